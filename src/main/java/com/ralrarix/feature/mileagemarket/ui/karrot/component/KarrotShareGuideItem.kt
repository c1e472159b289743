/*
 * Renders a rounded grey guide card with a title, an action button and body text, and can clamp
 * that text to two lines behind a toggle. Two remembered flags drive the layout. isExpanded picks
 * the text's line limit. isTextOverflowing is written from the text's layout callback and decides
 * whether the toggle appears. Pressing the toggle flips isExpanded, which lays out the text again,
 * refreshes isTextOverflowing, and lets animateContentSize ease the card's height.
 */
package com.ralrarix.feature.mileagemarket.ui.karrot.component

import androidx.annotation.DrawableRes
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ralrarix.designsystem.R
import com.ralrarix.designsystem.compose.theme.body1ExtraBold
import com.ralrarix.designsystem.compose.theme.body2Regular
import com.ralrarix.designsystem.compose.theme.grey300
import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import com.ralrarix.designsystem.compose.views.button.model.FillBtnColorStyle
import com.ralrarix.designsystem.compose.views.button.model.FillTextBtnSize
import com.ralrarix.designsystem.compose.views.button.model.GhostBtnColorStyle
import com.ralrarix.designsystem.compose.views.button.model.GhostTextBtnSize
import com.ralrarix.designsystem.compose.views.button.textbtn.FillTextButton
import com.ralrarix.designsystem.compose.views.button.textbtn.GhostTextButton

/**
 * With expandable left false, the body text always shows in full and no toggle is drawn, so only
 * expandable cards need the overflow tracking below.
 */
@Composable
fun KarrotShareGuideItem(
    modifier: Modifier = Modifier,
    title: String,
    content: String,
    btnText: String,
    @DrawableRes iconRes: Int,
    onBtnClick: () -> Unit,
    expandable: Boolean = false,
) {
    // Starts collapsed and is held only while the item stays in composition, so a card that leaves
    // and re-enters the composition opens collapsed again.
    var isExpanded by remember { mutableStateOf(false) }
    // Stays false on the first frame; the toggle can only appear after onTextLayout reports
    // overflow and triggers a recomposition.
    var isTextOverflowing by remember { mutableStateOf(false) }

    Column(
        modifier = modifier
            .background(color = grey300, shape = RoundedCornerShape(12.dp))
            .animateContentSize(tween(300, easing = LinearOutSlowInEasing))
            .padding(vertical = 20.dp),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = title,
                style = body1ExtraBold.toTextStyle(),
            )
            FillTextButton(
                text = btnText,
                iconStart = iconRes,
                onClick = onBtnClick,
                fillBtnColorStyle = FillBtnColorStyle.Primary,
                fillTextBtnSize = FillTextBtnSize.X_SMALL,
            )
        }

        Spacer(Modifier.height(12.dp))

        Text(
            modifier = Modifier.padding(horizontal = 20.dp),
            text = content,
            style = body2Regular.toTextStyle(),
            overflow = if (!expandable) TextOverflow.Visible
            else {
                if (isExpanded) TextOverflow.Visible else TextOverflow.Ellipsis
            },
            maxLines = if (!expandable) Int.MAX_VALUE
            else {
                if (isExpanded) Int.MAX_VALUE else 2
            },
            onTextLayout = { textLayoutResult ->
                // Decides whether the expand/collapse toggle is needed
                if (expandable) {
                    // While expanded, maxLines is unbounded, so hasVisualOverflow would read false
                    // and hide the collapse button. Counting lines keeps it instead: a 9-line text
                    // gives 9 > 2, which is true.
                    isTextOverflowing = if (isExpanded) {
                        textLayoutResult.lineCount > 2
                    } else {
                        // While collapsed, the text is clipped at two lines, so any extra line
                        // shows up as visual overflow. Text that fits in two lines gives false,
                        // and no toggle is drawn.
                        textLayoutResult.hasVisualOverflow
                    }
                }
            },
        )

        if (expandable && isTextOverflowing) {
            Spacer(Modifier.height(6.dp))

            GhostTextButton(
                modifier = Modifier.padding(start = 6.dp),
                text = if (isExpanded) "접기" else "전체보기",
                ghostBtnColorStyle = GhostBtnColorStyle.SECONDARY,
                ghostTextBtnSize = GhostTextBtnSize.SMALL,
                iconEnd = if (isExpanded)
                    R.drawable.ic_chevron_up_outlined_small
                else R.drawable.ic_chevron_down_outlined_small,
                onClick = { isExpanded = !isExpanded },
            )
        }
    }
}

/**
 * Uses the defaults, so it shows the fixed, non-expandable layout.
 */
@Preview
@Composable
private fun KarrotShareGuideItemPreview() {
    KarrotShareGuideItem(
        title = "이미지",
        content = "이미지 다운로드 버튼을 누르면 ‘판매할 적립의 매장 외관 이미지’가 다운로드됩니다",
        btnText = "저장",
        iconRes = R.drawable.ic_download_outlined_small,
        onBtnClick = {},
    )
}

/**
 * Long multi-line content with expandable set shows the collapsed two-line text with the toggle
 * visible.
 */
@Preview
@Composable
private fun DetailPreview() {
    KarrotShareGuideItem(
        title = "설명글",
        content = "‘파리바게뜨 삼성점에서 쓸 수 있는 포인트가 남아서 무료나눔해요.\n" +
                "\n" +
                "✔️파리바게뜨 삼성점 500 포인트\n" +
                "✔️유효기간 :2025년 11월 10일까지\n" +
                "\n" +
                "적립마켓에서 다른 적립도 조금씩 모아 쿠폰, 상품권, 금액권처럼 사용하실 수도 있어요!\n" +
                "\n" +
                "필요하신 분 채팅 주세요😊’\n" +
                "내용이 복사됩니다",
        btnText = "저장",
        iconRes = R.drawable.ic_download_outlined_small,
        onBtnClick = {},
        expandable = true,
    )
}
