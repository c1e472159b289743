package com.ralrarix.designsystem.compose.views.button.textbtn

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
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
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import com.ralrarix.designsystem.compose.views.button.NoRippleTheme
import com.ralrarix.designsystem.compose.views.button.model.OutlineBtnColorStyle
import com.ralrarix.designsystem.compose.views.button.model.OutlineTextBtnSize
import com.ralrarix.designsystem.util.MultipleEventsCutterManager
import com.ralrarix.designsystem.util.get

/**
 * Outline 일반버튼
 */
@Composable
fun OutlineTextButton(
    modifier: Modifier = Modifier,
    text: String,
    outlineBtnColorStyle: OutlineBtnColorStyle,
    outlineTextBtnSize: OutlineTextBtnSize,
    isPill: Boolean = false,
    isActivated: Boolean = true,
    isEnabled: Boolean = true,
    contentPadding: PaddingValues = PaddingValues(horizontal = 14.dp),
    @DrawableRes iconStart: Int? = null, // 버튼 시작 아이콘 리소스 (옵션)
    @DrawableRes iconEnd: Int? = null,   // 버튼 끝 아이콘 리소스 (옵션)
    useContentColor: Boolean = true,
    onClick: (() -> Unit)? = null, // 기본 클릭 이벤트 처리 (옵션)
    onSingleClick: (() -> Unit)? = null, // 중복 클릭 방지된 클릭 이벤트 처리 (옵션)
) {
    // Remembered so the same cutter survives recomposition and keeps its duplicate-click state
    // between taps.
    val cutter = remember { MultipleEventsCutterManager.get() }
    // Shared with OutlinedButton below, so isPressed follows presses on this button; remembered so
    // the pressed state is not lost on recomposition.
    val interactionSource = remember { MutableInteractionSource() }

    // 버튼 눌림 상태 관찰
    val isPressed by interactionSource.collectIsPressedAsState()

    // pill 형태 여부 또는 버튼 크기에 따른 corner radius 적용
    val borderRadius = if (isPill) (outlineTextBtnSize.buttonHeight / 2) else outlineTextBtnSize.buttonRadius

    // 상태별 보더 색상 설정
    val borderColor = when {
        // 비활성화 또는 비활성 상태
        (!isActivated || !isEnabled) -> outlineBtnColorStyle.disabledBorderColor
        // Disabled is checked before pressed, so the disabled border stays even while the button
        // is held down.
        isPressed -> outlineBtnColorStyle.pressedBorderColor
        else -> outlineBtnColorStyle.defaultBorderColor
    }

    // 상태에 따른 보더 적용
    val border = BorderStroke(
        width = 1.dp,
        color = borderColor
    )

    // 상태에 따른 배경 색상 설정
    val containerColor = if (!isActivated) {
        // A deactivated but enabled button looks disabled yet is still clickable, because the
        // guard in onClick lets clicks through whenever isActivated is false.
        outlineBtnColorStyle.disabledBgColor
    } else if (isPressed) {
        outlineBtnColorStyle.pressedBgColor
    } else {
        outlineBtnColorStyle.defaultBgColor
    }

    // containerColor above only looks at isActivated; when isEnabled is false the button draws
    // disabledContainerColor instead, so both paths end in disabledBgColor.
    val outlineButtonColors = ButtonDefaults.outlinedButtonColors(
        containerColor = containerColor,
        disabledContainerColor = outlineBtnColorStyle.disabledBgColor
    )

    // 버튼 콘텐츠 색상 설정 (상태에 따라 변화)
    val contentColor = when {
        // 비활성화 또는 비활성 상태
        (!isActivated || !isEnabled) -> outlineBtnColorStyle.disabledContentColor
        // Same order as the border: disabled content color wins over pressed.
        isPressed -> outlineBtnColorStyle.pressedContentColor
        else -> outlineBtnColorStyle.defaultContentColor
    }
    // 아이콘 색상 (useContentColor가 false인 경우 Unspecified)
    val iconColor = if (useContentColor.not()) Color.Unspecified else contentColor

    // Press feedback comes from the pressed border, background and content colors chosen above.
    NoRippleTheme {
        // The click lambda is remembered with every value it reads as a key, so a new lambda
        // replaces it whenever one changes and no stale callback is kept.
        OutlinedButton(
            // 클릭 핸들러 결정
            onClick = remember(isEnabled, isActivated, onSingleClick, cutter, onClick) {
                {
                    // 활성 상태에서는 enabled일 때만, 비활성 상태에서는 항상 처리
                    if (isEnabled && isActivated || !isActivated) {
                        // onSingleClick takes precedence, so when both callbacks are given onClick
                        // never runs; with neither, a click does nothing.
                        if (onSingleClick != null) {
                            // 중복 클릭 방지 적용
                            cutter.processEvent(onSingleClick)
                        } else {
                            // 기본 클릭 처리
                            onClick?.invoke()
                        }
                    }
                }
            },
            modifier = modifier.height(outlineTextBtnSize.buttonHeight),
            // 버튼 활성화 상태
            enabled = isEnabled,
            // 둥근 모서리 스타일
            shape = RoundedCornerShape(borderRadius),
            colors = outlineButtonColors,
            border = border,
            contentPadding = contentPadding,
            interactionSource = interactionSource
        ) {
            // 시작 아이콘 표시 (제공된 경우)
            if (iconStart != null) {
                // With useContentColor false the tint is Color.Unspecified, so the drawable keeps
                // its own colors.
                Icon(
                    painter = painterResource(iconStart),
                    contentDescription = "버튼 아이콘",
                    modifier = Modifier.size(outlineTextBtnSize.iconSize),
                    tint = iconColor
                )
                // 아이콘과 텍스트 사이 간격
                Spacer(modifier = Modifier.width(8.dp))
            }

            // 버튼 텍스트 (필수)
            Text(
                text = text,
                color = contentColor,
                style = outlineTextBtnSize.dpTextStyle.toTextStyle(),
            )

            // 끝 아이콘 표시 (제공된 경우)
            if (iconEnd != null) {
                // 텍스트와 아이콘 사이 간격
                Spacer(modifier = Modifier.width(8.dp))
                // Uses the same tint rule and size as the start icon so both icons match.
                Icon(
                    painter = painterResource(iconEnd),
                    contentDescription = "버튼 아이콘",
                    modifier = Modifier.size(outlineTextBtnSize.iconSize),
                    tint = iconColor
                )
            }
        }
    }
}

