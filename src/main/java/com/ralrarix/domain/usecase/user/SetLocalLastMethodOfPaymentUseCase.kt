/*
 * Stores the last payment method as a nullable Int on the shared preference repository, assigning
 * null as is and checking no range.
 */
package com.ralrarix.domain.usecase.user

import com.ralrarix.domain.repository.SharedPrefRepository
import javax.inject.Inject
import javax.inject.Named

class SetLocalLastMethodOfPaymentUseCase @Inject constructor(
    @Named("SharedPref") private val sharedPrefRepo: SharedPrefRepository,
) {
    operator fun invoke(methodOfPayment: Int?) {
        sharedPrefRepo.lastMethodOfPayment = methodOfPayment
    }
}
