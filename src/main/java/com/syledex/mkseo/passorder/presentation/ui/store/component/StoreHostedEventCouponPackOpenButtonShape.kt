/*
 * Builds a Compose Shape whose outline is a rectangle with rounded corners and a notch cut into
 * both the top and bottom edges, centred download_coupon_button_width in from the right edge.
 * createOutline traces one closed Path from the top-left and wraps it in Outline.Generic. Density
 * and layoutDirection are never read, so the notch stays on the right in either direction.
 */
package com.syledex.mkseo.passorder.presentation.ui.store.component

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

internal class StoreHostedEventCouponPackOpenButtonShape : Shape {

    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline =
        Path().apply {
            // Starts just right of the top-left corner, so the last cubic ends back here and
            // closes the rounded corner.
            moveTo(radius, 0f)
            lineTo(size.width - (download_coupon_button_width) - (center_radius), 0f)
            // These two cubics cut a notch center_radius deep and 2 × center_radius wide; e.g.
            // width 300, download_coupon_button_width 80, center_radius 8 dips from x 212 to (220,
            // 8) and rises back at x 228.
            cubicTo(
                size.width - (download_coupon_button_width) - (center_radius), 0f,
                size.width - (download_coupon_button_width) - (center_radius), center_radius,
                size.width - (download_coupon_button_width), center_radius
            )
            cubicTo(
                size.width - (download_coupon_button_width), center_radius,
                size.width - (download_coupon_button_width) + (center_radius), center_radius,
                size.width - (download_coupon_button_width) + (center_radius), 0f
            )
            lineTo(size.width - radius, 0f)
            // Each corner cubic uses its own start point and the sharp corner as control points,
            // rounding the corner over a span of radius.
            cubicTo(
                size.width - radius, 0f,
                size.width, 0f,
                size.width, radius
            )
            lineTo(size.width, size.height - radius)
            cubicTo(
                size.width, size.height - radius,
                size.width, size.height,
                size.width - radius, size.height
            )
            // Mirrors the top notch, rising center_radius from the bottom edge at the same x
            // positions, so both edges are cut in line.
            lineTo(size.width - (download_coupon_button_width) + (center_radius), size.height)
            cubicTo(
                size.width - (download_coupon_button_width) + (center_radius), size.height,
                size.width - (download_coupon_button_width) + (center_radius), size.height - center_radius,
                size.width - (download_coupon_button_width), size.height - center_radius
            )
            cubicTo(
                size.width - (download_coupon_button_width), size.height - center_radius,
                size.width - (download_coupon_button_width) - (center_radius), size.height - center_radius,
                size.width - (download_coupon_button_width) - (center_radius), size.height
            )
            lineTo(radius, size.height)
            cubicTo(
                radius, size.height,
                0f, size.height,
                0f, size.height - radius
            )
            lineTo(0f, radius)
            cubicTo(
                0f, radius,
                0f, 0f,
                radius, 0f
            )
        }.let {
            Outline.Generic(it)
        }
}
