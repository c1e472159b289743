package com.ralrarix.core.common.util

import android.content.Intent

import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.google.firebase.dynamiclinks.internal.DynamicLinkData

/**
 * Extracts the dynamic link from the serialized dynamic link data in the intent's extras.
 */
fun getDynamicLink(intent: Intent): String? {
    var dynamicLink: String? = null

    val extras = intent.extras
    val extraKey = "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA"

    // Deserializing only runs when the extra is present as a byte array.
    if (extras != null && extras.getByteArray(extraKey) != null) {
        dynamicLink = try {
            val dynamicLinkData = SafeParcelableSerializer.deserializeFromIntentExtra(
                intent, extraKey, DynamicLinkData.CREATOR
            )
            dynamicLinkData?.dynamicLink
        } catch (e: Exception) {
            // A malformed payload yields null instead of propagating the exception.
            return null
        }
    }
    return dynamicLink
}
