/*
 * Each constant wraps a Kakao SDK Gender, so the lookup below can map that value back to a
 * constant.
 */
package com.ralrarix.domain.enumset.user

import com.kakao.sdk.user.model.Gender

enum class GenderType(val kakaoGender: Gender) {
    MALE(Gender.MALE),
    FEMALE(Gender.FEMALE);

    companion object {
        /**
         * Scans entries in order; a null gender, or one with no matching constant, yields null.
         */
        fun getInstanceByKakaoGender(gender: Gender?): GenderType? {
            for (type in entries) {
                if (type.kakaoGender == gender) {
                    return type
                }
            }
            return null
        }
    }
}
