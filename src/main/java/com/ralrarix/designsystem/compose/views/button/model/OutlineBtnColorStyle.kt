package com.ralrarix.designsystem.compose.views.button.model

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import com.ralrarix.designsystem.compose.theme.grey350
import com.ralrarix.designsystem.compose.theme.grey400
import com.ralrarix.designsystem.compose.theme.grey500
import com.ralrarix.designsystem.compose.theme.grey600
import com.ralrarix.designsystem.compose.theme.grey800
import com.ralrarix.designsystem.compose.theme.orange200
import com.ralrarix.designsystem.compose.theme.orange400
import com.ralrarix.designsystem.compose.theme.orange450
import com.ralrarix.designsystem.compose.theme.orange500
import com.ralrarix.designsystem.compose.theme.orange600

/**
 * outline 버튼 색상 세팅 모음
 *
 * @property defaultBgColor default 상태 배경 색
 * @property defaultContentColor default 상태 내부 컨텐츠 색
 * @property defaultBorderColor default 상태 보더 색
 * @property pressedBgColor pressed 상태 배경 색
 * @property pressedContentColor pressed 상태 내부 컨텐츠 색
 * @property pressedBorderColor pressed 상태 보더 색
 * @property disabledBgColor disabled 상태 배경 색
 * @property disabledContentColor disabled 상태 내부 컨텐츠 색
 * @property disabledBorderColor disabled 상태 보더 색
 */

@Immutable
enum class OutlineBtnColorStyle(
    val defaultBgColor: Color,
    val defaultContentColor: Color,
    val defaultBorderColor: Color,
    val pressedBgColor: Color,
    val pressedContentColor: Color,
    val pressedBorderColor: Color,
    val disabledBgColor: Color,
    val disabledContentColor: Color,
    val disabledBorderColor: Color,
) {

    /** Primary color style **/
    PRIMARY(
        defaultBgColor = Color.Transparent,
        defaultContentColor = orange500,
        defaultBorderColor = orange500,
        pressedBgColor = orange200,
        pressedContentColor = orange600,
        pressedBorderColor = orange500,
        disabledBgColor = Color.Transparent,
        disabledContentColor = orange450,
        disabledBorderColor = orange400,
    ),

    /** Secondary color style **/
    SECONDARY(
        defaultBgColor = Color.Transparent,
        defaultContentColor = grey800,
        defaultBorderColor = grey500,
        pressedBgColor = grey350,
        pressedContentColor = grey800,
        pressedBorderColor = grey500,
        disabledBgColor = Color.Transparent,
        disabledContentColor = grey600,
        disabledBorderColor = grey400,
    );

}
