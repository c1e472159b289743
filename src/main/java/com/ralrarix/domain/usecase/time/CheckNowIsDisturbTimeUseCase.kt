/*
 * Decides whether the current local time falls inside a do-not-disturb window whose start and end
 * are stored as hour-minute values. One overload reads the window from the shared-preference
 * repository and the other takes it as an argument; both return false when the window or either
 * time cannot be turned into a LocalTime.
 */
package com.ralrarix.domain.usecase.time

import com.ralrarix.domain.repository.SharedPrefRepository
import com.ralrarix.domain.serialized.user.ResponseDisturbData
import com.ralrarix.domain.util.hourMinutesToLocalTime
import java.time.LocalTime
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class CheckNowIsDisturbTimeUseCase @Inject constructor(
    @Named("SharedPref") private val sharedPrefRepository: SharedPrefRepository
) {
    operator fun invoke(): Boolean {
        // With no stored window there is nothing to be inside, so the answer is false.
        val disturbOffData = sharedPrefRepository.pushDisturbData ?: return false

        val disturbStartTime = disturbOffData.startTime.hourMinutesToLocalTime() ?: return false
        val disturbEndTime = disturbOffData.endTime.hourMinutesToLocalTime() ?: return false

        val nowTime = LocalTime.now()

        // Both ends are inclusive, so a window of 22:00–23:00 also matches exactly 22:00 and
        // 23:00. A start after the end runs past midnight, so 22:00–08:00 also matches 07:00.
        return if (disturbStartTime <= disturbEndTime) (disturbStartTime <= nowTime) && (nowTime <= disturbEndTime)
        else (disturbStartTime <= nowTime) || (nowTime <= disturbEndTime)
    }

    /**
     * Same comparison as above but on a window passed in, so nothing is read from the repository;
     * for example, 23:30 falls in 22:00–08:00 through the first test of the wrapping branch.
     */
    operator fun invoke(disturbData: ResponseDisturbData): Boolean {
        val disturbStartTime = disturbData.startTime.hourMinutesToLocalTime() ?: return false
        val disturbEndTime = disturbData.endTime.hourMinutesToLocalTime() ?: return false

        val nowTime = LocalTime.now()

        return if (disturbStartTime <= disturbEndTime) (disturbStartTime <= nowTime) && (nowTime <= disturbEndTime)
        else (disturbStartTime <= nowTime) || (nowTime <= disturbEndTime)
    }
}
