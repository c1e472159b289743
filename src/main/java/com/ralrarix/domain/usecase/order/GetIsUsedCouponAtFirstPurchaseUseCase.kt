/*
 * Reads the first-purchase coupon flag straight from shared preferences and passes the nullable
 * result through as is, so callers must handle null.
 */
package com.ralrarix.domain.usecase.order

import com.ralrarix.domain.repository.SharedPrefRepository
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class GetIsUsedCouponAtFirstPurchaseUseCase @Inject constructor(
    @Named("SharedPref") private val sharedPrefRepository: SharedPrefRepository
) {
     operator fun invoke(): Boolean? =
        sharedPrefRepository.getIsUsedCouponAtFirstPurchase()
}
