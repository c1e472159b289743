/*
 * Encrypts the password and logs in by email. On success it saves the returned tokens locally and
 * reports HTTP 200. On an HttpException it returns the server's status code, and on any other
 * failure it returns -1.
 */
package com.syledex.mkseo.passorder.domain.usecase

import com.ralrarix.domain.serialized.user.Token
import com.ralrarix.domain.util.EncryptHelperKt
import com.syledex.mkseo.passorder.domain.util.showLog

import java.net.HttpURLConnection

import retrofit2.HttpException

suspend fun UserUseCase.loginServerRequest(password: String, email: String, fcmToken: String?, ci: String?, verificationHmac: String?, phone: String?) : Int {
	val within_confidential = EncryptHelperKt.get().encrypt(password)
	// A null result from encrypt makes the !! throw inside runCatching, so that case also ends in
	// -1.
	return runCatching { userRepo.loginEmail(email, within_confidential!!,fcmToken,ci, verificationHmac, phone) }.let {
		it.getOrNull()?.let {
				token -> val afterReplace: Token = Token().apply {
	
			access_token = token.accessToken
			refresh_token = token.refreshToken
			identifier = token.userIdentifier
			user_account_identifier = token.userAccountIdentifier
	
		}
	
			// The token is stored before 200 is returned, so a caller that sees success can read
			// it at once.
			userRepo.setUserAccessTokenLocal(afterReplace)
	
			return HttpURLConnection.HTTP_OK
	
		}?: run {
			it.exceptionOrNull()?.let {
					err ->
					if (err is HttpException) {
						"ServerError".showLog("ok")
	
						// A 401 response, for example, comes back as 401, which keeps it apart
						// from the -1 used for non-HTTP errors.
						return err.code()
	
					} else {
						return -1
					}
	
			} ?: return -1

		}
	}
}
