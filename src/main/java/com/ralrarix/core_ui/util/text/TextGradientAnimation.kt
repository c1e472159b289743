/*
 * Animates a colour gradient across a TextView's text by sliding the gradient's shader matrix
 * sideways, and cancels the animation when the view leaves its window. The gradient is built once
 * from the measured text width, then each animator frame moves it and redraws the view.
 */
package com.ralrarix.core_ui.util.text

import android.animation.ValueAnimator
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Shader
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView
import kotlin.math.cos
import kotlin.math.sin

object TextGradientAnimation {

  fun apply(
    textView: TextView,
    colors: IntArray,
    positions: FloatArray,
    duration: Long = 2000L,
    repeatCount: Int = 0,
    angleInDegree: Double = 10.0
  ) {
    // LinearGradient needs one position per colour, so a size mismatch fails here with an
    // IllegalStateException.
    check(colors.size == positions.size) {
      "색상과 position 배열의 개수가 동일해야 합니다."
    }

    val paint = textView.paint
    val fullWidth = paint.measureText(textView.text.toString())
    // Entries are resolved through getColor, so they must be colour resource ids, not ARGB values.
    val translatedColors = colors.map { textView.context.getColor(it) }.toIntArray()
    val radian = Math.toRadians(angleInDegree)
    // The end point lies fullWidth along the angle, e.g. width 200 at 10° gives about (197, 35);
    // CLAMP extends the edge colours past it.
    val gradient = LinearGradient(
      /* x0 = */ 0f,
      /* y0 = */ 0f,
      /* x1 = */ (fullWidth * cos(radian)).toFloat(),
      /* y1 = */ (fullWidth * sin(radian)).toFloat(),
      /* colors = */ translatedColors,
      /* positions = */ positions,
      /* tile = */ Shader.TileMode.CLAMP
    )

    val shaderMatrix = Matrix()
    // Sweeps one text width per cycle; repeatCount 0 runs it once.
    val animator = ValueAnimator.ofFloat(0f, fullWidth).apply {
      this.duration = duration
      this.repeatCount = repeatCount
      interpolator = LinearInterpolator()
      addUpdateListener { animation ->
        val value = animation.animatedValue as Float
        // Only x moves, so a tilted gradient keeps its angle while sliding.
        shaderMatrix.setTranslate(value, 0f)
        gradient.setLocalMatrix(shaderMatrix)
        paint.shader = gradient
        textView.invalidate()
      }
    }

    // 뷰가 윈도우에서 분리되면 애니메이션 취소
    textView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
      override fun onViewAttachedToWindow(v: View) {}
      override fun onViewDetachedFromWindow(v: View) {
        animator.cancel()
        // The listener removes itself, and nothing restarts the animator on reattach.
        textView.removeOnAttachStateChangeListener(this)
      }
    })

    // 애니메이션 시작
    animator.start()
  }
}
