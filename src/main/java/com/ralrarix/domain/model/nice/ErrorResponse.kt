/*
 * Reads an error code and message from JSON; both are nullable and default to null.
 */
package com.ralrarix.domain.model.nice

import com.google.gson.annotations.SerializedName

data class ErrorResponse(
    @SerializedName("code") val code: String? = null,
    @SerializedName("message") val message: String? = null,
)
