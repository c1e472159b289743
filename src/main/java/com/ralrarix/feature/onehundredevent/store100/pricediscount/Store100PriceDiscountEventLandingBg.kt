/*
 * Paints a full-size decorative background. It lays a white fill, then a vertical multi-stop
 * gradient over the whole area, then two soft blurred circles: one centred just past the right
 * edge below the vertical middle, and one centred on the bottom-left corner. All drawing happens
 * inside one drawBehind block, so every position and radius is recomputed from the current size on
 * each draw pass. A private preview renders the background on its own.
 */
package com.ralrarix.feature.onehundredevent.store100.pricediscount

import android.graphics.BlurMaskFilter
import android.graphics.Paint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ralrarix.designsystem.compose.theme.white

@Composable
fun Store100PriceDiscountEventLandingBg() {
    // The outer Box only wraps the drawing Box and takes the parent's full bounds.
    Box(modifier = Modifier.fillMaxSize()) {
        // The white background is drawn before drawBehind's gradient, and that gradient covers the
        // full size, so the white shows only where the gradient stop colours are not fully opaque.
        Box(
            modifier = Modifier
                .background(white)
                .fillMaxSize()
                .drawBehind {
                    // Linear gradient background
                    drawRect(
                        brush = Brush.verticalGradient(
                            colorStops =
                            arrayOf(
                                0.0000f to Color(4294046451),
                                0.2762f to Color(4294046451),
                                0.4524f to Color(4291356671),
                                0.6173f to Color(4293192688),
                                1.0000f to Color(4293717228)
                            ),
                            startY = 0.0f,
                            endY = size.height
                        ),
                        topLeft = Offset.Zero,
                        size = size,
                    )

                    // Blurred circles
                    val width = size.width
                    // The circle centres follow the drawn size rather than fixed coordinates, so
                    // they stay anchored to the right and bottom edges when the layout size
                    // changes.
                    val height = size.height
                    // Worked example at density 1 with a 360 by 800 px area: the centre is (360 +
                    // 10, 400 + 116) = (370, 516), which puts the centre itself outside the area,
                    // so only the circle's left part and its blur are visible.
                    val rightCircleCenter = Offset(width + 10.dp.toPx(), height / 2 + 116.dp.toPx())
                    // Centred on the bottom-left corner, so only one quarter of this circle lies
                    // inside the drawn area.
                    val bottomLeftCircleCenter = Offset(0f, height)
                    // Radii are given in dp and converted with toPx on each draw, so the circles
                    // scale with screen density.
                    val rightCircleRadius = 100.dp.toPx()
                    val bottomLeftCircleRadius = 100.dp.toPx()

                    // A framework Paint is used because the BlurMaskFilter is applied through the
                    // native canvas. A new Paint is built on every draw pass, and its blur radius
                    // equals the circle radius, so the edge fades out over about 100dp.
                    val rightCirclePaint = Paint().apply {
                        this.color = Color(4293382348).toArgb()
                        this.maskFilter = BlurMaskFilter(100.dp.toPx(), BlurMaskFilter.Blur.NORMAL)
                    }
                    // Same colour and blur as the right circle, but kept as a separate Paint
                    // instance.
                    val bottomLeftCirclePaint = Paint().apply {
                        this.color = Color(4293382348).toArgb()
                        this.maskFilter = BlurMaskFilter(100.dp.toPx(), BlurMaskFilter.Blur.NORMAL)
                    }

                    // Draw right circle
                    drawIntoCanvas { canvas ->
                        canvas.nativeCanvas.drawCircle(
                            rightCircleCenter.x,
                            rightCircleCenter.y,
                            rightCircleRadius,
                            rightCirclePaint
                        )

                        // Draw bottom left circle
                        canvas.nativeCanvas.drawCircle(
                            bottomLeftCircleCenter.x,
                            bottomLeftCircleCenter.y,
                            bottomLeftCircleRadius,
                            bottomLeftCirclePaint
                        )
                    }
                }
        )
    }
}

/**
 * Renders only the background composable, for the design-time preview.
 */
@Preview
@Composable
private fun Store100PriceDiscountEventLandingBgPreview() {
    Store100PriceDiscountEventLandingBg()
}
