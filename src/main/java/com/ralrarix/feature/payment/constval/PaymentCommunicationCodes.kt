/*
 * Defines compile-time integer codes: request codes 1 to 3 and result codes 1 to 11. The two sets
 * share values, so a number only has meaning alongside its set.
 */
package com.ralrarix.feature.payment.constval

object PaymentCommunicationCodes {

    const val REQUEST_REGISTER_CARD = 1
    const val REQUEST_PAY = 2
    const val REQUEST_VERIFY = 3

    const val RESULT_CARD_ADDED = 1
    const val RESULT_CANCELED_BY_USER = 2
    const val RESULT_REJECTED = 3
    const val RESULT_INTERNAL_ERROR = 4
    const val RESULT_PHONE_VERIFIED = 5
    const val RESULT_PHONE_REJECTED = 6
    const val RESULT_VERIFYING = 7
    const val RESULT_PAYMENT_SUCCESSFUL = 8
    const val RESULT_NETWORK_ERROR = 9
    const val RESULT_MULTIWINDOW = 10
    const val RESULT_PICTUREINPICTURE = 11
}
