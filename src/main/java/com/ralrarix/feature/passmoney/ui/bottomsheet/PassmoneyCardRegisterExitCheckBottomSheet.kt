/*
 * Shows a confirmation sheet asking whether to stop card registration. Continuing only logs an
 * event and closes the sheet. Giving up, the back button or a swipe-down reports onFinishClick to
 * the listener. A touch outside the sheet does nothing. The listener is optional and must be set
 * with setListener before the user acts, or the actions only close the sheet.
 */
package com.ralrarix.feature.passmoney.ui.bottomsheet

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralrarix.core_ui.util.sendGAEvent
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.feature.passmoney.databinding.BottomSheetPassmoneyCardRegisterExitCheckBinding

class PassmoneyCardRegisterExitCheckBottomSheet : BottomSheetDialogFragment() {

    private lateinit var binding : BottomSheetPassmoneyCardRegisterExitCheckBinding

    private var listener : Listener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetPassmoneyCardRegisterExitCheckBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        sendGAEvent("view_card_info_check_stop")

        setClickListener()
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Disabling outside-touch cancel means onCancel, and so onFinishClick, can only come from
        // the back button or dragging the sheet down.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }


    /**
     * dismiss() does not route through onCancel, so the give-up button's own onFinishClick call is
     * not repeated here.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener?.onFinishClick()
    }

    /**
     * Must run after onCreateView, since it reads binding, which is lateinit.
     */
    fun setClickListener() {
        with(binding) {
            btnProceed.setOnSingleClickListener {
                sendGAEvent("touch_card_info_check_stop_countinue")
                dismiss()
            }
            btnGiveUp.setOnSingleClickListener {
                listener?.onFinishClick()
                dismiss()
            }
        }
    }
    fun setListener(listener: Listener) {
        this.listener = listener
    }

    interface Listener {
        fun onFinishClick()
    }
}
