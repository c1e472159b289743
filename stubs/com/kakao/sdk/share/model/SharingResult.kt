// Stand-in for the Kakao SDK v2 (com.kakao.sdk:v2-share) class com.kakao.sdk.share.model.SharingResult,
// which no public registry serves. Only the members the app uses: the intent that opens KakaoTalk.
package com.kakao.sdk.share.model

import android.content.Intent

class SharingResult(val intent: Intent)
