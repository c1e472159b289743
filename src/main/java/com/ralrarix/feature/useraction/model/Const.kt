/*
 * Holds the key string used for user-action referral arguments.
 */
package com.ralrarix.feature.useraction.model

object Const {
    const val REFERRAL_ARGS = "REFERRAL_USER_ACTION"
}
