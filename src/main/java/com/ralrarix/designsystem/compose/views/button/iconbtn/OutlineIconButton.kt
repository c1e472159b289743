/*
 * Draws a fixed-size outlined button holding one drawable icon, with border, background, content
 * and icon colors picked from an OutlineBtnColorStyle. A remembered MutableInteractionSource is
 * shared with OutlinedButton, so the button's press state drives those colors on each
 * recomposition. Clicks go through one remembered lambda that prefers onSingleClick, routed
 * through the remembered MultipleEventsCutterManager, over onClick. A preview shows the PRIMARY
 * and SECONDARY styles at the three sizes.
 */
package com.ralrarix.designsystem.compose.views.button.iconbtn

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ralrarix.designsystem.R
import com.ralrarix.designsystem.compose.views.button.NoRippleTheme
import com.ralrarix.designsystem.compose.views.button.model.OutlineBtnColorStyle
import com.ralrarix.designsystem.compose.views.button.model.OutlineIconBtnSize
import com.ralrarix.designsystem.util.MultipleEventsCutterManager
import com.ralrarix.designsystem.util.get

/**
 * OutlineIconButton
 *
 * @param modifier button modifier
 * @param icon button icon
 * @param outlineBtnColorStyle see [OutlineBtnColorStyle]
 * @param outlineIconBtnSize see [OutlineIconBtnSize]
 * @param isActivated 버튼 동작가능 여부
 * @param isEnabled 버튼 사용가능 여부
 * @param useIconTint 아이콘 tint 사용 여부
 * @param onClick 버튼클릭리스너
 * @param onSingleClick 버튼 중복클릭 방지 클릭 리스너
 */
@Composable
fun OutlineIconButton(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int,
    outlineBtnColorStyle: OutlineBtnColorStyle,
    outlineIconBtnSize: OutlineIconBtnSize,
    isActivated: Boolean = true,
    isEnabled: Boolean = true,
    useIconTint: Boolean = true,
    onClick: (() -> Unit)? = null,
    onSingleClick: (() -> Unit)? = null,
) {
    // Remembered so the same manager instance handles every click of this button across
    // recompositions.
    val manager = remember { MultipleEventsCutterManager.get() }
    // The same source is passed to OutlinedButton below, so isPressed turns true while that button
    // reports a press and the colors recompose.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    val buttonRadius = outlineIconBtnSize.buttonRadius

    // Any state other than enabled and activated falls to the disabled border, whether pressed or
    // not.
    val borderColor = when {
        isEnabled && isActivated -> {
            if (isPressed) outlineBtnColorStyle.pressedBorderColor else outlineBtnColorStyle.defaultBorderColor
        }

        else -> outlineBtnColorStyle.disabledBorderColor
    }
    val border = BorderStroke(1.dp, borderColor)

    // The container color checks only isActivated, while disabledContainerColor applies when
    // enabled is false; for example isEnabled=true, isActivated=false and pressed gives
    // disabledBgColor here, the disabled border and the disabled content color.
    val colors = ButtonDefaults.outlinedButtonColors(
        containerColor = when {
            !isActivated -> outlineBtnColorStyle.disabledBgColor
            isPressed -> outlineBtnColorStyle.pressedBgColor
            else -> outlineBtnColorStyle.defaultBgColor
        },
        disabledContainerColor = outlineBtnColorStyle.disabledBgColor,
    )

    val contentColor = when {
        isEnabled && isActivated -> if (isPressed) {
            outlineBtnColorStyle.pressedContentColor
        } else {
            outlineBtnColorStyle.defaultContentColor
        }

        else -> outlineBtnColorStyle.disabledContentColor
    }

    // Color.Unspecified makes Icon draw the drawable with its own colors, untinted.
    val iconTintColor = when {
        useIconTint.not() -> Color.Unspecified
        else -> contentColor
    }

    // The keys rebuild the lambda when a flag or callback changes, so it never calls a stale
    // callback. The guard passes when both flags are true or when isActivated is false; with
    // isEnabled=false, OutlinedButton does not invoke it at all. If both callbacks are given, only
    // onSingleClick runs; if neither is given, nothing happens.
    val onClickAction: () -> Unit = remember(isEnabled, isActivated, onSingleClick, manager, onClick) {
        {
            if ((isEnabled && isActivated) || !isActivated) {
                when {
                    onSingleClick != null -> manager.processEvent(onSingleClick)
                    onClick != null -> onClick.invoke()
                }
            }
        }
    }

    NoRippleTheme {
        // Zero content padding keeps the icon centered inside the fixed btnSize square, sized
        // separately by iconSize.
        OutlinedButton(
            onClick = onClickAction,
            modifier = modifier.size(outlineIconBtnSize.btnSize),
            enabled = isEnabled,
            shape = RoundedCornerShape(buttonRadius),
            colors = colors,
            border = border,
            contentPadding = PaddingValues(0.dp),
            interactionSource = interactionSource,
        ) {
            Icon(
                painter = painterResource(id = icon),
                contentDescription = "버튼 아이콘",
                modifier = Modifier.size(outlineIconBtnSize.iconSize),
                tint = iconTintColor
            )
        }
    }
}

/**
 * Stacks one row per color style so both can be compared in the preview.
 */
@Preview(showBackground = true)
@Composable
fun OutlineTextButtonPreview() {
    Column {
        OutlineTextButtons(OutlineBtnColorStyle.PRIMARY)
        OutlineTextButtons(OutlineBtnColorStyle.SECONDARY)
    }
}

@Composable
private fun OutlineTextButtons(
    style: OutlineBtnColorStyle
) {
    // Each button uses the same icon and an empty onSingleClick, so only the size differs across
    // the row.
    Row {
        OutlineIconButton(
            icon = R.drawable.ic_location_default_large,
            outlineBtnColorStyle = style,
            outlineIconBtnSize = OutlineIconBtnSize.SMALL,
            onSingleClick = {}
        )
        OutlineIconButton(
            icon = R.drawable.ic_location_default_large,
            outlineBtnColorStyle = style,
            outlineIconBtnSize = OutlineIconBtnSize.MEDIUM,
            onSingleClick = {}
        )
        OutlineIconButton(
            icon = R.drawable.ic_location_default_large,
            outlineBtnColorStyle = style,
            outlineIconBtnSize = OutlineIconBtnSize.LARGE,
            onSingleClick = {}
        )
    }
}
