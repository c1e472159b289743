/*
 * Records a visitor's agreement to the marketing terms through the visitor repository, keyed by
 * the app install identifier and FCM token. Any exception in these steps, including a missing
 * identifier or token, becomes a failed Result instead of being thrown.
 */
package com.ralrarix.domain.usecase.visitor

import com.ralrarix.core.common.util.AppInstallIdentifierUtil
import com.ralrarix.core.common.util.FcmTokenUtil
import com.ralrarix.domain.repository.visitor.VisitorRepository
import com.ralrarix.domain.usecase.auth.GetGuestTokenFromServerAndSaveLocalUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AgreeVisitorMarketingTermUseCase @Inject constructor(
    private val visitorRepository: VisitorRepository,

    private val getGuestTokenFromServerAndSaveLocalUseCase: GetGuestTokenFromServerAndSaveLocalUseCase
) {
    suspend operator fun invoke(): Result<Unit> =
        runCatching {
            val identifier = AppInstallIdentifierUtil.getAppInstallIdentifier()
                ?: throw Exception("AppInstallIdentifier is null")

            // Both values are read before the guest token use case runs, so a missing one stops
            // everything before that call.
            val fcmToken = FcmTokenUtil.getFcmToken() ?: throw Exception("FCM Token is null")


            // The outcome of the guest token request is not checked here
            getGuestTokenFromServerAndSaveLocalUseCase()

            visitorRepository.agreeVisitorMarketingTerm(identifier, fcmToken)
        }
}
