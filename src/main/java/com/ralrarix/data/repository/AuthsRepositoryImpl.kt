/*
 * Implements the auth repository by turning caller arguments into data-source calls and mapping
 * the responses into domain models. Stream-style methods wrap each request in a cold flow that
 * emits a single ApiResult built by CoroutineApi. The builder is also handed a refresh block that
 * calls the shared-preference repository's token refresh. Other suspend methods either return the
 * mapped value directly, letting data-source exceptions reach the caller, or wrap the call in
 * Result or ApiResult. Account and user info cached in the shared-preference repository is written
 * by getIsAccountInfo and carveAccountInfo, read by the status getters, and cleared by logout.
 */
package com.ralrarix.data.repository

import android.content.Context
import android.net.Uri
import com.ralrarix.core.common.exception.NoneCorrectPasswordException
import com.ralrarix.core.common.exception.OverTryLimitPasswordException
import com.ralrarix.data.datasource.AuthsDataSource
import com.ralrarix.data.util.imageUriToFileNameAndRequestBody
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
import com.ralrarix.domain.repository.AuthsRepository
import com.ralrarix.domain.repository.SharedPrefRepository
import com.ralrarix.domain.serialized.user.ResponseLoginCheck
import com.ralrarix.domain.serialized.user.User
import com.ralrarix.domain.util.ApiResult
import com.ralrarix.domain.util.CoroutineApi
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.UnsupportedEncodingException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The injected context is used only to resolve image URIs into upload bodies in modifyUserInfo;
 * the shared-preference repository is both the token refresher and the account and user info
 * cache.
 */
