/*
 * Returns the cached marketing agreement record from the shared-preference user info, taking the
 * first entry whose identifier matches, or null when none does, so callers get the whole record
 * rather than just the flag.
 */
package com.ralrarix.domain.usecase.user.agreement

import com.ralrarix.core.common.constant.IdentifierValue
import com.ralrarix.domain.repository.SharedPrefRepository
import com.ralrarix.domain.serialized.user.Agreement
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class GetMarketingAgreementUseCase @Inject constructor(
    @Named("SharedPref") private val sharedPrefRepository: SharedPrefRepository,
) {
    operator fun invoke(): Agreement? =
        sharedPrefRepository.sharedPrefUserInfo.agreements.firstOrNull {
            it.terms_identifier == IdentifierValue.MARKETING_AGREEMENT_IDENTIFIER
        }
}
