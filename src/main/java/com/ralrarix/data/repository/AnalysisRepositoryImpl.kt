/*
 * Implements the analysis repository by passing calls through to a data source. For action records
 * it first looks up a user identifier in shared preferences and adds a fixed platform string. The
 * record type is sent as its type name.
 */
package com.ralrarix.data.repository

import com.ralrarix.data.datasource.AnalysisDataSource
import com.ralrarix.domain.enumset.useraction.UserActionRecordType
import com.ralrarix.domain.repository.AnalysisRepository
import com.ralrarix.domain.repository.SharedPrefRepository
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.serialization.json.JsonObject

@Singleton
class AnalysisRepositoryImpl @Inject constructor(
    private val analysisDataSource: AnalysisDataSource,
    @Named("SharedPref") private val sharedRepository: SharedPrefRepository
) : AnalysisRepository {

    override suspend fun getUserTotalOrderCount(): Int {
        return analysisDataSource.getUserTotalOrderCount().ordersCount
    }

    override suspend fun recordUserAction(
        recordType: UserActionRecordType?,
        className: String?,
        methodName: String?,
        actionName: String?,
        osVersion: String?,
        appVersion: String?,
        sessionIdentifier: String?,
        appInstallIdentifier: String?,
        metadata: JsonObject?,
        currentPage: String?,
        referral: String?
    ) {
        // Fall back to the token identifier when the user info has none
        var identifier: String? = sharedRepository.sharedPrefUserInfo?.identifier
        // isNullOrBlank treats a missing user info and a blank identifier the same way. For
        // example, an identifier of "  " falls through to the token identifier.
        if (identifier.isNullOrBlank()) {
            identifier = sharedRepository.sharedPrefToken?.identifier
        }
        // A blank token identifier becomes null here, so the data source gets either a non-blank
        // identifier or null. A null recordType is also passed on as null.
        analysisDataSource.recordUserAction(
            identifier?.ifBlank { null },
            recordType?.typeName,
            className,
            methodName,
            actionName,
            "ANDROID",
            osVersion,
            appVersion,
            sessionIdentifier,
            appInstallIdentifier,
            metadata,
            currentPage,
            referral
        )
    }
}
