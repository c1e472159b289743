/*
 * Carries a single Gson-parsed flag read from the is_exist JSON key.
 */
package com.ralrarix.domain.serialized.store

import com.google.gson.annotations.SerializedName

data class ResponseIsBlackList(
    @SerializedName("is_exist") val isExist: Boolean
)
