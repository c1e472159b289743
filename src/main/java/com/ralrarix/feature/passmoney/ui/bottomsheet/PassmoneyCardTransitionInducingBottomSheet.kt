/*
 * Shows a bottom sheet that invites the user to switch cards, filling its texts from the view
 * model and reporting the outcome to a host through Listener. The referral given to newInstance
 * travels in the fragment arguments and reaches the view model in onCreateView, before
 * onViewCreated sends the view event with it. View model flows update the views, and the checkbox
 * writes its state back. On dismiss the host is told, and a checked box also logs a close event
 * and saves a dismiss date.
 */
package com.ralrarix.feature.passmoney.ui.bottomsheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralrarix.core_ui.util.ext.setSlideCancelable
import com.ralrarix.core_ui.util.sendGAEvent
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.feature.passmoney.databinding.BottomSheetPassmoneyCardTransitionInducingBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class PassmoneyCardTransitionInducingBottomSheet : Hilt_PassmoneyCardTransitionInducingBottomSheet() {

    private lateinit var binding: BottomSheetPassmoneyCardTransitionInducingBinding
    private val bottomSheetViewModel: PassmoneyCardTransitionInducingBottomSheetViewModel by viewModels()
    private var listener: Listener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            BottomSheetPassmoneyCardTransitionInducingBinding.inflate(inflater, container, false)
        // The referral must be set here, before onViewCreated sends the view event with it; a
        // missing argument becomes an empty string.
        arguments?.let { bottomSheetViewModel.updateReferral(it.getString(REFERRAL).orEmpty()) }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setSlideCancelable(view)
        setClickListener()
        setObserve()
        sendGAEvent("view_recommend_passmoneycard_change", bottomSheetViewModel.referral)
    }

    fun setObserve() {
        bottomSheetViewModel.nickname.flowWithLifecycle(lifecycle)
            .onEach(binding.txtNickname::setText)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        bottomSheetViewModel.savedTimeStr.flowWithLifecycle(lifecycle)
            .onEach {
                binding.txtSavedTime.text = it
                // The second title line is hidden while the saved time still equals the view
                // model's default string.
                binding.txtTitle2.visibility =
                    if (it == bottomSheetViewModel.defaultSavedTimeStr) View.GONE else View.VISIBLE
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        bottomSheetViewModel.savedTimePostfix.flowWithLifecycle(lifecycle)
            .onEach { binding.txtTitle3.text = it }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        bottomSheetViewModel.isDismissForAWhileChecked.flowWithLifecycle(lifecycle)
            .onEach { binding.checkBoxDismissForAWhile.isChecked = it }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // The flow above sets the box from the view model, and this listener sends user changes
        // back, so both sides stay in step.
        binding.checkBoxDismissForAWhile.setOnCheckedChangeListener { _, checked ->
            bottomSheetViewModel.updateIsDismissForAWhileChecked(checked)
        }
    }

    fun setClickListener() {
        // dismiss() then runs onDismiss, so the host gets onTransitionClick first and onDismiss
        // after it.
        binding.btnTransition.setOnSingleClickListener {
            listener?.onTransitionClick()
            dismiss()
        }
        binding.btnLater.setOnSingleClickListener {
            // Only this button sets the closing parameter; other ways of closing leave whatever
            // value the view model holds.
            bottomSheetViewModel.updateClosingGAParam("push button")
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDismiss()

        // The box is read at dismiss time, whatever closed the sheet, so a checked box also saves
        // the date after the transition button.
        if (bottomSheetViewModel.isDismissForAWhileChecked.value) {
            sendGAEvent(
                "close_passmoneycard_change_ignore_month",
                bottomSheetViewModel.referral,
                bottomSheetViewModel.closingActionGAParam
            )
            bottomSheetViewModel.saveDismissDate()
        }
    }

    /**
     * The listener lives only in this field and not in the arguments, so a recreated fragment has
     * none and its callbacks are skipped.
     */
    fun setListener(listener: Listener) {
        this.listener = listener
    }

    interface Listener {
        fun onDismiss()
        fun onTransitionClick()
    }

    companion object {
        private const val REFERRAL = "referral"
        fun newInstance(referral: String): PassmoneyCardTransitionInducingBottomSheet {
            return PassmoneyCardTransitionInducingBottomSheet().apply {
                arguments = Bundle().apply {
                    putString(REFERRAL, referral)
                }
            }
        }
    }
}
