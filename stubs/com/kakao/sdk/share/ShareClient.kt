// Stand-in for com.kakao.sdk.share.ShareClient of the Kakao SDK (not served by any registry).
// Sharing through KakaoTalk is not available in this build: it is reported unavailable, and a
// share request calls back with an error.
package com.kakao.sdk.share

import android.content.Context
import com.kakao.sdk.share.model.SharingResult

class ShareClient private constructor() {

    fun isKakaoTalkSharingAvailable(context: Context): Boolean = false

    @JvmOverloads
    fun shareCustom(
        context: Context,
        templateId: Long,
        templateArgs: Map<String, String>? = null,
        serverCallbackArgs: Map<String, String>? = null,
        callback: (sharingResult: SharingResult?, error: Throwable?) -> Unit,
    ) {
        callback(null, UnsupportedOperationException("KakaoTalk sharing is not available"))
    }

    companion object {
        @JvmStatic
        val instance: ShareClient by lazy { ShareClient() }
    }
}
