package com.syledex.mkseo.passorder.presentation.ui.store

import android.app.Dialog

import com.ralrarix.core_ui.dialog.PassOrderOneButtonDialog

/**
 * 확인 버튼 클릭 시 다이얼로그를 닫고 완료 처리를 진행한다.
 */
internal class CompleteActionDialogClickListener(
    private val activity: PayResultActivity
) : PassOrderOneButtonDialog.ClickListener {
    override fun setOnClickOk(dialog: Dialog) {
        // The dialog is gone before completeAction runs.
        dialog.dismiss()
        activity.completeAction()
    }
}
