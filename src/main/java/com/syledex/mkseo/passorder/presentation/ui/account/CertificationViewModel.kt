/*
 * Holds the identity verification form: name, birthday and phone text plus the chosen telecom live
 * in LiveData, and a mediator recomputes whether any of them is still blank each time one changes.
 * Validation helpers check the phone and birthday text before postRequestVerification sends the
 * form to the repository. The result goes to verificationData, verificationErrorCode or the base
 * toast message, depending on the ApiResult subtype. User, password, type and agreements are plain
 * fields that callers must set before the matching throwing getters are used.
 */
package com.syledex.mkseo.passorder.presentation.ui.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.ralrarix.core.common.util.Dlog
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.datatransfer.auth.RegisterVerifyCertificationType
import com.ralrarix.domain.enumset.user.GenderType
import com.ralrarix.domain.enumset.user.TelecomType
import com.ralrarix.domain.model.user.AgreementDump
import com.ralrarix.domain.model.user.Verification
import com.ralrarix.domain.repository.GiftCardRepository
import com.ralrarix.domain.serialized.user.User
import com.ralrarix.domain.usecase.user.ClearUserInfoUseCase
import com.ralrarix.domain.usecase.user.ServiceAvailableAgeCheckUseCase
import com.ralrarix.domain.usecase.visitor.GetIsVisitorMarketingAgreeUseCase
import com.ralrarix.domain.util.ApiResult

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.launch

/**
 * 본인인증 화면을 위한 ViewModel 입니다.
 */
class CertificationViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    @Named("Present") private val repository: GiftCardRepository,
    private val getIsVisitorMarketingAgreeUseCase: GetIsVisitorMarketingAgreeUseCase,
    private val serviceAvailableAgeCheckUseCase: ServiceAvailableAgeCheckUseCase,
    private val clearUserInfoUseCase: ClearUserInfoUseCase,
) : BaseViewModel() {

    /**
     * These keys are read once at construction, so later writes to the handle are not seen; a
     * missing email-register flag means false.
     */
    val userActionReferral: String? = savedStateHandle["REFERRAL_USER_ACTION"]
    private val isFromEmailRegister : Boolean = savedStateHandle["is_from_email_register"] ?: false

    fun isVisitorMarketingAgreed(): Boolean? {
        return getIsVisitorMarketingAgreeUseCase.invoke()
    }


    /**
     * Kept only in memory, not in the SavedStateHandle, so they hold whatever the setters last
     * stored.
     */
    private var type: RegisterVerifyCertificationType? = null
    private var user: User? = null
    private var password: String? = null
    private var agreements: List<AgreementDump>? = null
    private var isForeigner : Boolean = false

    fun isForeigner() = isForeigner

    /**
     * 선택한 통신사.
     */
    private val _selectTelecom = MutableLiveData<TelecomType>()
    val selectTelecom: LiveData<TelecomType> = _selectTelecom

    /**
     * 인증이 완료된 결과
     */
    private val _verificationData = MutableLiveData<Verification>()
    val verificationData: LiveData<Verification> = _verificationData

    /**
     * Receives a value only for HTTP errors that carry a non-null code.
     */
    private val _verificationErrorCode = MutableLiveData<Int>()
    val verificationErrorCode: LiveData<Int> = _verificationErrorCode

    /**
     * 이름.
     */
    val etName = MutableLiveData<String>()

    /**
     * 생년월일.
     */
    val etBirthday = MutableLiveData<String>()

    /**
     * 전화번호.
     */
    val etPhoneNumber = MutableLiveData<String>()

    /**
     * 입력 값이 비어 있는지 여부를 관리하는 LiveData.
     */
    private val isInputBlankLiveData = MediatorLiveData<Boolean>()

    fun isInputBlankLiveData() = isInputBlankLiveData

    /**
     * 외부 링크 경로.
     */
    val externalLink = savedStateHandle.get<String>("external_link")

    /**
     * referral 정보.
     */
    val referral = savedStateHandle.get<String>("referral") ?: ""

    /**
     * 성별.
     */
    var gender = GenderType.MALE

    /**
     * Runs after the field initialisers above, so the LiveData sources already exist when they are
     * registered.
     */
    init {
        // etName, etBirthday, etPhoneNumber, selectTelecom의 변화를 감지하여 isInputBlankLiveData에 반영
        isInputBlankLiveData.apply {
            // Seeds a value so an observer gets the blank state before any input arrives; here it
            // is true.
            value = isInputBlank() // 초기 상태 설정

            // etName, etBirthday, etPhoneNumber, selectTelecom이 변경될 때마다 isInputBlank() 호출
            addSource(etName) { value = isInputBlank() }
            addSource(etBirthday) { value = isInputBlank() }
            addSource(etPhoneNumber) { value = isInputBlank() }
            addSource(selectTelecom) { value = isInputBlank() }
        }
    }

    /**
     * 입력 값이 비어 있는지 여부를 확인.
     * [etName], [etBirthday], [etPhoneNumber] 모두 값을 가지고 있고 [selectTelecom]이 선택되어 있어야 함.
     */
    private fun isInputBlank(): Boolean {
        // Whitespace counts as blank, so a name of "  " keeps this true, as does a missing telecom
        // even when all three texts are filled.
        return etName.value.isNullOrBlank() || etBirthday.value.isNullOrBlank() || etPhoneNumber.value.isNullOrBlank() || selectTelecom.value == null
    }

    /**
     * 통신사를 선택함.
     */
    fun selectItem(type: TelecomType) {
        _selectTelecom.value = type
    }

    /**
     * 활성화된 ViewModel에서 사용자 정보를 유지 후 사용하기 위해
     * 해당 정보를 전달합니다.
     */
    fun getUserData(): User = user ?: User()
    /**
     * Unlike getUserData, which falls back to an empty User, this throws when setUser has not run
     * yet.
     */
    fun getUser(): User = user ?: throw UninitializedPropertyAccessException("lateinit property user has not been initialized")

    /**
     * 설정된 비밀번호 정보를 전달합니다.
     */
    fun getPasswordData(): String? = password
    fun getPassword(): String = password ?: throw UninitializedPropertyAccessException("lateinit property password has not been initialized")

    /**
     * 휴대폰 번호 양식 검증 결과를 반환합니다.
     */
    fun isVerifyPhone(): Boolean =
        Pattern.compile("^010-?[0-9]{4}-?[0-9]{4}$")
            .matcher(etPhoneNumber.value.toString())
            .matches()

    /**
     *  인증 - 생년월일의 텍스트 값이 유효한지에 대한 여부
     */
    fun isValidBirthday(): Boolean {
        return try {
            val format = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
            // Strict parsing rejects impossible dates such as 20230231 instead of rolling them
            // into the next month.
            format.isLenient = false
            // A null birthday becomes the text "null", which fails to parse and ends in the catch
            // branch as false.
            val inputDate = format.parse(etBirthday.value.toString())
            val currentDate = Date()
            // Rejects dates after now, and the length check rejects text longer than eight
            // characters that the parser still accepts after reading the leading date.
            inputDate != null && inputDate <= currentDate && etBirthday.value.toString().length == 8
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 현재 설정된 정보 값을 기반으로 본인 인증 이벤트 API 통신을 호출합니다.
     */
    fun postRequestVerification () {
        // The coroutine is tied to viewModelScope and is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            // selectTelecom must hold a value here because of the !! below; a false result from
            // isInputBlank guarantees that.
            val response = repository.postRequestVerification(
                etName.value.toString(),
                etBirthday.value.toString(),
                gender.name,
                isForeigner(),
                selectTelecom.value!!.toTelecomTypeString(),
                etPhoneNumber.value.toString(),
                "SIGNUP",
                null
            )
            if (response is ApiResult.Success) {
                _verificationData.value = response.value
            }

            // An HttpError without a code leaves verificationErrorCode unchanged, so observers get
            // no signal.
            if (response is ApiResult.HttpError) {
                val code = response.code
                code?.let {
                    _verificationErrorCode.value = it
                }
            }

            // Shows the same fixed message for every Error, whatever its cause.
            if (response is ApiResult.Error) {
                baseToastMsg.value = "본인 인증 요청에 실패했습니다."
            }
        }
    }

    /**
     * 값 클린업
     */
    fun clearUserInfo() {
        clearUserInfoUseCase.invoke()
    }

    /**
     * Like getUser and getPassword, these getters require the matching setter to have run,
     * otherwise they throw UninitializedPropertyAccessException.
     */
    fun getType(): RegisterVerifyCertificationType = type ?: throw UninitializedPropertyAccessException("lateinit property type has not been initialized")
    fun setUser(userData: User) { user = userData }
    fun setPassword(pwd: String) { password = pwd }
    fun setType(certificationStatus: RegisterVerifyCertificationType) { type = certificationStatus }
    fun getAgreements(): List<AgreementDump> = agreements ?: throw UninitializedPropertyAccessException("lateinit property agreements has not been initialized")
    fun setAgreementsData(agreementDumpList: List<AgreementDump>) { agreements = agreementDumpList }

    fun setForeigner(data : Boolean) {
        isForeigner = data
    }

    /**
     * Returns the use case result for the birth text, but any exception it throws is logged and
     * treated as true, so a failed check lets the flow continue.
     */
    fun isOverServiceAvailableAgeOrException(birth : String) : Boolean {
        return try {
            serviceAvailableAgeCheckUseCase(birth)
        }catch (e : Exception) {
            Dlog.e(e)
            true
        }
    }

    fun isFromEmailRegister() = isFromEmailRegister

}
