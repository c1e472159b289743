/*
 * Reads the locally stored promotion-on flag that SetLocalIsKarrotSharingPromotionOnUseCase
 * writes.
 */
package com.ralrarix.domain.usecase.collectingmarket

import com.ralrarix.domain.repository.SharedPrefRepository

import javax.inject.Inject
import javax.inject.Named

class GetLocalIsKarrotSharingPromotionOnUseCase @Inject constructor(
    @Named("SharedPref") private val sharedRepo: SharedPrefRepository
) {
    operator fun invoke() = sharedRepo.localIsKarrotSharingPromotionOn
}
