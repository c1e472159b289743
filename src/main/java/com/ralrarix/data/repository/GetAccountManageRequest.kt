/*
 * Fetches managed accounts and converts each userAccounts entry with toAccountManage; an empty
 * list gives an empty result.
 */
package com.ralrarix.data.repository

import com.ralrarix.domain.model.user.AccountManage

internal class GetAccountManageRequest(
    private val repository: AuthsRepositoryImpl
) {

    suspend operator fun invoke(): List<AccountManage> =
        repository.dataSource.getAccountManage().userAccounts.map { it.toAccountManage() }

}
