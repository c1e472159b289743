/*
 * Routes taps from the Passmoney card menu bottom sheet into the owning fragment. Edit launches
 * MyPassMoneyBillingCardActivity, with isToolbarBackMode set to false, through the fragment's
 * requestPassmoneyEditActivity launcher. Register starts the fragment's card-add flow with true.
 * Each tap dismisses the sheet after handing off its work.
 */
package com.syledex.mkseo.passorder.presentation.ui.order.paymethod

import android.content.Intent

import com.syledex.mkseo.passorder.presentation.custom.bottomsheet.PassMoneyCardMenuBottomSheet
import com.syledex.mkseo.passorder.presentation.ui.main.MyPassMoneyBillingCardActivity

    internal class CardMenuClickListener(
        private val sheet: PassMoneyCardMenuBottomSheet,
        private val fragment: PassmoneyPayMethodFragment
    ) : PassMoneyCardMenuBottomSheet.ClickListener {
        override fun onPassMoneyCardEditClick() {
            val intent = Intent(sheet.requireContext(), MyPassMoneyBillingCardActivity::class.java)
            intent.putExtra("isToolbarBackMode", false)
            fragment.requestPassmoneyEditActivity.launch(intent)
            sheet.dismiss()
        }

        override fun onPassMoneyCardRegisterClick() {
            fragment.startCardAddFlow(true)
            sheet.dismiss()
        }
    }
