/*
 * Helpers for the payment WebView: the base URL that marks the verify page, a success text,
 * reading the msg field from a JSON error body, and decoding the JSON string read from the page.
 */
package com.ralrarix.feature.payment.webclient

import com.google.gson.Gson
import com.ralrarix.core.common.buildenv.Environments
import com.ralrarix.domain.model.common.MsgResp

import io.sentry.android.core.SentryLogcatAdapter

object PayWebClientUtil {

    val verifyBaseUrl: String = Environments.flavor.baseUrl.default
    const val SUCCESS_MESSAGE = "Verify Success"

    /**
     * Any parse exception yields null instead of being thrown.
     */
    fun crawlingErrorMessage(json: String): String? {
        try {
            val gson = Gson()
            val msgResp = gson.fromJson(json, MsgResp::class.java)
            return msgResp.msg
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * JSON 추출한 값의 유니코드 문자를 처리해주기 위한 함수
     */
    fun escapeUnicode(input: String?): String? {
        if (input == null) {
            SentryLogcatAdapter.e(javaClass.simpleName, "escapeUnicode Failed: input is null")
            return null
        }
        val sb = StringBuilder()
        var i = 0
        val replaceData1 = "\\\\\\\\".toRegex()
            .let { it.replace(input, "\\\\") } // \ 2개가 겹쳐 있을 경우, 1개로 치환
        while (i < replaceData1.length) {
            if (replaceData1[i] == '\\' && replaceData1[i + 1] == 'u' && i + 6 <= replaceData1.length &&
                replaceData1.substring(i + 2, i + 6).all { Character.digit(it, 16) >= 0 }
            ) {
                val cp = replaceData1.substring(i + 2, i + 6).toInt(16)
                sb.append(cp.toChar())
                i += 5
            } else {
                sb.append(replaceData1[i])
            }

            i++
        }
        val stringReplaceData2 = sb.toString()

        // Literal backslash-n pairs and every remaining backslash are then dropped, and the first
        // and last characters, the surrounding JSON quotes, are cut off.
        return stringReplaceData2
            .replace("(\\\\n)".toRegex(), "")
            .replace("(\\\\)".toRegex(), "")
            .let { it.substring(1, it.length - 1) } // 앞뒤 ("") 2개 제거
    }
}
