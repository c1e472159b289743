package com.syledex.mkseo.passorder.domain.usecase

import com.ralrarix.core.common.util.Dlog
import com.ralrarix.core_ui.model.auth.password.PasswordValidationState
import com.ralrarix.core_ui.validation.EmailPasswordValidation
import com.ralrarix.data.sharedpreference.SharedPrefModule
import com.ralrarix.domain.repository.SharedPrefRepository
import com.ralrarix.domain.repository.UserRepository
import com.ralrarix.domain.serialized.mileage.ResponseMileageExpiry
import com.ralrarix.domain.serialized.user.ContactInfo
import com.ralrarix.domain.serialized.user.ResponseUserCheck
import com.ralrarix.domain.util.ApiResult
import com.ralrarix.domain.util.CoroutineApi
import com.ralrarix.domain.util.formatDateString
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

@Singleton
class UserUseCase @Inject constructor(
    private val userRepo: UserRepository,
    private val sharedRepo: SharedPrefRepository,
) {
    /**
     * The passed ContactInfo objects are changed in place; the returned list holds those same
     * objects in the same order.
     */
    fun setUserTypeInContact(contacts: List<ContactInfo>, userCheckList: List<ResponseUserCheck>): List<ContactInfo> {
        val newList = mutableListOf<ContactInfo>()
        contacts.forEach { contact ->
            val phone = contact.phoneNumber.replace("-", "") // - 제거해서
            val isUserCheck = userCheckList.find { it.phone == phone } // api 와 비교
            // Contacts with no match keep whatever userType they already had.
            if (isUserCheck != null) {
                contact.userType = isUserCheck.userType // 있으면 type 값 교체
            }
            newList.add(contact)
        }
        return newList
    }

    fun getStoreMileageExpiryFlow(
        storeUUID: String,
    ): Flow<ApiResult<ResponseMileageExpiry>> = flow {

        val result =
            CoroutineApi { userRepo.storeMileageExpiryRequest(storeUUID) }.ApiBuilder().refresh {
                sharedRepo.refreshUserToken()
            }.build()
        emit(result)
    }

    suspend fun postAppConnect() {
        // Failures are only logged and never reach the caller.
        try {
            userRepo.postConnectApp()
        } catch (e: Exception) {
            Dlog.e(e.message.toString())
        }
    }

    fun verifyEmail(email: String): Boolean = EmailPasswordValidation.emailRegex.matches(email)

    /**
     * Checks run in this order and only the first failure is returned, e.g. "ab c" reports
     * NotEnoughLength, not ContainsSpace.
     */
    fun checkPwd(password: String): PasswordValidationState {
        if (password.length < 8) {
            return PasswordValidationState.Fail.NotEnoughLength
        }
        if (password.contains(" ")) {
            return PasswordValidationState.Fail.ContainsSpace
        }
        if (!EmailPasswordValidation.passwordCharsCombinationRegex.matches(password)) {
            return PasswordValidationState.Fail.NotCombinedCorrectly
        }
        if (!EmailPasswordValidation.passwordRegex.matches(password)) {
            return PasswordValidationState.Fail.UnacceptedChar
        }
        return PasswordValidationState.Success
    }

    fun getLastLoginDate() = SharedPrefModule.lastLoginDate

    fun setLastLoginDate(date: Date) {
        // Stored as text such as "2024.03.05", not as a Date.
        val strDate = formatDateString(date, "yyyy.MM.dd")
        SharedPrefModule.lastLoginDate = strDate
    }

    fun clearUserInfo() {
        SharedPrefModule.clearUserInfo()
    }

    // personalInfoUpdate
    suspend fun newUserInfoUpdate(
        name: String,
        birth: String,
        gender: Int,
        phone: String,
        agreementDumps: String,
        ci: String,
        di: String,
    ): Flow<Boolean> = flow {
        var token = sharedRepo.sharedPrefToken.access_token
        val userId = sharedRepo.sharedPrefUserUUID

        runCatching {
            userRepo.putUserInfoApiWithOutFile(
                token = token,
                userId = userId,
                name = name,
                phone = phone,
                birthDate = birth,
                gender = gender,
                termsArg = agreementDumps,
                ci = ci,
                di = di
            )
        }.onFailure {
            // On 401 refresh the token and send the update once more; other errors propagate
            if (it is HttpException && it.code() == 401) {
                sharedRepo.refreshUserToken()
                // Re-read after the refresh so the second request carries the new access token,
                // not the one that was rejected.
                token = sharedRepo.sharedPrefToken.access_token
                userRepo.putUserInfoApiWithOutFile(
                    token = token,
                    userId = userId,
                    name = name,
                    phone = phone,
                    birthDate = birth,
                    gender = gender,
                    termsArg = agreementDumps,
                    ci = ci,
                    di = di
                )
            } else {
                throw it
            }
        }.onSuccess {
            emit(true)
        }
    }

    /* 개인정보처리방침 동의 여부 */
    fun isPersonalInfoAgree(): Boolean {
        // Null agreements, a missing entry or an agreement that is false or null all give false.
        sharedRepo.sharedPrefUserInfo.agreements?.let {
            it.find { a -> a.terms_identifier == "6cc90b2b-b2a1-47e1-84dc-3d8756dfcdcf" && a.agreement == true }
                ?.let {
                    return true
                }
        }
        return false
    }

    fun visibleGiftPhonePermissionTooltip(): Boolean {
        return sharedRepo.visibleGiftPhonePermissionTooltip()
    }
    fun addGiftPhonePermissionTooltipCount() {
        sharedRepo.addGiftPhonePermissionTooltipCount()
    }

}
