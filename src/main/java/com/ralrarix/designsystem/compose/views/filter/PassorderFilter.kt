/*
 * Draws a rounded, tappable filter chip for the design system and previews it in different states.
 * PassorderFilter picks its background, text, border and chevron colours from the enabled,
 * selected and pressed flags. It takes all sizes from a FilterSize and lays out an optional start
 * icon, the label, an optional secondary label and an optional chevron in one row.
 * PassorderFilterStartIcon chooses between a tinted Icon and an untinted Image. The preview
 * functions show each size in four enabled/selected combinations.
 */
package com.ralrarix.designsystem.compose.views.filter

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ralrarix.designsystem.R
import com.ralrarix.designsystem.compose.theme.grey350
import com.ralrarix.designsystem.compose.theme.grey450
import com.ralrarix.designsystem.compose.theme.grey500
import com.ralrarix.designsystem.compose.theme.grey600
import com.ralrarix.designsystem.compose.theme.grey700
import com.ralrarix.designsystem.compose.theme.grey800
import com.ralrarix.designsystem.compose.theme.orange400
import com.ralrarix.designsystem.compose.theme.white
import com.ralrarix.designsystem.compose.util.ext.toTextStyle

/**
 * Colours come from ordered when-branches, so the first matching branch wins. The caller owns the
 * selected state, and onClick runs only while enabled is true.
 */
