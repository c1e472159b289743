/*
 * Draws the inside of a like button: a heart icon next to a label with the like count, laid out in
 * the caller's Row. It is an instance invoked as a RowScope extension, so the caller constructs it
 * and then calls it from inside a Row. isLiked picks the filled or the outlined drawable. The icon
 * and the text share one tint color. Icon size and text style both come from the same
 * OutlineTextBtnSize, so they scale together.
 */
package com.syledex.mkseo.passorder.presentation.ui.news.event.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.ralrarix.core_ui.util.ext.limitOverCountUiText
import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import com.ralrarix.designsystem.compose.views.button.model.OutlineTextBtnSize
import com.syledex.mkseo.passorder.R

internal class StoreHostedEventLikeButtonContent(
    private val buttonSize: OutlineTextBtnSize,
    private val isLiked: Boolean,
    private val color: Color,
    private val likeCount: Int
) {
    @Composable
    operator fun RowScope.invoke() {
        Icon(
            painter = painterResource(id = if (isLiked) R.drawable.ic_favorite_filled_small else R.drawable.ic_favorite_outlined_sm),
            contentDescription = "매장 소식 좋아요",
            modifier = Modifier.size(buttonSize.iconSize),
            tint = color
        )
        // Fixed 8dp gap between icon and label, whatever the button size.
        Spacer(modifier = Modifier.width(8.dp))
        // The label is the fixed prefix followed by likeCount as formatted by
        // limitOverCountUiText. The count is not localized apart from that call.
        Text(
            text = "좋아요 " + likeCount.limitOverCountUiText(),
            color = color,
            style = buttonSize.dpTextStyle.toTextStyle()
        )
    }
}
