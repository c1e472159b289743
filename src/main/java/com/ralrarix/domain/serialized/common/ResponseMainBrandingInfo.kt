/*
 * Gson-mapped user summary of benefits, nickname, order count and identifier, which Parcelize lets
 * Android components pass.
 */
package com.ralrarix.domain.serialized.common

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class ResponseMainBrandingInfo(
    @SerializedName("accumulate_benefits")
    val benefits: Float,
    @SerializedName("nickname")
    val nickname: String,
    @SerializedName("order_count")
    val orderCount: Int,
    @SerializedName("user_identifier")
    val userIdentifier: String
) : Parcelable
