/*
 * Stops requests before they reach the network when the device reports no connected transport,
 * throwing NoConnectivityException. Otherwise it sends them with a Connection: close header.
 * isConnected decides this from ConnectivityManager, using network capabilities on Android 10 and
 * later and the older NetworkInfo call below that.
 */
package com.syledex.mkseo.passorder.gateway.interceptor

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import com.ralrarix.core.common.exception.NoConnectivityException
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class NetworkConnectionInterceptor @Inject constructor(
    @ApplicationContext private val context: Context
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        if (!isConnected()) {
            throw NoConnectivityException()
        }
        // Asks the server to close the connection after this exchange instead of keeping it open
        // for reuse.
        val newRequest = chain.request().newBuilder().addHeader(
            "Connection",
            "close"
        ).build()
        return chain.proceed(newRequest)
    }

    private fun isConnected(): Boolean {

        // A failed service lookup or cast is caught here and falls through to return false.
        val manager = runCatching { context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager }
        if(manager.isSuccess) {
            manager.getOrThrow().also { connMgr ->
                return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // With no active network the capabilities are null, so every check is false;
                    // any one of cellular, Wi-Fi, Ethernet or VPN is enough to count as connected.
                    connMgr.getNetworkCapabilities(connMgr.activeNetwork).let { networkCapabilities ->
                        networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true  // cellular
                                || networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true // Wifi
                                || networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true // Ethernet
                                || networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true // VPN
                    }
                } else {
                    connMgr.activeNetworkInfo.let { networkInfo ->
                        @Suppress("DEPRECATION")
                        networkInfo != null && networkInfo.isConnected
                    }
                }
            }
        }
        return false
    }
}
