/*
 * Reports whether the current moment is strictly after the card transition dialog dismiss time
 * stored in shared preferences, reading the stored millisecond value again on every call.
 */
package com.ralrarix.domain.usecase.passmoney

import com.ralrarix.domain.repository.SharedPrefRepository
import java.util.GregorianCalendar
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class GetPassmoneyCardTransitionDialogDismissDatePassedUseCase @Inject constructor(
        @Named("SharedPref") private val sharedRepo: SharedPrefRepository
) {
    operator fun invoke(): Boolean {
        val getDate = GregorianCalendar().apply {
            timeInMillis = sharedRepo.passmoneyCardTransitionDialogDismissDate
        }
        val now = GregorianCalendar()
        return now.after(getDate)
    }
}
