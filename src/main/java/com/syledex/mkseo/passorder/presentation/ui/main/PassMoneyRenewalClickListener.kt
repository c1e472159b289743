package com.syledex.mkseo.passorder.presentation.ui.main

import android.app.Dialog
import com.ralrarix.core_ui.dialog.PassOrderTwoButtonDialog

/**
 * 패스머니 갱신 다이얼로그 클릭 리스너
 * 
 * 확인 시 패스머니 홈을 열고, 취소 시 다이얼로그만 닫습니다.
 */
class PassMoneyRenewalClickListener(
    private val fragment: ImPasserFragmentKt
) : PassOrderTwoButtonDialog.ClickListener {

    /**
     * The dialog is dismissed before pass money home is opened.
     */
    override fun setOnClickOk(dialog: Dialog) {
        dialog.dismiss()
        fragment.openPassMoneyHome()
    }

    /**
     * Cancel only closes the dialog and opens nothing.
     */
    override fun setOnClickCancel(dialog: Dialog) {
        dialog.dismiss()
    }
}
