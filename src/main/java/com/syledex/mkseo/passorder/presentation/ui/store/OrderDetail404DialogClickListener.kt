/*
 * On confirm, closes the order-detail 404 dialog and then asks the activity to open the main
 * screen with its clear-top task navigation.
 */
package com.syledex.mkseo.passorder.presentation.ui.store

import android.app.Dialog

import com.ralrarix.core_ui.dialog.PassOrderOneButtonDialog

/**
 * 주문 상세 404 다이얼로그 확인 클릭을 처리한다.
 */
internal class OrderDetail404DialogClickListener(
    private val activity: PayResultActivity
) : PassOrderOneButtonDialog.ClickListener {
    override fun setOnClickOk(dialog: Dialog) {
        dialog.dismiss()
        activity.openMainActivityClearTopTask()
    }
}
