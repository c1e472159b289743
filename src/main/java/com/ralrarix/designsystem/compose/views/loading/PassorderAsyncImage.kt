/*
 * Shows a remote image with Coil inside a Box, drawing a background layer chosen by load state
 * beneath the image. Coil's onLoading, onSuccess and onError callbacks write a remembered state,
 * and the recomposition that follows swaps that layer. The first overload takes any Coil model.
 * The second joins a base URL and a path into a string model and hands it to the first.
 */
package com.ralrarix.designsystem.compose.views.loading

import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.Coil
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import com.ralrarix.core.common.url.S3ImageBaseUrl
import com.ralrarix.designsystem.compose.theme.white
import com.ralrarix.designsystem.compose.util.AnimatedPngDecoder
import com.ralrarix.designsystem.compose.views.loading.model.PassorderImageLoadingState

@Composable
fun PassorderAsyncImage(
    model: Any?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    scale: ContentScale = ContentScale.Fit,
    alpha: Float = DefaultAlpha,
    colorFilter: ColorFilter? = null,
    filterQuality: FilterQuality = DrawScope.DefaultFilterQuality,
    placeholder: (@Composable BoxScope.() -> Unit)? = null,
    error: (@Composable BoxScope.() -> Unit)? = null,
    contentDescription: String?,
    animated: Boolean = false,
) {
    val context = LocalContext.current
    Box(
        modifier = modifier,
    ) {
        // The state is remembered with no key, so it starts as Loading on first composition and
        // later changes only through the AsyncImage callbacks below.
        var loadState by remember {
            mutableStateOf<PassorderImageLoadingState>(value = PassorderImageLoadingState.Loading)
        }
        when (loadState) {
            PassorderImageLoadingState.Loading -> {
                // When no placeholder lambda is given, PassorderLoadingPlaceholder is drawn
                // instead.
                placeholder?.invoke(this) ?: PassorderLoadingPlaceholder()

            }

            // Nothing is drawn behind the image once it has loaded, so only the image shows.
            PassorderImageLoadingState.Success -> {
                // 배경 없음..
            }

            PassorderImageLoadingState.Error -> {
                // Without a custom error lambda, a white box filling the container stands in for
                // the failed image.
                error?.invoke(this) ?: run {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(color = white),
                    )
                }
            }
        }
        // Declared after the state layer, so the Box draws the image on top of the placeholder or
        // error fill, covering the full Box.
        AsyncImage(
            model = model,
            contentDescription = contentDescription,
            imageLoader = if (animated) {
                // Animated images get their own loader with extra decoders; otherwise the app-wide
                // loader from Coil.imageLoader is used.
                ImageLoader.Builder(context).components {
                    // API levels above 28 (29 and up) decode animation through
                    // ImageDecoderDecoder; 28 and below fall back to GifDecoder.
                    if (Build.VERSION.SDK_INT > 28) add(ImageDecoderDecoder.Factory())
                    else add(GifDecoder.Factory())
                    // The animated PNG decoder is registered at every API level.
                    add(AnimatedPngDecoder.Factory())
                }.build()
            } else {
                Coil.imageLoader(context)
            },
            modifier = Modifier.fillMaxSize(),
            onLoading = {
                loadState = PassorderImageLoadingState.Loading
            },
            onSuccess = {
                loadState = PassorderImageLoadingState.Success
            },
            onError = {
                loadState = PassorderImageLoadingState.Error
            },
            alignment = alignment,
            contentScale = scale,
            alpha = alpha,
            colorFilter = colorFilter,
            filterQuality = filterQuality,
        )
    }
}

/**
 * Builds the model by plain string concatenation with no separator, so a baseUrl ending in
 * "images" and a urlPath of "a.png" give "imagesa.png"; any slash must already be in one of the
 * two parts.
 */
@Composable
fun PassorderAsyncImage(
    modifier: Modifier = Modifier,
    baseUrl: String = S3ImageBaseUrl.default,
    urlPath: String,
    alignment: Alignment = Alignment.Center,
    scale: ContentScale = ContentScale.Fit,
    alpha: Float = DefaultAlpha,
    colorFilter: ColorFilter? = null,
    filterQuality: FilterQuality = DrawScope.DefaultFilterQuality,
    placeholder: (@Composable BoxScope.() -> Unit)? = null,
    error: (@Composable BoxScope.() -> Unit)? = null,
    contentDescription: String?,
    animated: Boolean = false,
) {
    // Every other argument is passed through unchanged to the model-based overload.
    PassorderAsyncImage(
        model = baseUrl + urlPath,
        modifier = modifier,
        alignment = alignment,
        scale = scale,
        alpha = alpha,
        colorFilter = colorFilter,
        filterQuality = filterQuality,
        placeholder = placeholder,
        error = error,
        contentDescription = contentDescription,
        animated = animated,
    )
}
