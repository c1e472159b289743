/*
 * Clears the stored visitor marketing agreement flag through the shared-preferences repository
 * injected under the "SharedPref" name.
 */
package com.ralrarix.domain.usecase.visitor

import com.ralrarix.domain.repository.SharedPrefRepository
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class ClearIsVisitorMarketingAgreed @Inject constructor(
    @Named("SharedPref") private val sharedPrefRepo: SharedPrefRepository
) {
    operator fun invoke() {
        sharedPrefRepo.clearIsVisitorMarketingAgreed()
    }
}
