/*
 * Drives Kakao sign-in, sign-out, unlinking and a gender back-fill through the Kakao SDK, and
 * reports every outcome to one registered KaKaoLoginListener. Login suspends on the SDK callback
 * until it yields an access token. It then exchanges that token for account info through
 * GetKaKaoInfoUseCase. The listener field is shared by all flows, so setOnLoginListener must be
 * called first or results are dropped.
 */
package com.syledex.mkseo.passorder.gateway

import android.content.Context
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.common.model.AuthError
import com.kakao.sdk.user.UserApiClient
import com.ralrarix.domain.enumset.user.GenderType
import com.ralrarix.domain.enumset.user.SignInType
import com.ralrarix.domain.listener.KaKaoLoginListener
import com.ralrarix.domain.repository.SharedPrefRepository
import com.ralrarix.domain.usecase.auth.GetKaKaoInfoUseCase
import com.ralrarix.domain.usecase.user.GetIsKakaoGenderNotExistUseCase
import com.ralrarix.domain.usecase.user.SetIsKakaoGenderNotExistUseCase
import com.ralrarix.domain.usecase.user.UpdateUserInfoUseCase
import com.syledex.mkseo.passorder.domain.util.showLog
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.HttpException

/**
 * [stable] = 8
 * */
class KaKaoLoginModuleV2 @Inject constructor(
    @ApplicationContext private val context: Context,
    private val getKaKaoInfoUseCase: GetKaKaoInfoUseCase,
    private val getIsKakaoGenderNotExistUseCase: GetIsKakaoGenderNotExistUseCase,
    private val setIsKakaoGenderNotExistUseCase: SetIsKakaoGenderNotExistUseCase,
    internal val updateUserInfoUseCase: UpdateUserInfoUseCase,
    @Named("SharedPref") private val sharedRepo: SharedPrefRepository,
) {

    /**
     * Null until setOnLoginListener runs. Every callback uses a safe call, so outcomes before that
     * are silently lost.
     */
    private var loginListener: KaKaoLoginListener? = null
    /**
     * Used only as the receiver of showLog when logout or unlink fails.
     */
    private val TAG = "카카오 로그인 V2"

    /**
     * Suspends until the SDK answers. The caller sees nothing in the return value. Success and
     * failure both arrive only through the listener, and success comes only after the account
     * lookup.
     */
    suspend fun loginKaKao() {

        val token = suspendCancellableCoroutine<String?> { continuation ->
            val callback: (OAuthToken?, Throwable?) -> Unit = { token, error ->
                if (error != null) {
                    // An AuthError carries an HTTP status and a server description. Any other
                    // Throwable is reported with both values null.
                    when (error) {
                        is AuthError -> {
                            // 에러 코드 및 메시지 접근
                            val errorCode = error.statusCode // HTTP 상태 코드
                            val errorMessage = error.response.errorDescription // 서버에서 전달된 설명 메시지
                            loginListener?.onFailLogin(errorCode, errorMessage)
                        }
                        else -> {
                            // 일반적인 예외 처리
                            loginListener?.onFailLogin(null, null)
                        }
                    }
                    // Each branch of the callback resumes exactly once, reporting before resuming,
                    // so the listener is told before loginKaKao returns.
                    continuation.resume(null)
                } else {
                    // A callback with neither an error nor a token is also treated as a failure.
                    token?.let {
                        continuation.resume(it.accessToken)
                    } ?: run {
                        loginListener?.onFailLogin(null, null)
                        continuation.resume(null)
                    }
                }
            }
            // Uses the KakaoTalk app when it can handle login, otherwise falls back to Kakao
            // account login; both share the same callback.
            if (UserApiClient.instance.isKakaoTalkLoginAvailable(context)) {
                UserApiClient.instance.loginWithKakaoTalk(
                    context,
                    serviceTerms = emptyList(),
                    callback = callback
                )
            } else {
                UserApiClient.instance.loginWithKakaoAccount(
                    context,
                    serviceTerms = emptyList(),
                    callback = callback
                )
            }
        }
        // A null here covers both an SDK error and a callback with no token, both already reported
        // to the listener inside the callback.
        if (token != null) {
            getKaKaoAccountInfo(token)
        }
    }

    /**
     * On failure the error is only logged and the listener is not called, so a UI waiting on
     * onSuccessLogout gets no signal.
     */
    fun logoutKaKao() {
        UserApiClient.instance.logout { error ->
            if (error != null) {
                TAG.showLog("카카오 v2 로그아웃 실패")
            } else {
                loginListener?.onSuccessLogout()
            }
        }
    }

    /**
     * Same shape as logout: an unlink error is only logged, and only success reaches the listener.
     */
    fun rejectKaKao() {
        UserApiClient.instance.unlink { error ->
            if (error != null) {
                TAG.showLog("카카오 v2 연결 끊기 실패")
            } else {
                loginListener?.onSuccessReject()
            }
        }
    }

    /**
     * On failure the HTTP code is passed when the cause is a retrofit HttpException, otherwise
     * null, and the message is always null.
     */
    private suspend fun getKaKaoAccountInfo(kaKaoAccessToken: String) {
        val accountResult = getKaKaoInfoUseCase.invoke(kaKaoAccessToken)
        accountResult.onSuccess {
            // The optional profile fields, name and phone become empty strings when missing. Id,
            // ci and the HMAC are passed through as they are.
            loginListener?.onSuccessLogin(
                name = it.name.orEmpty(),
                nickname = it.nickname.orEmpty(),
                profileImg = it.profileImg.orEmpty(),
                email = it.email.orEmpty(),
                gender = it.gender.orEmpty(),
                birthYear = it.birthYear.orEmpty(),
                birthday = it.birthday.orEmpty(),
                phone = it.phone.orEmpty(),
                id = it.id,
                ci = it.ci,
                verificationHmac = it.verificationHmac,
            )
        }
        accountResult.exceptionOrNull()?.let {
            loginListener?.onFailLogin((it as? HttpException)?.code(), null)
        }
    }

    /**
     * Back-fills gender only for Kakao-signed users with no stored gender who have not already
     * been flagged as lacking one. It calls the SDK asynchronously and returns immediately.
     */
    fun updateKakaoUserGenderIfNeeded() {
        // The flag is read before the early return, so it is evaluated even for users that return
        // at the first check.
        val isKakaoGenderNotExist = getIsKakaoGenderNotExistUseCase.invoke()
        val sharedPrefUserInfo = sharedRepo.sharedPrefUserInfo
        if (
            sharedPrefUserInfo.gender != null ||
            sharedPrefUserInfo.sign_in_type != SignInType.KAKAO.ordinal// 이미 둘 중 하나가 있거나 / 카카오로 가입한게 아니면
        ) return

        // 카카오 성별 동의 업데이트가 필요한데 / 성별 동의에 없는 회원인경우 기각
        if ((sharedPrefUserInfo.gender == null &&
                    sharedPrefUserInfo.sign_in_type == SignInType.KAKAO.ordinal) &&
            isKakaoGenderNotExist == true
        ) return


        // Only the first returned scope is examined. On an error or a scope not agreed, nothing is
        // stored, so a later call tries again.
        UserApiClient.instance.scopes(listOf("gender")) { scopeInfo, error ->
            if (error != null) return@scopes
            val kakaoGenderScope = scopeInfo?.scopes?.firstOrNull()

            if (kakaoGenderScope != null && kakaoGenderScope.agreed) {
                // If the account has gender but it does not map to a GenderType, it is treated as
                // missing too. The flag is then set, so future calls stop at the second check.
                UserApiClient.instance.me { user, error ->
                    if (error != null) return@me
                    val genderType =
                        GenderType.getInstanceByKakaoGender(user?.kakaoAccount?.gender)

                    genderType?.let { type ->
                        CoroutineScope(Dispatchers.IO).launch {
                            // Launched fire-and-forget on an unowned IO scope, sending the enum
                            // ordinal as the gender value.
                            updateUserInfoUseCase.invoke(
                                gender = type.ordinal,
                            )
                        }
                    } ?: run {
                        // 카카오 계정에 성별 정보가 없음
                        setIsKakaoGenderNotExistUseCase.invoke(true)
                    }
                }
            }
        }
    }

    /**
     * Replaces any previous listener; only one receives callbacks at a time.
     */
    fun setOnLoginListener(listener: KaKaoLoginListener) {
        loginListener = listener
    }


}
