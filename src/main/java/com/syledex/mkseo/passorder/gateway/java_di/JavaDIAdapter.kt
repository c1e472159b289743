/*
 * Wraps coroutine-based use cases and repositories behind plain method calls so Java code can
 * trigger user, account, contact, visitor and deep-link work without handling coroutines itself.
 * Many methods start their own CoroutineScope, return immediately, and report back through a
 * listener field that must be set first with the matching setOn… method; if it is not set, the
 * result is dropped. Repository ApiResult values are checked for Success, HttpError and Error, and
 * each maps to a listener callback with a Korean user message. The suspend functions at the end
 * are for coroutine callers, and two of them bound their wait with a timeout.
 */
package com.syledex.mkseo.passorder.gateway.java_di

import android.content.Context
import android.content.Intent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.domain.enumset.user.AccountType
import com.ralrarix.domain.enumset.visitor.VisitorConnectType
import com.ralrarix.domain.listener.AccountInfoListener
import com.ralrarix.domain.listener.AuthDuplicationListener
import com.ralrarix.domain.listener.KakaoShareListener
import com.ralrarix.domain.listener.KotlinApiVoidListener
import com.ralrarix.domain.listener.PersonInfoListener
import com.ralrarix.domain.listener.PwdChangeListener
import com.ralrarix.domain.model.visitor.UpsertVisitorResponseModel
import com.ralrarix.domain.repository.AuthsRepository
import com.ralrarix.domain.repository.SharedPrefRepository
import com.ralrarix.domain.repository.UserRepository
import com.ralrarix.domain.usecase.user.PostFriendContactUseCase
import com.ralrarix.domain.usecase.visitor.AgreeVisitorMarketingTermUseCase
import com.ralrarix.domain.usecase.visitor.ConnectVisitorAndUserUseCase
import com.ralrarix.domain.usecase.visitor.UpsertVisitorUseCase
import com.ralrarix.domain.util.ApiResult
import com.ralrarix.domain.util.EncryptHelperKt
import com.ralrarix.workmanager.WorkManagerHandler
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase
import java.util.Calendar
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.tasks.await
import retrofit2.HttpException

