/*
 * Checks whether the view model holds any normal billing cards and branches on it: with none, it
 * shows a two-button pass-money renewal dialog whose clicks go to PassMoneyRenewalClickListener;
 * otherwise it launches MyNormalBillingCardActivity through the fragment's result launcher.
 */
package com.syledex.mkseo.passorder.presentation.ui.main

import android.content.Intent
import com.ralrarix.core_ui.dialog.PassOrderTwoButtonDialog
import com.syledex.mkseo.passorder.R

/**
 * 일반 결제 카드 확인
 * 
 * 일반 결제 카드가 있으면 카드 화면으로 이동하고,
 * 없으면 패스머니 갱신 다이얼로그를 표시하는 클래스입니다.
 */
internal class NormalBillingCardRenewalCheck(private val fragment: ImPasserFragmentKt) {

    operator fun invoke() {
        fragment.showCancelableLoadingDialog()

        fragment.dismissCancelableLoadingDialog()

        // The list is read once from its current value; an empty list picks the renewal dialog
        // branch.
        if (fragment.imPasserViewModel.normalBillingCardList.value.isEmpty()) {
            // If the fragment has no context, such as when it is detached, no dialog is shown.
            fragment.context?.let { context ->
                PassOrderTwoButtonDialog(
                    context,
                    fragment.getString(R.string.passmoney_renewal_title),
                    fragment.getString(R.string.passmoney_renewal_contents),
                    fragment.getString(R.string.passmoney_renewal_ok_btn),
                    fragment.getString(R.string.passmoney_renewal_cancel_btn)
                ).apply {
                    setOnDialogClickListener(PassMoneyRenewalClickListener(fragment))
                }.show()
            }
        } else {
            // With at least one card, the card screen is opened for a result.
            Intent(
                fragment.context,
                MyNormalBillingCardActivity::class.java
            ).apply {
                putExtra("SHOULD_SHOW_TRANSITION_INDUCTION", true)
            }.also { intent ->
                fragment.requestNormalBillingCardResultLauncher.launch(intent)
            }
        }
    }
}
