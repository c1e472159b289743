/*
 * Saves or clears the cash receipt details kept in shared preferences. A null type clears them;
 * otherwise a NicePayCashReceiptInfo built from both arguments replaces them.
 */
package com.ralrarix.domain.usecase.user

import com.ralrarix.domain.model.user.NicePayCashReceiptInfo
import com.ralrarix.domain.repository.SharedPrefRepository
import javax.inject.Inject
import javax.inject.Named

class SetNicePayCashReceiptInfo @Inject constructor(
    @Named("SharedPref") private val sharedPrefRepo: SharedPrefRepository,
) {
    operator fun invoke(isPersonalType: Boolean?, cashReceiptNumber: String) {
        // A null type ignores cashReceiptNumber entirely, even when it is non-empty.
        if (isPersonalType == null) {
            sharedPrefRepo.nicePayCashReceiptInfo = null
            return
        }

        val nicePayCashReceiptInfo = NicePayCashReceiptInfo(isPersonalType, cashReceiptNumber)
        sharedPrefRepo.nicePayCashReceiptInfo = nicePayCashReceiptInfo
    }
}
