/*
 * Opens the gift card screen after hiding the keyboard, passing the gift cards already used, the
 * order price and the usable gift card count, then plays the slide-in animation.
 */
package com.syledex.mkseo.passorder.presentation.ui.order

import android.content.Intent
import android.os.Parcelable
import com.syledex.mkseo.passorder.presentation.ui.order.giftcard.UseGiftCardActivity
import kotlinx.coroutines.delay

class OpenGiftCardTask(private val activity: PayActivityKt) {
    suspend fun run() {
        activity.hideSoftKeyBoard()
        delay(100)
        activity.requestUseGiftProductActivity.launch(
            Intent(activity, UseGiftCardActivity::class.java).apply {
                putParcelableArrayListExtra(
                    "usable_gift_card",
                    activity.payViewModel.usedGiftProductList.value as ArrayList<out Parcelable>
                )
                // Adds back the gift card amount and removes the cup deposit, with nulls counted
                // as 0; e.g. 5000 + 2000 - 500 = 6500.
                putExtra(
                    "order_price",
                    activity.payViewModel.finalPayPrice +
                            (activity.payViewModel.useGiftProductAmount.value ?: 0) -
                            (activity.payViewModel.disposableCupDeposit.value ?: 0)
                )
                putExtra("usable_gift_card_count", activity.payViewModel.usableGiftProductCount.value ?: 0)
            }
        )
        activity.openActivitySlideAnimation()
    }
}
