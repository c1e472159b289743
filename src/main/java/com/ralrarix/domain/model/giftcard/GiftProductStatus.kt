/*
 * Wraps a single integer status code in a data class, so instances compare by that value.
 */
package com.ralrarix.domain.model.giftcard

data class GiftProductStatus(val status: Int)
