/*
 * Data-binding adapters that load images into an ImageView, mostly through Glide. Relative paths
 * are tried first against S3ImageBaseUrl.default; if that request fails, Glide's error() fallback
 * loads the same path from a fixed origin URL. Other adapters load full URLs, Uris or resource ids
 * as given. With usePlaceHolder, the work is deferred with post so the view's measured size can
 * shape a generated loading drawable. Exceptions inside the adapters are swallowed by runCatching,
 * and optional Crashlytics logging records which of the two URLs failed.
 */
package com.ralrarix.core_ui.bindingadapter

import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ralrarix.core.common.url.S3ImageBaseUrl
import com.ralrarix.core_ui.placeholder.createLoadingPlaceHolderAndGet

/**
 * Builds a listener that, when a load fails, sets Crashlytics keys for the error type, URL,
 * message and root causes plus any extra entries, then records a non-fatal exception wrapping the
 * GlideException. Both callbacks return false, so Glide still does its own handling: it shows the
 * error drawable or starts the fallback request.
 */
private fun createGlideErrorLoggingListener(
    errorTypeMessage: String,
    url: String,
    extraErrorInfo: Map<String, String>?
): RequestListener<Drawable> {
    return object : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable?>,
            isFirstResource: Boolean
        ): Boolean {
            FirebaseCrashlytics.getInstance().apply {
                setCustomKey("glide_error_type", errorTypeMessage)
                setCustomKey("url", url)
                setCustomKey("error_message", e?.message ?: "unknown_error")
                // With a null exception these keys get unknown_error and no_causes, so values left
                // over from an earlier failure are overwritten.
                setCustomKey("error_root_causes", e?.rootCauses?.joinToString(", ") ?: "no_causes")
                // Extra entries are applied after the fixed keys, so an entry with the same name
                // as a fixed key replaces its value.
                extraErrorInfo?.forEach { (key, value) ->
                    setCustomKey(key, value)
                }
            }.recordException(
                Exception(
                    "Glide 이미지 로딩 실패 [$errorTypeMessage]: $url",
                    e
                )
            )
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable?>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean = false
    }
}

/**
 * With requireAll = false a layout may set any subset of these attributes; data binding passes
 * null or false for the unset ones, not the Kotlin default values.
 */
@BindingAdapter(
    value = [
        "imagePath",
        "glideRequestOption",
        "usePlaceHolder",
        "placeHolderBg",
        "enableErrorLogging",
        "extraErrorInfo"
    ],
    requireAll = false
)
public fun ImageView.setImagePathWithBaseUrl(
    imagePath: String?,
    requestOptions: RequestOptions?,
    usePlaceHolder: Boolean = false,
    placeHolderBgColor: Int? = null,
    enableErrorLogging: Boolean = false,
    extraErrorInfo: Map<String, String>? = null
) {

    // The outer runCatching only covers building the request synchronously; the posted block runs
    // later, outside it, and so needs its own runCatching.
    runCatching {
        if (usePlaceHolder) {
            // post runs the block on a later main-thread message, after the view has normally been
            // measured, so width and height give the placeholder its size.
            post {
                runCatching {
                    val lifecycleOwner = (context as? androidx.lifecycle.LifecycleOwner)
                    
                    // When the posted block runs after the owning activity is destroyed, the load
                    // is skipped, because Glide.with rejects destroyed activities. If the context
                    // is not a LifecycleOwner, the check passes and the load goes ahead.
                    if (lifecycleOwner?.lifecycle?.currentState == Lifecycle.State.DESTROYED) {
                        return@post
                    }
                    
                    // The fourth argument is a quarter of the width, e.g. 200px wide gives (200 *
                    // 0.25).toInt() = 50. The one drawable serves as placeholder for both requests
                    // and as the final error image of the fallback.
                    val loadingPlaceHolder =
                        createLoadingPlaceHolderAndGet(context, width, height, (width * 0.25).toInt(), placeHolderBgColor)
                    
                    // A null imagePath clears the view instead of starting a load.
                    if (imagePath == null) {
                        Glide.with(this).clear(this)
                        return@post
                    }
                    // Both candidates share the relative path: the default base is tried first and
                    // the fixed origin only after it fails.
                    val defaultUrl = S3ImageBaseUrl.default + imagePath
                    val originalUrl = "https://static-images.example/" + imagePath
                    
                    // Glide starts the error() request only after the primary load fails. With
                    // logging on, a double failure therefore records two exceptions:
                    // default_url_failed, then original_url_failed. requestOptions is applied to
                    // each of the two builders on its own.
                    Glide.with(this)
                        .load(defaultUrl)
                        .placeholder(loadingPlaceHolder)
                        .error(
                            Glide
                                .with(this)
                                .load(originalUrl)
                                .placeholder(loadingPlaceHolder)
                                .error(loadingPlaceHolder)
                                .apply(requestOptions ?: RequestOptions())
                                .let { builder ->
                                    if (enableErrorLogging) {
                                        builder.listener(
                                            createGlideErrorLoggingListener(
                                                "original_url_failed",
                                                originalUrl,
                                                extraErrorInfo
                                            )
                                        )
                                    } else {
                                        builder
                                    }
                                }
                        )
                        .apply(requestOptions ?: RequestOptions())
                        .let { builder ->
                            if (enableErrorLogging) {
                                builder.listener(
                                    createGlideErrorLoggingListener(
                                        "default_url_failed",
                                        defaultUrl,
                                        extraErrorInfo
                                    )
                                )
                            } else {
                                builder
                            }
                        }
                        .into(this)
                }
            }
        } else {
            // Without a placeholder the load starts at once, with the same default-then-origin
            // fallback but without the lifecycle check or error logging.
            Glide.with(this)
                .load(S3ImageBaseUrl.default + imagePath)
                .error(
                    Glide
                        .with(this)
                        .load("https://static-images.example/" + imagePath)
                        .apply(requestOptions ?: RequestOptions())
                )
                .apply(requestOptions ?: RequestOptions())
                .into(this)
        }
    }
}


