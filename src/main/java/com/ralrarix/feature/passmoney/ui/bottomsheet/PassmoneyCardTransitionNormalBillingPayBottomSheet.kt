/*
 * A bottom sheet that asks the user to switch a normal billing card to a passmoney billing card,
 * shows loading and success states, and reports the outcome to a listener when it closes. The
 * referral given to newInstance travels through the arguments into the sheet's view model, which
 * supplies it to every analytics event sent here. Tapping the transition button starts the change
 * on the transition view model, and setObserve reacts to that view model's events. The outcome
 * recorded on success or failure is handed to the listener from onDismiss.
 */
package com.ralrarix.feature.passmoney.ui.bottomsheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.ralrarix.core_ui.navigator.ActivityNavigator
import com.ralrarix.core_ui.util.sendGAEvent
import com.ralrarix.core_ui.util.ext.setMultipleHighlightedText
import com.ralrarix.core_ui.util.ext.setSlideCancelable
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.feature.passmoney.R
import com.ralrarix.feature.passmoney.databinding.BottomSheetPassmoneyCardTransitionNormalBillingPayBinding
import com.ralrarix.feature.passmoney.ui.PassmoneyCardTransitionUiEvent
import com.ralrarix.feature.passmoney.ui.PassmoneyCardTransitionViewModel
import com.ralrarix.feature.passmoney.ui.utils.fadeInAndShowUp
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PassmoneyCardTransitionNormalBillingPayBottomSheet :
    Hilt_PassmoneyCardTransitionNormalBillingPayBottomSheet() {

    /**
     * Held only in this field, not in the arguments, so setListener must be called on the instance
     * before it is dismissed for the outcome to be reported.
     */
    private var listener: Listener? = null

    @Inject
    lateinit var activityNavigator: ActivityNavigator

    private lateinit var binding: BottomSheetPassmoneyCardTransitionNormalBillingPayBinding

    private val passmoneyTransitionViewModel: PassmoneyCardTransitionViewModel by viewModels()
    /**
     * Both view models are scoped to this fragment by viewModels(), so the referral and outcome
     * live as long as this sheet.
     */
    private val bottomSheetViewModel: PassmoneyCardTransitionNormalBillingPayBottomSheetViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = BottomSheetPassmoneyCardTransitionNormalBillingPayBinding.inflate(inflater, container, false)

        arguments?.apply {
            // A missing referral key becomes an empty string; if arguments is null, updateReferral
            // is not called at all.
            bottomSheetViewModel.updateReferral(getString("referral") ?: "")
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Highlights one phrase of the agreement sentence and makes it open the service terms
        // screen when tapped.
        binding.txtAgreements.setMultipleHighlightedText(
            "\ubcc0\uacbd\ub41c \ud328\uc2a4\uc624\ub354 \uc774\uc6a9\uc57d\uad00\uc744 \ucc38\uace0\ud558\uc138\uc694",
            arrayOf("\ud328\uc2a4\uc624\ub354 \uc774\uc6a9\uc57d\uad00"),
            true,
            {
                startActivity(activityNavigator.navigateToSyledexServiceTermActivity())
            },
            R.color.grey800,
            true
        )

        setSlideCancelable(view)
        setClickListener()
        setObserve()

        // Runs after onCreateView, so the referral set there is already available to this event.
        sendGAEvent("view_billing_to_passmoney_card", bottomSheetViewModel.referral)
    }

    fun setClickListener() {
        binding.btnTransition.setOnSingleClickListener {
            passmoneyTransitionViewModel.changeNormalToPassmoneyBillingCard()

            sendGAEvent("touch_billing_to_passmoney_change_btn", bottomSheetViewModel.referral)
        }
    }

    fun setObserve() {
        passmoneyTransitionViewModel.uiEvent
            .flowWithLifecycle(lifecycle)
            .onEach { event ->
                if (event == PassmoneyCardTransitionUiEvent.ChangeNormalToPassmoneyBillingCardEvent.Loading) {
                    binding.loading.root.isVisible = true
                    // Cancelling is blocked while the change is loading, so the sheet cannot be
                    // closed mid-request; Success turns it back on.
                    isCancelable = false
                } else if (event == PassmoneyCardTransitionUiEvent.ChangeNormalToPassmoneyBillingCardEvent.Success) {
                    binding.loading.root.isVisible = false
                    isCancelable = true

                    // The success layout is made visible before fadeInAndShowUp is applied to it.
                    binding.layoutSuccess.isVisible = true
                    fadeInAndShowUp(binding.layoutSuccess)
                    bottomSheetViewModel.setIsTransitionSuccess(true)

                    // Close the sheet shortly after showing the success state
                    lifecycleScope.launch {
                        // Uses the fragment's lifecycleScope rather than the view's, so the
                        // success state stays on screen for 1.5 seconds before closing.
                        delay(1500)
                        dismiss()
                    }
                } else if (event is PassmoneyCardTransitionUiEvent.ChangeNormalToPassmoneyBillingCardEvent.Failure) {
                    // Failure is matched by type while Loading and Success are matched by
                    // equality; any other event is ignored.
                    bottomSheetViewModel.setIsTransitionSuccess(false)
                    dismiss()
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Passes whatever outcome was recorded; if the sheet closes before a Success or Failure
        // event, this call set no value.
        listener?.onDismissBottomSheet(bottomSheetViewModel.isTransitionSuccess)
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    interface Listener {
        fun onDismissBottomSheet(isTransitionSuccess: Boolean?)
    }

    companion object {
        /**
         * Stores the referral under the same "referral" key that onCreateView reads back.
         */
        fun newInstance(referral: String): PassmoneyCardTransitionNormalBillingPayBottomSheet =
            PassmoneyCardTransitionNormalBillingPayBottomSheet().apply {
                arguments = Bundle().apply {
                    putString("referral", referral)
                }
            }
    }
}
