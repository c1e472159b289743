/*
 * Tells whether now is strictly later than the empty-card dialog dismiss time saved in shared
 * preferences.
 */
package com.ralrarix.domain.usecase.user.card

import com.ralrarix.domain.repository.SharedPrefRepository
import java.util.GregorianCalendar
import javax.inject.Inject
import javax.inject.Named

class GetEmptyCardDialogDismissDatePassedUseCase @Inject constructor(
  @Named("SharedPref") private val sharedRepo: SharedPrefRepository,
) {
  operator fun invoke(): Boolean {
    val savedDate = GregorianCalendar().apply {
      timeInMillis = sharedRepo.emptyCardDialogDismissDate
    }
    // Uses a strict comparison, so at the exact saved millisecond this still returns false.
    return GregorianCalendar().after(savedDate)
  }
}
