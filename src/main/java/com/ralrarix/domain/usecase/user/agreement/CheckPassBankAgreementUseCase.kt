/*
 * Asks the user repository whether the PassBank terms are agreed, wrapping the answer in a Result
 * that holds any thrown exception instead of propagating it.
 */
package com.ralrarix.domain.usecase.user.agreement

import com.ralrarix.core.common.constant.AgreementExposureValue
import com.ralrarix.domain.repository.UserRepository
import javax.inject.Inject
import javax.inject.Named

class CheckPassBankAgreementUseCase @Inject constructor(
    @Named("User") private val userRepository: UserRepository,
) {
    suspend operator fun invoke(): Result<Boolean> = runCatching {
        // 패스뱅크 이용약관 동의 여부 확인
        userRepository.checkUserAgreement(
            AgreementExposureValue.PASSBANK,
        )
    }
}
