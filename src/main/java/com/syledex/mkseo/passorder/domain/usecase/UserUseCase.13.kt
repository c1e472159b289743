package com.syledex.mkseo.passorder.domain.usecase

import com.ralrarix.domain.repository.SharedPrefRepository
import com.ralrarix.domain.repository.UserRepository
import com.ralrarix.domain.serialized.prestore.PreStoreCouponHistory
import com.ralrarix.domain.serialized.prestore.UserPreStoreCouponInfo
import com.ralrarix.domain.serialized.user.User
import com.syledex.mkseo.passorder.data.PublicVars
import com.syledex.mkseo.passorder.deeplink.DeeplinkActionAnalyzer
import com.syledex.mkseo.passorder.domain.util.getRequestApiDateString
import com.syledex.mkseo.passorder.presentation.PassOrderApplication
import java.util.GregorianCalendar
import java.util.regex.Pattern
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.withContext
import retrofit2.HttpException

@Singleton
class UserUseCase @Inject constructor(
    private val userRepo: UserRepository,
    private val sharedRepo: SharedPrefRepository
) {
    /**
     * 전화번호 형식이 맞는지 확인하는 함수
     * @param phone 전화번호
     * @return 맞으면 true, 틀리면 false
     */
    fun matchPhoneNumber(phone : String): Boolean {
        // Accepts 010 plus 3 or 4 digits plus 4 digits, digits only: "01012345678" (11) and
        // "0101234567" (10) match, "010-1234-5678" does not.
        return Pattern.matches("^010(?:\\d{3}|\\d{4})\\d{4}$", phone)
    }

    /**
     * 예약 상점 쿠폰 리스트 불러오는 API
     */
    fun callGetPreStoreCouponListApi(page : Int?, limit: Int?) : Flow<UserPreStoreCouponInfo> = callbackFlow {
        runCatching {
            userRepo.getPreStoreCouponInfo(sharedRepo.getSharedPrefToken().access_token, page, limit)
        }.recoverCatching { throwable ->
            if(throwable is HttpException && throwable.code() == 401) {
                // Only a 401 triggers one token refresh and a single retry. Any other error, or a
                // second failure, reaches onFailure and closes the flow with that error.
                sharedRepo.refreshUserToken()
                // The token is read again after the refresh so the retry uses the new one.
                userRepo.getPreStoreCouponInfo(sharedRepo.getSharedPrefToken().access_token, page, limit)
            }else throw throwable
        }.onSuccess {
            val result = it
            trySend(result)
            close()
        }.onFailure {
            close(it)
        }
        // callbackFlow requires awaitClose. The channel is already closed above, so it returns
        // once the single value is delivered.
        awaitClose()
    }

    /**
     * 예약 쿠폰 내역 불러오기
     * @param date 날짜
     * @param page 페이지 넘버
     */
    fun getPreStoreCouponHistory(date : GregorianCalendar?, page : Int?, ticketIdentifier : String, storeIdentifier : String? = null) : Flow<List<PreStoreCouponHistory>?> = callbackFlow {
        // Converted once, so the first attempt and the retry request the same date range.
        val requestApiDateString = getRequestApiDateString(date)

        runCatching {
            callPreStoreCouponHistory(sharedRepo.getSharedPrefToken().access_token, requestApiDateString, page, storeIdentifier, ticketIdentifier)
        }.recoverCatching { throwable ->
            if(throwable is HttpException && throwable.code() == 401) {
                sharedRepo.refreshUserToken()
                callPreStoreCouponHistory(sharedRepo.getSharedPrefToken().access_token, requestApiDateString, page, storeIdentifier, ticketIdentifier)
            }else throw throwable
        }.onSuccess {
            val result = it
            trySend(result)
            close()
        }.onFailure {
            close(it)
        }
        awaitClose()
    }

    // 예약 쿠폰 내역 요청은 IO 스레드에서 수행한다
    private suspend fun callPreStoreCouponHistory(accessToken: String, requestDate: Pair<String, String>, page: Int?, storeIdentifier: String?, ticketIdentifier: String) = withContext(Dispatchers.IO) {
        userRepo.getPreStoreCouponHistory(accessToken, requestDate.first, requestDate.second, page, storeIdentifier, ticketIdentifier)
    }


    suspend fun setPublicVarsCtnKakao(){
        PublicVars.registerMethod = "KAKAO_REG"
    }

    /**
     * 회원가입 진입하게 되면 해당 CTN을 활성화 시키고 가입방법을 이메일로 간주한다
     */
    suspend fun setPublicVarsCtnRegister(){
        PublicVars.isInitRegisterActivity = true
        PublicVars.registerMethod = "EMAIL_REG"
    }


    /**
     * 가입을 하게 됐을 때, 초대한 친구 아이디 설정
     */
    fun getInviterUserInfo(externalLink: String?): User {
        val user = User()
        val inviterIdentifier = getInviterIdentifier(externalLink)
        if(inviterIdentifier != null){
            user.inviter_identifier = inviterIdentifier
        }
        return user
    }

    fun getInviterIdentifier(externalLink: String?): String? {
        var deepLink = PassOrderApplication.DEEPLINK_SCHEME
        // A non-blank stored scheme wins over externalLink. A null link becomes an empty string.
        if(deepLink.isBlank()) deepLink = externalLink ?: ""
        val da = DeeplinkActionAnalyzer(null, deepLink).analyze()
        // Any action other than InviteFriends yields null, leaving inviter_identifier unset.
        return (da as? DeeplinkActionAnalyzer.DeeplinkAction.Events.InviteFriends)?.inviterIdentifier
    }
}
