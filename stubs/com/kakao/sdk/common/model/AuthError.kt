// Stand-in for com.kakao.sdk.common.model.AuthError of the Kakao SDK (not served by any registry):
// a sign-in failure answered by the Kakao auth server, with the HTTP status and the server's reply.
package com.kakao.sdk.common.model

class AuthError(
    val statusCode: Int,
    val response: AuthErrorResponse,
) : Throwable(response.errorDescription)

class AuthErrorResponse(
    val errorDescription: String?,
)
