/*
 * Holds a deep link value and a request id; either may be null.
 */
package com.ralrarix.core.common.model.appsflyer

data class AppsFlyerDeeplinkData(
    val deeplinkValue: String?,
    val requestId: String?
)
