/*
 * Fetches account info from the repository's data source and converts the reply with
 * toAccountInfo.
 */
package com.ralrarix.data.repository

import com.ralrarix.domain.model.user.AccountInfo

internal class GetAccountInfoRequest(
    private val repository: AuthsRepositoryImpl
) {

    suspend operator fun invoke(): AccountInfo = repository.dataSource.getAccountInfo().toAccountInfo()

}
