package com.syledex.mkseo.passorder.presentation.ui.store

import android.app.Dialog

import com.ralrarix.core_ui.dialog.PassOrderOneButtonDialog

/**
 * 미설치 앱 안내 다이얼로그 확인 클릭을 처리한다.
 */
internal class NotInstalledAppDialogClickListener : PassOrderOneButtonDialog.ClickListener {
    override fun setOnClickOk(dialog: Dialog) {
        // Confirming only closes the dialog.
        dialog.dismiss()
    }
}
