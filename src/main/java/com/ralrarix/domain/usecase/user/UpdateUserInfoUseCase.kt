/*
 * Updates the signed-in user's profile on the server. It reads the access token and user UUID from
 * shared preferences, then forwards every argument positionally to the user repository's update
 * call.
 */
package com.ralrarix.domain.usecase.user

import com.ralrarix.domain.repository.SharedPrefRepository
import com.ralrarix.domain.repository.UserRepository
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class UpdateUserInfoUseCase @Inject constructor(
    @Named("SharedPref") private val sharedRepo: SharedPrefRepository,
    @Named("User") private val userRepo: UserRepository
) {
    /**
     * Every parameter defaults to null, so callers name only the fields they want to change and
     * the rest reach the repository as null.
     */
    suspend operator fun invoke(
        currentPassword: String? = null,
        currentPaymentPassword: String? = null,
        password: String? = null,
        paymentPassword: String? = null,
        nickname: String? = null,
        name: String? = null,
        email: String? = null,
        phone: String? = null,
        address: String? = null,
        birth: String? = null,
        gender: Int? = null,
        fcmToken: String? = null,
        status: Int? = null,
        agreementDumps: String? = null,
        cashReceiptNumber: String? = null,
        cashReceiptStatus: Int? = null,
        ci: String? = null,
        di: String? = null
    ) {
        // Token and UUID are read on each call, so whatever shared preferences hold at that moment
        // is used.
        val token = sharedRepo.sharedPrefToken
        val userUUID = sharedRepo.getSharedPrefUserUUID()

        // Arguments are positional, so their order must match the repository's parameter list. A
        // null access token throws NullPointerException, and unlike UpdateCashReceiptUseCase
        // nothing here catches it.
        userRepo.putUserInfoApiWithOutFile(token.access_token!!, userUUID, currentPassword, currentPaymentPassword, password, paymentPassword, nickname, name, email, phone, address, birth, gender, fcmToken, status, agreementDumps, cashReceiptNumber, cashReceiptStatus, ci, di)
    }
}
