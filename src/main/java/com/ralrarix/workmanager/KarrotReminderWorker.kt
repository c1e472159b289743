/*
 * A WorkManager job that posts one of two guide reminder notifications. doWork reads the step and
 * an optional deeplink from the input data that
 * WorkManagerHandler.scheduleKarrotReminderNotification writes. createReminderNotification then
 * sets up the channel and picks the title and text for the step. It attaches a PendingIntent that
 * opens the dispatcher activity built by createNotificationIntent, with the step and deeplink as
 * extras.
 */
package com.ralrarix.workmanager

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.core_ui.navigator.ActivityNavigator
import com.ralrarix.core_ui.util.NotificationBuilder
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

/**
 * Karrot 미션 안내 단계별 Worker
 * 
 * step1: 게시글 작성 시작 알림 (이미지/제목 입력)
 * step2: 나눔 완료 버튼으로 유도 알림
 */
@HiltWorker
class KarrotReminderWorker @AssistedInject constructor(
    @Assisted private val context: Context,
    @Assisted workerParams: WorkerParameters,
    private val activityNavigator: ActivityNavigator
) : CoroutineWorker(context, workerParams) {

    companion object {
        /**
         * The key under which the step is stored in input data; the deeplink uses the bare literal
         * "deeplink", which WorkManagerHandler also writes.
         */
        const val STEP_KEY = "step"
        const val STEP1 = "step1"
        const val STEP2 = "step2"
    }

    override suspend fun doWork(): Result {
        return try {
            val step = inputData.getString(STEP_KEY)
            // A missing step fails the work. An unrecognised step still returns success, because
            // createReminderNotification only logs it and returns.
            if (step == null) {
                return Result.failure()
            }
            val deeplink = inputData.getString("deeplink")

            Dlog.d("KarrotReminderWorker: 알림 생성 - $step")
            createReminderNotification(step, deeplink)
            
            Result.success()
        } catch (e: Exception) {
            Dlog.e("KarrotReminderWorker 실패: ${e.message}")
            Result.failure()
        }
    }

    private fun createNotificationIntent(
        step: String,
        deeplink: String?
    ): Intent {
        return activityNavigator.getNotificationDispatcherActivityIntent().apply {
            // NEW_TASK is required to start an activity from the worker's non-activity context.
            // CLEAR_TOP closes activities above an existing dispatcher instance in that task.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            putExtra("notification_type", "karrot_guide")
            putExtra("karrot_guide_step", step)
            // The deeplink extra is added only when one was given, so the dispatcher finds it
            // absent rather than empty.
            deeplink?.let { putExtra("deeplink", it) }
        }
    }

    private fun createPendingIntent(intent: Intent): PendingIntent {
        // The request code comes from the clock, so different reminders usually get different
        // PendingIntents. This keeps FLAG_UPDATE_CURRENT from rewriting the extras of an earlier
        // one.
        return PendingIntent.getActivity(
            context,
            createNotificationId(),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    private fun createNotificationId(): Int {
        // toInt keeps only the low 32 bits of the millisecond clock, so the result can be
        // negative. It is computed separately for the PendingIntent and for the notification, so
        // the two values can differ.
        return System.currentTimeMillis().toInt()
    }

    private fun createReminderNotification(step: String, deeplink: String?) {
        val channelId = "passorder_karrot_reminder"
        val channelName = "패스오더 당근마켓 공유 알림"

        NotificationBuilder.createNotificationChannel(
            context = context,
            channelId = channelId,
            channelName = channelName,
            channelDescription = "당근마켓 공유 완료를 위한 알림"
        )

        // STEP1 and STEP2 each choose a fixed title and body pair; any other value logs an error,
        // and no notification is posted.
        val (title, content) = when (step) {
            STEP1 -> "게시글 이미지와 제목을 입력했다면!" to "다시 패스오더 앱으로 돌아와 2단계를\n이어서 진행해 주세요!"
            STEP2 -> "나눔 게시글을 작성 완료했다면!" to "다시 패스오더 앱으로 돌아와 나눔 완료 버튼을\n누르고 최대 500원 혜택 받아가세요"
            else -> {
                Dlog.e("KarrotReminderWorker: 잘못된 step 값 - $step")
                return
            }
        }

        val pendingIntent = createPendingIntent(createNotificationIntent(step, deeplink))

        NotificationBuilder.createNotification(
            context = context,
            channelId = channelId,
            title = title,
            content = content,
            pendingIntent = pendingIntent,
            notificationId = createNotificationId()
        )

        Dlog.d("KarrotReminderWorker: 알림 생성 완료 - $step")
    }
}
