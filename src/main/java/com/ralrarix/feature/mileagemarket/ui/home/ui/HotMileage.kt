/*
 * Renders a horizontally scrolling strip of hot-selling mileage offers as fixed-width cards.
 * HotMileageList hands each item to HotMileageListItem and passes the caller's click callback
 * through unchanged. Each card stacks, from top to bottom: a store image with a profile avatar and
 * an optional badge on top of it, the store name, the sale title, a discount row or a spacer, and
 * a price row. Nothing is held as state, so every value shown comes from the HotSellMileageItem
 * passed in.
 */
package com.ralrarix.feature.mileagemarket.ui.home.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ralrarix.core.common.url.S3ImageBaseUrl
import com.ralrarix.designsystem.compose.theme.Body2Bold
import com.ralrarix.designsystem.compose.theme.Body2Regular
import com.ralrarix.designsystem.compose.theme.Caption1Bold
import com.ralrarix.designsystem.compose.theme.Caption1Regular
import com.ralrarix.designsystem.compose.theme.Caption3Bold
import com.ralrarix.designsystem.compose.theme.Grey350
import com.ralrarix.designsystem.compose.theme.Grey450
import com.ralrarix.designsystem.compose.theme.Grey600
import com.ralrarix.designsystem.compose.theme.Grey800
import com.ralrarix.designsystem.compose.theme.Orange500
import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import com.ralrarix.designsystem.compose.views.loading.PassorderAsyncImage
import com.ralrarix.domain.model.mileagemarket.EnumCollectingMarketChannelKind
import com.ralrarix.domain.model.mileagemarket.HotSellMileageItem
import com.ralrarix.core.common.util.formatMoney
import com.ralrarix.feature.mileagemarket.R

@Composable
fun HotMileageList(
    modifier: Modifier = Modifier,
    hotMileageItems: List<HotSellMileageItem>,
    onClickItem: (HotSellMileageItem) -> Unit,
) {
    // The padding is chained after the caller's modifier, so the caller's modifiers wrap the
    // outside of the row. The 16dp content padding insets only the first and last cards, and
    // scrolled cards still reach the screen edges.
    LazyRow(
        modifier = modifier.padding(top = 4.dp, bottom = 34.dp),
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Keys are list positions, so identity follows the slot and not the item. For example, an
        // item that moves from index 0 to index 2 is given key 2.
        itemsIndexed(
            items = hotMileageItems,
            key = { index, _ -> index }
        ) { _, it ->
            HotMileageListItem(
                hotMileageItem = it,
                onClick = onClickItem,
            )
        }
    }
}

@Composable
fun HotMileageListItem(
    modifier: Modifier = Modifier,
    hotMileageItem: HotSellMileageItem,
    onClick: (HotSellMileageItem) -> Unit
) {
    // Every card is 140dp wide. The click area covers the whole column and hands back the item
    // this card shows.
    Column(
        modifier = modifier
            .width(140.dp)
            .clickable { onClick(hotMileageItem) }
    ) {
        // The image area is 140 by 78dp. Box children are drawn in order, so the avatar and the
        // badge sit on top of the store image.
        Box(modifier = Modifier.size(140.dp, 78.dp)) {
            // The clip comes before the border, so both follow the same 8dp rounded corners. The
            // store image is loaded as given, without a base URL.
            PassorderAsyncImage(
                model = hotMileageItem.storeImage,
                modifier = Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(8.dp))
                    .border(1.dp, Grey450, RoundedCornerShape(8.dp)),
                scale = ContentScale.Crop,
                contentDescription = "",
            )

            Box(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(8.dp)
            ) {
                PassorderAsyncImage(
                    model = S3ImageBaseUrl.default + hotMileageItem.profileImage,
                    modifier = Modifier
                        .size(32.dp)
                        .clip(CircleShape)
                        .border(1.dp, Grey450, CircleShape),
                    scale = ContentScale.Crop,
                    contentDescription = "",
                )
            }

            // The badge appears only on the user's own items. The outer 4dp padding keeps it off
            // the corner, and the inner padding spaces the text inside its pill.
            if (hotMileageItem.isMyMileage) {
                Text(
                    text = "내 글",
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(4.dp)
                        .background(Grey350, RoundedCornerShape(10.dp))
                        .border(1.dp, Grey450, RoundedCornerShape(10.dp))
                        .padding(horizontal = 8.dp, vertical = 4.dp),
                    color = Grey800,
                    style = Caption3Bold.toTextStyle(),
                )
            }
        }

        // The store name is kept to one line and cut with an ellipsis. The title below has no line
        // limit and may wrap, so card heights can differ.
        Text(
            text = hotMileageItem.storeName,
            modifier = Modifier.padding(top = 8.dp),
            color = Grey600,
            style = Caption1Regular.toTextStyle(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )

        Text(
            text = hotMileageItem.getSellPostTitle(),
            color = Grey800,
            style = Body2Bold.toTextStyle(),
        )

        // Non-free items show the discount row. Free items get a fixed 24dp spacer in its place.
        if (!hotMileageItem.isFree()) {
            Row(
                modifier = Modifier.padding(top = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "${hotMileageItem.discountRate}%",
                    color = Orange500,
                    style = Caption1Bold.toTextStyle()
                )
                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_down_outlined_small),
                    contentDescription = "",
                    modifier = Modifier.size(12.dp),
                    tint = Orange500,
                )
            }

        } else {
            Spacer(modifier = Modifier.height(24.dp))
        }

        Row(
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The price text comes from the item itself and is orange when the item is free.
            Text(
                text = hotMileageItem.getSellPriceText(),
                color = if (hotMileageItem.isFree()) Orange500 else Grey800,
                style = Body2Bold.toTextStyle(),
            )

            // The original price is formatted, given the currency suffix and struck through, even
            // on free items.
            Text(
                text = "${formatMoney(hotMileageItem.originalPrice)}원",
                color = Grey600,
                style = Body2Regular.toTextStyle()
                    .copy(textDecoration = TextDecoration.LineThrough),
            )
        }
    }

}


@Composable
@Preview(widthDp = 140)
private fun HotMileageListItemPreview() {
    // Only two fields are set, and the rest use their defaults. isMyMileage is true so the badge
    // is shown, and the 140dp preview width matches the card.
    HotMileageListItem(
        hotMileageItem = HotSellMileageItem(
            isMyMileage = true,
            channelKind = EnumCollectingMarketChannelKind.KARROT
        ),
        onClick = {},
    )
}