class AuthsRepositoryImpl @Inject constructor(
    internal val dataSource: AuthsDataSource,
    @Named("SharedPref")
    internal val sharedPrefRepo: SharedPrefRepository,
    @ApplicationContext internal val context: Context,
) : AuthsRepository {

    /**
     * Any exception from the data source is captured as Result.failure instead of being thrown;
     * success carries Unit.
     */
    override suspend fun sendVerifyingCodeWithPhone(phoneNumber: String): Result<Unit> {
        return runCatching {
            dataSource.sendVerifyingSMSWithPhone(phoneNumber)
        }
    }

    override suspend fun verifyCode(phoneNumber: String, authCode: String): Result<Unit> {
        return runCatching {
            dataSource.verifyCode(phoneNumber = phoneNumber, authCode = authCode)
        }
    }

    override fun getCertificationAccount(
        isGuest: Boolean,
        phoneNumber: String,
        filter: Int
    ): Flow<ApiResult<List<Account>>> {
        // The flow is cold, so each collector runs the request again and receives exactly one
        // ApiResult; collecting twice sends two requests.
        return flow {
            emit(
                CoroutineApi {
                    GetCertificationAccountRequest(this@AuthsRepositoryImpl, isGuest, phoneNumber, filter)()
                }.ApiBuilder().refresh {
                    sharedPrefRepo.refreshUserToken()
                }.build()
            )
        }
    }

    override fun postCertificationAccount(
        accountUUID: String,
        id: String,
        pw: String
    ): Flow<ApiResult<Msg>> {
        return flow {
            emit(
                CoroutineApi {
                    postCertificationAccountMsg(accountUUID, id, pw)
                }.ApiBuilder().refresh {
                    sharedPrefRepo.refreshUserToken()
                }.build()
            )
        }
    }

    /**
     * No wrapping here, so data-source exceptions propagate; only the
     * integrationExpectedUserAccounts part of the response is mapped into the returned
     * IntegrationUser.
     */
    override suspend fun postIntegrationAccount(cerificationInfo: AccountCertificationInfo): IntegrationUser {
        return dataSource
            .postIntegrationAccount(cerificationInfo).integrationExpectedUserAccounts.toIntegrationUser()
    }

    override fun putUserPhoneInfo(phone: String): Flow<ApiResult<Msg>> {
        return putUserPhoneInfoFlow(phone)
    }


    override fun getAccountManage(): Flow<ApiResult<List<AccountManage>>> {
        return flow {
            emit(
                CoroutineApi {
                    GetAccountManageRequest(this@AuthsRepositoryImpl)()
                }.ApiBuilder().refresh {
                    sharedPrefRepo.refreshUserToken()
                }.build()
            )
        }
    }

    override suspend fun postConnectAccount(
        file: File?,
        loginId: String,
        password: String,
        email: String,
        signInType: Int,
        phone: String?,
        ci: String?,
        verificationHmac: String?,
        userIdentifier: String?,
    ): AccountConnect {
        // Text fields become text/plain parts keyed by the server's form names; the file travels
        // separately as its own part.
        val map = HashMap<String, RequestBody>()

        // When file is null no part is built and null is passed to the data source. Otherwise a
        // one-part form body is built only to pull that single part out, named media and carrying
        // the file's own name.
        val multipart = file?.let {
            val media = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            return@let MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("media", file.name, media)
                .build().parts.firstOrNull()
        }

        map["login_id"] = loginId!!.toRequestBody("text/plain".toMediaTypeOrNull())
        map["password"] = password!!.toRequestBody("text/plain".toMediaTypeOrNull())
        // The integer is sent as its decimal text, so signInType 3 becomes the body "3".
        map["sign_in_type"] = signInType.toString().toRequestBody("text/plain".toMediaTypeOrNull())

        // Optional fields are added only when non-null, so absent values leave the key out of the
        // request instead of sending an empty value.
        phone?.let { map["phone"] = it.toRequestBody("text/plain".toMediaTypeOrNull()) }
        ci?.let { map["ci"] = it.toRequestBody("text/plain".toMediaTypeOrNull()) }
        verificationHmac?.let { map["verification_hmac"] = it.toRequestBody("text/plain".toMediaTypeOrNull()) }
        email?.let { map["email"] = it.toRequestBody("text/plain".toMediaTypeOrNull()) }

        // userIdentifier is passed beside the form map rather than inside it, and the response is
        // mapped to AccountConnect.
        return dataSource.postConnectAccount(
            map,
            multipart,
            userIdentifier,
        ).toAccountConnect()
    }

    override fun deleteConnectAccount(accountUUID: String): Flow<ApiResult<Msg>> {
        return flow {
            emit(
                CoroutineApi {
                    DeleteConnectAccountRequest(this@AuthsRepositoryImpl, accountUUID)()
                }.ApiBuilder().refresh {
                    sharedPrefRepo.refreshUserToken()
                }.build()
            )
        }
    }

    override fun putAccountInfo(
        imageUri: Uri?,
        nickName: String?,
        email: String?,
        password: String?
    ): Flow<ApiResult<Msg>> {
        return putAccountInfoFlow(imageUri, nickName, email, password)
    }

    override suspend fun getIsAccountInfo(): Boolean {
        // Runs on the IO dispatcher; any failure from the data source yields false and leaves the
        // cached account info unchanged.
        return withContext(Dispatchers.IO) {
            val result = runCatching {
                dataSource.getAccountInfo()
            }
            result.isSuccess.also {
                if (it) {
                    // On success the cache is overwritten with the fresh info, which
                    // getAccountStatus and getSharedPrefAccountInfo read afterwards.
                    sharedPrefRepo.sharedPrefAccountInfo =
                        result.getOrThrow().toAccountInfo()
                }
            }
        }
    }

    override fun getAccountInfo(): Flow<ApiResult<AccountInfo>> {
        return flow {
            emit(
                CoroutineApi {
                    // Unlike getIsAccountInfo, this path returns the info to the collector without
                    // updating the cached copy.
                    dataSource.getAccountInfo().toAccountInfo()
                }.ApiBuilder().refresh {
                    sharedPrefRepo.refreshUserToken()
                }.build()
            )
        }
    }

    override fun getUserInfo(): Flow<ApiResult<User>> {
        return flow {
            emit(
                CoroutineApi {
                    GetUserInfoRequest(this@AuthsRepositoryImpl)()
                }.ApiBuilder().refresh {
                    sharedPrefRepo.refreshUserToken()
                }.build()
            )
        }
    }

    override suspend fun getFirstTerm(termsIdentifier: List<String>): ApiResult<Notice> {
        return CoroutineApi {
            // Only the first returned term is mapped; first() throws NoSuchElementException when
            // the data source returns an empty list.
            dataSource.postTerms(termsIdentifier = termsIdentifier).first().toNotice()
        }.ApiBuilder().refresh {
            sharedPrefRepo.refreshUserToken()
        }.build()
    }

    /**
     * The !! throws NullPointerException when no account info is cached, for example before
     * getIsAccountInfo succeeds or carveAccountInfo is called.
     */
    override fun getAccountStatus(): Int = sharedPrefRepo.sharedPrefAccountInfo!!.status

    /**
     * Throws NullPointerException when no user info is cached; this and isShowIntegrateModal read
     * flags from the same cached user object.
     */
    override fun getUserIntegrated(): Boolean = sharedPrefRepo.sharedPrefUserInfo!!.is_user_integrable

    override fun isShowIntegrateModal(): Boolean = sharedPrefRepo.sharedPrefUserInfo!!.is_show_integrate_modal

    override fun carveAccountInfo(accountInfo: AccountInfo){
        sharedPrefRepo.sharedPrefAccountInfo = accountInfo
    }

    override fun getSharedPrefAccountInfo(): AccountInfo?{
        return sharedPrefRepo.sharedPrefAccountInfo
    }

    override suspend fun logout(): ApiResult<Boolean> {
        return CoroutineApi {
            // Local login and user info are cleared only after the server call returns, so a
            // failing logout request leaves the stored session in place.
            dataSource.logout()
            sharedPrefRepo.clearLoginInfo()
            sharedPrefRepo.clearUserInfo()
            // The true value becomes the ApiResult payload; no refresh block is given to the
            // builder for this call.
            true
        }.ApiBuilder().build()
    }

    override suspend fun checkLogin(
        loginId: String,
        phone: String?
    ): ApiResult<ResponseLoginCheck> {
        return CoroutineApi {
            dataSource
                .checkLogin(
                    loginId = loginId,
                    phone = phone
                )
        }.ApiBuilder().refresh {
            // This call's refresh block uses refreshAndGetUserAccessToken, unlike the other
            // requests, which use refreshUserToken.
            sharedPrefRepo.refreshAndGetUserAccessToken()
        }.build()
    }

    override suspend fun getKaKaoInfo(kaKaoAccessToken: String): KaKaoAccount {
        return dataSource
            .getKaKaoInfo(
                kaKaoAccessToken = kaKaoAccessToken
            ).toKaKaoAccount()
    }

    override suspend fun getValidateUserInfo(
        phone: String,
        ci: String,
        verificationHmac: String
    ): ValidateUserInfo {
        return dataSource
            .getValidateUserInfo(phone = phone, ci = ci, verificationHmac = verificationHmac)
            .toValidateUserInfo()
    }

    override suspend fun putPhoneChange(certificationInfo: AccountCertificationInfo): PhoneChange {
        return dataSource
            .putPhoneChange(certificationInfo = certificationInfo)
            .toPhoneChange()
    }

    override suspend fun getEmailValidation(
        loginId: String?,
        certificationInfo: AccountCertificationInfo?
    ): Boolean {
        // Both !! checks run before the request, so a null loginId or certificationInfo throws
        // NullPointerException without contacting the server; the result is the response's
        // existsUser flag.
        return dataSource
            .getEmailValidation(loginId!!, certificationInfo!!)
            .existsUser
    }

    override suspend fun putPasswordChange(
        certificationInfo: AccountCertificationInfo,
        loginId: String,
        pwd: String,
        pwdConfirm: String
    ): Boolean {
        return dataSource.putPasswordChange(certificationInfo, loginId, pwd, pwdConfirm)
    }

    /**
     * These exceptions are declared for Java callers only; Kotlin does not enforce them, and the
     * method simply returns the data source's result.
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
    override suspend fun checkPassword(password: String?, payPassword: String?): Boolean {
        return dataSource.checkPassword(password, payPassword)
    }

    override suspend fun modifyUserInfo(
        image: Uri?,
        nickname: String?,
        email: String?,
        password: String?
    ) {
        // The keys here (user_nickname, user_email, password) differ from postConnectAccount's
        // form names; when every argument is null the map is empty and is still sent.
        val map = HashMap<String, RequestBody>().apply {
            nickname?.let {
                put(
                    "user_nickname",
                    it.toRequestBody("text/plain".toMediaTypeOrNull())
                )
            }

            email?.let {
                put(
                    "user_email",
                    it.toRequestBody("text/plain".toMediaTypeOrNull())
                )
            }

            password?.let {
                put(
                    "password",
                    it.toRequestBody("text/plain".toMediaTypeOrNull())
                )
            }
        }
        // The URI is resolved through the application context into a file name and request body; a
        // null image sends no file part, and the single media part is extracted the same way as in
        // postConnectAccount.
        val multipart = image?.let { uri ->
            val (fileName, requestBody) = imageUriToFileNameAndRequestBody(
                context = context,
                uri = uri
            )
            MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("media", fileName, requestBody)
                .build()
                .parts.firstOrNull()
        }
        dataSource.putAccountInfo(body = map, file = multipart)
    }


}
