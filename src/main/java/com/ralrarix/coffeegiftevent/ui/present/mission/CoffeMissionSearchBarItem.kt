/*
 * Shows the friend search bar as a lazy-list row and forwards its taps to onClickSearch.
 */
package com.ralrarix.coffeegiftevent.ui.present.mission

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.ralrarix.coffeegiftevent.composable.FriendSearchBar

@Composable
internal fun LazyItemScope.CoffeMissionSearchBarItem(
    isTutorialProgress: Boolean,
    onClickSearch: () -> Unit
) {
    FriendSearchBar {
        // Taps are dropped while the tutorial is in progress.
        if(!isTutorialProgress){
            onClickSearch.invoke()
        }
    }
}
