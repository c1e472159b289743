/*
 * Shows a full-width primary send button only while at least one member is selected, animating it
 * in and out as the selection changes. Its label counts the selected members, and a tap goes
 * straight to the caller's send callback. The caller passes the keyboard height, which lifts the
 * button and trims its padding and corner radius.
 */
package com.ralrarix.togetherorder.invite.component.common

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

import com.ralrarix.designsystem.compose.views.button.model.FillBtnColorStyle
import com.ralrarix.designsystem.compose.views.button.model.FillTextBtnSize
import com.ralrarix.designsystem.compose.views.button.textbtn.FillTextButton
import com.ralrarix.togetherorder.invite.model.OrderTogetherInviteMemberUiModel

/**
 * `keyboardHeight` is converted from pixels for the offset, but it is subtracted as a plain number
 * from the dp padding and radius. With 0, padding stays 16 dp by 12 dp. From 16 upward, both
 * paddings are 0.
 */
@Composable
fun OrderTogetherInviteFooter(
    modifier: Modifier = Modifier,
    density: Density = LocalDensity.current,
    keyboardHeight: Int,
    selectedMembers: List<OrderTogetherInviteMemberUiModel>,
    onRequestSendMessage: () -> Unit,
) {
    // The fade runs for 400 ms, while the slide uses a bouncy spring with no fixed duration, so
    // the two can finish at different times. The slide enters from 20 dp below its resting place
    // and exits to 20 dp below it.
    AnimatedVisibility(
        modifier = modifier,
        visible = selectedMembers.isNotEmpty(),
        enter = fadeIn(
            animationSpec = tween(200 * 2),
        ) + slideInVertically(
            animationSpec = spring(
                dampingRatio = Spring.DampingRatioMediumBouncy,
                stiffness = 217f,
            ),
            initialOffsetY = { with(density) { 20.dp.roundToPx() } },
        ),
        exit = fadeOut(
            animationSpec = tween(200 * 2),
        ) + slideOutVertically(
            animationSpec = spring(
                dampingRatio = Spring.DampingRatioMediumBouncy,
                stiffness = 217f,
            ),
            targetOffsetY = { with(density) { 20.dp.roundToPx() } },
        ),
    ) {
        // `coerceAtLeast` stops padding and radius going negative. For example, `keyboardHeight` 5
        // gives 11 dp horizontal and 7 dp vertical padding. `isEnabled` and `isKeyboardVisible`
        // are always passed true.
        FillTextButton(
            // Lift the button above the keyboard and shrink its padding as the keyboard opens
            modifier = Modifier
                .offset(y = -with(density) { keyboardHeight.toDp() })
                .padding(
                    horizontal = (16 - keyboardHeight).coerceAtLeast(0).dp,
                    vertical = (12 - keyboardHeight).coerceAtLeast(0).dp,
                ),
            buttonModifier = Modifier
                .fillMaxWidth()
                .clip(
                    RoundedCornerShape(
                        (FillTextBtnSize.LARGE.buttonRadius - keyboardHeight.dp).coerceAtLeast(
                            0.dp,
                        ),
                    ),
                ),
            text = "${selectedMembers.size}명에게 초대 메시지 보내기",
            fillBtnColorStyle = FillBtnColorStyle.Primary,
            fillTextBtnSize = FillTextBtnSize.LARGE,
            isEnabled = true,
            isKeyboardVisible = true,
            onClick = onRequestSendMessage,
        )
    }
}
