/*
 * Fetches analytics data and sends user-action records to the analysis service, running each
 * service call on the IO dispatcher. The order-count lookup reads the user identifier from stored
 * preferences rather than taking it as a parameter. recordUserAction takes all its fields from the
 * caller and only adds a timestamp before building the request.
 */
package com.ralrarix.data.datasource

import com.ralrarix.data.entity.request.useraction.RecordUserActionRequest
import com.ralrarix.data.service.AnalysisService
import com.ralrarix.data.sharedpreference.SharedPrefModule
import com.ralrarix.domain.serialized.user.ResponseOrderCount
import com.ralrarix.domain.util.formatISODateTime
import java.util.GregorianCalendar
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject

class AnalysisDataSource @Inject constructor(
    private val analysisService: AnalysisService
) {

    suspend fun getUserTotalOrderCount(): ResponseOrderCount =
        withContext(Dispatchers.IO) {
            // The identifier is read from SharedPrefModule at call time, so the result belongs to
            // whichever user is stored when this runs.
            val userIdentifier = SharedPrefModule.userInfo.identifier
            analysisService.getUserTotalOrderCount(
                userIdentifier = userIdentifier
            )
        }

    /**
     * Every argument is nullable and is passed unchanged to RecordUserActionRequest; the parameter
     * metaData goes into the request field named metadata.
     */
    suspend fun recordUserAction(
        userIdentifier: String?,
        recordType: String?,
        className: String?,
        methodName: String?,
        actionName: String?,
        osType: String?,
        osVersion: String?,
        appVersion: String?,
        sessionIdentifier: String?,
        appInstallIdentifier: String?,
        metaData: JsonObject?,
        currentPage: String?,
        referral: String?
    ): Unit = withContext(Dispatchers.IO) {
        // recordDate is stamped when this call runs, not when the action happened.
        analysisService.recordUserAction(
            recordUserActionRequest = RecordUserActionRequest(
                userIdentifier = userIdentifier,
                recordType = recordType,
                recordDate = GregorianCalendar().formatISODateTime(),
                className = className,
                methodName = methodName,
                actionName = actionName,
                osType = osType,
                osVersion = osVersion,
                appVersion = appVersion,
                sessionIdentifier = sessionIdentifier,
                appInstallIdentifier = appInstallIdentifier,
                metadata = metaData,
                currentPage = currentPage,
                referral = referral
            )
        )
    }
}
