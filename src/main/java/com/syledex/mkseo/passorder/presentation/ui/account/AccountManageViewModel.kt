/*
 * Backs an account-management screen: it loads the user's linked sign-in accounts, adds
 * placeholder rows for sign-in types that have no account, and reports the results of connecting
 * and disconnecting accounts through LiveData and a SharedFlow. Loading starts in init and can be
 * run again by calling getAccountManage. A connect request first encrypts a value taken from the
 * user's login id, then calls the connect use case. Failures appear as the base class's error or
 * toast messages. Kakao login only works after setKaKaoLoginModule has been called, because the
 * module is a lateinit field that is passed to the user use case.
 */
package com.syledex.mkseo.passorder.presentation.ui.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.enumset.user.UserStatusType
import com.ralrarix.domain.model.msg.Msg
import com.ralrarix.domain.model.user.AccountConnect
import com.ralrarix.domain.model.user.AccountManage
import com.ralrarix.domain.repository.AuthsRepository
import com.ralrarix.domain.serialized.user.User
import com.ralrarix.domain.usecase.auth.PostConnectAccountUseCase
import com.ralrarix.domain.util.ApiResult
import com.ralrarix.domain.util.EncryptHelperKt
import com.syledex.mkseo.passorder.common.static_vars.Config.SigninType
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase
import com.syledex.mkseo.passorder.gateway.KaKaoLoginModuleV2
import java.io.File
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import retrofit2.HttpException