@Composable
fun PassorderFilter(
    modifier: Modifier = Modifier,
    filterText: String, // 필터 텍스트
    secondaryText: String? = null, // 부가설명 텍스트
    size: FilterSize = FilterSize.MEDIUM, // 필터 크기
    enabled: Boolean = true, // 클릭 가능 상태
    selected: Boolean = false, // 선택된 상태
    iconRes: Int? = null, // 고정된 이미지 Res
    iconColor: Color? = null,
    selectedIconRes: Int? = null, // 전환되는 선택된 이미지 Res
    unselectedIconRes: Int? = null, // 전환되는 선택되지 않은 이미지 Res
    tintChevron: Boolean = true, // 화살표 색상 변경
    showChevron: Boolean = false, // 화살표 이미지
    tintIcon: Boolean = true, // 아이콘 색 변경
    onClick: () -> Unit // 클릭 이벤트
) {
    // 터치 인터랙션 처리
    val interactionSource = remember { MutableInteractionSource() }
    // The same interactionSource is passed to clickable below, so this state follows real touches
    // on the chip.
    val isPressed by interactionSource.collectIsPressedAsState()

    // 배경 색상 결정
    val backgroundColor = when {
        // Selected chips get grey700 when pressed or disabled and grey800 otherwise. For example,
        // selected=true with enabled=false gives grey700, and an enabled, unselected chip that is
        // pressed gives grey350.
        selected && isPressed -> grey700
        !enabled && selected -> grey700
        !enabled -> white
        selected -> grey800
        isPressed -> grey350
        else -> white
    }

    // 텍스트 색상 결정
    val textColor = when {
        // The disabled checks come first, so they override pressed: disabled and selected gives
        // grey500. A selected chip has white text whether or not it is pressed.
        !enabled && selected -> grey500
        !enabled -> grey600
        isPressed && selected -> white
        isPressed -> grey800
        selected -> white
        else -> grey800
    }

    // 테두리 색상 결정
    val borderColor = when {
        // Every selected combination ends up Transparent. Unselected chips get grey450 when
        // disabled and grey500 in every other case, pressed included.
        selected && isPressed -> Color.Transparent
        !enabled && selected -> Color.Transparent
        !enabled -> grey450
        selected -> Color.Transparent
        isPressed -> grey500
        else -> grey500
    }

    // 화살표 색상 결정
    val chevronColor = if (tintChevron) textColor else Color.Unspecified

    // clip comes before background so the fill follows the rounded corners, and border uses the
    // same radius. Because padding is applied after clickable, the horizontal padding is also part
    // of the touch target. indication is null, so pressed feedback comes only from the colours
    // above.
    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier
            .height(size.filterHeight)
            .clip(RoundedCornerShape(size.filterRadius))
            .background(backgroundColor)
            .border(
                BorderStroke(1.dp, borderColor),
                RoundedCornerShape(size.filterRadius)
            )
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                onClick = onClick
            )
            .padding(horizontal = size.filterHorizontalPadding, vertical = 0.dp) // 좌우 패딩
    ) {
        // The swappable icon needs both selectedIconRes and unselectedIconRes. If only one of them
        // is set, the code falls back to iconRes, and if that is null too, no icon is drawn.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // 시작 아이콘 (선택, 비선택 상태에 따라 다름)
            if (selectedIconRes != null && unselectedIconRes != null) {
                // 선택된 상태에 따라 아이콘 변경
                val currentIconRes = if (selected) selectedIconRes else unselectedIconRes
                // color is Unspecified here, so iconColor is ignored for swappable icons. With
                // tintIcon true, the Icon draws without a colour tint.
                PassorderFilterStartIcon(
                    modifier = Modifier.size(size.iconSize), // 아이콘 크기
                    iconRes = currentIconRes,
                    tint = tintIcon, // 아이콘 색 변경
                    color = Color.Unspecified,
                    contentDescription = "필터 가변 아이콘" // 접근성 레이블
                )

                // 아이콘과 텍스트 사이의 간격
                if (filterText.isNotBlank()) {
                    // The gap is skipped for blank text, so an icon-only chip does not end with
                    // trailing space.
                    Spacer(modifier = Modifier.width(size.iconSpacePadding)) // 아이콘과 텍스트 사이 간격
                }
            } else if (iconRes != null) {
                // 고정 아이콘인 경우
                PassorderFilterStartIcon(
                    modifier = Modifier.size(size.iconSize), // 아이콘 크기
                    iconRes = iconRes,
                    tint = tintIcon, // 아이콘 색 변경
                    color = iconColor ?: Color.Unspecified,
                    contentDescription = "필터 고정 아이콘" // 접근성 레이블
                )

                // The same rule applies to the fixed icon. The Text below is still composed even
                // when filterText is empty.
                if (filterText.isNotBlank()) {
                    Spacer(modifier = Modifier.width(size.iconSpacePadding)) // 아이콘과 텍스트 사이 간격
                }
            }

            // 필터 텍스트
            Text(
                text = filterText,
                color = textColor,
                style = size.dpTextStyle.toTextStyle()
            )

            // 부가설명 텍스트 (선택된 상태일 때만 표시)
            if (secondaryText != null && secondaryText.isNotBlank() && selected) {
                // The secondary text needs to be non-null, non-blank and selected. An unselected
                // chip never shows it, even when it is set.
                Spacer(modifier = Modifier.width(size.iconSpacePadding)) // 텍스트와 부가설명 사이 간격
                Text(
                    text = secondaryText,
                    color = orange400, // 부가설명 색상
                    style = size.dpTextStyle.toTextStyle()
                )
            }

            // The chevron gap is always added when showChevron is true, whatever the text or icon
            // are.
            if (showChevron) {
                Spacer(modifier = Modifier.width(size.iconSpacePadding)) // 텍스트와 화살표 사이 간격

                // The chevron is always 16.dp, whatever the FilterSize. With tintChevron false,
                // chevronColor is Unspecified, so the drawable keeps its own colours.
                Icon(
                    painter = painterResource(id = R.drawable.ic_chevron_down_outlined_small), // 화살표 아이콘
                    contentDescription = "드롭다운 아이콘", // 접근성 레이블
                    modifier = Modifier.size(16.dp), // 아이콘 크기
                    tint = chevronColor // 색상
                )
            }
        }
    }
}

/**
 * Draws a start icon either tinted through Icon or with its drawable colours through Image.
 */
@Composable
private fun PassorderFilterStartIcon(
    modifier: Modifier = Modifier,
    iconRes: Int,
    tint: Boolean,
    color: Color? = null,
    contentDescription: String? = null
) {
    // If color is null or Unspecified, the Icon is drawn without a tint.
    if (tint) {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = contentDescription,
            modifier = modifier,
            tint = color ?: Color.Unspecified
        )
    } else {
        // The color argument is not used on this path.
        Image(
            painter = painterResource(iconRes),
            contentDescription = contentDescription,
            modifier = modifier
        )
    }

}

/**
 * Shows an icon-only chip: filterText is empty, so no spacer is added after the icon.
 */
