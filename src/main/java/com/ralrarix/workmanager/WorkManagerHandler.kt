/*
 * Gathers the app's WorkManager scheduling calls, each under a fixed unique work name so that
 * repeated calls do not queue duplicate jobs. The two daily cleanups are periodic requests whose
 * first run is delayed to the next local midnight through getMidNightTime. The other workers run
 * once, replacing any pending copy. scheduleKarrotReminderNotification packs a step and an
 * optional deeplink into input data for KarrotReminderWorker and delays it by a given number of
 * seconds.
 */
package com.ralrarix.workmanager

import android.content.Context
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.workmanager.coffeegiftevent.ClearCoffeeGiftEventLocalDataWorker
import com.ralrarix.workmanager.coffeegiftevent.SetCoffeeGiftPart3DeploymentWeekWorker
import com.ralrarix.workmanager.coffeegiftevent.SyncCoffeeGiftEventKakaoSyncWorker
import com.ralrarix.workmanager.emergency.EmergencyCheckWorker
import com.ralrarix.workmanager.event.ClearO2OEventStoresWorker
import com.ralrarix.workmanager.user.FcmTokenRefreshWorker
import com.ralrarix.workmanager.version.ForceVersionCheckWorker
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.concurrent.TimeUnit

object WorkManagerHandler {
    fun workClearO2OEventStoresDataInMidnight(context: Context) {
        // Repeats every day, with the first run at the next midnight. Because of UPDATE, a later
        // call updates the existing entry of this name instead of adding a second periodic job.
        val periodicWork =
            PeriodicWorkRequest.Builder(ClearO2OEventStoresWorker::class.java, 1, TimeUnit.DAYS)
                .setInitialDelay(getMidNightTime(), TimeUnit.MILLISECONDS).build()
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(
            "clear_o2o_event_store_in_midnight", ExistingPeriodicWorkPolicy.UPDATE, periodicWork
        )
    }

    fun workClearCoffeeGiftEventLocalDataWorker(context: Context) {
        val periodicWork = PeriodicWorkRequest.Builder(
            ClearCoffeeGiftEventLocalDataWorker::class.java, 1, TimeUnit.DAYS
        )
            .setInitialDelay(getMidNightTime(), TimeUnit.MILLISECONDS).build()
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(
            "clear_coffee_gift_event_local_data",
            ExistingPeriodicWorkPolicy.UPDATE,
            periodicWork
        )
    }

    fun workSetCoffeeGiftPart3DeploymentWeek(context: Context) {
        // REPLACE cancels any existing job under this name and enqueues the new request, so only
        // the latest call's run remains.
        WorkManager.getInstance(context).enqueueUniqueWork(
            "coffee_gift_part3_deployment_week_worker",
            ExistingWorkPolicy.REPLACE,
            OneTimeWorkRequest.Builder(
                SetCoffeeGiftPart3DeploymentWeekWorker::class.java
            ).build()
        )
    }

    /**
     * The remaining one-shot methods follow the same REPLACE pattern and differ only in worker
     * class and unique name.
     */
    fun workForceVersionCheckWorker(context: Context) {
        WorkManager.getInstance(context).enqueueUniqueWork(
            "force_version_check_worker",
            ExistingWorkPolicy.REPLACE,
            OneTimeWorkRequest.Builder(
                ForceVersionCheckWorker::class.java
            ).build()
        )
    }

    fun workEmergencyCheckWorker(context: Context) {
        WorkManager.getInstance(context).enqueueUniqueWork(
            "emergency_check_worker",
            ExistingWorkPolicy.REPLACE,
            OneTimeWorkRequest.Builder(
                EmergencyCheckWorker::class.java
            ).build()
        )
    }

    fun workFcmTokenRefreshWorker(context: Context) {
        WorkManager.getInstance(context).enqueueUniqueWork(
            "fcm_token_refresh_worker",
            ExistingWorkPolicy.REPLACE,
            OneTimeWorkRequest.Builder(
                FcmTokenRefreshWorker::class.java
            ).build()
        )
    }

    fun workSyncCoffeeGiftEventKakaoSyncWorker(context: Context) {
        WorkManager.getInstance(context).enqueueUniqueWork(
            "sync_coffee_gift_event_kakao_sync_worker",
            ExistingWorkPolicy.REPLACE,
            OneTimeWorkRequest.Builder(
                SyncCoffeeGiftEventKakaoSyncWorker::class.java
            ).build()
        )
    }


    fun scheduleKarrotReminderNotification(
        context: Context,
        delaySeconds: Long,
        step: String,
        deeplink: String? = null
    ) {
        Dlog.d("WorkManagerHandler: Karrot 알림 스케줄링 시작 - $step")

        val inputDataBuilder = Data.Builder().putString(KarrotReminderWorker.STEP_KEY, step)

        // A null or blank deeplink is left out, so the worker reads null and the notification
        // intent carries no deeplink extra.
        if (!deeplink.isNullOrBlank()) {
            inputDataBuilder.putString("deeplink", deeplink)
        }

        val inputData = inputDataBuilder.build()

        val workRequest =
            OneTimeWorkRequest.Builder(KarrotReminderWorker::class.java).setInitialDelay(
                delaySeconds, TimeUnit.SECONDS
            ).setInputData(inputData).build()

        // The step is part of the unique name, so step1 and step2 reminders are queued
        // independently. Scheduling the same step again replaces the one still waiting and
        // restarts its delay.
        WorkManager.getInstance(context).enqueueUniqueWork(
            "karrot_reminder_$step", ExistingWorkPolicy.REPLACE, workRequest
        )

        Dlog.d("WorkManagerHandler: WorkManager 작업 큐에 추가됨 - karrot_reminder_$step")
    }


    /**
     * Returns the milliseconds from now to the start of the next day in the default time zone:
     * tomorrow with the time fields zeroed, minus now. For example, at 23:30:00 it gives 1,800,000
     * ms, and at exactly 00:00:00 it gives a full 86,400,000 ms on a day without a clock change.
     */
    private fun getMidNightTime(): Long {
        val currentDate = GregorianCalendar()
        val midnightDate = GregorianCalendar()
        // Adding a day before zeroing the time fields is what targets tomorrow's midnight rather
        // than today's, which has already passed, so the delay is never negative.
        midnightDate.add(Calendar.DAY_OF_YEAR, 1)
        midnightDate[Calendar.HOUR_OF_DAY] = 0
        midnightDate[Calendar.MINUTE] = 0
        midnightDate[Calendar.SECOND] = 0
        midnightDate[Calendar.MILLISECOND] = 0
        return midnightDate.timeInMillis - currentDate.timeInMillis
    }
}
