/*
 * Checks and requests Android runtime permissions for camera, notifications, contacts and
 * location. The check methods take a nullable Context and go through checkPermissionGranted. The
 * request methods build a list of permission names and pass it, with one of the request codes
 * here, to ActivityCompat.requestPermissions. The result arrives later in the activity's
 * onRequestPermissionsResult, tagged with that code.
 */
package com.ralrarix.core_ui.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object PermissionUtils {
    /**
     * Request codes come back with each permission result, so each one must differ from the others
     * for callers to tell the results apart.
     */
    const val PERMISSION_CAMERA_CODE = 100
    const val PERMISSION_GALLERY_CODE = 101
    const val PERMISSION_CAMERA_AND_GALLERY_CODE = 102
    const val PERMISSION_LOCATION = 103
    const val PERMISSION_READ_CONTACTS = 104
    const val PERMISSION_POST_NOTIFICATION = 105

    fun cameraPermissionCheck(context: Context?): Boolean {
        return checkPermissionGranted(context, Manifest.permission.CAMERA)
    }

    fun notificationPermissionCheck(context: Context?): Boolean {
        return checkPermissionGranted(context, Manifest.permission.POST_NOTIFICATIONS)
    }

    fun readContactsPermissionCheck(context: Context?): Boolean {
        return checkPermissionGranted(context, Manifest.permission.READ_CONTACTS)
    }

    /**
     * True if either precise or approximate location is granted, so a user who allowed only
     * approximate location still passes.
     */
    fun locationPermissionCheck(context: Context?): Boolean {
        return checkPermissionGranted(context, Manifest.permission.ACCESS_FINE_LOCATION) || checkPermissionGranted(
            context,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }

    private fun checkPermissionGranted(context: Context?, permission: String): Boolean {
        return context?.let {
            // A null context gives false, the same answer as a denied permission.
            ContextCompat.checkSelfPermission(it, permission) == PackageManager.PERMISSION_GRANTED
        } ?: false
    }

    /**
     * Asks only for CAMERA, under PERMISSION_CAMERA_CODE.
     */
    fun requestPhotoPermission(activity: Activity) {
        val permissionsToRequest = mutableListOf(Manifest.permission.CAMERA)
        requestPermissions(activity, permissionsToRequest, PERMISSION_CAMERA_CODE)
    }

    fun requestLocationPermission(activity: Activity) {
        // Both location levels are asked for in one request so the user can choose precise or
        // approximate.
        val permissionsToRequest = mutableListOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        requestPermissions(activity, permissionsToRequest, PERMISSION_LOCATION)
    }

    fun requestReadContactsPermission(activity: Activity) {
        val permissionsToRequest = mutableListOf(Manifest.permission.READ_CONTACTS)
        requestPermissions(activity, permissionsToRequest, PERMISSION_READ_CONTACTS)
    }

    fun requestPostNotificationPermission(activity: Activity) {
        val permissionsToRequest = mutableListOf(Manifest.permission.POST_NOTIFICATIONS)
        requestPermissions(activity, permissionsToRequest, PERMISSION_POST_NOTIFICATION)
    }

    private fun requestPermissions(
        activity: Activity,
        permissionsToRequest: List<String>,
        requestCode: Int
    ) {
        // Returns at once; the answer comes asynchronously to the activity's
        // onRequestPermissionsResult with requestCode.
        ActivityCompat.requestPermissions(activity, permissionsToRequest.toTypedArray(), requestCode)
    }
}
