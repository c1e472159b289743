/*
 * Holds the response code, message and page URL returned for a KICC order post.
 */
package com.ralrarix.domain.model.kicc

data class PostKiccOrderResponseModel(
    val responseCode: String,
    val responseMessage: String,
    val authPageUrl: String
)
