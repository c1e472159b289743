/*
 * Shows a transparent, non-cancelable loading dialog while an activity-scoped view model decides
 * which receipt-review screen to open, then routes there and closes. onCreate reads the arguments
 * that newInstance stored. onCreateView subscribes to the view model's event flow and toast
 * LiveData, and onStart then asks the view model to run the check. Each result from
 * reviewPageOpenEvent starts an activity or shows a message or dialog, after which this dialog
 * dismisses itself. A toast message also closes it.
 */
package com.syledex.mkseo.passorder.presentation.custom.dialog.receiptreview

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.ralrarix.core_ui.base.BaseActivity
import com.ralrarix.core_ui.databinding.DialogLoadingBinding
import com.ralrarix.core_ui.dialog.PassOrderOneButtonDialog
import com.ralrarix.domain.enumset.review.EnumStoreReceiptReviewRewardState
import com.ralrarix.receiptevent.blacklist.ReviewEventBlackListActivity
import com.ralrarix.receiptevent.naver_review.NaverReviewActivity
import com.ralrarix.receiptevent.naver_review.NaverReviewOnboardingActivity
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.domain.util.showToast
import com.syledex.mkseo.passorder.presentation.ui.receiptreview.ReceiptReviewCheckViewModel
import com.syledex.mkseo.passorder.presentation.ui.receiptreview.ReceiptReviewUiState
import com.syledex.mkseo.passorder.presentation.ui.store.PreStoreReviewActivity
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ReceiptReviewLoadingDialog : DialogFragment() {
    private lateinit var binding: DialogLoadingBinding
    /**
     * Scoped to the host activity, so the host and this dialog share one instance, including the
     * host identifier set in onCreate.
     */
    private val receiptReviewCheckViewModel: ReceiptReviewCheckViewModel by activityViewModels()

    private var storeIdentifier: String = ""
    private var storeName: String = ""
    private var orderIdentifier: String = ""
    private var referral: String = ""

    /**
     * Null when no state was passed or when the string names no constant of the enum.
     */
    private var storeRewardState: EnumStoreReceiptReviewRewardState? = null

    companion object {
        /**
         * Every value goes into the arguments bundle so it survives fragment re-creation.
         * storeRewardStateString must match an enum constant name exactly, or it is parsed to null
         * later.
         */
        fun newInstance(storeIdentifier: String, storeName: String, orderIdentifier: String = "", referral: String = "", hostIdentifier: String = "", storeRewardStateString: String? = null): ReceiptReviewLoadingDialog {
            val args = Bundle()
            args.putString("store_identifier", storeIdentifier)
            args.putString("store_name", storeName)
            args.putString("order_identifier", orderIdentifier)
            args.putString("referral", referral)
            args.putString("host_identifier", hostIdentifier)
            args.putString("store_reward_state", storeRewardStateString)
            val fragment = ReceiptReviewLoadingDialog()
            fragment.arguments = args
            return fragment
        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated before the view is requested, so onCreateView only wires observers and returns
        // the root.
        binding = DialogLoadingBinding.inflate(layoutInflater)
        arguments?.let {
            receiptReviewCheckViewModel.setHostIdentifier(it.getString("host_identifier", ""))
            storeIdentifier = it.getString("store_identifier", "")
            storeName = it.getString("store_name", "")
            orderIdentifier = it.getString("order_identifier", "")
            referral = it.getString("referral", "")
            // Bundle.getString with a default also returns the default for a stored null, so a
            // null state arrives here as an empty string. valueOf throws for any string that names
            // no constant, and runCatching turns that into null.
            it.getString("store_reward_state", "")?.let { rewardState ->
                storeRewardState = runCatching { EnumStoreReceiptReviewRewardState.valueOf(rewardState) }.getOrNull()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // flowWithLifecycle collects only while the view lifecycle is at least STARTED, and
        // collection is cancelled with the view's lifecycle scope, so events are not handled while
        // the view is stopped or destroyed.
        receiptReviewCheckViewModel.reviewPageOpenEvent.flowWithLifecycle(
            viewLifecycleOwner.lifecycle
        ).onEach {
            openReceiptReviewActivity(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        receiptReviewCheckViewModel.toastMsg.observe(viewLifecycleOwner) {
            // Any toast message ends the flow: the message is shown and the loading dialog closes.
            binding.root.context.showToast(it!!)
            dismiss()
        }

        // Back press and outside taps cannot close the dialog, so it stays up until one of the
        // dismiss calls in this class runs.
        isCancelable = false
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists by onStart, so its flags and background can be changed here;
        // the transparent background leaves only the loading layout visible.
        dialog?.window?.run {
            // 다이얼로그 뒤 배경 어둡게 하지 않기
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        // 리뷰 페이지 오픈
        receiptReviewCheckViewModel.checkReviewPageOpen()
    }

    /**
     * Maps one UI state to its screen or message. Every branch falls through to the dismiss at the
     * end, including Fail and the two info dialogs, so each event closes this loading dialog.
     */
    private fun openReceiptReviewActivity(openType: ReceiptReviewUiState) {
        when(openType) {
            ReceiptReviewUiState.OpenNaverReview -> {
                Intent(binding.root.context, NaverReviewActivity::class.java).apply {
                    putExtra("referral", referral)
                    putExtra("store_name", storeName)
                    putExtra("store_identifier", storeIdentifier)
                    putExtra("order_identifier", orderIdentifier)
                    // The ticket is read from the view model when the event arrives, not from the
                    // fragment arguments.
                    putExtra("review_ticket_identifier", receiptReviewCheckViewModel.getNaverReviewTicket())
                    // The enum is passed as a Serializable extra and may be null.
                    putExtra("store_reward_state", storeRewardState)
                }.also {
                    startActivity(it)
                    activity?.overridePendingTransition(R.anim.slide_in_left, R.anim.anim_nothing)
                }
            }

            // The paper review path passes only the store and order data, without the referral,
            // ticket or reward state.
            ReceiptReviewUiState.OpenPaperReview -> {
                Intent(binding.root.context, PreStoreReviewActivity::class.java).apply {
                    putExtra("store_name", storeName)
                    putExtra("store_identifier", storeIdentifier)
                    putExtra("order_identifier", orderIdentifier)
                }.also {
                    startActivity(it)
                    activity?.overridePendingTransition(R.anim.slide_in_left, R.anim.anim_nothing)
                }
            }

            is ReceiptReviewUiState.Fail -> {
                activity?.let {
                    // A BaseActivity host shows its black toast style, and any other activity gets
                    // the plain toast helper.
                    if (it is BaseActivity<*>) {
                        it.showBlackToast(openType.message)
                    } else {
                        it.showToast(openType.message)
                    }
                }
            }

            ReceiptReviewUiState.ShowAlreadyParticipateEventDialog -> {
                activity?.let {
                    // Built on the activity rather than on this fragment, so it stays visible
                    // after the dismiss below.
                    PassOrderOneButtonDialog(
                        context = it,
                        title = getString(R.string.receipt_review_already_participate_title),
                        contents = getString(R.string.receipt_review_already_participate_description),
                        btnOkText = "확인",
                        cancelable = false,
                    ).show()
                }
            }
            ReceiptReviewUiState.ShowNaverReviewCloseDialog -> {
                activity?.let {
                    PassOrderOneButtonDialog(
                        context = it,
                        title = getString(R.string.receipt_review_close_title),
                        contents = getString(R.string.receipt_review_close_description),
                        btnOkText = "확인",
                        cancelable = false,
                    ).show()
                }
            }

            ReceiptReviewUiState.OpenBlackList -> {
                Intent(binding.root.context, ReviewEventBlackListActivity::class.java).also {
                    startActivity(it)
                }
            }
            // Carries the same extras as the Naver review screen but opens without the slide-in
            // transition.
            ReceiptReviewUiState.OpenNaverReviewOnboarding -> {
                Intent(binding.root.context, NaverReviewOnboardingActivity::class.java).apply {
                    putExtra("referral", referral)
                    putExtra("store_name", storeName)
                    putExtra("store_identifier", storeIdentifier)
                    putExtra("order_identifier", orderIdentifier)
                    putExtra("review_ticket_identifier", receiptReviewCheckViewModel.getNaverReviewTicket())
                    putExtra("store_reward_state", storeRewardState)
                }.also {
                    startActivity(it)
                }
            }
        }
        // Runs after every branch, even when activity is null and nothing was shown.
        dismiss()
    }
}
