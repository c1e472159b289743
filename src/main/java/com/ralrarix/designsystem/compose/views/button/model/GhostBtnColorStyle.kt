/*
 * Gives ghost buttons a content color for each of the default, pressed and disabled states,
 * through a sealed hierarchy of three data classes. Their default arguments form preset palettes,
 * and any state color can be overridden per instance. Each subclass overrides the open properties
 * and also passes them to the base constructor, so reading through the base type returns the
 * subclass value.
 */
package com.ralrarix.designsystem.compose.views.button.model

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import com.ralrarix.designsystem.compose.theme.grey500
import com.ralrarix.designsystem.compose.theme.grey600
import com.ralrarix.designsystem.compose.theme.grey700
import com.ralrarix.designsystem.compose.theme.grey800
import com.ralrarix.designsystem.compose.theme.orange400
import com.ralrarix.designsystem.compose.theme.orange500
import com.ralrarix.designsystem.compose.theme.orange800

/**
 * ghost 버튼 색상 세팅 모음
 * 원하는 색상을 사용하고 싶다면 생성자 인자로 커스텀 버튼색상 생성
 *
 * @property defaultContentColor default 상태 내부 컨텐츠 색
 * @property pressedContentColor pressed 상태 내부 컨텐츠 색
 * @property disabledContentColor disabled 상태 내부 컨텐츠 색
 */
@Immutable
sealed class GhostBtnColorStyle(
    open val defaultContentColor: Color,
    open val pressedContentColor: Color,
    open val disabledContentColor: Color,
) {

    /**
     * Because this is a data class, Primary() equals PRIMARY by color values, not by identity.
     */
    @Immutable
    data class Primary(
        override val defaultContentColor: Color = orange500,
        override val pressedContentColor: Color = orange800,
        override val disabledContentColor: Color = orange400,
    ) : GhostBtnColorStyle(defaultContentColor, pressedContentColor, disabledContentColor)

    @Immutable
    data class Secondary(
        override val defaultContentColor: Color = grey800,
        override val pressedContentColor: Color = grey600,
        override val disabledContentColor: Color = grey500,
    ) : GhostBtnColorStyle(defaultContentColor, pressedContentColor, disabledContentColor)

    /**
     * Differs from Secondary only in its default content color, grey700 instead of grey800.
     */
    @Immutable
    data class Tertiary(
        override val defaultContentColor: Color = grey700,
        override val pressedContentColor: Color = grey600,
        override val disabledContentColor: Color = grey500,
    ) : GhostBtnColorStyle(defaultContentColor, pressedContentColor, disabledContentColor)

    /**
     * Ready-made instances that use each subclass's default colors, created once and shared by
     * callers.
     */
    companion object {
        val PRIMARY = Primary()

        val SECONDARY = Secondary()

        val TERTIARY = Tertiary()
    }
}
