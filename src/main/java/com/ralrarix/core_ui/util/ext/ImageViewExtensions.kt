package com.ralrarix.core_ui.util.ext

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RenderEffect
import android.graphics.Shader
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.widget.ImageView
import com.ralrarix.core_ui.util.applyColorAndAlpha

/**
 * 배경(Background)과 함께 이미지를 흐리게 표시하는 함수
 * 중간에 배경색을 넣어줄 때는, Color 와 + 투명도를 이용하여 배경색을 함께 넣어준다.
 * @param bitmap 원본 비트맵
 * @param blurRadius 블러 강도
 */
fun ImageView.blurImageView(
    context: Context,
    bitmap: Bitmap,
    blurRadius: Float,
    blurColor: Int,
    blurAlpha: Float,
) {
    // The blurred result is copied back into `bitmap`, so the caller's bitmap is overwritten.
    val rs = RenderScript.create(context)
    val input = Allocation.createFromBitmap(rs, bitmap)
    val output = Allocation.createTyped(rs, input.type)

    // Blur effect
    val script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
    // 0 < radius 25 이하여야만 한다.
    script.setRadius(if (blurRadius > 25) 25f else if (blurRadius < 1) 1f else blurRadius)
    // 사진 Masking
    script.setInput(input)
    script.forEach(output)
    // 흐릿하게 Copy
    output.copyTo(bitmap)
    // 메모리 지움
    rs.destroy()

    //배경 뿌리기
    val copy = bitmap.copy(Bitmap.Config.ARGB_8888, true)
    val canvas = Canvas(copy)
    val paint = Paint().apply {
        color = blurColor
        // Set after color, so it replaces the color's own alpha, e.g. blurAlpha 0.4 gives 102.
        alpha = (255 * blurAlpha).toInt() // ( 0 ~ 1 )
    }
    // The overlay covers the whole copy on top of the blurred image.
    canvas.drawRect(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat(), paint)

    setImageBitmap(copy)
}

/**
 * Blur 효과를 제거한다.
 */
fun ImageView.clearBlur() {
    // Only removes the view-level effect. A bitmap blurred by the RenderScript version stays
    // blurred.
    setRenderEffect(null)
}

/**
 * 배경(Background)과 함께 이미지를 흐리게 표시하는 함수
 * RenderScript 는 Deprecated 대상 API 이므로, 신규로 만드려면
 * AGSL 을 이용하여 블러 처리하는게 정책 상 우수함.
 */
@SuppressLint("NewApi")
fun ImageView.blurImageView(
    bitmap: Bitmap,
    blurRadius: Float,
    blurColor: Int,
    blurAlpha: Float,
) {
    // RenderEffect needs API 31. Callers must check the version because the lint check is
    // suppressed.
    val renderEffect = RenderEffect.createBlurEffect(blurRadius, blurRadius, Shader.TileMode.CLAMP)
    setRenderEffect(renderEffect)

    val copy = bitmap.copy(Bitmap.Config.ARGB_8888, true)
    val blurImage = applyColorAndAlpha(copy, blurColor, blurAlpha)
    setImageBitmap(blurImage)
}
