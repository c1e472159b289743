/*
 * Makes Glide fetch every GlideUrl through an OkHttp client whose network interceptor wraps each
 * response body in ProgressResponseBody, so reading the body reports running byte counts keyed by
 * URL string. A caller registers a listener with expect(url) before the load and calls forget(url)
 * when done. On each read, update looks up the listener, reduces the count to a step of the
 * listener's granularity, and posts onProgress to the main thread only when the step changes. The
 * listeners and progresses maps are shared by all loads, hence concurrent maps.
 */
package com.ralrarix.core.common.util

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import java.io.InputStream
import java.util.concurrent.ConcurrentHashMap
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.buffer

/**
 * Loads images over OkHttp and reports the bytes read of each URL to the listener that expects
 * it, on the main thread.
 */
@GlideModule
class PassOrderAppGlideModule : AppGlideModule() {

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        val client = OkHttpClient.Builder()
            .addNetworkInterceptor { chain ->
                val request = chain.request()
                val response = chain.proceed(request)
                // A response without a body is passed on unwrapped, so it reports no progress.
                val body = response.body ?: return@addNetworkInterceptor response
                // The key is request.url.toString(), so expect() must receive the same string form
                // or update finds no listener.
                response.newBuilder().body(ProgressResponseBody(request.url.toString(), body)).build()
            }
            .build()
        // replace drops the existing GlideUrl-to-stream loaders, so image URLs load through this
        // client and its interceptor.
        registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(client))
    }

    interface UIonProgressListener {
        fun onProgress(bytesRead: Long, expectedLength: Long)

        /**
         * The least change, in percent of the whole, that is passed on to onProgress.
         */
        fun getGranualityPercentage(): Float
    }

    private class ProgressResponseBody(private val url: String, private val body: ResponseBody) : ResponseBody() {
        /**
         * Lazy, so source() returns one wrapped source per body; a second wrapper would keep a
         * separate totalBytesRead.
         */
        private val bufferedSource: BufferedSource by lazy {
            object : ForwardingSource(body.source()) {
                var totalBytesRead = 0L

                override fun read(sink: Buffer, byteCount: Long): Long {
                    val bytesRead = super.read(sink, byteCount)
                    val fullLength = body.contentLength()
                    // At end of stream (-1) the total jumps to the full length so the last report
                    // reads complete; an unknown length (-1) is passed on and ignored by update.
                    if (bytesRead == -1L) totalBytesRead = fullLength else totalBytesRead += bytesRead
                    update(url, totalBytesRead, fullLength)
                    return bytesRead
                }
            }.buffer()
        }

        override fun contentType(): MediaType? = body.contentType()

        override fun contentLength(): Long = body.contentLength()

        override fun source(): BufferedSource = bufferedSource
    }

    companion object {
        private val listeners = ConcurrentHashMap<String, UIonProgressListener>()
        private val progresses = ConcurrentHashMap<String, Long>()
        private val handler = Handler(Looper.getMainLooper())

        /**
         * Reads that happen before this call find no listener and are dropped; a second call for
         * the same URL replaces the listener.
         */
        fun expect(url: String, listener: UIonProgressListener) {
            listeners[url] = listener
        }

        /**
         * Clearing the stored step lets a later load of the same URL report from its first read
         * again.
         */
        fun forget(url: String) {
            listeners.remove(url)
            progresses.remove(url)
        }

        private fun update(url: String, bytesRead: Long, fullLength: Long) {
            val listener = listeners[url] ?: return
            // Without a known length there is no share to report.
            if (fullLength <= 0) return
            val step = listener.getGranualityPercentage()
            // With step 5, 2600 of 10000 bytes gives 100*2600/10000/5 = 5.2, stored as step 5; a
            // step of 0 or less uses the raw byte count, reporting every read that adds bytes.
            val current = if (step <= 0f) bytesRead else (100f * bytesRead / fullLength / step).toLong()
            // put returns the previous step, so a read in the same step is skipped; the first read
            // (no previous value) and the read reaching fullLength post anyway.
            if (bytesRead < fullLength && progresses.put(url, current) == current) return
            // The listener was captured above, so the post still reaches it if forget() runs
            // meanwhile.
            handler.post { listener.onProgress(bytesRead, fullLength) }
        }
    }
}
