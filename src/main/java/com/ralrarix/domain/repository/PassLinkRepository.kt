/*
 * Suspend contracts that create a pass link from a template and a user, read a link's details by
 * url, and record an access by request id and access type.
 */
package com.ralrarix.domain.repository

import com.ralrarix.domain.enumset.passlink.EnumPassLinkAccessType
import com.ralrarix.domain.model.passlink.PassLink
import com.ralrarix.domain.model.passlink.PassLinkUrl

interface PassLinkRepository {
    suspend fun postCreatePassLink(
        templateId: String,
        userId: String,
        userNickname: String
    ): PassLink

    suspend fun postPassLinkInfo(url: String): PassLinkUrl

    suspend fun postAccessHistory(requestId: String,accessType: EnumPassLinkAccessType)
}
