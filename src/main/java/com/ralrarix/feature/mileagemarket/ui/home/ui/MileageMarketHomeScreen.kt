/*
 * Builds the mileage market home page as one stateless Compose screen: every list, flag and count
 * comes in as a parameter, and every tap is passed back out through a callback, so the caller owns
 * all state. MileageMarketHomeScreen stacks its sections top to bottom in a single vertically
 * scrolling column: an optional banner, a header, a sales section, hot items, nearby stores,
 * recently visited stores, and a bottom spacer. The sales section switches on isAutoSale between
 * an auto-sale dashboard and a sellable-item list with its own empty state. Most sections are
 * wrapped in MileageMarketHomeContainer, which draws a shared icon-and-title row with a trailing
 * slot above the section content. The preview feeds mock data to show the non-auto-sale layout.
 */
package com.ralrarix.feature.mileagemarket.ui.home.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.ralrarix.designsystem.compose.theme.PassOrderTheme
import com.ralrarix.designsystem.compose.theme.body1ExtraBold
import com.ralrarix.designsystem.compose.theme.caption1Bold
import com.ralrarix.designsystem.compose.theme.caption1Regular
import com.ralrarix.designsystem.compose.theme.grey300
import com.ralrarix.designsystem.compose.theme.grey500
import com.ralrarix.designsystem.compose.theme.grey600
import com.ralrarix.designsystem.compose.theme.grey800
import com.ralrarix.designsystem.compose.theme.orange400
import com.ralrarix.designsystem.compose.util.makeMultipleStyledAnnotatedStr
import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import com.ralrarix.designsystem.compose.views.button.iconbtn.GhostIconButton
import com.ralrarix.designsystem.compose.views.button.model.GhostBtnColorStyle
import com.ralrarix.designsystem.compose.views.button.model.GhostIconBtnSize
import com.ralrarix.designsystem.compose.views.divider.PassorderDivider
import com.ralrarix.designsystem.compose.views.divider.model.DividerSize
import com.ralrarix.domain.model.mileagemarket.HotSellMileageItem
import com.ralrarix.domain.model.mileagemarket.MileageMarketHomeBannerInfo
import com.ralrarix.domain.model.mileagemarket.MileageMarketSummaryItem
import com.ralrarix.domain.model.mileagemarket.MySaleMileageDashBoard
import com.ralrarix.domain.model.mileagemarket.MySellableMileageItem
import com.ralrarix.domain.model.mileagemarket.RecentVisitStoreItem
import com.ralrarix.feature.mileagemarket.R
import com.ralrarix.feature.mileagemarket.model.autosale.MileageAutoSaleRateType

/**
 * The screen only reads its inputs and forwards its callbacks. mileageDashBoard,
 * mileageAutoSaleRate and onClickSettingAutoSale are used only when isAutoSale is true.
 * sellableItems, totalSellableMileagePrice and bulkSaleButtonABTestState are used only when it is
 * false.
 */
