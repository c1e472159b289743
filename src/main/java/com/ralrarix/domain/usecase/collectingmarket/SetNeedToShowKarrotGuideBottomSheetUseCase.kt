/*
 * Writes the flag that GetNeedToShowKarrotGuideBottomSheetUseCase reads to decide whether the
 * guide bottom sheet still needs showing; each call overwrites the previous value.
 */
package com.ralrarix.domain.usecase.collectingmarket

import com.ralrarix.domain.repository.SharedPrefRepository

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class SetNeedToShowKarrotGuideBottomSheetUseCase @Inject constructor(
    @Named("SharedPref") private val sharedRepo: SharedPrefRepository
) {
    operator fun invoke(needToShow: Boolean) {
        sharedRepo.needToShowKarrotGuideBottomSheet = needToShow
    }
}
