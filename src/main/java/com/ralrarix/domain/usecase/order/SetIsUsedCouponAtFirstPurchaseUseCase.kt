/*
 * Records in shared preferences whether a coupon was used at the first purchase by passing the
 * flag straight to the repository.
 */
package com.ralrarix.domain.usecase.order

import com.ralrarix.domain.repository.SharedPrefRepository
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class SetIsUsedCouponAtFirstPurchaseUseCase @Inject constructor(
    @Named("SharedPref") private val sharedPrefRepository: SharedPrefRepository
) {
    operator fun invoke(isCouponUsed: Boolean) {
        sharedPrefRepository.setIsUsedCouponAtFirstPurchase(isCouponUsed)
    }
}
