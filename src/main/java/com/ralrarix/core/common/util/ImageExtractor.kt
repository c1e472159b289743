/*
 * Same notification helpers as ImageExtracter, with two differences: a null or blank URL counts as
 * a video, and the bitmap download suspends in a cancellable coroutine. The Glide target resumes
 * the caller with the builder on success or failure. A guard makes sure the continuation is
 * resumed at most once, and only while it is still active.
 */
package com.ralrarix.core.common.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import androidx.core.app.NotificationCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.ralrarix.core.common.url.S3ImageBaseUrl

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine

class ImageExtractor {

    // 비디오 타입 url 인지 판단 (gif 도 비디오로 판단함, 비어있는 url 도 true)
    fun isUrlTypeVideo(imageUrl: String?): Boolean {
        // Null or blank input returns true before any ending is checked, unlike ImageExtracter,
        // which returns false for null.
        if (imageUrl.isNullOrBlank()) return true
        if (imageUrl?.endsWith(".gif", true) == true) return true
        if (imageUrl?.endsWith(".mp4", true) == true) return true
        if (imageUrl?.endsWith("mpg", true) == true) return true
        if (imageUrl?.endsWith("mpeg", true) == true) return true
        if (imageUrl?.endsWith("m2v", true) == true) return true
        if (imageUrl?.endsWith("mpeg2", true) == true) return true
        if (imageUrl?.endsWith("m4v", true) == true) return true
        return if (imageUrl?.endsWith("avi", true) == true) true else false
    }

    suspend fun addBigPictureStyle(
        context: Context,
        imageUrl: String?,
        notificationBuilder: NotificationCompat.Builder
    ): NotificationCompat.Builder = suspendCancellableCoroutine { continuation ->
        // 한 번만 resume 되도록 보장
        val isRunning = AtomicBoolean(false)
        Glide.with(context)
            .asBitmap()
            .load(S3ImageBaseUrl.default + imageUrl)
            .into(object : CustomTarget<Bitmap>() {

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    notificationBuilder
                        .setLargeIcon(resource)
                        .setStyle(NotificationCompat.BigPictureStyle().bigPicture(resource).bigLargeIcon(null as Bitmap?))
                    // After cancellation isActive is false, so a late result doesn't resume the
                    // coroutine, though the builder has already been changed.
                    if (continuation.isActive) {
                        if (!isRunning.getAndSet(true)) {
                            continuation.resume(notificationBuilder)
                        }
                    }
                }

                // 이미지를 불러오는데 실패하면 이 메소드가 호출됨.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    // On failure the builder is resumed without a picture, so the caller can still
                    // post a plain notification.
                    if (continuation.isActive) {
                        if (!isRunning.getAndSet(true)) {
                            continuation.resume(notificationBuilder)
                        }
                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }

}
