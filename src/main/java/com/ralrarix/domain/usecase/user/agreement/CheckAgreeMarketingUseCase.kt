/*
 * Reads the cached user info from shared preferences and reports whether the marketing agreement
 * is on; the first entry with the marketing identifier decides, and no matching entry yields
 * false.
 */
package com.ralrarix.domain.usecase.user.agreement

import com.ralrarix.core.common.constant.IdentifierValue
import com.ralrarix.domain.repository.SharedPrefRepository
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class CheckAgreeMarketingUseCase @Inject constructor(
    @Named("SharedPref") private val sharedPrefRepository: SharedPrefRepository,
) {
    operator fun invoke(): Boolean {
        return sharedPrefRepository.sharedPrefUserInfo.agreements.firstOrNull {
            it.terms_identifier == IdentifierValue.MARKETING_AGREEMENT_IDENTIFIER
        }?.agreement ?: return false
    }
}
