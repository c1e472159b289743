/*
 * Plays a GIF resource in the view through Glide a set number of times.
 */
package com.ralrarix.designsystem.util

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.transition.Transition

fun ImageView.animateGif(icon: Int, loopCount: Int = 1) {
    Glide.with(context).asGif().load(icon).into(object : ImageViewTarget<GifDrawable>(this) {
        // Left empty so the target never sets the drawable itself; onResourceReady does that once
        // the loop count is applied.
        override fun setResource(resource: GifDrawable?) {
        }

        override fun onResourceReady(
            resource: GifDrawable,
            transition: Transition<in GifDrawable>?
        ) {
            resource.setLoopCount(loopCount) // set the repeat count here
            setDrawable(resource)
            resource.start()
        }
    })
}
