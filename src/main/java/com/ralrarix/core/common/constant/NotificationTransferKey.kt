/*
 * String constants for notification data: a type key, one type value and a step key.
 */
package com.ralrarix.core.common.constant

object NotificationTransferKey {
    const val NOTIFICATION_TYPE = "notification_type"
    const val NOTIFICATION_TYPE_KARROT_GUIDE = "karrot_guide"
    const val NOTIFICATION_KARROT_GUIDE_STEP = "karrot_guide_step"
}
