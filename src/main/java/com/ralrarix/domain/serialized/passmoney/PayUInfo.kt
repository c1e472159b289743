/*
 * Gson-parsed user identifier, key and code. Every field is nullable, so a missing key yields
 * null.
 */
package com.ralrarix.domain.serialized.passmoney

import com.google.gson.annotations.SerializedName

data class PayUInfo(@SerializedName("user_identifier") val userIdentifier: String?,
                    @SerializedName("user_key") val userKey: String?,
                    @SerializedName("code") val code: Int?)
