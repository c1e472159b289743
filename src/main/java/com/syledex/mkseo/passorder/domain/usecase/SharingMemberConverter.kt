package com.syledex.mkseo.passorder.domain.usecase

import com.ralrarix.domain.serialized.sharingmenu.SharingMember
import com.ralrarix.domain.serialized.user.ContactInfo

internal class SharingMemberConverter(
    private val member: List<ContactInfo>
) {
    operator fun invoke(): List<SharingMember> {
        val result = member.map {
            // Only hyphens are removed, so "12-34" becomes "1234". The user id, app flag and store
            // list start empty.
            SharingMember(
                userId = "",
                phone = it.phoneNumber.replace("-", ""),
                name = it.name,
                isAppDownload = false,
                storeIds = emptyList()
            )
        }

        return result
    }
}
