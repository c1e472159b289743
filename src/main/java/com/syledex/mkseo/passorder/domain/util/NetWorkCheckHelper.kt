/*
 * Reports whether the device has an active network by asking ConnectivityManager, using the
 * capabilities API from API level Q onward and the older NetworkInfo API below it.
 */
package com.syledex.mkseo.passorder.domain.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

object NetWorkCheckHelper {

    /**
     * True when the active network runs over cellular, Wi-Fi, Ethernet or VPN; no connectivity
     * service or no active network counts as offline.
     */
    fun isConnected(context: Context): Boolean {
        val connMgr = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        // From Q onward the transport list decides, so a network with any other transport,
        // Bluetooth for example, gives false.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            connMgr.getNetworkCapabilities(connMgr.activeNetwork)?.let { networkCapabilities ->
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                        || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                        || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
            } ?: false
        } else {
            // Below Q the deprecated NetworkInfo check is used; a null info does not equal true,
            // so the result is false.
            @Suppress("DEPRECATION")
            connMgr.activeNetworkInfo?.isConnected == true
        }
    }
}
