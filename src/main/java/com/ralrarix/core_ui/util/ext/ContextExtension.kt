/*
 * Wraps three Context launches: starting a service according to API level and app foreground
 * state, starting an activity only when its extras fit under a size cap, and opening a store
 * listing with a web fallback. The first two report skipped launches to Crashlytics instead of
 * throwing.
 */
package com.ralrarix.core_ui.util.ext

import android.app.ForegroundServiceStartNotAllowedException
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ralrarix.core.common.util.AppStateUtil

/**
 * Cap in bytes (1024 * 1024 = 1,048,576) for the parcelled extras; a bundle of exactly this size
 * still launches because the check is strictly greater-than.
 */
private const val MAX_BUNDLE_SIZE = 1024 * 1024

/**
 * 포어그라운드 실행을 최적화 하기 위한 함수
 */
fun <T> Context.startForegroundServiceWithAppState(
    source: String,
    target: Class<T>,
) {
    try {
        // On API 31 and later a start is attempted only while AppStateUtil.isForeground is true;
        // otherwise nothing starts and an exception carrying source is recorded to identify the
        // caller.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (AppStateUtil.isForeground.value) {
                startForegroundService(Intent(this, target))
            } else {
                FirebaseCrashlytics.getInstance().recordException(ForegroundServiceStartNotAllowedException(source))
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // API 26 to 30 start it as a foreground service without checking app state.
            startForegroundService(Intent(this, target))
        } else {
            // Below API 26 startForegroundService does not exist, so a plain service start is
            // used.
            startService(Intent(this, target))
        }
    } catch (e: Exception) {
        // Any exception from the start calls is recorded and swallowed, so callers never see it.
        FirebaseCrashlytics.getInstance().recordException(e)
    }
}

/**
 * TransactionTooLargeException 을 예방하기 위해 MAX Bundle 을 지정하고 해당 Size 를 넘으면 출력하지 않도록 처리한다.
 */
fun Context.startActivityWithBundleCheck(intent: Intent) {
    // Intents without extras give size 0 and always start.
    val size = intent.extras?.calculateSize() ?: 0
    // Oversized intents are not started; only a log line with source class, target class and size
    // is written. Example: extras of 1,200,000 bytes exceed 1,048,576 and are dropped.
    if (size > MAX_BUNDLE_SIZE) {
        FirebaseCrashlytics.getInstance()
            .log("Bundle 의 MAX Size 를 초과하였습니다. -> From : ${this.javaClass.name} / To : ${intent.component?.className} / size : $size")
    } else {
        startActivity(intent)
    }
}

/**
 * Measures the serialized byte count by writing the bundle into a pooled Parcel; if writing
 * throws, 0 is returned and the caller starts the activity.
 */
private fun Bundle?.calculateSize(): Int {
    if (this == null) return 0

    var size = 0
    Parcel.obtain().also { parcel ->
        try {
            writeToParcel(parcel, 0)
            size = parcel.dataSize()
        } catch (e: Exception) {

        } finally {
            // Recycling in finally returns the Parcel to the pool on both paths.
            parcel.recycle()
        }
    }

    return size
}

fun Context.openPlayStore(packageName: String) {
    // Only ActivityNotFoundException is caught, so other launch failures reach the caller.
    try {
        startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${packageName}"))
        )
    } catch (anfe: ActivityNotFoundException) {
        // 만약 위의 activity가 실행이 안되는 경우 Google Play Web Site로 이동한다.
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=${packageName}")
            )
        )
    }
}
