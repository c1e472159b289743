// Stand-in for com.kakao.sdk.share.model.SharingResult of the Kakao SDK (not served by any
// registry): the intent that opens KakaoTalk with the message to share.
package com.kakao.sdk.share.model

import android.content.Intent

class SharingResult(
    val intent: Intent,
)
