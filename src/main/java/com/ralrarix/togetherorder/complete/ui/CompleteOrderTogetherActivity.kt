/*
 * Shows the order-together completion screen for the segment type held by the view model and turns
 * its one-shot UI events into dialogs. onCreate logs an analytics page view and a user action,
 * then sets Compose content only when a passor type exists. The screen's confirm button logs a
 * touch and asks the view model to check coupon issuance, and the outcome comes back through
 * viewModel.uiEvent, which setObserve collects. Both dialogs it shows can open the coupon activity
 * and close this one.
 */
package com.ralrarix.togetherorder.complete.ui

import android.app.Dialog
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.ralrarix.core_ui.dialog.PassOrderTwoButtonDialog
import com.ralrarix.core_ui.navigator.ActivityNavigator
import com.ralrarix.core_ui.util.sendGAEvent
import com.ralrarix.domain.enumset.useraction.UserActionRecordType
import com.ralrarix.domain.serialized.food.Food
import com.ralrarix.feature.useraction.UserActionUtil
import com.ralrarix.togetherorder.R
import com.ralrarix.togetherorder.complete.business.CompleteOrderTogetherUiEvent
import com.ralrarix.togetherorder.complete.business.CompleteOrderTogetherViewModel
import com.ralrarix.togetherorder.complete.component.CompleteOrderTogetherScreen
import com.ralrarix.togetherorder.databinding.ActivityCompleteOrderTogetherBinding
import com.ralrarix.togetherorder.exit.dialog.ExitOrderTogetherConfirmDialog
import com.ralrarix.togetherorder.model.type.OrderTogetherPassorType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class CompleteOrderTogetherActivity :
    Hilt_CompleteOrderTogetherActivity<ActivityCompleteOrderTogetherBinding>(R.layout.activity_complete_order_together) {

    /**
     * Filled by Hilt during super.onCreate, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var navigator: ActivityNavigator
    /**
     * Created lazily on first access, scoped to this activity, and kept across configuration
     * changes.
     */
    private val viewModel: CompleteOrderTogetherViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Read once and captured by the analytics calls and the Compose callbacks below.
        val passorType = viewModel.passorType

        // A null passor type still sends the event, with an empty segment name.
        sendGAEvent(
            "결제완료 콘텐츠 페이지 진입",
            passorType?.segementName ?: ""
        )

        UserActionUtil.recordAction(
            recordType = UserActionRecordType.VIEW,
            actionName = "결제완료 콘텐츠 페이지 진입",
            metadata = {
                this.string(
                    "유저 세그먼트 구분",
                    (passorType?.segementName ?: "")
                )
            },
            currentPage = "이미 주문완료 콘텐츠",
        )

        // When passor type is null, setContent is never called, so no Compose screen is drawn,
        // although both view events above were already recorded.
        passorType?.let { passorType ->
            setContent {
                // collectAsState recomposes the screen each time menu emits, and the food it
                // passes on may be null.
                val orderedMenu: Food? by viewModel.menu.collectAsState()
                // The confirm callback records its analytics before calling checkIssuableCoupon.
                // Back only finishes this activity without logging.
                CompleteOrderTogetherScreen(
                    passor = passorType,
                    storeName = viewModel.storeName,
                    menuName = viewModel.orderedMenuName,
                    food = orderedMenu,
                    onClickConfirmButton = {
                        sendGAEvent(
                            "세그먼트별 CTA 버튼 터치",
                            passorType.completeButtonText
                        )
                        UserActionUtil.recordAction(
                            recordType = UserActionRecordType.TOUCH,
                            actionName = "세그먼트별 CTA 버튼 터치",
                            metadata = {
                                this.string(
                                    "CTA버튼 구분",
                                    passorType.completeButtonText
                                )
                            },
                            currentPage = "이미 주문완료 콘텐츠",
                        )
                        viewModel.checkIssuableCoupon()
                    },
                    onBackPressed = {
                        finish()
                    }
                )
            }
        }
    }

    override fun setObserve() {
        super.setObserve()

        // flowWithLifecycle collects only while the lifecycle is at least STARTED and cancels
        // collection below that state.
        viewModel.uiEvent
            .flowWithLifecycle(lifecycle)
            .onEach { event ->
                when (event) {
                    // Issued-coupon case: confirm opens the coupon activity and closes this one,
                    // while cancel keeps the user on this screen.
                    CompleteOrderTogetherUiEvent.NeedShowDisableIssuedCoupon -> {
                        val twoButtonDialog = PassOrderTwoButtonDialog(
                            this,
                            "이미 발급된 쿠폰입니다",
                            "쿠폰함에서 확인해보세요",
                            "확인",
                            "취소"
                        )
                        twoButtonDialog.setOnDialogClickListener(object :
                            PassOrderTwoButtonDialog.ClickListener {
                            // The dialog is dismissed before finish, so its window closes while
                            // this activity is still alive.
                            override fun setOnClickOk(dialog: Dialog) {
                                startActivity(activityNavigator.navigateToMyCouponActivity())
                                dialog.dismiss()
                                finish()
                            }

                            override fun setOnClickCancel(dialog: Dialog) {
                                dialog.dismiss()
                            }
                        })
                        twoButtonDialog.show()
                    }
                    is CompleteOrderTogetherUiEvent.NeedShowOrderTogetherExitDialog -> {
                        // The passor type comes from the event itself, not from
                        // viewModel.passorType.
                        showExitOrderTogetherConfirmDialog(event.passerType)
                    }
                }
            }
            .launchIn(lifecycleScope)
    }

    /**
     * A null passor type returns early, so no dialog is shown and nothing navigates.
     */
    private fun showExitOrderTogetherConfirmDialog(passorType: OrderTogetherPassorType?) {
        passorType ?: return
        ExitOrderTogetherConfirmDialog()
            .setPassorType(passorType)
            .setOnClickListener {
                // The dialog's only click action opens the coupon activity and finishes this one.
                startActivity(navigator.navigateToMyCouponActivity())
                finish()
            }
            .show(supportFragmentManager, "exit_order_together_confirm")
    }

    /**
     * String keys for this screen's launch arguments. Whoever writes a value and whoever reads it
     * must use the same constant, so changing one breaks the lookup.
     */
    companion object {
        const val PASSOR_TYPE_ARGS = "passor_type"
        const val STORE_ID_ARGS = "store_identifier"
        const val STORE_NAME_ARGS = "store_name"
        const val ORDERED_MENU_ID_ARGS = "ordered_menu_identifier"
        const val ORDERED_MENU_NAME_ARGS = "ordered_menu_name"
    }
}
