/*
 * Writes the locally stored promotion-on flag that GetLocalIsKarrotSharingPromotionOnUseCase reads
 * back, replacing whatever value was stored before.
 */
package com.ralrarix.domain.usecase.collectingmarket

import com.ralrarix.domain.repository.SharedPrefRepository

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class SetLocalIsKarrotSharingPromotionOnUseCase @Inject constructor(
    @Named("SharedPref") private val sharedRepo: SharedPrefRepository
) {
    operator fun invoke(isOn: Boolean) {
        sharedRepo.localIsKarrotSharingPromotionOn = isOn
    }
}
