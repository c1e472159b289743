/*
 * Backs a profile edit screen. On creation it starts loading the user record and the account info
 * concurrently, and exposes them with editable nickname and email LiveData that the screen binds
 * to. putAccountInfo compares the edited values with the loaded user, sends only the changed
 * fields together with any picked image, and reloads both sources on success. The phone change
 * flow chains a change call into a validation call and reports the outcome through one StateFlow
 * of ChangeUserUiEvent. Failures in the account calls surface through the base class's toast and
 * error LiveData.
 */
package com.syledex.mkseo.passorder.presentation.ui.account

import android.content.Context
import android.net.Uri
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.core_ui.validation.EmailPasswordValidation
import com.ralrarix.domain.model.auth.AccountCertificationInfo
import com.ralrarix.domain.model.user.AccountInfo
import com.ralrarix.domain.repository.AuthsRepository
import com.ralrarix.domain.repository.SharedPrefRepository
import com.ralrarix.domain.serialized.user.User
import com.ralrarix.domain.usecase.SimpleUseCase
import com.ralrarix.domain.usecase.auth.GetValidateUserInfoUseCase
import com.ralrarix.domain.usecase.auth.PutPhoneChangeUseCase
import com.ralrarix.domain.util.ApiResult
import com.syledex.mkseo.passorder.common.Utils
import com.syledex.mkseo.passorder.common.static_vars.Response
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import retrofit2.HttpException