@Preview(showBackground = true)
@Composable
private fun PassorderFilterOnlyIconPreview() {
    // The trailing empty lambda is the onClick argument.
    PassorderFilter(
        modifier = Modifier,
        filterText = "",
        selected = false,
        iconRes = R.drawable.ic_chevron_down_outlined_small,
        iconColor = Color.Unspecified,
        showChevron = false
    ) {

    }
}

/**
 * Lays out SMALL rows and then MEDIUM rows, each with five variants: no icon without a chevron, no
 * icon with a chevron, icon without a chevron, icon with a chevron, and icon with secondary text.
 */
@Preview(showBackground = true)
@Composable
private fun PassorderFilterPreview() {
    // Each PreviewPassorderFilters call adds one row of four chips.
    Column (
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        PreviewPassorderFilters(
            filterText = "필터", size = FilterSize.SMALL, showChevron = false
        )

        PreviewPassorderFilters(
            filterText = "필터", size = FilterSize.SMALL
        )

        PreviewPassorderFilters(
            filterText = "필터",
            size = FilterSize.SMALL,
            iconRes = R.drawable.ic_selection_control_check_primary_circle_active_medium,
            showChevron = false
        )

        PreviewPassorderFilters(
            filterText = "필터",
            size = FilterSize.SMALL,
            iconRes = R.drawable.ic_selection_control_check_primary_circle_active_medium
        )

        // The secondary text shows only in this row's selected chips.
        PreviewPassorderFilters(
            filterText = "필터",
            secondaryText = "외2",
            size = FilterSize.SMALL,
            iconRes = R.drawable.ic_selection_control_check_primary_circle_active_medium
        )

        // The padding gives this empty Spacer 16.dp on each side, which separates the SMALL group
        // from the MEDIUM group.
        Spacer(modifier = Modifier.padding(16.dp))

        PreviewPassorderFilters(
            filterText = "필터", size = FilterSize.MEDIUM, showChevron = false
        )

        PreviewPassorderFilters(
            filterText = "필터", size = FilterSize.MEDIUM
        )

        PreviewPassorderFilters(
            filterText = "필터",
            size = FilterSize.MEDIUM,
            iconRes = R.drawable.ic_selection_control_check_primary_circle_active_medium,
            showChevron = false
        )

        PreviewPassorderFilters(
            filterText = "필터",
            size = FilterSize.MEDIUM,
            iconRes = R.drawable.ic_selection_control_check_primary_circle_active_medium
        )

        PreviewPassorderFilters(
            filterText = "필터",
            secondaryText = "외2",
            size = FilterSize.MEDIUM,
            iconRes = R.drawable.ic_selection_control_check_primary_circle_active_medium
        )
    }
}

/**
 * With the defaults unselected=true and enabled=true, the four chips show, in order: enabled and
 * unselected, disabled and unselected, disabled and selected, then enabled and selected. Passing
 * other values for these flags reorders or repeats the states.
 */
@Composable
private fun PreviewPassorderFilters(
    filterText: String,
    secondaryText: String? = null,
    unselected: Boolean = true,
    enabled: Boolean = true,
    showChevron: Boolean = true,
    size: FilterSize,
    iconRes: Int? = null
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // selected is passed as !unselected, so with the default it is false.
        PassorderFilter(
            filterText = filterText,
            secondaryText = secondaryText,
            size = size,
            enabled = enabled,
            selected = !unselected,
            iconRes = iconRes,
            showChevron = showChevron
        ) {  }

        // The state is inverted with !enabled so that one flag produces the opposite enabled
        // state.
        PassorderFilter(
            filterText = filterText,
            secondaryText = secondaryText,
            size = size,
            enabled = !enabled,
            selected = !unselected,
            iconRes = iconRes,
            showChevron = showChevron
        ) {  }

        // Passing unselected directly as selected gives the selected look when the default true is
        // used.
        PassorderFilter(
            filterText = filterText,
            secondaryText = secondaryText,
            size = size,
            enabled = !enabled,
            selected = unselected,
            iconRes = iconRes,
            showChevron = showChevron
        ) {  }

        // This chip combines the given enabled value with the selected look, so with the defaults
        // it shows an enabled, selected chip.
        PassorderFilter(
            filterText = filterText,
            secondaryText = secondaryText,
            size = size,
            enabled = enabled,
            selected = unselected,
            iconRes = iconRes,
            showChevron = showChevron
        ) {  }
    }
}
