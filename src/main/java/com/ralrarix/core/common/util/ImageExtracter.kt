/*
 * Notification image helpers. One checks by its ending whether a URL names a video or GIF. The
 * other downloads an image as a bitmap with Glide and attaches it to a NotificationCompat builder.
 * The suspend function resumes with the same builder whether the download succeeds or fails, so
 * the caller gets a builder to show either way.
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

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ImageExtracter {

    // 비디오 타입 url 인지 판단 (gif 도 비디오로 판단함)
    fun isUrlTypeVideo(imageUrl: String?): Boolean {
        // Endings are compared ignoring case, and a null URL gives false. From "mpg" on no dot is
        // required, so any URL ending in those letters matches.
        if (imageUrl?.endsWith(".gif", true) == true) return true
        if (imageUrl?.endsWith(".mp4", true) == true) return true
        if (imageUrl?.endsWith("mpg", true) == true) return true
        if (imageUrl?.endsWith("mpeg", true) == true) return true
        if (imageUrl?.endsWith("m2v", true) == true) return true
        if (imageUrl?.endsWith("mpeg2", true) == true) return true
        if (imageUrl?.endsWith("m4v", true) == true) return true
        return if (imageUrl?.endsWith("avi", true) == true) true else false
    }

    /**
     * The path is always prefixed with S3ImageBaseUrl.default. The coroutine stays suspended until
     * Glide calls the target back.
     */
    suspend fun addBigPictureStyle(
        context: Context,
        imageUrl: String?,
        notificationBuilder: NotificationCompat.Builder
    ): NotificationCompat.Builder = suspendCoroutine { continuation ->
        Glide.with(context)
            .asBitmap()
            .load(S3ImageBaseUrl.default + imageUrl)
            .into(object : CustomTarget<Bitmap>() {

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // The bitmap becomes both the large icon and the big picture. Passing null to
                    // bigLargeIcon hides the large icon while the notification is expanded.
                    notificationBuilder
                        .setLargeIcon(resource)
                        .setStyle(NotificationCompat.BigPictureStyle().bigPicture(resource).bigLargeIcon(null as Bitmap?))
                    continuation.resume(notificationBuilder)
                }

                // 이미지를 불러오는데 실패하면 이 메소드가 호출됨.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    continuation.resume(notificationBuilder)
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }

}
