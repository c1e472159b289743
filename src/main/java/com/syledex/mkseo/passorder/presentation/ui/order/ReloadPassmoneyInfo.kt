/*
 * Reloads Passmoney info by rerunning getPassmoneyInfoAndUpdateUI.
 */
package com.syledex.mkseo.passorder.presentation.ui.order

suspend fun PayActivityKt.reloadPassmoneyInfoAndUpdateUI() {
    getPassmoneyInfoAndUpdateUI()
}
