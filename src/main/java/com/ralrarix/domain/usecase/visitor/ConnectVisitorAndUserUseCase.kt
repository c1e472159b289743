/*
 * Links the current app install to a user identifier with a given connection type through the
 * visitor repository. A missing install identifier or any repository exception is caught, written
 * to the debug log and sent to Crashlytics.
 */
package com.ralrarix.domain.usecase.visitor

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ralrarix.core.common.util.AppInstallIdentifierUtil
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.domain.enumset.visitor.VisitorConnectType
import com.ralrarix.domain.repository.visitor.VisitorRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ConnectVisitorAndUserUseCase @Inject constructor(
    private val visitorRepository: VisitorRepository
) {
    /**
     * Always returns normally, so callers cannot tell whether the connection succeeded.
     */
    suspend operator fun invoke(userIdentifier: String, connectType: VisitorConnectType) {
        try {
            // Throwing here sends the missing-identifier case into the same catch block, so it is
            // logged and reported like a repository failure.
            val appInstallIdentifier =
                AppInstallIdentifierUtil.getAppInstallIdentifier()
                    ?: throw Exception("AppInstallIdentifier is null")

            visitorRepository.connectVisitorAndUser(appInstallIdentifier, userIdentifier, connectType)
        } catch (e: Exception) {
            // Failures are only logged and reported, never propagated
            Dlog.e("ConnectVisitorAndUserUseCase error: ${e.message}")
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
