package com.ralrarix.designsystem.compose.views.appbar.model

/**
 * Leading icon of [com.ralrarix.designsystem.compose.views.appbar.PassorderAppBar]: a close
 * icon or a back chevron.
 */
enum class AppBarMode {
    Close,
    Back,
}
