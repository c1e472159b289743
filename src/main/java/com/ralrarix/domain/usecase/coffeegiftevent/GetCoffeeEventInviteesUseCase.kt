/*
 * Fetches one page of coffee-event invitees from the repository and sets each invitee's
 * contactName from the device contacts. Phone numbers are compared without hyphens. A match takes
 * the contact's name, and a miss takes the invitee's number passed through addHypenPhoneNumber and
 * then formatCenterNumberDisable. hasNext and totalInfo pass through unchanged.
 */
package com.ralrarix.domain.usecase.coffeegiftevent

import com.ralrarix.domain.model.coffeegiftevent.CoffeeInviteeFriendInfo
import com.ralrarix.domain.model.coffeegiftevent.CoffeeInviteeInfoWrapper
import com.ralrarix.domain.repository.coffeegiftevent.CoffeeGiftEventRepository
import com.ralrarix.domain.serialized.user.StarredContactInfo
import com.ralrarix.domain.util.addHypenPhoneNumber
import com.ralrarix.domain.util.formatCenterNumberDisable

import javax.inject.Inject

class GetCoffeeEventInviteesUseCase @Inject constructor(
    private val coffeeGiftEventRepository: CoffeeGiftEventRepository,
) {
    suspend operator fun invoke(
        deviceContactList: List<StarredContactInfo>,
        lastInviteeInfo: CoffeeInviteeFriendInfo?
    ): Result<CoffeeInviteeInfoWrapper> {
        // The try catches repository errors and runCatching catches errors raised while matching
        // contacts, so both reach the caller as Result.failure instead of being thrown.
        return try {
            // Page size is fixed at 10, and lastInviteeInfo is forwarded unchanged as the paging
            // cursor.
            val inviteesList = coffeeGiftEventRepository.getCoffeeEventInviteesInfo(
                lastInvitee = lastInviteeInfo,
                limit = 10
            )
            runCatching {
                val contactsList =
                    deviceContactList.map { it.copy(phoneNumber = it.phoneNumber.replace("-", "")) }
                val contactsNumbers = contactsList.map { it.phoneNumber }
                CoffeeInviteeInfoWrapper(
                    hasNext = inviteesList.hasNext,
                    totalInfo = inviteesList.totalInfo,
                    inviteeFriendList = inviteesList.inviteeFriendList.map { inviteeInfo ->
                        val number = inviteeInfo.phone.replace("-", "")
                        val containNumber = contactsNumbers.contains(number)
                        inviteeInfo.copy(
                            contactName = when (containNumber) {
                                true -> {
                                    // When several contacts share a number, find returns the first
                                    // one in deviceContactList order.
                                    val contact = contactsList.find { it.phoneNumber == number }
                                    contact?.name
                                        ?: number.addHypenPhoneNumber().formatCenterNumberDisable()
                                }

                                false -> number.addHypenPhoneNumber().formatCenterNumberDisable()
                            }
                        )
                    }
                )
            }
        } catch (throwable: Throwable) {
            Result.failure(throwable)
        }
    }
}
