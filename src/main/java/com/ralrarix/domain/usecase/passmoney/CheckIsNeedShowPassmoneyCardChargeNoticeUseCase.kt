/*
 * Decides whether the card charge notice should show by combining a fixed cutoff date with a "do
 * not show" date stored in shared preferences, returning the answer or any exception as a Result.
 */
package com.ralrarix.domain.usecase.passmoney

import com.ralrarix.domain.repository.SharedPrefRepository
import java.time.LocalDate
import javax.inject.Inject
import javax.inject.Named

class CheckIsNeedShowPassmoneyCardChargeNoticeUseCase @Inject constructor(
    @Named("SharedPref") private val sharedPrefRepository: SharedPrefRepository,
) {

    operator fun invoke(): Result<Boolean> = runCatching {
        if (LocalDate.now() < LAST_SHOW_DATE) {
            val notShowDate = sharedPrefRepository.dateOfPassmoneyCardChargeNotShow
            // True when no date is stored or it differs from today, so a notice hidden yesterday
            // shows again today.
            notShowDate == null || notShowDate != LocalDate.now()
        } else {
            false
        }
    }

    companion object {
        /**
         * From this date on, invoke always yields false.
         */
        private val LAST_SHOW_DATE = LocalDate.of(2025, 11, 1)
    }
}
