/*
 * Renders a horizontally scrolling row of cards for mileage items the user can sell, each showing
 * a store image and name, a post title, a price line and an action button. SellableMileageList
 * takes the list and a click callback and hands each item, with that same callback, to the private
 * SellableMileageItem card. The card calls back with its own item when its button is pressed. The
 * cards share only that callback, and all visible text comes from the item's fields except the
 * fixed caption above the price.
 */
package com.ralrarix.feature.mileagemarket.ui.home.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ralrarix.designsystem.compose.theme.body1Bold
import com.ralrarix.designsystem.compose.theme.body2ExtraBold
import com.ralrarix.designsystem.compose.theme.caption1Regular
import com.ralrarix.designsystem.compose.theme.grey400
import com.ralrarix.designsystem.compose.theme.grey700
import com.ralrarix.designsystem.compose.theme.grey800
import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import com.ralrarix.designsystem.compose.views.button.model.FillBtnColorStyle
import com.ralrarix.designsystem.compose.views.button.model.FillTextBtnSize
import com.ralrarix.designsystem.compose.views.button.textbtn.FillTextButton
import com.ralrarix.designsystem.compose.views.loading.PassorderAsyncImage
import com.ralrarix.domain.enumset.mileagemarket.EnumMileageMarketItemKind
import com.ralrarix.domain.enumset.mileagemarket.EnumMileageMarketSaleKind
import com.ralrarix.domain.model.mileagemarket.MySellableMileageItem

@Composable
fun SellableMileageList(
    modifier: Modifier = Modifier,
    sellableItems: List<MySellableMileageItem>,
    onClickItem: (MySellableMileageItem) -> Unit,
) {
    // The caller's modifier comes first, then 4dp top and 24dp bottom padding outside the row.
    // contentPadding insets the first and last card by 16dp but lets cards scroll through that
    // margin, and cards sit 8dp apart.
    LazyRow(
        modifier = modifier.padding(start = 0.dp, top = 4.dp, end = 0.dp, bottom = 24.dp),
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 0.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Each card is keyed by its position in the list, so keys stay unique even when two items
        // are equal.
        itemsIndexed(
            sellableItems,
            key = { i, _ -> i },
        ) { _, sellableItem ->
            SellableMileageItem(
                sellableItem = sellableItem,
                onClick = onClickItem,
            )
        }
    }
}

@Composable
private fun SellableMileageItem(
    modifier: Modifier = Modifier,
    sellableItem: MySellableMileageItem,
    onClick: (MySellableMileageItem) -> Unit,
) {
    // Copying the default card colors with only the container set to white, plus 2dp elevation and
    // no border, makes the shadow the card's only outline.
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors().copy(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(2.dp),
        border = null,
    ) {
        // A fixed 260dp width with 16dp side padding leaves 228dp for content; the two padding
        // calls together give 16dp sides, 20dp top and 12dp bottom.
        Column(
            modifier = Modifier
                .width(260.dp)
                .padding(horizontal = 16.dp)
                .padding(
                    top = 20.dp,
                    bottom = 12.dp,
                ),
        ) {
            // After the 40dp image and the 20dp gap, the text column gets at most 228 - 40 - 20 =
            // 168dp.
            Row(
                horizontalArrangement = Arrangement.spacedBy(20.dp),
            ) {
                Surface(
                    modifier = Modifier.size(40.dp),
                    shape = RoundedCornerShape(4.dp),
                    border = BorderStroke(1.dp, grey400),
                ) {
                    PassorderAsyncImage(
                        modifier = Modifier.fillMaxSize(),
                        model = sellableItem.storeImage,
                        scale = ContentScale.Crop,
                        contentDescription = "",
                    )
                }

                Column(
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    // The store name is cut to one line with an ellipsis, while the post title
                    // below has no line limit and can wrap, so card height grows with the title.
                    Text(
                        text = sellableItem.storeName,
                        color = grey800,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = body1Bold.toTextStyle(),
                    )
                    Text(
                        text = sellableItem.postTitle,
                        color = grey700,
                        style = caption1Regular.toTextStyle(),
                    )
                }
            }

            HorizontalDivider(
                modifier = Modifier.padding(
                    vertical = 12.dp,
                ),
                thickness = 1.dp,
                color = grey400,
            )

            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // weight(1f) makes this column take whatever width the button leaves, so the
                // button keeps its measured width and the price text is squeezed instead.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    // This caption is fixed text; only the price line below comes from the item.
                    Text(
                        text = "예상수익",
                        color = grey700,
                        style = caption1Regular.toTextStyle(),
                    )
                    Text(
                        text = sellableItem.sellPriceTitle,
                        color = grey800,
                        style = body2ExtraBold.toTextStyle(),
                    )
                }
                // The button is always enabled and passes back the whole item rather than an
                // index, so the caller receives the same object it put in the list.
                FillTextButton(
                    text = sellableItem.sellableCardButtonText,
                    fillBtnColorStyle = FillBtnColorStyle.Primary,
                    fillTextBtnSize = FillTextBtnSize.X_SMALL,
                    isEnabled = true,
                    onClick = { onClick(sellableItem) },
                )
            }
        }
    }
}

@Preview
@Composable
private fun SellableMileageItemPreview() {
    // The preview renders a single card from positional sample values with a no-op click, so it
    // does not exercise the list, spacing or keys.
    SellableMileageItem(
        sellableItem = MySellableMileageItem(
            "",
            "https://example.com/image.jpg",
            "Test Store",
            EnumMileageMarketItemKind.POINT,
            EnumMileageMarketSaleKind.SALE,
            0,
            0,
            10
        ),
        onClick = {}
    )
}
