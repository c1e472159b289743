/*
 * Gets the device location once for an activity and reports it through listener callbacks. Attach
 * listeners with the chaining setters before calling run. run checks location permission and
 * whether the GPS provider is on, then asks the fused location client for the last known location.
 * If none is cached, it requests high-accuracy updates on the main looper and stops after the
 * first result. A lifecycle observer drops that request if the activity is destroyed first.
 * Failures go to the fail listener, and a listener that was never set is simply skipped.
 */
package com.ralrarix.core.common.gps

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Looper
import android.location.LocationManager

import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority

class PassOrderGps(
    private val activity: Activity
            ) {

    internal var fusedLocationClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(activity)

    internal var gpsSuccessCallbackListener: GpsSuccessCallbackListener? = null
    private var gpsFailCallbackListener: GpsFailCallbackListener? = null


    fun run() {
        // With neither fine nor coarse permission granted, only the denied callback fires and no
        // location work starts.
        if (!checkLocationPermission()) {
            gpsFailCallbackListener?.onLocationPermissionDenied()
            return
        }

        val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Only the GPS provider is checked; if it is off, onGpsOff is reported and nothing is
        // requested.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            gpsFailCallbackListener?.onGpsOff()
            return
        }

        // An activity that is not a LifecycleOwner ends the call with no callback at all, because
        // the update path below needs the lifecycle.
        val lifecycle = (activity as? LifecycleOwner)?.lifecycle ?: return
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) return

        fusedLocationClient.lastLocation
            .addOnSuccessListener { location ->
                if (location != null) {
                    gpsSuccessCallbackListener?.onSuccessGpsLocation(location.latitude, location.longitude)
                } else {
                    // The task can finish after the activity is gone, so the state is checked
                    // again before registering updates.
                    if (lifecycle.currentState == Lifecycle.State.DESTROYED) return@addOnSuccessListener
                    // 마지막 위치가 없으면 한 번만 위치 업데이트를 요청한다
                    val locationRequest = LocationRequest.Builder(100L)
                        .setPriority(Priority.PRIORITY_HIGH_ACCURACY)
                        .build()

                    // lateinit lets the callback refer to the observer created after it; the
                    // callback can only run after requestLocationUpdates, when the observer is
                    // already assigned.
                    lateinit var lifecycleObserver: LifecycleEventObserver
                    val locationCallback = object : LocationCallback() {
                            override fun onLocationResult(locationResult: LocationResult) {
                                // A result without a location is ignored, and updates keep running
                                // until one arrives.
                                locationResult.lastLocation?.let { location ->
                                    gpsSuccessCallbackListener?.onSuccessGpsLocation(
                                        location.latitude,
                                        location.longitude
                                    )
                                    // Removing updates and the observer after the first fix makes
                                    // the request one-shot; otherwise updates at the 100 ms
                                    // interval would keep calling the success listener.
                                    fusedLocationClient.removeLocationUpdates(this)
                                    lifecycle.removeObserver(lifecycleObserver)
                                }
                            }
                        }
                    // On ON_DESTROY the pending update request is removed, so no result reaches a
                    // destroyed activity.
                    lifecycleObserver = LifecycleEventObserver { _, event ->
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            fusedLocationClient.removeLocationUpdates(locationCallback)
                        }
                    }
                    lifecycle.addObserver(lifecycleObserver)

                    fusedLocationClient.requestLocationUpdates(
                        locationRequest,
                        locationCallback,
                        Looper.getMainLooper()
                    )
                }
            }
            .addOnFailureListener {
                // Fires when the lastLocation task fails; an empty but successful result takes the
                // update path instead.
                gpsFailCallbackListener?.onFailGpsLocation()
            }
    }

    private fun checkLocationPermission(): Boolean {
        val finePermission = ContextCompat.checkSelfPermission(
            activity,
            android.Manifest.permission.ACCESS_FINE_LOCATION
        )
        val coarsePermission = ContextCompat.checkSelfPermission(
            activity,
            android.Manifest.permission.ACCESS_COARSE_LOCATION
        )
        // Either permission alone is enough to return true.
        return finePermission == PackageManager.PERMISSION_GRANTED || coarsePermission == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Returns this, so calls chain, e.g.
     * PassOrderGps(activity).setOnGpsFail(f).setOnGpsSuccess(s).run().
     */
    fun setOnGpsFail(listener: GpsFailCallbackListener): PassOrderGps = apply {
        this.gpsFailCallbackListener = listener
    }

    fun setOnGpsSuccess(listener: GpsSuccessCallbackListener): PassOrderGps = apply {
        this.gpsSuccessCallbackListener = listener
    }
}
