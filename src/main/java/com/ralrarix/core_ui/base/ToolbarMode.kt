/*
 * A sealed, parcelable set of two toolbar modes: Back and Cancel.
 */
package com.ralrarix.core_ui.base

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface ToolbarMode : Parcelable {
    @Parcelize
    data object Back : ToolbarMode
    @Parcelize
    data object Cancel : ToolbarMode
}
