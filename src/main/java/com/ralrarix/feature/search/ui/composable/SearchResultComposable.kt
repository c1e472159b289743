/*
 * Builds the search results screen: a header with a toggle for showing phone stores, a notice
 * shown while those stores are hidden, and three LazyListScope extensions that add store rows to a
 * lazy list. The header holds no state of its own, so the caller owns isPhoneHidden and must feed
 * the value from onToggle back in for the UI to change. Each list extension shows one
 * SearchStoreItem per store with a small grey divider between rows. A click passes the store to
 * the caller and records a TOUCH action with a 1-based display position.
 */
package com.ralrarix.feature.search.ui.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ralrarix.designsystem.compose.theme.PassOrderTheme
import com.ralrarix.designsystem.compose.theme.body2ExtraBold
import com.ralrarix.designsystem.compose.theme.body3Bold
import com.ralrarix.designsystem.compose.theme.caption1Bold
import com.ralrarix.designsystem.compose.theme.grey300
import com.ralrarix.designsystem.compose.theme.grey400
import com.ralrarix.designsystem.compose.theme.grey600
import com.ralrarix.designsystem.compose.theme.grey700
import com.ralrarix.designsystem.compose.theme.grey800
import com.ralrarix.designsystem.compose.theme.orange500
import com.ralrarix.designsystem.compose.util.clickableWithoutRipple
import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import com.ralrarix.designsystem.compose.views.divider.PassorderDivider
import com.ralrarix.designsystem.compose.views.divider.model.DividerSize
import com.ralrarix.domain.enumset.useraction.UserActionRecordType
import com.ralrarix.domain.model.store.StoreModel
import com.ralrarix.feature.search.R
import com.ralrarix.feature.useraction.UserActionUtil

/**
 * Shows the title row and, only while isPhoneHidden is true, the notice box 10dp below it.
 */
@Composable
fun SearchResultHeader(
    modifier: Modifier = Modifier,
    isPhoneHidden: Boolean = false,
    onToggle: (Boolean) -> Unit = {},
) {
    Column(modifier = modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = "검색 결과",
                color = grey800,
                style = body2ExtraBold.toTextStyle(),
            )

            Row(
                modifier = Modifier.clickableWithoutRipple {
                    // Sends the requested new state rather than the current one, so with
                    // isPhoneHidden = false a tap calls onToggle(true).
                    onToggle(!isPhoneHidden)
                },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Both branches draw the same drawable and differ only in tint and content
                // description: orange while phone stores are shown, grey while they are hidden.
                if (!isPhoneHidden) {
                    Image(
                        painter = painterResource(R.drawable.ic_circle_check_filled_small),
                        contentDescription = "전화 매장 보기 상태 아이콘",
                        colorFilter = ColorFilter.tint(orange500),
                    )
                } else {
                    Image(
                        painter = painterResource(R.drawable.ic_circle_check_filled_small),
                        contentDescription = "전화 매장 안보기 상태 아이콘",
                        colorFilter = ColorFilter.tint(grey600),
                    )
                }
                Spacer(modifier = Modifier.width(4.dp))
                Text(
                    text = "전화 매장 보기",
                    color = grey800,
                    style = caption1Bold.toTextStyle(),
                )
            }
        }

        // The notice appears together with the grey icon, so the two always reflect the same
        // isPhoneHidden value.
        if (isPhoneHidden) {
            DisablePreStoreNoticeBox(modifier = Modifier.padding(top = 10.dp))
        }
    }
}

/**
 * The notice box is public, so it can be placed on its own as well as inside the header.
 */
@Composable
fun DisablePreStoreNoticeBox(modifier: Modifier = Modifier) {
    // Clipping comes before border and background so the grey300 fill stays inside the 4dp rounded
    // corners instead of spilling past them.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(4.dp))
            .border(1.dp, grey400, RoundedCornerShape(4.dp))
            .background(grey300),
        contentAlignment = Alignment.TopStart,
    ) {
        // The Text's own align(Center) sets where the message sits, rather than the box's TopStart
        // content alignment. The vertical padding gives the box its height.
        Text(
            text = "현재 전화 매장 미노출 상태예요",
            modifier = Modifier
                .align(Alignment.Center)
                .padding(vertical = 10.dp),
            color = grey700,
            style = body3Bold.toTextStyle(),
        )
    }
}

