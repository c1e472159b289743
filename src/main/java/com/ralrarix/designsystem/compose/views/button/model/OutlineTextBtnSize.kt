/*
 * Gives each outline text button size its height, corner radius, icon size and DpTextStyle label.
 * The values match FillTextBtnSize step for step. The two sets are separate, so a change to one
 * does not carry over to the other.
 */
package com.ralrarix.designsystem.compose.views.button.model

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ralrarix.designsystem.compose.theme.Body1Bold
import com.ralrarix.designsystem.compose.theme.Body1ExtraBold
import com.ralrarix.designsystem.compose.theme.Body2Bold
import com.ralrarix.designsystem.compose.theme.Body3Bold
import com.ralrarix.designsystem.compose.theme.Caption1Bold
import com.ralrarix.designsystem.compose.util.DpTextStyle

/**
 * outline 텍스트 버튼 사이즈 모음
 *
 * @property buttonHeight 버튼 높이
 * @property buttonRadius 버튼 모서리 둥글기
 * @property iconSize 아이콘 크기
 * @property dpTextStyle 텍스트 스타일
 */
enum class OutlineTextBtnSize(
    val buttonHeight: Dp,
    val buttonRadius: Dp,
    val iconSize: Dp,
    val dpTextStyle: DpTextStyle,
) {
    /**
     * XX_SMALL is the only size with a 6 dp radius and a 14 dp icon.
     */
    XX_SMALL(buttonHeight = 28.dp, buttonRadius = 6.dp, iconSize = 14.dp, dpTextStyle = Caption1Bold),
    X_SMALL(buttonHeight = 32.dp, buttonRadius = 8.dp, iconSize = 16.dp, dpTextStyle = Body3Bold),
    SMALL(buttonHeight = 40.dp, buttonRadius = 8.dp, iconSize = 16.dp, dpTextStyle = Body2Bold),
    MEDIUM(buttonHeight = 48.dp, buttonRadius = 8.dp, iconSize = 20.dp, dpTextStyle = Body1Bold),
    /**
     * LARGE keeps MEDIUM's 20 dp icon but is 8 dp taller and uses the extra-bold label.
     */
    LARGE(buttonHeight = 56.dp, buttonRadius = 8.dp, iconSize = 20.dp, dpTextStyle = Body1ExtraBold),
}
