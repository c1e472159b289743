/*
 * Routes a notification tap without showing a screen. onCreate reads the notification_type,
 * karrot_guide_step and deeplink extras, sends "karrot_guide" to handleKarrotGuideNotification,
 * logs any other type, and then finishes. The handler picks one of three targets. It brings a
 * running KarrotShareGuideActivity to the front, or opens the deeplink in a fresh task, or starts
 * this app's launcher screen in a fresh task. Whether the guide is running is read from
 * ActivityStateTracker.activeActivities, keyed by a class-name string.
 */
package com.syledex.mkseo.passorder

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.core_ui.util.ActivityStateTracker
import com.ralrarix.feature.mileagemarket.ui.karrot.KarrotShareGuideActivity

/**
 * 알림 클릭을 처리하는 디스패처 액티비티
 * UI 없이 라우팅만 담당
 */
class NotificationDispatcherActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        val notificationType = intent.getStringExtra("notification_type")
        // The step is only logged and is never passed to the activity that gets started.
        val karrotGuideStep = intent.getStringExtra("karrot_guide_step")
        val deeplink = intent.getStringExtra("deeplink")
        
        Dlog.d("NotificationDispatcherActivity: 알림 클릭 처리 시작 - type: $notificationType, step: $karrotGuideStep")
        
        when (notificationType) {
            "karrot_guide" -> {
                handleKarrotGuideNotification(karrotGuideStep, deeplink)
            }
            else -> {
                Dlog.w("NotificationDispatcherActivity: 알 수 없는 알림 타입 - $notificationType")
            }
        }
        
        // This runs for every type, so an unknown or null type just closes with nothing started.
        finish() // 즉시 종료하여 UI 없이 처리
    }
    
    private fun handleKarrotGuideNotification(step: String?, deeplink: String?) {
        Dlog.d("NotificationDispatcherActivity: 당근 가이드 알림 처리 - step: $step")
        
        // KarrotShareGuideActivity가 실행 중인지 확인
        if (ActivityStateTracker.activeActivities.containsKey("KarrotShareGuideActivity")) {
            Dlog.d("NotificationDispatcherActivity: KarrotShareGuideActivity 실행중, 해당 액티비티로 직접 이동")
            // The tracker key must match the literal "KarrotShareGuideActivity". This intent
            // carries no extras, so the running screen gets neither the step nor the deeplink.
            val intent = Intent(this, KarrotShareGuideActivity::class.java)
            // SINGLE_TOP with REORDER_TO_FRONT brings the existing instance forward instead of
            // stacking a second copy on top of it.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            startActivity(intent)
        } else {
            // 실행 중이지 않으면 딥링크로 시작
            if (!deeplink.isNullOrBlank()) {
                Dlog.d("NotificationDispatcherActivity: KarrotShareGuideActivity 없음, 딥링크로 시작")
                val intent = Intent().apply {
                    action = Intent.ACTION_VIEW
                    // NEW_TASK with CLEAR_TASK clears the target task before the deeplink's
                    // activity starts, so the user lands on a fresh stack.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    data = Uri.parse(deeplink)
                }
                startActivity(intent)
            } else {
                Dlog.d("NotificationDispatcherActivity: 딥링크 없음, 기본 런처로 시작")
                // 딥링크가 없는 경우 기본 런처 화면으로
                val intent = Intent().apply {
                    action = Intent.ACTION_MAIN
                    addCategory(Intent.CATEGORY_LAUNCHER)
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    // Limiting the package keeps the launcher intent from resolving to another
                    // app's home activity.
                    setPackage(packageName) // 앱 패키지를 명시적으로 지정
                }
                startActivity(intent)
            }
        }
    }
}
