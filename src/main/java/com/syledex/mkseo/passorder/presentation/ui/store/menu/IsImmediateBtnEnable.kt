/*
 * True only when count is positive and the store's isOpen is exactly true.
 */
package com.syledex.mkseo.passorder.presentation.ui.store.menu

import com.ralrarix.domain.serialized.store.ResponseStore

internal fun isImmediateBtnEnable(count: Int, store: ResponseStore): Boolean = count > 0 && store.isOpen == true