class AccountManageViewModel @Inject constructor(
    @Named("Auth")
    private val authsRepo: AuthsRepository,
    private val useCase: UserUseCase,
    private val postConnectAccountUseCase: PostConnectAccountUseCase
): BaseViewModel() {

    /**
     * Stays uninitialized until setKaKaoLoginModule runs; getKaKaoInfo reads it inside its
     * coroutine, so calling that first throws UninitializedPropertyAccessException.
     */
    private lateinit var kakaoModule: KaKaoLoginModuleV2

    private val _kakaoInfo = MutableLiveData<User>()
    private var _appleInfo = MutableLiveData<User>()

    val kakaoInfo: LiveData<User>
        get() = _kakaoInfo

    val appleInfo: LiveData<User>
        get() = _appleInfo

    /**
     * Filled by the user use case during Kakao login, together with _kakaoInfo; this class never
     * writes it itself.
     */
    private val _kakaoLoginCode = MutableLiveData<Int>()
    val kakaoLoginCodeLiveData: LiveData<Int> get() = _kakaoLoginCode

    fun setAppleInfo(appleUser: User) {
        _appleInfo.value = appleUser
    }

    // 계정 관리 리스트
    private val _accountList = MutableLiveData<List<AccountManage>>()
    val accountList: LiveData<List<AccountManage>>
        get() = _accountList

    // 계정 연결 성공 후 응답 결과
    private val _connectAccountResult = MutableLiveData<AccountConnect>()
    val connectAccountResult: LiveData<AccountConnect>
        get() = _connectAccountResult

    // 계정 연결 해제 후 응답 결과
    internal val _deleteAccountResult = MutableLiveData<Msg>()
    val deleteAccountResult: LiveData<Msg>
        get() = _deleteAccountResult

    /**
     * Created with no replay and no buffer, so an emit with no active collector is dropped, and a
     * screen learns of a duplicate account only while it is collecting.
     */
    private val _isAccountAlreadyExist = MutableSharedFlow<Boolean>()
    val isAccountAlreadyExist: SharedFlow<Boolean>
        get() = _isAccountAlreadyExist

    /**
     * The list is requested as soon as the ViewModel is built, so observers of accountList get
     * data without an explicit call.
     */
    init {
        getAccountManage()
    }

    // 계정 관리 리스트 조회 쿼리
    fun getAccountManage() {
        viewModelScope.launch {
            // Only the first emission of the repository flow is used; any later emissions are not
            // collected.
            val result = authsRepo.getAccountManage().first()
            if (result is ApiResult.Success) {
                val accounts = result.value
                // 연결된 소셜 계정 리스트 분리
                val kakaoAccountList = accounts.filter { account ->
                    account.signInType == SigninType.kakao.ordinal
                }
                val appleAccountList = accounts.filter { account ->
                    account.signInType == SigninType.apple.ordinal
                }
                val passorderAccountlist = accounts.filter { account ->
                    account.signInType == SigninType.passorder.ordinal
                }

                // 미연결 소셜 계정에 대해서는 dummy 데이터 채우기 - 카카오 / 패스오더 /애플
                val modifiable = accounts.toMutableList()
                // Each placeholder has empty ids, an active status and a default image path, and
                // is inserted at index 0; the insertion order does not matter because the list is
                // regrouped before it is published.
                if (passorderAccountlist.isEmpty()) {
                    modifiable.add(0, AccountManage("", "", UserStatusType.ACTIVE.ordinal, "", SigninType.passorder.ordinal, "default/profile.image", false))
                }
                if (appleAccountList.isEmpty()) {
                    modifiable.add(0, AccountManage("", "", UserStatusType.ACTIVE.ordinal, "", SigninType.apple.ordinal, "default/profile.image", false))
                }
                if (kakaoAccountList.isEmpty()) {
                    modifiable.add(0, AccountManage("", "", UserStatusType.ACTIVE.ordinal, "", SigninType.kakao.ordinal, "default/profile.image", false))
                }

                // 최종 소속된 소셜 계정 리스트 정렬 (signInType 1, 2, 0 순)
                val sortedAccountList = modifiable.filter { account ->
                    account.signInType == 1
                } + modifiable.filter { account ->
                    account.signInType == 2
                } + modifiable.filter { account ->
                    account.signInType == 0
                }

                // The regrouping compares raw signInType values in the order 1, 2, 0 and drops any
                // account with another value; for example, input types [0, 2, 1, 2] become [1, 2,
                // 2, 0].
                _accountList.value = sortedAccountList
            }
            if (result is ApiResult.HttpError) {
                val code = result.code
                // HTTP failures show the status code in the message, while other errors show a
                // generic retry message.
                baseErrorMsg.value = "계정 관리 리스트를 불러오지 못했습니다. error: $code"
            }
            if (result is ApiResult.Error) {
                baseErrorMsg.value = "계정 관리 리스트를 불러오지 못했습니다. 잠시 후 다시 시도해 주세요."
            }
        }
    }

    fun getKaKaoInfo() {
        viewModelScope.launch {
            // The use case receives the backing MutableLiveData objects and the Kakao module and
            // writes into them directly, so kakaoInfo and kakaoLoginCodeLiveData change from
            // inside this call.
            useCase.postLoginKaKao(_kakaoInfo, _kakaoLoginCode, kakaoModule)
        }
    }

    // 계정 연결 post 쿼리
    fun postConnectAccount(user: User, file: File?, signInType: SigninType) {
        // The password is computed before the coroutine starts: Kakao encrypts the whole login id,
        // and every other type encrypts only the second dot-separated segment, so a login id
        // "a.b.c" yields the encryption of "b".
        val password = when(signInType) {
            SigninType.kakao -> {
                EncryptHelperKt.get().encrypt(user.login_id)
            }
            else -> {
                EncryptHelperKt.get().encrypt(user.login_id.split(".")[1])
            }
        }
        viewModelScope.launch {
            postConnectAccountUseCase(file, user.login_id, password.toString(), user.email, signInType.ordinal)
                .onSuccess {
                    baseToastMsg.value = "계정 연결이 완료되었습니다."
                    _connectAccountResult.value = it
                }.onFailure { throwable ->
                    if (throwable is HttpException) {
                        // A matching HTTP code goes to isAccountAlreadyExist instead of an error
                        // message, so the screen can handle an already-linked account separately.
                        if (throwable.code() == AccountConnectEmailViewModel.ACCOUNT_ALREADY_EXIST) {
                            _isAccountAlreadyExist.emit(true)
                        } else {
                            baseErrorMsg.value = "계정 연결에 실패했습니다. 에러 코드 : ${throwable.code()}"
                        }
                    } else {
                        baseErrorMsg.value = "계정 연결에 실패했습니다. 잠시 후 다시 시도해 주세요."
                    }
                }
        }
    }

    // 계정 연결 해제 delete 쿼리
    fun deleteConnectAccount(accountUUID: String) {
        viewModelScope.launch {
            // collectLatest handles every emission of the delete flow and cancels the handling of
            // the previous one when a new one arrives.
            authsRepo.deleteConnectAccount(accountUUID).collectLatest { result ->
                if (result is ApiResult.Success) {
                    baseToastMsg.value = "계정 연결이 해제되었습니다."
                    _deleteAccountResult.value = result.value
                }
                if (result is ApiResult.HttpError) {
                    val code = result.code
                    // Status 471 is shown as a toast rather than an error message, saying that the
                    // main account cannot be unlinked.
                    if (code == 471) {
                        baseToastMsg.value = "주 계정은 연결 해제할 수 없습니다."
                    } else {
                        baseErrorMsg.value = "계정 연결 해제에 실패했습니다. 에러 코드 : $code"
                    }
                }
                if (result is ApiResult.Error) {
                    baseErrorMsg.value = "계정 연결 해제에 실패했습니다. 잠시 후 다시 시도해 주세요."
                }
            }
        }
    }

    // 일시적 position/loginType 변수
    private var _position: Int = -1
    /**
     * Both position and loginType hold -1 until setPositionAndLoginType is called, so -1 means
     * unset.
     */
    val position: Int
        get() = _position

    private var _loginType: Int = -1
    val loginType: Int
        get() = _loginType

    fun setKaKaoLoginModule(module: KaKaoLoginModuleV2) {
        kakaoModule = module
    }

    /**
     * Stores the pair together; nothing in this class reads them, so they only carry UI state
     * between steps.
     */
    fun setPositionAndLoginType(pos: Int, signInType: Int) {
        this._position = pos
        this._loginType = signInType
    }
}
