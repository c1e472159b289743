/*
 * Forwards pass link calls to PassLinkDataSource and converts each response's data field into a
 * domain model. Posting access history returns nothing.
 */
package com.ralrarix.data.repository

import com.ralrarix.data.datasource.PassLinkDataSource
import com.ralrarix.domain.enumset.passlink.EnumPassLinkAccessType
import com.ralrarix.domain.model.passlink.PassLink
import com.ralrarix.domain.model.passlink.PassLinkUrl
import com.ralrarix.domain.repository.PassLinkRepository
import javax.inject.Inject

class PassLinkRepositoryImpl @Inject constructor(
    private val passLinkDataSource: PassLinkDataSource
) : PassLinkRepository {

    override suspend fun postPassLinkInfo(url: String): PassLinkUrl {
        return passLinkDataSource.postPassLinkInfo(url = url).data.toPassLinkUrl()
    }

    override suspend fun postCreatePassLink(
        templateId: String,
        userId: String,
        userNickname: String
    ): PassLink {
        // The arguments are positional, so they must keep the order templateId, userId,
        // userNickname expected by the data source.
        return passLinkDataSource.postCreatePassLink(
            templateId, userId, userNickname
        ).data.toPassLink()
    }

    override suspend fun postAccessHistory(
        requestId: String,
        accessType: EnumPassLinkAccessType
    ) {
        // No result is read or mapped here, and any failure from the data source reaches the
        // caller unchanged.
        passLinkDataSource.postAccessHistory(requestId, accessType)
    }
}
