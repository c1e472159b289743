/*
 * After a 1.5-second pause, opens the system location-source settings screen so the user can
 * switch location on.
 */
package com.syledex.mkseo.passorder.presentation.ui.main.map

import android.content.Intent
import android.provider.Settings

import kotlinx.coroutines.delay

internal suspend fun StoreSearchMapActivity.onGpsOff() {
    delay(1500)
    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
    startActivity(intent)
}
