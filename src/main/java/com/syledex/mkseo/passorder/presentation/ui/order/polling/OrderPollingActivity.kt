/*
 * Shows a waiting screen while OrderPollingViewModel polls the status of one order, then closes
 * with a result code for the screen that launched it. The order identifier is read from the
 * launching intent, and polling starts in getIntentDataFromBase. setObserve reacts to the view
 * model's LiveData. A SUCCESS or FAIL status finishes with RESULT_OK or RESULT_CANCELED. An HTTP
 * error leads to the main screen, and a connectivity error offers Wi-Fi settings or a retry. The
 * refresh button's enabled and visible state comes from view model observers.
 */
package com.syledex.mkseo.passorder.presentation.ui.order.polling

import android.app.Dialog
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.provider.Settings
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.ralrarix.core.common.exception.NoConnectivityException
import com.ralrarix.core_ui.dialog.PassOrderTwoButtonDialog
import com.ralrarix.designsystem.util.setVisibleOrGone
import com.ralrarix.designsystem.util.setVisibleOrInvisible
import com.ralrarix.domain.enumset.order.EnumPollingStatus
import com.ralrarix.domain.util.ApiResult
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ActivityOrderPollingBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.domain.util.showToast
import com.syledex.mkseo.passorder.presentation.ui.main.MainActivityKt
import dagger.hilt.android.AndroidEntryPoint
import java.net.UnknownHostException

@AndroidEntryPoint
class OrderPollingActivity :
    Hilt_OrderPollingActivity<ActivityOrderPollingBinding>(R.layout.activity_order_polling) {

    val viewModel: OrderPollingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets data-binding expressions in the layout observe LiveData with this activity's
        // lifecycle.
        binding.lifecycleOwner = this
        // Back presses are swallowed while the order status is being polled
        onBackPressedDispatcher.addCallback { }
    }

    override fun getIntentDataFromBase() {
        super.getIntentDataFromBase()
        // A missing extra becomes an empty identifier, and polling is still started with it.
        viewModel.setOrderIdentifier(intent.getStringExtra("order_identifier") ?: "")
        viewModel.startPolling()
    }

    override fun setObserve() {
        super.setObserve()
        viewModel.buttonEnableState.observe(this) {
            refreshButtonState(it)
        }

        viewModel.buttonVisibleState.observe(this) {
            binding.btnRefresh.setVisibleOrGone {
                it
            }
        }

        // A Success whose status is neither SUCCESS nor FAIL changes nothing here except the
        // loader and text visibility below.
        viewModel.pollingOrderState.observe(this) { result->
            if(result is ApiResult.Success) {
                when(result.value){
                    EnumPollingStatus.SUCCESS->finishOnSuccess()
                    EnumPollingStatus.FAIL->{
                        showToast("주문이 취소되었습니다.")
                        finishOnFail()
                    }
                    else->{}
                }
            }

            if(result is ApiResult.HttpError) {
                val code = result.code
                val ex = result.exception

                // The dialog's only action clears back to the main screen, so an HTTP error always
                // ends this screen.
                showErrorDialog("패스오더","주문 결제 중 현재 주문 상태 조회에 실패하였습니다. 오류코드: $code\n\n계속해서 문제가 발생하는 경우 본 화면을 캡쳐 후 패스지원팀으로 문의바랍니다."
                    ,"주문내역으로 이동", false){
                    openMainActivityClearTopTask()
                }
            }

            // Only NoConnectivityException and UnknownHostException show a dialog; any other
            // exception only updates the visibility below.
            if(result is ApiResult.Error) {
                val ex = result.exception
                if (ex is NoConnectivityException) {
                    showNetworkErrorDialog()
                }else if(ex is UnknownHostException){
                    showNetworkErrorDialog()
                }
            }
            // The loader shows only while the result is Empty, and txtRefresh shows in every other
            // state. Invisible rather than gone keeps both in the layout.
            binding.lottieLoading.setVisibleOrInvisible {
                result is ApiResult.Empty
            }
            binding.txtRefresh.setVisibleOrInvisible {
                result !is ApiResult.Empty
            }
        }
    }

    override fun setClickEvent() {
        super.setClickEvent()
        binding.btnRefresh.setOnSingleClickListener {
            viewModel.refreshOrderStatus()
        }
    }

    private fun refreshButtonState(enable:Boolean){
        binding.btnRefresh.isEnabled = enable
        // The icon tint follows the same flag: grey800 when enabled, grey500 when disabled.
        binding.btnRefresh.iconTint = ColorStateList.valueOf(ContextCompat.getColor(this, if(enable) R.color.grey800 else R.color.grey500))
    }

    private fun showNetworkErrorDialog(){
        val dialog = PassOrderTwoButtonDialog(
            this,
            getString(R.string.title_network_error),
            getString(R.string.contents_network_error),
            "설정",
            "재시도",
            false
        )
        dialog.setOnDialogClickListener(object :
            PassOrderTwoButtonDialog.ClickListener {
            override fun setOnClickOk(dialog: Dialog) {
                // The settings screen opens in a new task, and this screen stays open underneath
                // without restarting polling.
                val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                dialog.dismiss()
            }

            override fun setOnClickCancel(dialog: Dialog) {
                // Retry calls startPolling again rather than refreshOrderStatus.
                viewModel.startPolling()
                dialog.dismiss()
            }
        })
        dialog.show()
    }

    private fun openMainActivityClearTopTask(){
        val intent: Intent = Intent(this, MainActivityKt::class.java).apply {
            putExtra("openMain", true)
            // If MainActivityKt is already in the task, CLEAR_TOP removes every activity above it,
            // this one included.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        startActivity(intent)
        finishAfterTransition()
        // Overrides the exit animation so this screen slides out to the bottom.
        overridePendingTransition(R.anim.anim_nothing, R.anim.slide_out_bottom)
    }

    private fun finishOnSuccess() {
        // The launching screen tells success (RESULT_OK) from cancellation (RESULT_CANCELED) by
        // this code.
        setResult(RESULT_OK)
        finish()
    }

    private fun finishOnFail(){
        setResult(RESULT_CANCELED)
        finish()
    }
}
