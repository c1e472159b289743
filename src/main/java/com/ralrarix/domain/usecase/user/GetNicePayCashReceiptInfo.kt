/*
 * Returns the repository's stored NicePayCashReceiptInfo unchanged, possibly null, with no copying
 * or validation done in this use case.
 */
package com.ralrarix.domain.usecase.user

import com.ralrarix.domain.model.user.NicePayCashReceiptInfo
import com.ralrarix.domain.repository.SharedPrefRepository
import javax.inject.Inject
import javax.inject.Named

class GetNicePayCashReceiptInfo @Inject constructor(
    @Named("SharedPref") private val sharedPrefRepo: SharedPrefRepository
) {
    operator fun invoke(): NicePayCashReceiptInfo? {
        return sharedPrefRepo.nicePayCashReceiptInfo
    }
}
