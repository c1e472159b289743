/*
 * Builds a loading placeholder: a solid rectangle of bgWidth by bgHeight, filled with bgColor or
 * grey350, with the loading icon scaled to iconSize square and centered on top, stacked in one
 * LayerDrawable.
 */
package com.ralrarix.core_ui.placeholder

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.view.Gravity
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.ralrarix.core_ui.R

/*
 - bgWidth : loading placeholder의 width
 - bgHeight : loading placeholder의 height
 - iconSize : icon size
 - bgColor : 배경 색상
 **/
fun createLoadingPlaceHolderAndGet(
    context: Context,
    bgWidth: Int,
    bgHeight: Int,
    iconSize: Int,
    @ColorRes bgColor: Int? = null
): Drawable {
    val rectShape = ShapeDrawable(RectShape())
    rectShape.setBounds(0, 0, bgWidth, bgHeight)
    // bgColor is a color resource id resolved through the context; null falls back to grey350.
    rectShape.paint.color = ContextCompat.getColor(context, bgColor ?: R.color.grey350)

    val iconBitmap = (ContextCompat.getDrawable(
        context,
        R.drawable.img_loading_placeholder
    ) as? BitmapDrawable)?.bitmap
    val rescaledBitmap = iconBitmap?.let {
        // An iconSize of zero or less, or an icon that is not a BitmapDrawable, leaves the bitmap
        // null, so only the rectangle shows.
        if (iconSize > 0) return@let Bitmap.createScaledBitmap(
            it,
            iconSize,
            iconSize,
            true
        )
        else null
    }
    val bitmapDrawable = BitmapDrawable(context.resources, rescaledBitmap)

    val layer =
        LayerDrawable(arrayOf<Drawable>(rectShape, bitmapDrawable))
    // Layer 0 is the rectangle and layer 1 the icon; e.g. a 200×100 background with iconSize 40
    // centers the icon at 80..120 across and 30..70 down.
    layer.setLayerSize(0, bgWidth, bgHeight)
    layer.setLayerSize(1, iconSize, iconSize)
    layer.setLayerGravity(1, Gravity.CENTER)

    return layer
}
