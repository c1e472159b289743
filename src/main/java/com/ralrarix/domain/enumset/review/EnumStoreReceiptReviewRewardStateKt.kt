/*
 * True only for GOLD, SILVER and BRONZE, using declaration order; reordering the constants changes
 * the result.
 */
@file:JvmName("EnumStoreReceiptReviewRewardStateKt")

package com.ralrarix.domain.enumset.review

fun EnumStoreReceiptReviewRewardState.isActiveReward(): Boolean {
    return this in EnumStoreReceiptReviewRewardState.GOLD..EnumStoreReceiptReviewRewardState.BRONZE
}
