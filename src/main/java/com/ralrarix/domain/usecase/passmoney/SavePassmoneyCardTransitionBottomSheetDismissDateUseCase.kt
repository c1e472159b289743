/*
 * Stores when the card-transition bottom sheet may next appear: one calendar month from now, as
 * epoch milliseconds.
 */
package com.ralrarix.domain.usecase.passmoney

import com.ralrarix.domain.repository.SharedPrefRepository
import java.util.Calendar
import java.util.GregorianCalendar
import javax.inject.Inject
import javax.inject.Named

class SavePassmoneyCardTransitionBottomSheetDismissDateUseCase @Inject constructor(
  @Named("SharedPref") private val sharedRepo: SharedPrefRepository
) {

  operator fun invoke() {
    val calendarInstance = GregorianCalendar.getInstance()
    // Calendar keeps the day of month when it can, so January 31 plus one month gives the last day
    // of February.
    calendarInstance.add(Calendar.MONTH, 1)
    val nextAdditionDialogShowDate = calendarInstance.time
    sharedRepo.savePassmoneyCardTransitionBottomSheetDismissDate(nextAdditionDialogShowDate.time)
  }

}
