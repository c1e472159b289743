/*
 * Non-cancelable confirmation dialog that shows an animated image and a title chosen by the
 * configured type, and passes confirm taps to a listener the caller supplies. The caller
 * configures it with the chaining setters before it is shown. onViewCreated then reads the type
 * and listener into the views and sizes the window to 90% of the display width. The close button
 * only dismisses and does not call the listener.
 */
package com.ralrarix.togetherorder.exit.dialog

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralrarix.core_ui.base.BaseDialogFragment
import com.ralrarix.designsystem.compose.views.loading.PassorderAsyncImage
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.togetherorder.databinding.DialogExitOrderTogetherConfirmBinding
import com.ralrarix.togetherorder.model.type.OrderTogetherPassorType

class ExitOrderTogetherConfirmDialog :
    BaseDialogFragment<DialogExitOrderTogetherConfirmBinding>(
        bindingFactory = DialogExitOrderTogetherConfirmBinding::inflate
    ) {
    /**
     * Single-method callback for the confirm button; as a fun interface it accepts a lambda.
     */
    fun interface OnClickListener {
        fun onClick()
    }

    private var onClickListener: OnClickListener? = null
    /**
     * Read only once, in onViewCreated, so it must be set before the view exists; if it is null,
     * the image path and the title are both empty.
     */
    private var passorType: OrderTogetherPassorType? = null

    init {
        dialogCancelable = false
        // With isCancelable false, back presses and outside touches do not dismiss, so the dialog
        // closes only through its buttons or through code.
        this.isCancelable = false
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.run {
            // For example, a display 1080 pixels wide gives a window 972 pixels wide, and the
            // height follows the content.
            val deviceWidth = Resources.getSystem().displayMetrics.widthPixels
            setLayout((deviceWidth * 0.9).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
            binding.lottieImage.setContent {
                PassorderAsyncImage(
                    modifier = Modifier
                        .height(184.dp)
                        .fillMaxWidth(),
                    contentDescription = "",
                    animated = true,
                    urlPath = passorType?.dialogRes ?: "",
                )
            }

            binding.txtTitle.text = when (passorType) {
                OrderTogetherPassorType.AHA_FIRST_ORDER -> {
                    "100원 아메리카노 이용권을 쿠폰함에 넣어 드렸어요!"
                }
                OrderTogetherPassorType.AHA_PRICE_DISCOUNT -> {
                    "전 메뉴 최대 98% 할인 혜택을 쿠폰함에 넣어 드렸어요!"
                }
                OrderTogetherPassorType.EXIT_PASSER -> {
                    "커피 할인 쿠폰 3장을 쿠폰함에 넣어 드렸어요!"
                }
                else -> ""
            }

            // Guarded against repeat taps. With no listener set, a confirm tap does nothing, and
            // this handler does not dismiss the dialog.
            binding.btnConfirm.setOnSingleClickListener {
                onClickListener?.onClick()
            }
            binding.btnClose.setOnSingleClickListener {
                dismiss()
            }
        }
    }

    fun setOnClickListener(onClickListener: OnClickListener): ExitOrderTogetherConfirmDialog {
        this.onClickListener = onClickListener
        return this
    }

    fun setPassorType(passorType: OrderTogetherPassorType): ExitOrderTogetherConfirmDialog {
        this.passorType = passorType
        return this
    }

    companion object {
        const val EXIT_ORDER_TOGETHER_CONFIRM_DIALOG = "exit_order_together_confirm"
    }
}
