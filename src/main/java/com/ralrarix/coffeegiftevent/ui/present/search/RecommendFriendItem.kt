/*
 * Returns the lazy-list content lambda for recommended friend rows. The index picks one chunk from
 * `items`, and `FriendInfoList` renders that chunk with the given chunk size.
 */
package com.ralrarix.coffeegiftevent.ui.present.search

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ralrarix.coffeegiftevent.composable.FriendInfoList
import com.ralrarix.domain.model.coffeegiftevent.CoffeeGiftEventContact

/** 추천 친구 항목 표시 및 클릭 처리 설정 */
internal fun RecommendFriendItem(
    items: List<List<*>>,
    chunkedSize: Int,
    onClickRecommendFriend: (CoffeeGiftEventContact) -> Unit,
): @Composable LazyItemScope.(Int) -> Unit {
  // The cast to a list of contacts is unchecked, so `items` must hold only contact lists for
  // rendering to work.
  return { index ->
    @Suppress("UNCHECKED_CAST")
    val item = items[index] as List<CoffeeGiftEventContact>
    // Keying `remember` on the callback keeps the same handler across recompositions until the
    // callback itself changes.
    FriendInfoList(
        modifier = Modifier.padding(horizontal = 16.dp),
        count = chunkedSize,
        contacts = item,
        onClick =
            remember(onClickRecommendFriend) { RecommendFriendClickHandler(onClickRecommendFriend) },
    )
  }
}
