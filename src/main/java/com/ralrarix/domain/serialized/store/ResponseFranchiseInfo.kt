/*
 * Holds franchise details read through Gson, whose SerializedName keys map the snake_case JSON
 * fields onto these property names.
 */
package com.ralrarix.domain.serialized.store

import com.google.gson.annotations.SerializedName

data class ResponseFranchiseInfo(
    @SerializedName("identifier") val franchiseIdentifier: String,
    @SerializedName("name") val franchiseName: String,
    @SerializedName("created_date") val createdDate: String,
    @SerializedName("init_regular_payment") val initRegularPayment: String, // 첫 결제일
    @SerializedName("access_modifications_menus") val accessModificationsMenus: Boolean,
)
