/*
 * Declares a suspend contract for logging user actions with app, device, session and page context,
 * and for reading the user's total order count.
 */
package com.ralrarix.domain.repository

import com.ralrarix.domain.enumset.useraction.UserActionRecordType
import kotlinx.serialization.json.JsonObject

interface AnalysisRepository {
    /**
     * Every parameter is nullable, so a caller may omit any field it does not have.
     */
    suspend fun recordUserAction(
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
        referral: String?,
    )

    /** 사용자 전체 주문 횟수 **/
    suspend fun getUserTotalOrderCount(): Int
}