/**
 * Outline 버튼 미리보기
 * 다양한 스타일, 크기에 따른 버튼 확인
 */
@Preview(showBackground = true)
@Composable
fun OutlineTextButtonPreview() {
    /**
     * 크기별 Outline 버튼 행 컴포넌트
     * 각 크기별 버튼을 가로로 배치하여 시각적으로 비교 가능
     */
    @Composable
    fun OutlineTextButtons(text: String, style: OutlineBtnColorStyle) {
        // Every preview button uses onSingleClick, so taps go through the cutter rather than
        // onClick.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // 다양한 크기의 버튼 표시
            OutlineTextButton(text = text, outlineBtnColorStyle = style, outlineTextBtnSize = OutlineTextBtnSize.XX_SMALL, onSingleClick = {})
            OutlineTextButton(text = text, outlineBtnColorStyle = style, outlineTextBtnSize = OutlineTextBtnSize.X_SMALL, onSingleClick = {})
            OutlineTextButton(text = text, outlineBtnColorStyle = style, outlineTextBtnSize = OutlineTextBtnSize.SMALL, onSingleClick = {})
            OutlineTextButton(text = text, outlineBtnColorStyle = style, outlineTextBtnSize = OutlineTextBtnSize.MEDIUM, onSingleClick = {})
            OutlineTextButton(text = text, outlineBtnColorStyle = style, outlineTextBtnSize = OutlineTextBtnSize.LARGE, onSingleClick = {})
        }
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // PRIMARY 스타일 버튼 미리보기
        OutlineTextButtons(
            text = "테스트",
            style = OutlineBtnColorStyle.PRIMARY
        )

        // SECONDARY 스타일 버튼 미리보기
        OutlineTextButtons(
            text = "테스트",
            style = OutlineBtnColorStyle.SECONDARY
        )
    }
}
