package com.syledex.mkseo.passorder.domain.usecase

import com.ralrarix.domain.enumset.user.EnumInquiryKind
import com.ralrarix.domain.repository.SharedPrefRepository
import com.ralrarix.domain.repository.UserRepository
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import retrofit2.HttpException

@Singleton
class UserUseCase @Inject constructor(
    private val userRepo: UserRepository,
    private val sharedRepo: SharedPrefRepository
) {
    companion object {
        private const val RESPONSE_RESULT_CODE_UNAUTHORIZED = 401
    }

    // 게스트 로그인 후 받은 토큰을 로컬에 저장
    private suspend fun refreshGuestToken() {
        // Only the network call runs on IO; the token is saved after returning to the caller's
        // context.
        val guestToken = withContext(Dispatchers.IO) { userRepo.postGuestLogin() }
        userRepo.setGuestTokenLocal(guestToken)
    }

    // 메인화면 팝업 숨김 기한을 7일 뒤로 저장
    fun expandMainPopupHideTime() {
        val now = Calendar.getInstance()
        now.time = Date()
        // Calendar rolls over month and year, so the 28th plus 7 days lands in the next month.
        now.add(Calendar.DATE, 7)
        sharedRepo.carveMainPopupValidate(timeMills = now.time.time)
    }

    // 계정 연동 안내 숨김 기한을 1일 뒤로 저장
    fun expandAccountIntegrationHideTime() {
        val now = Calendar.getInstance()
        now.time = Date()
        now.add(Calendar.DATE, 1)
        sharedRepo.carveAccountIntegrationValidate(timeMills = now.time.time)
    }

    // 회원탈퇴
    fun callWithdrawalAccountApi(): Flow<Unit> = flow {
        try {
            userRepo.withdrawalAccount()
        } catch (e1: HttpException) {
            if (e1.code() == RESPONSE_RESULT_CODE_UNAUTHORIZED) {
                // ACCESS TOKEN 만료
                sharedRepo.refreshUserToken()
                // Retried only once after the token refresh; a second failure, 401 included,
                // propagates to the collector.
                userRepo.withdrawalAccount()

            } else {
                throw e1
            }
        }

        // Local user and login data are cleared only after the server call succeeds, so a failed
        // withdrawal keeps them.
        sharedRepo.clearUserInfo()
        sharedRepo.clearLoginInfo()

        emit(Unit)
    }

    // 문의 등록
    fun callPostInquiryApi(
        reason: List<String>,
        kind: EnumInquiryKind
    ): Flow<Boolean> = callbackFlow {
        awaitClose()
    }

    // 쿠폰 사용하기
    fun useCoupon(couponUUID: String): Flow<Boolean> = flow {
        try {
            userRepo.useCoupon(couponUUID)

        } catch (e1: HttpException) {
            if (e1.code() == RESPONSE_RESULT_CODE_UNAUTHORIZED) {
                // ACCESS TOKEN 만료
                sharedRepo.refreshUserToken()
                userRepo.useCoupon(couponUUID)
            } else {
                throw e1
            }
        }

        // Never emits false; every failure reaches the collector as an exception.
        emit(value = true)
    }


}
