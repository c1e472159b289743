/*
 * Reports whether the current moment is past the card transition bottom sheet dismiss time stored
 * in shared preferences; a stored time that equals or follows now gives false.
 */
package com.ralrarix.domain.usecase.passmoney

import com.ralrarix.domain.repository.SharedPrefRepository
import java.util.GregorianCalendar
import javax.inject.Inject
import javax.inject.Named

class GetPassmoneyCardTransitionBottomSheetDismissDatePassedUseCase @Inject constructor(
    @Named("SharedPref") private val sharedRepo: SharedPrefRepository
) {
    operator fun invoke(): Boolean {
        val getDate = GregorianCalendar().apply {
            timeInMillis = sharedRepo.passmoneyCardTransitionBottomSheetDismissDate
        }
        val now = GregorianCalendar()
        return now.after(getDate)
    }
}
