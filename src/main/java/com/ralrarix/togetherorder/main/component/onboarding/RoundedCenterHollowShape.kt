package com.ralrarix.togetherorder.main.component.onboarding

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * 온보딩 화면 전용 커스텀 모양 클래스
 *
 * - 전체 영역을 덮는 모양에서 특정 영역에 둥근 모서리의 구멍을 뚫는 역할
 * - Shape 인터페이스를 구현하여 Compose UI에서 커스텀 모양으로 사용 가능
 * - offset: 구멍을 뚫을 시작 위치
 * - hollowWidth/hollowHeight: 구멍의 너비와 높이
 * - cornerRadius: 구멍의 모서리 둥글기
 */
class RoundedCenterHollowShape(
    private val offset: Offset,
    private val hollowWidth: Int,
    private val hollowHeight: Int,
    private val cornerRadius: Float = 32f,
) : Shape {

    /**
     * 실제 모양을 생성하는 메서드
     *
     * 동작 과정:
     * 1. 전체 크기의 사각형 생성 (큰 영역)
     * 2. 지정된 offset과 크기로 둥근 모서리 사각형 생성 (구멍 영역)
     * 3. Difference 연산으로 두 영역을 빼기 (구멍 영역 제외)
     *
     * 결과: 지정된 영역에 구멍이 뚫린 모양 생성
     */
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        // 1. 전체 영역을 정의하는 사각형
        val bigRect = Path().apply {
            // The outer rectangle fills the whole size with square corners; only the hole is
            // rounded.
            addRect(Rect(0f, 0f, size.width, size.height))
        }

        // 2. 구멍을 뚫을 영역 정의 (둥근 모서리)
        val holeRect = Path().apply {
            // The hole spans from offset to offset plus size. For example, offset (20, 100) with
            // width 200 and height 80 gives left 20, right 220, top 100 and bottom 180.
            addRoundRect(
                RoundRect(
                    left = offset.x,
                    top = offset.y,
                    right = offset.x + hollowWidth,
                    bottom = offset.y + hollowHeight,
                    radiusX = cornerRadius,
                    radiusY = cornerRadius,
                ),
            )
        }

        // 3. 두 영역을 Difference 연산으로 빼기 (구멍 뚫기)
        val combinedPath = Path().apply {
            // Difference keeps the outer area minus the hole, so any part of the hole outside size
            // removes nothing.
            op(bigRect, holeRect, PathOperation.Difference)
        }

        // A generic outline is used because the holed path is not a plain rectangle.
        return Outline.Generic(combinedPath)
    }
}