/**
 * Every row and every divider share the single modifier passed in for each kind.
 */
fun LazyListScope.mainSearchResults(
    storeItemModifier: Modifier,
    dividerModifier: Modifier,
    storeList: List<StoreModel>,
    onClickStoreItem: (StoreModel) -> Unit,
) {
    // With an empty list this lambda never runs, so storeList.last() below is never called on an
    // empty list.
    itemsIndexed(storeList) { index, store ->
        SearchStoreItem(
            modifier = storeItemModifier,
            model = store,
        ) {
            onClickStoreItem(store)
            // The metadata position is index + 1, so the third row (index 2) is logged as 3.
            UserActionUtil.recordAction(
                recordType = UserActionRecordType.TOUCH,
                actionName = "키워드 검색 매장 터치",
                metadata = {
                    number("노출 순서", index + 1)
                },
                currentPage = "검색결과_리스트",
            )
        }
        // The divider is skipped for any store that equals the list's last element, which leaves
        // the final row without one. The check uses equality, not the index.
        if (store != storeList.last()) {
            PassorderDivider(
                modifier = dividerModifier,
                dividerSize = DividerSize.SMALL,
                color = grey400,
            )
        }
    }
}

/**
 * Has the same layout as mainSearchResults but logs a different action name, and it records the
 * touch before calling onClickStoreItem.
 */
fun LazyListScope.subSearchResults(
    storeItemModifier: Modifier,
    dividerModifier: Modifier,
    storeList: List<StoreModel>,
    onClickStoreItem: (StoreModel) -> Unit,
) {
    itemsIndexed(storeList) { index, store ->
        SearchStoreItem(
            modifier = storeItemModifier,
            model = store,
        ) {
            // Record the touch only when the item is actually clicked
            UserActionUtil.recordAction(
                recordType = UserActionRecordType.TOUCH,
                actionName = "보조 검색 매장 터치",
                metadata = {
                    number("노출 순서", index + 1)
                },
                currentPage = "검색결과_리스트",
            )
            // Runs after the action is recorded, which is the reverse of the order in
            // mainSearchResults and nearSearchResults.
            onClickStoreItem(store)
        }
        if (store != storeList.last()) {
            PassorderDivider(
                modifier = dividerModifier,
                dividerSize = DividerSize.SMALL,
                color = grey400,
            )
        }
    }
}

/**
 * storeList comes before dividerModifier here, unlike in the other two extensions, so positional
 * calls must follow this order.
 */
fun LazyListScope.nearSearchResults(
    storeItemModifier: Modifier,
    storeList: List<StoreModel>,
    dividerModifier: Modifier,
    onClickStoreItem: (StoreModel) -> Unit,
) {
    itemsIndexed(storeList) { index, store ->
        SearchStoreItem(
            modifier = storeItemModifier,
            model = store,
        ) {
            onClickStoreItem(store)
            UserActionUtil.recordAction(
                recordType = UserActionRecordType.TOUCH,
                actionName = "가까운 매장 터치",
                metadata = {
                    number("노출 순서", index + 1)
                },
                currentPage = "검색결과_리스트",
            )
        }
        if (store != storeList.last()) {
            PassorderDivider(
                modifier = dividerModifier,
                dividerSize = DividerSize.SMALL,
                color = grey400,
            )
        }
    }
}

/**
 * Uses the default isPhoneHidden = false, so the preview shows the orange icon and no notice box.
 */
@Preview
@Composable
private fun SearchResultHeaderPreview() {
    PassOrderTheme {
        SearchResultHeader()
    }
}

/**
 * Shows the notice box alone, full width inside the theme.
 */
@Preview
@Composable
private fun DisablePreStoreNoticeBoxPreview() {
    PassOrderTheme {
        DisablePreStoreNoticeBox()
    }
}
