/*
 * Handles both buttons of a two-button dialog. OK starts order-together with the same arguments
 * and referral labels as MoveToOrderTogetherAction, then closes the dialog. Cancel only closes it.
 */
package com.syledex.mkseo.passorder.presentation.ui.store

import android.app.Dialog
import androidx.lifecycle.lifecycleScope
import com.ralrarix.core_ui.dialog.PassOrderTwoButtonDialog
import kotlinx.coroutines.launch

internal class SetClickEventClickListener(
    private val activity: StoreMenuActivity,
) : PassOrderTwoButtonDialog.ClickListener {
    override fun onCheckedChange(isChecked: Boolean) {
        super.onCheckedChange(isChecked)
    }

    override fun setOnClickOk(dialog: Dialog) {
        // 같이 주문하기로 이동하도록 처리.
        activity.lifecycleScope.launch {
            activity.orderTogetherEntryManager.move(
                context = activity,
                store = activity.storeMenuViewModel.originalStore,
                isTakeOut = activity.storeMenuViewModel.isTakeOut,
                activityNavigator = activity.activityNavigator,
                referral = if (activity.storeMenuViewModel.isTakeOut) {
                    "가져갈게요 메뉴보기"
                }else {
                    "먹고갈게요 메뉴보기"
                }
            )
        }

        // Runs as soon as launch returns, usually before move completes. The job lives in the
        // activity's lifecycle scope, so it is cancelled if the activity is destroyed.
        dialog.dismiss()
    }

    override fun setOnClickCancel(dialog: Dialog) {
        dialog.dismiss()
    }
}
