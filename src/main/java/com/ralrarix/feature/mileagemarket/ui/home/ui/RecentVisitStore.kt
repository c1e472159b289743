/*
 * Draws a horizontally scrolling strip of recently visited stores as fixed-width cards.
 * RecentVisitStoreList takes the store list and a click callback, and passes each entry with that
 * same callback to RecentVisitStoreListItem. That card shows the store image, the name and a
 * capped count of sell posts. A tap sends the tapped RecentVisitStoreItem back up, so the caller
 * owns the list data and what a click does, and these composables keep no state.
 */
package com.ralrarix.feature.mileagemarket.ui.home.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ralrarix.designsystem.compose.theme.body2Bold
import com.ralrarix.designsystem.compose.theme.caption1Regular
import com.ralrarix.designsystem.compose.theme.grey450
import com.ralrarix.designsystem.compose.theme.grey800
import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import com.ralrarix.designsystem.compose.views.loading.PassorderAsyncImage
import com.ralrarix.domain.model.mileagemarket.RecentVisitStoreItem
import com.ralrarix.core.common.util.formatMoney
import com.ralrarix.feature.mileagemarket.R

/**
 * Stateless row that recomposes whenever stores changes; an empty list still takes up the vertical
 * padding but shows no cards.
 */
@Composable
internal fun RecentVisitStoreList(
    modifier: Modifier = Modifier,
    stores: List<RecentVisitStoreItem>,
    onClickStoreItem: (RecentVisitStoreItem) -> Unit,
) {
    // The modifier padding sits outside the scrolling area, while contentPadding insets only the
    // first and last card by 16dp so cards can still scroll to the screen edge.
    LazyRow(
        modifier = modifier.padding(top = 4.dp, bottom = 16.dp),
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Keys are list positions, so duplicate store entries in the list never produce clashing
        // keys.
        itemsIndexed(
            stores,
            key = { i, _ -> i },
        ) { index, store ->
            RecentVisitStoreListItem(store = store, onClick = onClickStoreItem)
        }
    }
}

/**
 * One card per store; the click hands back the whole item, not just its identifier.
 */
@Composable
internal fun RecentVisitStoreListItem(
    modifier: Modifier = Modifier,
    store: RecentVisitStoreItem,
    onClick: (RecentVisitStoreItem) -> Unit,
) {
    // The border uses the same 8dp radius as the image's top clip so the corners line up, and
    // clickable comes last so the whole bordered card is the touch target.
    Column(
        modifier = modifier
            .width(140.dp)
            .border(
                width = 1.dp,
                color = grey450,
                shape = RoundedCornerShape(8.dp)
            )
            .clickable {
                onClick(store)
            }
    ) {
        // The image is cropped to fill the full card width at a fixed 78dp height, and only its
        // top corners are rounded, since the text sits below it.
        PassorderAsyncImage(
            modifier = Modifier
                .height(78.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)),
            model = store.storeImage,
            contentDescription = "",
            scale = ContentScale.Crop
        )

        Column(
            modifier = Modifier.padding(8.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // A fixed card width with one line and an ellipsis keeps long names from changing the
            // card's height.
            Text(
                text = store.storeName,
                style = caption1Regular.toTextStyle(),
                color = grey800,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )

            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Counts above 9999 show fixed capped text instead, so 12000 becomes "9,999+개".
                // Counts of 9999 or less, such as 1234 in the preview, go through formatMoney, and
                // the counter suffix is added in both branches.
                Text(
                    text = "판매글 ${if (store.sellMileagePostCount > 9999) "9,999+개" else "${formatMoney(store.sellMileagePostCount)}개"}",
                    style = body2Bold.toTextStyle(),
                    color = grey800,
                )

                // A 16dp arrow icon placed next to the count.
                Image(
                    painterResource(R.drawable.ic_arrow_circle_right_outlined_small),
                    contentDescription = "", modifier = Modifier.size(16.dp)
                )
            }
        }
    }
}

/**
 * Preview with two sample stores and a click handler that does nothing.
 */
@Composable
@Preview
private fun RecentVisitStoreListPreview() {
    RecentVisitStoreList(
        stores = listOf(
            RecentVisitStoreItem(
                storeIdentifier = "1",
                storeImage = "https://example.com/store_image.jpg",
                storeName = "가게 이름",
                sellMileagePostCount = 1234
            ),
            RecentVisitStoreItem(
                storeIdentifier = "2",
                storeImage = "https://example.com/store_image2.jpg",
                storeName = "두번째 가게",
                sellMileagePostCount = 5678
            )
        ),
        onClickStoreItem = {}
    )
}
