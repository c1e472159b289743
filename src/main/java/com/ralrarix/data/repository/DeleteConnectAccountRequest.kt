/*
 * Sends a delete for one connected account through the repository's data source and returns the
 * reply as a Msg.
 */
package com.ralrarix.data.repository

import com.ralrarix.domain.model.msg.Msg

internal class DeleteConnectAccountRequest(
    private val repository: AuthsRepositoryImpl,
    private val accountUUID: String
) {

    suspend operator fun invoke(): Msg = repository.dataSource.deleteConnectAccount(accountUUID).toMsg()

}
