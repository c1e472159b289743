// Stand-in for com.kakao.sdk.user.model.User and Account of the Kakao SDK (not served by any
// registry): the signed-in Kakao user and the account details the app reads.
package com.kakao.sdk.user.model

class User(
    val kakaoAccount: Account?,
)

class Account(
    val gender: Gender?,
)
