/*
 * Copies the serialized order response into its domain model field by field; JvmName sets the Java
 * class name for these top-level functions.
 */
@file:JvmName("PostKiccOrderResponseKt")

package com.ralrarix.data.entity.response.kicc

import com.ralrarix.domain.model.kicc.PostKiccOrderResponseModel

fun PostKiccOrderResponse.toModel(): PostKiccOrderResponseModel {
    return PostKiccOrderResponseModel(
        responseCode = responseCode,
        responseMessage = responseMessage,
        authPageUrl = authPageUrl
    )
}
