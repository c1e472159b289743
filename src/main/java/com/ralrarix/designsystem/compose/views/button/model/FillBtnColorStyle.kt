package com.ralrarix.designsystem.compose.views.button.model

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import com.ralrarix.designsystem.compose.theme.grey350
import com.ralrarix.designsystem.compose.theme.grey400
import com.ralrarix.designsystem.compose.theme.grey500
import com.ralrarix.designsystem.compose.theme.grey800
import com.ralrarix.designsystem.compose.theme.navy100
import com.ralrarix.designsystem.compose.theme.navy500
import com.ralrarix.designsystem.compose.theme.navy600
import com.ralrarix.designsystem.compose.theme.orange100
import com.ralrarix.designsystem.compose.theme.orange300
import com.ralrarix.designsystem.compose.theme.orange400
import com.ralrarix.designsystem.compose.theme.orange500
import com.ralrarix.designsystem.compose.theme.orange600
import com.ralrarix.designsystem.compose.theme.white

/**
 * fill 버튼 색상 세팅 모음
 * 원하는 색상을 사용하고 싶다면 createCustomColorStyle로 커스텀 버튼색상 생성
 *
 * @property defaultBgColor default 상태 배경 색
 * @property defaultContentColor default 상태 내부 컨텐츠 색
 * @property pressedBgColor pressed 상태 배경 색
 * @property pressedContentColor pressed 상태 내부 컨텐츠 색
 * @property disabledBgColor disabled 상태 배경 색
 * @property disabledContentColor disabled 상태 내부 컨텐츠 색
 */
@Immutable
abstract class FillBtnColorStyle private constructor(
    val defaultBgColor: Color,
    val defaultContentColor: Color,
    val pressedBgColor: Color,
    val pressedContentColor: Color,
    val disabledBgColor: Color,
    val disabledContentColor: Color,
) {

    /** Primary color style **/
    @Immutable
    data object Primary : FillBtnColorStyle(
        defaultBgColor = orange500,
        defaultContentColor = white,
        pressedBgColor = orange600,
        pressedContentColor = white,
        disabledBgColor = orange400,
        disabledContentColor = white,
    )

    /** Secondary color style **/
    @Immutable
    data object Secondary : FillBtnColorStyle(
        defaultBgColor = grey400,
        defaultContentColor = grey800,
        pressedBgColor = grey500,
        pressedContentColor = grey800,
        disabledBgColor = grey350,
        disabledContentColor = grey500,
    )

    /** Sub color style **/
    @Immutable
    data object Sub : FillBtnColorStyle(
        defaultBgColor = orange300,
        defaultContentColor = orange500,
        pressedBgColor = orange400,
        pressedContentColor = orange500,
        disabledBgColor = orange300,
        disabledContentColor = orange100,
    )

    /** Tertiary color style **/
    @Immutable
    data object Tertiary : FillBtnColorStyle(
        defaultBgColor = navy500,
        defaultContentColor = white,
        pressedBgColor = navy600,
        pressedContentColor = white,
        disabledBgColor = navy100,
        disabledContentColor = white,
    )

    /** 원하는 색을 사용하고 싶다면 이렇게 커스텀 버튼색상 생성 **/
    @Immutable
    companion object {
        /**
         * The constructor is private, so this is the only way to get a style outside the four
         * presets. Each call returns a new anonymous subclass rather than a data object. Equality
         * is therefore by identity: two calls with identical colors are not equal. The result also
         * matches no preset branch in a `when`. Create it once, for example with remember or in a
         * top-level val, if stable equality matters. When the disabled colors are omitted they
         * stay Color.Unspecified, and no preset value is substituted.
         */
        fun createCustomColorStyle(
            defaultBgColor: Color,
            defaultContentColor: Color,
            pressedBgColor: Color,
            pressedContentColor: Color,
            disabledBgColor: Color = Color.Unspecified,
            disabledContentColor: Color = Color.Unspecified,
        ): FillBtnColorStyle = object : FillBtnColorStyle(
            defaultBgColor, defaultContentColor, pressedBgColor, pressedContentColor,
            disabledBgColor, disabledContentColor
        ) {}
    }
}
