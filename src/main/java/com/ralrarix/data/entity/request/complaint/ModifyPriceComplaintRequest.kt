/*
 * Gson wrapper that sends several ModifyPriceComplaintBody entries together under a single
 * store_identifier.
 */
package com.ralrarix.data.entity.request.complaint

import com.google.gson.annotations.SerializedName

data class ModifyPriceComplaintRequest(
    @SerializedName("store_identifier") val storeId: String,
    @SerializedName("submissions") val submissions: List<ModifyPriceComplaintBody>
)
