/*
 * Draws a 48dp-high bar of store filters: a fixed call-store toggle on the left, a divider, then a
 * horizontally scrolling row with one chip per entry of storeFilterAndSortList. Neither the toggle
 * nor the chips hold selection state of their own. They only report clicks upward, through
 * onCallStoreCheckedChange with the inverted checked value and through
 * onStoreFilterAndSortItemClick with the tapped entry, so the caller must pass back updated
 * checked, sort and list values to change what is shown. On first composition the row scrolls to
 * the entry equal to sort, and StoreFilterAndSortItem maps each entry's subtype to a
 * PassorderFilter's text, icon and chevron.
 */
package com.ralrarix.feature.search.ui.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ralrarix.core_ui.model.store.StoreFilterAndSort
import com.ralrarix.core_ui.model.store.StoreFilterAndSortList
import com.ralrarix.designsystem.compose.theme.body2Bold
import com.ralrarix.designsystem.compose.theme.grey500
import com.ralrarix.designsystem.compose.theme.orange500
import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import com.ralrarix.designsystem.compose.views.filter.PassorderFilter
import com.ralrarix.feature.search.R

/**
 * 매장 필터링 및 정렬 기능을 제공하는 Composable
 *
 * 레이아웃 구조:
 * - 왼쪽: 전화매장 체크박스 (항상 표시)
 * - 구분선: 체크박스와 필터 아이템들을 구분하는 수직 Divider
 * - 오른쪽: 스크롤 가능한 필터/정렬 아이템들 (수평 스크롤)
 *
 * 상호작용:
 * - 체크박스 클릭: 전화매장 필터 on/off
 * - 필터 아이템 클릭: 해당 필터 토글 또는 정렬 변경
 * - 처음 선택된 필터/정렬 위치로 목록이 자동 스크롤됨
 *
 * @param checked 전화매장 필터 체크박스 상태
 * @param sort 현재 선택된 정렬 옵션
 * @param onCallStoreCheckedChange 전화매장 체크박스 상태 변경 이벤트
 * @param storeFilterAndSortList 표시할 필터/정렬 옵션 목록
 * @param onStoreFilterAndSortItemClick 필터/정렬 아이템 클릭 이벤트
 */
