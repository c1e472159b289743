/*
 * Uses Gson's SerializedName rather than kotlinx.serialization, so termsIdentifiers is written as
 * terms_identifiers.
 */
package com.ralrarix.data.entity.request.auth

import com.google.gson.annotations.SerializedName

data class TermsRequest(
    @SerializedName("terms_identifiers")
    val termsIdentifiers: List<String>
)
