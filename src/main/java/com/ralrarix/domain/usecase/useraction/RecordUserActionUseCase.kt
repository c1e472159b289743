/*
 * Sends one user-action record through the analysis repository and wraps the outcome in a Result,
 * so callers never see a thrown exception. An HttpException leads to a wait and another attempt.
 * Any other exception returns as a failure at once.
 */
package com.ralrarix.domain.usecase.useraction

import com.ralrarix.domain.enumset.useraction.UserActionRecordType
import com.ralrarix.domain.repository.AnalysisRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.delay
import kotlinx.serialization.json.JsonObject
import retrofit2.HttpException

@Singleton
class RecordUserActionUseCase @Inject constructor(
    private val analysisRepository: AnalysisRepository,
) {
    /**
     * With retryTimes = 3 and 500 ms between tries, a call that keeps failing over HTTP makes
     * three attempts and waits about 1000 ms in total before returning the last HttpException.
     */
    suspend operator fun invoke(
        recordType: UserActionRecordType?,
        className: String?,
        methodName: String?,
        actionName: String?,
        osVersion: String?,
        appVersion: String?,
        sessionIdentifier: String?,
        appInstallIdentifier: String?,
        metaData: JsonObject?,
        currentPage: String?,
        referral: String?,
    ): Result<Unit> = doAndRetryIfHttpException(retryTimes = 3, retryIntervalMills = 500) {
        analysisRepository.recordUserAction(
            recordType,
            className,
            methodName,
            actionName,
            osVersion,
            appVersion,
            sessionIdentifier,
            appInstallIdentifier,
            metaData,
            currentPage,
            referral,
        )
    }

    // Runs block up to retryTimes times in total, retrying only on HttpException.
    private suspend fun <T : Any?> doAndRetryIfHttpException(
        retryTimes: Int,
        retryIntervalMills: Long,
        block: suspend () -> T,
    ): Result<T> {
        var retried = 0
        while (true) {
            // The return inside runCatching leaves the whole function on success, so the loop only
            // goes on after a failure.
            runCatching { return Result.success(block()) }.onFailure {
                if (it !is HttpException) return Result.failure(it)
                // The counter is raised before the comparison, so a retryTimes of 0 or 1 still
                // allows exactly one attempt.
                if (++retried >= retryTimes) return Result.failure(it)
            }
            // The wait runs only between attempts, never after the final failure.
            delay(retryIntervalMills)
        }
    }


}
