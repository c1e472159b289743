/*
 * Stores when the card-transition dialog may next appear: seven days from now in the default time
 * zone, as epoch milliseconds.
 */
package com.ralrarix.domain.usecase.passmoney

import com.ralrarix.domain.repository.SharedPrefRepository
import java.util.Calendar
import java.util.GregorianCalendar
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class SavePassmoneyCardTransitionDialogDismissDateUseCase @Inject constructor(
  @Named("SharedPref") private val sharedRepo: SharedPrefRepository
) {

  operator fun invoke() {
    val calendarInstance = GregorianCalendar.getInstance()
    // Adding to DAY_OF_MONTH rolls into the next month, so the 28th of a 30-day month plus 7
    // becomes the 5th.
    calendarInstance.add(Calendar.DAY_OF_MONTH, 7)
    val nextAdditionDialogShowDate = calendarInstance.time
    sharedRepo.savePassmoneyCardTransitionDialogDismissDate(nextAdditionDialogShowDate.time)
  }

}
