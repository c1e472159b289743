/*
 * Returns the repository's nullable localLastIsPublishCashReceipt flag unchanged, so callers must
 * handle null themselves.
 */
package com.ralrarix.domain.usecase.user

import com.ralrarix.domain.repository.SharedPrefRepository
import javax.inject.Inject
import javax.inject.Named

class GetLocalLastIsPublishCashReceiptUseCase @Inject constructor(
    @Named("SharedPref") private val sharedPrefRepo: SharedPrefRepository
) {

    operator fun invoke(): Boolean? {
        return sharedPrefRepo.localLastIsPublishCashReceipt
    }
}
