/*
 * Renders one lazy-list row that holds a chunk of recommended contacts. Taps on a contact go to
 * the view model's recommend-selection change.
 */
package com.ralrarix.coffeegiftevent.ui.present.mission

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralrarix.coffeegiftevent.composable.FriendInfoList
import com.ralrarix.coffeegiftevent.ui.present.CoffeeGiftViewModel
import com.ralrarix.domain.model.coffeegiftevent.CoffeeGiftEventContact

@Composable
internal fun LazyItemScope.ChunkedFriendInfoItem(
    index: Int,
    items: List<*>,
    viewModel: CoffeeGiftViewModel,
    chunkedSize: State<Int>
) {
    // Items is expected to hold a list of contacts at each index. A non-list entry throws
    // ClassCastException here, and a bad index throws IndexOutOfBoundsException.
    @Suppress("UNCHECKED_CAST")
    val currentList = items[index] as List<CoffeeGiftEventContact>

    FriendInfoList(
        modifier = Modifier.padding(horizontal = 16.dp),
        count = chunkedSize.value,
        contacts = currentList,
        onClick = remember(viewModel) { RecommendContactSelectHandler(viewModel) }
    )
}
