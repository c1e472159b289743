/*
 * Builds the plain-text form fields for a story upload as a map from field name to a text/plain
 * request body, and adds the order identifier only when one is given.
 */
package com.syledex.mkseo.passorder.domain.usecase

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

internal suspend fun StoreUseCase.makeStoryPartMap(
    contents: String,
    storeUUID: String,
    orderUUID: String?,
    imgCount: String,
    kind: Int
): HashMap<String, RequestBody> {
    val body = HashMap<String, RequestBody>()
    body["contents"] =
        contents.toRequestBody("text/plain".toMediaTypeOrNull())
    body["store_identifier"] =
        storeUUID.toRequestBody("text/plain".toMediaTypeOrNull())
    // A null orderUUID leaves the key out of the map entirely, so no empty order field is sent.
    if (orderUUID != null)
        body["order_identifier"] =
            orderUUID.toRequestBody("text/plain".toMediaTypeOrNull())
    body["media_count"] =
        imgCount.toRequestBody("text/plain".toMediaTypeOrNull())
    body["kind"] =
        kind.toString().toRequestBody("text/plain".toMediaTypeOrNull())
    return body
}
