/*
 * Draws one store row for search results: a 64dp thumbnail card on the left and a weighted text
 * column on the right. The thumbnail shows at most one overlay, picked by an if/else-if chain over
 * the model's flags, and the column shows name, distance, walk and pickup time, then either
 * matched menus or like, story and order counts. Press feedback comes from one remembered
 * MutableInteractionSource that clickable writes into and that the background colour reads from.
 * StoreBadge is a private helper for the coloured strip at the bottom of the thumbnail, and the
 * private preview functions feed sample ResponseStoreSummary values through SearchStoreItem.
 */
package com.ralrarix.feature.search.ui.composable

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ralrarix.core_ui.dot.compose.Dot
import com.ralrarix.core_ui.util.UiUtil
import com.ralrarix.core_ui.util.getSummarizedLikedCountText
import com.ralrarix.core_ui.util.getSummarizedOrderCountText
import com.ralrarix.core_ui.util.getSummarizedStoryCountText
import com.ralrarix.designsystem.compose.theme.PassOrderTheme
import com.ralrarix.designsystem.compose.theme.badgeDiscountColor
import com.ralrarix.designsystem.compose.theme.blue200
import com.ralrarix.designsystem.compose.theme.body1ExtraBold
import com.ralrarix.designsystem.compose.theme.caption1Bold
import com.ralrarix.designsystem.compose.theme.caption3ExtraBold
import com.ralrarix.designsystem.compose.theme.grey300
import com.ralrarix.designsystem.compose.theme.grey450
import com.ralrarix.designsystem.compose.theme.grey600
import com.ralrarix.designsystem.compose.theme.grey700
import com.ralrarix.designsystem.compose.theme.grey800
import com.ralrarix.designsystem.compose.theme.green200
import com.ralrarix.designsystem.compose.theme.navy200
import com.ralrarix.designsystem.compose.theme.orange500
import com.ralrarix.designsystem.compose.theme.white
import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import com.ralrarix.designsystem.compose.views.loading.PassorderAsyncImage
import com.ralrarix.domain.enumset.store.EnumStoreType
import com.ralrarix.domain.model.store.StoreModel
import com.ralrarix.domain.serialized.store.ResponseStoreSummary
import com.ralrarix.domain.util.DistanceCalculator
import com.ralrarix.feature.search.R
import com.ralrarix.feature.search.util.emTagsToAnnotatedString

/**
 * Renders one row and calls function with model when the row is tapped; the default
 * ResponseStoreSummary() lets the item be composed without real data.
 */
