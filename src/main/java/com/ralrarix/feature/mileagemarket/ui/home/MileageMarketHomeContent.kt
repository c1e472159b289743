/*
 * Builds the mileage market home screen as an extension of the fragment. It collects state from
 * three view models (main home, home and auto-sale), passes the values to MileageMarketHomeScreen,
 * and connects each click either to a handler object or to an inline lambda that logs an analytics
 * event and navigates. Pull-to-refresh runs on a local isRefreshing flag. A pull sets the flag and
 * asks the main home view model to reload mileage and store data for the currently selected
 * location, and two launched effects clear the flag again.
 */
package com.ralrarix.feature.mileagemarket.ui.home

import androidx.compose.foundation.layout.Box
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralrarix.core.common.ga.GlobalReferralValue
import com.ralrarix.feature.mileagemarket.ui.home.ui.MileageMarketHomeScreen

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun MileageMarketHomeFragment.MileageMarketHomeContent() {
    // Each value below recomposes the screen whenever its flow emits, and every flow comes from a
    // view model held by the fragment this function extends.
    val mileageItemCount by mileageMarketMainHomeViewModel.freeMileageItemCountState.collectAsState()
    val sellableMileageItems by mileageMarketMainHomeViewModel.sellableMileageItems.collectAsState()
    val hotMileageItems by mileageMarketMainHomeViewModel.hotMileageItems.collectAsState()
    val nearStoreInfoList by mileageMarketMainHomeViewModel.nearStoreItems.collectAsState()
    val recentVisitStoreInfoList by mileageMarketMainHomeViewModel.recentVisitStoreItems.collectAsState()
    val bannerNoticeInfoList by mileageMarketHomeViewModel.bannerNoticeInfoListFlow.collectAsState()
    val totalSellableMileagePrice by
    mileageMarketMainHomeViewModel.totalSellableMileagePrice.collectAsState()
    val isAutoSale by autoSaleViewModel.isAutoSale.collectAsState()
    val selectedRate by autoSaleViewModel.selectedMileageAutoSaleRate.collectAsState()
    val mySaleDashBoard by
    mileageMarketMainHomeViewModel.mySaleMileageDashBoardState.collectAsState()
    val bulkSaleButtonAbTest by
    mileageMarketMainHomeViewModel.bulkSaleButtonABTestState.collectAsState()
    // The MutableState object is kept so it can be passed to collectMileageMarketUiEvents, which
    // lets that collector reset the same flag that the delegate below reads and writes.
    val isRefresh = remember { mutableStateOf(false) }
    var isRefreshing by isRefresh
    // onRefresh runs on a user pull, and it sets isRefreshing before starting the reload so the
    // indicator stays visible until one of the effects clears it.
    val pullRefreshState =
        rememberPullRefreshState(
            refreshing = isRefreshing,
            onRefresh = {
                isRefreshing = true
                mileageMarketMainHomeViewModel.refreshMileageAndStore(
                    location = mileageMarketHomeViewModel.nowSelectLocalData,
                )
            },
        )

    // Shows the loading dialog while a refresh runs and ends the refresh indicator when it is done.
    LaunchedEffect(Unit) {
        // With Unit as the key, this starts once when the content enters composition and is
        // cancelled when it leaves, so recomposition does not restart the collection.
        collectMileageMarketUiEvents(isRefresh)
    }

    // Ends the refresh indicator once refreshed items arrive.
    LaunchedEffect(Unit) {
        // An empty emission never clears the flag, so a refresh that yields no sellable items is
        // not ended here. Items that arrive while no refresh is running are ignored.
        mileageMarketMainHomeViewModel.sellableMileageItems.collect { items ->
            if (items.isNotEmpty() && isRefreshing) {
                isRefreshing = false
            }
        }
    }

    Box(
        modifier =
            Modifier.pullRefresh(
                state = pullRefreshState,
            ),
        contentAlignment = Alignment.TopCenter,
    ) {
        // this@MileageMarketHomeContent is the fragment receiver, and it is handed to each click
        // handler object. The four dashboard lambdas all log the same event name with the tapped
        // item's label. Reserve calls moveToMileageHistory with 2, while selling and complete both
        // pass 0.
        MileageMarketHomeScreen(
            isAutoSale = isAutoSale,
            bulkSaleButtonABTestState = bulkSaleButtonAbTest,
            totalSellableMileagePrice = totalSellableMileagePrice,
            sellableItems = sellableMileageItems,
            freeMileageItemCount = mileageItemCount,
            hotMileageItems = hotMileageItems,
            mileageDashBoard = mySaleDashBoard,
            mileageAutoSaleRate = selectedRate,
            nearMileageStoreItems = nearStoreInfoList,
            recentVisitStoreItems = recentVisitStoreInfoList,
            banners = bannerNoticeInfoList,
            onClickSaleAllMileage = SellAllMileageClick(this@MileageMarketHomeContent),
            onClickSellableItem = SellableMileageItemClick(this@MileageMarketHomeContent),
            onClickHotMileageItem = HotSellMileageItemClick(this@MileageMarketHomeContent),
            onClickMyStore = MoveToMyStoreClick(this@MileageMarketHomeContent),
            onClickHistory = MileageHistoryClick(this@MileageMarketHomeContent),
            onClickMyPointAndStamp = MyPointAndStampClick(this@MileageMarketHomeContent),
            onClickPassWallet = PassWalletClick(this@MileageMarketHomeContent),
            onClickBanner = BannerClick(this@MileageMarketHomeContent),
            onClickSettingAutoSale = {
                mileageMarketHomeViewModel.sendEventGAParamFromBase("touch_cmarket_home_dashboard_item", "설정")
                GlobalReferralValue.VIEW_CMARKET_AUTO_SELL_SETTING = "collecting_market"
                showAutoSaleBottomSheet()
            },
            onClickReserve = {
                mileageMarketHomeViewModel.sendEventGAParamFromBase("touch_cmarket_home_dashboard_item", "예약")
                moveToMileageHistory(2)
            },
            onClickSelling = {
                mileageMarketHomeViewModel.sendEventGAParamFromBase("touch_cmarket_home_dashboard_item", "판매중")
                moveToMileageHistory(0)
            },
            onClickComplete = {
                mileageMarketHomeViewModel.sendEventGAParamFromBase("touch_cmarket_home_dashboard_item", "거래완료")
                moveToMileageHistory(0)
            },
            onClickTotalInCome = TotalInComeClick(this@MileageMarketHomeContent),
            onClickRecentVisitStoreItem = RecentVisitStoreItemClick(this@MileageMarketHomeContent),
            onClickNearStore = NearStoreClick(this@MileageMarketHomeContent),
            onClickNearStoreItem = NearStoreItemClick(this@MileageMarketHomeContent),
        )

        // It is declared after the screen, so it draws above it in the Box at top center. It
        // shares pullRefreshState and isRefreshing with the pullRefresh modifier.
        PullRefreshIndicator(
            refreshing = isRefreshing,
            state = pullRefreshState,
        )
    }
}
