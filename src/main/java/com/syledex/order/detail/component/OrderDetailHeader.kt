/*
 * Renders an order's detail header: a title, then a column of label/value rows built from an
 * Order, and an optional cash-receipt row whose button forwards taps to the caller's callback.
 * Derived values (the parsed requests, the formatted phone and the request summary) are cached
 * with remember, so each is recomputed only when its key changes. The summary is keyed on the
 * parsed requests, so it follows any change of order. Every row goes through one private item
 * composable, which keeps labels and values lined up in the same width split.
 */
package com.syledex.order.detail.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.ralrarix.designsystem.compose.theme.body1ExtraBold
import com.ralrarix.designsystem.compose.theme.body3Bold
import com.ralrarix.designsystem.compose.theme.caption1Regular
import com.ralrarix.designsystem.compose.theme.grey700
import com.ralrarix.designsystem.compose.theme.grey800
import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import com.ralrarix.designsystem.compose.views.button.model.OutlineBtnColorStyle
import com.ralrarix.designsystem.compose.views.button.model.OutlineTextBtnSize
import com.ralrarix.designsystem.compose.views.button.textbtn.OutlineTextButton
import com.ralrarix.domain.model.order.Order
import com.ralrarix.domain.model.order.OrderRequest
import com.ralrarix.domain.util.addHypenPhoneNumber
import com.ralrarix.domain.util.formatCenterNumberDisable
import com.ralrarix.domain.util.formatDateString
import com.ralrarix.domain.util.parseDate
import com.syledex.order.detail.ext.paymentMethod

@Composable
fun OrderDetailHeader(
    modifier: Modifier = Modifier,
    order: Order,
    onClickCashReceipt: () -> Unit
) {
    // Keyed on the whole order, so a new Order instance re-parses the requests. The result feeds
    // both the pickup-time row and the request summary below.
    val orderRequest = remember(order) { OrderRequest.newInstance(order.requests) }
    // Keyed only on the phone, so other changes to the order reuse the cached string. The hyphen
    // extension runs before the second formatting call.
    val orderPhone = remember(order.phone) {
        val phone = order.phone.addHypenPhoneNumber()
        phone.formatCenterNumberDisable()
    }
    // Joins the flag text and the user's request with " | ". For example, with the flag set and
    // the request "no ice", the text becomes the flag text, then " | ", then "no ice". If nothing
    // was appended, the summary falls back to "-" so the row is never blank.
    val orderReq = remember(orderRequest) {
        buildString {
            if (orderRequest.isPassttoRequested) {
                append("패스또 챙겨주세요")
            }
            if (orderRequest.userRequest != null) {
                // An empty or blank request gets no separator, though it is still appended on the
                // next step.
                if (!orderRequest.userRequest.isNullOrBlank()) {
                    append(" | ")
                }
                append(orderRequest.userRequest)
            }
            // Here this is the StringBuilder being filled, not the composable.
            if (this.isEmpty()) {
                this.append("-")
            }
        }
    }

    Column(modifier = modifier) {
        Text(
            text = "주문 상세 내역",
            modifier = Modifier.padding(16.dp),
            color = grey800,
            style = body1ExtraBold.toTextStyle()
        )
        // Rows sit 20.dp apart inside their own 16.dp padding.
        Column(
            modifier = Modifier
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp)
        ) {
            OrderDetailHeaderItem(
                text = "주문매장",
                desc = order.store_name ?: ""
            )

            OrderDetailHeaderItem(
                text = "주문번호",
                desc = order.number.toString()
            )

            // -1: take-out, 0: eat-in without a table, otherwise the table number
            OrderDetailHeaderItem(
                text = "수령방법",
                desc = when (order.table_number) {
                    -1 -> "가져갈게요"
                    0 -> "먹고갈게요"
                    else -> "${order.table_number}번 테이블에서 먹고갈게요"
                }
            )

            OrderDetailHeaderItem(
                text = "수령시간",
                desc = orderRequest.timeRequest
            )

            OrderDetailHeaderItem(
                text = "결제정보",
                desc = order.paymentMethod
            )

            OrderDetailHeaderItem(
                text = "전화번호",
                desc = orderPhone
            )

            OrderDetailHeaderItem(
                text = "주문일시",
                desc = order.created_date.parseDate()?.formatDateString("yyyy.MM.dd HH:mm") ?: ""
            )

            OrderDetailHeaderItem(
                text = "요청사항",
                desc = orderReq
            )

            // The cash-receipt row appears only when the order's flag is true. The callback is
            // passed through unchanged.
            if (order.is_publish_cash_receipt) {
                OrderDetailReqCashReceipt(onClick = onClickCashReceipt)
            }
        }
    }
}

/**
 * Lays out a label and its value on one full-width row. The weights 2f and 5f give the label two
 * sevenths and the value five sevenths of the width left after the 8.dp gap. The value is
 * end-aligned, so long values stay flush right.
 */
@Composable private fun OrderDetailHeaderItem(
    modifier: Modifier = Modifier,
    text: String,
    desc: String
) {
    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            modifier = Modifier.weight(2f),
            color = grey700,
            style = caption1Regular.toTextStyle()
        )
        Text(
            text = desc,
            modifier = Modifier.weight(5f),
            color = grey800,
            textAlign = TextAlign.End,
            style = body3Bold.toTextStyle()
        )
    }
}

@Composable
private fun OrderDetailReqCashReceipt(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // SpaceBetween pushes the label to the start and the button to the end, with no weights, so
    // each takes its natural width.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = "현금영수증",
            color = grey700,
            style = caption1Regular.toTextStyle()
        )
        OutlineTextButton(
            text = "현금영수증 발행 내역",
            outlineBtnColorStyle = OutlineBtnColorStyle.SECONDARY,
            outlineTextBtnSize = OutlineTextBtnSize.XX_SMALL,
            onSingleClick = onClick
        )
    }
}
