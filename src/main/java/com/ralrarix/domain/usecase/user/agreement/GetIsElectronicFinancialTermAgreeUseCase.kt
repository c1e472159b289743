/*
 * Determines whether the electronic financial terms are agreed, checking the cached
 * shared-preference agreements first and querying the user repository only when no cached entry
 * matches; failures come back as a failed Result.
 */
package com.ralrarix.domain.usecase.user.agreement

import com.ralrarix.domain.repository.SharedPrefRepository
import com.ralrarix.domain.repository.UserRepository
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class GetIsElectronicFinancialTermAgreeUseCase @Inject constructor(
    @Named("SharedPref") private val sharedPrefRepository: SharedPrefRepository,
    @Named("User") private val userRepository: UserRepository,
) {
    suspend operator fun invoke(): Result<Boolean> = runCatching {
        // 전자금융이용약관 동의 여부 확인
        sharedPrefRepository.sharedPrefUserInfo.agreements.firstOrNull {
            it.terms_identifier == "74ab4c51-b941-45aa-bb5d-c578ec1f69fd"
        }?.let { return@runCatching it.agreement }
        // With no cached entry, agreement is reported as true only when the repository finds no
        // term for this identifier.
        userRepository.getTermByIdentifier("74ab4c51-b941-45aa-bb5d-c578ec1f69fd") == null
    }
}
