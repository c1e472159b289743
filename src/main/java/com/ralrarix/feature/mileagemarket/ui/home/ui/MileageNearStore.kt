/*
 * Shows a horizontal row of nearby-store cards for the mileage market home screen.
 * MileageNearStoreList puts the NearStoreMoreItem entry first and then one
 * MileageNearStoreListItem per summary item. A tap on that first entry calls onClickNearStore, and
 * a tap on a card passes that card's item to onClickNearStoreItem. Each card stacks an image, a
 * darkening gradient and white text inside one Box, so the order of those children matters.
 */
package com.ralrarix.feature.mileagemarket.ui.home.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.ralrarix.designsystem.compose.theme.body2Regular
import com.ralrarix.designsystem.compose.theme.caption1Regular
import com.ralrarix.designsystem.compose.theme.grey450
import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import com.ralrarix.designsystem.compose.views.loading.PassorderAsyncImage
import com.ralrarix.domain.enumset.mileagemarket.EnumMileageMarketItemKind
import com.ralrarix.domain.model.mileagemarket.MileageMarketSummaryItem
import com.ralrarix.domain.util.formatMoney

@Composable
fun MileageNearStoreList(
    modifier: Modifier = Modifier,
    nearStoreItems: List<MileageMarketSummaryItem>,
    onClickNearStore: () -> Unit,
    onClickNearStoreItem: (MileageMarketSummaryItem) -> Unit,
) {
    LazyRow(
        modifier = modifier.padding(vertical = 14.dp),
        contentPadding = PaddingValues(end = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // This item comes before the list items, so it always holds the first slot of the row,
        // even when nearStoreItems is empty.
        item {
            NearStoreMoreItem(onClickNearStore)
        }
        // Keys are list positions, not store identifiers, so a key belongs to a slot rather than
        // to a particular store when the list changes.
        itemsIndexed(
            items = nearStoreItems,
            key = { index, _ -> index }
        ) { _, item ->
            MileageNearStoreListItem(
                nearStoreItem = item,
                onClick = onClickNearStoreItem,
            )
        }
    }
}

@Composable
fun MileageNearStoreListItem(
    modifier: Modifier = Modifier,
    nearStoreItem: MileageMarketSummaryItem,
    onClick: (MileageMarketSummaryItem) -> Unit
) {
    // A Box draws its children in declaration order, so the gradient covers the image and the text
    // column is drawn on top of both. The card has a fixed size of 100 by 112 dp.
    Box(
        modifier = modifier
            .size(
                width = 100.dp,
                height = 112.dp,
            )
            .border(
                width = 1.dp,
                color = grey450,
                shape = RoundedCornerShape(8.dp)
            )
            .clickable {
                // Passes the item captured by this card, so the caller can tell which store was
                // tapped.
                onClick(nearStoreItem)
            }
    ) {
        // The image is clipped to the same 8 dp corners as the border, so its corners stay inside
        // the outline. Crop makes it fill the fixed card size.
        PassorderAsyncImage(
            model = nearStoreItem.storeImageUrl,
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .fillMaxSize(),
            scale = ContentScale.Crop,
            contentDescription = ""
        )

        // The gradient runs from fully transparent at the top to semi-transparent black at the
        // bottom, which darkens the area where the white text sits.
        Spacer(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    brush = Brush.verticalGradient(
                        listOf(
                            Color(0x00FFFFFF),
                            Color(0x73000000),
                        )
                    ),
                    shape = RoundedCornerShape(8.dp)
                )
        )

        // The text column is anchored to the bottom-left corner of the card with an 8 dp inset.
        Column(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(8.dp)
        ) {
            Text(
                text = nearStoreItem.storeName,
                color = Color.White,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = body2Regular.toTextStyle()
            )
            // Counts above 9999 are replaced by the fixed text "9,999+". For example, 10000 shows
            // "9,999+", while 9999 is passed to formatMoney.
            Text(
                text = "판매글 ${if (nearStoreItem.postCount > 9999) "9,999+" else nearStoreItem.postCount.formatMoney()}",
                color = Color.White,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = caption1Regular.toTextStyle()
            )
        }
    }
}

/**
 * Uses sample values and a no-op click. Its postCount of 1234 stays below the cap, so the count
 * goes through the formatMoney branch.
 */
@Composable
private fun MileageNearStoreListItemPreview() {
    MileageNearStoreListItem(
        nearStoreItem = MileageMarketSummaryItem(
            storeIdentifier = "store1",
            storeImageUrl = "https://example.com/store1.jpg",
            storeName = "가게 이름",
            distance = 1.2,
            postCount = 1234,
            mileageType = EnumMileageMarketItemKind.POINT,
            quantity = 1000
        ),
        onClick = {}
    )
}
