/*
 * Builds start and end times from hour and minute values and sends them to putUserDisturb. If that
 * fails, it refreshes the access token and tries once more. After a success it saves the new
 * setting locally, keeping the device identifier already stored, and returns true; if both
 * attempts fail it returns false.
 */
package com.syledex.mkseo.passorder.domain.usecase

import com.ralrarix.core.common.util.Dlog
import com.ralrarix.domain.serialized.user.ResponseDisturbData
import com.ralrarix.domain.util.formatTime

suspend fun UserUseCase.putUserDisturbBlock(startH : Int, startM : Int, endH : Int, endM : Int, disturbMode: Boolean) : Boolean {

	val token = "T"

	var onDeviceIdentifier = ""

	val newStartDate = startH.formatTime() + ":" + startM.formatTime()

	val newEndDate = endH.formatTime() + ":" + endM.formatTime()

	// The first argument is "T" when disturbMode is false and empty when it is true.
	var result = runCatching { userRepo.putUserDisturb(if (!disturbMode) token else "", newStartDate, newEndDate) }

	// On failure, refresh the access token and try once more
	if (result.isFailure) {

		result = runCatching {

			Dlog.e("방해금지 수정 실패 다시 통신합니다.")

			userRepo.setNewAccessToken()

			// This call passes the same first argument as the first attempt.
			userRepo.putUserDisturb(if (disturbMode) "" else token, newStartDate, newEndDate)
		}
	}

	if (result.isSuccess) {

		Dlog.i("방해금지 수정이 완료되었습니다.")

		try
		{
			// If nothing is stored yet, the identifier stays empty.
			userRepo.getUserDisturbSharedPref()?.identifier?.let {
				onDeviceIdentifier = it
			}

			userRepo.setUserDisturbSharedPref(ResponseDisturbData(
				onDeviceIdentifier
				, !disturbMode
				, newStartDate
				, newEndDate
			))
		} catch (ex : Exception)
		{
			// A local save error is only printed, so the method still returns true because the
			// server update succeeded.
			ex.printStackTrace()
		}

		return true
	}

	return false
}
