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
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.ralrarix.designsystem.R
import com.ralrarix.designsystem.compose.views.button.NoRippleTheme
import com.ralrarix.designsystem.compose.views.button.model.GhostBtnColorStyle
import com.ralrarix.designsystem.compose.views.button.model.GhostIconBtnSize
import com.ralrarix.designsystem.util.MultipleEventsCutterManager
import com.ralrarix.designsystem.util.get

/**
 * @param icon 버튼 아이콘 리소스 id
 * @param ghostBtnColorStyle 버튼 색상 스타일 - 아이콘(content)에 대한 기본/눌림/비활성 색상을 가집니다.
 * @param ghostIconBtnSize 버튼 사이즈 - 전체 버튼과 아이콘에 대한 사이즈, 버튼의 모서리 반경을 가집니다.
 * @param isEnabled 버튼의 활성화 여부 - 비활성화 시 클릭 이벤트 제공을 하지 않습니다!
 * @param isActivated 버튼의 활성화 여부 - prop이 false일 경우 클릭 이벤트가 파라미터로 오는 함수가 호출됩니다.
 * 비활성화한 상태에서 클릭 이벤트가 필요한 경우 false로 설정해주세요.
 * @param isTinted 버튼의 아이콘에 대한 tint 여부 - 원본 아이콘을 사용하고 싶은 경우 false로 설정해주세요.
 * @param onClick 버튼 클릭시의 액션 - nullable
 * @param onSingleClick 버튼 클릭시 연속 클릭 방지를 위한 액션 - nullable
 */
@Suppress("ParameterNaming")
@Composable
fun GhostIconButton(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int,
    ghostBtnColorStyle: GhostBtnColorStyle,
    ghostIconBtnSize: GhostIconBtnSize,
    isActivated: Boolean = true,
    isEnabled: Boolean = true,
    isTinted: Boolean = true,
    onClick: (() -> Unit)? = null,
    onSingleClick: (() -> Unit)? = null
) {
    // Remembered so one manager instance survives recompositions and its repeat-click state is not
    // reset.
    val eventsCutterManager = remember { MultipleEventsCutterManager.get() }
    // The same source is passed to Button below, so press events from the button drive isPressed
    // and the icon colour.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    val backgroundRadius = ghostIconBtnSize.buttonRadius

    // The container is transparent whether enabled or disabled, so state shows only through the
    // icon colour.
    val btnColor = ButtonDefaults.buttonColors(
        containerColor = Color.Transparent,
        disabledContainerColor = Color.Transparent
    )

    // The pressed colour applies only when both flags are true. With isActivated false, the icon
    // shows the disabled colour, but the button still takes clicks because Button's enabled flag
    // follows isEnabled alone.
    val iconColor = if (isEnabled && isActivated) {
        if (isPressed) ghostBtnColorStyle.pressedContentColor else ghostBtnColorStyle.defaultContentColor
    } else {
        ghostBtnColorStyle.disabledContentColor
    }

    val iconTint = if (!isTinted) Color.Unspecified else iconColor   // Tint 설정을 하지 않으면 아이콘을 기본 색상으로 표시

    NoRippleTheme {
        // Zero content padding lets the icon take its own iconSize inside the fixed btnSize
        // without the default inner padding.
        Button(
            modifier = modifier
                .size(ghostIconBtnSize.btnSize),
            onClick = {
                if (isEnabled && isActivated || !isActivated) {
                    // onSingleClick takes priority and is routed through the events cutter.
                    // onClick is the fallback when onSingleClick is null.
                    onSingleClick?.let {
                        eventsCutterManager.processEvent(it)
                    } ?: onClick?.invoke()
                }
            },
            enabled = isEnabled,
            shape = RoundedCornerShape(backgroundRadius),
            colors = btnColor,
            contentPadding = PaddingValues(0.dp),
            interactionSource = interactionSource,
        ) {
            Icon(
                modifier = Modifier.size(ghostIconBtnSize.iconSize),
                painter = painterResource(id = icon),
                contentDescription = "버튼 아이콘",
                tint = iconTint
            )
        }
    }
}

@PreviewLightDark
@Composable
fun GhostIconButtonPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        GhostIconButtonRow(GhostBtnColorStyle.PRIMARY)

        GhostIconButtonRow(GhostBtnColorStyle.SECONDARY)

        GhostIconButtonRow(GhostBtnColorStyle.TERTIARY)
    }
}

@Composable
private fun GhostIconButtonRow(style: GhostBtnColorStyle) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        GhostIconButton(
            icon = R.drawable.ic_location_default_large,
            ghostIconBtnSize = GhostIconBtnSize.SMALL,
            ghostBtnColorStyle = style,
            onSingleClick = {}
        )

        GhostIconButton(
            icon = R.drawable.ic_location_default_large,
            ghostIconBtnSize = GhostIconBtnSize.MEDIUM,
            ghostBtnColorStyle = style,
            onSingleClick = {}
        )

        GhostIconButton(
            icon = R.drawable.ic_location_default_large,
            ghostIconBtnSize = GhostIconBtnSize.LARGE,
            ghostBtnColorStyle = style,
            onSingleClick = {}
        )
    }
}
