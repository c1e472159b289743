/*
 * Drives social sign-in (Kakao or Apple) from the email search screen: it gathers the social user
 * into LiveData, checks that user's status, posts a server login with the FCM token and
 * certification data, then loads the user and links analytics and visitor records. The Kakao
 * module must be set before Kakao info is fetched. Either the Kakao or the Apple user must be
 * present before the status check or the login reads it. A successful postSocialLogin records the
 * sign-in type, which saveLoginTypeAndDate and signInType read later.
 */
package com.syledex.mkseo.passorder.presentation.ui.account

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.google.firebase.messaging.FirebaseMessaging
import com.ralrarix.core.common.util.AppsFlyerUtil
import com.ralrarix.core.common.util.SentryUtil
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.enumset.visitor.VisitorConnectType
import com.ralrarix.domain.model.auth.AccountCertificationInfo
import com.ralrarix.domain.model.user.ValidateUserInfo
import com.ralrarix.domain.repository.AuthsRepository
import com.ralrarix.domain.serialized.user.User
import com.ralrarix.domain.usecase.appdata.SetIsOnceLoggedInUseCase
import com.ralrarix.domain.usecase.visitor.ClearIsVisitorMarketingAgreed
import com.ralrarix.domain.usecase.visitor.ConnectVisitorAndUserUseCase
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

/**
 * Starting values come from the SavedStateHandle keys external_link, accounts and
 * account_certification_info; any key that is absent leaves its property null.
 */
class EmailSearchViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    @Named("Auth") private val authsRepo: AuthsRepository,
    private val useCase: UserUseCase,
    private val connectVisitorAndUserUseCase: ConnectVisitorAndUserUseCase,
    private val clearIsVisitorMarketingAgreed: ClearIsVisitorMarketingAgreed,
    private val setIsOnceLoggedInUseCase: SetIsOnceLoggedInUseCase
) : BaseViewModel() {

    private var _selectedKakaoLoginId: String? = null
    private val externalLink: String? = savedStateHandle["external_link"]
    val accounts: ValidateUserInfo? = savedStateHandle["accounts"]
    val accountCertificationInfo: AccountCertificationInfo? =
        savedStateHandle["account_certification_info"]
    private var _signInType: Config.SigninType? = null
    /**
     * Calling getKaKaoInfo before setKaKaoLoginModule throws UninitializedPropertyAccessException
     * here, because this property is lateinit.
     */
    private lateinit var kakaoModule: KaKaoLoginModuleV2

    // 1-1. 카카오 정보
    private val _kakaoInfo = MutableLiveData<User>()
    val kakaoInfo: LiveData<User> get() = _kakaoInfo

    // 1-2. APPLE 정보
    private val _appleInfo = MutableLiveData<User>()
    val appleInfo: LiveData<User> get() = _appleInfo

    // kakao 상태 코드
    private val _kakaoLoginCode = MutableLiveData<Int>()
    val kakaoLoginCodeLiveData: LiveData<Int> = _kakaoLoginCode

    // 서버 요청 결과값
    private val _postLoginResult = MutableLiveData<Int>()
    val postLoginResultLiveData: LiveData<Int> = _postLoginResult

    val selectedKakaoLoginId: String?
        get() = _selectedKakaoLoginId

    /**
     * Returns an empty string until a server login succeeds or setSignInType is called.
     */
    val signInType: String
        get() = _signInType?.name ?: ""

    /**
     * The use case gets the mutable LiveData itself and fills _kakaoInfo and _kakaoLoginCode
     * through the given module.
     */
    fun getKaKaoInfo() {
        viewModelScope.launch {
            val kakaoLoginModule =
                this@EmailSearchViewModel.kakaoModule
            useCase.postLoginKaKao(_kakaoInfo, _kakaoLoginCode, kakaoLoginModule)
        }
    }

    fun setAppleInfo(appleUser: User) {
        _appleInfo.value = appleUser
    }

    // Falls back to -2 when the status check fails
    suspend fun getSocialUserStatus(signInType: Config.SigninType?): Int =
        withContext(Dispatchers.IO) {
            try {
                // If the chosen user has not been set, the !! throws a NullPointerException, and
                // the catch turns that into -2 as well.
                useCase.checkKaKaoLogin(
                    if (signInType === Config.SigninType.kakao) _kakaoInfo.value!! else _appleInfo.value!!
                )
            } catch (e: Throwable) {
                -2
            }
        }

    fun postSocialLogin(signInType: Config.SigninType) {
        val fcm = FirebaseMessaging.getInstance()
        val message = fcm.token
        // The token arrives asynchronously; if the task fails or the token is blank, the login is
        // sent with a null fcmToken.
        message.addOnCompleteListener { task ->
            var fcmToken: String? = null
            if (task.isSuccessful && !task.result.isBlank()) fcmToken = task.result

            viewModelScope.launch {
                // Any exception here, including get(1) on an Apple login_id with no dot, posts -2
                // and leaves the sign-in type unset.
                runCatching {
                    // A Kakao login sends its login_id as both email and password. An Apple login
                    // sends the full login_id as email and its second dot-separated segment as
                    // password, so "x.y.z" sends "y". A missing user sends empty strings.
                    useCase.loginServer(
                        email = if (signInType == Config.SigninType.kakao) _kakaoInfo.value?.login_id
                            ?: "" else _appleInfo.value?.login_id ?: "",
                        password = if (signInType == Config.SigninType.kakao) _kakaoInfo.value?.login_id
                            ?: "" else _appleInfo.value?.login_id?.split(".")?.get(1) ?: "",
                        fcmToken = fcmToken,
                        ci = accountCertificationInfo?.ci,
                        verificationHmac = accountCertificationInfo?.hmac,
                        phone = accountCertificationInfo?.phone,
                    )
                }.onSuccess {
                    // postValue hands delivery to a later main-thread pass, so setSignInType below
                    // normally runs before observers see the result.
                    _postLoginResult.postValue(it)
                    setSignInType(signInType)
                }.onFailure {
                    _postLoginResult.postValue(-2)
                }
            }
        }
    }

    /**
     * Passes the repository result straight through, with no error handling here.
     */
    suspend fun carveAccountInfo() = authsRepo.getIsAccountInfo()

    suspend fun carveUserInfo(context: Context): Boolean {
        return withContext(Dispatchers.IO) {
            // A failed user fetch is treated the same as a missing user: it returns false and
            // skips all linking below.
            runCatching {
                useCase.getResponseUser()
            }.getOrNull()?.let { user_info ->
                initializeFirebaseUserID(context, user_info)
                AppsFlyerUtil.initializeCustomerUserId(user_info.identifier)
                SentryUtil.setUserToSentry(user_info.identifier)
                // These steps run only after a user is fetched, and in this order: mark the app as
                // once logged in, connect the visitor to the user with LOGIN, then clear the
                // visitor marketing flag.
                setIsOnceLoggedInUseCase(true)
                connectVisitorAndUserUseCase(user_info.identifier, VisitorConnectType.LOGIN)
                clearIsVisitorMarketingAgreed()
                return@withContext true
            }

            return@withContext false
        }
    }

    fun clearUserInfo() {
        useCase.clearUserInfo()
    }

    fun postAppConnect() {
        viewModelScope.launch {
            useCase.postAppConnect()
        }

    }

    /**
     * Adds the extra only when external_link was in the saved state, and returns the same Intent
     * it was given.
     */
    fun setExternalLinkIntoIntent(intent: Intent): Intent {
        externalLink?.apply {
            intent.putExtra("external_link", externalLink)
        }
        return intent
    }

    fun saveLoginTypeAndDate() {
        // Saves nothing if no sign-in type is set. The type is stored by ordinal, so reordering
        // Config.SigninType would change what stored values mean.
        _signInType?.let {
            useCase.setLastLoginType(it.ordinal)
            val calendar = Calendar.getInstance()
            val currentDate = calendar.time
            useCase.setLastLoginDate(currentDate)
        }
    }

    /**
     * Reads the user the use case kept in shared preferences, not the Kakao or Apple LiveData.
     */
    fun getUserInfo(): User {
        return useCase.getUserInfoSharedPref()
    }

    fun setKaKaoLoginModule(module: KaKaoLoginModuleV2) {
        this.kakaoModule = module
    }

    fun setSelectedKakaoLoginId(loginId: String) {
        this._selectedKakaoLoginId = loginId
    }

    fun setSignInType(signInType: Config.SigninType) {
        this._signInType = signInType
    }
}
