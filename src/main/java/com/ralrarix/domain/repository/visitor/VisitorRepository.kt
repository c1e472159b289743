/*
 * Declares three visitor operations, each keyed by the app install identifier: register or update
 * a visitor with an FCM token, link the visitor to a user identifier with a connect type, and
 * record agreement to the marketing terms.
 */
package com.ralrarix.domain.repository.visitor

import com.ralrarix.domain.enumset.visitor.VisitorConnectType
import com.ralrarix.domain.model.visitor.UpsertVisitorResponseModel

interface VisitorRepository {
    suspend fun upsertVisitor(appInstallIdentifier: String, nonUserIdentifier: String?, fcmToken: String): UpsertVisitorResponseModel
    suspend fun connectVisitorAndUser(appInstallIdentifier: String, userIdentifier: String, connectType: VisitorConnectType)
    suspend fun agreeVisitorMarketingTerm(appInstallIdentifier: String, fcmToken: String)
}
