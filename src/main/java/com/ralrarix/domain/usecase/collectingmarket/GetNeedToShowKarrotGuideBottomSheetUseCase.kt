/*
 * Reads the stored flag saying whether the guide bottom sheet still needs to be shown;
 * SetNeedToShowKarrotGuideBottomSheetUseCase writes the same property.
 */
package com.ralrarix.domain.usecase.collectingmarket

import com.ralrarix.domain.repository.SharedPrefRepository

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class GetNeedToShowKarrotGuideBottomSheetUseCase @Inject constructor(
    @Named("SharedPref") private val sharedRepo: SharedPrefRepository
) {
    operator fun invoke() = sharedRepo.needToShowKarrotGuideBottomSheet
}
