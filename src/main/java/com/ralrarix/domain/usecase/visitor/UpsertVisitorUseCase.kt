/*
 * Creates or updates the visitor record for this app install through the visitor repository and
 * returns its response model. Like the marketing-term use case, it needs the install identifier
 * and FCM token and calls the guest token use case first. Failures are also logged and reported to
 * Crashlytics.
 */
package com.ralrarix.domain.usecase.visitor

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ralrarix.core.common.util.AppInstallIdentifierUtil
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.core.common.util.FcmTokenUtil
import com.ralrarix.domain.model.visitor.UpsertVisitorResponseModel
import com.ralrarix.domain.repository.visitor.VisitorRepository
import com.ralrarix.domain.usecase.auth.GetGuestTokenFromServerAndSaveLocalUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UpsertVisitorUseCase @Inject constructor(
    private val visitorRepository: VisitorRepository,

    private val getGuestTokenFromServerAndSaveLocalUseCase: GetGuestTokenFromServerAndSaveLocalUseCase
) {
    /**
     * nonUserIdentifier defaults to null and is passed to the repository as is.
     */
    suspend operator fun invoke(nonUserIdentifier: String? = null): Result<UpsertVisitorResponseModel> {
        return runCatching {
            val identifier = AppInstallIdentifierUtil.getAppInstallIdentifier()
                ?: throw Exception("AppInstallIdentifier is null")

            val fcmToken = FcmTokenUtil.getFcmToken() ?: throw Exception("FCM Token is null")

            // The outcome of the guest token request is not checked here
            getGuestTokenFromServerAndSaveLocalUseCase()

            visitorRepository.upsertVisitor(identifier, nonUserIdentifier, fcmToken)
        }.onFailure { e ->
            Dlog.e("upsertVisitor error: ${e.message}")
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
