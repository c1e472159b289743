/*
 * Three singleton image-load states; the interface is sealed, so a when over them needs no else
 * branch.
 */
package com.ralrarix.designsystem.compose.views.loading.model

/**
 * Load state of [com.ralrarix.designsystem.compose.views.loading.PassorderAsyncImage].
 */
sealed interface PassorderImageLoadingState {
    data object Loading : PassorderImageLoadingState
    data object Success : PassorderImageLoadingState
    data object Error : PassorderImageLoadingState
}
