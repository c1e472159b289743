/*
 * Lists the two event kinds, each with a label, a server code and a pair of drawable resources for
 * active and inactive display.
 */
package com.ralrarix.core_ui.model.event

import androidx.annotation.DrawableRes
import com.ralrarix.core_ui.R

enum class StoreHostedEventType(
    val text: String,
    val code: String,
    @DrawableRes
    val activeImage: Int,
    @DrawableRes
    val inactiveImage: Int,
) {
    STORE_HOSTED_EVENT_DISCOUNT(
        text = "사장님 할인",
        code = "STORE_HOSTED_MENU_DISCOUNT_EVENT",
        activeImage = R.drawable.img_store_hosted_event_discount_news,
        inactiveImage = R.drawable.img_stop_store_hosted_event_discount_news
    ),
    STORE_HOSTED_EVENT_COUPON(
        text = "사장님 할인쿠폰",
        code = "STORE_HOSTED_COUPON_EVENT",
        activeImage = R.drawable.img_store_hosted_event_coupon_news,
        inactiveImage = R.drawable.img_stop_store_hosted_event_coupon_news
    );

    companion object {
        /**
         * Matches the code exactly and returns null when nothing matches, so callers must decide
         * how to handle an unknown event kind.
         */
        fun findByCode(code: String): StoreHostedEventType? {
            return entries.find { it.code == code }
        }
    }
}
