/*
 * Same delegation as the contact-check variant: calls sharedRepo.refreshUserToken, returns
 * nothing.
 */
package com.syledex.mkseo.passorder.domain.usecase

suspend fun UserUseCase.refreshTokenForMileageExpiry() { sharedRepo.refreshUserToken() }
