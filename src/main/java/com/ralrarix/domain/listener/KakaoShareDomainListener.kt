/*
 * Share callback giving a nullable Android Intent on success, a nullable error, or unavailability.
 */
package com.ralrarix.domain.listener

import android.content.Intent

interface KakaoShareDomainListener {
    /**
     * 성공시
     */
    fun onSuccess(intent: Intent?)

    /**
     * 에러
     */
    fun onError(error: Throwable?)

    /**
     * 카카오톡 설치 불가
     */
    fun disableSharingKakao()
}