//자바 코드에서 사용하기 쉽도록 코루틴과 DI 로직을 자바 래핑 코드
class JavaDIAdapter @Inject constructor(
    private val userUseCase: UserUseCase,
    private val postFriendContactUseCase: PostFriendContactUseCase,
    @Named("Auth") private val authsRepo : AuthsRepository,
    @Named("User") private val userRepo : UserRepository,
    @Named("SharedPref") private val sharedPrefRepository: SharedPrefRepository,
    private val upsertVisitorUseCase: UpsertVisitorUseCase,
    private val connectVisitorAndUserUseCase: ConnectVisitorAndUserUseCase,
    private val agreeVisitorMarketingTermUseCase: AgreeVisitorMarketingTermUseCase
) {

    //region listener 모음
    private var accountInfoListener: AccountInfoListener? = null
    private var authListener: AuthDuplicationListener? = null
    private var pwdChangeListener: PwdChangeListener? = null
    private var personalInfoListener: PersonInfoListener?=null
    var isSuccess = true
        private set
    //endregion

    //region 메시지 정보가 있으니 메시지 읽음 처리를 요청함.
    fun readMessageFromDeepLink(messageUUID: String?, createdDate: String?) {
        // Both arguments are required; if either is null the method returns without logging
        // anything.
        messageUUID ?: return
        createdDate ?: return
        // The update is only sent when a non-blank user UUID is stored in shared preferences.
        if (sharedPrefRepository.getSharedPrefUserUUID().isNotBlank()) {
            // Nothing keeps a reference to this scope, so callers cannot cancel the work. The
            // outer Default launch only hands off to IO for the flow.
            CoroutineScope(Dispatchers.Default).launch {
                withContext(Dispatchers.IO) {
                    userUseCase.updatePushNotifyFromDeepLink(messageUUID, createdDate)
                        .catch { e -> if (e is HttpException) {
                            // Failures are only logged and never reach the caller. HTTP errors log
                            // just the status code.
                            Dlog.i("update message deeplink fail [errorCode]:${e.code()}")
                        }else{
                            Dlog.i("update message deeplink fail ${e.printStackTrace()}")
                        }
                        }.collect {
                            Dlog.i("update message deeplink success")
                        }
                }
            }
        }
    }
    //endregion

    //region 앱 연결 요청
    fun postAppConnect() {
        // Fire-and-forget on Main. Nothing is returned to the caller or any listener.
        CoroutineScope(Dispatchers.Main).launch {
            userUseCase.postAppConnect()
        }
    }

    //endregion
    fun setOnPwdChangeListener(listener : PwdChangeListener) {
        this.pwdChangeListener = listener
    }

    //region 인증 계정 체크
    fun getCheckAccount(phoneNumber: String) {
        CoroutineScope(Dispatchers.Main).launch {
            // ALL_ACCOUNT is sent as its enum ordinal, so reordering AccountType changes the int
            // the server receives.
            authsRepo.getCertificationAccount(
                true,
                phoneNumber,
                AccountType.ALL_ACCOUNT.ordinal
            ).collectLatest { result ->
                if (result is ApiResult.Success){
                    val accounts = result.value
                    // Each branch tests one ApiResult subtype. The callback is skipped if
                    // setOnAuthListener was not called first.
                    authListener?.onSuccess(accounts)
                }

                if (result is ApiResult.HttpError){
                    val code = result.code
                    val e = result.exception
                    // The listener message carries only the HTTP status code.
                    authListener?.onHttpError("서버 통신 에러 code: $code")
                }

                if (result is ApiResult.Error){
                    val e = result.exception
                    authListener?.onEtc("서버 문제로 가입된 계정 확인에 실패하였습니다.")
                }
            }
        }
    }
    //endregion

    fun setOnAuthListener(listener : AuthDuplicationListener) {
        authListener = listener
    }

    //region 로그인 타입과 날짜 저장
    fun saveLoginTypeAndDate(signInType: Int?) {
        // A null signInType leaves the stored login type unchanged, but the login date below is
        // still set to the current instant.
        signInType?.let {
            userUseCase.setLastLoginType(it)
        }
        val currentDate = Calendar.getInstance().time
        userUseCase.setLastLoginDate(currentDate)
    }
    //endregion

    //region 카카오 공유
    fun shareKakao100Event(l: KakaoShareListener){
        userRepo.shareKakaoShare100EventTemplate(l)
    }
    //endregion

    //region 유저 마케팅 정보 동의 여부 확인
    fun isAgreeUserMarketingAgreement() = userUseCase.checkUserMarketingAgreement()

    //endregion

    //region 유저 마케팅 동의 정보 변경
    fun alterUserMarketingAgreement(listener: KotlinApiVoidListener) {
        // Runs on IO. Each callback is launched onto Main inside this scope, so listeners may
        // touch UI.
        CoroutineScope(Dispatchers.IO).launch {
            // Any exception thrown upstream becomes onFail instead of propagating.
            userUseCase.alterUserMarketingInfoApi().catch {
                launch(Dispatchers.Main){
                    listener.onFail()
                }
            }.collectLatest { result ->
                launch(Dispatchers.Main){
                    // Only an emitted value of exactly 200 counts as success. For example, 204 or
                    // 500 both lead to onFail.
                    if (result==200){
                        listener.onSuccess()
                    }else{
                        listener.onFail()
                    }
                }
            }
        }
    }
    //endregion

    //region 계정 비밀번호 정보 업데이트
    fun putAccountPwdInfo(password: String) {
        // The password is encrypted on the calling thread before any coroutine starts. Only the
        // fourth argument is supplied; the other three are passed as null.
        val encryptedPwd = EncryptHelperKt.get().encrypt(password)
        CoroutineScope(Dispatchers.Main).launch {
            authsRepo.putAccountInfo(null, null, null, encryptedPwd).collectLatest { result ->
                if (result is ApiResult.Success) {
                    val msg = result.value
                    pwdChangeListener?.onSuccess()
                }
                if (result is ApiResult.HttpError) {
                    val code = result.code
                    val e = result.exception
                    // HTTP failures report the status code to the user. The Error branch below
                    // gives a generic retry message instead.
                    pwdChangeListener?.onHttpError("비밀번호 변경에 실패하였습니다. 서버 통신 에러 코드 : $code")
                }

                if (result is ApiResult.Error) {
                    val e = result.exception
                    pwdChangeListener?.onEtc("비밀번호 변경에 실패하였습니다.\n잠시 후 다시 시도해 주세요.")
                }
            }
        }
    }
    //endregion

    //region 계정 정보 가져오기
    fun getAccountInfo() {
        CoroutineScope(Dispatchers.Main).launch {
            // The boolean result is mapped to onSuccess or onFailure on Main. Both are skipped
            // when no listener is set.
            if (authsRepo.getIsAccountInfo()) {
                accountInfoListener?.onSuccess()
            } else {
                accountInfoListener?.onFailure()
            }
        }
    }

    fun setOnAccountInfoListener(listener: AccountInfoListener) {
        this.accountInfoListener = listener
    }
    //endregion

    //개인정보 수집 동의
    fun isPersonalInfoAgree():Boolean {
        return userUseCase.isPersonalInfoAgree()
    }


    //친구 목록 요청
    fun updateFriendContact(isContactAgree:Boolean){

        CoroutineScope(Dispatchers.Main).launch {
            // Without contact consent, an empty list is posted rather than nothing. The contact
            // list is never read in that case.
            if(!isContactAgree){
                postFriendContactUseCase(mutableListOf())
                return@launch
            }
            // The two null arguments are passed as given. If the flow throws, the stack trace is
            // printed and the flow ends, so nothing is posted for that failure.
            userUseCase.getContactList("asc",null,null)
                .catch {
                    it.printStackTrace()
                }
                .collectLatest { friendList ->
                    //친구 목록 업데이트 요청
                    postFriendContactUseCase(friendList)
                }
        }
    }

    //region 개인정보 수집동의 여부
    fun getPersonalInfoAgree() {
        CoroutineScope(Dispatchers.Main).launch {
            val is_agree: Boolean
            // The agreement is checked for a fixed identifier. The result goes to
            // personalInfoListener on Main, or is dropped if none is set.
            is_agree = userRepo.checkUserAgreement("6cc90b2b-b2a1-47e1-84dc-3d8756dfcdcf")
            personalInfoListener?.agreeStatus(is_agree)
        }
    }
    fun setOnPersonalInfoListener(listener: PersonInfoListener) {
        this.personalInfoListener = listener
    }



    /**
     * Suspends until the Firebase task completes. await throws the task's exception if the task
     * fails.
     */
    suspend fun getDynamicLink(intent: Intent): PendingDynamicLinkData {
        return FirebaseDynamicLinks.getInstance().getDynamicLink(intent).await()
    }


    fun updateFcmTokenInBackground(context: Context) {
        // Delegates scheduling of the token refresh to WorkManagerHandler. The context is passed
        // through unchanged.
        WorkManagerHandler.workFcmTokenRefreshWorker(context)
    }

    suspend fun upsertVisitor(nonUserIdentifier: String, timeoutMillis: Long = 3000): UpsertVisitorResponseModel? =
        try {
            // withTimeout throws TimeoutCancellationException, which the Exception catch below
            // turns into null, so callers see null for a timeout and for a failure alike.
            withTimeout(timeoutMillis) {
                // A failed Result is logged and sent to Crashlytics, then null is returned instead
                // of throwing.
                upsertVisitorUseCase(nonUserIdentifier).getOrElse { error ->
                    Dlog.e("Failed to upsert visitor $error")
                    FirebaseCrashlytics.getInstance().recordException(error)
                    null
                }
            }
        } catch (e: Exception) {
            // Rethrows if the caller's own coroutine was cancelled, so real cancellation is not
            // swallowed. A timeout alone leaves the caller active, so execution falls through to
            // logging and null.
            currentCoroutineContext().ensureActive()
            Dlog.e("Failed to upsert visitor $e")
            FirebaseCrashlytics.getInstance().recordException(e)
            null
        }

    suspend fun connectVisitorAndUser(userIdentifier: String, connectType: VisitorConnectType) {
        // Unlike the other two visitor calls, this one has no timeout or catch here, so any
        // exception reaches the caller.
        connectVisitorAndUserUseCase.invoke(userIdentifier, connectType)
    }

    /**
     * Returns true when the use case's Result holds no exception and false when it does. If 3000
     * ms pass first, it returns null.
     */
    suspend fun agreeVisitorMarketingTerm() = withTimeoutOrNull(3000) {
        agreeVisitorMarketingTermUseCase.invoke().exceptionOrNull() == null
    }
}
