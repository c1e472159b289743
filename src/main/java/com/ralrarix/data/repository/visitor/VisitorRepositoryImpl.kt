package com.ralrarix.data.repository.visitor

import com.ralrarix.data.datasource.visitor.VisitorDataSource
import com.ralrarix.data.entity.response.visitor.toDomain
import com.ralrarix.domain.enumset.visitor.VisitorConnectType
import com.ralrarix.domain.model.visitor.UpsertVisitorResponseModel
import com.ralrarix.domain.repository.visitor.VisitorRepository
import javax.inject.Inject
import javax.inject.Singleton

/**
 * 방문자 식별자 Repository
 */
@Singleton
class VisitorRepositoryImpl @Inject constructor(
    private val visitorDataSource: VisitorDataSource
) : VisitorRepository {
    /**
     * 방문자 식별자를 서버에 upsert 한다.
     */
    override suspend fun upsertVisitor(appInstallIdentifier: String, nonUserIdentifier: String?, fcmToken: String): UpsertVisitorResponseModel {
        return visitorDataSource.upsertVisitor(appInstallIdentifier, nonUserIdentifier, fcmToken).toDomain()
    }

    /**
     * 방문자 식별자와 사용자를 연결한다.
     */
    override suspend fun connectVisitorAndUser(
        appInstallIdentifier: String,
        userIdentifier: String,
        connectType: VisitorConnectType
    ) {
        // No try/catch, so any exception from the data source reaches the caller unchanged.
        return visitorDataSource.connectVisitorAndUser(appInstallIdentifier, userIdentifier, connectType)
    }

    /**
     * 방문자 마케팅정보 수신 동의
     */
    override suspend fun agreeVisitorMarketingTerm(appInstallIdentifier: String, fcmToken: String) {
        // Same pass-through as connectVisitorAndUser; nothing is cached or transformed.
        return visitorDataSource.agreeVisitorMarketingTerm(appInstallIdentifier, fcmToken)
    }
}
