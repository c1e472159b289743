/*
 * Stores the given visitor marketing agreement value through the shared-preferences repository,
 * the write side of the flag that the get and clear use cases read and reset.
 */
package com.ralrarix.domain.usecase.visitor

import com.ralrarix.domain.repository.SharedPrefRepository
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class UpdateIsVisitorMarketingAgreeUseCase @Inject constructor(
    @Named("SharedPref") private val sharedPrefRepo: SharedPrefRepository
) {
    operator fun invoke(isAgreed: Boolean) {
        sharedPrefRepo.setIsVisitorMarketingAgreed(isAgreed)
    }
}
