/*
 * Reads device contacts through the repository and returns only those whose phone number fits a
 * fixed pattern, wrapped in a Result.
 */
package com.ralrarix.domain.usecase.coffeegiftevent

import com.ralrarix.domain.repository.coffeegiftevent.CoffeeGiftEventRepository
import com.ralrarix.domain.serialized.user.StarredContactInfo
import javax.inject.Inject

class GetStarredDeviceContactsUseCase @Inject constructor(
    private val coffeeGiftEventRepository: CoffeeGiftEventRepository
) {
    suspend operator fun invoke(): Result<List<StarredContactInfo>> {
        // Matches exactly eleven plain digits starting with 010, so 01012345678 passes but
        // 010-1234-5678 fails.
        val pattern = "^010\\d{8}$".toRegex()
        return try {
            Result.success(coffeeGiftEventRepository.getContactsInDevice().filter { pattern.matches(it.phoneNumber) })
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
