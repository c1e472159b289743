/*
 * Builds the one-button dialogs shown to users under 14: one blocks a new sign-up, the other tells
 * an existing user that guardian consent is needed. Each returns the dialog with its button
 * listener set.
 */
package com.ralrarix.feature.auth.common.dialog

import android.content.Context
import com.ralrarix.core_ui.dialog.PassOrderOneButtonDialog

object ServiceAgeRestrictionDialog {
    /**
     * The button closes the dialog before calling onClickBtn, so the callback runs with the dialog
     * already dismissed.
     */
    fun newUserServiceAgeRestrictionDialog(context: Context, onClickBtn: () -> Unit): PassOrderOneButtonDialog {
        val ageRestrictionDialog = PassOrderOneButtonDialog(
            context = context,
            title = "만 14세 미만 가입 제한 안내",
            contents = "개인정보 보호법에 따라\n만 14세 미만은 현재 가입하실 수 없어요.\n\n다음에 다시 시도해주세요.",
            btnOkText = "돌아가기",
        )
        ageRestrictionDialog.setOnDialogClickListener {
            ageRestrictionDialog.dismiss()
            onClickBtn()
        }
        return ageRestrictionDialog
    }

    /**
     * Unlike the sign-up dialog, the button only calls onClickBtn.
     */
    fun originalUserServiceAgeRestrictionDialog(context: Context, onClickBtn: () -> Unit): PassOrderOneButtonDialog {
        val ageRestrictionDialog = PassOrderOneButtonDialog(
            context = context,
            title = "만 14세 미만 이용 제한 안내",
            contents = "만 14세 미만 패쓰님,\n개인정보 보호법에 따라\n법적 보호자(부모님 등)의 동의 후 이용할 수 있어요.\n\n‘동의 절차 진행’ 버튼을 눌러\n동의하는 데 필요한 내용을 작성해 제출해주세요.\n\n*계정은 자동 로그아웃 처리돼요.",
            btnOkText = "동의 절차 진행",
        )
        // The dialog stays open; the caller decides how to close it.
        ageRestrictionDialog.setOnDialogClickListener {
            onClickBtn()
        }
        return ageRestrictionDialog
    }
}
