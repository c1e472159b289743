/*
 * Gson fills this from a reorder validation response: a message plus a store identifier.
 */
package com.ralrarix.domain.serialized.order

import com.google.gson.annotations.SerializedName

data class ResponseValidationReorder(
    @SerializedName("msg")
    val msg: String,
    @SerializedName("store_identifier")
    val storeIdentifier: String)
