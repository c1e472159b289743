/*
 * Shows a round scroll-to-top button over a lazy list. It appears only when the caller allows it
 * and the list has scrolled past its first few items. Visibility comes from the caller's flag and
 * the list state's first visible index, and is animated in and out. A tap uses the same list state
 * to jump the list back to its start inside a coroutine.
 */
package com.ralrarix.togetherorder.invite.component.common

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.border
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.ralrarix.designsystem.compose.theme.grey300
import com.ralrarix.designsystem.compose.theme.grey400
import com.ralrarix.designsystem.compose.theme.grey800
import com.ralrarix.designsystem.compose.theme.white
import com.ralrarix.designsystem.compose.views.button.iconbtn.FillIconButton
import com.ralrarix.designsystem.compose.views.button.model.FillBtnColorStyle
import com.ralrarix.designsystem.compose.views.button.model.FillIconBtnSize
import com.ralrarix.designsystem.compose.views.shadow.shadow2
import com.ralrarix.togetherorder.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The button reads its visibility from scrollState and also scrolls it, so the caller must pass
 * the state of the list being watched. The default scope comes from rememberCoroutineScope, so a
 * scroll still running is cancelled when the button leaves composition.
 */
@Composable
fun OrderTogetherInviteFloatingButton(
    modifier: Modifier = Modifier,
    showButton: Boolean,
    scrollState: LazyListState,
    scope: CoroutineScope = rememberCoroutineScope()
) {
    // Keyed on showButton, so a new flag value rebuilds the derived state. derivedStateOf makes
    // readers recompose only when the boolean flips, not on every index change while the list
    // scrolls.
    val isButtonVisible = remember(showButton) {
        derivedStateOf {
            // True when showButton is set and index 3 or later is the first visible item; indexes
            // 0 to 2 keep the button out.
            showButton && scrollState.firstVisibleItemIndex > 2
        }
    }

    // On entry the button slides up from one full height below its place over 300ms while fading
    // in over 100ms. On exit it slides back down over 300ms with the default fade.
    AnimatedVisibility(
        visible = isButtonVisible.value,
        modifier = modifier,
        enter = slideInVertically(tween(300)) { it }.plus(fadeIn(tween(100))),
        exit = slideOutVertically(tween(300)) { it }.plus(fadeOut())
    ) {
        FillIconButton(
            modifier = Modifier
                .shadow2(shape = CircleShape)
                .clip(CircleShape)
                .border(1.dp, grey400, CircleShape),
            icon = R.drawable.ic_chevron_up_outlined_large,
            fillBtnColorStyle = FillBtnColorStyle
                .createCustomColorStyle(
                    white,
                    grey800,
                    grey300,
                    grey800
                ),
            fillIconBtnSize = FillIconBtnSize.MEDIUM,
            onClick = {
                scope.launch {
                    // scrollToItem jumps without animation. The first visible index then becomes
                    // 0, which turns the derived flag false and hides the button.
                    scrollState.scrollToItem(0)
                }
            }
        )
    }
}
