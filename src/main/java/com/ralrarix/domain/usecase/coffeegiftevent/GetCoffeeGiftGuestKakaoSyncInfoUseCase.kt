/*
 * Returns the guest Kakao sync info from the repository wrapped in a Result. Any exception thrown
 * while fetching it is caught and returned as Result.failure, while runCatching only wraps the
 * fetched value.
 */
package com.ralrarix.domain.usecase.coffeegiftevent

import com.ralrarix.domain.model.coffeegiftevent.CoffeeGiftEventKakaoSyncInfo
import com.ralrarix.domain.repository.coffeegiftevent.CoffeeGiftEventRepository

import javax.inject.Inject

class GetCoffeeGiftGuestKakaoSyncInfoUseCase @Inject constructor(
    private val coffeeGiftEventRepository: CoffeeGiftEventRepository,
) {
    suspend operator fun invoke(): Result<CoffeeGiftEventKakaoSyncInfo> {
        return try {
            val kakaoSyncInfo = coffeeGiftEventRepository.getCoffeeEventGuestKakaoSyncInfo()
            runCatching { kakaoSyncInfo }
        } catch (throwable: Throwable) {
            Result.failure(throwable)
        }
    }
}