@Composable
fun StoreFilterAndSort(
    checked: Boolean,
    sort: StoreFilterAndSort? = null,
    onCallStoreCheckedChange: (Boolean) -> Unit,
    storeFilterAndSortList: List<StoreFilterAndSort>,
    onStoreFilterAndSortItemClick: (StoreFilterAndSort) -> Unit,
) {
    // Saving through LazyListState.Saver keeps the row's scroll position across configuration
    // changes and saved-state restoration.
    val lazyListState = rememberSaveable(saver = LazyListState.Saver) {
        LazyListState()
    }
    // Remembered with no keys, so the index is fixed on first composition and a later change to
    // sort or to the list does not move it. A null sort, or one not found by equality in the list,
    // gives null, so no scroll is made.
    val selectedItemIndex = remember {
        val index = storeFilterAndSortList.indexOfFirst { it == sort }
        if (index == -1) null else index
    }
    val density = LocalDensity.current
    // The key never changes after first composition, so this runs once when the bar enters
    // composition, including after a scroll position was restored. The offset is -52dp converted
    // to pixels with the current density, for example -104 px at density 2.0, passed along with
    // the matching item's index.
    LaunchedEffect(selectedItemIndex) {
        if (selectedItemIndex != null) {
            lazyListState.scrollToItem(
                index = selectedItemIndex,
                scrollOffset = with(density) { (-52).dp.value.dp.toPx().toInt() }
            )
        }
    }

    // The fixed 48dp height lets the fillMaxHeight toggle area span the whole bar while the 32dp
    // divider is centred vertically within it.
    Row(
        modifier = Modifier.height(48.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // 전화매장 체크 영역 - 항상 표시
        Row(
            modifier = Modifier
                .fillMaxHeight()
                .clickable { onCallStoreCheckedChange(!checked) },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The toggle's tap area is 12dp padding, the 16dp icon, a 4dp gap, the label and 12dp
            // padding, filling the bar's full height.
            Spacer(Modifier.width(12.dp))
            // Only the checked icon is tinted orange500; the unchecked icon keeps the colours of
            // its drawable.
            if (checked) {
                Image(
                    painter = painterResource(R.drawable.ic_circle_check_filled_small),
                    contentDescription = "전화매장 체크",
                    modifier = Modifier.size(16.dp),
                    colorFilter = ColorFilter.tint(orange500)
                )
            } else {
                Image(
                    painter = painterResource(R.drawable.ic_inactive_check_circle_medium),
                    contentDescription = "전화매장 체크 해제",
                    modifier = Modifier.size(16.dp)
                )
            }
            Spacer(Modifier.width(4.dp))
            Text(
                text = "전화매장",
                style = body2Bold.toTextStyle(),
            )
            Spacer(Modifier.width(12.dp))
        }

        // 전화매장 Divider
        VerticalDivider(
            modifier = Modifier.height(32.dp),
            thickness = 1.dp,
            color = grey500,
        )

        LazyRow(
            state = lazyListState
        ) {
            // Each item's key is its entry's class simple name, so an item is identified by the
            // entry's concrete type when the list is rebuilt with new instances.
            itemsIndexed(
                storeFilterAndSortList,
                key = { _, item -> item::class.simpleName ?: "" })
            { index, storeFilterAndSort ->
                when (index) {
                    // Spacing depends on position: the first chip gets 12dp before and 8dp after,
                    // the last gets 12dp after, and the rest get 8dp after. With a single entry,
                    // index 0 matches first, so it ends with 8dp rather than 12dp; with two
                    // entries the row reads 12dp, chip, 8dp, chip, 12dp.
                    0 -> {
                        Spacer(Modifier.width(12.dp))
                        StoreFilterAndSortItem(
                            storeFilterAndSort = storeFilterAndSort,
                            onStoreFilterAndSortItemClick = onStoreFilterAndSortItemClick
                        )
                        Spacer(Modifier.width(8.dp))
                    }

                    storeFilterAndSortList.lastIndex -> {
                        StoreFilterAndSortItem(
                            storeFilterAndSort = storeFilterAndSort,
                            onStoreFilterAndSortItemClick = onStoreFilterAndSortItemClick
                        )
                        Spacer(Modifier.width(12.dp))
                    }

                    else -> {
                        StoreFilterAndSortItem(
                            storeFilterAndSort = storeFilterAndSort,
                            onStoreFilterAndSortItemClick = onStoreFilterAndSortItemClick
                        )
                        Spacer(Modifier.width(8.dp))
                    }
                }
            }
        }
    }
}

/**
 * Renders one entry as a PassorderFilter; both the clickable modifier and onClick report that same
 * entry to onStoreFilterAndSortItemClick.
 */
@Composable
fun StoreFilterAndSortItem(
    storeFilterAndSort: StoreFilterAndSort,
    onStoreFilterAndSortItemClick: (StoreFilterAndSort) -> Unit
) {
    PassorderFilter(
        modifier = Modifier.clickable {
            onStoreFilterAndSortItemClick(storeFilterAndSort)
        },
        filterText = if (storeFilterAndSort is StoreFilterAndSort.StoreFilter.DependentFilter) {
            // A DependentFilter shows its selected option's name, falling back to its own
            // shownName when no option is selected; every other entry shows its own shownName.
            storeFilterAndSort.selectedOption?.shownName ?: storeFilterAndSort.shownName
        } else {
            storeFilterAndSort.shownName
        },
        selected = storeFilterAndSort.isSelected,
        iconRes = when (storeFilterAndSort) {
            is StoreFilterAndSort.StoreFilter.QuickFilter -> storeFilterAndSort.icon
            is StoreFilterAndSort.Reset -> storeFilterAndSort.icon
            else -> null
        },
        iconColor = if (storeFilterAndSort.isSelected) {
            // Icon colour follows isSelected. Only QuickFilter and Reset entries supply an icon,
            // and only DependentFilter and StoreSort entries show a chevron.
            storeFilterAndSort.selectedContentColor
        } else {
            storeFilterAndSort.unselectedContentColor
        },
        showChevron = storeFilterAndSort is StoreFilterAndSort.StoreFilter.DependentFilter || storeFilterAndSort is StoreFilterAndSort.StoreSort,
        tintIcon = storeFilterAndSort.isApplyColorToIcon,
        onClick = {
            onStoreFilterAndSortItemClick(storeFilterAndSort)
        }
    )
}

/**
 * Previews the bar with the toggle off, sort left null and
 * StoreFilterAndSortList.commonFilterList, so no initial scroll is made.
 */
@Preview
@Composable
private fun StoreFilterAndSortPreview() {
    StoreFilterAndSort(
        checked = false,
        onCallStoreCheckedChange = {},
        storeFilterAndSortList = StoreFilterAndSortList.commonFilterList,
        onStoreFilterAndSortItemClick = {},
    )
}
