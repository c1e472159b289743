/*
 * Shows a dialog that renders an order-together link as a QR code under the user's nickname. The
 * companion show builds the fragment with both values as arguments, and onViewCreated reads them
 * back, sizes the dialog, encodes the bitmap and wires the close button. While the view exists,
 * the host activity's screen brightness is forced to full. onDestroyView puts back the value saved
 * before that override.
 */
package com.ralrarix.togetherorder.invite.qr

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.ralrarix.core_ui.base.BaseDialogFragment
import com.ralrarix.designsystem.util.dp
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.togetherorder.databinding.DialogInviteByQrBinding

class InviteOrderTogetherFriendByQrDialog :
    BaseDialogFragment<DialogInviteByQrBinding>(
        bindingFactory = DialogInviteByQrBinding::inflate,
    ) {
    companion object {
        private const val INVITE_ORDER_TOGETHER_BY_DIALOG_TAG = "invite_order_together_by_dialog"

        private const val ORDER_TOGETHER_LINK_ARGS = "order_together_link"

        private const val USER_NICKNAME_ARGS = "user_nick_name"

        fun show(
            fragmentManager: FragmentManager,
            nickname: String,
            orderTogetherLink: String,
        ) {
            val fragment =
                InviteOrderTogetherFriendByQrDialog().apply {
                    arguments =
                        bundleOf(
                            USER_NICKNAME_ARGS to nickname,
                            ORDER_TOGETHER_LINK_ARGS to orderTogetherLink,
                        )
                }
            fragment.show(fragmentManager, INVITE_ORDER_TOGETHER_BY_DIALOG_TAG)
        }
    }

    /**
     * Brightness the activity had before the override. It stays null until onViewCreated saves it,
     * and while null onDestroyView changes nothing.
     */
    private var latestBrightness: Float? = null

    override fun onDestroyView() {
        super.onDestroyView()
        activity?.let {
            // Brightness is restored only if a value was saved and the activity is still attached.
            latestBrightness?.let { oldBrightness ->
                it.window.attributes =
                    it.window.attributes.apply {
                        screenBrightness = oldBrightness
                    }
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Everything below runs only when the dialog has a window, so without one neither the
        // brightness nor the content is set.
        dialog?.window?.let {
            // Full physical screen width in pixels from system resources, not the activity window.
            // For example, 1080 px gives a dialog 972 px wide.
            val size = Resources.getSystem().displayMetrics.widthPixels
            activity?.let { activity ->
                latestBrightness = activity.window.attributes.screenBrightness

                activity.window.attributes =
                    activity.window.attributes.apply {
                        // 화면 밝기를 최대값으로 설정
                        screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL
                    }
            }
            it.setLayout((size * 0.9).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            // Missing arguments fall back to empty strings instead of null.
            val userNickname = arguments?.getString(USER_NICKNAME_ARGS) ?: ""
            val orderTogetherLink = arguments?.getString(ORDER_TOGETHER_LINK_ARGS) ?: ""
            binding.txtUserNickname.setText(userNickname)

            context?.let { context ->
                val barcodeEncoder = BarcodeEncoder()
                // Encodes a square QR bitmap 200 dp on each side. The UTF-8 charset keeps
                // non-ASCII link text intact, and a zero margin lets the code fill the image.
                val bitmap =
                    barcodeEncoder.encodeBitmap(
                        orderTogetherLink,
                        BarcodeFormat.QR_CODE,
                        200.dp(context),
                        200.dp(context),
                        mapOf(
                            EncodeHintType.CHARACTER_SET to "UTF-8",
                            EncodeHintType.MARGIN to 0,
                        ),
                    )

                binding.imgQR.setImageBitmap(bitmap)
            }

            binding.btnClose.setOnSingleClickListener {
                // Dismissing destroys the view, which runs onDestroyView and so restores the saved
                // brightness.
                dismiss()
            }
        }
    }
}
