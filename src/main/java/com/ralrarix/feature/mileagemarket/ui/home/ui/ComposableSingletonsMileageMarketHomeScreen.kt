/*
 * Holds fixed composable lambdas for the mileage market home screen. lambda2 draws
 * MileageMarketHomeScreen with sample values and callbacks that do nothing, so the screen can be
 * shown without live data. lambda1 is an empty row-scoped content slot.
 */
package com.ralrarix.feature.mileagemarket.ui.home.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.ralrarix.domain.enumset.mileagemarket.EnumMileageMarketItemKind
import com.ralrarix.domain.enumset.mileagemarket.EnumMileageMarketSaleKind
import com.ralrarix.domain.model.mileagemarket.MileageMarketHomeBannerInfo
import com.ralrarix.domain.model.mileagemarket.MySaleMileageDashBoard
import com.ralrarix.domain.model.mileagemarket.MySellableMileageItem
import com.ralrarix.feature.mileagemarket.model.autosale.MileageAutoSaleRateType

/**
 * A Kotlin object, so each lambda is created once and the same instance is handed to every caller
 * in the module.
 */
internal object ComposableSingletonsMileageMarketHomeScreen {

    /**
     * Empty RowScope content: a row slot given this emits nothing.
     */
    val lambda1: @Composable RowScope.() -> Unit = {}
    /**
     * Passes six identical COUPON sale items of 10 mileage each as the recently visited list, an
     * empty sale list, and one banner. The dashboard shows 3 sold, 5 in progress, 10 completed and
     * 2000 total. The sellable and popular lists are empty.
     */
    val lambda2: @Composable () -> Unit = {
        val recentVisitStoreList = List(6) { index ->
            MySellableMileageItem(
                itemKind = EnumMileageMarketItemKind.COUPON,
                saleKind = EnumMileageMarketSaleKind.SALE,
                useMileageCount = 10,
            )
        }
        val mySaleList = emptyList<MySellableMileageItem>()
        val sampleBannerList = listOf(
            MileageMarketHomeBannerInfo(
                imageUrl = "test_image_url",
            )
        )
        MileageMarketHomeScreen(
            notReadAlarm = false,
            isSeller = false,
            availableMileage = 1123000,
            recentVisitedStoreList = recentVisitStoreList,
            mySaleList = mySaleList,
            itemCount = 10,
            mySaleMileageInfo = MySaleMileageDashBoard(
                totalSoldMileage = 3,
                inProgressMileage = 5,
                completedMileage = 10,
                totalAmount = 2000
            ),
            autoSaleRateType = MileageAutoSaleRateType.FIFTY,
            sellableMileageList = emptyList(),
            popularMileageList = emptyList(),
            bannerList = sampleBannerList,
            onAlarmClick = {},
            onMyMileageClick = {},
            onRecentVisitedAllClick = {},
            onStoreItemClick = {},
            onSaleAllClick = {},
            onSaleItemClick = {},
            onPopularAllClick = {},
            onPopularItemClick = {},
            onChangeAutoSellRate = {},
            onAutoSellOptionDoneClick = {},
            onSaleMileageClick = {},
            onMyRegisteredMileageClick = {},
            onSellHistoryClick = {},
            onPurchaseHistoryClick = {},
            onMileageGuideClick = {},
            onBannerClick = {},
        )
    }

}
