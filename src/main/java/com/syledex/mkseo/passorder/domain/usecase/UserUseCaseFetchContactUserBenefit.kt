/*
 * Extension on UserUseCase that passes contacts and a store identifier to
 * giftRepo.postContactUserBenefit and returns its list unchanged.
 */
package com.syledex.mkseo.passorder.domain.usecase

import com.ralrarix.domain.model.togethermileage.ContactMileageGiftUserData
import com.ralrarix.domain.serialized.user.ContactInfo

suspend fun UserUseCase.fetchContactUserBenefit(
    contacts: List<ContactInfo>,
    storeIdentifier: String,
): List<ContactMileageGiftUserData> = giftRepo.postContactUserBenefit(contacts, storeIdentifier)
