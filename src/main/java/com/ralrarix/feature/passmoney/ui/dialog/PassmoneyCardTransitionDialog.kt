/*
 * Shows a non-cancelable dialog that offers to convert the user's normal billing cards into
 * passmoney cards, taking a referral value through its arguments. Button clicks either open the
 * terms screen, save a dismiss date, or ask PassmoneyCardTransitionViewModel to run the
 * conversion. The results come back as UI events, which the dialog observes to update its button
 * label or loading view. It reports success, failure or a temporary dismissal to an optional
 * Listener before closing itself. The referral is stored in PassmoneyCardTransitionDialogViewModel
 * and tags every analytics event sent here.
 */
package com.ralrarix.feature.passmoney.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.ralrarix.core_ui.navigator.ActivityNavigator
import com.ralrarix.core_ui.util.sendGAEvent
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.feature.passmoney.databinding.DialogPassmoneyCardTransitionBinding
import com.ralrarix.feature.passmoney.ui.PassmoneyCardTransitionUiEvent
import com.ralrarix.feature.passmoney.ui.PassmoneyCardTransitionViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class PassmoneyCardTransitionDialog : Hilt_PassmoneyCardTransitionDialog() {
    private lateinit var binding: DialogPassmoneyCardTransitionBinding

    /**
     * Held in a plain field rather than in the arguments, so a recreated dialog has no listener
     * and the ?. calls skip every callback until setListener is called again.
     */
    private var listener: Listener? = null

    private val passmoneyTransitionViewModel by viewModels<PassmoneyCardTransitionViewModel>()
    /**
     * Both view models are scoped to this fragment, so they live exactly as long as the dialog.
     */
    private val dialogViewModel by viewModels<PassmoneyCardTransitionDialogViewModel>()

    @Inject
    lateinit var activityNavigator: ActivityNavigator

    interface Listener {
        fun onTransitionSuccess()
        fun onTransitionFail()
        fun onDismissForAWhile()
    }

    companion object {
        private const val REFERRAL_EXTRA_KEY = "referral"

        /**
         * The referral goes into the arguments Bundle so that it survives recreation of the
         * fragment and is read back in onCreateView.
         */
        fun newInstance(referral: String): PassmoneyCardTransitionDialog {
            return PassmoneyCardTransitionDialog().apply {
                arguments = Bundle().apply {
                    putString(REFERRAL_EXTRA_KEY, referral)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Back presses and outside touches cannot close the dialog, so the button handlers and
        // conversion results below are its only exits.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogPassmoneyCardTransitionBinding.inflate(inflater)

        dialog?.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // requestFeature has to run before the window's content is set, which is why it is
            // called here instead of in onViewCreated.
            requestFeature(Window.FEATURE_NO_TITLE)
        }

        arguments?.run {
            // A missing key falls back to an empty referral rather than null.
            dialogViewModel.updateReferral(getString(REFERRAL_EXTRA_KEY) ?: "")
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setClickListener()
        setObserve()

        sendGAEvent(
            "view_passmoney_card_conversion_popup",
            dialogViewModel.referral
        )
    }

    fun setObserve() {
        // Collection runs only while the fragment is at least STARTED, and launchIn on the view's
        // scope cancels it when the view is destroyed.
        passmoneyTransitionViewModel.uiEvent
            .flowWithLifecycle(lifecycle)
            .onEach { event ->
                when (event) {
                    PassmoneyCardTransitionUiEvent.ChangeNormalToPassmoneyBillingCardEvent.Loading -> {
                        binding.loading.root.isVisible = true
                    }

                    PassmoneyCardTransitionUiEvent.ChangeNormalToPassmoneyBillingCardEvent.Success -> {
                        binding.loading.root.isVisible = false
                        listener?.onTransitionSuccess()
                        dismiss()
                    }

                    is PassmoneyCardTransitionUiEvent.ChangeNormalToPassmoneyBillingCardEvent.Failure -> {
                        // This path closes the dialog without hiding the loading view, relying on
                        // dismiss to remove it.
                        listener?.onTransitionFail()
                        dismiss()
                    }

                    is PassmoneyCardTransitionUiEvent.GetNormalBillingCardEvent.Loading -> {}

                    is PassmoneyCardTransitionUiEvent.GetNormalBillingCardEvent.Success -> {
                        // Both this event and the normalBillingCards flow below set the same
                        // label, so whichever emits last decides the count shown.
                        binding.btnTransition.setBtnText("보유한 ${event.billingCardList.size}개 카드 한번에 전환하기")
                    }

                    is PassmoneyCardTransitionUiEvent.GetNormalBillingCardEvent.Failure -> {
                        binding.btnTransition.setBtnText("보유한 카드 한 번에 전환하기")
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        passmoneyTransitionViewModel.normalBillingCards
            .flowWithLifecycle(lifecycle)
            .onEach { billingCards ->

                binding.btnTransition.setBtnText("보유한 ${billingCards.size}개 카드 한번에 전환하기")
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    fun setClickListener() {
        binding.run {
            layoutAgreement.setOnSingleClickListener {
                // Both the agreement row and the detail button open the same terms screen.
                startActivity(activityNavigator.navigateToSyledexServiceTermActivity())
            }

            btnShowDetail.setOnSingleClickListener {
                startActivity(activityNavigator.navigateToSyledexServiceTermActivity())
            }

            btnDismissForAWhile.setOnSingleClickListener {
                sendGAEvent(
                    "touch_conversion_card_ignore_weekly_btn",
                    dialogViewModel.referral
                )

                // The date is saved before the listener is told, so a caller checking it in
                // onDismissForAWhile sees the new value.
                dialogViewModel.savePassmoneyCardTransitionDialogDismissDate()
                listener?.onDismissForAWhile()
                dismiss()
            }

            btnTransition.setOnSingleClickListener {
                sendGAEvent(
                    "touch_conversion_card_change_btn",
                    dialogViewModel.referral
                )

                // The outcome arrives asynchronously through the uiEvent flow observed in
                // setObserve, which then closes the dialog.
                passmoneyTransitionViewModel.changeNormalToPassmoneyBillingCard()
            }
        }
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }
}
