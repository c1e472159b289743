/*
 * Reads the stored flag for whether a 100-won event menu was bought at first purchase.
 */
package com.ralrarix.domain.usecase.event.event100won

import com.ralrarix.domain.repository.SharedPrefRepository
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class GetIsBought100WonEventMenuAtFirstPurchaseUseCase @Inject constructor(
    @Named("SharedPref") private val sharedPrefRepository: SharedPrefRepository
) {

    /**
     * Returns the repository's nullable value unchanged, so callers must handle null.
     */
    operator fun invoke(): Boolean? {
        return sharedPrefRepository.getIsBought100WonEventMenuAtFirstPurchase()
    }

}
