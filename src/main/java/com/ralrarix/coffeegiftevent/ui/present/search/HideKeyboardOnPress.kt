/*
 * Press handler object for gesture detection that hides the software keyboard on any press,
 * ignoring both the press scope and the offset.
 */
package com.ralrarix.coffeegiftevent.ui.present.search

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.SoftwareKeyboardController

/** 눌렀을 때 키보드 숨김 처리 */
internal class HideKeyboardOnPress(private val keyboardController: SoftwareKeyboardController?) :
    suspend PressGestureScope.(Offset) -> Unit {
  override suspend fun invoke(scope: PressGestureScope, offset: Offset) {
    // A null controller makes this a no-op.
    keyboardController?.hide()
  }
}
