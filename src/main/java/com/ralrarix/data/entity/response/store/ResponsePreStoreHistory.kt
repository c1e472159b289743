/*
 * Holds one history entry's store name and counts, mapped by Gson from snake_case JSON keys.
 */
package com.ralrarix.data.entity.response.store

import com.google.gson.annotations.SerializedName

data class ResponsePreStoreHistory(
    @SerializedName("identifier") val identifier: String,
    @SerializedName("advance_store_name") val advanceStoreName: String,
    @SerializedName("total_count") val totalCount: Int,
    @SerializedName("success_count") val successCount: Int,
    @SerializedName("failure_count") val failureCount: Int,
    @SerializedName("success_user_count") val successUserCount: Int
)
