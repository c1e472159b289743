/*
 * Builds a multipart account-update request from whichever optional values are non-null and runs
 * it inside a cold Flow, so nothing happens until collection. Text values go into a map keyed by
 * form name, and the image becomes one form part. CoroutineApi calls putAccountInfoMsg with
 * putAccountInfoRefresh as its refresh step, and the resulting ApiResult is emitted as the flow's
 * only value.
 */
package com.ralrarix.data.repository

import android.net.Uri
import com.ralrarix.data.util.imageUriToFileNameAndRequestBody
import com.ralrarix.domain.model.msg.Msg
import com.ralrarix.domain.util.ApiResult
import com.ralrarix.domain.util.CoroutineApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

fun AuthsRepositoryImpl.putAccountInfoFlow(
    imageUri: Uri?,
    nickName: String?,
    email: String?,
    password: String?
): Flow<ApiResult<Msg>> =
    flow {
        val textHashMap = HashMap<String, RequestBody>()
        var uploadPart: MultipartBody.Part? = null

        if (imageUri != null) {
            val (fileName, fileBody) = imageUriToFileNameAndRequestBody(context, imageUri)
            // A temporary FORM builder only produces a part named media, and firstOrNull takes the
            // single part it holds.
            uploadPart = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart(
                    "media", fileName, fileBody
                ).build().parts.firstOrNull()
        }
        // Null arguments are skipped, so only supplied fields are sent.
        if (nickName != null) {
            textHashMap["user_nickname"] =
                nickName.toRequestBody("text/plain".toMediaTypeOrNull())
        }
        if (email != null) {
            textHashMap["user_email"] =
                email.toRequestBody("text/plain".toMediaTypeOrNull())
        }
        if (password != null) {
            textHashMap["password"] =
                password.toRequestBody("text/plain".toMediaTypeOrNull())
        }

        val result = CoroutineApi(
            {
                putAccountInfoMsg(
                    textHashMap,
                    uploadPart
                )
            }
        ).ApiBuilder()
            .refresh({ putAccountInfoRefresh() })
            .build()

        emit(result)
    }
