/*
 * Holds one reusable composable lambda that runs inside a lazy list item scope and draws a single
 * bold grey700 text label. The label uses the design system's body2Bold style and fixed spacing,
 * so it can be placed directly as a list item.
 */
package com.ralrarix.togetherorder.invite.component

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralrarix.designsystem.compose.theme.body2Bold
import com.ralrarix.designsystem.compose.theme.grey700
import com.ralrarix.designsystem.compose.util.ext.toTextStyle

/**
 * The two chained padding calls add together: the label gets 20dp on each side, 20dp above and 4dp
 * below.
 */
object `ComposableSingletons$OrderTogetherInviteScreenKt` {
  // Header shown above the list of selected friends
  internal val `lambda-1`: @Composable LazyItemScope.() -> Unit = {
      Text(
            text = "선택한 친구",
            style = body2Bold.toTextStyle(),
            color = grey700,
            modifier =
                  Modifier.padding(
                            horizontal = 20.dp,
                        )
                        .padding(
                              top = 20.dp,
                              bottom = 4.dp,
                          ),
        )
  }
}
