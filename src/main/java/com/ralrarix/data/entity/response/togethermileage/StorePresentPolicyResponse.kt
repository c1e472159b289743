/*
 * Gson-mapped per-store flag for whether presents are available; JSON store_id maps to
 * storeIdentifier.
 */
package com.ralrarix.data.entity.response.togethermileage

import com.google.gson.annotations.SerializedName

data class StorePresentPolicyResponse(
    @SerializedName("id")
    val id: String,

    @SerializedName("store_id")
    val storeIdentifier: String,

    @SerializedName("available_present")
    val availablePresent: Boolean
)
