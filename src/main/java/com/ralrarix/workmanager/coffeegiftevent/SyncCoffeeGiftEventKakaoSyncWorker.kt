/*
 * Background job that refreshes the stored recent app-connect time on every run. When the coffee
 * gift event Kakao sync is marked as received, it first asks the event repository whether that
 * data is old and, if so, clears the flag in the shared-preference repository.
 */
package com.ralrarix.workmanager.coffeegiftevent

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.ralrarix.domain.repository.SharedPrefRepository
import com.ralrarix.domain.repository.coffeegiftevent.CoffeeGiftEventRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import javax.inject.Named

@HiltWorker
class SyncCoffeeGiftEventKakaoSyncWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val coffeeGiftEventRepository: CoffeeGiftEventRepository,
    @Named("SharedPref") private val sharedPrefRepository: SharedPrefRepository
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        // With the flag already unset there is nothing to expire, so only the connect time is
        // refreshed.
        if (sharedPrefRepository.isReceivedCoffeeGiftEventKakaoSync.not()) {
            sharedPrefRepository.fetchRecentAppConnectTime()
            return Result.success()
        } else {
            // A failing check is swallowed and the flag stays as it was, so the connect time is
            // still fetched and the job still succeeds.
            runCatching {
                if (coffeeGiftEventRepository.getIsOldDataCoffeeGiftEventKakaoSync())
                    sharedPrefRepository.isReceivedCoffeeGiftEventKakaoSync = false
            }
            sharedPrefRepository.fetchRecentAppConnectTime()
            return Result.success()
        }
    }
}
