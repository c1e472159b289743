/*
 * Background job that asks the coffee gift event repository to record the part 3 deployment week
 * date.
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
class SetCoffeeGiftPart3DeploymentWeekWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val coffeeGiftEventRepository: CoffeeGiftEventRepository
) : CoroutineWorker(context, params) {

    /**
     * Hilt supplies the repository, while WorkManager passes in the context and parameters. The
     * job reports success without looking at any result from the repository.
     */
    override suspend fun doWork(): Result {
        coffeeGiftEventRepository.setPart3DeploymentWeekDate()
        return Result.success()
    }
}
