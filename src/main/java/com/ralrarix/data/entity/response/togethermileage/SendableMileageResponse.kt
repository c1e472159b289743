/*
 * Gson-mapped reply listing sendable point items alongside a maximum-benefit total; each item
 * converts separately to the domain model.
 */
package com.ralrarix.data.entity.response.togethermileage

import com.google.gson.annotations.SerializedName

data class SendableMileageResponse(
    @SerializedName("total_passorder_point_maximum_benefit")
    val totalPassPointMaximum: Int,

    @SerializedName("sendable_points")
    val sendableItems: List<SendableMileageItemResponse>
)
