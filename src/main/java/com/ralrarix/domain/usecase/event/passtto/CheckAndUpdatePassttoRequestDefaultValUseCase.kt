/*
 * Returns the stored requested flag, and on the first call only may refresh that flag from the
 * event repository's participation history.
 */
package com.ralrarix.domain.usecase.event.passtto

import com.ralrarix.domain.repository.EventRepository
import com.ralrarix.domain.repository.SharedPrefRepository

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class CheckAndUpdatePassttoRequestDefaultValUseCase @Inject constructor(
    @Named("SharedPref") private val sharedPrefRepo: SharedPrefRepository,
    private val eventRepository: EventRepository,
) {
    /**
     * 기본값으로 받을기 체크박스 체크여부 판별해서 기본 받을기 참 여부 업데이트
     * @return 현재 기본 받을기 참 여부 반환
     * */
    suspend operator fun invoke(): Boolean {
        // Once the one-time check is recorded, the stored flag is returned unchanged.
        if (sharedPrefRepo.getIsPassttoDefaultValueChecked()) {
            return sharedPrefRepo.getIsPassttoRequested()
        }

        // Saved before the lookup, so later calls take the early return even if the lookup fails.
        sharedPrefRepo.saveIsPassttoDefaultValueChecked(true)

        // A stored false is returned as is; only a stored true is checked against history.
        if (!sharedPrefRepo.getIsPassttoRequested()) {
            return sharedPrefRepo.getIsPassttoRequested()
        }

        // The history result overwrites the flag; a thrown error keeps the stored value.
        return runCatching {
            eventRepository.getIsPassttoParticipationHistoryExists()
        }.map {
            sharedPrefRepo.saveIsPassttoRequested(it)
            it
        }.getOrElse { sharedPrefRepo.getIsPassttoRequested() }
    }
}
