/*
 * Background job that, when WorkManager runs it, clears the coffee gift event contacts stored in
 * the database and then the DataStore entries meant for the midnight clear, in that order, through
 * the injected repository.
 */
package com.ralrarix.workmanager.coffeegiftevent

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.ralrarix.domain.repository.coffeegiftevent.CoffeeGiftEventRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@HiltWorker
class ClearCoffeeGiftEventLocalDataWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val coffeeGiftEventRepository: CoffeeGiftEventRepository,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        coffeeGiftEventRepository.clearContactsInDataBase()
        coffeeGiftEventRepository.clearDataStoreInMidNight()
        // Success is reported without checking either call; an exception thrown by the repository
        // escapes doWork instead.
        return Result.success()
    }
}
