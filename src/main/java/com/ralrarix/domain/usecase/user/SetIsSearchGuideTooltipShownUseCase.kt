/*
 * Passes the tooltip flag to shared preferences on every call as given, with no check against the
 * value already stored.
 */
package com.ralrarix.domain.usecase.user

import com.ralrarix.domain.repository.SharedPrefRepository
import javax.inject.Inject
import javax.inject.Named

/**
 * 검색 가이드 tooltip 표시/비표시 여부를 설정하는 UseCase입니다.
 * */
class SetIsSearchGuideTooltipShownUseCase @Inject constructor(
    @Named("SharedPref") private val sharedRepo: SharedPrefRepository
) {
    operator fun invoke(isShown: Boolean) {
        sharedRepo.setIsSearchGuideTooltipShown(isShown)
    }
}
