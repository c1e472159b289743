/*
 * Draws the heading of the normal friends section as part of a lazy list item. A spacer and a
 * large divider come first only when the recommended list has entries, so the separator appears
 * between the two sections.
 */
package com.ralrarix.coffeegiftevent.ui.present.search

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ralrarix.designsystem.compose.theme.body2ExtraBold
import com.ralrarix.designsystem.compose.theme.grey800
import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import com.ralrarix.designsystem.compose.views.divider.PassorderDivider
import com.ralrarix.designsystem.compose.views.divider.model.DividerSize
import com.ralrarix.domain.model.coffeegiftevent.CoffeeGiftEventContact

/** 일반 친구 섹션 헤더 및 필요 시 분할선 표시 */
@Composable
internal fun LazyItemScope.FriendSectionHeader(recommendFriendList: List<CoffeeGiftEventContact>) {
  // With an empty recommended list, nothing sits above this header, so no spacer or divider is
  // drawn.
  if (recommendFriendList.isNotEmpty()) {
    Spacer(modifier = Modifier.height(10.dp))
    PassorderDivider(dividerSize = DividerSize.LARGE)
  }

  // The label is drawn in every case, whether or not the divider above it appears.
  Text(
      modifier = Modifier.padding(horizontal = 16.dp).padding(top = 16.dp, bottom = 10.dp),
      text = "일반",
      color = grey800,
      style = body2ExtraBold.toTextStyle(),
  )
}
