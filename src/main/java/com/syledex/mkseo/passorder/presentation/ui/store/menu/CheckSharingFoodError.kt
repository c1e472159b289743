/*
 * Receives errors caught from the menu-sharing board flow in formatMenuSharingFood.
 */
package com.syledex.mkseo.passorder.presentation.ui.store.menu

import retrofit2.HttpException

internal fun checkSharingFoodError(e: Throwable) {
    val isServer401Error = (e is HttpException)

}
