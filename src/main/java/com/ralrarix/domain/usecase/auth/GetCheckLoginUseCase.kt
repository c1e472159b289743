/*
 * Turns the repository's login check into one Int: a UserValid status built from isLogin and
 * ordering on success, the raw HTTP code for 500–600 errors, and INVALID or ERROR otherwise. The
 * call runs on the IO dispatcher, and runCatching turns anything checkLogin throws into a failed
 * result instead of letting it escape.
 */
package com.ralrarix.domain.usecase.auth

import com.ralrarix.core.common.util.Dlog
import com.ralrarix.domain.enumset.server.StatusCheckLogin
import com.ralrarix.domain.enumset.server.UserValid
import com.ralrarix.domain.repository.UserRepository
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * 이메일 또는 전화번호를 통해 사용자의 로그인 상태 및 주문 가능 상태를 서버에 확인하는 UseCase입니다.
 *
 * 서버로부터 응답받은 정보를 기반으로 상태값(예: [UserValid.VALID_LOGIN_ORDERING])을 반환합니다.
 */
class GetCheckLoginUseCase @Inject constructor(
    @Named("User") private val userRepo: UserRepository
) {
    suspend operator fun invoke(
        email: String? = null,
        phone: String? = null
    ): Int = withContext(Dispatchers.IO) {
        val result = runCatching {
            userRepo.checkLogin(
                loginId = email,
                phone = phone
            )
        }

        // Each branch returns from withContext directly, so the failure handling below runs only
        // when the call threw; for example, isLogin true and ordering false gives
        // VALID_LOGIN_NOT_ORDERING.status.
        result.onSuccess { response ->
            return@withContext when {
                !response.isLogin && !response.ordering -> UserValid.VALID_NOT_LOGIN_NOT_ORDERING.status
                !response.isLogin && response.ordering -> UserValid.VALID_NOT_LOGIN_ORDERING.status
                response.isLogin && !response.ordering -> UserValid.VALID_LOGIN_NOT_ORDERING.status
                else -> UserValid.VALID_LOGIN_ORDERING.status
            }
        }

        // Only an HttpException is inspected for its status code; any other throwable yields
        // UserValid.ERROR.status.
        result.onFailure { throwable ->
            if (throwable is HttpException) { // 서버에러 or 에러
                // A 404 or any code outside 500–600 is logged and ends as INVALID; a code from 500
                // to 600 is returned as is, so 503 yields 503, and callers must tell it apart from
                // UserValid statuses.
                when (throwable.code()) {
                    404 -> Dlog.e(StatusCheckLogin.STATUS404.message)
                    in 500..600 -> return@withContext throwable.code()
                    else -> Dlog.e("ServerError")
                }

                return@withContext UserValid.INVALID.status
            } else return@withContext UserValid.ERROR.status// 에러
        }

        return@withContext UserValid.INVALID.status
    }
}
