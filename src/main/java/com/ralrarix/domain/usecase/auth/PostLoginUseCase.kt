/*
 * Logs a user in with an email and encrypted password, saves the returned tokens locally, and
 * reports the outcome as an integer status. The work runs on the IO dispatcher. Exceptions from
 * encryption or the login call are caught by runCatching, so callers only check the number.
 */
package com.ralrarix.domain.usecase.auth

import com.ralrarix.domain.repository.UserRepository
import com.ralrarix.domain.serialized.user.Token
import com.ralrarix.domain.util.EncryptHelperKt
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class PostLoginUseCase @Inject constructor(
    @Named("User") private val userRepo: UserRepository
) {
    suspend operator fun invoke(
        email: String,
        password: String,
        fcmToken: String? = null,
        ci: String? = null,
        verificationHmac: String? = null,
        phone: String? = null
    ): Int = withContext(Dispatchers.IO) {
        val result = runCatching {
            val encryptedPsw = EncryptHelperKt.get().encrypt(password)

            userRepo.loginEmail(
                email,
                encryptedPsw!!,
                fcmToken,
                ci,
                verificationHmac,
                phone
            )
        }

        // On success the tokens are copied into a new Token and stored before 200 is returned; the
        // storage call sits outside runCatching, so an exception there reaches the caller.
        if (result.isSuccess) {
            userRepo.setUserAccessTokenLocal(
                Token().also {
                    val resultAccessToken = result.getOrThrow()
                    it.access_token = resultAccessToken.accessToken
                    it.refresh_token = resultAccessToken.refreshToken
                    it.identifier = resultAccessToken.userIdentifier
                    it.user_account_identifier = resultAccessToken.userAccountIdentifier
                })
            200
        } else {
            // An HttpException gives back its HTTP status, such as 401; any other failure,
            // including a null encrypt result hitting !!, gives -1.
            when (val exception = result.exceptionOrNull()) {
                is HttpException -> {
                    exception.code()
                }
                else -> {
                    -1
                }
            }
        }
    }
}
