/*
 * Reads the visitor marketing agreement flag from the shared-preferences repository and returns
 * its nullable Boolean unchanged, so callers must handle null.
 */
package com.ralrarix.domain.usecase.visitor

import com.ralrarix.domain.repository.SharedPrefRepository
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class GetIsVisitorMarketingAgreeUseCase @Inject constructor(
    @Named("SharedPref") private val sharedPrefRepo: SharedPrefRepository
) {
    operator fun invoke(): Boolean? {
        return sharedPrefRepo.getIsVisitorMarketingAgreed()
    }
}
