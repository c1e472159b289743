/*
 * Shows the detail screen for a received gift product and lets the user reject it, extend its
 * expiry, write or view a thanks card, send the same gift, or open the balance refund screen.
 * Identifiers from the intent go to GiftOrderProductDetailViewModel, and its LiveData then fills
 * the usage history list and adjusts margins. Reject and extend are sent through
 * PresentOptionChangeViewModel only after a confirm dialog. Their results reload the detail and
 * set prevActivityRefresh, which finish() turns into RESULT_OK for the caller. A loading dialog is
 * shown before each request and dismissed in the matching observer.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard.detail

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.ralrarix.core_ui.decorator.BaseLinearRcvItemDeco
import com.ralrarix.core_ui.decorator.DividerDecorator
import com.ralrarix.core_ui.dialog.PassOrderTwoButtonDialog
import com.ralrarix.designsystem.util.setVisibleOrGone
import com.ralrarix.domain.model.common.Notice
import com.ralrarix.domain.util.ApiResult
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ActivityReceiveGiftOrderProductDetailBinding
import com.syledex.mkseo.passorder.domain.util.margin
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.domain.util.showToast
import com.syledex.mkseo.passorder.presentation.adapter.giftcard.mygiftcard.IssuedGiftProductHistoryListAdapter
import com.syledex.mkseo.passorder.presentation.custom.dialog.giftcard.ThanksGiftCardDialog
import com.syledex.mkseo.passorder.presentation.ui.giftcard.card.WriteThanksGiftCardActivity
import com.syledex.mkseo.passorder.presentation.ui.giftcard.refund.GiftProductRemainPriceActivity
import com.syledex.mkseo.passorder.presentation.ui.giftcard.send.SendGiftActivity
import com.syledex.mkseo.passorder.presentation.ui.web.landing.WebLandingActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ReceiveGiftOrderProductDetailActivity :
    Hilt_ReceiveGiftOrderProductDetailActivity<ActivityReceiveGiftOrderProductDetailBinding>(
        R.layout.activity_receive_gift_order_product_detail
    ) {
    /**
     * Public because the layout binding holds it as giftCardDetailViewModel; click handlers below
     * also read its identifiers and its loaded detail.
     */
    val viewModel: GiftOrderProductDetailViewModel by viewModels()
    /**
     * Handles only the reject and extend requests; their outcomes come back through
     * rejectPresentResult and extendGiftProductResult.
     */
    private val presentOptionChangeViewModel: PresentOptionChangeViewModel by viewModels()

    /**
     * Created once on first access; setIssuedGiftProductHistory attaches this instance and the
     * history observer submits lists to it.
     */
    private val issuedGiftProductHistoryListAdapter by lazy {
        IssuedGiftProductHistoryListAdapter()
    }

    /**
     * Becomes true after a successful reject or extend, or after the refund screen returns
     * RESULT_OK; nothing resets it, so once set finish() always reports RESULT_OK.
     */
    var prevActivityRefresh = false

    /**
     * Assigned in setOnActivityResultFromBase; openThanksGivingCard launches it, so using it
     * before that assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var requestWriteThanksGiftCard: ActivityResultLauncher<Intent>
    private lateinit var activityResultRefund: ActivityResultLauncher<Intent>

    /**
     * registerForActivityResult must be called before the activity reaches STARTED, so both
     * launchers are registered in this hook.
     */
    override fun setOnActivityResultFromBase() {
        super.setOnActivityResultFromBase()

        // Only RESULT_OK reloads the detail so a newly written card shows up; unlike the refund
        // launcher it does not set prevActivityRefresh.
        requestWriteThanksGiftCard = registerForActivityResult(
            androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                lifecycleScope.launch {
                    // The 300 ms wait runs in lifecycleScope, so the reload is dropped if the
                    // activity is destroyed during the wait.
                    delay(300L)
                    viewModel.getReceivePresentDetailInfo()
                }
            }
        }

        activityResultRefund = registerForActivityResult(
            androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == Activity.RESULT_OK) {
                lifecycleScope.launch {
                    // The flag is set before the delay, so the caller is told to refresh even if
                    // the reload never runs.
                    prevActivityRefresh = true
                    delay(300L)
                    viewModel.getReceivePresentDetailInfo()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so LiveData expressions in the layout update with this activity's lifecycle.
        binding.lifecycleOwner = this
        binding.giftCardDetailViewModel = viewModel
        binding.activity = this@ReceiveGiftOrderProductDetailActivity

        // The back icon calls the overridden finish(), so the refresh result still applies.
        initBaseToolbar(binding.layoutToolbar,
            R.drawable.ic_chevron_left_outlined_large
        ) {
            finish()
        }

        //from params
        intent.getStringExtra("referral")?.let { referral ->
            viewModel.sendEventGAParamFromBase("view_received_gift_detail", referral)
        }

        setScrollController()
        setIssuedGiftProductHistory()
    }

    override fun getIntentDataFromBase() {
        super.getIntentDataFromBase()
        // Missing extras become empty strings, so the ViewModel always receives non-null
        // identifiers.
        val giftOrderIdentifier = intent.getStringExtra("gift_order_identifier") ?: ""
        val giftOrderProductIdentifier =
            intent.getStringExtra("gift_order_product_identifier") ?: ""
        val issuedCertificateIdentifier =
            intent.getStringExtra("issued_certificate_identifier") ?: ""

        // Dismissed by the history list or detail observer, whichever emits first.
        showCancelableLoadingDialog()
        viewModel.setGiftCardInfoIdentifier(
            type = GiftOrderProductDetailViewModel.EnumGiftOrderProductType.RECEIVE,
            giftOrderIdentifier = giftOrderIdentifier,
            giftOrderProductIdentifier = giftOrderProductIdentifier,
            issuedCertificatedIdentifier = issuedCertificateIdentifier
        )
    }

    override fun setObserve() {
        super.setObserve()
        // Each emission dismisses loading and replaces the list; the divider gets a 16 top margin
        // for a non-empty list and 0 for null or empty, e.g. three items give 16.
        viewModel.issuedGiftProductHistoryListLiveData.observe(this) { list ->
            dismissCancelableLoadingDialog()
            issuedGiftProductHistoryListAdapter.submitList(list)
            binding.viewDivider3.margin(
                top = if (!list.isNullOrEmpty()) 16f else 0f
            )
        }
        // A null emission still dismisses loading but leaves the reject text margin as it was.
        viewModel.receiveIssuedGiftProduct.observe(this) { data ->
            dismissCancelableLoadingDialog()
            data?.let { issuedData ->
                binding.txtRejectGift.margin(
                    top = if (issuedData.isExtendable) 8f else 0f
                )
            }
        }

        // A null result is skipped entirely, including the loading dismissal. Success(true) shows
        // a toast, reloads and flags the caller; Success(false) only shows a failure toast.
        // HttpError puts its code into common_error_dialog_body; Error shows a fixed server
        // message; other ApiResult types do nothing.
        presentOptionChangeViewModel.rejectPresentResult.observe(this) { result->
            result?.let {
                dismissCancelableLoadingDialog()
                when (it) {
                    is ApiResult.Success -> {
                        if (it.value) {
                            this.showToast("선물 거절이 완료되었어요")
                            viewModel.getReceivePresentDetailInfo()
                            prevActivityRefresh = true
                        } else {
                            this.showToast("선물 거절에 실패했어요")
                        }
                    }
                    is ApiResult.HttpError -> {
                        val errorMessageId = it.code
                        getString(R.string.common_error_dialog_body, errorMessageId).let { message ->
                            showErrorDialog("선물 거절 실패", message, "확인")
                        }
                    }
                    is ApiResult.Error -> {
                        showErrorDialog("선물 거절 실패", "서버 문제로 인해 선물 거절에 실패했습니다.", "확인")
                    }
                    else -> {}
                }
            }
        }

        // Unlike the reject observer, loading is dismissed even for a null result, and errors are
        // shown as toasts instead of dialogs.
        presentOptionChangeViewModel.extendGiftProductResult.observe(this) { result ->
            dismissCancelableLoadingDialog()
            when (result) {
                is ApiResult.Success -> {
                    if (result.value) {
                        this.showToast("유효기간 연장이 완료되었어요")
                        viewModel.getReceivePresentDetailInfo()
                        prevActivityRefresh = true
                    } else {
                        this.showToast("유효기간 연장이 실패했어요")
                    }
                }

                is ApiResult.HttpError -> {
                    // Codes 465 and 466 have their own messages (not owned, not in an extendable
                    // state); any other code is embedded, e.g. 500 gives "err:500." followed by
                    // the generic failure text.
                    val errMessage: String = when (result.code) {
                        465 -> "소유하고 있는 상품권이 아닙니다."
                        466 -> "유효기간을 연장 할 수 있는 상태의 상품권이 아닙니다."
                        else -> "err:${result.code}. 유효기간 연장에 실패했습니다."
                    }
                    this.showToast(errMessage)
                }

                is ApiResult.Error -> {
                    this.showToast("서버 문제로 인해 유효기간 연장에 실패했습니다.")
                }
                else -> {}
            }
        }

        // Each emitted Notice opens WebLandingActivity with it as the "notice" extra.
        viewModel.noticeData.observe(this) { data ->
            openWebView(data)
        }

        viewModel.toastMsg.observe(this) {
            showBlackToast(it)
        }
    }

    override fun setClickEvent() {
        super.setClickEvent()
        // Each guide row requests a term by a fixed identifier; the answer arrives through
        // noticeData, which opens the web page.
        binding.layoutProductInfoNotice.setOnSingleClickListener {
            viewModel.getFirstTerm("3de1ce60-2229-4a80-bee0-ffaf527a5bbe")
        }

        binding.layoutGiftCardUseGuide.setOnSingleClickListener {
            viewModel.getFirstTerm("eb851be5-ed49-4924-8da1-fca2ffc7f3c7")
        }

        binding.layoutCancelRefundGuide.setOnSingleClickListener {
            viewModel.getFirstTerm("fe0d7cab-c265-453d-829e-6f4090bd9128")
        }
    }

    override fun finish() {
        // The result must be set before super.finish() for the caller to receive it.
        if (prevActivityRefresh) {
            setResult(Activity.RESULT_OK)
        }
        super.finish()
        closeActivitySlideAnimation()
    }

    /**
     * Touching the message box stops the outer scroll container from intercepting, so the message
     * scrolls itself. Touching the container allows interception again. Both listeners return
     * false so normal touch handling continues.
     */
    private fun setScrollController() {
        binding.layoutScrollContainer.setOnTouchListener { _, _ ->
            binding.txtGiftCardMessage.parent.requestDisallowInterceptTouchEvent(false)
            false
        }

        binding.txtGiftCardMessage.movementMethod = ScrollingMovementMethod()
        binding.txtGiftCardMessage.isVerticalScrollBarEnabled = true
        binding.txtGiftCardMessage.setOnTouchListener { _, _ ->
            binding.txtGiftCardMessage.parent.requestDisallowInterceptTouchEvent(true)
            false
        }
    }

    /**
     * Decorations stack on every call; it is called once, from onCreate.
     */
    private fun setIssuedGiftProductHistory() {
        binding.rcvPriceHistory.apply {
            adapter = issuedGiftProductHistoryListAdapter
            addItemDecoration(BaseLinearRcvItemDeco(
                top = 16, bottom = 16,
                right = 16, left = 16,
                startPadding = 16
            ))
            addItemDecoration(DividerDecorator(1f, ContextCompat.getColor(this@ReceiveGiftOrderProductDetailActivity, R.color.grey400)))
        }
    }

    private fun openWebView(noticeData: Notice) {
        Intent(this, WebLandingActivity::class.java).run {
            putExtra("notice", noticeData)
            startActivity(this)
        }
    }

    fun toggleProductDetail() {
        // The current state is read from the product image alone: if it is GONE, the three views
        // are shown, the divider gets a 16 top margin and the arrow turns to -180. Otherwise they
        // are hidden, with 0 margin and 0 rotation.
        val isVisible = binding.cardProductImg.visibility == View.GONE

        binding.cardProductImg.setVisibleOrGone { isVisible }
        binding.txtProductPrice.setVisibleOrGone { isVisible }
        binding.txtProductGuide.setVisibleOrGone { isVisible }
        binding.viewDivider2.margin(
            top = if (isVisible) 16f else 0f
        )
        binding.imgToggle.rotation = if (isVisible) -180f else 0f
    }

    fun openThanksGivingCard() {
        // If the detail is not loaded yet, this is null and the write screen opens as if no card
        // existed.
        val thanksGivingCard = viewModel.receiveIssuedGiftProduct.value?.thanksGivingCard
        if (thanksGivingCard != null) {
            viewModel.sendEventGAParamFromBase("view_gift_detail_thanks_card", "received_gift_detail")
            ThanksGiftCardDialog.newInstance(
                context = this@ReceiveGiftOrderProductDetailActivity,
                giftCard = thanksGivingCard
            ).show()
        } else {
            // Launched through requestWriteThanksGiftCard so a RESULT_OK return reloads the
            // detail.
            Intent(this, WriteThanksGiftCardActivity::class.java).run {
                putExtra("gift_order_product_identifier", viewModel.giftOrderProductIdentifier)
                requestWriteThanksGiftCard.launch(this)
            }
        }
    }

    fun openSendPresentMeToo() {
        Intent(this, SendGiftActivity::class.java).run {
            // Both identifiers are put as null when giftMeTooDefaultIdentifierInfo is null.
            putExtra("product_group_identifier", viewModel.giftMeTooDefaultIdentifierInfo?.productGroupIdentifier)
            putExtra("gift_card_identifier", viewModel.giftMeTooDefaultIdentifierInfo?.giftCardIdentifier)
            // Copied into an ArrayList because putExtra takes a Serializable, which ArrayList is
            // and a plain List type is not.
            putExtra("friend", ArrayList(viewModel.getSendGiftFriendData()))
            putExtra("referral", "received_gift_detail")
            startActivity(this)
            openActivitySlideAnimation()
        }
    }

    fun rejectPresent() {
        // Logged on every tap, including taps later cancelled in the dialog.
        viewModel.sendEventGAParamFromBase("touch_received_gift_detail_rejection_btn")
        val title: String = "선물 거절"
        val body: String = "구매자에게 선물 거절 안내가 가고 결제가 취소돼요. 선물을 거절하시겠어요?"
        val leftButtonText: String = "확인"
        val rightButtonText: String = "취소"
        // The left button is the confirm action and the right button cancels; only confirm sends
        // the request.
        PassOrderTwoButtonDialog(this, title, body, leftButtonText, rightButtonText).run {
            setOnDialogClickListener(object :
                PassOrderTwoButtonDialog.ClickListener {
                override fun setOnClickOk(dialog: Dialog) {
                    dialog.dismiss()
                    // Dismissed by the rejectPresentResult observer, but only when a non-null
                    // result arrives.
                    showCancelableLoadingDialog()
                    presentOptionChangeViewModel.rejectPresent(
                        giftOrderIdentifier = viewModel.giftOrderIdentifier,
                        giftOrderProductIdentifier = viewModel.giftOrderProductIdentifier
                    )
                }
                override fun setOnClickCancel(dialog: Dialog) {
                    dialog.dismiss()
                }
            })
            show()
        }
    }

    //유효기간 연장
    fun extendProductExpiry() {
        // Does nothing when the detail has not loaded.
        viewModel.receiveIssuedGiftProduct.value?.let { issuedGiftProduct ->
            val extendDateAmount = issuedGiftProduct.extendDateAmount
            // A true result selects the message saying the expiry will be extended only up to the
            // maximum allowed period; false gives the plain confirmation question.
            val checkOverExtinctionDate = presentOptionChangeViewModel.checkOverExtinctionDate(
                issuedGiftProduct.expiryDate,
                issuedGiftProduct.extinctionDate,
                extendDateAmount
            )
            val body: String = if (checkOverExtinctionDate) {
                "최대 연장 가능한 기간까지 유효기간이 연장됩니다."
            } else {
                "유효기간 연장을 신청하시겠어요?"
            }

            val title: String = "유효기간 연장"
            val leftButtonText: String = "확인"
            val rightButtonText: String = "취소"

            PassOrderTwoButtonDialog(this, title, body, leftButtonText, rightButtonText).run {
                setOnDialogClickListener(object :
                    PassOrderTwoButtonDialog.ClickListener {
                    override fun setOnClickOk(dialog: Dialog) {
                        dialog.dismiss()
                        showCancelableLoadingDialog()
                        // Uses the certificate identifier received from the intent, not a value
                        // from the loaded detail.
                        presentOptionChangeViewModel.extendGiftProductExpiryDate(viewModel.issuedCertificatedIdentifier)
                    }
                    override fun setOnClickCancel(dialog: Dialog) {
                        dialog.dismiss()
                    }
                })
                show()
            }
        }
    }

    //상품권 잔액 교환/환불
    fun openGiftProductRemainPrice() {
        Intent(this, GiftProductRemainPriceActivity::class.java).apply {
            // Null when the detail is not loaded; the refund screen's RESULT_OK then reloads the
            // detail and flags the caller through activityResultRefund.
            val issuedGiftProduct = viewModel.receiveIssuedGiftProduct.value?.toIssuedGiftProductDetail()
            putExtra("issued_gift_product_detail", issuedGiftProduct)
            activityResultRefund.launch(this)
        }
    }

}
