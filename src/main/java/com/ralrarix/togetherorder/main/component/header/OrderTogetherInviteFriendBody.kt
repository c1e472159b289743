/*
 * Draws a bordered invite card with a title, a subtitle and two invite buttons, which are stacked
 * or placed side by side depending on the device's screen width. Clicking a button emits either
 * the InviteByKakao or the InviteBySelf intent through the given ActionIntentState. The card has
 * no state of its own. Whether the buttons can be clicked depends only on isOwner.
 */
package com.ralrarix.togetherorder.main.component.header

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.ralrarix.designsystem.compose.theme.body2Bold
import com.ralrarix.designsystem.compose.theme.caption1Bold
import com.ralrarix.designsystem.compose.theme.grey450
import com.ralrarix.designsystem.compose.theme.grey600
import com.ralrarix.designsystem.compose.theme.grey700
import com.ralrarix.designsystem.compose.theme.grey800
import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import com.ralrarix.designsystem.compose.views.button.model.FillBtnColorStyle
import com.ralrarix.designsystem.compose.views.button.model.FillTextBtnSize
import com.ralrarix.designsystem.compose.views.button.model.OutlineBtnColorStyle
import com.ralrarix.designsystem.compose.views.button.model.OutlineTextBtnSize
import com.ralrarix.designsystem.compose.views.button.textbtn.FillTextButton
import com.ralrarix.designsystem.compose.views.button.textbtn.OutlineTextButton
import com.ralrarix.togetherorder.R
import com.ralrarix.togetherorder.main.model.OrderTogetherMainIntent
import com.ralrarix.togetherorder.model.intent.ActionIntentState

/**
 * The caller supplies the intent channel and the owner flag. When isOwner is true, both buttons
 * are disabled, so neither intent can be emitted from this card.
 */
@Composable
fun OrderTogetherInviteFriendBody(
    modifier: Modifier = Modifier,
    intent: ActionIntentState<OrderTogetherMainIntent>,
    isOwner: Boolean
) {
    // Reading LocalConfiguration.current inside the composition means the layout choice is
    // recomputed when the configuration changes, for example after a rotation.
    val configuration = LocalConfiguration.current

    val density = LocalDensity.current

    // This is the whole screen width in dp, not the card's width. A 320 dp screen gives use1Column
    // = true. Exactly 360 dp gives false, because the comparison is strict, so the buttons go in a
    // row.
    val screenWidth = configuration.screenWidthDp.dp

    // Narrow screens stack the invite buttons vertically
    val use1Column = screenWidth < 360.dp

    // The same 8 dp is used for the gap under the title and the gap between the two buttons.
    val itemSpacing = 8.dp

    // Despite the name, this value is passed to padding() with a single argument, so it insets the
    // content by 16 dp on all four sides. It is also used as the gap above the button group.
    val contentHorizontalPadding = 16.dp

    // The border comes before the padding in the modifier chain. This draws the rounded outline at
    // the card's outer edge and keeps the content 16 dp inside it. Swapping the order would draw
    // the border around the inset content instead.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .border(
                1.dp,
                grey450,
                RoundedCornerShape(10.dp)
            )
            .padding(contentHorizontalPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = "같이주문 멤버 초대", style = body2Bold.toTextStyle(), color = grey800
        )

        Text(
            modifier = Modifier.padding(top = itemSpacing),
            text = "앱이 없어도 메뉴를 고를 수 있어요!",
            style = caption1Bold.toTextStyle(),
            color = grey600
        )

        // Both branches build the same two buttons with the same styles, enabled flags and
        // intents. Only their layout modifiers differ, so any change to a button must be made in
        // both places.
        if (use1Column) {
            // Each button fills the full width and the two are separated by itemSpacing. This
            // avoids squeezing two labels into one narrow row.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = contentHorizontalPadding),
                verticalArrangement = Arrangement.spacedBy(itemSpacing),
                horizontalAlignment = Alignment.Start
            ) {
                // The fill style sets separate background colours for the default, pressed and
                // disabled states. The disabled pair is what an owner sees, since isEnabled is
                // false for them.
                FillTextButton(
                    modifier = Modifier.fillMaxWidth(),
                    buttonModifier = Modifier.fillMaxWidth(),
                    text = "카카오톡 초대",
                    fillBtnColorStyle = FillBtnColorStyle.createCustomColorStyle(
                        defaultBgColor = Color(0xFFFEE500),
                        defaultContentColor = grey800,
                        pressedBgColor = Color(0xFFFBDB00),
                        pressedContentColor = grey800,
                        disabledBgColor = Color(0xFFFFF493),
                        disabledContentColor = grey700
                    ),
                    fillTextBtnSize = FillTextBtnSize.X_SMALL,
                    isEnabled = !isOwner,
                    iconStart = R.drawable.vector_kakao,
                    onClick = { intent.emit(OrderTogetherMainIntent.InviteByKakao) },
                )

                OutlineTextButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = "다른 방법으로 초대",
                    outlineBtnColorStyle = OutlineBtnColorStyle.SECONDARY,
                    outlineTextBtnSize = OutlineTextBtnSize.X_SMALL,
                    isEnabled = !isOwner,
                    onClick = { intent.emit(OrderTogetherMainIntent.InviteBySelf) },
                )
            }
        } else {
            // weight(1f) on both children splits the row evenly after the gap. For example, a 300
            // dp inner width gives each button (300 − 8) / 2 = 146 dp.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = contentHorizontalPadding),
                horizontalArrangement = Arrangement.spacedBy(itemSpacing),
                verticalAlignment = Alignment.Top
            ) {
                // The outer modifier takes the weighted slot, and buttonModifier stretches the
                // inner button to fill that slot.
                FillTextButton(
                    modifier = Modifier.weight(1f),
                    buttonModifier = Modifier.fillMaxWidth(),
                    text = "카카오톡 초대",
                    fillBtnColorStyle = FillBtnColorStyle.createCustomColorStyle(
                        defaultBgColor = Color(0xFFFEE500),
                        defaultContentColor = grey800,
                        pressedBgColor = Color(0xFFFBDB00),
                        pressedContentColor = grey800,
                        disabledBgColor = Color(0xFFFFF493),
                        disabledContentColor = grey700
                    ),
                    fillTextBtnSize = FillTextBtnSize.X_SMALL,
                    isEnabled = !isOwner,
                    iconStart = R.drawable.vector_kakao,
                    onClick = { intent.emit(OrderTogetherMainIntent.InviteByKakao) },
                )

                // Here only the outer modifier is given, carrying the equal weight. The button
                // emits InviteBySelf when it is enabled.
                OutlineTextButton(
                    modifier = Modifier.weight(1f),
                    text = "다른 방법으로 초대",
                    outlineBtnColorStyle = OutlineBtnColorStyle.SECONDARY,
                    outlineTextBtnSize = OutlineTextBtnSize.X_SMALL,
                    isEnabled = !isOwner,
                    onClick = { intent.emit(OrderTogetherMainIntent.InviteBySelf) },
                )
            }
        }
    }
}
