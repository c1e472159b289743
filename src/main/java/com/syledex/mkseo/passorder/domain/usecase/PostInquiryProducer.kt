/*
 * Sends a user inquiry as multipart text parts and reports the outcome through the channel of the
 * producer that calls execute. The reasons are joined by PostInquiryContents and then sent with
 * the inquiry kind and the device details. A 401 response triggers one token refresh and a single
 * resend. Success emits true, and any other outcome closes the channel with the error.
 */
package com.syledex.mkseo.passorder.domain.usecase

import android.os.Build
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.domain.enumset.user.EnumInquiryKind
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.HttpException

internal class PostInquiryProducer(
    private val reason: List<String>,
    private val kind: EnumInquiryKind,
    private val useCase: UserUseCase
) {
    suspend fun ProducerScope<Boolean>.execute() {
        Dlog.i("유저가 체크하고 따로 작성한 문의사항 내역 : ${reason}")

        // Joining the reasons runs on the Default dispatcher, away from the caller's context.
        val contents = withContext(Dispatchers.Default) {
            PostInquiryContents(reason).build()
        }

        Dlog.i("문의사항 내역 : $contents")

        val params = hashMapOf<String, RequestBody>()

        params["contents"] = contents.toRequestBody("text/plain".toMediaTypeOrNull())
        // The kind is sent as its enum ordinal, so reordering EnumInquiryKind changes the number
        // the server receives.
        params["kind"] =
            kind.ordinal.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        params["device_code"] =
            Build.MODEL.toRequestBody("text/plain".toMediaTypeOrNull())
        params["app_version"] =
            "2.92.1".toRequestBody("text/plain".toMediaTypeOrNull())
        params["os_version"] =
            Build.VERSION.SDK_INT.toString().toRequestBody("text/plain".toMediaTypeOrNull())


        runCatching {
            with(useCase) users@ {
                userRepo.postInquiry(params, null)
            }
        }.recoverCatching { cause ->
            // On 401 the token is refreshed and the request is sent once more
            when(cause) {
                is HttpException -> if (cause.code() == 401) {
                    with(useCase) users@ {
                        sharedRepo.refreshUserToken()
                        userRepo.postInquiry(params, null)
                    }
                } else { throw cause }
                else -> throw cause
            }
        }
            .onSuccess { result ->
                trySend(true)
                // Closing after the single value ends the stream, and close(cause) on failure
                // makes collectors see the exception instead.
                close()
            }
            .onFailure { cause ->
                close(cause)
            }

        awaitClose()
    }
}
