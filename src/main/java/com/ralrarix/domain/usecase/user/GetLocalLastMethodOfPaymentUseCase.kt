/*
 * Returns the repository's nullable lastMethodOfPayment Int unchanged; no mapping of the number
 * happens here.
 */
package com.ralrarix.domain.usecase.user

import com.ralrarix.domain.repository.SharedPrefRepository
import javax.inject.Inject
import javax.inject.Named

class GetLocalLastMethodOfPaymentUseCase @Inject constructor(
    @Named("SharedPref") private val sharedPrefRepo: SharedPrefRepository
) {

    operator fun invoke(): Int? {
        return sharedPrefRepo.lastMethodOfPayment
    }
}