@Composable
fun MileageMarketHomeScreen(
    modifier: Modifier = Modifier,
    isAutoSale: Boolean,
    bulkSaleButtonABTestState: Boolean,
    totalSellableMileagePrice: Int,
    sellableItems: List<MySellableMileageItem>,
    hotMileageItems: List<HotSellMileageItem>,
    freeMileageItemCount: Int,
    mileageDashBoard: MySaleMileageDashBoard,
    mileageAutoSaleRate: MileageAutoSaleRateType,
    nearMileageStoreItems: List<MileageMarketSummaryItem>,
    recentVisitStoreItems: List<RecentVisitStoreItem>,
    banners: List<MileageMarketHomeBannerInfo>,
    onClickSaleAllMileage: () -> Unit,
    onClickSellableItem: (MySellableMileageItem) -> Unit,
    onClickHotMileageItem: (HotSellMileageItem) -> Unit,
    onClickMyStore: () -> Unit,
    onClickHistory: () -> Unit,
    onClickMyPointAndStamp: () -> Unit,
    onClickPassWallet: () -> Unit,
    onClickBanner: (String) -> Unit,
    onClickSettingAutoSale: () -> Unit,
    onClickReserve: () -> Unit,
    onClickSelling: () -> Unit,
    onClickComplete: () -> Unit,
    onClickTotalInCome: () -> Unit,
    onClickRecentVisitStoreItem: (RecentVisitStoreItem) -> Unit,
    onClickNearStore: () -> Unit,
    onClickNearStoreItem: (MileageMarketSummaryItem) -> Unit,
) {
    // rememberScrollState keeps the scroll offset across recompositions, so new data does not jump
    // the page back to the top.
    val scrollState = rememberScrollState()
    Column(
        modifier = modifier
            .background(Color.White)
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The banner block shows if at least one banner has a non-blank imagePath, but it receives
        // the whole list, blank entries included. Its large divider sits inside the same if, so a
        // page without banners starts directly at the header.
        if (banners.any { it.imagePath.isNotBlank() }) {
            MileageMarketHomeBanner(
                banners = banners,
                onClickBanner = onClickBanner,
            )
            PassorderDivider(dividerSize = DividerSize.LARGE)
        }

        MileageMarketHomeHeader(
            onClickMyStore = onClickMyStore,
            onClickHistory = onClickHistory,
            onClickMyPointAndStamp = onClickMyPointAndStamp,
            onClickPassWallet = onClickPassWallet
        )

        HorizontalDivider(
            color = grey300,
            thickness = 8.dp
        )

        // The same flag picks both the section icon and its title, so the two always change
        // together with the body chosen below.
        val sectionIcon = if (isAutoSale) R.drawable.img_my_sales_status else R.drawable.img_thunder
        val sectionTitle = if (isAutoSale) "내 판매 현황" else "판매 가능 적립"
        MileageMarketHomeContainer(
            iconRes = sectionIcon,
            title = sectionTitle,
            icon = {
                if (isAutoSale) {
                    // In auto-sale mode, the trailing slot of the title row holds a small settings
                    // button that forwards onClickSettingAutoSale.
                    GhostIconButton(
                        icon = R.drawable.ic_settings_filled_small,
                        ghostBtnColorStyle = GhostBtnColorStyle.TERTIARY,
                        ghostIconBtnSize = GhostIconBtnSize.SMALL,
                        onClick = onClickSettingAutoSale
                    )
                } else {
                    // The bulk-sale header appears only when there is something to sell. The A/B
                    // flag is passed as showMaxAmount together with totalSellableMileagePrice, for
                    // example 5000 in the preview.
                    if (sellableItems.isNotEmpty()) {
                        MileageSaleAllHeader(
                            showMaxAmount = bulkSaleButtonABTestState,
                            maxAmount = totalSellableMileagePrice,
                            onClick = onClickSaleAllMileage
                        )
                    }
                }

            }
        ) {
            if (isAutoSale) {
                // Horizontal padding of 16dp lines the dashboard up with the 16dp start inset of
                // the container's title row.
                MileageMarketDashBoard(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(top = 8.dp, bottom = 20.dp),
                    dashBoardInfo = mileageDashBoard,
                    discountRate = mileageAutoSaleRate,
                    onClickReserve = onClickReserve,
                    onClickSelling = onClickSelling,
                    onClickComplete = onClickComplete,
                    onClickTotalInCome = onClickTotalInCome
                )
            } else {
                if (sellableItems.isEmpty()) {
                    // The empty state has a fixed 160dp height. The spacers at weight 4 and weight
                    // 6 share whatever height the icon and text leave free. If those take 40dp,
                    // the remaining 120dp splits into 48dp above and 72dp below, so the message
                    // sits slightly above center.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(160.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Spacer(modifier = Modifier.weight(4f))
                        Icon(
                            painter = painterResource(id = R.drawable.ic_description_outlined_small),
                            contentDescription = "",
                            modifier = Modifier.size(16.dp),
                            tint = grey500
                        )
                        Text(
                            modifier = Modifier.padding(top = 4.dp),
                            text = "판매 가능한 적립이 없어요",
                            color = grey600,
                            style = caption1Regular.toTextStyle()
                        )
                        Spacer(modifier = Modifier.weight(6f))
                    }
                } else {
                    SellableMileageList(
                        sellableItems = sellableItems,
                        onClickItem = onClickSellableItem
                    )
                }
            }
        }

        // This divider is outside every condition, so it always separates the sales section from
        // whatever follows, even when every later section is hidden.
        HorizontalDivider(
            color = grey300,
            thickness = 8.dp
        )

        // 인기 매물
        if (hotMileageItems.isNotEmpty()) {
            // The whole hot-items section is skipped when the list is empty, together with its
            // trailing divider, so two 8dp dividers never stack.
            MileageMarketHomeContainer(
                iconRes = R.drawable.img_fire,
                title = "인기 매물",
                icon = {
                    if (freeMileageItemCount > 0) {
                        // The icon lambda runs in the title row's RowScope, which is what makes
                        // weight available here. Weight 1 takes all remaining width, so the outer
                        // SpaceBetween has no space left to spread. With Start arrangement, the
                        // badge then sits right after the title instead of at the far end.
                        Row(
                            modifier = Modifier
                                .weight(1f)
                                .padding(start = 4.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // Counts above 9 are capped. With 13, the full text ends in "9+", and
                            // that same "9+" is the highlighted part. With 5, it ends in "5", and
                            // "5" is highlighted. Both expressions repeat the same condition, so
                            // the highlighted text is always a substring of fullText.
                            Text(
                                modifier = Modifier
                                    .background(color = grey800, shape = RoundedCornerShape(4.dp))
                                    .padding(horizontal = 6.dp, vertical = 4.dp),
                                text = makeMultipleStyledAnnotatedStr(
                                    fullText = "무료나눔 ${if (freeMileageItemCount > 9) "9+" else freeMileageItemCount}",
                                    textsToHighlight = listOf(
                                        if (freeMileageItemCount > 9) "9+" else freeMileageItemCount.toString()
                                    ),
                                    highlightColor = orange400
                                ),
                                color = Color.White,
                                style = caption1Bold.toTextStyle()
                            )

                        }
                    }
                }
            ) {
                HotMileageList(
                    hotMileageItems = hotMileageItems,
                    onClickItem = onClickHotMileageItem
                )
            }

            HorizontalDivider(
                color = grey300,
                thickness = 8.dp
            )
        }

        // 매물이 있는 매장
        if (nearMileageStoreItems.isNotEmpty()) {
            // Nearby stores are not wrapped in MileageMarketHomeContainer. The list receives both
            // the section-level onClickNearStore and the per-item callback. Like hot items, it
            // brings its own divider only when it is shown.
            MileageNearStoreList(
                nearStoreItems = nearMileageStoreItems,
                onClickNearStore = onClickNearStore,
                onClickNearStoreItem = onClickNearStoreItem,
            )

            HorizontalDivider(
                color = grey300,
                thickness = 8.dp
            )
        }

        //최근 다녀온 매장
        if (recentVisitStoreItems.isNotEmpty()) {
            // This section passes no icon, so the container's empty default leaves its trailing
            // slot blank. It is the last section and has no divider after it.
            MileageMarketHomeContainer(
                iconRes = R.drawable.img_store_and_marker,
                title = "최근 다녀온 매장",
            ) {
                RecentVisitStoreList(
                    stores = recentVisitStoreItems,
                    onClickStoreItem = onClickRecentVisitStoreItem
                )
            }
        }
        // The fixed 100dp spacer extends the scrollable height, so the last section does not end
        // flush with the bottom edge when scrolled fully down.
        Spacer(modifier = Modifier.height(100.dp))
    }
}

