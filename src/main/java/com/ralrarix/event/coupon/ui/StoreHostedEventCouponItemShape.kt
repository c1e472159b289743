/*
 * Builds a ticket-like coupon outline: a rectangle with corners rounded by radius and a rounded
 * notch of size center_radius cut into the middle of each side. The path starts at the top-left,
 * runs right along the top edge, down the right side, back along the bottom edge and up the left
 * side. Each corner is a cubic curve pulled toward the corner point, and each notch is two cubics.
 */
package com.ralrarix.event.coupon.ui

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

internal class StoreHostedEventCouponItemShape : Shape {

    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density,
    ): Outline {
        val path = Path()

        // The notch is centred vertically: with a height of 100 and a center_radius of 10, it
        // spans y = 40 to 60.
        val notchTop = (size.height / 2) - center_radius
        val right = size.width
        val bottom = size.height

        //= 좌상단 시작 =
        path.moveTo(radius, 0f)

        //= 우상단 모서리 =
        path.lineTo(right - radius, 0f)
        path.cubicTo(right - radius, 0f, right, 0f, right, radius)
        path.lineTo(right, notchTop)

        // 우측 중앙 반원
        path.cubicTo(right, notchTop, right - center_radius, notchTop, right - center_radius, notchTop + center_radius)
        // The first cubic reaches the deepest point, center_radius in from the edge. This one
        // returns to the edge at notchTop + 2 * center_radius.
        path.cubicTo(
            right - center_radius, notchTop + center_radius,
            right - center_radius, notchTop + (center_radius * 2),
            right, notchTop + (center_radius * 2)
        )

        //= 우하단 모서리 =
        path.lineTo(right, bottom - radius)
        path.cubicTo(right, bottom - radius, right, bottom, right - radius, bottom)

        //= 좌하단 모서리 =
        path.lineTo(radius, bottom)
        path.cubicTo(radius, bottom, 0f, bottom, 0f, bottom - radius)

        // 좌측 중앙 반원
        path.lineTo(0f, notchTop + (center_radius * 2))
        path.cubicTo(
            0f, notchTop + (center_radius * 2),
            center_radius, notchTop + (center_radius * 2),
            center_radius, notchTop + center_radius
        )
        // This mirrors the right notch, but it is drawn upward, so it ends back on the left edge
        // at notchTop before the path closes at the top-left corner.
        path.cubicTo(center_radius, notchTop + center_radius, center_radius, notchTop, 0f, notchTop)

        //= 좌상단 모서리 =
        path.lineTo(0f, radius)
        path.cubicTo(0f, radius, 0f, 0f, radius, 0f)

        // Generic is used because the notched outline cannot be expressed as a plain rectangle or
        // rounded rectangle.
        return Outline.Generic(path)
    }
}
