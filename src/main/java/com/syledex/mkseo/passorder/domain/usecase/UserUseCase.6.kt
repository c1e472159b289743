package com.syledex.mkseo.passorder.domain.usecase

import androidx.lifecycle.MutableLiveData
import com.ralrarix.core.common.constant.IdentifierValue
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.core.common.util.ListLiveData
import com.ralrarix.domain.repository.SharedPrefRepository
import com.ralrarix.domain.repository.UserRepository
import com.ralrarix.domain.serialized.user.Agreement
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

@Singleton
class UserUseCase @Inject constructor(
    private val userRepo: UserRepository,
    private val sharedRepo: SharedPrefRepository,
) {

    /**
     * 약관 데이터 호출
     * @param identifier 약관 식별자
     * @param exposure 약관 노출 값
     */
    suspend fun getTerms(
        identifier: String,
        exposure: Int? = null,
    ): List<Agreement> {
        return runCatching {
            try {
                userRepo.getTerms(identifier, exposure)
            } catch (err: HttpException) {
                // On 401 a guest token is set and the call is retried once; a second failure or
                // any other error ends in an empty list.
                if (err.code() == 401) { // access token이 없는경우
                    userRepo.setGuestToken() // Authorization Token 설정
                    userRepo.getTerms(identifier, exposure)
                } else {
                    throw err
                }
            }
        }.getOrElse {
            it.printStackTrace()
            emptyList<Agreement>()
        }
    }

    /**
     * 유저 약관 정보 정보 및 마케팅 약관 동의 여부 데이터 호출
     * 성공 시 0, 실패 시 -1 반환
     */
    suspend fun getUserNotifyAgreements(
        userAgreements: ListLiveData<Agreement>,
        termsList: ListLiveData<Agreement>,
        isMarketingAccept: MutableLiveData<Boolean>,
    ): Int {
        // 유저 정보 수집
        return withContext(Dispatchers.IO) {
            runCatching {
                try {
                    userRepo.getUserInfo()
                } catch (err: HttpException) {
                    // A 401 triggers one retry with a new access token; any later failure returns
                    // -1.
                    if (err.code() == 401) {
                        Dlog.e("유저 정보 불러오기 실패 재시도 합니다.")
                        userRepo.setNewAccessToken()
                        userRepo.getUserInfo()
                    } else {
                        throw err
                    }
                }
            }
                .onSuccess { data ->
                    data.agreements.forEach { ag ->
                        if (ag.terms_identifier == IdentifierValue.MARKETING_AGREEMENT_IDENTIFIER) {
                            // postValue is used because this runs on the IO dispatcher; with
                            // several marketing entries the last one wins.
                            isMarketingAccept.postValue(ag.agreement)
                        }
                    }

                    userAgreements.postValue(
                        data.agreements.filter {
                            // termsList must already hold at least one item, since only agreements
                            // matching its first identifier are posted; an empty or null list
                            // throws here, which onFailure turns into -1.
                            it.terms_identifier == termsList.value!![0].identifier
                        }.toMutableList()
                    )
                    Dlog.i("마케팅 권한 동의 수집 및 이벤트 푸시 알람 on/off 여부 수집 완료")
                }
                .onFailure {
                    if (it is HttpException) {
                        Dlog.e(it.code().toString())
                    }
                    // This exits the whole withContext block, so the 0 below is returned only on
                    // success.
                    return@withContext -1
                }
            return@withContext 0
        }
    }

    /**
     * 유저가 마케팅약관을 동의했는지 여부
     */
    fun checkUserMarketingAgreement(): Boolean {
        // A missing agreements list or no marketing entry counts as not agreed.
        val agreement = sharedRepo.getSharedPrefUserInfo().agreements
            ?.find { it.terms_identifier == IdentifierValue.MARKETING_AGREEMENT_IDENTIFIER }
            ?: return false
        return agreement.agreement
    }

    /**
     * 마케팅약관 동의 혹은 철회 및 이벤트 알람 설정 및 철회
     */
    suspend fun setUserEventPushAgreement(
        isMarketing: Boolean,
        isEventPush: Boolean,
    ): Boolean {
        return withContext(Dispatchers.IO) {
            runCatching {
                // The repository takes isEventPush first, then isMarketing.
                userRepo.setUserEventPushAgreement(isEventPush, isMarketing)
            }.isSuccess
        }
    }
}
