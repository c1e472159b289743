/*
 * Bundles a nullable interested store with a separate nearby flag.
 */
package com.ralrarix.domain.model.event.storehosted

data class StoreHostedEventRecommendedStoreModel(
    val interestedStore: RecommendedStoreModel?,
    val isNearByInterestedStore: Boolean
)
