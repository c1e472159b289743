/*
 * Builds the success dialogs shown after a pass-money card is registered or converted. Each uses
 * the same success icon with fixed Korean text and comes in a one-button form (confirm) or a
 * two-button form (close or show stores). Each builder sends its GA view event with the given
 * referral while the dialog object is being built, before the caller shows it. It then installs a
 * click listener that forwards button presses to the caller's lambdas. Showing the dialog is left
 * to the caller.
 */
package com.ralrarix.feature.passmoney.ui.utils

import com.ralrarix.core_ui.dialog.PassOrderIconDialog
import com.ralrarix.core_ui.util.sendGAEvent
import com.ralrarix.feature.passmoney.R

fun getCardRegisterOneBtnDialog(
    referral: String = "",
    onConfirmClick: () -> Unit = {}
): PassOrderIconDialog {
    return PassOrderIconDialog.newInstance(
        icon = R.drawable.ic_dialog_success,
        title = "패스머니 카드 등록 완료!",
        contents = "주문 시 3초 결제가 되도록 등록한 카드를 기본 결제 수단으로 설정해드렸어요.",
        rightBtnText = "확인",
    ).apply {
        // GA Event 발송
        sendGAEvent("view_card_info_check_complete", referral)

        // Only the right button is handled here. Pressing it dismisses the dialog first and then
        // calls onConfirmClick.
        setDialogClickListener(object : PassOrderIconDialog.DialogClickListener {
            override fun onRightBtnClick() {
                dismiss()
                onConfirmClick()
            }
        })
    }
}

fun getCardRegisterTwoBtnDialog(
    referral: String = "",
    onShowStoresClick: () -> Unit,
    onCancelClick: () -> Unit = {}
): PassOrderIconDialog {
    return PassOrderIconDialog.newInstance(
        icon = R.drawable.ic_dialog_success,
        title = "패스머니 카드 등록 완료!",
        contents = "주문 시 3초 결제가 되도록 등록한 카드를 기본 결제 수단으로 설정해드렸어요. " +
                "지금 주문 가능한 매장을 확인하세요.",
        rightBtnText = "매장 보기",
        leftBtnText = "닫기",
    ).apply {
        // GA Event 발송
        sendGAEvent("view_card_info_check_complete", referral)

        setDialogClickListener(object : PassOrderIconDialog.DialogClickListener {
            // Closing dismisses the dialog before calling onCancelClick.
            override fun onLeftBtnClick() {
                dismiss()
                onCancelClick()
            }

            // This records a second GA event for the store-view tap and then calls
            // onShowStoresClick without dismissing. The dialog stays open unless the caller closes
            // it.
            override fun onRightBtnClick() {
                // GA Event 발송
                sendGAEvent("touch_card_complete_storeview_btn", referral)
                onShowStoresClick()
            }
        })
    }
}

/**
 * Unlike the register dialogs, the conversion dialogs report a different view event name.
 */
fun getCardTransitionOneBtnDialog(
    referral: String = "",
    onConfirmClick: () -> Unit = {}
): PassOrderIconDialog {
    return PassOrderIconDialog.newInstance(
        icon = R.drawable.ic_dialog_success,
        title = "패스머니 카드 전환 완료!",
        contents = "전환한 카드를 기본 결제 수단으로 설정해드렸어요. 지금 패스머니를 확인해 보세요.",
        rightBtnText = "확인"
    ).apply {
        // GA Event 발송
        sendGAEvent("view_passmoneycard_change_complete_popup", referral)

        setDialogClickListener(object : PassOrderIconDialog.DialogClickListener {
            override fun onRightBtnClick() {
                dismiss()
                onConfirmClick()
            }
        })
    }
}

fun getCardTransitionTwoBtnDialog(
    referral: String = "",
    onShowStoresClick: () -> Unit,
    onCancelClick: () -> Unit = {}
): PassOrderIconDialog {
    return PassOrderIconDialog.newInstance(
        icon = R.drawable.ic_dialog_success,
        title = "패스머니 카드 전환 완료!",
        contents = "전환한 카드를 기본 결제 수단으로 설정해드렸어요. 지금 3초 주문 가능한 매장을 확인하세요.",
        rightBtnText = "매장 보기",
        leftBtnText = "닫기",
    ).apply {
        // GA Event 발송
        sendGAEvent("view_passmoneycard_change_complete_popup", referral)

        setDialogClickListener(object : PassOrderIconDialog.DialogClickListener {
            override fun onLeftBtnClick() {
                dismiss()
                onCancelClick()
            }

            // Unlike the register variant, this sends no tap event and does not dismiss. It only
            // calls onShowStoresClick.
            override fun onRightBtnClick() {
                onShowStoresClick()
            }
        })
    }
}
