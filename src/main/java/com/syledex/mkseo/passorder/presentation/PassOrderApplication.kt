/*
 * Bootstraps the app process: as the Hilt application it supplies WorkManager's configuration from
 * the injected worker factory, and in onCreate it wires up crash reporting, anonymous Firebase
 * sign-in, analytics and attribution SDKs, shared preferences, notifications and scheduled
 * background work. The companion object holds process-wide state that other code reads statically,
 * such as the application instance, the input method manager, debug flags and flavor-dependent
 * link prefixes. An inner lifecycle callback, registered during onCreate, then drives per-activity
 * work: foreground and background flags, visitor registration, attribution pause and resume,
 * user-action session refresh and a name-keyed map of live activities.
 */
package com.syledex.mkseo.passorder.presentation

import android.app.Activity
import android.app.Application
import android.content.Context
import android.location.LocationManager
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.appsflyer.AppsFlyerLib
import com.appsflyer.attribution.AppsFlyerRequestListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.kakao.sdk.common.KakaoSdk
import com.ralrarix.core.common.buildenv.Environments
import com.ralrarix.core.common.buildenv.Flavor
import com.ralrarix.core.common.feature_toggle.FeatureToggle
import com.ralrarix.core.common.feature_toggle.FeatureToggleInitializer
import com.ralrarix.core.common.singleton.ReceiptReviewRewardSingleton
import com.ralrarix.core.common.util.AppStateUtil
import com.ralrarix.core.common.util.AppsFlyerUtil
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.core.common.util.FirebaseRemoteConfigUtil
import com.ralrarix.core_ui.util.ActivityStateTracker
import com.ralrarix.core_ui.util.GpsHelper
import com.ralrarix.data.sharedpreference.SharedPrefModule
import com.ralrarix.domain.enumset.useraction.UserActionRecordType
import com.ralrarix.domain.usecase.collectingmarket.GetIsKarrotSharingPromotionOnUseCase
import com.ralrarix.domain.usecase.collectingmarket.SetLocalIsKarrotSharingPromotionOnUseCase
import com.ralrarix.domain.usecase.visitor.UpsertVisitorUseCase
import com.ralrarix.domain.util.EncryptHelperKt
import com.ralrarix.feature.useraction.UserActionUtil
import com.ralrarix.workmanager.WorkManagerHandler
import com.syledex.mkseo.passorder.FlipperUtil
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.common.Utils
import com.syledex.mkseo.passorder.common.util.NotificationHelper
import com.syledex.mkseo.passorder.domain.util.isDebuggable
import com.syledex.mkseo.passorder.domain.util.PixelRatio
import dagger.hilt.android.HiltAndroidApp
import io.sentry.Sentry
import io.sentry.android.core.performance.AppStartMetrics
import javax.inject.Inject
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltAndroidApp
class PassOrderApplication : Hilt_PassOrderApplication(), Configuration.Provider {

    /**
     * Static holders for the whole process; the lateinit ones throw if read before onCreate
     * assigns them.
     */
    companion object {
        lateinit var mImm: InputMethodManager
        lateinit var firebaseAnalytics: FirebaseAnalytics
            private set
        lateinit var passOrderApplication: PassOrderApplication
            private set
        /**
         * Starts false and is overwritten in onCreate with isDebuggable(), so any code that reads
         * it before then sees false.
         */
        var DEBUG = false
        /**
         * Stays true until the remote-config callback registered in onCreate delivers
         * story_passorder_point_enable.
         */
        var STORY_POINT_ENABLE = true
        /**
         * Nothing is stored here: each read goes to ReceiptReviewRewardSingleton, so it reflects
         * that singleton's current state.
         */
        val NAVER_REVIEW_EVENT_ENABLE: Boolean
            get() = ReceiptReviewRewardSingleton.isActiveNaverReview

        var ORDER_COMPLETE_REFERRAL = ""
        var MILEAGE_MARKET_REF = ""
        var DEEPLINK_SCHEME = ""

        /* 환경 기반 URL */
        @JvmStatic
        val PASS_LINK_PREFIX_CONFIG: String
            get() = when (Environments.flavor) {
                // The host is chosen by build flavor on every access: Product and Staging get
                // their own prefixes, and every other flavor falls back to the dev prefix.
                Flavor.Product -> "https://link.cafe-app.example/"
                Flavor.Staging -> "https://link-stg.cafe-app.example/"
                else -> "https://link-dev.cafe-app.example/"
            }
        const val MILEAGE_MODE = true
        @JvmStatic
        val MENU_SHARING_URL: String
            get() = "https://app.cafe-app.example/order-together/"

        /**
         * Writes both flags into ReceiptReviewRewardSingleton; the getter above reads only
         * isActiveNaverReview from that same singleton.
         */
        fun setNaverReviewEventEnable(
            isActiveNaverReview: Boolean,
            isActivePromotion: Boolean
        ) {
            ReceiptReviewRewardSingleton.setNaverReviewActiveState(isActiveNaverReview)
            ReceiptReviewRewardSingleton.setPromotionActiveState(isActivePromotion)
        }
    }

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    @Inject
    lateinit var getIsKarrotSharingPromotionOnUseCase: GetIsKarrotSharingPromotionOnUseCase

