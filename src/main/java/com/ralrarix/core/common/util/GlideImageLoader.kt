/*
 * Loads an image path into an optional ImageView with Glide, showing an optional ProgressBar while
 * the download runs and retrying failed loads. load() resolves the path with convertUrl, shows the
 * bar and registers a progress listener with PassOrderAppGlideModule under the resolved URL. It
 * then starts the Glide request, and both success and the final failure unregister that listener
 * and hide the bar. retryCount is shared by every load call on one instance, so retries of
 * different URLs count toward the same limit.
 */
package com.ralrarix.core.common.util

import android.app.Activity
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.ralrarix.core.common.url.S3ImageBaseUrl

class GlideImageLoader constructor(private val mImageView: ImageView?, private val mProgressBar: ProgressBar?) {

    /**
     * Failures seen by this instance. It only grows and is checked against RETRY_MAX_COUNT in
     * onLoadFailed.
     */
    private var retryCount: Int = 0
    private val RETRY_MAX_COUNT: Int = 15

    // s3 의 base url 확인하여 코드내 url 에 붙인다
    private fun convertUrl(ori: String): String {
        var url = ori
        // Checks run in order: a path that already holds the S3 base, contains "http", or contains
        // "storage" comes back unchanged. Anything else gets the base prefixed, so "img/a.png"
        // becomes S3ImageBaseUrl.default + "img/a.png".
        if (url.contains(S3ImageBaseUrl.default)) {   // 이미 붙어있으면 pass
            return url
        } else {
            if (url.contains("http")) {
                return url
            } else {
                if (url.contains("storage")) {  // 로컬 스토리지 경로는 그대로 반환
                    return url
                } else {
                    // base url 붙인다
                    url = S3ImageBaseUrl.default + url
                }
            }
        }
        return url
    }

    fun load(uri: String?, options: RequestOptions?) {
        if (uri == null || options == null) {
            return
        }

        // If the view belongs to a finishing Activity, nothing is loaded and any progress listener
        // for this URL is cleared.
        if (mImageView!!.getContext() is Activity) {
            if ((mImageView.getContext() as Activity).isFinishing) {
                PassOrderAppGlideModule.forget(convertUrl(uri))
                return
            }
        }
        val url = convertUrl(uri)
        onConnecting()

        // progressbar 적용
        PassOrderAppGlideModule.expect(url, object : PassOrderAppGlideModule.UIonProgressListener {
            override fun onProgress(bytesRead: Long, expectedLength: Long) {
                if (mProgressBar != null) {
                    mProgressBar.post {
                        // Integer percentage posted to the bar's thread. For example, 512 of 2048
                        // bytes gives 100 * 512 / 2048 = 25.
                        mProgressBar.progress = (100 * bytesRead / expectedLength).toInt()
                    }
                }
            }

            override fun getGranualityPercentage(): Float {
                return 1.0f
            }
        })

        // 실패 시 RETRY_MAX_COUNT 회까지만 재시도
        Glide.with(mImageView.getContext()).load(url)
            .transition(DrawableTransitionOptions.withCrossFade())
            .apply(options.skipMemoryCache(true))
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                    // The post-increment compares the old count, so with a limit of 15 up to 15
                    // retries are posted. The retry goes through the main looper and passes the
                    // converted URL, which convertUrl returns unchanged.
                    if (retryCount++ < RETRY_MAX_COUNT) {
                        Handler(Looper.getMainLooper()).post {
                            Log.d("GlideImageLoader", "RETRY[$retryCount,$url]")
                            load(url, options)  //재시도 호출
                        }
                    } else {
                        PassOrderAppGlideModule.forget(url)
                        onFinished()
                    }
                    // Returning false lets Glide go on with its own failure handling for the
                    // target.
                    return false
                }

                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    // Success ends the cycle: the progress listener is removed and the bar is
                    // hidden.
                    PassOrderAppGlideModule.forget(url)
                    onFinished()
                    return false
                }
            }).into(mImageView)
    }

    private fun onConnecting() {
        if (mProgressBar != null) {
            mProgressBar.visibility = View.VISIBLE
        }
    }

    private fun onFinished() {
        // Both views must exist. With no progress bar, the image view's visibility is left as it
        // is.
        if (mProgressBar != null && mImageView != null) {
            mProgressBar.visibility = View.GONE
            mImageView.visibility = View.VISIBLE
        }
    }
}
