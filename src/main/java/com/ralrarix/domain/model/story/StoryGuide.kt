/*
 * Holds an optional drawable image paired with its text contents.
 */
package com.ralrarix.domain.model.story

import android.graphics.drawable.Drawable

data class StoryGuide(
    val img: Drawable?,
    val contents: String
)
