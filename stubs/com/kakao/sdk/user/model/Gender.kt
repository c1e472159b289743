// Stand-in for com.kakao.sdk.user.model.Gender of the Kakao SDK (not served by any registry).
package com.kakao.sdk.user.model

enum class Gender {
    MALE,
    FEMALE,
}
