/*
 * Wraps the auth and SMS network services so callers pass only business values. Each method picks
 * an authorization header and a user or account identifier from SharedPrefModule and forwards the
 * call to AuthsService or MsgService. Tokens and identifiers are read through getters on every
 * call, so values stored in SharedPrefModule between calls are used on the next request without
 * rebuilding this object. Some calls send the signed-in user's token, some the guest token, and
 * several send none. Only checkPassword turns server replies into its own exceptions.
 */
package com.ralrarix.data.datasource

import com.ralrarix.core.common.exception.NoneCorrectPasswordException
import com.ralrarix.core.common.exception.OverTryLimitPasswordException
import com.ralrarix.data.entity.request.auth.IntegrationRequest
import com.ralrarix.data.entity.request.auth.PasswordChangeRequest
import com.ralrarix.data.entity.request.auth.TermsRequest
import com.ralrarix.data.entity.request.auth.toCertificationInfo
import com.ralrarix.data.entity.request.message.VerifySMSRequestBody
import com.ralrarix.data.entity.response.auth.AccountConnectResponse
import com.ralrarix.data.entity.response.auth.AccountInfoResponse
import com.ralrarix.data.entity.response.auth.AccountManageResponse
import com.ralrarix.data.entity.response.auth.AccountResponse
import com.ralrarix.data.entity.response.auth.CheckPasswordResponse
import com.ralrarix.data.entity.response.auth.EmailValidationResponse
import com.ralrarix.data.entity.response.auth.IntegrationUserResponse
import com.ralrarix.data.entity.response.auth.KaKaoAccountResponse
import com.ralrarix.data.entity.response.auth.PhoneChangeResponse
import com.ralrarix.data.entity.response.auth.TermsResponse
import com.ralrarix.data.entity.response.auth.ValidateUserInfoResponse
import com.ralrarix.data.entity.response.msg.MsgResponse
import com.ralrarix.data.service.AuthsService
import com.ralrarix.data.service.MsgService
import com.ralrarix.data.sharedpreference.SharedPrefModule
import com.ralrarix.domain.model.auth.AccountCertificationInfo
import com.ralrarix.domain.model.common.MsgResp
import com.ralrarix.domain.serialized.user.ResponseLoginCheck
import com.ralrarix.domain.serialized.user.User
import com.ralrarix.domain.util.EncryptHelperKt

import java.io.UnsupportedEncodingException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.util.HashMap

import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.HttpException

