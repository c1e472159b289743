package com.ralrarix.designsystem.compose.views.button.model

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ralrarix.designsystem.compose.theme.Body1Bold
import com.ralrarix.designsystem.compose.theme.Body2Bold
import com.ralrarix.designsystem.compose.theme.Caption1Bold
import com.ralrarix.designsystem.compose.util.DpTextStyle

/**
 * ghost 텍스트 버튼 사이즈 모음
 *
 * @property buttonHeight 버튼 높이
 * @property buttonRadius 버튼 모서리 둥글기
 * @property iconSize 아이콘 크기
 * @property dpTextStyle 텍스트 스타일
 */
enum class GhostTextBtnSize(
    val buttonHeight: Dp,
    val buttonRadius: Dp,
    val iconSize: Dp,
    val dpTextStyle: DpTextStyle,
) {
    SMALL(buttonHeight = 32.dp, buttonRadius = 8.dp, iconSize = 16.dp, dpTextStyle = Caption1Bold),
    MEDIUM(buttonHeight = 40.dp, buttonRadius = 8.dp, iconSize = 16.dp, dpTextStyle = Body2Bold),
    LARGE(buttonHeight = 48.dp, buttonRadius = 8.dp, iconSize = 20.dp, dpTextStyle = Body1Bold),
}
