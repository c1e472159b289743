/*
 * Renders a rounded white card that summarizes the seller's mileage sales. Three equal-width
 * counters for reserved, selling and completed items sit above a divider, followed by the
 * accumulated income and an auto-sale discount badge. Values come straight from
 * MySaleMileageDashBoard and MileageAutoSaleRateType, and each tap is forwarded to one of four
 * caller-supplied callbacks, so the card keeps no state of its own.
 */
package com.ralrarix.feature.mileagemarket.ui.home.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ralrarix.designsystem.compose.theme.body2ExtraBold
import com.ralrarix.designsystem.compose.theme.caption1ExtraBold
import com.ralrarix.designsystem.compose.theme.caption1Regular
import com.ralrarix.designsystem.compose.theme.grey300
import com.ralrarix.designsystem.compose.theme.grey400
import com.ralrarix.designsystem.compose.theme.grey600
import com.ralrarix.designsystem.compose.theme.grey800
import com.ralrarix.designsystem.compose.theme.h2ExtraBold
import com.ralrarix.designsystem.compose.theme.orange500
import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import com.ralrarix.domain.model.mileagemarket.MySaleMileageDashBoard
import com.ralrarix.feature.mileagemarket.model.autosale.MileageAutoSaleRateType

/** 마일리지 마켓 내 판매 대시보드 */
@Composable
fun MileageMarketDashBoard(
    modifier: Modifier = Modifier,
    dashBoardInfo: MySaleMileageDashBoard,
    discountRate: MileageAutoSaleRateType,
    onClickReserve: () -> Unit,
    onClickSelling: () -> Unit,
    onClickComplete: () -> Unit,
    onClickTotalInCome: () -> Unit,
) {
    // The caller's modifier is applied to the Surface, so callers size and place the whole card
    // while its shape, shadow and border stay fixed.
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(16.dp),
        color = Color.White,
        shadowElevation = 2.dp,
        border = BorderStroke(1.dp, grey300)
    ) {
        // The 20dp horizontal padding is set once here, so both rows and the divider share the
        // same inset.
        Column(modifier = Modifier.padding(horizontal = 20.dp)) {
            // 상단 예약/판매중/거래완료
            Row(
                modifier = Modifier.padding(top = 12.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Each counter has weight 1f, so the row splits into equal thirds however many
                // digits a count has.
                MileageMarketDashBoardItem(
                    modifier = Modifier.weight(1f),
                    text = "예약",
                    count = dashBoardInfo.reserveCount,
                    onClick = onClickReserve
                )
                MileageMarketDashBoardItem(
                    modifier = Modifier.weight(1f),
                    text = "판매중",
                    count = dashBoardInfo.sellingCount,
                    onClick = onClickSelling
                )
                MileageMarketDashBoardItem(
                    modifier = Modifier.weight(1f),
                    text = "거래완료",
                    count = dashBoardInfo.soldCount,
                    onClick = onClickComplete
                )
            }
            HorizontalDivider(thickness = 1.dp, color = grey400)
            Row(
                modifier = Modifier.padding(top = 16.dp, bottom = 20.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weight 1f makes this column take all the width left after the two badge texts
                // are measured, which pushes them to the right edge; both lines form the tap
                // target for onClickTotalInCome.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .clickable(onClick = onClickTotalInCome)
                ) {
                    Text(
                        text = "누적 수익",
                        color = grey600,
                        style = caption1Regular.toTextStyle()
                    )
                    // The amount is used as given and only gets the won suffix appended, so any
                    // digit grouping comes from depositAmountMoneyFormat rather than from this
                    // code.
                    Text(
                        text = dashBoardInfo.depositAmountMoneyFormat + "원",
                        color = grey800,
                        style = body2ExtraBold.toTextStyle()
                    )
                }

                // This label is always shown; only the badge text beside it changes with
                // discountRate.
                Text(
                    text = "자동판매 중",
                    color = orange500,
                    style = caption1ExtraBold.toTextStyle()
                )
                // The first padding leaves a 4dp gap outside the badge, the background then paints
                // the pill, and the last padding insets the text within the orange fill.
                Text(
                    text = discountRate.getDiscountText(),
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .background(color = orange500, shape = RoundedCornerShape(8.dp))
                        .padding(horizontal = 4.dp, vertical = 2.dp),
                    color = Color.White,
                    style = caption1ExtraBold.toTextStyle()
                )
            }
        }
    }
}

@Composable
private fun MileageMarketDashBoardItem(
    modifier: Modifier = Modifier,
    text: String,
    count: Int,
    onClick: () -> Unit,
) {
    // Because clickable comes before padding, the tap area includes the 18dp top and 26dp bottom
    // padding, not just the text.
    Column(
        modifier = modifier
            .clickable(onClick = onClick)
            .padding(top = 18.dp, bottom = 26.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The count is printed as a plain integer with no grouping or cap.
        Text(
            text = count.toString(),
            color = orange500,
            style = h2ExtraBold.toTextStyle()
        )
        Text(
            text = text,
            modifier = Modifier.padding(top = 4.dp),
            style = caption1Regular.toTextStyle()
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun MileageMarketDashBoardPreview() {
    // The dashboard values are passed by position, so their meaning follows the
    // MySaleMileageDashBoard constructor order; all callbacks do nothing.
    MileageMarketDashBoard(
        dashBoardInfo = MySaleMileageDashBoard(5, 10, 15, 1_000_000),
        discountRate = MileageAutoSaleRateType.FIFTY,
        onClickReserve = {},
        onClickSelling = {},
        onClickComplete = {},
        onClickTotalInCome = {}
    )
}
