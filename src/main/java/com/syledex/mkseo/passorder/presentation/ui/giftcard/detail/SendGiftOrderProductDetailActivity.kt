/*
 * Shows the detail of a gift order product the user sent and lets them toggle its details, view
 * the thanks card, cancel the order, request a refund or share a receive link. Intent extras give
 * the identifiers to GiftOrderProductDetailViewModel, and the observers set up in setObserve react
 * to its LiveData and to the option-change view model's cancel results. A successful cancel or
 * refund sets prevActivityRefresh, which finish turns into RESULT_OK for the caller. Sharing uses
 * two flags on ShareOsGAViewModel that shareGiftOrderProduct, onStop and onResume read and write
 * in that order to log whether the share chooser was completed.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard.detail

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.ralrarix.core_ui.base.BaseActivity
import com.ralrarix.core_ui.dialog.PassOrderTwoButtonDialog
import com.ralrarix.designsystem.util.setVisibleOrGone
import com.ralrarix.domain.model.common.Notice
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ActivitySendGiftOrderProductDetailBinding
import com.syledex.mkseo.passorder.domain.util.margin
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.domain.util.showToast
import com.syledex.mkseo.passorder.presentation.PassOrderApplication
import com.syledex.mkseo.passorder.presentation.custom.dialog.giftcard.ThanksGiftCardDialog
import com.syledex.mkseo.passorder.presentation.ga.ShareOsGAViewModel
import com.syledex.mkseo.passorder.presentation.ui.giftcard.refund.GiftProductRefundActivity
import com.syledex.mkseo.passorder.presentation.ui.giftcard.refund.GiftProductRefundCheckViewModel
import com.syledex.mkseo.passorder.presentation.ui.web.landing.WebLandingActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SendGiftOrderProductDetailActivity :
    Hilt_SendGiftOrderProductDetailActivity<ActivitySendGiftOrderProductDetailBinding>(R.layout.activity_send_gift_order_product_detail) {

    private val viewModel by viewModels<GiftOrderProductDetailViewModel>()

    /**
     * 선물 옵션 변경 viewModel
     */
    private val presentOptionChangeViewModel by viewModels<PresentOptionChangeViewModel>()
    private val refundCheckViewModel by viewModels<GiftProductRefundCheckViewModel>()

    /**
     * 이전 액티비티 refresh 여부 체크
     */
    private var prevActivityRefresh: Boolean = false

    /**
     * Assigned in setOnActivityResultFromBase, so openRefundActivity works only after that hook
     * has run.
     */
    private lateinit var requestRefundLauncher: ActivityResultLauncher<Intent>

    private val shareOsGAViewModel: ShareOsGAViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Exposes this activity and both view models to the layout's data binding expressions.
        binding.lifecycleOwner = this
        binding.activity = this
        binding.giftOrderProductViewModel = viewModel
        binding.refundCheckViewModel = refundCheckViewModel

        initBaseToolbar(binding.layoutToolbar, R.drawable.ic_chevron_left_outlined_large) {
            finish()
        }

        setScrollController()
    }

    override fun setOnActivityResultFromBase() {
        super.setOnActivityResultFromBase()

        // The launcher is registered in the base setup hook, because registerForActivityResult
        // must be called before the activity reaches STARTED.
        requestRefundLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == RESULT_OK) {
                lifecycleScope.launch {
                    // The flag is set before the 300 ms wait and the reload, so the caller is told
                    // to refresh even if the activity finishes during the wait.
                    prevActivityRefresh = true
                    delay(300)
                    viewModel.getSendPresentDetailInfo()
                }
            }
        }
    }

    override fun getIntentDataFromBase() {
        super.getIntentDataFromBase()

        // A missing extra becomes an empty string and is passed on unchanged.
        val giftOrderIdentifier = intent.getStringExtra("gift_order_identifier") ?: ""
        val giftOrderProductIdentifier = intent.getStringExtra("gift_order_product_identifier") ?: ""
        viewModel.setGiftCardInfoIdentifier(
            GiftOrderProductDetailViewModel.EnumGiftOrderProductType.SEND,
            giftOrderIdentifier,
            giftOrderProductIdentifier,
            null
        )
        // The view event is logged only when a non-blank referral extra is present.
        intent.getStringExtra("referral")?.let {
            if (it.isNotBlank()) {
                viewModel.sendEventGAParamFromBase("view_sent_gift_detail", it)
            }
        }
    }

    override fun setObserve() {
        super.setObserve()

        presentOptionChangeViewModel.errorNotice.observe(this) {
            // Each presentOptionChangeViewModel observer dismisses the loading dialog shown when
            // the cancel request starts in cancelGiftOrder.
            dismissCancelableLoadingDialog()
            showErrorDialog(
                it.title,
                it.contents,
                it.btn
            )
        }

        presentOptionChangeViewModel.giftOrderCancelState.observe(this) {
            dismissCancelableLoadingDialog()
            // Only a true cancel state reloads the detail and marks the caller for refresh.
            if (it) {
                prevActivityRefresh = true
                viewModel.getSendPresentDetailInfo()
            }
        }

        presentOptionChangeViewModel.toastMsg.observe(this) {
            dismissCancelableLoadingDialog()
            this@SendGiftOrderProductDetailActivity.showToast(it)
        }

        viewModel.issuedGiftProductLiveData.observe(this) {
            // Keeps refundCheckViewModel.issuedGiftProduct current, which openRefundActivity reads
            // for the refund request.
            refundCheckViewModel.issuedGiftProduct = it
        }

        viewModel.giftOrderProductLiveData.observe(this) {
            // The extra is removed after the first emission, so later reloads, such as the one
            // after a cancel, do not reopen the thanks card.
            if (intent.getBooleanExtra("open_thanks_card", false)) {
                openThanksGivingCard("sent_gift_detail")
                intent.removeExtra("open_thanks_card")
            }
        }

        viewModel.noticeData.observe(this) {
            openWebView(it)
        }

        viewModel.toastMsg.observe(this) {
            showBlackToast(it)
        }
    }

    override fun setClickEvent() {
        super.setClickEvent()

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

    override fun onResume() {
        super.onResume()

        // Worked case: sharing sets isShowSharePage to true; if the chooser stops this activity,
        // onStop copies true into isCompleteShareLink, and on return both flags are true, so
        // "success" is logged. If onStop never ran, only isShowSharePage is true, so "uncertain"
        // is logged. Both flags are then reset, so each share is logged at most once.
        if (shareOsGAViewModel.isCompleteShareLink && shareOsGAViewModel.isShowSharePage) {
            shareOsGAViewModel.sendEventGAParamFromBase("complete_sent_gift_detail_send_link", "success")
        } else if (shareOsGAViewModel.isShowSharePage) {
            shareOsGAViewModel.sendEventGAParamFromBase("complete_sent_gift_detail_send_link", "uncertain")
        }

        shareOsGAViewModel.isCompleteShareLink = false
        shareOsGAViewModel.isShowSharePage = false
    }

    override fun onStop() {
        super.onStop()
        shareOsGAViewModel.isCompleteShareLink = shareOsGAViewModel.isShowSharePage
    }

    /**
     * 스크롤 컨트롤러
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setScrollController() {
        // Touching the outer container lets the parent intercept touches again, so the page
        // scrolls.
        binding.layoutScrollContainer.setOnTouchListener { v, event ->
            binding.txtGiftCardMessage.parent.requestDisallowInterceptTouchEvent(false)
            false
        }
        binding.txtGiftCardMessage.movementMethod = ScrollingMovementMethod()
        // Touching the message text stops the parent from intercepting, so the text scrolls on its
        // own. Both listeners return false so normal touch handling continues.
        binding.txtGiftCardMessage.setOnTouchListener { v, event ->
            binding.txtGiftCardMessage.parent.requestDisallowInterceptTouchEvent(true)
            false
        }
    }

    /**
     * 가이드 화면 : 웹뷰로 열기
     * @param notice : 웹뷰에 표시될 문서 정보
     */
    private fun openWebView(notice: Notice) {
        val detailActivityIntent = Intent(this, WebLandingActivity::class.java)
        detailActivityIntent.putExtra("notice", notice)
        this.startActivity(detailActivityIntent)
    }

    /**
     * 기프트카드 이미지 / 가격 정보 / 구매 상세 토글
     */
    fun toggleProductDetail() {
        // isOpen is true when the image is currently hidden. For example, with the image GONE, the
        // image, price and guide are shown, the divider gets a 16 top margin, and the arrow
        // rotates to -180. Otherwise all three are hidden and both values reset to 0.
        val isOpen = binding.cardProductImg.visibility == View.GONE
        binding.cardProductImg.setVisibleOrGone { isOpen }
        binding.txtGiftOrderProductPrice.setVisibleOrGone { isOpen }
        binding.txtGiftOrderProductGuide.setVisibleOrGone { isOpen }
        binding.divider4.margin(top = if (isOpen) 16f else 0f)
        binding.imgToggle.rotation = if (isOpen) { -180f } else { 0f }
    }

    /**
     * 감사 카드 열기
     */
    fun openThanksGivingCard(ref: String = "") {
        // The event is logged even when no thanks card exists. The dialog appears only if product
        // data is loaded and has a thanks card, and runCatching swallows any failure in creating
        // or showing it.
        viewModel.sendEventGAParamFromBase("view_gift_detail_thanks_card", ref)
        viewModel.giftOrderProductLiveData.value?.thanksGivingCard?.let {
            runCatching {
                ThanksGiftCardDialog.newInstance(this, it).show()
            }
        }
    }

    /**
     * 기프트카드 구매 취소
     */
    fun cancelGiftOrder() {
        // On confirm, the loading dialog is shown and the cancel request starts. Its outcome comes
        // back through the giftOrderCancelState, errorNotice and toastMsg observers, which dismiss
        // the loading dialog.
        runCatching {
            val title = PassOrderTwoButtonDialog(
                this,
                getString(R.string.title_cancel_gift_order),
                getString(R.string.contents_cancel_gift_order),
                "확인",
                "취소",
                false
            )
            title.setOnDialogClickListener(object: PassOrderTwoButtonDialog.ClickListener {
                override fun setOnClickOk(dialog: Dialog) {
                    dialog.dismiss()

                    showCancelableLoadingDialog()
                    presentOptionChangeViewModel.cancelGiftOrder(viewModel.giftOrderIdentifier, viewModel.giftOrderProductIdentifier)
                }

                override fun setOnClickCancel(dialog: Dialog) {
                    dialog.dismiss()
                }

            })
            title.show()
        }
    }

    /**
     * 기프트카드 상품 환불
     */
    fun openRefundActivity() {
        val intent = Intent(this@SendGiftOrderProductDetailActivity, GiftProductRefundActivity::class.java).apply {
            // The refund price is null if the refundable state has not loaded yet.
            putExtra("refund_price", refundCheckViewModel.refundableStateLiveData.value?.refundPrice)
            putExtra("issued_gift_identifier", refundCheckViewModel.issuedGiftProduct.issuedCertificateIdentifier)

            // 보내기 내역에서 들어가는 환불임
            putExtra("is_from_send_gift_detail", true)
        }

        // The result is handled by the callback registered in setOnActivityResultFromBase, which
        // reloads the detail on RESULT_OK.
        requestRefundLauncher.launch(intent)
    }

    /**
     * 기프트카드 공유
     */
    fun shareGiftOrderProduct() {
        val shareTxt = StringBuilder().apply {
            // Missing receiver or sender names become empty strings in the message.
            append("${viewModel.giftOrderProductLiveData.value?.receiver?.name ?: ""}님 소중한 마음을 담은 기프트샵 선물이 도착했어요!\n\n")
            append("${viewModel.giftOrderProductLiveData.value?.senderName ?: ""}님이 보낸 선물을 확인해 보세요.\n")
            // The link host depends on the application's DEBUG flag, followed by the gift order
            // identifier as a path segment and the product identifier as a product_id query
            // parameter.
            append(if (PassOrderApplication.DEBUG) "https://app-dev.giftshop.example/" else "https://app.giftshop.example/")
            append("gift-receive/${viewModel.giftOrderIdentifier}?")
            append("product_id=${viewModel.giftOrderProductIdentifier}")
        }
        val sharingIntent = Intent(Intent.ACTION_SEND)
        with(sharingIntent) {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, shareTxt.toString())

            // Set before the chooser starts, so onStop and onResume can tell whether this share
            // page was shown.
            shareOsGAViewModel.isShowSharePage = true
            startActivity(Intent.createChooser(this, "기프트샵 상품권"))
        }
    }

    override fun finish() {
        // The caller receives RESULT_OK only if a cancel or refund succeeded here. Otherwise the
        // result is left unchanged.
        if (prevActivityRefresh) {
            setResult(Activity.RESULT_OK)
        }
        super.finish()
        closeActivitySlideAnimation()
    }
}
