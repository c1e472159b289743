/*
 * Pairs a recommendation title with an image given as an Int.
 */
package com.ralrarix.domain.model.giftcard

data class GiftBoxRecommend (
    val title: String,
    val image: Int,
)
