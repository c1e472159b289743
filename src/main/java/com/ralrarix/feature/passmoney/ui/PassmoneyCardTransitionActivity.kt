/*
 * Shows a screen for converting the user's normal billing cards to a passmoney billing card. On
 * creation it fills the card list, nickname and terms text, reads the referral extra and logs a
 * view event. The toolbar's cancel action and the change button each log their own event, and the
 * change button asks the view model to do the conversion. Two view model flows are collected
 * through the base-class hooks: one feeds the card list and the other drives the loading dialog,
 * the activity result and the error toast.
 */
package com.ralrarix.feature.passmoney.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.ralrarix.core_ui.base.ToolbarMode
import com.ralrarix.core_ui.decorator.BaseLinearRcvItemDeco
import com.ralrarix.core_ui.toast.BlackToast
import com.ralrarix.core_ui.util.sendGAEvent
import com.ralrarix.core_ui.util.ext.setMultipleHighlightedText
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.feature.passmoney.R
import com.ralrarix.feature.passmoney.databinding.ActivityPassmoneyCardTransitionBinding
import com.ralrarix.feature.passmoney.ui.rcv.BillingCardsVerticalAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class PassmoneyCardTransitionActivity : Hilt_PassmoneyCardTransitionActivity<ActivityPassmoneyCardTransitionBinding>(R.layout.activity_passmoney_card_transition) {
    private val viewModel: PassmoneyCardTransitionViewModel by viewModels()

    private val normalBillingCardsVerticalAdapter by lazy { BillingCardsVerticalAdapter() }

    /**
     * Defaults to an empty string so every analytics call gets a non-null value. onCreate
     * overwrites it from the intent, and all three events send it.
     */
    private var referral = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initNormalBillingCardsAdapter()

        initUserNickname()

        initTextView()

        referral = intent.getStringExtra("referral") ?: ""
        sendGAEvent("view_passmoneycard_popup", referral)

        // finish() only schedules the activity's destruction, so the close event after it is still
        // sent.
        binding.toolbarPassmoneyCardTransition.initAsBaseToolbar(ToolbarMode.Cancel) {
            finish()

            sendGAEvent("touch_passmoneycard_close_btn", referral)
        }
    }

    private fun initUserNickname() {
        binding.txtNickname.text = viewModel.getUserNickname()
    }

    private fun initTextView() {
        // Only the quoted terms phrase inside the message is underlined, coloured and clickable.
        // Tapping it opens the service terms screen.
        val message = "변경된 패스오더 이용약관을 참고하세요"
        val hyperLinkStrings = arrayOf("패스오더 이용약관")
        binding.txtCheckAgreement.setMultipleHighlightedText(
            fullText = message,
            textsToHighlight = hyperLinkStrings,
            isUnderlined = true,
            onStyledTextClick = {
                startActivity(activityNavigator.navigateToSyledexServiceTermActivity())
            },
            color = R.color.grey800,
        )
    }

    override fun setClickEvent() {
        super.setClickEvent()

        binding.btnChangeToPassmoneyCard.setOnSingleClickListener {
            sendGAEvent("touch_passmoneycard_change_btn", referral)

            viewModel.changeNormalToPassmoneyBillingCard()
        }
    }

    private fun initNormalBillingCardsAdapter() {
        binding.rvPassmoneyCardSummary.run {
            adapter = normalBillingCardsVerticalAdapter
            addItemDecoration(
                BaseLinearRcvItemDeco(
                    16,
                    16,
                    0,
                    0,
                    16,
                    1,
                    16,
                )
            )
        }
    }

    /**
     * flowWithLifecycle pauses collection while the lifecycle is below STARTED and resumes it
     * afterwards, so neither flow updates the UI in the background.
     */
    override fun setObserve() {
        super.setObserve()

        viewModel.normalBillingCards
            .flowWithLifecycle(lifecycle)
            .onEach {
                // Each emitted list replaces the adapter's whole list.
                normalBillingCardsVerticalAdapter.submitList(it)
            }
            .launchIn(lifecycleScope)

        viewModel.uiEvent
            .flowWithLifecycle(lifecycle)
            .onEach {
                handleUIEvent(it)
            }
            .launchIn(lifecycleScope)
    }

    /**
     * The outer when picks the operation and the inner when picks its phase. Loading shows the
     * dialog, and both Success and Failure dismiss it, so every started request closes the dialog.
     */
    private fun handleUIEvent(uiEvent: PassmoneyCardTransitionUiEvent) {
        when (uiEvent) {
            is PassmoneyCardTransitionUiEvent.GetNormalBillingCardEvent -> {
                when (uiEvent) {
                    is PassmoneyCardTransitionUiEvent.GetNormalBillingCardEvent.Loading -> {
                        showLoadingDialog()
                    }

                    is PassmoneyCardTransitionUiEvent.GetNormalBillingCardEvent.Success -> {
                        dismissLoadingDialog()
                    }

                    is PassmoneyCardTransitionUiEvent.GetNormalBillingCardEvent.Failure -> {
                        dismissLoadingDialog()
                    }
                }
            }

            is PassmoneyCardTransitionUiEvent.ChangeNormalToPassmoneyBillingCardEvent -> {
                when (uiEvent) {
                    is PassmoneyCardTransitionUiEvent.ChangeNormalToPassmoneyBillingCardEvent.Loading -> {
                        showLoadingDialog()
                    }

                    is PassmoneyCardTransitionUiEvent.ChangeNormalToPassmoneyBillingCardEvent.Success -> {
                        dismissLoadingDialog()

                        // The result is set only on a successful conversion. A screen closed from
                        // the toolbar keeps the default cancelled result, so the caller can tell
                        // the two apart.
                        setResult(RESULT_OK)
                        finish()
                    }

                    is PassmoneyCardTransitionUiEvent.ChangeNormalToPassmoneyBillingCardEvent.Failure -> {
                        dismissLoadingDialog()

                        // A code of 500 becomes "(500)", which is appended to the toast text. A
                        // null code adds nothing.
                        val errorCodeMsg = if (uiEvent.code == null) "" else "(${uiEvent.code})"

                        BlackToast(
                            binding.root,
                            "패스머니 전환에 실패했어요.\n잠시 후 다시 시도해 주세요.${errorCodeMsg}",
                            visibleIcon = true,
                            icon = R.drawable.ic_toast_error,
                            bottomElevation = 94,
                        ).show()
                    }
                }
            }
        }
    }
}
