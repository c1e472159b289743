/*
 * Queries the data source for certification accounts, passing isGuest, phoneNumber and filter
 * unchanged, then converts each result with toAccount in order.
 */
package com.ralrarix.data.repository

import com.ralrarix.domain.model.user.Account

internal class GetCertificationAccountRequest(
    private val repository: AuthsRepositoryImpl,
    private val isGuest: Boolean,
    private val phoneNumber: String,
    private val filter: Int
) {

    suspend operator fun invoke(): List<Account> =
        repository.dataSource.getCertificationAccount(
            isGuest, phoneNumber, filter
        ).map { it.toAccount() }

}
