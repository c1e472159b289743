/*
 * Drives the login screen for Kakao and Apple sign-in, using the given repositories and use cases.
 * A social profile lands in kakaoInfo or appleInfo, then checkSocialUser or postSocialLogin reads
 * it and sends the server result code back through a suspend return value or LiveData.
 * carveUserInfo then loads the account and records the user with Firebase, AppsFlyer, Sentry and
 * the visitor log. Navigation arguments come in through SavedStateHandle. setKaKaoLoginModule and
 * setSignInType must be called before the calls that read them.
 */
package com.syledex.mkseo.passorder.presentation.ui.login

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.google.firebase.messaging.FirebaseMessaging
import com.ralrarix.core.common.util.AppsFlyerUtil
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.core.common.util.SentryUtil
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.enumset.visitor.VisitorConnectType
import com.ralrarix.domain.model.auth.AccountCertificationInfo
import com.ralrarix.domain.model.msg.Msg
import com.ralrarix.domain.model.user.ValidateUserInfo
import com.ralrarix.domain.repository.AuthsRepository
import com.ralrarix.domain.repository.UserRepository
import com.ralrarix.domain.serialized.user.User
import com.ralrarix.domain.usecase.appdata.SetIsOnceLoggedInUseCase
import com.ralrarix.domain.usecase.user.PostFriendContactUseCase
import com.ralrarix.domain.usecase.user.ServiceAvailableAgeCheckUseCase
import com.ralrarix.domain.usecase.visitor.ClearIsVisitorMarketingAgreed
import com.ralrarix.domain.usecase.visitor.ConnectVisitorAndUserUseCase
import com.ralrarix.domain.util.ApiResult
import com.syledex.mkseo.passorder.common.static_vars.Config
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase
import com.syledex.mkseo.passorder.domain.util.initializeFirebaseUserID
import com.syledex.mkseo.passorder.gateway.KaKaoLoginModuleV2
import java.util.Calendar
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

class RefactoringLoginViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val userUseCase: UserUseCase,
    private val postFriendContactUseCase: PostFriendContactUseCase,
    @Named("Auth") private val authsRepo: AuthsRepository,
    @Named("User") private val userRepo: UserRepository,
    private val connectVisitorAndUserUseCase: ConnectVisitorAndUserUseCase,
    private val clearIsVisitorMarketingAgreed:ClearIsVisitorMarketingAgreed,
    private val setIsOnceLoggedInUseCase: SetIsOnceLoggedInUseCase,
    private val serviceAvailableAgeCheckUseCase: ServiceAvailableAgeCheckUseCase
): BaseViewModel() {

    /**
     * Null until setSignInType runs; while null, getSignInType returns "" and saveLoginTypeAndDate
     * does nothing.
     */
    private var _signInType: Config.SigninType? = null
    fun getSignInType(): String = _signInType?.name ?: ""
    /**
     * Set only by a successful carveUserInfo and read through user.
     */
    private var _userInfo: User? = null

    /**
     * Must be set with setKaKaoLoginModule before getKaKaoInfo, rejectKakao or logOut, or the
     * lateinit access throws UninitializedPropertyAccessException.
     */
    private lateinit var kakaoModule: KaKaoLoginModuleV2

    /**
     * Both inviter getters below and setExternalLinkIntoIntent read this, so it must be set before
     * they are used.
     */
    var externalLinkToString: String? = null

    val email = MutableLiveData("")
    val password = MutableLiveData("")

    private val _kakaoInfo = MutableLiveData<User>()
    private val _appleInfo = MutableLiveData<User>()

    val kakaoInfo: LiveData<User> get() = _kakaoInfo // 카카오 인증 유저 정보
    val appleInfo: LiveData<User> get() = _appleInfo // 애플 인증 유저 정보

    private val _kakaoLoginCode = MutableLiveData<Int>()
    val kakaoLoginCodeLiveData: LiveData<Int> = _kakaoLoginCode

    private val _postLoginResult = MutableLiveData<Int>()
    val postLoginResultLiveData: LiveData<Int> = _postLoginResult

    private val _postContactResult = MutableLiveData<Boolean>()
    val postContactResult: LiveData<Boolean> get() = _postContactResult

    private val _failContact = MutableLiveData<String>()
    val failContact: LiveData<String> get() = _failContact

    fun setAppleInfo(appleUser: User) {
        _appleInfo.value = appleUser
    }

    var isSuccess = true
        private set

    // 네비게이션 인자로 전달받은 loginId
    val loginId: String = savedStateHandle.get<String>("login_id") ?: ""

    // 네비게이션 인자로 전달받은 본인인증 정보
    var accountCertificationInfo: AccountCertificationInfo? = savedStateHandle.get("account_certification_info")

    // 계정 중복 관련 데이터
    var validateUserInfo: ValidateUserInfo? = savedStateHandle.get<ValidateUserInfo>("account_duplicate")

    // 계정 통합 데이터
    var isShowAccountIntegration = savedStateHandle.get<Boolean>("is_show_account_integration") == true

    /**
     * These SavedStateHandle keys must match the argument names the navigation passes, or the
     * values stay null or false.
     */
    var integrationReferral = savedStateHandle.get<String>("integration_referral")
    /**
     * Worked out again on each read from the current externalLinkToString, not cached.
     */
    val inviterUserInfo get() = userUseCase.getInviterUserInfo(externalLinkToString)
    val inviterIdentifier get() = userUseCase.getInviterIdentifier(externalLinkToString)

    fun setExternalLinkIntoIntent(intent: Intent): Intent {
        // putExtra returns the same Intent, so both branches return the caller's intent; the extra
        // is only added when a link exists.
        val intentResult =
            if (externalLinkToString != null)
                intent.putExtra("external_link", externalLinkToString)
            else intent
        return intentResult
    }

    // SingUp CtnRegister 공통변수 업데이트
    fun setPublicVarsFromCtnRegister() {
        viewModelScope.launch {
            userUseCase.setPublicVarsCtnRegister()
        }
    }

    // SingUp CtnKaKao 공통변수 업데이트
    fun setPublicVarsFromCtnKakao() {
        viewModelScope.launch {
            userUseCase.setPublicVarsCtnKakao()
        }
    }

    fun getKaKaoInfo() {
        viewModelScope.launch {
            // The use case fills _kakaoInfo and _kakaoLoginCode itself, so callers watch kakaoInfo
            // and kakaoLoginCodeLiveData for the outcome.
            userUseCase.postLoginKaKao(_kakaoInfo, _kakaoLoginCode, kakaoModule) // 카카오 유저정보
        }
    }

    // 소셜(카카오/애플) 회원가입 여부 체크, 실패 시 -2
    suspend fun checkSocialUser(signInType: Config.SigninType): Int {
        return withContext(Dispatchers.IO) {
            try {
                // Apple sign-in also goes through checkKaKaoLogin. A null profile for the chosen
                // type makes !! throw, which the catch turns into -2.
                val socialInfo = if (signInType == Config.SigninType.kakao) kakaoInfo.value!! else appleInfo.value!!
                userUseCase.checkKaKaoLogin(socialInfo)
            } catch (e: Throwable) { -2 }
        }
    }


    // 소셜 로그인: FCM 토큰과 본인인증 정보로 서버 로그인 후 결과 코드를 전달
    fun postSocialLogin(signInType: Config.SigninType) {
        // The FCM token comes back asynchronously. A failed or blank token is passed on as null,
        // so login still goes ahead without push registration.
        FirebaseMessaging.getInstance().token.addOnCompleteListener {
            val fcmToken = if (it.isSuccessful && it.result.isNotBlank()) it.result else null
            viewModelScope.launch {
                try {
                    val socialInfo = if (signInType == Config.SigninType.kakao) kakaoInfo.value!! else appleInfo.value!!
                    val loginId = socialInfo.login_id!!
                    val loginAliasId =
                        when(signInType) {
                            Config.SigninType.kakao -> kakaoInfo.value!!.login_id!!
                            else -> appleInfo.value!!.login_id!!.split(".")[1]
                        }
                    val accountCertificationInfo = this@RefactoringLoginViewModel.accountCertificationInfo
                    val result = userUseCase.loginServer(
                        loginId,
                        loginAliasId,
                        fcmToken,
                        accountCertificationInfo?.ci,
                        accountCertificationInfo?.hmac,
                        accountCertificationInfo?.phone
                    )
                    // @작업 메모: 그럴일은 없겠지만, 만약에 사용자정보 조회 에러가 난다면 어쩔?! @@
                    _postLoginResult.postValue(result)

                } catch (e: Throwable) {
                    // 실패 시 -2 전달
                    Dlog.e(e)
                    _postLoginResult.postValue(-2)
                }
            }
        }
    }

    // 서버에서부터 유저정보 가져오기
    suspend fun carveUserInfo(context: Context): Boolean {
        return withContext(Dispatchers.IO) {
            // Only the fetch is wrapped. An exception from the follow-up steps inside let is not
            // caught and propagates to the caller.
            runCatching {
                userUseCase.getResponseUser()
            }.getOrNull()?.let {
                // 로그인 성공 시 필요 정보 저장
                initializeFirebaseUserID(context, it)
                AppsFlyerUtil.initializeCustomerUserId(it.identifier)
                SentryUtil.setUserToSentry(it.identifier)
                setIsOnceLoggedInUseCase(true)
                // Links the earlier visitor activity to this member identifier.
                connectVisitorAndUserUseCase(it.identifier, VisitorConnectType.LOGIN) // 방문자 로그와 회원 연결
                clearIsVisitorMarketingAgreed()
                // Set after all side effects, so user stays null if any earlier step throws.
                _userInfo = it
                true
            } ?: false
        }
    }
    fun rejectKakao() { // 연결끊기 동작을 취할 때
        userUseCase.rejectKaKao(kakaoModule)
    }

    val user get() = _userInfo

    fun postAppConnect() {
        viewModelScope.launch {
            userUseCase.postAppConnect()
        }
    }

    fun saveLoginTypeAndDate() {
        _signInType?.let {
            // The enum ordinal is stored, so reordering SigninType changes what saved values mean.
            userUseCase.setLastLoginType(it.ordinal)
            val date = Calendar.getInstance().time
            userUseCase.setLastLoginDate(date)
        }
    }

    fun getLastLoginType() = userUseCase.getLastLoginType()

    fun getLastLoginDate() = userUseCase.getLastLoginDate()

    // 회원 계정정보 있는지
    suspend fun carveAccountInfo(): Boolean {
        // Runs on the caller's coroutine context, with no switch to IO here.
        return authsRepo.getIsAccountInfo()
    }

    // 유저정보 삭제
    fun clearUserInfo() {
        userUseCase.clearUserInfo()
    }

    fun setKaKaoLoginModule(kakaoLoginModule: KaKaoLoginModuleV2) {
        this.kakaoModule = kakaoLoginModule
    }

    fun setSignInType(signInType: Config.SigninType) {
        _signInType = signInType
    }

    fun updateFriendContact(isContactAgree: Boolean) {
        viewModelScope.launch {
            // 약관 동의 시 연락처 목록(연락처 미동의면 빈 목록)을 등록
            if(userRepo.checkUserAgreement("6cc90b2b-b2a1-47e1-84dc-3d8756dfcdcf")){
                if(isContactAgree){
                    userUseCase.getContactList(
                        sort = "asc", query = null, selectedContacts = null)
                        .catch { it.printStackTrace() }
                        .collectLatest { contactInfo ->
                            postFriendContactUseCase(contactInfo)
                        }
                }else{
                    // When the user declines contacts, an empty list is posted instead.
                    postFriendContactUseCase(arrayListOf())
                }
            }
        }
    }

    /**
     * The shared flow has no replay, so a result emitted while nobody collects is lost; collectors
     * must subscribe before calling alterUserPhoneNumber.
     */
    private val _alterPhoneApiResult: MutableSharedFlow<ApiResult<Msg>> = MutableSharedFlow()
    val alterPhoneApiResult : SharedFlow<ApiResult<Msg>> = _alterPhoneApiResult.asSharedFlow()
    fun alterUserPhoneNumber(phoneNumber: String?){
        viewModelScope.launch {
            if(phoneNumber.isNullOrBlank()){
                // A null or blank number never reaches the repository and is reported as an
                // ApiResult.Error.
                _alterPhoneApiResult.emit(ApiResult.Error(Error("PhoneNumber is Blank")))
            }else{
                authsRepo.putUserPhoneInfo(phoneNumber!!).collectLatest {
                    _alterPhoneApiResult.emit(it)
                }
            }
        }
    }

    fun logOut(){
        viewModelScope.launch {
            // Kakao logout finishes before the server logout starts, because both run in order in
            // one coroutine.
            kakaoModule.logoutKaKao()
            authsRepo.logout()
        }
    }

    fun isOverServiceAvailableAgeOrException(birth:String):Boolean{
        return try{
            return serviceAvailableAgeCheckUseCase(birth)
        }catch (e:Exception){
            Dlog.e(e)
            // Any exception from the age check counts as old enough, so errors never block
            // sign-in.
            true //오류 시 성인인증 확인도 생략
        }
    }
}
