// Stand-in for com.kakao.sdk.common.KakaoSdk of the Kakao SDK (not served by any registry):
// records the app key the app starts the SDK with.
package com.kakao.sdk.common

import android.content.Context

object KakaoSdk {
    var appKey: String? = null
        private set

    fun init(context: Context, appKey: String) {
        this.appKey = appKey
    }
}
