/*
 * Three notification channel ID and name pairs, with names in Korean, covering order management, a
 * sharing reminder and gift card payment.
 */
package com.ralrarix.core.common.constant

object PassOrderNotificationChannel {
    const val PASSORDER_ORDER_CHANNEL_ID = "passorder"
    const val PASSORDER_ORDER_CHANNEL_NAME = "패스오더 주문관리 채널"
    const val PASSORDER_KARROT_REMINDER_CHANNEL_ID = "passorder_karrot_reminder"
    const val PASSORDER_KARROT_REMINDER_CHANNEL_NAME = "패스오더 당근마켓 공유 알림"
    const val PASSORDER_GIFT_CARD_PAY_CHANNEL_ID = "passorder_gift_card_pay"
    const val PASSORDER_GIFT_CARD_PAY_CHANNEL_NAME = "패스오더 상품권 결제 채널"

}
