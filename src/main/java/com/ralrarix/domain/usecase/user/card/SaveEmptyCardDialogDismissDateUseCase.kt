/*
 * Saves, as epoch milliseconds, a moment seven days from now, which the dismiss-date check
 * compares against.
 */
package com.ralrarix.domain.usecase.user.card

import com.ralrarix.domain.repository.SharedPrefRepository
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import javax.inject.Inject
import javax.inject.Named

class SaveEmptyCardDialogDismissDateUseCase @Inject constructor(
  @Named("SharedPref") private val sharedRepo: SharedPrefRepository,
) {
  operator fun invoke() {
    GregorianCalendar.getInstance().apply {
      time = Date()
      // Adds whole calendar days, keeping the time of day: dismissing at 10:00 on day 1 stores
      // 10:00 on day 8.
      add(Calendar.DATE, 7)
    }.run {
      sharedRepo.saveEmptyCardDialogDismissDate(time.time)
    }
  }
}
