/*
 * Opens a KakaoTalk channel from any Context. It tries the kakaoplus deep link first, and if
 * starting that activity throws, it opens the channel's web page instead.
 */
package com.ralrarix.core.common.util

import android.content.Context
import android.content.Intent
import android.net.Uri

object KakaoChannelUtil {
    private const val SYLEDEX_CHANNEL_ID = "_xExample"

    /**
     * 카카오채널 열기 (카카오 앱 실행 실패 시 웹으로 연다)
     */
    fun openKakaoChannel(context: Context) {

        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("kakaoplus://plusfriend/friend/$SYLEDEX_CHANNEL_ID"))
            // NEW_TASK lets a non-Activity context, such as an application context, start the
            // activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e : Exception){
            Dlog.e(e)
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://pf.kakao.com/$SYLEDEX_CHANNEL_ID")));
        }
    }
}
