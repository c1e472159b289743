/*
 * Holds a target user's identifier and name, plus an optional phone that defaults to null.
 */
package com.ralrarix.domain.model.giftcard

data class GiftProductTargetUser(
        val identifier: String = "",
        val name: String = "",
        val phone: String? = null
)
