/*
 * Collects fixed UUID strings, named for landing pages, notices, templates and agreements, almost
 * all as compile-time constants. The marketing agreement identifier depends on the build flavor,
 * so it is computed lazily on first read instead of being const.
 */
package com.ralrarix.core.common.constant

import com.ralrarix.core.common.buildenv.Environments
import com.ralrarix.core.common.buildenv.Flavor

object IdentifierValue {
    const val PRE_STORE_LANDING_UUID: String = "3513b390-22f7-4482-84d7-a2aacd97b70f"
    const val COFFEE_GIFT_EVENT_LANDING_UUID: String = "cff9a680-c556-4b62-b8a9-3cb0745334f0"
    const val FRIEND_INVITATION_TEMPLATE_ID: String = "7a0cc821-cba0-42d7-926e-0d5cf1494713"
    /**
     * Develop and Staging share the first UUID and only Product gets the second; the result is
     * cached after the first read.
     */
    val MARKETING_AGREEMENT_IDENTIFIER: String by lazy {
        if (Environments.flavor != Flavor.Product) {
            "d5b9f44d-5480-4b8d-8cd8-f0c1baf92125"
        } else {
            "3d902f40-0830-4019-aa7e-58d57b668dbb"
        }
    }
    const val brand_100event_early_close_landing_identifier: String = "4b811638-fb4f-409a-9f60-32d4237beb5e"
    const val share_100_event_landing_uuid: String = "960319d4-3b89-434a-88eb-3abb398c1efe"
    const val ELECTRONIC_FINANCIAL_TRANSACTION_IDENTIFIER: String = "74ab4c51-b941-45aa-bb5d-c578ec1f69fd"
    const val EVENT_BENEFIT_PUSH_NOTIFICATION_AGREEMENT_IDENTIFIER: String = "9b4dd819-f432-442a-86bf-574ee838a82c"
    const val show_gift_landing_page_identifier: String = "cf979a92-5000-4bb0-a86c-4d6f08c008ab"
    const val CALL_ORDER_NOTICE_UUID: String = "ac859480-7ef6-4564-a929-e3d559c05e73"
    const val NAVER_RECEIPT_REVIEW_NOTICE_UUID: String = "acd1e69d-bc8a-41dc-aa01-8634314e0484"
    const val show_receipt_raffle_event_identifier: String = "05cb956d-3c0e-4c36-8856-0731e3c8bb43"
}
