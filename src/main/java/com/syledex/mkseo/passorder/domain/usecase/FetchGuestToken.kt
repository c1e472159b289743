/*
 * Posts a guest login and throws NullPointerException when the response is null.
 */
package com.syledex.mkseo.passorder.domain.usecase

import com.ralrarix.domain.serialized.common.ResponseToken

suspend fun fetchGuestToken(useCase: StoreUseCase): ResponseToken {
    return useCase.storeRepo.postGuestLogin()!!
}
