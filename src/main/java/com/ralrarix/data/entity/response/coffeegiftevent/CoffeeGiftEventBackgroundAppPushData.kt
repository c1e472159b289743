package com.ralrarix.data.entity.response.coffeegiftevent

import com.ralrarix.core.common.util.KotlinSerializationUtil
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString

/**
 * 백그라운드(앱이 꺼진 상태)에서의 푸쉬 데이터
 */
@Serializable
data class CoffeeGiftEventBackgroundAppPushData(
    @SerialName("received_date")
    val receivedDate: String?,
) {
    companion object {
        /**
         * 푸쉬 데이터 JSON 문자열에서 received_date 값을 파싱한다
         * 문자열이 null 이거나 파싱에 실패하면 null 을 반환한다
         */
        fun getReceivedDate(objectString: String?): String? {
            // Decoding errors from malformed JSON are caught here and become null instead of
            // reaching the caller.
            return runCatching {
                // runCatching is inline, so this return exits getReceivedDate itself and a null
                // string never reaches the decoder.
                KotlinSerializationUtil.defaultJson.decodeFromString<CoffeeGiftEventBackgroundAppPushData>(objectString ?: return null).receivedDate
            }.getOrNull()
        }
    }
}
