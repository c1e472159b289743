/*
 * Reports whether the current moment is later than the dismissal deadline stored in shared
 * preferences, by loading that millisecond value into a calendar and comparing it with now.
 */
package com.ralrarix.domain.usecase.o2o

import com.ralrarix.domain.repository.SharedPrefRepository
import java.util.GregorianCalendar
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class GetIsO2OPopUpDismissDatePassedUseCase @Inject constructor(
    @Named("SharedPref") private val sharedRepo: SharedPrefRepository
) {
    operator fun invoke(): Boolean {
        val savedDismissDate = GregorianCalendar().apply {
            timeInMillis = sharedRepo.o2OPopUpDismissDate
        }
        // The comparison is strict, so at the exact saved millisecond this still returns false.
        return GregorianCalendar().after(savedDismissDate)
    }
}