    @Inject
    lateinit var setLocalIsKarrotSharingPromotionOnUseCase: SetLocalIsKarrotSharingPromotionOnUseCase

    @Inject
    lateinit var upsertVisitorUseCase: UpsertVisitorUseCase

    /**
     * WorkManager reads this when it initializes, so workers are created by the Hilt factory and
     * can receive injected dependencies; workerFactory must already be injected by then.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()

    override fun onCreate() {
        // Marks the start of application creation for Sentry's app-start metrics; together with
        // onApplicationPostCreate at the end, the measured span covers all setup below.
        AppStartMetrics.onApplicationCreate(this)
        // Hilt injects the @Inject fields here, so they cannot be used before this call.
        super.onCreate()
        initializeSentry()

        try {
            // Sign-in is asynchronous: this only starts it, and feature toggles come up later
            // inside the success listener.
            authenticateFirebaseAndInitFeatureToggle()
        } catch (e: Exception) {
            authenticateFirebaseAndInitFeatureToggle()
            // Crashlytics에 예외 기록
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        // From this point the static passOrderApplication is readable; code that runs earlier in
        // onCreate cannot use it.
        passOrderApplication = this
        // Launched on the main dispatcher, so UserActionUtil's init and the session-start record
        // are queued to run after onCreate returns rather than inline.
        CoroutineScope(Dispatchers.Main).launch {
            UserActionUtil.init(this@PassOrderApplication)
            UserActionUtil.recordAction(
                UserActionRecordType.LOG,
                "세션 시작"
            )
        }

        KakaoSdk.init(this, /* native_app_key = */getString(R.string.kakao_app_key))
        EncryptHelperKt.init()

        // The instance is stored before init() is called, so the static holder is already set
        // while init runs.
        NotificationHelper.instance = NotificationHelper(this)
        NotificationHelper.instance.init()
        Utils.context = this
        SharedPrefModule.init(this)
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        firebaseAnalytics = Firebase.analytics

        AppsFlyerUtil.init(this)
        AppsFlyerLib.getInstance().init(
            getString(R.string.appsflyer_dev_key),
            null,
            this
        )
        // Uses the same dev key passed to init; a start failure is reported to Crashlytics as a
        // wrapped exception and also written to the error log.
        AppsFlyerLib.getInstance().start(this, getString(R.string.appsflyer_dev_key), object : AppsFlyerRequestListener {
            override fun onSuccess() {
                Dlog.d("AppsFlyerLib start onSuccess")
            }

            override fun onError(code: Int, desc: String) {
                FirebaseCrashlytics.getInstance().recordException(Exception("AppsFlyerLib start onError $code, $desc"))
                Dlog.e("code : $code, description: $desc")
            }
        })

        if (Environments.isDebugMode) AppsFlyerLib.getInstance().setDebugLog(true)


        // The production environment string is passed for every build flavor.
        Adjust.onCreate(
            AdjustConfig(
                this, getString(R.string.adjust_app_token),
                "production"
            )
        )

        // Callbacks fire only for activities created after this registration.
        registerActivityLifecycleCallbacks(ActivitiesLifecycleCallbacks(this))
        mImm = getSystemService(InputMethodManager::class.java)

        DEBUG = isDebuggable()
        GpsHelper.locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        DEBUG = isDebuggable()
        // Dlog follows the debuggable flag computed above.
        Dlog.setDebug(DEBUG)
        FirebaseRemoteConfigUtil.getBoolean(
            "story_passorder_point_enable",
            { enable: Boolean -> STORY_POINT_ENABLE = enable }
        )
        // Flipper is initialized only when the build is debuggable.
        if (DEBUG) {
            FlipperUtil.init(this)
        }
        // Schedules six background jobs through WorkManagerHandler on every process start.
        run {
            WorkManagerHandler.workClearO2OEventStoresDataInMidnight(this)
            WorkManagerHandler.workClearCoffeeGiftEventLocalDataWorker(this)
            WorkManagerHandler.workSetCoffeeGiftPart3DeploymentWeek(this)
            WorkManagerHandler.workSyncCoffeeGiftEventKakaoSyncWorker(this)
            WorkManagerHandler.workForceVersionCheckWorker(this)
            WorkManagerHandler.workEmergencyCheckWorker(this)
        }
        AppStartMetrics.onApplicationPostCreate(this)
    }

    /**
     * Builds a new PixelRatio on each access instead of caching one.
     */
    val pixelRatio: PixelRatio
        get() = PixelRatio(this)

    // Feature Toggle 값에 따라 Sentry 사용 여부 결정
    private fun initializeSentry() {
        // Runs on the default dispatcher so the synchronous toggle lookup stays off the main
        // thread. This code never starts Sentry; it only closes it, when the build is in debug
        // mode or the toggle reads false.
        CoroutineScope(Dispatchers.Default).launch {
            // Any exception from the lookup or from closing Sentry goes to Crashlytics instead of
            // escaping the coroutine.
            runCatching {
                // FeatureToggle을 조회하여 Sentry 사용 여부 확인
                val featureToggleEnabled =
                    FeatureToggle.SENTRY.getValueSynchronous()


                Dlog.d("FeatureToggle.SENTRY.isEnabled: ${FeatureToggle.SENTRY.isEnabled}")

                // 디버그 모드이거나 enabled가 false인 경우 Sentry 종료
                if (Environments.isDebugMode || featureToggleEnabled == false) {
                    Dlog.d("Sentry initialization skipped in DEBUG mode")
                    Sentry.close()
                }
            }.onFailure { e ->
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    // FirebaseAuth 익명 로그인 성공 시 FeatureToggle 초기화
    private fun authenticateFirebaseAndInitFeatureToggle() {
        // Each call starts a fresh anonymous sign-in; a failure is reported to both Crashlytics
        // and Sentry, and feature toggles stay uninitialized.
        FirebaseAuth.getInstance()
            .signInAnonymously()
            .addOnSuccessListener {
                FeatureToggleInitializer.initAndObserve()
            }
            .addOnFailureListener { e ->
                FirebaseCrashlytics.getInstance().recordException(e)
                Sentry.captureException(e)
            }
    }

    /**
     * Being an inner class, it reaches the application's injected upsertVisitorUseCase;
     * applicationContext is the instance passed at registration.
     */
    inner class ActivitiesLifecycleCallbacks(private val applicationContext: Context) : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

        }

        override fun onActivityStarted(activity: Activity) {
            // Foreground is flagged on every start and background on every stop, so the flag
            // reflects the latest transition of any activity.
            AppStateUtil.isOnForeground()
            // If a user identifier exists, the once-logged-in flag is set first, so the upsert
            // below runs only on devices that have never logged in. For example, a blank
            // identifier with no earlier login calls upsertVisitorUseCase; after the first login
            // the flag is set and the call stops.
            CoroutineScope(Dispatchers.Default).launch {
                if (!SharedPrefModule.userInfo.identifier.isNullOrBlank()) {
                    SharedPrefModule.setOnceLoggedIn(true)
                }

                if (SharedPrefModule.userInfo.identifier.isNullOrBlank() && !SharedPrefModule.isOnceLoggedIn()) {
                    upsertVisitorUseCase()
                }
            }
        }

        /**
         * Adjust.onResume and Adjust.onPause bracket each activity while it is in the foreground.
         */
        override fun onActivityResumed(activity: Activity) {
            Adjust.onResume()
            UserActionUtil.initApplicationContext(applicationContext)
            checkSessionValidationAndRefreshIfNeeded()

            // Entries are keyed by simple class name, so a second instance of the same activity
            // class replaces the first entry.
            ActivityStateTracker.activeActivities[activity.javaClass.simpleName] = activity
        }

        private fun checkSessionValidationAndRefreshIfNeeded() {
            // When this check returns true, a session-start action is recorded again, the same
            // record onCreate logs at launch.
            if (UserActionUtil.sessionManager.checkSessionValidationAndRefreshIfNeeded()) {
                UserActionUtil.recordAction(
                    UserActionRecordType.LOG,
                    "세션 시작"
                )
            }
        }

        override fun onActivityPaused(activity: Activity) {
            Adjust.onPause()
            // Each pause updates the timestamp of the same session object whose validity
            // onActivityResumed checks.
            updateSessionTimeStamp()
        }

        override fun onActivityStopped(activity: Activity) {
            AppStateUtil.isOnBackground()

        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}


        override fun onActivityDestroyed(activity: Activity) {
            // Removes the entry for this class name only when it still holds this instance.
            if (ActivityStateTracker.activeActivities[activity.javaClass.simpleName] === activity) {
                ActivityStateTracker.activeActivities.remove(activity.javaClass.simpleName)
            }
        }

        private fun updateSessionTimeStamp() {
            UserActionUtil.sessionManager.session.updateTimeStamp()
        }
    }
}
