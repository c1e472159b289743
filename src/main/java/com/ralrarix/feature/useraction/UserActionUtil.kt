/*
 * Records user actions through a use case, tagging each with the calling class and method, OS and
 * app versions, a session identifier and an install identifier. init stores the application
 * context, resolves the use case from the Hilt entry point and suspends until the install
 * identifier is set, either from Firebase Installations or from a random UUID. recordAction
 * repeats the use-case and identifier setup if needed, then runs the use case on the IO
 * dispatcher. Failures are sent to Crashlytics. setAppInstallationId lets a deep-link query
 * parameter supply the identifier.
 */
package com.ralrarix.feature.useraction

import android.content.Context
import android.net.Uri

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.installations.FirebaseInstallations
import com.ralrarix.core.common.buildenv.Environments
import com.ralrarix.core.common.util.UUIDv4Converter
import com.ralrarix.domain.enumset.useraction.UserActionRecordType
import com.ralrarix.domain.model.useraction.UserActionMetaData
import com.ralrarix.domain.usecase.useraction.RecordUserActionUseCase
import com.ralrarix.feature.useraction.di.UseCaseEntryPoint
import com.ralrarix.feature.useraction.session.SessionManager

import dagger.hilt.android.EntryPointAccessors

import java.util.UUID

import kotlin.coroutines.resume

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.json.JsonObject

object UserActionUtil {
    internal var applicationContext: Context? = null
    private set

    internal var recordUserActionUseCase: RecordUserActionUseCase? = null

    private const val APP_VERSION = "2.92.1"

    /**
     * A blank value means the identifier has not been resolved yet, so initAppInstallIdentifier
     * will ask Firebase for it.
     */
    internal var appInstallIdentifier: String = ""
    private set

    internal val osVersion: Int = android.os.Build.VERSION.SDK_INT

    /**
     * One shared instance. Its session identifier is read each time an action is sent.
     */
    val sessionManager: SessionManager = SessionManager()

    suspend fun init(context: Context) {
        // Resumes only when initAppInstallIdentifier calls back. If an identifier is already set,
        // that happens synchronously inside this block.
        suspendCancellableCoroutine { continuation ->
            val applicationContext = context.applicationContext

            initApplicationContext(applicationContext)
            initRecordUserActionUseCase(applicationContext)

            initAppInstallIdentifier {
                continuation.resume(Unit)
            }
        }
    }

    fun initApplicationContext(applicationContext: Context) {
        this.applicationContext = applicationContext.applicationContext
    }

    /**
     * A value set earlier, by a deep link or a previous fetch, skips the Firebase lookup and
     * completes at once.
     */
    private fun initAppInstallIdentifier(onComplete: () -> Unit = {}) {
        if (appInstallIdentifier.isNotBlank()) {
            onComplete()
            return
        }

        val firebaseInstallations = FirebaseInstallations.getInstance()
        firebaseInstallations.id.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // Firebase 설치 ID를 UUID로 변환
                appInstallIdentifier = UUIDv4Converter.installationIdToUUID(task.result).toString()

            } else {
                // 실패 시 임의의 UUID 사용
                runCatching { appInstallIdentifier = UUID.randomUUID().toString() }
            }
            // Runs after both branches, so callers proceed even when the Firebase fetch fails.
            onComplete()
        }
    }

    private fun initRecordUserActionUseCase(context: Context?) {
        // Resolved at most once. With a null context it stays null, and recordAction then reports
        // that to Crashlytics.
        if (recordUserActionUseCase == null && context != null) {
            recordUserActionUseCase = EntryPointAccessors.fromApplication(
                context,
                UseCaseEntryPoint::class.java
            ).recordUserActionUseCase()
        }
    }

    /**
     * For a link ending in "?app_install_identifier=abc", the identifier becomes "abc". A missing
     * or blank parameter keeps the current value. Calling this before init stops init from
     * querying Firebase.
     */
    fun setAppInstallationId(deepLink: String?) {
        if (deepLink != null) {
            val uri = Uri.parse(deepLink)
            val appInstallIdentifier = uri?.getQueryParameter("app_install_identifier")

            if (!appInstallIdentifier.isNullOrBlank()) {
                this.appInstallIdentifier = appInstallIdentifier
            }
        }
    }

    fun recordAction(
        recordType: UserActionRecordType,
        actionName: String,
        metadata: (UserActionMetaData.Builder.() -> Unit)? = null,
        currentPage: String? = null,
        referral: String? = null
    ) {
        // In debug mode nothing is built or sent.
        if (Environments.isDebugMode) return

        try {
            // Applies the builder lambda to new metadata, then wraps the resulting map as JSON.
            // With no lambda, metaData is null.
            val userActionMetaDataJson = metadata?.let { UserActionMetaData(it).toJsonMap() }
                ?.let { JsonObject(it) }

            // 호출한 쪽의 클래스/메서드 이름을 스택에서 찾음
            val stackTrace = Thread.currentThread().stackTrace
            val invokedClassName = UserActionUtil::class.java.name
            // The first frame of this object is recordAction itself; any frames of this object
            // right after it (such as the default-argument stub) are skipped, and the next frame
            // is taken as the caller.
            val firstIndex = stackTrace.indexOfFirst { it.className == invokedClassName }
            // For frames [Thread frames…, recordAction, recordAction$default, Caller.onClick], the
            // first match is recordAction, one more frame of this object follows, and
            // Caller.onClick is taken.
            val usefulIndex = firstIndex + stackTrace.drop(firstIndex + 1)
                .takeWhile { it.className == invokedClassName }.size
            // If the stack runs out, getOrNull returns null and the "Unknown" names are used.
            val className = stackTrace.getOrNull(usefulIndex + 1)?.className ?: "UnknownClass"
            val methodName = stackTrace.getOrNull(usefulIndex + 1)?.methodName ?: "UnknownMethod"

            // Covers calls made before init has resolved the use case.
            initRecordUserActionUseCase(applicationContext)

            // Class, method and metadata are captured now. The session and install identifiers are
            // read later, when the coroutine runs.
            initAppInstallIdentifier {
                CoroutineScope(Dispatchers.IO).launch {
                    val useCase = recordUserActionUseCase
                    if (useCase == null) {
                        FirebaseCrashlytics.getInstance()
                            .recordException(
                                IllegalStateException("recordUserActionUseCase : $recordUserActionUseCase, applicationContext : $applicationContext")
                            )
                        return@launch
                    }
                    // The use case returns a result instead of throwing, so a failure is recorded
                    // here and not propagated.
                    useCase.invoke(
                        recordType = recordType,
                        methodName = methodName,
                        className = className,
                        actionName = actionName,
                        osVersion = osVersion.toString(),
                        appVersion = APP_VERSION,
                        sessionIdentifier = sessionManager.session.identifier,
                        appInstallIdentifier = appInstallIdentifier,
                        metaData = userActionMetaDataJson,
                        currentPage = currentPage,
                        referral = referral
                    ).exceptionOrNull()?.let { exception ->
                        FirebaseCrashlytics.getInstance().recordException(exception)
                    }
                }
            }
        } catch (e: Exception) {
            // Only catches exceptions thrown while preparing the call. Errors inside the launched
            // coroutine are not caught here.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
