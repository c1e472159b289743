/*
 * Records the user's consent to event push notifications, and to marketing as well when it was not
 * already given, by serializing agreement records and sending them through the user repository;
 * any thrown error comes back as a failed Result.
 */
package com.ralrarix.domain.usecase.user.agreement

import com.ralrarix.core.common.constant.IdentifierValue
import com.ralrarix.domain.model.user.AgreementDump
import com.ralrarix.domain.model.user.AgreementDump.Companion.serializeAgreementDumps
import com.ralrarix.domain.repository.UserRepository
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class AgreeMarketingAndEventNotificationAgreementUseCase @Inject constructor(
    @Named("User") private val userRepository: UserRepository
) {

    suspend operator fun invoke(
        originalIsAgreeMarketing: Boolean
    ): Result<Unit> = runCatching {
        buildList {
            // The marketing entry is added only when the caller says it was not agreed before, so
            // the list holds one or two entries.
            if (originalIsAgreeMarketing.not()) {
                add(
                    AgreementDump(
                        IdentifierValue.MARKETING_AGREEMENT_IDENTIFIER,
                        agreement = true
                    )
                )
            }
            add(
                AgreementDump(
                    "9b4dd819-f432-442a-86bf-574ee838a82c",
                    agreement = true
                )
            )
        }.let { serializeAgreementDumps(it) }.let {
            userRepository.alertUserEventPush(it)
        }
    }

}
