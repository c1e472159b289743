/*
 * Draws a filled Material3 button with a text label and optional leading and trailing icons,
 * colored from a color style and sized from a size model. One interaction source is passed to the
 * Button and also read back as a pressed flag, so the pressed background and content colors follow
 * the user's touch. A click goes to onSingleClick through the event cutter when it is set,
 * otherwise to onClick. The preview functions show every color style at five sizes.
 */
package com.ralrarix.designsystem.compose.views.button.textbtn

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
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
import com.ralrarix.designsystem.compose.views.button.model.FillBtnColorStyle
import com.ralrarix.designsystem.compose.views.button.model.FillTextBtnSize
import com.ralrarix.designsystem.util.MultipleEventsCutterManager
import com.ralrarix.designsystem.util.get

/**
 * 텍스트가 메인으로 보여야 하는 Text UI Button
 * 버튼 선택상태에 따른 변경이 없음 컬러스타일만 따라 변함 + 알약형 버튼 지원
 *
 * @param text 버튼에 들어갈 텍스트 내용
 * @param fillBtnColorStyle 주/부/3차 여부
 * @param fillTextBtnSize 사용할 텍스트 버튼의 사이즈
 * @param isPill 알약형 버튼 적용 여부
 * @param isEnabled 버튼의 클릭 활성화 여부
 * @param iconStart 앞부분의 아이콘 추가 여부
 * @param iconEnd 뒷부분의 아이콘 추가 여부
 * @param isActivated 선택이나 클릭에 따라 변하는 활성화 여부 -> false면 비활성화 색상으로 보이지만 클릭은 전달됨
 * @param useContentColor 아이콘에 텍스트 색상을 적용할지 여부
 * @param isKeyboardVisible 키보드 유/무가 필요한 버튼일 경우(쿠폰 적용하기 같은) 키보드 UI 대응 처리
 * @param isUsedToOneBottomBtn 하단 한개만 사용될 경우 width 를 Full 로, 바깥 여백을 주도록 UI처리
 * @param onClick 클릭 이벤트
 * @param onSingleClick 중복 클릭을 걸러내는 클릭 이벤트 (onClick 보다 우선)
 */

