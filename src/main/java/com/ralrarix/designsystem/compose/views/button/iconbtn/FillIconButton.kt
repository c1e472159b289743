/*
 * Draws a fixed-size Material3 button with no padding that shows only a drawable icon, wrapped in
 * NoRippleTheme. Background and icon colors come from a FillBtnColorStyle, chosen by the activated
 * and enabled flags and by the pressed state read from an interaction source that this code shares
 * with the Button. A click goes through MultipleEventsCutterManager when onSingleClick is given,
 * and otherwise straight to onClick. The preview lays out the three sizes for each of four color
 * styles.
 */
package com.ralrarix.designsystem.compose.views.button.iconbtn

import androidx.annotation.DrawableRes
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ralrarix.designsystem.R
import com.ralrarix.designsystem.compose.views.button.NoRippleTheme
import com.ralrarix.designsystem.compose.views.button.model.FillBtnColorStyle
import com.ralrarix.designsystem.compose.views.button.model.FillIconBtnSize
import com.ralrarix.designsystem.util.MultipleEventsCutterManager
import com.ralrarix.designsystem.util.get

@Composable
fun FillIconButton(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int,
    fillBtnColorStyle: FillBtnColorStyle,
    fillIconBtnSize: FillIconBtnSize,
    isActivated: Boolean = true,
    isEnabled: Boolean = true,
    useIconTint: Boolean = true,
    onClick: (() -> Unit)? = null,
    onSingleClick: (() -> Unit)? = null
) {
    // remember keeps the same manager across recompositions, so every click of this button goes
    // through one instance.
    val manager = remember { MultipleEventsCutterManager.get() }
    // Passing this same source to the Button lets isPressed follow real presses and recompose the
    // colors while the button is held down.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    val buttonRadius = fillIconBtnSize.buttonRadius

    // Deactivation is checked before the press, so a deactivated button that is pressed still uses
    // disabledBgColor. isEnabled is not checked here: a button with isActivated=true and
    // isEnabled=false falls back to disabledContainerColor through the Button's enabled=false.
    val containerColor = run {
        if (!isActivated) return@run fillBtnColorStyle.disabledBgColor
        if (isPressed) return@run fillBtnColorStyle.pressedBgColor
        return@run fillBtnColorStyle.defaultBgColor
    }
    val colors = ButtonDefaults.buttonColors(
        containerColor = containerColor,
        disabledContainerColor = fillBtnColorStyle.disabledBgColor,
    )

    // Unlike the background, this checks both flags. It is used only for the icon tint and is
    // never passed into ButtonDefaults.buttonColors.
    val contentColor =
        if (!isActivated || !isEnabled) fillBtnColorStyle.disabledContentColor
        else if (isPressed) fillBtnColorStyle.pressedContentColor else fillBtnColorStyle.defaultContentColor

    // Color.Unspecified leaves the drawable's own colors untouched instead of painting the icon in
    // contentColor.
    val iconTint = if (!useIconTint) Color.Unspecified else contentColor
    NoRippleTheme {
        Button(
            onClick = { // 버튼 클릭에 대해서 안전한 처리
                if (isEnabled && isActivated || !isActivated) {
                    // onSingleClick takes precedence over onClick. When both are null, the click
                    // does nothing.
                    if (onSingleClick != null) {
                        manager.processEvent(onSingleClick)
                    } else {
                        onClick?.invoke()
                    }
                }
            },
            modifier = modifier.size(fillIconBtnSize.btnSize),
            enabled = isEnabled,
            shape = RoundedCornerShape(buttonRadius),
            colors = colors,
            contentPadding = PaddingValues(0.dp),
            interactionSource = interactionSource
        ) {
            Icon(
                painter = painterResource(id = icon),
                contentDescription = "버튼 아이콘",
                modifier = Modifier.size(fillIconBtnSize.iconSize),
                tint = iconTint
            )
        }
    }
}

@Preview(name = "FillIconButton", showBackground = true)
@Composable
fun FillIconButtonPreview() {
    // The local composable draws one row holding the SMALL, MEDIUM and LARGE sizes for a single
    // style. Its empty onSingleClick sends preview clicks through the manager.
    @Composable
    fun FillIconButtons(style: FillBtnColorStyle) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            FillIconButton(
                icon = R.drawable.ic_location_default_large,
                fillBtnColorStyle = style,
                fillIconBtnSize = FillIconBtnSize.SMALL,
                onSingleClick = {}
            )
            FillIconButton(
                icon = R.drawable.ic_location_default_large,
                fillBtnColorStyle = style,
                fillIconBtnSize = FillIconBtnSize.MEDIUM,
                onSingleClick = {}
            )
            FillIconButton(
                icon = R.drawable.ic_location_default_large,
                fillBtnColorStyle = style,
                fillIconBtnSize = FillIconBtnSize.LARGE,
                onSingleClick = {}
            )
        }
    }

    // Stacks one row for each of the four styles, so the preview shows a 4×3 grid.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        FillIconButtons(FillBtnColorStyle.Primary)
        FillIconButtons(FillBtnColorStyle.Sub)
        FillIconButtons(FillBtnColorStyle.Secondary)
        FillIconButtons(FillBtnColorStyle.Tertiary)
    }
}
