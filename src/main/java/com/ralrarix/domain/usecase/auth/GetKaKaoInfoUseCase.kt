/*
 * Fetches a KaKaoAccount from the auth repository for a given access token and returns it inside a
 * Result.
 */
package com.ralrarix.domain.usecase.auth

import com.ralrarix.domain.model.user.KaKaoAccount
import com.ralrarix.domain.repository.AuthsRepository
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class GetKaKaoInfoUseCase @Inject constructor(
    @Named("Auth")
    private val authsRepository: AuthsRepository
) {
    /**
     * The token is passed on unchanged, and a thrown exception becomes a failed Result instead of
     * reaching the caller.
     */
    suspend operator fun invoke(
        kaKaoAccessToken: String
    ): Result<KaKaoAccount> = runCatching {
        authsRepository.getKaKaoInfo(kaKaoAccessToken)
    }
}
