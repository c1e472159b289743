/*
 * Sends the user's cash receipt number and type to the user API, using the access token and user
 * UUID read from shared preferences, and wraps any failure in a Result.
 */
package com.ralrarix.domain.usecase.user

import com.ralrarix.domain.enumset.passmoney.EnumCashReceiptType
import com.ralrarix.domain.model.common.MsgResp
import com.ralrarix.domain.repository.SharedPrefRepository
import com.ralrarix.domain.repository.UserRepository
import javax.inject.Inject
import javax.inject.Named

class UpdateCashReceiptUseCase @Inject constructor(
    @Named("SharedPref") private val sharedRepo: SharedPrefRepository,
    @Named("User") private val userRepo: UserRepository
) {
    suspend operator fun invoke(cashReceiptNumber: String?, cashReceiptStatus: EnumCashReceiptType?): Result<MsgResp> =
        kotlin.runCatching {
            // Missing input throws inside runCatching, so the caller gets Result.failure instead
            // of a crash.
            if (cashReceiptNumber == null || cashReceiptStatus == null) throw Exception()
            val token = sharedRepo.sharedPrefToken
            val userUUID = sharedRepo.getSharedPrefUserUUID()

            // Maps the type to the API code: PERSONAL_PHONE is 1, PROOF_COMPANY_NUMBER is 2, and
            // any other value is 0.
            val cashReceiptStatusInt = when (cashReceiptStatus) {
                EnumCashReceiptType.PERSONAL_PHONE -> 1
                EnumCashReceiptType.PROOF_COMPANY_NUMBER -> 2
                else -> 0
            }

            // A null access token throws NullPointerException here, which runCatching also turns
            // into a failure; no other user fields are passed.
            userRepo.putUserInfoApiWithOutFile(
                token.access_token!!, userUUID, cashReceiptNumber = cashReceiptNumber, cashReceiptStatus = cashReceiptStatusInt
            )
        }
}
