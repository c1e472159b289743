/*
 * A Glide target that places a loaded image, scaled to a square bitmap, as the start drawable of
 * the season card text, and clears all compound drawables when the load is cleared.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.ralrarix.designsystem.util.dp

class SeasonCardDrawableTarget(private val giftCardActivity: GiftCardActivity): CustomTarget<Drawable>() {
    // 시즌 카드 텍스트 앞에 붙는 16dp 아이콘 이미지
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        // A non-bitmap drawable yields null here, which sets a BitmapDrawable with no bitmap and
        // leaves the start icon empty.
        val pointBitmap = (resource as? BitmapDrawable)?.bitmap
        pointBitmap?.let { setSeasonCardResource(Bitmap.createScaledBitmap(pointBitmap, 16.dp(giftCardActivity), 16.dp(giftCardActivity), true)) } ?: kotlin.run{ setSeasonCardResource(null) }
    }
    override fun onLoadCleared(placeholder: Drawable?) {
        giftCardActivity.binding.tvCardSeason.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
    }

    /**
     * Uses the relative setter, so the icon sits on the start side in RTL layouts too.
     */
    private fun setSeasonCardResource(bitmapDrawable: Bitmap?){
        giftCardActivity.binding.tvCardSeason.setCompoundDrawablesRelativeWithIntrinsicBounds(BitmapDrawable(giftCardActivity.resources, bitmapDrawable), null, null, null)
    }
}
