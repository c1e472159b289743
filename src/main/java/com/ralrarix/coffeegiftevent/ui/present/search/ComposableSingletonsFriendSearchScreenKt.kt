/*
 * Defines reusable composable lambdas for the friend search screen: a header and a fixed-size
 * spacer for use as lazy-list items, plus a preview body. Both item lambdas take a LazyItemScope
 * receiver, so they can only be called inside a lazy list's item block. The preview puts a search
 * bar with an empty query above the result list, and passes that list two sample lists of eleven
 * contacts each.
 */
package com.ralrarix.coffeegiftevent.ui.present.search

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ralrarix.designsystem.compose.theme.body2ExtraBold
import com.ralrarix.designsystem.compose.theme.grey800
import com.ralrarix.designsystem.compose.theme.white
import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import com.ralrarix.domain.enumset.coffeegiftevent.DefaultImageState
import com.ralrarix.domain.model.coffeegiftevent.CoffeeGiftEventContact

/**
 * Holding the lambdas as object properties creates each one once, so every caller shares the same
 * instance.
 */
object ComposableSingletonsFriendSearchScreenKt {
    /**
     * The two padding calls add up: 16dp on each side from the first, then 16dp top and 10dp
     * bottom from the second.
     */
    internal val recommendHeader: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = "추천",
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 0.dp)
                .padding(start = 0.dp, top = 16.dp, end = 0.dp, bottom = 10.dp),
            style = body2ExtraBold.toTextStyle(),
            color = grey800,
        )
    }

    /**
     * Fills one item slot with an empty 86dp square.
     */
    internal val squareSpacerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.size(86.dp))
    }

    /**
     * The white background fills the whole area behind both the search bar and the list.
     */
    internal val friendSearchPreviewContent: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(white),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = {
                val modifier = Modifier
                FriendSearchBar(modifier, "")
                val contacts = (0..10).map {
                    // 0..10 is inclusive, so this makes 11 contacts numbered from 0. Each image
                    // state is drawn at random, so the preview can look different on every render.
                    CoffeeGiftEventContact(
                        "${it}번째 친구",
                        "",
                        null,
                        0,
                        0,
                        0,
                        0,
                        false,
                        false,
                        false,
                        DefaultImageState.entries.random(),
                    )
                }
                val friends = (0..10).map {
                    // This builds the second list the same way as the first; only the name prefix
                    // differs.
                    CoffeeGiftEventContact(
                        "일반 ${it}번째 친구",
                        "",
                        null,
                        0,
                        0,
                        0,
                        0,
                        false,
                        false,
                        false,
                        DefaultImageState.entries.random(),
                    )
                }
                FriendSearchResultList(
                    modifier,
                    contacts,
                    friends,
                )
            }
        )
    }
}
