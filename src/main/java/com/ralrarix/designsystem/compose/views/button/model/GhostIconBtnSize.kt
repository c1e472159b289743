package com.ralrarix.designsystem.compose.views.button.model

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * ghost 아이콘 버튼 사이즈 모음 (버튼 크기 = 아이콘 크기 + 양쪽 여백)
 *
 * @property btnSize 버튼 한 변의 크기
 * @property iconSize 아이콘 크기
 * @property buttonRadius 버튼 모서리 둥글기
 */
enum class GhostIconBtnSize(
    val btnSize: Dp,
    val iconSize: Dp,
    val buttonRadius: Dp,
) {
    SMALL(btnSize = 44.dp, iconSize = 16.dp, buttonRadius = 8.dp),
    MEDIUM(btnSize = 48.dp, iconSize = 20.dp, buttonRadius = 8.dp),
    LARGE(btnSize = 56.dp, iconSize = 24.dp, buttonRadius = 8.dp),
}
