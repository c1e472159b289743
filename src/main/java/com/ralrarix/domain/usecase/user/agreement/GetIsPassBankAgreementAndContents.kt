/*
 * Builds a PassBank agreement model: it first asks the repository whether the terms are agreed
 * and, only when they are not, fetches the terms content from the first value of the agreement
 * flow; any error ends the Result as a failure.
 */
package com.ralrarix.domain.usecase.user.agreement

import com.ralrarix.core.common.constant.AgreementExposureValue
import com.ralrarix.domain.model.user.PassBankAgreementModel
import com.ralrarix.domain.repository.UserRepository
import com.ralrarix.domain.serialized.user.Agreement
import com.ralrarix.domain.util.ApiResult
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.suspendCancellableCoroutine

class GetIsPassBankAgreementAndContents @Inject constructor(
    @Named("User") private val userRepository: UserRepository,
) {
    suspend operator fun invoke(): Result<PassBankAgreementModel> = runCatching {
        val isAgreed = userRepository.checkUserAgreement(
            AgreementExposureValue.PASSBANK,
        )
        // Stays null when the user has already agreed, since no content is fetched in that case.
        var contents: Agreement? = null
        // 이용 약관이 동의가 되어 있지 않으면
        if (isAgreed.not()) {
            // 약관 내용 가져옴
            val result = userRepository.getSpecificAgreementFlow(
                AgreementExposureValue.PASSBANK,
            ).first()
            // Turns the ApiResult into a plain value: success resumes with the agreement, while
            // HTTP and other errors cancel with their exception, ending the suspension with an
            // exception that runCatching turns into a failure.
            contents = suspendCancellableCoroutine<Agreement> { continuation ->
                if (result is ApiResult.Success) {
                    continuation.resume(result.value)
                }
                if (result is ApiResult.HttpError) {
                    continuation.cancel(result.exception)
                } else if (result is ApiResult.Error) {
                    continuation.cancel(result.exception)
                }
            }
        }
        // isAgreement holds the repository answer, and agreements is filled only in the not-agreed
        // case.
        PassBankAgreementModel(
            isAgreement = isAgreed,
            agreements = contents,
        )
    }
}
