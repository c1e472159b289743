/*
 * Calls sharedRepo.refreshUserToken and returns nothing, adding no handling of its own.
 */
package com.syledex.mkseo.passorder.domain.usecase

suspend fun UserUseCase.refreshTokenForContactCheck() { sharedRepo.refreshUserToken() }
