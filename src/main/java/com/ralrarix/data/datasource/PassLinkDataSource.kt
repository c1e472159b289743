/*
 * Sends pass-link requests to the pass-link service. It resolves a link URL and creates a link
 * from a template, with the user's id and nickname as web URL variables. It also records an access
 * event. Unlike the order and pass-bank sources, none of these calls attach an auth token.
 */
package com.ralrarix.data.datasource

import com.ralrarix.data.entity.request.passlink.RequestCreatePassLink
import com.ralrarix.data.entity.request.passlink.RequestPassLink
import com.ralrarix.data.entity.request.passlink.RequestPostPassLinkAccessHistory
import com.ralrarix.data.entity.response.passlink.ResponseCreatePassLink
import com.ralrarix.data.entity.response.passlink.ResponsePassLink
import com.ralrarix.data.service.PassLinkService
import com.ralrarix.domain.enumset.passlink.EnumPassLinkAccessType
import javax.inject.Inject

class PassLinkDataSource @Inject constructor(private val passLinkService: PassLinkService) {
    suspend fun postPassLinkInfo(url: String): ResponsePassLink = passLinkService.postPassLinkInfo(RequestPassLink(url))
    suspend fun postCreatePassLink(
        templateId: String,
        userId: String,
        userNickname: String
    ): ResponseCreatePassLink = passLinkService.postCreatePassLink(
        RequestCreatePassLink(
            templateId,
            RequestCreatePassLink.WebUrlVariables(userId, userNickname)
        )
    )

    suspend fun postAccessHistory(
        requestId: String,
        accessType: EnumPassLinkAccessType,
    ) {
        // The access type is sent as its enum constant name, and the platform is fixed to the
        // literal ANDROID.
        passLinkService.postAccessHistory(
            requestId,
            RequestPostPassLinkAccessHistory(
                accessType.name,
                "ANDROID",
            )
        )
    }
}
