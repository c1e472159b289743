// Stand-in for com.kakao.sdk.auth.model.OAuthToken of the Kakao SDK (not served by any registry):
// the token a Kakao sign-in yields.
package com.kakao.sdk.auth.model

class OAuthToken(
    val accessToken: String,
)
