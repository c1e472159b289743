package com.syledex.mkseo.passorder.domain.usecase

import android.content.Context
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.domain.repository.SharedPrefRepository
import com.ralrarix.domain.repository.StoreRepository
import com.ralrarix.domain.serialized.mileage.ResponseStoreMileageHistory
import com.ralrarix.domain.util.formatRequestApiDate
import com.syledex.mkseo.passorder.domain.util.showToast
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Calendar
import java.util.GregorianCalendar
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.HttpException

@Singleton
class UserUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val sharedRepo: SharedPrefRepository,
    private val storeRepo: StoreRepository
) {


    /**
     * Fetches one month of store mileage history for the month in calendar. Every failure ends in
     * an empty list, so callers cannot tell an error from a month with no entries.
     */
    suspend fun getStoreMileageHistory(
        storeUUID: String?,
        page: Int?,
        limit: Int?,
        calendar: GregorianCalendar?
    ): List<ResponseStoreMileageHistory> {

        val accessToken = sharedRepo.getSharedPrefToken().access_token

        // 선택된 날짜 관련 변수 정의
        val year = calendar?.get(Calendar.YEAR)
        val month = calendar?.get(Calendar.MONTH)
        val maxDay = calendar?.getActualMaximum(Calendar.DATE)

        // 서버에 전송하기 위해 전송할 날들의 기준을 만듭니다.
        val calendar1 = GregorianCalendar()
        if (year != null) {
            calendar1.set(Calendar.YEAR, year)
        }
        // A null calendar falls back to January of the current year, whose 31 days match the
        // maxDay fallback.
        calendar1.set(Calendar.MONTH, month ?: 0)
        calendar1.set(Calendar.DAY_OF_MONTH, 1)
        val startDate = formatRequestApiDate(calendar1)

        val calendar2 = GregorianCalendar()
        if (year != null) {
            calendar2.set(Calendar.YEAR, year)
        }
        calendar2.set(Calendar.MONTH, month ?: 0)
        // maxDay is read from the selected calendar. For example, February 2024 gives 29, so the
        // range runs from the 1st to the 29th.
        calendar2.set(Calendar.DAY_OF_MONTH, maxDay ?: 31)
        val endDate = formatRequestApiDate(calendar2)

        Dlog.i("storeUUID : " + storeUUID)
        Dlog.i("시작 날짜 : " + startDate)
        Dlog.i("끝 날짜 : " + endDate)

        try {
            // A null access token throws inside this try. It is not an HttpException, so it yields
            // an empty list with no retry.
            val result = storeRepo.getStoreMileageHistory(
                accessToken!!, sharedRepo.getSharedPrefUserUUID(),
                storeUUID, page, limit, startDate, endDate
            )
            return result
        } catch (e: Throwable) {
            // Only HTTP errors get one token refresh and a single retry. Anything else is just
            // printed.
            when (e) {
                is HttpException -> {
                    try {
                        refreshUserToken()
                        val result = storeRepo.getStoreMileageHistory(
                            accessToken!!, sharedRepo.getSharedPrefUserUUID(),
                            storeUUID, page, limit, startDate, endDate
                        )
                        return result
                    } catch (err: Throwable) {
                        if (err is HttpException) {
                            // The toast shows only the numeric status code of the failed retry.
                            showToast(context, err.code().toString())
                        }
                        return listOf()
                    }
                }

                else -> e.printStackTrace()
            }

            return listOf()
        }
    }


    /**
     * Same flow as getStoreMileageHistory, but only the month is read from calendar.
     */
    suspend fun getFranchiseMileageHistory(
        franchiseUUID: String?,
        page: Int?,
        limit: Int?,
        calendar: GregorianCalendar?
    ): List<ResponseStoreMileageHistory> {
        val accessToken = sharedRepo.getSharedPrefToken().access_token

        // 선택된 날짜 관련 변수 정의
        val month = calendar?.get(Calendar.MONTH)
        val maxDay = calendar?.getActualMaximum(Calendar.DATE)

        // 서버에 전송하기 위해 전송할 날들의 기준을 만듭니다.
        val calendar1 = GregorianCalendar()
        // The year is never copied here, so the range always falls in the current year.
        calendar1.set(Calendar.MONTH, month ?: 0)
        calendar1.set(Calendar.DAY_OF_MONTH, 1)
        val startDate = formatRequestApiDate(calendar1)

        val calendar2 = GregorianCalendar()
        calendar2.set(Calendar.MONTH, month ?: 0)
        calendar2.set(Calendar.DAY_OF_MONTH, maxDay ?: 31)
        val endDate = formatRequestApiDate(calendar2)

        try {
            val result =
                storeRepo.getFranchiseMileageHistory(
                    accessToken!!, sharedRepo.getSharedPrefUserUUID(),
                    franchiseUUID, page, limit, startDate, endDate
                )
            return result
        } catch (e: Throwable) {
            when (e) {
                is HttpException -> {
                    try {
                        refreshUserToken()
                        val result =
                            storeRepo.getFranchiseMileageHistory(
                                accessToken!!, sharedRepo.getSharedPrefUserUUID(),
                                franchiseUUID, page, limit, startDate, endDate
                            )
                        return result
                    } catch (err: Throwable) {
                        if (err is HttpException) {
                            showToast(context, err.code().toString())
                        }
                        return listOf()
                    }
                }

                else -> e.printStackTrace()
            }
            return listOf()
        }
    }

}
