/*
 * Returns giftRepo.getNotReceivedPresentCount() directly, adding no logic over the repository
 * call.
 */
package com.ralrarix.domain.usecase

suspend fun GiftUseCase.notReceivedPresentCountCall() = giftRepo.getNotReceivedPresentCount()