/**
 * Draws a section as a title row above arbitrary content. The caller's modifier applies only to
 * the outer column. The icon slot is a RowScope lambda with an empty default, so callers can use
 * row modifiers such as weight or leave the slot out.
 */
@Composable
private fun MileageMarketHomeContainer(
    modifier: Modifier = Modifier,
    iconRes: Int,
    title: String,
    icon: @Composable (RowScope.() -> Unit) = {},
    content: @Composable () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // SpaceBetween pushes a trailing slot to the end of the row, unless that slot claims the
        // free width with weight, as the hot-items badge does.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The vertical and start padding apply only to the icon-and-title group. That group
            // therefore sets the row height, and the trailing slot is centered vertically against
            // it.
            Row(
                modifier = Modifier
                    .padding(vertical = 12.dp)
                    .padding(start = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = iconRes),
                    contentDescription = "",
                    modifier = Modifier.size(16.dp)
                )
                Text(
                    modifier = Modifier.padding(start = 4.dp),
                    text = title,
                    style = body1ExtraBold.toTextStyle()
                )
            }

            // Calling icon() inside the outer Row, not the inner one, is what lets the slot take
            // part in SpaceBetween and receive leftover width.
            icon()
        }

        content()
    }

}

/**
 * PreviewLightDark renders both light and dark themes. The inputs set isAutoSale to false with a
 * non-empty sellable list and the A/B flag on, so the bulk-sale header shows a max amount. The
 * count of 13 exercises the "9+" badge path.
 */
@PreviewLightDark
@Composable
private fun MileageMarketHomeScreenPreview() {
    PassOrderTheme {
        MileageMarketHomeScreen(
            isAutoSale = false,
            bulkSaleButtonABTestState = true,
            totalSellableMileagePrice = 5000,
            sellableItems = mockMySellableMileageItems,
            mileageDashBoard = MySaleMileageDashBoard(),
            mileageAutoSaleRate = MileageAutoSaleRateType.FIFTY,
            hotMileageItems = mockHotMileageItems,
            freeMileageItemCount = 13,
            nearMileageStoreItems = mockNearStoreItems,
            recentVisitStoreItems = mockRecentVisitStoreItems,
            banners = mockMileageMarketHomeBannerInfos,
            onClickSaleAllMileage = {},
            onClickSellableItem = { _ -> },
            onClickHotMileageItem = { _ -> },
            onClickMyStore = {},
            onClickHistory = {},
            onClickMyPointAndStamp = {},
            onClickPassWallet = {},
            onClickBanner = { _ -> },
            onClickSettingAutoSale = {},
            onClickReserve = {},
            onClickSelling = {},
            onClickComplete = {},
            onClickTotalInCome = {},
            onClickRecentVisitStoreItem = {},
            onClickNearStore = {},
            onClickNearStoreItem = {},
        )
    }
}
