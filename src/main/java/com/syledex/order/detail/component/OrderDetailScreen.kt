/*
 * Lays out the order detail page: an app bar with a back action above a scrolling column holding
 * the header, the ordered menus and the total-amount footer. The menu section picks the
 * order-together body when a model is supplied, and otherwise builds the plain menus body from the
 * order itself. The back, phone and cash receipt callbacks are handed straight to the app bar,
 * header and footer, and the only state the screen keeps is its scroll position.
 */
package com.syledex.order.detail.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralrarix.core_ui.model.order.together.ui.OrderTogetherUiModel
import com.ralrarix.designsystem.compose.theme.Body1ExtraBold
import com.ralrarix.designsystem.compose.theme.Grey300
import com.ralrarix.designsystem.compose.theme.Grey800
import com.ralrarix.designsystem.compose.theme.White
import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import com.ralrarix.designsystem.compose.views.appbar.PassorderAppBar
import com.ralrarix.designsystem.compose.views.appbar.model.AppBarMode
import com.ralrarix.designsystem.compose.views.divider.PassorderDivider
import com.ralrarix.designsystem.compose.views.divider.model.DividerSize
import com.ralrarix.domain.model.order.Order
import com.syledex.order.detail.component.body.NormalMenusBody
import com.syledex.order.detail.component.body.OrderTogetherMenusBody
import com.syledex.order.detail.component.common.OrderDetailFooter

@Composable
internal fun OrderDetailScreen(
    modifier: Modifier = Modifier,
    order: Order,
    orderTogether: OrderTogetherUiModel?,
    onBackPressed: () -> Unit,
    storePhoneNumber: String?,
    onClickPhoneButton: () -> Unit,
    onClickCashReceipt: () -> Unit,
) {
    // innerPadding from the Scaffold is applied to the column so the content starts below the top
    // bar.
    Scaffold(
        modifier = modifier,
        topBar = {
            PassorderAppBar(
                appBarMode = AppBarMode.Back,
                title = "주문 상세내역",
                onNavigationIconClick = onBackPressed
            )
        },
        containerColor = White
    ) { innerPadding ->
        Column(
            modifier = modifier.padding(innerPadding)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The header receives the cash receipt callback.
            OrderDetailHeader(order = order, onClickCashReceipt = onClickCashReceipt)

            PassorderDivider(dividerSize = DividerSize.LARGE)

            Text(
                modifier = Modifier.padding(16.dp), text = "주문 메뉴",
                style = Body1ExtraBold.toTextStyle(), color = Grey800
            )

            // Grey block that stacks the menu rows with 8dp between them.
            Column(
                modifier = Modifier.fillMaxWidth()
                    .background(Grey300)
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // The choice depends only on whether a model was passed, so while it is still
                // loading or after a failed load the plain menu list is shown.
                if (orderTogether != null) {
                    OrderTogetherMenusBody(orderTogether = orderTogether)
                } else {
                    // The table number is converted to an Int and a negative value marks take-out:
                    // -1 gives true, while 0 or 5 give false.
                    NormalMenusBody(
                        menus = order.menus,
                        discounts = order.discounts,
                        isTakeOut = order.table_number.toInt() < 0
                    )
                }
            }

            Text(
                modifier = Modifier.padding(16.dp), text = "총 주문 금액",
                style = Body1ExtraBold.toTextStyle(), color = Grey800
            )

            // The footer gets both the order and the possibly null model, so it can show totals in
            // either case; the phone button text is the store number, which may be null.
            OrderDetailFooter(
                order = order,
                model = orderTogether,
                phoneButtonText = storePhoneNumber,
                onClickPhoneButton = onClickPhoneButton,
            )
        }
    }
}
