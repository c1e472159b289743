/*
 * Turns pass money point use-case Results into plain values. The balance becomes an Int that falls
 * back to 0. The history becomes a PassMoneyPointHistoryUi holding either the fetched list or an
 * error marker.
 */
package com.syledex.mkseo.passorder.gateway.java_di

import com.ralrarix.domain.model.passmoneypoint.PassMoneyPointHistoryUi
import com.ralrarix.domain.usecase.passmoneypoint.GetPassMoneyPointHistoryUseCase
import com.ralrarix.domain.usecase.passmoneypoint.GetPassMoneyPointUseCase
import java.util.GregorianCalendar
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.HttpException

@Singleton
class RewardDIAdapter @Inject constructor(
    private val getPassMoneyPointUseCase: GetPassMoneyPointUseCase,
    private val getPassMoneyPointHistoryUseCase: GetPassMoneyPointHistoryUseCase
) {

    suspend fun getRewardInfo(): Int {
        // A failed lookup reads as 0, so the caller cannot tell it apart from a real zero balance.
        return getPassMoneyPointUseCase().getOrDefault(0)
    }

    suspend fun getPassMoneyPointHistory(
        page: Int,
        calendar: GregorianCalendar
    ): PassMoneyPointHistoryUi {
        // Result is either success or failure, so exactly one of the branches below replaces this
        // default.
        var ui = PassMoneyPointHistoryUi()
        val result = getPassMoneyPointHistoryUseCase(page, calendar)
        if (result.isSuccess) {
            ui = PassMoneyPointHistoryUi(
                list = result.getOrNull()
            )
        }
        if (result.isFailure) {
            val throwable = result.exceptionOrNull()
            if (throwable != null) {
                // On failure, the UI gets an empty list and isError set. The status code is kept
                // only for HttpException (for example 404). Any other throwable leaves
                // errorStatusCode null.
                ui = PassMoneyPointHistoryUi(
                    list = listOf(),
                    isError = true,
                    errorStatusCode = if (throwable is HttpException) throwable.code() else null
                )
            }
        }

        return ui
    }

}
