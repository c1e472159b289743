package com.syledex.mkseo.passorder.domain.usecase

import com.ralrarix.domain.serialized.sharingmenu.SharingMember
import com.ralrarix.domain.serialized.user.ContactInfo

internal class SharingMemberConverter(
    private val member: List<ContactInfo>
) {
    operator fun invoke(): List<SharingMember> {
        val result = member.map {
            // Only hyphens are removed, so "12-34" becomes "1234". The identifier starts empty and
            // an invited member is not the host.
            SharingMember(
                identifier = "",
                phone = it.phoneNumber.replace("-", ""),
                name = it.name,
                hosting = false
            )
        }

        return result
    }
}
