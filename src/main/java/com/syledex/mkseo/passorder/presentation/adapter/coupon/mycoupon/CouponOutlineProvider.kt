/*
 * Provides one shared outline that traces the coupon shape as a closed path: 35f rounded corners
 * and an inward curve at mid-height on the left and right edges. It does this only on Android R
 * and above, and leaves the outline unchanged on older versions.
 */
package com.syledex.mkseo.passorder.presentation.adapter.coupon.mycoupon

import android.graphics.Outline
import android.graphics.Path
import android.graphics.RectF
import android.os.Build
import android.view.View
import android.view.ViewOutlineProvider

// Coupon-shaped outline: rounded corners with a notch cut into the middle of each side.
object CouponOutlineProvider : ViewOutlineProvider() {
    override fun getOutline(view: View?, outline: Outline?) {
        val sdkInt = Build.VERSION.SDK_INT

        // Outline.setPath exists only from API 30 (R), so older devices get no custom coupon
        // outline here.
        if (Build.VERSION_CODES.R <= sdkInt) {
            val radius = 35f

            val width = view?.width?.toFloat() ?:0f
            val height = view?.height?.toFloat() ?:0f

            val cy = height / 2f

            // The notch runs 30f above and below the centre cy. For example, height 200 gives a
            // notch from y 70 to 130, with the curve's control point 60f inside the edge, so the
            // curve's midpoint sits 22.5f in.
            val radiusTriA = 30f
            val radiusTriB = 30f
            val radLeft = 0 + radiusTriA

            val path = Path().apply {
                moveTo(radius, 0f)
                lineTo(width - radius, 0f)
                arcTo(
                    RectF(
                        width - radius * 2f, 0f,
                        width, radius * 2f
                    ), 270f, 90f, true
                )

                lineTo(width, cy - radiusTriA)
                cubicTo(
                    width, cy - radiusTriA,
                    width - radiusTriA * 2, cy,
                    width, cy + radiusTriA
                )

                lineTo(width, height - radius)
                // The other three corners use a cubic whose first control point is the start point
                // and whose second is the corner itself, which approximates the rounded corner
                // without an arc.
                cubicTo(
                    width, height - radius,
                    width, height, width - radius, height
                )

                lineTo(radius, height)
                cubicTo(
                    radius, height
                    , 0f, height, 0f, height - radius
                )

                lineTo(0f, cy + radiusTriA)
                cubicTo(
                    0f, cy + radiusTriA
                    , 0f + radiusTriB * 2, cy, 0f, cy - radLeft
                )

                lineTo(0f, radius)
                cubicTo(0f, radius, 0f, 0f, radius, 0f)
            }
            outline?.setPath(path)
        }
    }
}
