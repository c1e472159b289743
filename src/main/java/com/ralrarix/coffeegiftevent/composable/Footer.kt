/*
 * Renders a full-width grey notice block with a fixed heading, followed by one bulleted row for
 * each string in the list, in list order. Each row pairs a bullet glyph with the item text, and
 * both use the same grey caption style. An empty list, which is the default, leaves only the
 * heading above the padding.
 */
package com.ralrarix.coffeegiftevent.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralrarix.designsystem.compose.theme.caption1ExtraBold
import com.ralrarix.designsystem.compose.theme.caption3Bold
import com.ralrarix.designsystem.compose.theme.grey300
import com.ralrarix.designsystem.compose.theme.grey700
import com.ralrarix.designsystem.compose.theme.grey800
import com.ralrarix.designsystem.compose.util.ext.toTextStyle

@Composable
fun HomeFooterNotice(list: List<String> = emptyList()) {
    // Padding comes after background, so the grey fill also covers the padded margins. The two
    // padding calls add up to 16dp on each side, 20dp on top and 56dp at the bottom.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = grey300)
            .padding(horizontal = 16.dp)
            .padding(top = 20.dp, bottom = 56.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "이벤트 유의사항",
            color = grey800,
            style = caption1ExtraBold.toTextStyle()
        )

        // Each row gets a 10dp spacer before it, so three items make three gaps: one between the
        // heading and the first item, and none after the last.
        list.forEach { value ->
            Spacer(modifier = Modifier.height(10.dp))
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = " ∙ ",
                    color = grey700,
                    style = caption3Bold.toTextStyle()
                )
                Spacer(modifier = Modifier.width(2.dp))
                // The 2dp top padding moves the item text slightly below the top-aligned bullet so
                // the two line up visually.
                Text(
                    modifier = Modifier.padding(top = 2.dp),
                    text = value,
                    color = grey700,
                    style = caption3Bold.toTextStyle()
                )
            }
        }
    }
}

/**
 * Eight sample notices exercise the layout with many rows, some long enough to wrap.
 */
@Composable
private fun HomeFooterNoticePreview() {
    HomeFooterNotice(
        list = listOf(
            "커피를 받은 친구가 패스오더 커피 주문을 완료했을 때 커피 쿠폰이 지급됩니다",
            "혜택은 500원 쿠폰으로 금액에 맞게 지급됩니다",
            "패스오더 전화주문은 첫 주문으로 인정되지 않습니다",
            "해당 이벤트는 무제한으로 참여 가능합니다",
            "해당 이벤트 참여 후 회원탈퇴 시, 지급된 할인 쿠폰은 모두 소멸됩니다",
            "친구가 다른 초대에 응했다면 내 초대는 인정되지 않습니다",
            "해당 이벤트는 상황에 따라 언제든지 변경되거나 종료될 수 있습니다",
            "이벤트 참여로 지급된 쿠폰은 당사 사정에 따라 조건이 변경될 수 있습니다"
        )
    )
}
