/*
 * Wraps VisitorService calls for visitor records keyed by the app install identifier, building one
 * request object from plain arguments for each call. Only upsertVisitor returns a server response.
 * The other two calls return Unit, so callers learn of a failure only through whatever the service
 * throws.
 */
package com.ralrarix.data.datasource.visitor

import com.ralrarix.data.entity.request.visitor.AgreeVisitorMarketingTermRequest
import com.ralrarix.data.entity.request.visitor.ConnectVisitorAndUserRequest
import com.ralrarix.data.entity.request.visitor.UpsertVisitorRequest
import com.ralrarix.data.entity.response.visitor.UpsertVisitorResponse
import com.ralrarix.data.service.VisitorService
import com.ralrarix.domain.enumset.visitor.VisitorConnectType

import javax.inject.Inject

class VisitorDataSource @Inject constructor(
    private val visitorService: VisitorService
) {
    /**
     * nonUserIdentifier may be null and goes into the request unchanged.
     */
    suspend fun upsertVisitor(
        appInstallIdentifier: String,
        nonUserIdentifier: String?,
        fcmToken: String,
    ): UpsertVisitorResponse {
        return visitorService.upsertVisitor(
            UpsertVisitorRequest(
                appInstallIdentifier = appInstallIdentifier,
                nonUserIdentifier = nonUserIdentifier,
                fcmToken = fcmToken,
            )
        )
    }

    /**
     * connectType is sent as its enum constant name, so renaming a VisitorConnectType constant
     * changes the string the server receives.
     */
    suspend fun connectVisitorAndUser(
        appInstallIdentifier: String,
        userIdentifier: String,
        connectType: VisitorConnectType
    ) {
        visitorService.connectVisitorAndUser(
            ConnectVisitorAndUserRequest(
                appInstallIdentifier = appInstallIdentifier,
                userIdentifier = userIdentifier,
                connectType = connectType.name
            )
        )
    }

    suspend fun agreeVisitorMarketingTerm(
        appInstallIdentifier: String,
        fcmToken: String
    ) {
        visitorService.agreeVisitorMarketingTerm(
            AgreeVisitorMarketingTermRequest(
                appInstallIdentifier = appInstallIdentifier,
                fcmToken = fcmToken
            )
        )
    }
}