class ProfileEditViewModel @Inject constructor(
    private val userUseCase: UserUseCase,
    private val simpleUseCase: SimpleUseCase,
    private val putPhoneChangeUseCase: PutPhoneChangeUseCase,
    private val getValidateUserInfoUseCase: GetValidateUserInfoUseCase,
    @Named("Auth") private val authsRepo: AuthsRepository,
    @Named("SharedPref") private val sharedRepo: SharedPrefRepository,
) : BaseViewModel() {

    /**
     * Holds the last fetched User; the user getter returns null until the first fetch has posted a
     * value.
     */
    private val _user = MutableLiveData<User>()
    val userLiveData : LiveData<User> = _user
    val user : User?
        get() = _user.value

    private val _account = MutableLiveData<AccountInfo>()
    val accountLiveData : LiveData<AccountInfo> = _account
    val account : AccountInfo?
        get() = _account.value

    /**
     * Edit fields seeded from the fetched user. The other methods compare them against user to
     * decide what has changed.
     */
    val userNickNameLiveData = MutableLiveData<String>()
    val userEmailLiveData = MutableLiveData<String>()
    /**
     * Starts at Init and is written only by the phone flow, so a collector sees Failure, Success
     * or ValidateFailure after each putPhoneChange.
     */
    private val _putUserPhoneInfoResult = MutableStateFlow<ChangeUserUiEvent>(ChangeUserUiEvent.Init)
    val putUserPhoneInfoResult: StateFlow<ChangeUserUiEvent>
        get() = _putUserPhoneInfoResult;

    init {
        initInfoApi()
    }

    fun isValidateEmail(): Boolean {
        // toString on a null value yields the text "null", so an unset field is verified as that
        // four-letter string.
        return userUseCase.verifyEmail(userEmailLiveData.value.toString())
    }

    fun isValidateNickname(): Boolean {
        // Both checks must pass. A null nickname reaches the byte check as "null", so the blank
        // check is what rejects an unset field.
        return isMatchByteNickname() && !isBlankNickname()
    }

    // Nickname : byte 체크
    private fun isMatchByteNickname(): Boolean {
        return simpleUseCase.matchUnder4ByteString(userNickNameLiveData.value.toString())
    }

    // Nickname : 공란 체크
    private fun isBlankNickname() = userNickNameLiveData.value.isNullOrBlank()

    // userInfo : 프로필 수정용 정보 얻어오기
    private fun getUserInfoApi(){
        // Runs on the IO dispatcher, so results are delivered with postValue instead of being
        // assigned directly.
        viewModelScope.launch(Dispatchers.IO) {
            val response = userUseCase.getUserInfoApi()
            _user.postValue(response)
            userNickNameLiveData.postValue(response.nickname)
            userEmailLiveData.postValue(response.email)
        }
    }

    // 사용자 프로필 가져오기
    private fun getAccountInfo(){
        viewModelScope.launch {
            authsRepo.getAccountInfo()
                .collectLatest {
                    // On success the account is stored both in LiveData and in shared preferences.
                    // Both error branches show the same toast.
                    if(it is ApiResult.Success){
                        _account.value = it.value
                        sharedRepo.sharedPrefAccountInfo = it.value
                    }
                    if(it is ApiResult.HttpError){
                        val httpCode = it.code
                        val expction = it.exception
                        baseToastMsg.value = "계정 정보를 불러오는데 실패하였습니다."
                    }
                    if(it is ApiResult.Error){
                        val exception = it.exception
                        baseToastMsg.value = "계정 정보를 불러오는데 실패하였습니다."
                    }
                }
        }
    }


    // 정보 초기화
    fun initInfoApi(){
        getUserInfoApi()
        getAccountInfo()
    }

    private val _imagePath = MutableLiveData<Uri>()
    val imagePath : LiveData<Uri> = _imagePath
    /**
     * The pending upload. It is cleared after a successful save, while imagePath keeps the picked
     * image on screen.
     */
    private var imageFile : Uri? = null

    fun setImageFile(imageUri: Uri)
    {
        _imagePath.value = imageUri
        imageFile = imageUri
    }

    // 프로필 수정
    fun putAccountInfo()
    {
        var nickName : String? = null
        // Null means unchanged and is passed to the API as null. With a loaded nickname "a", a
        // field value of "a" gives null and "b" gives "b". If user has not loaded yet,
        // user?.nickname is null, so any non-null field counts as changed.
        val isNicknameTheSame = user?.nickname == userNickNameLiveData.value
        nickName = if(isNicknameTheSame){
            null
        }else{
            userNickNameLiveData.value.toString()
        }

        var email : String? = null
        val isEmailTheSame = user?.email == userEmailLiveData.value
        email = if(isEmailTheSame){
            null
        }else{
            userEmailLiveData.value.toString()
        }

        // Nothing differs from the loaded data, so a toast is shown and no request is made.
        if(email == null && nickName == null && imageFile == null){
            baseToastMsg.value = "변경된 내용이 없습니다."
            return
        }

        viewModelScope.launch {
            authsRepo.putAccountInfo(imageFile, nickName, email, null)
                .collectLatest {
                    if(it is ApiResult.Success){
                        val successData = it.value
                        baseToastMsg.value = "프로필 정보를 수정했습니다."
                        // Reloading makes user reflect the saved values, so later comparisons
                        // start from the new state. Clearing imageFile keeps the same image from
                        // being sent again.
                        initInfoApi()
                        imageFile = null
                    }
                    if(it is ApiResult.HttpError){
                        val httpCode = it.code
                        val exception = it.exception

                        // A 400 is reported as a duplicate nickname only when a nickname was sent.
                        // Otherwise it gets the generic bad-request message, like any other HTTP
                        // code.
                        if(httpCode == 400){
                            if(nickName != null){
                                baseErrorMsg.postValue(Response.PROFILEEDIT_UPLOADUSERINFO_DUPLICATED_NICKNAME)
                            }else{
                                baseErrorMsg.postValue(Response.PROFILEEDIT_UPLOADUSERINFO_BAD)
                            }
                        }else{
                            baseErrorMsg.postValue(Response.PROFILEEDIT_UPLOADUSERINFO_BAD)
                        }
                    }
                    if(it is ApiResult.Error)
                    {
                        val exception = it.exception
                        exception?.printStackTrace()
                        baseErrorMsg.postValue("서버 문제로 인해 사용자 정보를 변경하는데 실패했습니다. 잠시 후 다시 시도해주세요")
                    }
                }
        }
    }

    // 휴대전화 변경 API
    fun putPhoneChange(certificationInfo: AccountCertificationInfo) {
        viewModelScope.launch {
            // On success the user is refetched and the phone from the result is passed on. The UI
            // event is set only by the validation step, not here.
            putPhoneChangeUseCase(certificationInfo)
                .onSuccess {
                    getUserInfoApi() // 성공하면 사용자 정보 다시 가져오기

                    getValidateUserInfo(certificationInfo, it.phone) // 사용자 정보 한번 더 검증
                }
                .onFailure {
                    _putUserPhoneInfoResult.value =
                        if (it is HttpException) {
                            ChangeUserUiEvent.Failure("휴대폰 정보 업데이트에 실패했습니다. Error Code: $errorCode")
                        } else {
                            ChangeUserUiEvent.Failure("서버 문제로 인해 휴대폰 정보를 변경하는데 실패했습니다. 잠시 후 다시 시도해주세요")
                        }
                }
        }
    }

    // 본인인증 사용자 정보 검증
    private fun getValidateUserInfo(authenticateInfo: AccountCertificationInfo, changePhone: String) {
        viewModelScope.launch {
            // Validation uses the phone, ci and hmac from the original certification info. The
            // changed phone is carried into both outcomes.
            getValidateUserInfoUseCase(authenticateInfo.phone, authenticateInfo.ci, authenticateInfo.hmac)
                .onSuccess {
                    _putUserPhoneInfoResult.value =
                        ChangeUserUiEvent.Success(authenticateInfo, it, changePhone)
                }
                .onFailure {
                    _putUserPhoneInfoResult.value =
                        ChangeUserUiEvent.ValidateFailure(changePhone)
                }
        }
    }

    /** 비밀번호 보기 버튼 Visiblility 체크*/
    fun checkVisiblePasswordBtn(loginId: String?): Int {
        // Returns VISIBLE only for a non-blank login id that matches the email regex. A null or
        // empty id gives GONE, as does any id the regex rejects.
        return if(loginId.isNullOrBlank()){
            View.GONE
        }else{
            if(EmailPasswordValidation.emailRegex.matches(loginId)){
                View.VISIBLE
            }else{
                View.GONE
            }
        }
    }

    /** 사진 갤러리 권한 확인 */

    fun checkGalleryPermission(context : Context): Boolean {
        // All three checks are evaluated, and all must be true for the gallery to count as
        // permitted.
        val cameraPermissionCheck = Utils.cameraPermissionCheck(context)
        val readFilePermissionCheck = Utils.readFilePermissionCheck(context)
        val writeFilePermissionCheck = Utils.writeFilePermissionCheck(context)
        return cameraPermissionCheck && readFilePermissionCheck && writeFilePermissionCheck
    }

    fun isChangeValue(): Boolean {
        // Uses the same comparisons as putAccountInfo, so it returns true exactly when
        // putAccountInfo would get past its no-change check and send a request.
        val isNickNameChanged = user?.nickname != userNickNameLiveData.value
        val isEmailChanged = user?.email != userEmailLiveData.value

        return isNickNameChanged || isEmailChanged || imageFile != null
    }

    private var _count : MutableLiveData<Int> = MutableLiveData(0)
    val count : LiveData<Int>
        get() = _count
}
