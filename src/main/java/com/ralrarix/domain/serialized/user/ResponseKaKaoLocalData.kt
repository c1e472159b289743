/*
 * Decodes a Gson response into a total count and a list of documents, each with string x and y
 * values and two addresses.
 */
package com.ralrarix.domain.serialized.user

import com.google.gson.annotations.SerializedName

data class ResponseKaKaoLocalData(
    val meta: KaKaoMeta,
    val documents: List<KaKaoDocuments>
) {
    data class KaKaoMeta(
        @SerializedName("total_count") val totalCount: Int,
    )

    data class KaKaoDocuments(
        @SerializedName("address_name") val addressName: String,
        val x: String,
        val y: String,
        @SerializedName("address") val localAddress: KaKaoAddress,
        @SerializedName("road_address") val roadAddress: KaKaoAddress,
    ) {
        data class KaKaoAddress(@SerializedName("address_name") val addressName: String)
    }
}
