/*
 * Reacts to the personal info consent sheet: on agreement it refreshes the order history, opens
 * the gift card splash screen and closes the sheet.
 */
package com.syledex.mkseo.passorder.presentation.ui.main

import android.content.Intent
import com.ralrarix.domain.listener.PersonInfoListener
import com.syledex.mkseo.passorder.presentation.ui.giftcard.GiftCardSplashActivity
import com.syledex.mkseo.passorder.presentation.ui.giftcard.PersonalInfoCollectBottomSheet

internal class PersonInfoAgreeListener(
    private val fragment: OrderHistoryFragmentKt,
    private val sheet: PersonalInfoCollectBottomSheet,
) : PersonInfoListener {
    override fun agreeStatus(isAgree: Boolean) {
        // A refusal does nothing, and the sheet stays open.
        if (isAgree) {
            fragment.refreshOrderHistory()
            sheet.startActivity(Intent(sheet.requireContext(), GiftCardSplashActivity::class.java))
            sheet.dismiss()
        }
    }
}
