package com.syledex.mkseo.passorder.domain.usecase

import androidx.lifecycle.MutableLiveData
import com.syledex.mkseo.passorder.common.static_vars.Config
import com.syledex.mkseo.passorder.domain.util.showLog
import com.syledex.mkseo.passorder.gateway.KaKaoLoginModuleV2
import com.ralrarix.data.sharedpreference.SharedPrefModule
import com.ralrarix.domain.enumset.server.StatusCheckLogin
import com.ralrarix.domain.enumset.server.UserValid
import com.ralrarix.domain.repository.UserRepository
import com.ralrarix.domain.serialized.user.User
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

@Singleton
class UserUseCase @Inject constructor(
    private val userRepo : UserRepository
) {
    //@ 카카오 회원가입, 소셜 로그인 구현
    suspend fun postLoginKaKao(kakaoInfo:MutableLiveData<User>,
                               resultCode:MutableLiveData<Int>,
                               kakaoModule:KaKaoLoginModuleV2){
            // The listener is set before loginKaKao starts, so the result is delivered through
            // kakaoInfo and resultCode, not through a return value.
            kakaoModule.setOnLoginListener(kaKaoLoginListener(kakaoInfo,this,resultCode))
            kakaoModule.loginKaKao()
    }

    private fun processKaKaoInfo(
        name:String?,
        nickname:String,
        profileImg:String,
        email:String,
        gender:String?,
        birthYear:String,
        birthday:String,
        phone:String?,
        id:String,
        ci:String,
        verificationHmac:String
    ):User {
        val user = User()
        // A null name or phone keeps the User default rather than overwriting it.
        name?.let{user.name = it}
        user.nickname = nickname
        user.profile_media = profileImg
        user.email = email
        user.login_id = id
        phone?.let { user.phone = it }
        // Any value other than "male" or "female", including null, leaves User's default gender.
        if(gender == "male"){
            user.gender = Config.Gender.male.ordinal
        }else if(gender == "female"){
            user.gender = Config.Gender.female.ordinal
        }
        var parseBirthday : String? = null
        // birthday must hold at least four characters as MMDD, or substring throws. For example,
        // "1990" and "0315" give "1990-03-15". Any characters after the fourth are ignored, and a
        // blank part leaves birth null.
        if(birthYear.isNotBlank() && birthday.isNotBlank()){
            val parseMonth = birthday.substring(0,2)
            val parseDay = birthday.substring(2,4)
            parseBirthday = "$birthYear"+"-"+"$parseMonth"+"-"+"$parseDay"
        }
        user.birth = parseBirthday
        user.ci = ci
        user.verification_hmac = verificationHmac
        return user
    }

    fun rejectKaKao(kakaoModule:KaKaoLoginModuleV2){
        kakaoModule.rejectKaKao()
    }

    suspend fun loginServer(email:String, password:String, fcmToken:String? = null, ci:String? = null, verificationHmac:String? = null, phone:String? = null):Int?{
        return withContext(Dispatchers.IO){
            return@withContext loginServerRequest(password,email,fcmToken,ci,verificationHmac,phone)
        }
    }

    //+ 유저 정보 얻어오기 백엔드 API 호출
    suspend fun getResponseUser() : User?{
        return withContext(Dispatchers.IO){
            var responseResult : User? = null
            val result = runCatching {
                val accessToken = SharedPrefModule.getToken()
                userRepo.getUserInfoApi(access_token = accessToken.access_token, guest_identifier = accessToken.identifier)
            }
                // The local copy is updated only after a successful fetch. On any failure it stays
                // as it was and null is returned.
                result.onSuccess {
                    responseResult = it
                    userRepo.setUserInfoLocal(user = it)
                }
                // Failures other than HttpException and IOException are dropped without logging.
                result.onFailure {
                    when(it){
                        is HttpException ->{
                            showLog("UserInfo", "${it.code()}")
                            it.printStackTrace()
                        }
                        is IOException ->{
                            showLog("IOError", "Server Closed")
                        }
                    }
                }
            return@withContext responseResult
        }
    }

    //+ 회원 로그인 여부 요청
    suspend fun checkLogin(email:String? = null, phone:String? = null) : Int{
        return withContext(Dispatchers.IO){
            var status : Int = UserValid.INVALID.status
            // On failure, refresh the guest token and try once more
            val result = runCatching {
                runCatching {
                    userRepo.checkLogin(email = email, phone = phone)
                }.getOrElse {
                    refreshGuestToken()
                    userRepo.checkLogin(email = email, phone = phone)
                }
            }
            result.onSuccess {
                // The four isLogin and ordering combinations each map to their own UserValid
                // status.
                status = when{
                     !it.isLogin && !it.ordering -> UserValid.VALID_NOT_LOGIN_NOT_ORDERING.status
                     !it.isLogin && it.ordering -> UserValid.VALID_NOT_LOGIN_ORDERING.status
                     it.isLogin && !it.ordering -> UserValid.VALID_LOGIN_NOT_ORDERING.status
                     else -> UserValid.VALID_LOGIN_ORDERING.status
                }
            }
            result.onFailure {
                when(it){
                    is HttpException ->{
                        when(it.code()){
                            // A 404 means the account does not exist, which is reported as INVALID
                            // rather than ERROR.
                            404 -> {
                                showLog(StatusCheckLogin.title, StatusCheckLogin.STATUS404.message)
                                //* User is not exist before (status-404)
                                status = UserValid.INVALID.status
                            }
                            //+ 500 Server Error
                            in 500..600 ->{
                                status = it.code()
                            }
                            else ->{
                                showLog(StatusCheckLogin.title,"Server Error")
                                status = UserValid.INVALID.status
                            }
                        }
                    }
                    else ->{
                        status = UserValid.ERROR.status
                    }
                }
            }
            return@withContext status
        }
    }

    //+ 카카오 계정 로그인 여부 요청
    suspend fun checkKaKaoLogin(kakaoInfo:User) : Int{
        return withContext(Dispatchers.IO){
            // The default here is ERROR, whereas checkLogin starts from INVALID, but every path
            // below assigns a value before returning.
            var status : Int = UserValid.ERROR.status
            // On failure, refresh the guest token and try once more
            val result = runCatching {
                runCatching {
                    // The Kakao login_id is sent as the email argument, so the server checks it as
                    // the account key.
                    userRepo.checkLogin(email = kakaoInfo.login_id)
                }.getOrElse {
                    refreshGuestToken()
                    userRepo.checkLogin(email = kakaoInfo.login_id)
                }
            }
            result.onSuccess {
                status = when{
                    !it.isLogin && !it.ordering -> UserValid.VALID_NOT_LOGIN_NOT_ORDERING.status
                    !it.isLogin && it.ordering -> UserValid.VALID_NOT_LOGIN_ORDERING.status
                    it.isLogin && !it.ordering -> UserValid.VALID_LOGIN_NOT_ORDERING.status
                    else -> UserValid.VALID_LOGIN_ORDERING.status
                }
            }
            result.onFailure {
                when(it){
                    is HttpException ->{
                        when(it.code()){
                            404 -> {
                                status = UserValid.INVALID.status
                            }
                            //+ 500 Server Error
                            in 500..600 ->{
                                status = it.code()
                            }
                            else ->{
                                status = UserValid.INVALID.status
                            }
                        }
                    }
                    else ->{
                        status = UserValid.ERROR.status
                    }
                }
            }
            return@withContext status
        }
    }
}
