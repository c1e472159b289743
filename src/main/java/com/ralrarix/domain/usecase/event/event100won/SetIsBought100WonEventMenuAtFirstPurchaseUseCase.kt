/*
 * Writes the first-purchase 100-won event menu flag through the shared-preference repository; it
 * is the counterpart of the matching getter use case.
 */
package com.ralrarix.domain.usecase.event.event100won

import com.ralrarix.domain.repository.SharedPrefRepository
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class SetIsBought100WonEventMenuAtFirstPurchaseUseCase @Inject constructor(
    @Named("SharedPref") private val sharedPrefRepository: SharedPrefRepository
) {

    operator fun invoke(isBought: Boolean) {
        sharedPrefRepository.setIsBought100WonEventMenuAtFirstPurchase(isBought)
    }

}
