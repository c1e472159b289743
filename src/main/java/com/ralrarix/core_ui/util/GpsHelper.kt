/*
 * Holds a shared high-accuracy LocationRequest and helpers that check fine-location permission and
 * whether the GPS provider is on.
 */
package com.ralrarix.core_ui.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager

import androidx.core.app.ActivityCompat

import com.google.android.gms.location.LocationRequest

object GpsHelper {

    /**
     * Must be assigned before checkBaseGpsOnOff is called, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var locationManager: LocationManager

    val locationRequest = LocationRequest.create().apply {
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        // Both intervals are in milliseconds: updates every 100 ms, and never faster than every 50
        // ms.
        interval = 100
        fastestInterval = 50
    }

    /**
     * Checks only ACCESS_FINE_LOCATION, so a grant of coarse location alone returns false.
     */
    fun locationPermissionCheck(context: Context) = PackageManager.PERMISSION_GRANTED ==
            ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)

    fun checkBaseGpsOnOff()
            = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
}
