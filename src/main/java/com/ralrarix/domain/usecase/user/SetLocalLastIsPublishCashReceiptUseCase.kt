/*
 * Remembers the last cash receipt publish choice by assigning the given flag to a shared
 * preference repository property, with no validation.
 */
package com.ralrarix.domain.usecase.user

import com.ralrarix.domain.repository.SharedPrefRepository
import javax.inject.Inject
import javax.inject.Named

class SetLocalLastIsPublishCashReceiptUseCase @Inject constructor(
    @Named("SharedPref") private val sharedPrefRepo: SharedPrefRepository,
) {
    operator fun invoke(isPublishCashReceipt: Boolean) {
        sharedPrefRepo.localLastIsPublishCashReceipt = isPublishCashReceipt
    }
}
