/*
 * Kakao SDK share callback: nullable SharingResult on success, nullable Throwable on error, or
 * unavailability.
 */
package com.ralrarix.domain.listener

import com.kakao.sdk.share.model.SharingResult

interface KakaoShareListener {
    /**
     * 성공시
     */
    fun onSuccess(sharingResult: SharingResult?)

    /**
     * 에러
     */
    fun onError(error: Throwable?)

    /**
     * 카카오톡 설치 불가
     */
    fun disableSharingKakao()
}
