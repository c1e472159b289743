package com.syledex.mkseo.passorder.domain.usecase

import androidx.lifecycle.MutableLiveData
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.domain.repository.UserRepository
import com.ralrarix.domain.serialized.user.ResponseDisturbData
import com.ralrarix.domain.util.toDate
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.util.Calendar

@Singleton
class UserUseCase @Inject constructor(
	private val userRepo: UserRepository
) {

    // 네트워크로부터 받은 방해금지모드 정보를 사용(저장)
    suspend fun getUserDisturb(
        disturbStartHour: MutableLiveData<Int>,
        disturbStartMinute: MutableLiveData<Int>,
        disturbEndHour: MutableLiveData<Int>,
        disturbEndMinute: MutableLiveData<Int>,
        isDisturb: MutableLiveData<Boolean>
    ) {
        runCatching {
            userRepo.getUserDisturb()
        }.recoverCatching {
            // A 401 gets one token refresh and one retry; if the retry fails for any reason, that
            // error reaches onFailure and nothing more is retried.
            if(it is HttpException && it.code() == 401){
                Dlog.e("방해금지 모드 정보 불러오기 실패. 다시 불러옵니다.")
                userRepo.setNewAccessToken()
                runCatching {
                    userRepo.getUserDisturb()
                }.getOrThrow()
            } else {
                throw it
            }
        }.onSuccess {
            // 방해금지 세팅시간 설정
            val calendar = Calendar.getInstance()
            val startTimeDate = it.startTime.toDate()
            val endTimeDate = it.endTime.toDate()

            // Only hour and minute are read, in the device's default time zone.
            calendar.time = startTimeDate
            // LiveData.value may only be set on the main thread, so callers must run this on the
            // main dispatcher.
            disturbStartHour.value = calendar.get(Calendar.HOUR_OF_DAY)
            disturbStartMinute.value = calendar.get(Calendar.MINUTE)
            calendar.time = endTimeDate
            disturbEndHour.value = calendar.get(Calendar.HOUR_OF_DAY)
            disturbEndMinute.value = calendar.get(Calendar.MINUTE)
            isDisturb.value = it.disturbMode

            // Only a fetched value is saved locally; the 404 defaults below are not.
            userRepo.setUserDisturbSharedPref(it) // 로컬에 저장
        }.onFailure {
            if(it is HttpException) {
                // 방해금지 설정 정보가 없음
                if (it.code() == 404) {
                    Dlog.e("getDisturb 404 ERROR")
                    // With no saved settings, the defaults are 00:00 to 07:00 with the mode off.
                    // Other errors leave every LiveData unchanged.
                    disturbStartHour.value = 0
                    disturbStartMinute.value = 0
                    disturbEndHour.value = 7
                    disturbEndMinute.value = 0
                    isDisturb.value = false
                }
            }
        }
    }

    // api로 받은 유저 방해금지 모드 정보 전달
    suspend fun getUserDisturbApi(): Flow<ResponseDisturbData> = callbackFlow{
        runCatching {
            userRepo.getUserDisturb()
        }.recoverCatching {
            if(it is HttpException && it.code() == 401){
                Dlog.e("방해금지 모드 정보 불러오기 실패. 다시 불러옵니다.")
                userRepo.setNewAccessToken()
                runCatching {
                    userRepo.getUserDisturb()
                }.getOrThrow()
            } else {
                throw it
            }
        }.onSuccess {
            // The flow emits at most one value and then completes. On failure it completes empty,
            // so collectors never see the error.
            trySend(it)
            close()
        }.onFailure {
            it.printStackTrace()
            close()
        }
        // callbackFlow requires awaitClose. The channel is already closed above, so this returns
        // at once.
        awaitClose()
    }

    // shared preference로부터 받은 방해금지모드 정보를 전달
    fun getUserDisturbFromSharedPref(): ResponseDisturbData {
        return userRepo.getUserDisturbSharedPref()
    }

    // 방해금지모드 실행 여부를 파라미터로 전달받아
    // 네트워크로 방해금지모드 정보를 업데이트하고 true/false 값 반환
    // 성공적으로 업데이트되었다면 true를 반환, 아니면 false 반환
    suspend fun putUserDisturb(
        startH: Int,
        startM: Int,
        endH: Int,
        endM: Int,
        disturbMode: Boolean
    ): Boolean = withContext(Dispatchers.IO) {
            putUserDisturbBlock(
                startH,
                startM,
                endH,
                endM,
                disturbMode
            )
        }

}