@Composable
fun FillTextButton(
    modifier: Modifier = Modifier,
    buttonModifier: Modifier = Modifier,
    text: String,
    fillBtnColorStyle: FillBtnColorStyle,
    fillTextBtnSize: FillTextBtnSize,
    isPill: Boolean = false,
    isActivated: Boolean = true,
    isEnabled: Boolean = true,
    iconStart: Int? = null,
    iconEnd: Int? = null,
    useContentColor: Boolean = true,
    isUsedToOneBottomBtn: Boolean = false,
    isKeyboardVisible: Boolean = false,
    onClick: (() -> Unit)? = null,
    onSingleClick: (() -> Unit)? = null
) {
    val horizontalPaddingDp = 14.dp
    // remember keeps the same cutter instance across recompositions of this button instead of
    // fetching a new one each time.
    val multipleEventsCutter = remember { MultipleEventsCutterManager.get() }
    val interactionSource = remember { MutableInteractionSource() }
    // The flag reads the same interactionSource that is handed to Button below, so pressing the
    // button recomposes it with the pressed colors.
    val isPressed by interactionSource.collectIsPressedAsState()

    // A pill uses half the height as its radius, so a 40.dp tall button gets 20.dp corners and
    // fully round ends. When isKeyboardVisible is true, the shape below ignores this value and
    // uses 0.dp.
    val shapeDp = when {
        isPill -> (fillTextBtnSize.buttonHeight / 2)
        else -> fillTextBtnSize.buttonRadius
    }

    // This only checks isActivated. A deactivated button shows the disabled background and never
    // the pressed one, even though it can still be clicked.
    val backgroundColor =
        if (!isActivated) {
            fillBtnColorStyle.disabledBgColor
        } //  비활성화 일 때
        else {
            if (isPressed) {
                fillBtnColorStyle.pressedBgColor
            } else {
                fillBtnColorStyle.defaultBgColor
            }
        } //  활성화 일 때

    // Material3 Button uses containerColor while enabled and disabledContainerColor when enabled
    // is false. So isEnabled = false shows the disabled background even when isActivated is true.
    val buttonColors = ButtonDefaults.buttonColors(
        containerColor = backgroundColor,
        disabledContainerColor = fillBtnColorStyle.disabledBgColor
    )

    // Unlike the background, the content color checks both flags. isActivated = true with
    // isEnabled = false still gives disabledContentColor.
    val textColor = when {
        !isActivated || !isEnabled -> fillBtnColorStyle.disabledContentColor
        else -> if (isPressed) {
            fillBtnColorStyle.pressedContentColor
        } else {
            fillBtnColorStyle.defaultContentColor
        }
    }

    // A Color.Unspecified tint makes Icon draw the drawable's own colors instead of tinting it
    // with the text color.
    val iconColor = if (useContentColor) {
        textColor
    } else {
        Color.Unspecified
    }

    // The outer 12.dp/16.dp margin only applies to a sole bottom button while the keyboard is
    // hidden. With the keyboard shown, the margin is dropped and the corners become square.
    val wrapperModifier = if (isUsedToOneBottomBtn && !isKeyboardVisible) {
        modifier
            .padding(
                vertical = 12.dp,
                horizontal = 16.dp
            )
    } else {
        modifier
    }

    Box(
        modifier = wrapperModifier
    ) {
        NoRippleTheme {
            Button(
                // 클릭 버튼 동작
                onClick = {
                    if (isEnabled && isActivated || !isActivated) {
                        // The guard above passes whenever isEnabled is true or isActivated is
                        // false, so a deactivated button still delivers clicks. onSingleClick
                        // takes priority over onClick, and if both are null a click does nothing.
                        when {
                            onSingleClick != null -> {
                                // processEvent decides whether this click runs, which filters
                                // rapid repeats. onClick below is called on every click with no
                                // filtering.
                                multipleEventsCutter.processEvent { onSingleClick.invoke() }
                            }

                            onClick != null -> {
                                onClick.invoke()
                            }
                        }
                    }
                },
                modifier = if (isUsedToOneBottomBtn)
                    buttonModifier.fillMaxWidth().height(fillTextBtnSize.buttonHeight)
                else
                    buttonModifier
                        .height(fillTextBtnSize.buttonHeight),
                enabled = isEnabled,
                shape = (RoundedCornerShape(
                    if (isKeyboardVisible) 0.dp else shapeDp
                )),
                colors = buttonColors,
                contentPadding = PaddingValues(
                    horizontal = horizontalPaddingDp,
                    vertical = 0.dp
                ),
                interactionSource = interactionSource
            ) {
                // The leading icon takes its size from the size model and is followed by an 8.dp
                // gap before the text.
                if (iconStart != null) {
                    Icon(
                        painter = painterResource(id = iconStart),
                        contentDescription = "버튼 아이콘",
                        modifier = Modifier.size(fillTextBtnSize.iconSize),
                        tint = iconColor
                    )
                    Spacer(Modifier.width(8.dp))
                }

                // The style comes from converting the size model's dpTextStyle, while the color
                // always comes from textColor.
                Text(
                    text = text,
                    color = textColor,
                    style = fillTextBtnSize.dpTextStyle.toTextStyle()
                )

                // The trailing icon mirrors the leading one, with the 8.dp gap placed before the
                // icon instead of after it.
                if (iconEnd != null) {
                    Spacer(Modifier.width(8.dp))
                    Icon(
                        painter = painterResource(id = iconEnd),
                        contentDescription = "버튼 아이콘",
                        modifier = Modifier.size(fillTextBtnSize.iconSize),
                        tint = iconColor
                    )
                }
            }
        }
    }

}


/**
 * Stacks one row for each of the four color styles: Primary, Sub, Secondary and Tertiary.
 */
@Preview
@Composable
fun FillTextButtonPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        FillTextButtons(
            text = "테스트",
            fillBtnColorStyle = FillBtnColorStyle.Primary
        )
        FillTextButtons(
            text = "테스트",
            fillBtnColorStyle = FillBtnColorStyle.Sub
        )
        FillTextButtons(
            text = "테스트",
            fillBtnColorStyle = FillBtnColorStyle.Secondary
        )
        FillTextButtons(
            text = "테스트",
            fillBtnColorStyle = FillBtnColorStyle.Tertiary
        )
    }
}

/**
 * Lays out one color style from XX_SMALL to LARGE. Each button gets an empty onSingleClick, so its
 * clicks go through the event cutter path.
 */
@Composable
private fun FillTextButtons(
    text: String,
    fillBtnColorStyle: FillBtnColorStyle
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        FillTextButton(
            text = text,
            fillBtnColorStyle = fillBtnColorStyle,
            fillTextBtnSize = FillTextBtnSize.XX_SMALL,
            onSingleClick = {}
        )
        FillTextButton(
            text = text,
            fillBtnColorStyle = fillBtnColorStyle,
            fillTextBtnSize = FillTextBtnSize.X_SMALL,
            onSingleClick = {}
        )
        FillTextButton(
            text = text,
            fillBtnColorStyle = fillBtnColorStyle,
            fillTextBtnSize = FillTextBtnSize.SMALL,
            onSingleClick = {}
        )
        FillTextButton(
            text = text,
            fillBtnColorStyle = fillBtnColorStyle,
            fillTextBtnSize = FillTextBtnSize.MEDIUM,
            onSingleClick = {}
        )
        FillTextButton(
            text = text,
            fillBtnColorStyle = fillBtnColorStyle,
            fillTextBtnSize = FillTextBtnSize.LARGE,
            onSingleClick = {}
        )
    }

}
