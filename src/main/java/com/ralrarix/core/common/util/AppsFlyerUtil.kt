/*
 * Wraps the AppsFlyer SDK. init stores the context that sendAppsFlyerEvent needs, so events logged
 * before init are dropped without notice, and a null user id is ignored. getDeeplinkData suspends
 * until the SDK reports a deep link result. It then returns the deep link value with decoded
 * sub-parameters appended as a query, plus the request id, or null when nothing is found or an
 * error occurs.
 */
package com.ralrarix.core.common.util

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.appsflyer.attribution.AppsFlyerRequestListener
import com.appsflyer.deeplink.DeepLink
import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ralrarix.core.common.model.appsflyer.AppsFlyerDeeplinkData
import kotlinx.coroutines.suspendCancellableCoroutine
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import kotlin.coroutines.resume

object AppsFlyerUtil {

    /**
     * Because a singleton holds it, the stored Context stays alive for the whole process.
     */
    private var applicationContext: Context? = null

    fun initializeCustomerUserId(userId : String?) {
        userId?.let {
            AppsFlyerLib.getInstance().setCustomerUserId(it)
        }
    }

    fun sendAppsFlyerEvent(
        eventName: String,
        eventValues: Map<String, Any>,
        listener: AppsFlyerRequestListener? = null
    ) {
        applicationContext?.let {
            AppsFlyerLib.getInstance().logEvent(
                it, eventName, eventValues, listener)
        }
    }

    suspend fun getDeeplinkData(): AppsFlyerDeeplinkData? = suspendCancellableCoroutine { action ->
        AppsFlyerLib.getInstance().subscribeForDeepLink(object : DeepLinkListener {
            override fun onDeepLinking(deeplinkResult: DeepLinkResult) {
                when (deeplinkResult.status) {
                    DeepLinkResult.Status.FOUND -> {
                        Dlog.d("Found deep link: ${deeplinkResult.deepLink}")
                        deeplinkResult.deepLink.apply {
                            val deeplink = this.deepLinkValue
                            val requestId = this.getStringValue("request_id")
                            val appendedQueries = getAppendedQueries(this)
                            // Example: the value shop/list?x=1 with queries a=1&b=2 gives
                            // shop/list?x=1&a=1&b=2, and shop/list gives shop/list?a=1&b=2. A
                            // blank value yields null even when queries exist.
                            val deeplinkWithAppendedQueries = if (appendedQueries != null) {
                                when {
                                    !deeplink.isNullOrBlank() && deeplink.contains("?") -> {
                                        "$deeplink&$appendedQueries"
                                    }
                                    !deeplink.isNullOrBlank() -> {
                                        "$deeplink?$appendedQueries"
                                    }
                                    else -> null
                                }
                            } else {
                                deeplink
                            }?.let {
                                // Turns a blank result into null, so the data never carries an
                                // empty deep link.
                                if (it.isBlank()) {
                                    null
                                } else {
                                    it
                                }
                            }
                            val data = AppsFlyerDeeplinkData(
                                deeplinkWithAppendedQueries,
                                requestId.takeIf { it.isNullOrBlank().not() }
                            )
                            action.resume(data)
                        }
                    }

                    DeepLinkResult.Status.NOT_FOUND -> {
                        Dlog.d("Not found deep link")
                        action.resume(null)
                    }

                    DeepLinkResult.Status.ERROR -> {
                        Dlog.d("Error deep link $deeplinkResult")
                        // Only a generic exception reaches Crashlytics; the result details go to
                        // the debug log.
                        FirebaseCrashlytics.getInstance()
                            .recordException(Exception("DeepLinkResult.Status.Error"))
                        action.resume(null)
                    }

                    else -> {
                        // Other statuses also resume with null, so the caller does not stay
                        // suspended.
                        Dlog.d("Unknown deep link $deeplinkResult")
                        action.resume(null)
                    }
                }
            }
        })
    }

    /**
     * Reads deep_link_sub1 to deep_link_sub10 in order and URL-decodes each non-empty value
     * without adding a key. For example, sub1 a%3D1 and sub3 b%3D2 give a=1&b=2. Returns null when
     * no value is present.
     */
    fun getAppendedQueries(appsFlyerDeepLink: DeepLink): String? {
        return StringBuilder().apply {
            (1..10).map { "deep_link_sub$it" }.forEach {
                appsFlyerDeepLink.getStringValue(it)?.let { rawString ->
                    if (rawString.isNotEmpty()) {
                        // A malformed percent escape makes URLDecoder.decode throw, and the
                        // exception leaves this method.
                        val urlDecodedValue = URLDecoder.decode(rawString, StandardCharsets.UTF_8.name())
                        // The check looks at the text built so far rather than the index, so
                        // skipped values leave no stray leading &.
                        if (this.toString().isEmpty()) {
                            append(urlDecodedValue)
                        } else {
                            append("&$urlDecodedValue")
                        }
                    }
                }
            }
        }.toString().let {
            if (it.isNotEmpty()) {
                it
            } else null
        }
    }
    fun init(applicationContext: Context) {
        // Call this before sendAppsFlyerEvent; a later call replaces the stored context.
        this.applicationContext = applicationContext
    }
}
