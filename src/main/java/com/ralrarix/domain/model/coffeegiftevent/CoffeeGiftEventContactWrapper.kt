/*
 * Groups event contacts into recommended, normal and not-recommended lists. allList joins them in
 * that order and keeps duplicates; the third list defaults to empty.
 */
package com.ralrarix.domain.model.coffeegiftevent

data class CoffeeGiftEventContactWrapper(
    val recommendContactList: List<CoffeeGiftEventContact>,
    val normalContactList: List<CoffeeGiftEventContact>,
    val notRecommendContactList: List<CoffeeGiftEventContact> = emptyList()
) {
    val allList: List<CoffeeGiftEventContact>
        get() = recommendContactList + normalContactList + notRecommendContactList
}
