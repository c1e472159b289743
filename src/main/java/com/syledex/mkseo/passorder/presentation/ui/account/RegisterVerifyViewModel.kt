/*
 * Runs the phone identity verification step of account registration and member checks, from
 * requesting a code to confirming it. Callers first fill the shared state through the setters:
 * type, verificationRequest, validationCode, user, agreements and password.
 * postRequestVerification asks the repository to send a code. postAuthVerify checks the code typed
 * into etAuthCode and copies the verified identity into user. It then branches on type: REGISTER
 * and MEMBER go to getValidateUserInfo, which publishes checkAccount, and every other type goes to
 * updateAgreePersonalInfo, which publishes agreeInfoData. Failures surface either as code/error
 * pairs in the error LiveData or as base toast and error messages.
 */
package com.syledex.mkseo.passorder.presentation.ui.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.data.entity.request.auth.VerificationRequest
import com.ralrarix.domain.datatransfer.auth.RegisterVerifyCertificationType
import com.ralrarix.domain.enumset.useraction.UserActionRecordType
import com.ralrarix.domain.model.auth.AccountCertificationInfo
import com.ralrarix.domain.model.error.ResponseError
import com.ralrarix.domain.model.user.AgreementDump
import com.ralrarix.domain.model.user.ValidateUserInfo
import com.ralrarix.domain.model.user.Verification
import com.ralrarix.domain.repository.GiftCardRepository
import com.ralrarix.domain.serialized.user.ContactInfo
import com.ralrarix.domain.serialized.user.User
import com.ralrarix.domain.usecase.auth.GetValidateUserInfoUseCase
import com.ralrarix.domain.usecase.user.PostFriendContactUseCase
import com.ralrarix.domain.util.ApiResult
import com.ralrarix.feature.useraction.UserActionUtil
import com.syledex.mkseo.passorder.common.static_vars.Config
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase
import com.syledex.mkseo.passorder.domain.util.convertBirthdayHypenFormat
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import retrofit2.HttpException
import javax.inject.Inject
import javax.inject.Named

/**
 * Navigation arguments are read once from savedStateHandle at construction, and the repository is
 * the one bound under the "Present" name.
 */
class RegisterVerifyViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    @Named("Present") private val giftCardRepository: GiftCardRepository,
    private val userUseCase: UserUseCase,
    private val postFriendContactUseCase: PostFriendContactUseCase,
    private val getValidateUserInfoUseCase: GetValidateUserInfoUseCase,
) : BaseViewModel() {
    /**
     * Must be set through setUserData before a verification succeeds, because postAuthVerify
     * writes into it and reading an unset lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var user: User
    /**
     * Sent with both the code request and the code check, and stays null until
     * setValidationCodeData is called.
     */
    private var validationCode: String? = null
    /**
     * While this is null, postRequestVerification and postAuthVerify do nothing at all.
     */
    var verificationRequest : VerificationRequest? = null
    /**
     * Filled only after a successful code check, from the same ci, phone and hmac that were
     * written into user.
     */
    var accountCertificationInfo: AccountCertificationInfo? = null
        private set

    /**
     * These three lateinit fields throw if read before their setters run, so isPasswordInitialized
     * and getReferralPath check initialization first.
     */
    private lateinit var _password: String
    private lateinit var _agreements: List<AgreementDump>
    private lateinit var _type: RegisterVerifyCertificationType
    private val _checkAccount = MutableLiveData<ValidateUserInfo>()
    private val _agreeInfoData = MutableLiveData<Boolean>()
    private val _verificationData = MutableLiveData<Verification>()
    /**
     * Pairs the HTTP status code with the decoded server error body.
     */
    private val _verificationErrorState = MutableLiveData<Pair<Int, ResponseError>>()
    private val _authVerifyErrorState = MutableLiveData<Pair<Int, ResponseError>>()
    /**
     * postAuthVerify reads the verification code the user entered from here.
     */
    val etAuthCode = MutableLiveData<String>()

    /**
     * A missing navigation argument falls back to false for the email flag and to an empty string
     * for referral, while externalLink may stay null.
     */
    val isFromEmailRegister = savedStateHandle.get<Boolean>("is_from_email_register") ?: false
    val externalLink = savedStateHandle.get<String>("external_link")
    val referral = savedStateHandle.get<String>("referral") ?: ""
    
    val checkAccount: LiveData<ValidateUserInfo>
        get() = _checkAccount

    val agreeInfoData: LiveData<Boolean>
        get() = _agreeInfoData

    val verificationData: LiveData<Verification>
        get() =  _verificationData

    val verificationErrorState: LiveData<Pair<Int, ResponseError>>
        get() = _verificationErrorState

    val authVerifyErrorState: LiveData<Pair<Int, ResponseError>>
        get() = _authVerifyErrorState

    val password get() = _password
    val agreements get() =  _agreements
    val type get() = _type

    /**
     * Countdown in seconds, starting at 180 (three minutes); the caller decrements it with
     * minusVerifyTime, and this code puts no floor under it.
     */
    private var _verifyTime = 180
    val verifyTime get() = _verifyTime

    fun setUserData(userData: User) {
        user = userData
    }

    fun postRequestVerification() {
        verificationRequest?.let {
            viewModelScope.launch {
                // The result is checked against each ApiResult subtype in turn, so exactly one of
                // the branches below reacts to a given response.
                val response = giftCardRepository.postRequestVerification(
                    it.name,
                    it.birthday,
                    it.gender,
                    it.isForeigner,
                    it.telecomCompany,
                    it.phone,
                    it.verificationReason,
                    validationCode
                )
                if (response is ApiResult.Success){
                    _verificationData.value = response.value
                }
                // The error body is decoded as ResponseError. The error state is posted only when
                // the body exists, decodes, and the response has a code; a missing or undecodable
                // body shows a toast instead.
                if (response is ApiResult.HttpError && response.exception is HttpException) {
                    // checkNotNull throws when there is no error body, and that failure lands in
                    // onFailure just like a decode failure.
                    runCatching {
                        val errorResponse = (response.exception as HttpException).response()
                        val errorBody = errorResponse?.errorBody()?.string()
                        checkNotNull(errorBody)
                        Json.decodeFromString<ResponseError>(errorBody)
                    }.onSuccess { errorData->
                        response.code?.let {
                            if (errorData!=null) {
                                _verificationErrorState.value = Pair(response.code!!,errorData)
                            }
                        }
                    }.onFailure {
                        baseToastMsg.value = "본인 인증 재요청에 실패했습니다."
                    }
                }
                // Non-HTTP failures get the same toast as an unreadable error body.
                if (response is ApiResult.Error){
                    baseToastMsg.value = "본인 인증 재요청에 실패했습니다."
                }
            }
        }
    }

    fun postAuthVerify(){
        verificationRequest?.let {
            viewModelScope.launch {
                val response = giftCardRepository.postAuthVerify(
                    it.phone,
                    etAuthCode.value.toString() ,
                    validationCode.toString()
                )
                if (response is ApiResult.Success) {
                    val authVerify = response.value
                    // The server birthday is reformatted with hyphens; gender becomes 0 only for
                    // the exact string "MALE", and any other value, including null, becomes 1.
                    user.birth = convertBirthdayHypenFormat(authVerify.birthday)
                    user.gender = if (authVerify.gender == "MALE") 0 else 1
                    user.phone = authVerify.phone
                    user.name = authVerify.name
                    user.ci = authVerify.ci
                    user.di = authVerify.di
                    user.verification_hmac = authVerify.verificationHmac
                    accountCertificationInfo= AccountCertificationInfo(
                            ci = authVerify.ci,
                            phone = authVerify.phone,
                            hmac = authVerify.verificationHmac
                    )
                    // Reading type here needs setType to have been called; REGISTER and MEMBER
                    // validate the account, and every other type records the extra agreements.
                    when(type){
                        RegisterVerifyCertificationType.REGISTER, RegisterVerifyCertificationType.MEMBER -> getValidateUserInfo()
                        else ->  updateAgreePersonalInfo()
                    }
                }
                if (response is ApiResult.HttpError && response.exception is HttpException) {
                    runCatching {
                        val errorResponse = (response.exception as HttpException).response()
                        val errorBody = errorResponse?.errorBody()?.string()
                        checkNotNull(errorBody)
                        Json.decodeFromString<ResponseError>(errorBody)
                    }.onSuccess { errorData->
                        response.code?.let {
                            if (errorData!=null) {
                                _authVerifyErrorState.value = Pair(response.code!!,errorData)
                            }
                        }
                    }.onFailure {
                        baseToastMsg.value = "인증 번호 확인 서버 통신에 실패했습니다."
                    }
                }

                if (response is ApiResult.Error){
                    baseToastMsg.value = "인증 번호 확인 서버 통신에 실패했습니다."
                }
            }
        }
    }

    /**
     * Uses a Kotlin Result; on success it records the action, sends the analytics event only when
     * a referral path exists, and then publishes the account data.
     */
    private fun getValidateUserInfo() {
        viewModelScope.launch {
            val response = getValidateUserInfoUseCase.invoke(
                phone = user.phone,
                ci = user.ci,
                verificationHmac = user.verification_hmac
            )
            if (response.isSuccess) {
                val data = response.getOrNull()
                //휴대폰 본인 인증 완료
                recordCompleteVerification()
                getReferralPath()?.let {
                    sendEventGAParamFromBase("complete_mobile_verification", referral, it)
                }
                _checkAccount.value = data
            }
            // An HttpException puts its status code into the message, for example error: 404,
            // while any other exception gets a generic server message.
            response.exceptionOrNull()?.let {
                if (it is HttpException) {
                    baseErrorMsg.value = "계정을 불러오는데 실패했습니다. error: ${it.code()}"
                } else baseErrorMsg.value =
                    "서버 문제로 계정을 불러오는데 실패했습니다."
            }
        }
    }

    private fun updateAgreePersonalInfo() {
        // A fixed term identifier is put in front and every passed agreement is forced to true, so
        // two passed agreements give a list of three.
        val agreementList: List<AgreementDump> = listOf(
            AgreementDump(
                termsIdentifier = "6cc90b2b-b2a1-47e1-84dc-3d8756dfcdcf",
                agreement = true
            )
        ).plus(agreements.map { it.copy(agreement = true) })
        val agreementDumpList = AgreementDump.serializeAgreementDumps(agreementList)

        sendEventGAParamFromBase("aos_passorder_event", "[RegisterVerifyViewModel] 개인정보 처리 방침 추가 약관 동의 진행")
        // Flow errors are logged to analytics and publish false; each emitted value is published
        // after the completion is recorded and user info is refreshed.
        viewModelScope.launch {
            userUseCase.newUserInfoUpdate(
                name = user.name,
                birth = user.birth,
                gender = user.gender,
                phone = user.phone,
                agreementDumps = agreementDumpList,
                ci = user.ci,
                di = user.di
            )
                .catch{
                    sendEventGAParamFromBase("aos_passorder_event", "[RegisterVerifyViewModel] 개인정보 처리 방침 추가 약관 동의 실패", it.message.toString())
                    _agreeInfoData.value = false
                }
                .collect {
                    sendEventGAParamFromBase("aos_passorder_event", "[RegisterVerifyViewModel] 개인정보 처리 방침 추가 약관 동의 완료")
                    recordCompleteVerification()
                    getReferralPath()?.let {
                        sendEventGAParamFromBase("complete_mobile_verification", referral, it)
                    }
                    userUseCase.getUserInfoApi();
                    _agreeInfoData.value = it
                }
        }
    }

    /**
     * The sign-up route label is set only for REGISTER, by comparing sign_in_type with
     * Config.SigninType ordinals; unmatched values fall to the last label, and every other type
     * gets a fixed existing-member label.
     */
    private fun recordCompleteVerification() {
        //휴대폰 본인인증 완료
        UserActionUtil.recordAction(
            UserActionRecordType.VIEW,
            "휴대폰 본인인증 완료",
            {
                string(
                    "가입 경로", if (type == RegisterVerifyCertificationType.REGISTER){
                        when (user.sign_in_type) {
                            Config.SigninType.passorder.ordinal -> "이메일"
                            Config.SigninType.apple.ordinal -> "애플"
                            else -> "카카오톡"
                        }
                    } else {
                        "기회원의 시도"
                    }
                )
            },
            "휴대폰 본인인증"
        )
    }

    /**
     * Declining posts an empty contact list, which also clears contacts on the server side.
     * Agreeing loads contacts in ascending order and posts each emitted list, and collectLatest
     * cancels a post still running when a newer list arrives.
     */
    fun updateFriendContact(isContactAgree: Boolean) {
        viewModelScope.launch {
            if (!isContactAgree) {
                val emptyList = mutableListOf<ContactInfo>()
                postFriendContactUseCase.invoke(emptyList)
            } else {
                userUseCase.getContactList(sort = "asc" , query = null, selectedContacts = null)
                    .catch { it.printStackTrace() }
                    .collectLatest{
                        postFriendContactUseCase.invoke(it)
                    }
            }
        }
    }

    /**
     * REGISTER maps sign_in_type to passorder, apple or kakao, and any other type maps to member.
     * When type is unset this returns null, which skips the completion analytics event.
     */
    fun getReferralPath(): String? {
        return if(this::_type.isInitialized) {
            when(type) {
                RegisterVerifyCertificationType.REGISTER -> when(user.sign_in_type) {
                    Config.SigninType.passorder.ordinal -> "passorder"
                    Config.SigninType.apple.ordinal -> "apple"
                    else -> "kakao"
                }
                else -> "member"
            }
        } else null
    }

    /**
     * lateinit 변수가 초기화되었는지 체크
     */
    fun isPasswordInitialized() = this::_password.isInitialized


    /**
     * Puts the countdown back to its full 180 seconds.
     */
    fun initVerifyTime(){
        _verifyTime = 180
    }


    fun minusVerifyTime() {
        _verifyTime--
    }

    fun setAgreementsData(agreementsData:List<AgreementDump>){
        _agreements = agreementsData
    }
    
    fun setPasswordData(pwd:String){
        _password = pwd
    }

    /**
     * Must be called before either post method, since both return early while the request is null.
     */
    fun setRequestVerification(data: VerificationRequest){
        verificationRequest = data
    }
    
    /**
     * Decides which branch follows a successful code check and which labels are recorded.
     */
    fun setType(certificationStatus: RegisterVerifyCertificationType){
        _type = certificationStatus
    }

    fun setValidationCodeData(code:String){
        validationCode = code
    }

}
