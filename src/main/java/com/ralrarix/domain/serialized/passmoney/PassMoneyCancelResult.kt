/*
 * Carries the Gson-mapped response to a cancel request, and Serializable lets it be written with
 * Java serialization.
 */
package com.ralrarix.domain.serialized.passmoney

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PassMoneyCancelResult (
        @SerializedName("msg")
        val message:String,
        @SerializedName("modified_date")
        val modifiedDate:String,
        @SerializedName("count_success_charge")
        val countSuccessCharge:Int
) : Serializable
