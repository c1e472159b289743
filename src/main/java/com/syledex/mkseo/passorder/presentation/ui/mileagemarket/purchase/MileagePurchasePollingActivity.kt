/*
 * Checks the result of a mileage purchase for the sales order identifier taken from the intent.
 * The view model starts a check when intent data is read, when the refresh button is tapped, and
 * when a broadcast reports a non-success refresh. Results come back through observed view model
 * state: a success status logs an event, shows a toast and finishes, and a fail status opens an
 * error dialog that finishes on confirm. The broadcast receiver is created once, registered in
 * onResume and unregistered in onPause, so it listens only while the screen is resumed. Back
 * presses do nothing on this screen.
 */
package com.syledex.mkseo.passorder.presentation.ui.mileagemarket.purchase

import android.content.IntentFilter
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.ralrarix.designsystem.util.setVisibleOrGone
import com.ralrarix.designsystem.util.setVisibleOrInvisible
import com.ralrarix.domain.model.mileagemarket.MileagePurchaseStatus
import com.ralrarix.domain.util.ApiResult
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ActivityOrderPollingBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.domain.util.showToast
import com.syledex.mkseo.passorder.presentation.PassOrderApplication
import com.syledex.mkseo.passorder.presentation.broadcastreceiver.OrderBrReceiver
import dagger.hilt.android.AndroidEntryPoint

/**
 * [MileagePurchasePollingActivity]
 *
 * 마일리지 구매 상태를 확인하고 결과에 따라 UI 처리 담당.
 */
@AndroidEntryPoint
class MileagePurchasePollingActivity :
    Hilt_MileagePurchasePollingActivity<ActivityOrderPollingBinding>(R.layout.activity_order_polling) {
    /**
     * Created lazily on the first onResume and then reused; the isInitialized checks keep onPause
     * from touching it before that.
     */
    private lateinit var mileagePurchaseBrReceiver: OrderBrReceiver
    val viewModel by viewModels<MileagePurchasePollingViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.lifecycleOwner = this

        // 폴링 중 뒤로가기 비활성화
        onBackPressedDispatcher.addCallback {}
    }

    override fun onResume() {
        super.onResume()

        // Building it only once means the instance unregistered in onPause is the same one
        // registered again on the next resume.
        if (!::mileagePurchaseBrReceiver.isInitialized) {
            mileagePurchaseBrReceiver = OrderBrReceiver().also {
                // A true flag ends the screen the same way a success status does, while false
                // starts another check instead of failing.
                it.setOnMileagePurchaseRefresh { isSuccess ->
                    if (isSuccess) finishOnSuccess()
                    else viewModel.startCheckMileagePurchase()
                }
            }
        }

        // Registered on every resume and paired with the unregister in onPause; the NOT_EXPORTED
        // flag keeps other apps from delivering to it.
        registerPollingReceiver()
    }

    override fun onPause() {
        super.onPause()

        if (::mileagePurchaseBrReceiver.isInitialized) unregisterReceiver(mileagePurchaseBrReceiver)
    }

    override fun setObserve() {
        super.setObserve()

        // Only ApiResult.Success values reach the status handling, but every result still updates
        // the indicators below.
        viewModel.purchaseStatus.observe(this) {
            (it as? ApiResult.Success)?.value?.let { status ->
                when (status) {
                    is MileagePurchaseStatus.Success -> finishOnSuccess()
                    is MileagePurchaseStatus.Fail -> {
                        // A blank server message is replaced by the default text, and confirming
                        // the dialog closes the screen.
                        showErrorDialog(
                            title = "구매 실패",
                            content = status.msg.ifBlank {
                                "결제 과정 중 오류가 발생하였어요. 다시 결제를 진행해 주세요.\n\n계속해서 같은 오류가 발생할 경우 패써지원팀으로 문의바랍니다."
                            },
                            btn = "확인",
                            onClick = { finish() }
                        )
                    }
                }
            }

            // The animation and the refresh text swap places: Empty shows the animation, and any
            // other result shows the text. Invisible keeps their layout space.
            binding.lottieLoading.setVisibleOrInvisible { it is ApiResult.Empty }
            binding.txtRefresh.setVisibleOrInvisible { it !is ApiResult.Empty }
        }
        viewModel.buttonEnableState.observe(this) {
            // The tint follows the same flag as isEnabled, grey800 when enabled and grey500 when
            // disabled.
            binding.btnRefresh.iconTint = ContextCompat.getColorStateList(
                this,
                if (it) R.color.grey800 else R.color.grey500
            )
            binding.btnRefresh.isEnabled = it
        }
        viewModel.buttonVisibleState.observe(this) {
            binding.btnRefresh.setVisibleOrGone { it }
        }
    }

    override fun getIntentDataFromBase() {
        super.getIntentDataFromBase()

        // A missing extra becomes an empty identifier, and the first check starts immediately
        // afterwards.
        viewModel.setSalesOrderIdentifier(intent.getStringExtra("sales_order_identifier") ?: "")
        viewModel.startCheckMileagePurchase()
    }

    override fun setClickEvent() {
        super.setClickEvent()

        binding.btnRefresh.setOnSingleClickListener {
            viewModel.startCheckMileagePurchase()
        }
    }

    private fun registerPollingReceiver() {
        val filter = IntentFilter()
        filter.addAction("mileage_market_order")

        ContextCompat.registerReceiver(this, mileagePurchaseBrReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    private fun finishOnSuccess() {
        // The analytics event is sent before the toast and finish, tagged with the mileage market
        // reference.
        viewModel.sendEventGAParamFromBase(
            "complete_purchase_collecting",
            PassOrderApplication.MILEAGE_MARKET_REF
        )

        showToast("구매가 완료되었습니다.")

        finish()
    }
}
