package com.syledex.mkseo.passorder.presentation.ui.order

import android.app.Dialog
import com.ralrarix.core_ui.dialog.PassOrderOneButtonDialog

/**
 * 결제 오류 안내 다이얼로그의 [확인] 버튼 클릭 리스너.
 * dismiss 만 수행.
 *
 * Acknowledging a pay error only closes the dialog; nothing else follows.
 */
class PayErrorClickListener : PassOrderOneButtonDialog.ClickListener {
    /**
     * Only closes the dialog; no retry or navigation follows.
     */
    override fun setOnClickOk(dialog: Dialog) {
        dialog.dismiss()
    }
}
