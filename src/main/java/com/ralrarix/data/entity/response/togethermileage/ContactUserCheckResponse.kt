/*
 * Turns the server's contact check result into gift-contact entries, one for each phoneList item.
 * toContactMileageGiftUserDataList names each entry from the first device contact with the same
 * phone. It flags the entry as recommended when its identifier is also in recommendedList.
 * toRoomData runs that mapping and copies every field into GiftContactRoomData.
 */
package com.ralrarix.data.entity.response.togethermileage

import android.telephony.PhoneNumberUtils
import com.google.gson.annotations.SerializedName
import com.ralrarix.data.room.entity.GiftContactRoomData
import com.ralrarix.domain.model.togethermileage.ContactMileageGiftUserData
import com.ralrarix.domain.serialized.user.ContactInfo
import java.util.Locale

data class ContactUserCheckResponse(
    @SerializedName("recommended_list") val recommendedList: List<ContactUserResponse>,
    @SerializedName("phone_list") val phoneList: List<ContactUserResponse>,
) {
    fun toRoomData(contacts: List<ContactInfo>): List<GiftContactRoomData> {
        return toContactMileageGiftUserDataList(contacts).map { contactUserData ->
            GiftContactRoomData(
                identifier = contactUserData.identifier,
                name = contactUserData.name,
                phone = contactUserData.phone,
                passPointBenefit = contactUserData.passPointBenefit,
                isRecommended = contactUserData.isRecommended,
                recommendSortIndex = contactUserData.recommendSortIndex
            )
        }
    }

    fun toContactMileageGiftUserDataList(contacts: List<ContactInfo>): List<ContactMileageGiftUserData> {
        val contactMileageGiftUserDataList = mutableListOf<ContactMileageGiftUserData>()
        // apply returns the same ContactInfo objects, so hyphens and spaces are stripped from the
        // caller's contacts in place as well as in contactList.
        val contactList =
            contacts.map { contact -> contact.apply { phoneNumber = phoneNumber.replace("-", "").replace(" ", "") } }
        // Uses the same identifier rule as phoneList entries below: a non-blank userIdentifier
        // wins, otherwise nonUserIdentifier, otherwise "". This keeps the ids comparable.
        val recommendUserIds = recommendedList.map { obj ->
            if (!obj.userIdentifier.isNullOrBlank()) {
                obj.userIdentifier
            } else {
                obj.nonUserIdentifier ?: ""
            }
        }.toMutableSet()

        recommendUserIds.remove("") // 빈 식별자는 빼준다

        phoneList.forEach { member ->
            val identifier = if (!member.userIdentifier.isNullOrBlank()) {
                member.userIdentifier
            } else {
                member.nonUserIdentifier ?: ""
            }

            val contactUserData = ContactMileageGiftUserData()
            // Formats with Korean conventions and keeps the raw server phone when formatting
            // returns null.
            contactUserData.phone =
                PhoneNumberUtils.formatNumber(
                    member.phone,
                    Locale.KOREA.country
                ) ?: member.phone

            contactUserData.identifier = identifier

            contactUserData.passPointBenefit = member.passPointBenefit

            // A contact matches on the raw server phone or on its hyphen- and space-stripped form.
            // When no contact matches, the name is left empty.
            val savedContact =
                contactList.firstOrNull { contact ->
                    contact.phoneNumber == member.phone || contact.phoneNumber == member.phone.replace(
                        "-",
                        ""
                    ).replace(" ", "")
                }
            val displayName = savedContact?.name ?: ""
            contactUserData.name = displayName
            contactUserData.isRecommended = recommendUserIds.contains(identifier)
            if (contactUserData.isRecommended) { // 추천유저는 추천 순번 (서버에서 내려준 기준으로) 넣는다
                // toMutableSet keeps first-seen order and drops duplicates, so the index is the
                // server's order among distinct ids. For recommended ids [a, "", b, a], the set is
                // {a, b} after the removal, and b gets index 1.
                contactUserData.recommendSortIndex = recommendUserIds.indexOf(identifier)
            }

            contactMileageGiftUserDataList.add(contactUserData)
        }

        return contactMileageGiftUserDataList
    }
}
