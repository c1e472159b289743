/*
 * Returns the User from the repository's data source as is, with no mapping.
 */
package com.ralrarix.data.repository

import com.ralrarix.domain.serialized.user.User

internal class GetUserInfoRequest(
    private val repository: AuthsRepositoryImpl
) {

    suspend operator fun invoke(): User = repository.dataSource.getUserInfo()

}
