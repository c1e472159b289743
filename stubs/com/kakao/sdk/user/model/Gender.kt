// Stand-in for the Kakao SDK v2 (com.kakao.sdk:v2-user) class com.kakao.sdk.user.model.Gender,
// which no public registry serves. Only the members the app uses.
package com.kakao.sdk.user.model

enum class Gender {
    MALE,
    FEMALE,
}
