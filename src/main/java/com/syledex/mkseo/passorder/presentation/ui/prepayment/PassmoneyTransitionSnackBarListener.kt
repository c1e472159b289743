/*
 * Handles taps on a black snackbar. Tapping its contents opens the pass money card transition
 * screen through the activity's result launcher, with a referral extra, and then closes the
 * snackbar. The action button only closes it.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment

import android.content.Intent

import com.google.android.material.snackbar.Snackbar
import com.ralrarix.core_ui.snackbar.BlackSnackBarClickListener
import com.ralrarix.feature.passmoney.ui.PassmoneyCardTransitionActivity

class PassmoneyTransitionSnackBarListener(private val activity: PrepaymentActivity) :
    BlackSnackBarClickListener {
    override fun onClickContents(snackBar: Snackbar) {
        val intent =
            Intent(activity, PassmoneyCardTransitionActivity::class.java).putExtra(
                "referral",
                "passmoney"
            )

        activity.passMoneyTransitionLauncher.launch(intent)
        snackBar.dismiss()
    }

    override fun onClickActionBtn(snackBar: Snackbar) {
        snackBar.dismiss()
    }
}
