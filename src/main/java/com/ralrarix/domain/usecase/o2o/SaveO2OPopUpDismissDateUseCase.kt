/*
 * Stores a dismissal deadline of seven days from now, as epoch milliseconds, in shared
 * preferences; GetIsO2OPopUpDismissDatePassedUseCase later compares the current time against it.
 */
package com.ralrarix.domain.usecase.o2o

import com.ralrarix.domain.repository.SharedPrefRepository
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class SaveO2OPopUpDismissDateUseCase @Inject constructor(
    @Named("SharedPref") private val sharedRepo: SharedPrefRepository
) {
    operator fun invoke() {
        val dismissDate = Calendar.getInstance().apply {
            time = Date()
            // Adding to Calendar.DATE carries over into the month and year as needed, so 28 March
            // becomes 4 April.
            add(Calendar.DATE, 7)
        }
        sharedRepo.saveO2OPopUpDismissDate(dismissDate.time.time)
    }
}
