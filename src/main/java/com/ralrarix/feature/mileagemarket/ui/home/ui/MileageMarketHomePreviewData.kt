/*
 * Fixed sample lists, one per home section, for rendering previews without a data source. The same
 * two stores, store1 and store2 with the same names, appear in every list but the banners, so
 * sections in one preview line up; where a kind is given, the sellable and near-store lists pair a
 * POINT entry with a STAMP entry.
 */
package com.ralrarix.feature.mileagemarket.ui.home.ui

import com.ralrarix.domain.enumset.mileagemarket.EnumMileageMarketItemKind
import com.ralrarix.domain.enumset.mileagemarket.EnumMileageMarketSaleKind
import com.ralrarix.domain.model.mileagemarket.EnumCollectingMarketChannelKind
import com.ralrarix.domain.model.mileagemarket.HotSellMileageItem
import com.ralrarix.domain.model.mileagemarket.MileageMarketHomeBannerInfo
import com.ralrarix.domain.model.mileagemarket.MileageMarketSummaryItem
import com.ralrarix.domain.model.mileagemarket.MySellableMileageItem
import com.ralrarix.domain.model.mileagemarket.RecentVisitStoreItem

// Sample data for the home screen preview.

internal val mockMySellableMileageItems = listOf(
    MySellableMileageItem(
        storeIdentifier = "store1",
        storeName = "예시베이커리 중앙점",
        itemKind = EnumMileageMarketItemKind.POINT,
        saleKind = EnumMileageMarketSaleKind.SALE,
        sellableItemAmount = 1200,
        expectedPrice = 600,
        originalPricePerQuantity = 1,
    ),
    MySellableMileageItem(
        storeIdentifier = "store2",
        storeName = "예시커피 역삼점",
        itemKind = EnumMileageMarketItemKind.STAMP,
        saleKind = EnumMileageMarketSaleKind.FREE,
        sellableItemAmount = 3,
        originalPricePerQuantity = 400,
    ),
)

/**
 * post1 sells someone else's 1000 mileage at 500 of an original 1000, a 50 rate, on the INTERNAL
 * channel; post2 is the user's own STAMP post on KARROT with rate 100 and no sell price given.
 */
internal val mockHotMileageItems = listOf(
    HotSellMileageItem(
        sellPostIdentifier = "post1",
        storeIdentifier = "store1",
        storeName = "예시베이커리 중앙점",
        sellPrice = 500,
        originalPrice = 1000,
        discountRate = 50,
        mileageAmount = 1000,
        isMyMileage = false,
        channelKind = EnumCollectingMarketChannelKind.INTERNAL,
    ),
    HotSellMileageItem(
        sellPostIdentifier = "post2",
        storeIdentifier = "store2",
        storeName = "예시커피 역삼점",
        originalPrice = 4000,
        discountRate = 100,
        mileageAmount = 10,
        isMyMileage = true,
        mileageType = EnumMileageMarketItemKind.STAMP,
        channelKind = EnumCollectingMarketChannelKind.KARROT,
    ),
)

/**
 * Post counts 12 and 12000 give a two-digit and a five-digit count to lay out; quantities and
 * distances differ per store.
 */
internal val mockNearStoreItems = listOf(
    MileageMarketSummaryItem(
        storeIdentifier = "store1",
        storeImageUrl = "",
        storeName = "예시베이커리 중앙점",
        distance = 0.3,
        postCount = 12,
        mileageType = EnumMileageMarketItemKind.POINT,
        quantity = 3,
    ),
    MileageMarketSummaryItem(
        storeIdentifier = "store2",
        storeImageUrl = "",
        storeName = "예시커피 역삼점",
        distance = 1.1,
        postCount = 12000,
        mileageType = EnumMileageMarketItemKind.STAMP,
        quantity = 1,
    ),
)

/**
 * Post counts match the near-store samples for the same stores.
 */
internal val mockRecentVisitStoreItems = listOf(
    RecentVisitStoreItem(storeIdentifier = "store1", storeName = "예시베이커리 중앙점", sellMileagePostCount = 12),
    RecentVisitStoreItem(storeIdentifier = "store2", storeName = "예시커피 역삼점", sellMileagePostCount = 12000),
)

/**
 * A single banner, so a carousel preview shows no page indicator.
 */
internal val mockMileageMarketHomeBannerInfos = listOf(
    MileageMarketHomeBannerInfo(noticeIdentifier = "notice1", imagePath = "banner/sample.png", backgroundColor = "#FFF3E0"),
)
