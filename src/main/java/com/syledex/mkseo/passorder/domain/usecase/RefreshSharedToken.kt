/*
 * Has the shared-preferences repository refresh the user token, with no input or result.
 */
package com.syledex.mkseo.passorder.domain.usecase

import com.ralrarix.domain.repository.SharedPrefRepository

class RefreshSharedToken(
    private val sharedRepo: SharedPrefRepository
) {
    suspend fun exec() {
        sharedRepo.refreshUserToken()
    }
}