@Composable
fun SearchStoreItem(
    modifier: Modifier = Modifier,
    model: StoreModel = ResponseStoreSummary(),
    function: (StoreModel) -> Unit = {},
) {
    // remember keeps one interaction source across recompositions; a fresh source each time would
    // lose the pressed state mid-gesture.
    val interactionSource = remember { MutableInteractionSource() }
    // clickable below emits press interactions into this source, so isPressed turns true on touch
    // down and false on release or cancel, and each change recomposes the row.
    val isPressed by interactionSource.collectIsPressedAsState()
    // With no ripple indication on the clickable, this swap from white to grey300 is the only
    // visual press feedback.
    val backgroundColor = if (isPressed) {
        grey300
    } else {
        white
    }
    // Wraps the callback into the no-argument form clickable expects, capturing the model of the
    // current composition.
    val onClick: () -> Unit = {
        function(model)
    }
    // The caller's modifier is chained after background and clickable, so any padding it adds sits
    // inside the coloured, tappable area rather than outside it.
    Row(
        modifier = Modifier
            .background(backgroundColor)
            .clickable(interactionSource, null, onClick = onClick)
            .then(modifier),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // CardColors takes the enabled and disabled container and content colours; all four are
        // white, and with zero elevation the 1dp grey450 border is what outlines the thumbnail.
        Card(
            modifier = Modifier.size(64.dp),
            shape = RoundedCornerShape(8.dp),
            colors = CardColors(
                Color.White,
                Color.White,
                Color.White,
                Color.White,
            ),
            elevation = CardDefaults.cardElevation(
                0.dp,
            ),
            border = BorderStroke(1.dp, grey450),
        ) {
            // The Box stacks the image and any overlay in the same 64dp square.
            Box(modifier = Modifier.size(64.dp)) {
                PassorderAsyncImage(
                    model = model.storeImage,
                    modifier = Modifier.fillMaxSize(),
                    scale = ContentScale.Crop,
                    contentDescription = "매장 이미지",
                )
                // Order of this chain sets priority: pre-store first, then not open, then event or
                // discount, then reward, and only the first match draws. For example, a closed
                // store with isDiscount = true shows only the closed overlay. isDiscount and
                // isRewardAvailable are compared with == true, so null counts as false.
                if (model.isPreStore) {
                    // The dimming layer is clipped to the same 8dp radius as the card so its
                    // corners match.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .clip(RoundedCornerShape(8.dp))
                            .background(Color.Black.copy(alpha = 0.4f)),
                    )
                    Image(
                        modifier = Modifier
                            .size(24.dp)
                            .align(Alignment.Center),
                        painter = painterResource(
                            id = R.drawable.ic_prestorelogo_fill_orange500,
                        ),
                        contentDescription = "전화주문 매장 아이콘",
                    )
                } else if (!model.isOpen) {
                    // Same 40% black dim as the pre-store case, with a clock icon and a label
                    // instead of the logo.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .clip(RoundedCornerShape(8.dp))
                            .background(Color.Black.copy(alpha = 0.4f)),
                    )
                    Column(
                        modifier = Modifier.align(Alignment.Center),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_clock_half_filled_small),
                            contentDescription = "매장 미오픈 상태 로고",
                            modifier = Modifier.wrapContentSize(),
                            colorFilter = ColorFilter.tint(white),
                        )
                        Spacer(modifier = Modifier.height(4.dp))
                        Text(
                            text = "준비 중",
                            style = caption1Bold.toTextStyle(),
                        )
                    }
                } else if (model.isStoreHostedEvent || model.isDiscount == true) {
                    // Event and discount share one badge with the discount colour and icon; the
                    // modifier only aligns it, so StoreBadge's own height(18.dp) and
                    // fillMaxWidth() set its size inside the 64dp box.
                    StoreBadge(
                        modifier = Modifier.align(Alignment.BottomCenter),
                        badgeDiscountColor,
                        R.drawable.ic_filter_discount_white,
                        "매장이벤트",
                    )
                } else if (model.isRewardAvailable == true) {
                    // Here the fixed height and width come before StoreBadge's height(18.dp) and
                    // fillMaxWidth() in the chain, so those later modifiers stay inside the 18dp
                    // by 64dp bounds.
                    StoreBadge(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .height(18.dp) // 고정
                            .width(64.dp), // 고정
                        orange500,
                        R.drawable.ic_filter_point_white,
                        "적립",
                    )
                }
            }
        }
        // weight(1f) gives this column whatever row width the 64dp thumbnail leaves, so a long
        // store name is cut with an ellipsis instead of pushing the layout.
        Column(
            modifier = Modifier
                .padding(start = 12.dp, bottom = 3.dp)
                .weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = model.storeName,
                color = grey800,
                style = body1ExtraBold.toTextStyle(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Spacer(modifier = Modifier.height(8.dp))
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_location_filled_small),
                    contentDescription = "거리 아이콘",
                    modifier = Modifier.size(12.dp),
                    colorFilter = ColorFilter.tint(blue200),
                )
                Spacer(modifier = Modifier.width(2.dp))
                // The raw model.distance goes to DistanceCalculator for display, and the same
                // value feeds the walk-time estimate below.
                Text(
                    text = DistanceCalculator.getMeterToKilometerOneDecimalString(model.distance),
                    color = grey700,
                    style = caption1Bold.toTextStyle(),
                )
                // The walk time is derived from distance and is drawn only when
                // UiUtil.isVisibleWalkTime accepts it; the leading spacer and dot sit inside the
                // conditional Row, so no stray separator appears when it is hidden.
                val walkTime = UiUtil.getWalkTime(model.distance)
                if (UiUtil.isVisibleWalkTime(walkTime)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Spacer(modifier = Modifier.width(4.dp))
                        Dot(color = grey600, size = 2.dp)
                        Spacer(modifier = Modifier.width(4.dp))
                        Text(
                            text = "걸어서 ${walkTime}분",
                            color = grey700,
                            style = caption1Bold.toTextStyle(),
                        )
                    }
                }
                // Pickup time needs both a non-blank string and an open store, so closed stores
                // never show it even when the text is set.
                if (model.minimumPickUpTimeStr.isNotBlank() && model.isOpen) {
                    Spacer(modifier = Modifier.width(8.dp))
                    Image(
                        painter = painterResource(id = R.drawable.ic_cup_filled_small),
                        contentDescription = "수령 시간 아이콘",
                        modifier = Modifier.size(12.dp),
                        colorFilter = ColorFilter.tint(green200),
                    )
                    Spacer(modifier = Modifier.width(2.dp))
                    Text(
                        text = model.minimumPickUpTimeStr,
                        color = grey700,
                        style = caption1Bold.toTextStyle(),
                    )
                }
            }
            // Copied into a local val so that after isNullOrEmpty returns false, Kotlin can treat
            // it as non-null in the else branch; the property itself is assignable, as the last
            // preview shows via apply.
            val searchFoundMenus = model.searchFoundMenus
            // A null or empty list falls back to store info; a non-empty list replaces that line
            // with the matched menu names.
            if (searchFoundMenus.isNullOrEmpty()) {
                Spacer(modifier = Modifier.height(6.dp))
                // Pre-stores get a single call-store label in place of the like, story and order
                // counts.
                if (model.isPreStore) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_call_store_in_store_item),
                            contentDescription = "전화 매장",
                            modifier = Modifier.size(12.dp),
                            colorFilter = ColorFilter.tint(navy200),
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                        Text(
                            text = "전화 매장",
                            color = grey700,
                            style = caption1Bold.toTextStyle(),
                        )
                    }
                } else {
                    // Likes, stories and orders are separated by 2dp grey600 dots; each count
                    // string comes from a summarising helper that takes the whole model.
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Image(
                            painter = painterResource(
                                id = R.drawable.ic_favorite_filled_small,
                            ),
                            contentDescription = "하트",
                        )
                        Spacer(modifier = Modifier.width(2.dp))
                        Text(
                            text = getSummarizedLikedCountText(model),
                            color = grey700,
                            style = caption1Bold.toTextStyle(),
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                        Dot(color = grey600, size = 2.dp)
                        Spacer(modifier = Modifier.width(4.dp))
                        Image(
                            painter = painterResource(id = R.drawable.ic_chat3_filled_small),
                            contentDescription = "스토리",
                        )
                        Spacer(modifier = Modifier.width(2.dp))
                        Text(
                            text = getSummarizedStoryCountText(model),
                            color = grey700,
                            style = caption1Bold.toTextStyle(),
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                        Dot(color = grey600, size = 2.dp)
                        Spacer(modifier = Modifier.width(4.dp))
                        // The order-count label uses the darker grey800 so it stands out from the
                        // grey700 number after it.
                        Text(
                            text = "주문수",
                            color = grey800,
                            style = caption1Bold.toTextStyle(),
                        )
                        Spacer(modifier = Modifier.width(2.dp))
                        Text(
                            text = getSummarizedOrderCountText(model),
                            color = grey700,
                            style = caption1Bold.toTextStyle(),
                        )
                    }
                }
            } else {
                Spacer(modifier = Modifier.height(6.dp))
                // The names are joined with ", " (for example listOf("A", "B") gives "A, B"), run
                // through emTagsToAnnotatedString with orange500, and kept to one ellipsized line.
                Text(
                    text = searchFoundMenus.joinToString(", ").emTagsToAnnotatedString(orange500),
                    color = grey600,
                    style = caption1Bold.toTextStyle(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
    }
}

/**
 * Draws an 18dp-high strip that fills the width it is given, with an icon and white text centred
 * in it. colorFilter defaults to null, which leaves the icon untinted; neither call in this file
 * passes it, so both badge icons keep their drawable colours.
 */
@Composable
private fun StoreBadge(
    modifier: Modifier,
    backgroundColor: Color,
    iconRes: Int,
    text: String,
    colorFilter: Color? = null,
) {
    Box(
        modifier = modifier
            .height(18.dp) // 고정
            .fillMaxWidth()
            .background(backgroundColor),
    ) {
        // Centring the Row centres icon and text as one group within the strip.
        Row(
            modifier = Modifier.align(Alignment.Center),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // A null colorFilter maps to a null ColorFilter through ?.let, so no tint is applied.
            Image(
                painter = painterResource(id = iconRes),
                contentDescription = "뱃지 아이콘",
                modifier = Modifier.size(10.dp),
                colorFilter = colorFilter?.let { ColorFilter.tint(it) },
            )
            Spacer(modifier = Modifier.width(2.dp))
            Text(
                text = text,
                color = white,
                style = caption3ExtraBold.toTextStyle(),
            )
        }
    }
}

/**
 * Baseline preview: open, no discount, default store type and no matched menus, so the thumbnail
 * has no overlay and the stats line is shown.
 */
@Preview(showBackground = true)
@Composable
private fun 뱃지없는일반매장() {
    PassOrderTheme {
        SearchStoreItem(
            modifier = Modifier.fillMaxWidth(),
            model = ResponseStoreSummary(
                identifier = "123",
                storeName = "샘플매장 1호점",
                isOpen = true,
                isDiscount = false,
                salesMenuCount = 1,
                storyLikedCount = 11,
                distance = 0.123f,
                storyCount = 43,
                minimumPickUpTime = 24,
                address = "서울특별시 예시구 예시동",
                storeImage = "",
            ),
        )
    }
}

/**
 * Same data as the baseline preview but with isOpen = false, which selects the closed overlay and
 * hides the pickup-time segment.
 */
@Preview(showBackground = true)
@Composable
private fun 준비중매장() {
    PassOrderTheme {
        SearchStoreItem(
            modifier = Modifier.fillMaxWidth(),
            model = ResponseStoreSummary(
                identifier = "123",
                storeName = "샘플매장 1호점",
                isOpen = false,
                isDiscount = false,
                salesMenuCount = 1,
                storyLikedCount = 11,
                distance = 0.123f,
                storyCount = 43,
                minimumPickUpTime = 24,
                address = "서울특별시 예시구 예시동",
                storeImage = "",
            ),
        )
    }
}

/**
 * Differs from the baseline preview only by collectingStatus = 1.
 */
@Preview(showBackground = true)
@Composable
private fun 적립매장() {
    PassOrderTheme {
        SearchStoreItem(
            modifier = Modifier.fillMaxWidth(),
            model = ResponseStoreSummary(
                identifier = "123",
                storeName = "샘플매장 1호점",
                isOpen = true,
                collectingStatus = 1,
                isDiscount = false,
                salesMenuCount = 1,
                storyLikedCount = 11,
                distance = 0.123f,
                storyCount = 43,
                minimumPickUpTime = 24,
                address = "서울특별시 예시구 예시동",
                storeImage = "",
            ),
        )
    }
}

/**
 * The reward badge shows at a distance of 515.3.
 */
@Preview(showBackground = true)
@Composable
private fun 같이적립매장() {
    PassOrderTheme {
        SearchStoreItem(
            modifier = Modifier.fillMaxWidth(),
            model = ResponseStoreSummary(
                identifier = "123",
                storeName = "예시카페 A점",
                isOpen = true,
                collectingStatus = 1,
                isDiscount = false,
                salesMenuCount = 1,
                storyLikedCount = 11,
                distance = 515.3f,
                storyCount = 43,
                minimumPickUpTime = 24,
                address = "서울특별시 예시구 예시동",
                storeImage = "",
            ),
        )
    }
}

/**
 * isDiscount = true reaches the event or discount branch, which comes before the reward branch;
 * the distance is 1234.5f here.
 */
@Preview(showBackground = true)
@Composable
private fun 할인매장() {
    PassOrderTheme {
        SearchStoreItem(
            modifier = Modifier.fillMaxWidth(),
            model = ResponseStoreSummary(
                identifier = "123",
                storeName = "예시카페 B점",
                isOpen = true,
                isDiscount = true,
                salesMenuCount = 1,
                storyLikedCount = 11,
                distance = 1234.5f,
                storyCount = 43,
                minimumPickUpTime = 24,
                address = "서울특별시 예시구 예시동",
                storeImage = "",
            ),
        )
    }
}

/**
 * storeType is given as EnumStoreType.CALL.ordinal, so the integer stored depends on the
 * declaration order of that enum's constants.
 */
@Preview(showBackground = true)
@Composable
private fun 전화매장() {
    PassOrderTheme {
        SearchStoreItem(
            modifier = Modifier.fillMaxWidth(),
            model = ResponseStoreSummary(
                identifier = "123",
                storeName = "샘플매장 1호점",
                isOpen = true,
                isDiscount = false,
                storeType = EnumStoreType.CALL.ordinal,
                salesMenuCount = 1,
                storyLikedCount = 11,
                distance = 0.123f,
                storyCount = 43,
                minimumPickUpTime = 24,
                address = "서울특별시 예시구 예시동",
                storeImage = "",
            ),
        )
    }
}

/**
 * searchFoundMenus is assigned inside apply after construction, so the matched-menu line replaces
 * the stats line. isDiscount = true is also set, so the discount badge can show alongside it.
 */
@Preview(showBackground = true)
@Composable
private fun 일치하는검색어존재() {
    PassOrderTheme {
        SearchStoreItem(
            modifier = Modifier.fillMaxWidth(),
            model = ResponseStoreSummary(
                identifier = "123",
                storeName = "예시카페 A점",
                isOpen = true,
                collectingStatus = 1,
                isDiscount = true,
                salesMenuCount = 1,
                storyLikedCount = 11,
                distance = 515.3f,
                storyCount = 43,
                minimumPickUpTime = 24,
                address = "서울특별시 예시구 예시동",
                storeImage = "",
            ).apply { searchFoundMenus = listOf("허니자몽블랙") },
        )
    }
}
