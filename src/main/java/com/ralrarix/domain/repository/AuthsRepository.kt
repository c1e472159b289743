package com.ralrarix.domain.repository

import android.net.Uri
import com.ralrarix.core.common.exception.NoneCorrectPasswordException
import com.ralrarix.core.common.exception.OverTryLimitPasswordException
import com.ralrarix.domain.model.auth.AccountCertificationInfo
import com.ralrarix.domain.model.auth.IntegrationUser
import com.ralrarix.domain.model.auth.PhoneChange
import com.ralrarix.domain.model.common.Notice
import com.ralrarix.domain.model.msg.Msg
import com.ralrarix.domain.model.user.Account
import com.ralrarix.domain.model.user.AccountConnect
import com.ralrarix.domain.model.user.AccountInfo
import com.ralrarix.domain.model.user.AccountManage
import com.ralrarix.domain.model.user.KaKaoAccount
import com.ralrarix.domain.model.user.ValidateUserInfo
import com.ralrarix.domain.serialized.user.ResponseLoginCheck
import com.ralrarix.domain.serialized.user.User
import com.ralrarix.domain.util.ApiResult
import kotlinx.coroutines.flow.Flow
import java.io.File
import java.io.UnsupportedEncodingException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

/**
 * Results come in three styles: Flow of ApiResult, suspend functions returning ApiResult, and
 * suspend functions returning plain models. The plain-model calls have no failure value in their
 * type, so a failure there can only surface as an exception. The verifyCode and
 * sendVerifyingCodeWithPhone calls return kotlin.Result instead.
 */
interface AuthsRepository {

    /**
     * Returns a Flow, so the user arrives only through a collector and not from the call itself.
     */
    fun getUserInfo(): Flow<ApiResult<User>>

    /**
     * Both loginId and phone are required, and the outcome comes back wrapped in ApiResult.
     */
    suspend fun checkLogin(loginId: String, phone: String?): ApiResult<ResponseLoginCheck>

    /**
     * @param certificationInfo : 카카오 계정 인증 정보
     * @return
     */
    suspend fun putPhoneChange(certificationInfo: AccountCertificationInfo): PhoneChange

    /**
     * 간편 로그인(카카오 계정 연동)
     * @param certificationInfo : 카카오 계정 인증 정보
     * @return
     */
    suspend fun postIntegrationAccount(certificationInfo: AccountCertificationInfo): IntegrationUser

    /**
     * 로그아웃(계정 연동 해지)
     * @return
     */
    suspend fun logout(): ApiResult<Boolean>

    /**
     * Synchronous, unlike the suspend calls here. A null return must be handled as no account info
     * being available.
     */
    fun getSharedPrefAccountInfo(): AccountInfo?

    /**
     * 카카오, 패스오더, 네이버 계정 비밀번호 인증
     * @param password : 로그인시 사용하는 패스오더 비밀번호
     * @param payPassword : 결제시 사용하는 패스오더 비밀번호
     * @return
     */
    @Throws(
        NoneCorrectPasswordException::class,
        OverTryLimitPasswordException::class,
        UnsupportedEncodingException::class,
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class,
    )
    suspend fun checkPassword(password: String? = null, payPassword: String? = null): Boolean

    /**
     * 패스오더 이메일 확인
     * @param loginId : 로그인시 사용하는 패스오더 아이디
     * @param certificationInfo : 카카오 계정 인증 정보
     * @return
     */
    suspend fun getEmailValidation(loginId: String?, certificationInfo: AccountCertificationInfo?): Boolean

    fun carveAccountInfo(accountInfo: AccountInfo)

    // 카카오 유저 정보 조회
    suspend fun getKaKaoInfo(kaKaoAccessToken: String): KaKaoAccount

    /**
     * 비밀번호 변경
     * @param certificationInfo : 카카오 계정 인증 정보
     * @param loginId : 로그인시 사용하는 패스오더 아이디
     * @param pwd : 로그인시 사용하는 패스오더 비밀번호
     * @param pwdConfirm : 로그인시 사용하는 패스오더 비밀번호 확인
     * @return
     */
    suspend fun putPasswordChange(certificationInfo: AccountCertificationInfo, loginId: String, pwd: String, pwdConfirm: String): Boolean


    /**
     * 전화번호 인증
     * @param phone 전화번호
     * @param ci CI
     * @param verificationHmac 본인 확인 결과의 HMAC 값
     * @return
     */
    suspend fun getValidateUserInfo(phone: String, ci: String, verificationHmac: String): ValidateUserInfo

    /**
     * 계정 통합 : 계정 통합
     * @return
     */
    suspend fun postConnectAccount(
        file: File?,
        loginId: String,
        password: String,
        email: String,
        signInType: Int,
        phone: String? = null,
        ci: String? = null,
        verificationHmac: String? = null,
        userIdentifier: String? = null,
    ): AccountConnect

    /**
     * 계정 인증
     * @param accountUUID 계정 UUID
     * @param id 계정에 등록된 id
     * @param pw 계정 비밀번호
     * @return
     */
    fun postCertificationAccount(accountUUID: String, id: String, pw: String): Flow<ApiResult<Msg>>

    /**
     * 계정 삭제
     * @param accountUUID 계정 UUID
     * @return
     */
    fun deleteConnectAccount(accountUUID: String): Flow<ApiResult<Msg>>

    /**
     * 계정 관리 정보
     * @return
     */
    fun getAccountManage(): Flow<ApiResult<List<AccountManage>>>

    /**
     * 사용자 정보 수정 (닉네임, 이메일, 이미지, 비밀번호)
     * @param image : 사용자 이미지
     * @param nickname : 사용자 닉네임
     * @param email : 사용자 이메일
     * @param password : 사용자 패스워드
     * @return
     */
    suspend fun modifyUserInfo(image: Uri? = null, nickname: String? = null, email: String? = null, password: String? = null)

    /**
     * 계정 리스트 조회
     * @param isGuest : 게스트 여부
     * @param phoneNumber : 현재 핸드폰 번호
     * @param filter : 조회 필터
     * @return
     */
    fun getCertificationAccount(isGuest: Boolean, phoneNumber: String, filter: Int): Flow<ApiResult<List<Account>>>

    /** 유저 연동 상태 조회*/
    fun getAccountStatus(): Int

    /** 인증이 필요한 유저 인지 확인*/
    suspend fun getIsAccountInfo(): Boolean

    /** 첫번째 필수 정책 받기*/
    suspend fun getFirstTerm(termsIdentifier: List<String>): ApiResult<Notice>

    /** 계정 통합 유무**/
    fun getUserIntegrated(): Boolean

    /**
     *  회원정보 수정 (이미지, 닉네임, 이메일, 비밀번호) PUT
     */
    fun putAccountInfo(
        imageUri: Uri?,
        nickName: String?,
        email: String?,
        password: String?,
    ): Flow<ApiResult<Msg>>

    /**
     *  회원정보 가져오기 GET
     */
    fun getAccountInfo(): Flow<ApiResult<AccountInfo>>

    /**
     * A plain Boolean with no suspend, so it can be read outside a coroutine.
     */
    fun isShowIntegrateModal(): Boolean /** 계정통합할거냐 모달*/

    /** 개개인의 번호 저장*/
    fun putUserPhoneInfo(phone: String): Flow<ApiResult<Msg>>

    /** 인증번호를 이용해 번호 인증하기*/
    suspend fun verifyCode(phoneNumber: String, authCode: String): Result<Unit>

    /** 전화번호로 인증번호를 받는 인증번호 전송하기*/
    suspend fun sendVerifyingCodeWithPhone(phoneNumber: String): Result<Unit>
}
