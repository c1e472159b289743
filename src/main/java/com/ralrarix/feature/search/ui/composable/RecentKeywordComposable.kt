/*
 * Draws a recent search keywords section: a header row with a delete-all ghost button, then a
 * horizontally scrolling row of bordered chips, one per entry in the given list. RecentKeywordList
 * owns the list and wraps each chip's callbacks in its own, passing along the item's position so
 * the caller can tell which entry was tapped or removed. RecentKeyword holds no state and reports
 * taps on the card and on its trailing cancel icon through separate callbacks. Two previews render
 * both with default arguments inside the app theme.
 */
package com.ralrarix.feature.search.ui.composable

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ralrarix.designsystem.compose.theme.PassOrderTheme
import com.ralrarix.designsystem.compose.theme.body2Bold
import com.ralrarix.designsystem.compose.theme.body2ExtraBold
import com.ralrarix.designsystem.compose.theme.grey400
import com.ralrarix.designsystem.compose.theme.grey800
import com.ralrarix.designsystem.compose.util.clickableWithoutRipple
import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import com.ralrarix.designsystem.compose.views.button.model.GhostBtnColorStyle
import com.ralrarix.designsystem.compose.views.button.model.GhostTextBtnSize
import com.ralrarix.designsystem.compose.views.button.textbtn.GhostTextButton
import com.ralrarix.feature.search.R

/**
 * Holds no state, so removing or clearing keywords only shows up once the caller passes a new
 * list. With the default empty list, the header and both spacers still render, but the lazy row
 * has no items.
 */
@Composable
internal fun RecentKeywordList(
    list: List<String> = emptyList(),
    onClickDeleteKeyword: (Int) -> Unit = {},
    onClickDeleteAll: () -> Unit = {},
    onClickKeyword: (String, Int) -> Unit = { _, _ -> }
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 8.dp, top = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "최근 검색어",
                style = body2ExtraBold.toTextStyle(),
                color = grey800,
            )

            // The delete-all callback carries no arguments, so the caller decides what to clear
            // from its own copy of the list.
            GhostTextButton(
                iconStart = R.drawable.ic_trash_outlined_small,
                text = "전체 삭제",
                ghostBtnColorStyle = GhostBtnColorStyle.TERTIARY,
                ghostTextBtnSize = GhostTextBtnSize.SMALL,
                onClick = {
                    onClickDeleteAll()
                }
            )
        }


        Spacer(modifier = Modifier.height(16.dp))

        LazyRow(
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Items are identified only by position, because no key is supplied. For the list
            // ["a", "b", "c"], tapping delete on "b" calls onClickDeleteKeyword(1), and tapping
            // the chip calls onClickKeyword("b", 1). After a removal, every later item's index
            // shifts down by one.
            itemsIndexed(list) { index, item ->
                RecentKeyword(
                    index = index,
                    keyword = item,
                    onClick = {
                        onClickKeyword(it, index)
                    },
                    onClickDelete = { idx, _ ->
                        onClickDeleteKeyword(idx)
                    }
                )
            }
        }


        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * The index is only echoed back through onClickDelete and has no effect on what is drawn.
 */
@Composable
internal fun RecentKeyword(
    index: Int = 0,
    keyword: String = "",
    onClick: (String) -> Unit = {},
    onClickDelete: (Int, String) -> Unit = { _, _ -> }
) {
    val shape = RoundedCornerShape(16.dp)
    val borderStroke = BorderStroke(1.dp, grey400)

    // The disabled colours are set to the same values as the enabled ones, so the chip looks the
    // same in either state.
    val cardColors = CardColors(
        containerColor = Color.White,
        contentColor = grey800,
        disabledContainerColor = Color.White,
        disabledContentColor = grey800
    )

    // The tap handler is attached with a modifier instead of Card's onClick parameter, so the
    // whole chip, including its text, sends the keyword to onClick.
    Card(
        modifier = Modifier
            .clickableWithoutRipple {
                onClick(keyword)
            },
        shape = shape,
        colors = cardColors,
        border = borderStroke,
    ) {
        Row(
            modifier = Modifier
                .padding(vertical = 2.dp)
                .padding(start = 12.dp, end = 6.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = keyword,
                style = body2Bold.toTextStyle()
            )

            // The 28dp box around the 16dp icon gives the delete action a larger tap area than the
            // icon itself. It reports both the index and the keyword.
            Box(
                modifier = Modifier
                    .size(28.dp)
                    .clickableWithoutRipple {
                        onClickDelete(index, keyword)
                    }
            ) {
                Image(
                    modifier = Modifier
                        .size(16.dp)
                        .align(Alignment.Center),
                    painter = painterResource(R.drawable.ic_cancel_outlined_medium),
                    colorFilter = ColorFilter.tint(grey800),
                    contentDescription = "검색어 삭제"
                )
            }
        }
    }
}

/**
 * Uses the default empty list, so only the header row and spacing appear.
 */
@Composable
@Preview(showBackground = true, widthDp = 360)
private fun RecentKeywordListPreview() {
    PassOrderTheme {
        RecentKeywordList()
    }
}

/**
 * Uses the default empty keyword, so the chip shows only its border and the cancel icon.
 */
@Composable
@Preview(showBackground = true)
private fun RecentKeywordPreview() {
    PassOrderTheme {
        RecentKeyword()
    }
}
