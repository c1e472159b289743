/*
 * Draws a flat top app bar with a leading close or back icon, an optional centered title,
 * caller-supplied trailing content and an optional bottom divider. The icon, title and trailing
 * row share one padded Box and are placed by alignment, not in a row, so the title stays centered
 * whatever the widths of the side pieces. The title can be shortened twice: by character count,
 * with "⋯" appended, and by width, through a maximum width plus ellipsis overflow. A preview
 * renders it with a long title and a width cap.
 */
package com.ralrarix.designsystem.compose.views.appbar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.TopAppBar
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.ralrarix.designsystem.R
import com.ralrarix.designsystem.compose.theme.body1Bold
import com.ralrarix.designsystem.compose.theme.grey400
import com.ralrarix.designsystem.compose.theme.grey800
import com.ralrarix.designsystem.compose.theme.white
import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import com.ralrarix.designsystem.compose.views.appbar.model.AppBarMode

@Composable
fun PassorderAppBar(
    modifier: Modifier = Modifier,
    appBarMode: AppBarMode,
    backgroundColor: Color = white,
    navigationIconTint: Color = grey800,
    title: String? = null,
    titleColor: Color = grey800,
    titleMaxLength: Int? = null,
    titleMaxWidth: Dp? = null,
    endContent: @Composable RowScope.() -> Unit = {},
    isDividerShown: Boolean = true,
    onNavigationIconClick: () -> Unit
) {
    // Elevation is zero and horizontal content padding is zero, so the inner Box below supplies
    // the only side inset and the divider, not a shadow, marks the bottom edge.
    TopAppBar(
        modifier = modifier,
        backgroundColor = backgroundColor,
        elevation = 0.dp,
        contentPadding = PaddingValues(horizontal = 0.dp),
        content = {
            Box(
                modifier = Modifier.fillMaxSize()
            ) {
                // The 16 dp padding sits on this inner Box only, so the icon and trailing content
                // are inset while the divider in the outer Box still spans the full width.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 16.dp)
                ) {
                    // Both branches pin the icon to the start edge and send taps to
                    // onNavigationIconClick; only the drawable and the spoken content description
                    // differ.
                    when (appBarMode) {
                        AppBarMode.Close -> {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_close_outlined_large_white),
                                contentDescription = "닫기",
                                modifier = Modifier
                                    .align(Alignment.CenterStart)
                                    .clickable { onNavigationIconClick() },
                                tint = navigationIconTint
                            )
                        }
                        AppBarMode.Back -> {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_chevron_left_outlined_large),
                                contentDescription = "뒤로 가기",
                                modifier = Modifier
                                    .align(Alignment.CenterStart)
                                    .clickable { onNavigationIconClick() },
                                tint = navigationIconTint
                            )
                        }
                    }

                    if (title != null) {
                        // Character cut: a 9-character title with titleMaxLength 4 keeps the first
                        // 4 characters plus "⋯", giving 5 characters. A title no longer than the
                        // limit, or a null limit, passes through unchanged.
                        val titleText =
                            if (titleMaxLength != null && title.length > titleMaxLength) {
                                title.substring(0, titleMaxLength) + "⋯"
                            } else {
                                title
                            }
                        // Center alignment comes from the enclosing BoxScope and places the title
                        // in the middle of the padded box, overlaid on the icon and the trailing
                        // row rather than laid out beside them.
                        val modifiedModifier = Modifier.align(Alignment.Center)
                        Text(
                            text = titleText,
                            modifier = titleMaxWidth?.let {
                                modifiedModifier.widthIn(max = it)
                            } ?: modifiedModifier,
                            color = titleColor,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = body1Bold.toTextStyle()
                        )
                    }

                    // The trailing Row is pinned to the end edge and runs endContent in RowScope,
                    // so callers can use row modifiers such as weight or spacing on their items.
                    Row(
                        modifier = Modifier
                            .align(Alignment.CenterEnd),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        endContent()
                    }
                }

                // The divider is optional, defaults to shown, and is a 1 dp grey400 line pinned to
                // the bottom of the outer Box.
                if (isDividerShown) {
                    HorizontalDivider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.BottomCenter),
                        thickness = 1.dp,
                        color = grey400
                    )
                }
            }
        }
    )
}

@Preview
@Composable
fun PassorderAppBarPreview() {
    // The preview sets no titleMaxLength, so its 9-character title is shortened only by the 100 dp
    // width cap; the divider appears because isDividerShown keeps its default.
    PassorderAppBar(
        modifier = Modifier,
        appBarMode = AppBarMode.Close,
        backgroundColor = white,
        navigationIconTint = grey800,
        title = "테스트테스트테스트",
        titleMaxWidth = 100.dp,
        endContent = {},
        onNavigationIconClick = { }
    )
}
