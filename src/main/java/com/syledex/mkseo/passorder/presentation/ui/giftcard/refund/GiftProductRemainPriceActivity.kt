/*
 * Shows the refundable balance of a received gift certificate and leads the user to the refund
 * request screen. The certificate detail must arrive as a parcelable intent extra, or the screen
 * shows a toast and closes. It is stored on the view model, which the layout binds to. Checking
 * for an order in progress first shows a loading dialog; a true result shows an error dialog, and
 * false opens the refund screen with the refundable price. A successful refund refreshes the
 * certificate and returns RESULT_OK to the caller.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard.refund

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.ralrarix.core_ui.base.BaseActivity
import com.ralrarix.domain.model.giftcard.IssuedGiftProductDetail
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ActivityGiftProductRemainPriceBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.domain.util.showToast
import com.syledex.mkseo.passorder.presentation.ui.web.landing.WebLandingActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * 수신완료된 상품권에서 환불하기 -> 환불금액 조회
 */
@AndroidEntryPoint
class GiftProductRemainPriceActivity : Hilt_GiftProductRemainPriceActivity<ActivityGiftProductRemainPriceBinding>(R.layout.activity_gift_product_remain_price) {

    private val viewModel: GiftProductRefundCheckViewModel by viewModels()
    private lateinit var requestRefundLauncher: ActivityResultLauncher<Intent>

    override fun setOnActivityResultFromBase() {
        super.setOnActivityResultFromBase()
        // openRegisterRefund launches through this lateinit launcher, so this hook must run before
        // any refund screen is opened.
        requestRefundLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { res ->
            if (res.resultCode == RESULT_OK) {
                viewModel.refreshIssuedGiftProduct()
                // Passes success on, so the activity that opened this screen also receives
                // RESULT_OK.
                setResult(RESULT_OK)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.apply {
            lifecycleOwner = this@GiftProductRemainPriceActivity
            activity = this@GiftProductRemainPriceActivity
            refundViewModel = viewModel
            initBaseToolbar(this.layoutToolbar, R.drawable.ic_close_outlined_medium_black) {
                finish()
            }
        }
        viewModel.sendEventGAParamFromBase("view_received_gift_balance_detail")
    }

    override fun setObserve() {
        super.setObserve()
        viewModel.apply {
            progressingOrderStateLiveData.observe(this@GiftProductRemainPriceActivity) {
                // Closes the loading dialog opened in checkProcessingOrder on every emission,
                // including null.
                dismissCancelableLoadingDialog()
                // Null is ignored. True means an order paid with the certificate is still in
                // progress, so refund is blocked.
                it?.let {
                    if (it) {
                        showErrorDialog("환불 신청 불가", "상품권을 사용한 주문의 경우, 수령 완료일로부터 최소 3일 이후에 환불 신청이 가능합니다.")
                    } else {
                        openRegisterRefund()
                    }
                }
            }

            noticeData.observe(this@GiftProductRemainPriceActivity) { notice ->
                Intent(this@GiftProductRemainPriceActivity, WebLandingActivity::class.java).apply {
                    // The notice loaded by getFirstTerm is handed to the web landing screen as a
                    // Serializable extra.
                    putExtra("notice", notice as java.io.Serializable)
                    startActivity(this)
                }
            }

            toastMsg.observe(this@GiftProductRemainPriceActivity) {
                showBlackToast(it)
            }
        }
    }

    override fun setClickEvent() {
        super.setClickEvent()
        binding.apply {
            // Asks the view model for a term by a fixed identifier; the result arrives through the
            // noticeData observer.
            layoutCancelRefundGuide.setOnSingleClickListener {
                //TODO 상수로 빼기
                viewModel.getFirstTerm("fe0d7cab-c265-453d-829e-6f4090bd9128")
            }
        }
    }

    override fun getIntentDataFromBase() {
        super.getIntentDataFromBase()
        // A missing intent or a missing extra throws inside runCatching, so both cases end in
        // onFailure.
        runCatching {
            intent?.let {
                // API 33 and above use the typed overload; older versions fall back to the
                // deprecated untyped call.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelableExtra("issued_gift_product_detail", IssuedGiftProductDetail::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelableExtra("issued_gift_product_detail")
                } ?: throw Exception()
            } ?: throw Exception()
        }.onSuccess {
            viewModel.issuedGiftProduct = it
        }.onFailure {
            this.showToast("상품권 정보를 불러오는데 실패했습니다.")
            finish()
        }
    }

    private fun openRegisterRefund() {
        val intent = Intent(this, GiftProductRefundActivity::class.java).apply {
            // If the refundable state has not loaded yet, refundPrice is null and a null extra is
            // stored.
            putExtra("refund_price", viewModel.refundableStateLiveData.value?.refundPrice as java.io.Serializable?)
            putExtra("issued_gift_identifier", viewModel.issuedGiftProduct.issuedCertificateIdentifier)
        }
        requestRefundLauncher.launch(intent)
    }

    /**
     * The dialog shown here stays open until progressingOrderStateLiveData emits a value.
     */
    fun checkProcessingOrder() {
        showCancelableLoadingDialog()
        viewModel.checkProgressingOrder()
    }
}