@BindingAdapter(
    value = [
        "imageFullPath",
        "glideRequestOption",
        "usePlaceHolder",
        "placeHolderBg"
    ],
    requireAll = false
)
/**
 * The path is loaded exactly as given, with no base prefix and no fallback request. Only the
 * posted placeholder branch checks for a destroyed lifecycle.
 */
public fun ImageView.setImageFullPathWithBaseUrl(
    imagePath: String?,
    requestOptions: RequestOptions?,
    usePlaceHolder: Boolean = false,
    placeHolderBgColor: Int? = null,
) {

    runCatching {

        if (usePlaceHolder) {
            post { runCatching {
                val lifecycleOwner = (context as? LifecycleOwner)
                
                if (lifecycleOwner?.lifecycle?.currentState == Lifecycle.State.DESTROYED) {
                    return@post
                }
                
                // Same sizing as above: a 200px wide view gives 50 as the fourth argument.
                val loadingPlaceHolder =
                    createLoadingPlaceHolderAndGet(context, width, height, (width * 0.25).toInt(), placeHolderBgColor)

                Glide.with(this)
                    .load(imagePath)
                    .placeholder(loadingPlaceHolder)
                    .apply(requestOptions ?: RequestOptions())
                    .into(this)
            } }
        } else {
            Glide.with(this)
                .load(imagePath)
                .apply(requestOptions ?: RequestOptions())
                .into(this)
        }

    }
}


@BindingAdapter(
    value = [
        "fullImagePath",
        "glideRequestOption",
        "usePlaceHolder",
        "placeHolderBg"
    ],
    requireAll = false
)
/**
 * Loads an absolute URL unchanged. The placeholder variant passes 30% of the width, e.g. (200 *
 * 0.3).toInt() = 60 for a 200px view, and reuses that drawable as the error image. There is no
 * lifecycle check before the posted load.
 */
public fun ImageView.setImagePathWithFullUrl(
    fullImagePath: String?,
    requestOptions: RequestOptions?,
    usePlaceHolder: Boolean = false,
    placeHolderBgColor: Int? = null,
): Unit {
    if (usePlaceHolder) {
        post { runCatching {
            val loadingImage =
                createLoadingPlaceHolderAndGet(context, width, height, (width * 0.3).toInt(), placeHolderBgColor)

            Glide.with(this)
                .load(fullImagePath)
                .placeholder(loadingImage)
                .error(loadingImage)
                .apply(requestOptions ?: RequestOptions())
                .into(this)
        } }
    } else {
        Glide.with(this)
            .load(fullImagePath)
            .apply(requestOptions ?: RequestOptions())
            .into(this)
    }
}

@BindingAdapter(
    value = [
        "glideImageUri",
        "glideRequestOption"
    ],
    requireAll = false
)
public fun ImageView.setGlideImageUri(
    imageUri: Uri?,
    requestOptions: RequestOptions? = null,
): Unit {
    // A null Uri returns early and leaves whatever image is already shown. In
    // setImagePathWithBaseUrl, by contrast, a null path clears the view.
    if (imageUri == null) return
    runCatching {
        Glide.with(this)
            .load(imageUri)
            .apply(requestOptions ?: RequestOptions())
            .into(this)
    }
}

@BindingAdapter(
    value = [
        "setGlideImageResource"
    ]
)
public fun ImageView.setGlideImageResource(
    imageResource: Int?
) {
    // A null id leaves the current image untouched; otherwise Glide loads the resource with
    // default options.
    imageResource?.let { resid ->
        runCatching {
            Glide.with(this)
                .load(resid)
                .into(this)
        }
    }
}


@BindingAdapter(
    value = [
        "srcDrawableRes"
    ]
)
/**
 * Sets the resource directly on the view without Glide, so no request options, placeholder or
 * Glide caching apply.
 */
public fun ImageView.setDrawableRes(drawableRes: Int) {
    setImageResource(drawableRes)
}
