/*
 * Shows a promotion image dialog with a close button and an optional button that hides the
 * promotion for one week. newInstance stores that button's visibility flag in the arguments, and
 * onViewCreated reads it back. onViewCreated also starts collecting the image URL from a view
 * model shared with the host activity and wires both buttons. The one-week button asks the view
 * model to record the dismissal before closing the dialog.
 */
package com.ralrarix.receiptevent.store.dialog

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.ralrarix.core_ui.base.BaseDialogFragment
import com.ralrarix.core_ui.bindingadapter.setImageFullPathWithBaseUrl
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.feature.receiptevent.databinding.DialogReceiptEventPromotionBinding
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ReceiptEventPromotionDialog :
    BaseDialogFragment<DialogReceiptEventPromotionBinding>(
        DialogReceiptEventPromotionBinding::inflate,
    ) {

    /**
     * Scoped to the activity, so the URL state and the dismissal call outlive this dialog's view.
     */
    private val receiptEventPromotionViewModel: ReceiptEventPromotionViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeState()
        // If the arguments lack the flag, for example when the dialog is built without
        // newInstance, the button stays visible.
        binding.btnDismissOneWeek.isVisible = arguments?.getBoolean(ARG_IS_VISIBLE_ONE_WEEK_BUTTON) ?: true

        binding.btnClose.setOnSingleClickListener { dismiss() }

        binding.btnDismissOneWeek.setOnSingleClickListener {
            receiptEventPromotionViewModel.dismissPopupOneWeek()
            dismiss()
        }
    }

    private fun observeState() {
        with(receiptEventPromotionViewModel) {
            // Collection runs only while the view lifecycle is at least STARTED, and
            // distinctUntilChanged skips loading the same URL twice in a row.
            popupImageUrlState
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .distinctUntilChanged()
                .onEach { imageUrl ->
                    binding.imgPromotion.setImageFullPathWithBaseUrl(imageUrl, null, true)
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }

    companion object {
        private const val ARG_IS_VISIBLE_ONE_WEEK_BUTTON = "isVisibleOneWeekButton"

        /**
         * The default of true matches the fallback in onViewCreated, so both paths show the button
         * unless false is passed.
         */
        fun newInstance(isVisibleOneWeekButton: Boolean = true) =
            ReceiptEventPromotionDialog().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_IS_VISIBLE_ONE_WEEK_BUTTON, isVisibleOneWeekButton)
                }
            }
    }
}
