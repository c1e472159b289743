/*
 * A dialog that cannot be cancelled and offers to convert the user's current billing cards into
 * passmoney cards, or to register a new card instead. Button taps either open the terms screen,
 * call PassmoneyCardTransitionViewModel, or hand off to the host. The dialog then reacts to that
 * view model's uiEvent flow. Card-list events rewrite the subtitle, while conversion events switch
 * the loading overlay, notify the host through Listener and close the dialog. The host must call
 * setListener to get these callbacks; if it does not, the dialog still dismisses itself.
 */
package com.ralrarix.feature.passmoney.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.ralrarix.core_ui.navigator.ActivityNavigator
import com.ralrarix.designsystem.util.dp
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.feature.passmoney.databinding.DialogNormalBillingCardExistBinding
import com.ralrarix.feature.passmoney.ui.PassmoneyCardTransitionUiEvent
import com.ralrarix.feature.passmoney.ui.PassmoneyCardTransitionViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class NormalBillingCardExistDialog : Hilt_NormalBillingCardExistDialog() {

    private val passmoneyTransitionViewModel: PassmoneyCardTransitionViewModel by viewModels()

    @Inject
    lateinit var activityNavigator: ActivityNavigator

    private lateinit var binding: DialogNormalBillingCardExistBinding
    private var listener: Listener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back press and outside touches are ignored, so dismiss runs only from the register
        // button or from the conversion result events.
        setCancelable(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent; the window's width and side padding are applied later in
        // onStart.
        binding = DialogNormalBillingCardExistBinding.inflate(inflater)
        // A transparent window background lets the layout's own shape show, and the title bar is
        // removed.
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            requestFeature(Window.FEATURE_NO_TITLE)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setClickListener()
        setObserve()
    }

    fun setObserve() {
        // Collection pauses while the lifecycle is below STARTED and is cancelled with the view's
        // lifecycle scope, so binding is only touched while the view exists.
        passmoneyTransitionViewModel.uiEvent.flowWithLifecycle(lifecycle).onEach { event ->
            when (event) {
                PassmoneyCardTransitionUiEvent.ChangeNormalToPassmoneyBillingCardEvent.Loading -> {
                    binding.loading.root.visibility = View.VISIBLE
                }

                is PassmoneyCardTransitionUiEvent.ChangeNormalToPassmoneyBillingCardEvent.Failure -> {
                    listener?.onTransitionFail()
                    dismiss()
                }

                PassmoneyCardTransitionUiEvent.ChangeNormalToPassmoneyBillingCardEvent.Success -> {
                    binding.loading.root.visibility = View.GONE
                    listener?.onTransitionSuccess()
                    dismiss()
                }

                is PassmoneyCardTransitionUiEvent.GetNormalBillingCardEvent.Failure -> {
                    // If the card list can't be fetched, the subtitle switches to a version that
                    // shows no card count.
                    binding.txtSubTitle.text =
                        "현재 보유한 카드를\n패스머니 카드로  전환 후 사용하실 수 있어요"
                }

                PassmoneyCardTransitionUiEvent.GetNormalBillingCardEvent.Loading -> {
                    // No UI change while the card list is loading
                }

                is PassmoneyCardTransitionUiEvent.GetNormalBillingCardEvent.Success -> {
                    // For example, a list of 3 cards puts 3 into the subtitle; an empty list puts
                    // 0.
                    val billingCardCount = event.billingCardList.size
                    binding.txtSubTitle.text =
                        "현재 보유한 ${billingCardCount}개의 카드를\n패스머니 카드로  전환 후 사용하실 수 있어요"
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    fun setClickListener() {
        // This row and the detail button open the same terms screen.
        binding.layoutAgreement.setOnSingleClickListener {
            val intent = activityNavigator.navigateToSyledexServiceTermActivity()
            startActivity(intent)
        }
        binding.btnShowDetail.setOnSingleClickListener {
            val intent = activityNavigator.navigateToSyledexServiceTermActivity()
            startActivity(intent)
        }
        binding.btnTransition.setOnSingleClickListener {
            // The outcome comes back as ChangeNormalToPassmoneyBillingCardEvent through
            // setObserve, not as a return value here.
            passmoneyTransitionViewModel.changeNormalToPassmoneyBillingCard()
        }
        binding.btnRegister.setOnSingleClickListener {
            // The host is told before the dialog closes.
            listener?.onAddCardClick()
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // The dialog spans the full width and is only as tall as its content.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // deviceWidth holds a 16dp margin in pixels, applied on both sides so the dialog sits
            // inset from the screen edges.
            val deviceWidth = 16.dp(context)
            decorView.setPadding(deviceWidth, 0, deviceWidth, 0)
        }
    }

    /**
     * Replaces any earlier listener; callbacks that fire before this is called are dropped.
     */
    fun setListener(listener: Listener) {
        this.listener = listener
    }

    interface Listener {
        fun onAddCardClick()
        fun onTransitionSuccess()
        fun onTransitionFail()
    }
}
