/*
 * Sign-up request body holding a name, serialized under its property name.
 */
package com.ralrarix.data.entity.request.passmoney

import kotlinx.serialization.Serializable

@Serializable
data class PassMoneyUserSignUpRequestBody(
    val name: String = "",
)
