/*
 * Wraps a phone-number update in a cold Flow. The number becomes one text/plain form part under
 * the key phone. CoroutineApi runs putUserPhoneInfoMsg with putUserPhoneInfoRefresh as its refresh
 * step, and the resulting ApiResult is emitted once.
 */
package com.ralrarix.data.repository

import com.ralrarix.domain.model.msg.Msg
import com.ralrarix.domain.util.ApiResult
import com.ralrarix.domain.util.CoroutineApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

fun AuthsRepositoryImpl.putUserPhoneInfoFlow(
    phone: String
): Flow<ApiResult<Msg>> =
    flow {
        // The map always holds exactly this one entry.
        val textHashMap = HashMap<String, RequestBody>()
        textHashMap["phone"] =
            phone.toRequestBody("text/plain".toMediaTypeOrNull())

        val result = CoroutineApi(
            {
                putUserPhoneInfoMsg(
                    textHashMap
                )
            }
        ).ApiBuilder()
            .refresh({ putUserPhoneInfoRefresh() })
            .build()

        emit(result)
    }
