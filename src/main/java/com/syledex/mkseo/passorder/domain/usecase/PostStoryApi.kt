/*
 * Uploads a story with its images from inside a channel producer. It builds the image parts, using
 * the photo-picker path when overSDK33 is true and the rotation path otherwise, plus the text
 * fields, then posts them with the stored access token. On a 401 it refreshes the token and
 * retries once. On success it sends the response and then 200 before closing; on failure it closes
 * the channel with the error.
 */
package com.syledex.mkseo.passorder.domain.usecase

import android.net.Uri

import com.ralrarix.core.common.util.Dlog
import com.ralrarix.domain.serialized.story.ResponseStoryResult

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

import retrofit2.HttpException

internal suspend fun ProducerScope<Any>.postStoryApi(
    overSDK33: Boolean,
    suc: StoreUseCase,
    photoList: List<Uri>,
    contents: String,
    storeUUID: String,
    orderUUID: String?,
    kind: Int
) {

    val requestImage = if (overSDK33) suc.makePhotoPickerUriMultiPart(photoList) else suc.makeImageMultiPart(photoList)

    val body = suc.makeStoryPartMap(
        contents,
        storeUUID,
        orderUUID,
        photoList.size.toString(),
        kind
    )

    var token = suc.sharedPrefRepo.sharedPrefToken

    Dlog.i("requestImage : $requestImage")
    Dlog.i("body : $body")

    val result: Result<ResponseStoryResult> = runCatching {
        suc.storeRepo.postStory(
            userAccessToken = token.access_token,
            body = body,
            file = requestImage
        )
    }.recoverCatching {
        //verify fail
        if (it is HttpException && it.code() == 401) {
            val refreshToken = token.refresh_token
            // The refresh has to finish before the token is read again, so that the retry carries
            // the new access token.
            suc.sharedPrefRepo.refreshUserToken(refreshToken)
            token = suc.sharedPrefRepo.sharedPrefToken
            suc.storeRepo.postStory(
                userAccessToken = token.access_token,
                body = body,
                file = requestImage
            )
        } else {
            throw it
        }
    }

    if (result.isSuccess) {
        trySend(result.getOrThrow())
        trySend(200)
        close()
    }
    result.onFailure {
        close(cause = it)
    }
    awaitClose()
}