class AuthsDataSource @Inject constructor(
    private val msgService : MsgService,
    private val authsService : AuthsService
) {
    /**
     * Read afresh on each access and passed to the services as is, unlike guestToken, which gets
     * its "Bearer " prefix here.
     */
    private val authUserToken : String
        get() = SharedPrefModule.authUserToken

    /**
     * Builds the header from the stored guest access token, so a stored token abc is sent as
     * "Bearer abc".
     */
    private val guestToken : String
        get() = "Bearer " + SharedPrefModule.guestToken.access_token

    /**
     * The user identifier used by the user-level endpoints. putAccountInfo and getAccountInfo use
     * sharedPrefAccountUUID instead, which comes from the stored token.
     */
    private val sharedPrefUserUUID : String
        get() {
            return SharedPrefModule.userInfo.identifier
        }

    private val sharedPrefAccountUUID : String
        get() {
            return SharedPrefModule.token.user_account_identifier
        }

    /**
     * Hyphens are stripped before sending, so "555-0100" goes out as "5550100".
     */
    suspend fun sendVerifyingSMSWithPhone(phoneNumber : String){
        msgService.sendVerifyingCodeWithPhone(phoneNumber.replace("-", ""))
    }

    suspend fun verifyCode(phoneNumber : String, authCode : String){
        // When the stored access token is null or blank, the guest access token is sent; otherwise
        // the user token is sent.
        val token = if (SharedPrefModule.token.access_token.isNullOrBlank()){
            SharedPrefModule.authGuestAccessToken
        }else{
            SharedPrefModule.authUserToken
        }
        msgService.verifyCode(
            token,
            VerifySMSRequestBody(phoneNumber, authCode)
        )
    }

    /**
     * isGuest chooses between the prefixed guest header and the user token. The phone number and
     * filter are passed through unchanged.
     */
    suspend fun getCertificationAccount(isGuest : Boolean, phoneNumber : String, filter : Int) : List<AccountResponse>{
        val token = if (isGuest) guestToken else authUserToken
        return authsService.getAccountList(token, phoneNumber, filter)
    }

    suspend fun postCertificationAccount(accountUUID : String, id : String, pw : String) : MsgResponse{
        return authsService.postCertificationAccount(authUserToken, accountUUID, id, pw)
    }

    /**
     * Sends no authorization header. The request pairs the stored user identifier with the ci,
     * phone and hmac from the certification.
     */
    suspend fun postIntegrationAccount(certificationInfo : AccountCertificationInfo) : IntegrationUserResponse{
        return authsService.postIntegrationAccount(
            IntegrationRequest(
                sharedPrefUserUUID,
                certificationInfo.ci,
                certificationInfo.phone,
                certificationInfo.hmac
            )
        )
    }

    suspend fun putUserPhoneInfo(body: HashMap<String, RequestBody>, file: MultipartBody.Part?) : MsgResponse{
        return authsService.putUserPhoneInfo(authUserToken, sharedPrefUserUUID, body, file)
    }

    suspend fun getAccountManage() : AccountManageResponse{
        return authsService.getAccountManage(authUserToken, sharedPrefUserUUID)
    }

    suspend fun postConnectAccount(body: HashMap<String, RequestBody>, file: MultipartBody.Part?, userIdentifier: String?) : AccountConnectResponse{
        // The identifier and the token are chosen together. A null userIdentifier gives the user
        // token and the stored user UUID. A given identifier such as "u1" gives the guest token
        // and "u1".
        val authUserIdentifier = if (userIdentifier == null){
            sharedPrefUserUUID
        }else{
            userIdentifier
        }
        val tag = if (userIdentifier == null){
            authUserToken
        }else{
            guestToken
        }
        return authsService.postConnectAccount(tag, authUserIdentifier, body, file)
    }

    suspend fun deleteConnectAccount(accountUUID: String) : MsgResponse {
        return authsService.deleteConnectAccount(authUserToken, accountUUID)
    }

    suspend fun putAccountInfo(body: HashMap<String, RequestBody>, file: MultipartBody.Part?) : MsgResponse{
        return authsService.putAccountInfo(authUserToken, sharedPrefAccountUUID, body, file)
    }

    suspend fun getAccountInfo() : AccountInfoResponse{
        return authsService.getAccountInfo(authUserToken, sharedPrefAccountUUID)
    }

    suspend fun getUserInfo() : User{
        return authsService.getUserInfo(authUserToken, sharedPrefUserUUID)
    }

    suspend fun postTerms(termsIdentifier : List<String>) : List<TermsResponse>{
        return authsService.postTerms(authUserToken, TermsRequest(termsIdentifier))
    }

    /**
     * Authorizes with the stored refresh token, not the access token, and runs the call on the IO
     * dispatcher.
     */
    suspend fun logout() : MsgResp{
        return withContext(Dispatchers.IO) {
            authsService.logoutUser("Bearer " + SharedPrefModule.token.refresh_token)
        }
    }

    /**
     * Authorizes with the guest access token on the IO dispatcher; phone is forwarded even when it
     * is null.
     */
    suspend fun checkLogin(loginId : String, phone : String?) : ResponseLoginCheck{
        return withContext(Dispatchers.IO) {
            authsService.checkLogin("Bearer " + SharedPrefModule.guestToken.access_token, loginId, phone)
        }
    }

    /**
     * The Kakao token is passed straight through. This call and the three after it send no stored
     * token. Of those, only putPhoneChange adds the stored user identifier.
     */
    suspend fun getKaKaoInfo(kaKaoAccessToken : String) : KaKaoAccountResponse{
        return authsService.getKaKaoInfo(kaKaoAccessToken)
    }

    suspend fun getValidateUserInfo(phone: String, ci: String, verificationHmac : String) : ValidateUserInfoResponse{
        return authsService.getValidateUserInfo(phone, ci, verificationHmac)
    }

    suspend fun putPhoneChange(certificationInfo: AccountCertificationInfo) : PhoneChangeResponse{
        return authsService.putChangePhone(sharedPrefUserUUID, certificationInfo.toCertificationInfo())
    }

    suspend fun getEmailValidation(loginId : String, certificationInfo: AccountCertificationInfo) : EmailValidationResponse {
        return authsService.getEmailValidation(loginId, certificationInfo.phone, certificationInfo.ci, certificationInfo.hmac)
    }

    /**
     * Returns only the isSuccessful flag of the service response, so callers learn success or
     * failure but not the body.
     */
    suspend fun putPasswordChange(certificationInfo: AccountCertificationInfo, loginId: String, pwd : String, pwdConfirm : String) : Boolean{
        val response = authsService.putPasswordChange(
            PasswordChangeRequest(
            certificationInfo.phone,
            certificationInfo.ci,
            certificationInfo.hmac,
            loginId,
            pwd,
            pwdConfirm,
        ))

        return response.isSuccessful
    }


    /**
     * Both passwords are encrypted with EncryptHelperKt before sending, and either may be null. A
     * true result returns true. A false result with count 2 throws
     * NoneCorrectPasswordException(2). A false result with count 0 returns false. HTTP 471 becomes
     * OverTryLimitPasswordException, and any other HTTP error is rethrown.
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
        NoSuchPaddingException::class
    )
    suspend fun checkPassword(password : String? = null, payPassword : String? = null) : Boolean{
        try {
            // A null stored identifier falls back to an empty string rather than throwing here.
            val userUUIDIdentifier = SharedPrefModule.userInfo.identifier ?: ""
            val userPW = EncryptHelperKt.get().encrypt(password)
            val userPayPW = EncryptHelperKt.get().encrypt(payPassword)
            val response : CheckPasswordResponse = authsService.checkPassword(userUUIDIdentifier, userPW, userPayPW)

            // count is only looked at when result is false; with a zero count the false result is
            // returned normally.
            if (response.result.not() && response.count > 0){
                throw NoneCorrectPasswordException(response.count)
            }

            return response.result
        }catch (e : HttpException){
            // 471: the server rejects further password attempts
            if (e.code() == 471) {
                throw OverTryLimitPasswordException()
            }else{
                // Other HTTP failures reach the caller unchanged.
                throw e
            }
        }
    }

}
