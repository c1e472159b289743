/*
 * Resolves resources for a RecyclerView.ViewHolder: a colour, a colour state list, a formatted
 * string or a drawable, all through the item view's context, so binding code needs no separate
 * Context.
 */
package com.ralrarix.core_ui.util.ext

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

@ColorInt
fun RecyclerView.ViewHolder.getColor(@ColorRes colorId: Int): Int {
    return ContextCompat.getColor(itemView.context, colorId)
}

fun RecyclerView.ViewHolder.getColorState(@ColorRes colorId: Int): ColorStateList? {
    return ContextCompat.getColorStateList(itemView.context, colorId)
}

/**
 * The vararg arguments are spread into Context.getString, which fills them into the string
 * resource's format placeholders.
 */
@Suppress("SpreadOperator")
fun RecyclerView.ViewHolder.getString(
    @StringRes stringId: Int,
    vararg args: Any
): String = itemView.context.getString(stringId, *args)

fun RecyclerView.ViewHolder.getDrawable(@DrawableRes drawableId: Int): Drawable? {
    return ContextCompat.getDrawable(itemView.context, drawableId)
}
