/*
 * Drives the screen shown when a login or sign-up finds existing accounts. It holds Kakao or Apple
 * profile data and logs in to the server with it, or it connects a new credential to a chosen
 * existing account and then logs in with that account. Profiles arrive through setAppleInfo or
 * getKaKaoInfo into LiveData, which postSocialLogin and getSocialUserStatus read later, so one of
 * these must be filled first. Login results go to postLoginResultLiveData and record the sign-in
 * type, which saveLoginTypeAndDate persists, and errors surface through baseErrorMsg.
 * carveUserInfo then loads the logged-in user and registers its identifier with analytics and
 * visitor state.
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
import com.ralrarix.domain.datatransfer.auth.CheckPayPasswordEntryType
import com.ralrarix.domain.datatransfer.auth.CheckPayPasswordUiType
import com.ralrarix.domain.enumset.visitor.VisitorConnectType
import com.ralrarix.domain.model.auth.AccountCertificationInfo
import com.ralrarix.domain.model.user.ValidateUserInfo
import com.ralrarix.domain.repository.AuthsRepository
import com.ralrarix.domain.serialized.user.User
import com.ralrarix.domain.usecase.appdata.SetIsOnceLoggedInUseCase
import com.ralrarix.domain.usecase.auth.PostConnectAccountUseCase
import com.ralrarix.domain.usecase.auth.PostLoginUseCase
import com.ralrarix.domain.usecase.visitor.ClearIsVisitorMarketingAgreed
import com.ralrarix.domain.usecase.visitor.ConnectVisitorAndUserUseCase
import com.ralrarix.domain.util.EncryptHelperKt
import com.syledex.mkseo.passorder.common.static_vars.Config
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase
import com.syledex.mkseo.passorder.domain.util.initializeFirebaseUserID
import com.syledex.mkseo.passorder.gateway.KaKaoLoginModuleV2

import java.io.File
import java.util.Calendar
import java.util.Date

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.HttpException

class AccountDuplicateViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val useCase: UserUseCase,
    private val postConnectAccountUseCase: PostConnectAccountUseCase,
    private val postLoginUseCase: PostLoginUseCase,
    @Named("Auth")private val authsRepo: AuthsRepository,
    private val connectVisitorAndUserUseCase: ConnectVisitorAndUserUseCase,
    private val clearIsVisitorMarketingAgreed: ClearIsVisitorMarketingAgreed,
    private val setIsOnceLoggedInUseCase: SetIsOnceLoggedInUseCase
): BaseViewModel() {

    /**
     * Reading this before a caller assigns it throws, since it is lateinit.
     */
    lateinit var accounts: ValidateUserInfo

    var isNewCertification = false
    private var _selectedKakaoLoginId: String? = null
    val selectedKakaoLoginId: String?
        get() = _selectedKakaoLoginId
    private var _signInType: Config.SigninType? = null
    var externalLinkToString: String? = null
    /**
     * Must be set through setKaKaoLoginModule before getKaKaoInfo runs, or the lateinit read
     * throws.
     */
    private lateinit var kakaoModule: KaKaoLoginModuleV2

    /**
     * Defaults to false when the saved state has no such entry.
     */
    val isFromEmailRegister = savedStateHandle.get<Boolean>("is_from_email_register") ?: false

    private val _kakaoInfo = MutableLiveData<User>()
    val kakaoInfo: LiveData<User> = _kakaoInfo

    private val _appleInfo = MutableLiveData<User>()
    val appleInfo: LiveData<User> = _appleInfo

    private val _kakaoLoginCode = MutableLiveData<Int>()
    val kakaoLoginCodeLiveData: LiveData<Int> = _kakaoLoginCode

    private val _postLoginResult = MutableLiveData<Int>()
    val postLoginResultLiveData: LiveData<Int> = _postLoginResult

    var entry: CheckPayPasswordEntryType = CheckPayPasswordEntryType.REGISTER
    var uiType: CheckPayPasswordUiType = CheckPayPasswordUiType.REGISTER

    /**
     * Holds the account being added. postAccountConnect and postAccountAddLogin read its login_id,
     * email, sign_in_type, phone, ci and verification_hmac.
     */
    var user = User()

    /**
     * Null when no certification was passed in, in which case the login calls send null ci, hmac
     * and phone.
     */
    val accountCertificationInfo = savedStateHandle.get<AccountCertificationInfo?>("account_certification_info")

    /**
     * Kept in plain form. postAccountConnect encrypts it for the connect request, while
     * postAccountAddLogin passes it as stored.
     */
    var password = ""

    /**
     * Returns an empty string until a login succeeds and setSignInType runs.
     */
    fun getSignInType(): String = _signInType?.name ?: ""


    fun setAppleInfo(appleUser: User){
        _appleInfo.value = appleUser
    }

    fun getKaKaoInfo(){
        viewModelScope.launch{
            // The use case receives the mutable LiveData and fills the Kakao profile and a result
            // code itself.
            useCase.postLoginKaKao(_kakaoInfo, _kakaoLoginCode, kakaoModule)
        }
    }

    /**
     * Leaves the intent unchanged when no external link is held, and returns the same intent so
     * calls can be chained.
     */
    fun setExternalLinkIntoIntent(intent: Intent): Intent{
        externalLinkToString?.let {
            intent.putExtra("external_link", it)
        }
        return intent
    }

    suspend fun getSocialUserStatus(signInType: Config.SigninType): Int{
        return withContext(Dispatchers.IO){
            // The result stays -2 whenever the lookup fails, including when the needed profile
            // LiveData is still empty, because the !! throws into the catch below.
            var code = -2
            try {
                // Every type other than kakao, passorder included, reads the Apple profile.
                val user = when(signInType){
                    Config.SigninType.kakao -> {
                        _kakaoInfo.value!!
                    }
                    else -> {
                        _appleInfo.value!!
                    }
                }
                code = useCase.checkKaKaoLogin(user)
            } catch (e: Throwable){}

            code
        }
    }

    fun postSocialLogin(signInType: Config.SigninType){
        // A failed or blank push token is sent as null instead of blocking login. Any login
        // failure shows an error message, with no result posted.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            val token = if (!task.isSuccessful || task.result.isBlank()) null else task.result
            viewModelScope.launch {
                kotlin.runCatching {
                    val socialUser = when(signInType){
                        Config.SigninType.kakao ->{
                            _kakaoInfo.value!!
                        }
                        else -> {
                            _appleInfo.value!!
                        }
                    }

                    val email = socialUser.login_id!!
                    val socialId = when(signInType){
                        Config.SigninType.kakao ->{
                            _kakaoInfo.value!!.login_id!!
                        }
                        else -> {
                            // Apple ids are split on dots and the second segment is sent, so
                            // "a.b.c" gives "b". An id with no dot throws and lands in the failure
                            // branch.
                            _appleInfo.value!!.login_id!!.split(".")[1]
                        }
                    }

                    useCase.loginServer(
                        email,
                        socialId,
                        token,
                        accountCertificationInfo?.ci,
                        accountCertificationInfo?.hmac,
                        accountCertificationInfo?.phone
                    )
                }.onSuccess {
                    // The result is posted before the sign-in type is recorded, so
                    // saveLoginTypeAndDate only sees a type after a successful login.
                    _postLoginResult.postValue(it)
                    setSignInType(signInType)
                }.onFailure {
                    baseErrorMsg.value = "로그인에 실패했습니다. 잠시 후 다시 시도해 주세요."
                }
            }
        }
    }

    /**
     * Logs in with the added account's login_id and the held password once a connect has
     * succeeded. Token handling, result posting and error messages match postSocialLogin.
     */
    private fun postAccountAddLogin(signInType: Config.SigninType){
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            val token = if (!task.isSuccessful || task.result.isBlank()) null else task.result
            viewModelScope.launch {
                kotlin.runCatching {
                    postLoginUseCase.invoke(
                        user.login_id,
                        password,
                        token,
                        accountCertificationInfo?.ci,
                        accountCertificationInfo?.hmac,
                        accountCertificationInfo?.phone
                    )
                }.onSuccess {
                    _postLoginResult.postValue(it)
                    setSignInType(signInType)
                }.onFailure {
                    baseErrorMsg.value = "로그인에 실패했습니다. 잠시 후 다시 시도해 주세요."
                }
            }
        }
    }

    fun postAccountConnect(account: ValidateUserInfo.DuplicateUserAccount, imageFile: File){
        // If encryption yields null, the method returns without calling the server or showing an
        // error.
        val encryptedPwd = EncryptHelperKt.get().encrypt(password) ?: return
        viewModelScope.launch {
            postConnectAccountUseCase.invoke(
                file = imageFile,
                loginId = user.login_id,
                password = encryptedPwd,
                email = user.email,
                signInType = user.sign_in_type!!,
                phone = user.phone,
                ci = user.ci,
                verificationHmac = user.verification_hmac,
                userIdentifier = account.userIdentifier
            ).onSuccess {
                // The stored sign_in_type is an ordinal of Config.SigninType. The kakao and apple
                // ordinals map to those types, and any other value logs in as passorder.
                when(user.sign_in_type){
                    Config.SigninType.kakao.ordinal -> {
                        postAccountAddLogin(Config.SigninType.kakao)
                    }
                    Config.SigninType.apple.ordinal -> {
                        postAccountAddLogin(Config.SigninType.apple)
                    }
                    else -> {
                        // Passorder
                        postAccountAddLogin(Config.SigninType.passorder)
                    }
                }
            }.onFailure {
                // HTTP failures put the status code in the message, so a 409 response shows
                // "error: 409". Other errors get the generic retry message.
                if(it is HttpException){
                    baseErrorMsg.value = "계정 추가에 실패했습니다. error: ${it.code()}"
                } else {
                    baseErrorMsg.value = "계정 추가에 실패했습니다. 잠시 후 다시 시도해 주세요."
                }
            }
        }
    }

    suspend fun carveUserInfo(context: Context): Boolean {
        return withContext(Dispatchers.IO) {
            // A thrown error or a null user both end the call with false and skip every
            // registration step below.
            val user = kotlin.runCatching {
                useCase.getResponseUser()
            }.getOrNull() ?: return@withContext false

            // These steps run in order on the IO dispatcher. They tie the user identifier to
            // Firebase, AppsFlyer and Sentry, mark that a login has happened, link the visitor
            // record with the LOGIN type, and clear the visitor marketing flag.
            initializeFirebaseUserID(context, user)
            AppsFlyerUtil.initializeCustomerUserId(user.identifier)
            SentryUtil.setUserToSentry(user.identifier)
            setIsOnceLoggedInUseCase.invoke(true)
            connectVisitorAndUserUseCase.invoke(user.identifier, VisitorConnectType.LOGIN)
            clearIsVisitorMarketingAgreed.invoke()
            true
        }
    }

    // AppConnect API CALL
    fun postAppConnect() {
        viewModelScope.launch {
            useCase.postAppConnect()
        }
    }

    fun saveLoginTypeAndDate(){
        // Does nothing when no sign-in type has been recorded. Otherwise it stores the type's
        // ordinal and the current time.
        _signInType?.also {
            useCase.setLastLoginType(it.ordinal)
            val calendar: Calendar = Calendar.getInstance()
            val date: Date = calendar.time
            useCase.setLastLoginDate(date)
        }
    }

    /**
     * Delegates straight to the repository injected under the "Auth" name.
     */
    suspend fun carveAccountInfo(): Boolean = authsRepo.getIsAccountInfo()

    fun clearUserInfo(){
        useCase.clearUserInfo()
    }

    fun setKaKaoLoginModule(module: KaKaoLoginModuleV2){
        kakaoModule = module
    }

    fun setSelectedKakaoLoginId(loginId: String){
        _selectedKakaoLoginId = loginId
    }

    /**
     * Called after each successful login, so getSignInType and saveLoginTypeAndDate reflect the
     * last type used.
     */
    fun setSignInType(signInType: Config.SigninType){
        _signInType = signInType
    }

}
