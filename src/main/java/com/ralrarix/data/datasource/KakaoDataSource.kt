/*
 * Starts a KakaoTalk custom-template share through the Kakao SDK's ShareClient and reports the
 * outcome to a listener. The two overloads behave the same and differ only in the listener type
 * and in what success delivers.
 */
package com.ralrarix.data.datasource

import android.content.Context
import com.kakao.sdk.share.ShareClient
import com.ralrarix.domain.listener.KakaoShareDomainListener
import com.ralrarix.domain.listener.KakaoShareListener
import javax.inject.Inject

class KakaoDataSource @Inject constructor(
    private val context: Context
) {


    /**
     * The overload is picked by the listener's static type, so a bare null listener argument is
     * ambiguous between the two.
     */
    fun shareCustomTemplate(id: Long, arguments: Map<String, String>?, callbackArguments: Map<String, String>?, listener: KakaoShareListener?) {
        // When sharing is unavailable, no share request is made and only disableSharingKakao is
        // called.
        if (ShareClient.instance.isKakaoTalkSharingAvailable(context)) {
            ShareClient.instance.shareCustom(context, id, arguments, callbackArguments) { sharingResult, error ->
                if (error == null && sharingResult != null) {
                    listener?.onSuccess(sharingResult)
                } else {
                    listener?.onError(error)
                }
            }
        } else {
            // KakaoTalk is not installed or cannot share
            listener?.disableSharingKakao()
        }
    }

    fun shareCustomTemplate(id: Long, arguments: Map<String, String>?, callbackArguments: Map<String, String>?, listener: KakaoShareDomainListener?) {
        if (ShareClient.instance.isKakaoTalkSharingAvailable(context)) {
            ShareClient.instance.shareCustom(context, id, arguments, callbackArguments) { sharingResult, error ->
                if (error == null && sharingResult != null) {
                    // Only the result's intent reaches this listener, not the whole sharing
                    // result.
                    listener?.onSuccess(sharingResult.intent)
                } else {
                    listener?.onError(error)
                }
            }
        } else {
            // KakaoTalk is not installed or cannot share
            listener?.disableSharingKakao()
        }
    }


}
