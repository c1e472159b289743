/*
 * Draws a text button whose container is transparent in both enabled and disabled states, so only
 * the text colour, optional underline and optional start/end icons show its state. The press state
 * comes from an interaction source shared with the Material3 Button. The same text colour is
 * reused for icon tint unless tinting is turned off. On click, the handler goes through the
 * `MultipleEventsCutterManager` helper when `onSingleClick` is given, or is called directly
 * otherwise. The preview functions at the end stack every colour style against the three sizes.
 */
package com.ralrarix.designsystem.compose.views.button.textbtn

import androidx.annotation.DrawableRes
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import com.ralrarix.designsystem.compose.views.button.NoRippleTheme
import com.ralrarix.designsystem.compose.views.button.model.GhostBtnColorStyle
import com.ralrarix.designsystem.compose.views.button.model.GhostTextBtnSize
import com.ralrarix.designsystem.util.MultipleEventsCutterManager
import com.ralrarix.designsystem.util.get

@Composable
fun GhostTextButton(
    modifier: Modifier = Modifier,
    text:String,
    ghostBtnColorStyle: GhostBtnColorStyle,
    ghostTextBtnSize: GhostTextBtnSize,
    useUnderLine: Boolean = false,
    isActivated: Boolean = true,
    isEnabled: Boolean = true,
    @DrawableRes iconStart: Int? = null,
    @DrawableRes iconEnd: Int? = null,
    tintIcons: Boolean = true,
    onClick: (()->Unit)? = null,
    onSingleClick: (()->Unit)? = null
) {
    // singleClick 이벤트 처리를 위한 설정
    val utils = remember { MultipleEventsCutterManager.get() }


    // Passing this same source to Button lets `isPressed` follow the real touch state, and each
    // change recomposes the text and icon colours.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed = interactionSource.collectIsPressedAsState()
    // Horizontal padding is fixed for all sizes, and vertical padding is zero, so the height comes
    // only from `buttonHeight` in the modifier.
    val horizontalPadding = 14.dp
    val buttonRadius = ghostTextBtnSize.buttonRadius

    // Only the container colours are set here; Text receives `textColor` explicitly, so the
    // button's own content colours do not decide the text colour.
    val colors = ButtonDefaults.buttonColors(
        containerColor = Color.Transparent,
        disabledContainerColor = Color.Transparent
    )

    // Pressed colour is used only when the button is both activated and enabled. For example,
    // `isActivated=false` with `isEnabled=true` gives `disabledContentColor` on every frame,
    // pressed or not.
    val textColor =
        when{
            isActivated && isEnabled -> {
                if(isPressed.value) ghostBtnColorStyle.pressedContentColor
                else ghostBtnColorStyle.defaultContentColor
            }
            else -> ghostBtnColorStyle.disabledContentColor
        }

    // `Color.Unspecified` makes Icon apply no tint, so the drawable keeps its own colours.
    val iconTintColor =
        when{
            tintIcons -> textColor
            else -> Color.Unspecified
        }


    NoRippleTheme {

        // Button invokes this lambda only while `enabled = isEnabled` is true. A deactivated but
        // enabled button therefore still delivers clicks while it is drawn in the disabled colour.
        Button(
            onClick = {
                // enabled 기능을 하도록
                if((isEnabled && isActivated) || !isActivated ){
                    // `onSingleClick` takes precedence: if both callbacks are set, `onClick` is
                    // never called, and if neither is set a click does nothing.
                    if (onSingleClick != null){
                        utils.processEvent(onSingleClick)
                    } else if (onClick != null){
                        onClick.invoke()
                    }
                }
            },
            modifier = modifier.height(ghostTextBtnSize.buttonHeight),
            enabled = isEnabled,
            shape = RoundedCornerShape(buttonRadius),
            colors = colors,
            contentPadding = PaddingValues(horizontal = horizontalPadding, vertical = 0.dp),
            interactionSource = interactionSource
        ) {

            //icon
            if (iconStart != null){
                Icon(
                    painter = painterResource(id = iconStart),
                    contentDescription = "버튼 아이콘",
                    modifier = Modifier.size(ghostTextBtnSize.iconSize),
                    tint = iconTintColor
                )
                // The 8dp gap is added only together with an icon, so a text-only button has no
                // extra spacing.
                Spacer(modifier = Modifier.width(8.dp))
            }


            // Size sets the text style, icon size, height and corner radius, so one
            // `GhostTextBtnSize` value keeps these dimensions together.
            val textStyle = ghostTextBtnSize.dpTextStyle.toTextStyle()
            val underLine =
                if (useUnderLine) TextDecoration.Underline
                else null

            Text(
                text = text,
                color = textColor,
                textDecoration = underLine,
                style = textStyle
            )

            if(iconEnd!=null){
                Spacer(modifier = Modifier.width(8.dp))
                Icon(
                    painter = painterResource(id = iconEnd),
                    contentDescription = "버튼 아이콘",
                    modifier = Modifier.size(ghostTextBtnSize.iconSize),
                    tint = iconTintColor
                )
            }
        }
    }
}


/**
 * Lays out one row per colour style (PRIMARY, SECONDARY, TERTIARY), giving a 3×3 grid of style
 * against size.
 */
@Composable
fun GhostTextButtonPreview() {
    val text = "테스트"
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        GhostTextButtons(t = text, style = GhostBtnColorStyle.PRIMARY)
        GhostTextButtons(t = text, style = GhostBtnColorStyle.SECONDARY)
        GhostTextButtons(t = text, style = GhostBtnColorStyle.TERTIARY)
    }
}


/**
 * Each row shows SMALL, MEDIUM and LARGE with the default flags and an empty `onSingleClick`, so
 * clicks go through the single-click path but have no effect.
 */
@Composable
private fun GhostTextButtons(t:String, style: GhostBtnColorStyle) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        GhostTextButton(
            text = t,
            ghostBtnColorStyle = style,
            ghostTextBtnSize = GhostTextBtnSize.SMALL,
            onSingleClick = { }
        )
        GhostTextButton(
            text = t,
            ghostBtnColorStyle = style,
            ghostTextBtnSize = GhostTextBtnSize.MEDIUM,
            onSingleClick = { }
        )
        GhostTextButton(
            text = t,
            ghostBtnColorStyle = style,
            ghostTextBtnSize = GhostTextBtnSize.LARGE,
            onSingleClick = { }
        )
    }
}
