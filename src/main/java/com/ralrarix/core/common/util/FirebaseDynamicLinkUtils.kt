package com.ralrarix.core.common.util

import android.content.Intent
import android.os.Parcel

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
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
            // DynamicLinkData keeps the dynamic link without a public getter; it is field 1, the
            // first one written to its parcel, so it is read back from there.
            dynamicLinkData?.let {
                val parcel = Parcel.obtain()
                it.writeToParcel(parcel, 0)
                parcel.setDataPosition(0)
                SafeParcelReader.validateObjectHeader(parcel)
                SafeParcelReader.createString(parcel, SafeParcelReader.readHeader(parcel)).also { parcel.recycle() }
            }
        } catch (e: Exception) {
            // A malformed payload yields null instead of propagating the exception.
            return null
        }
    }
    return dynamicLink
}
