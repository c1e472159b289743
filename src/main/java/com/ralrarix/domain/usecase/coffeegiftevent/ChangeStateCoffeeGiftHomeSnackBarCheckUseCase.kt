/*
 * Passes the flag straight to the coffee gift repository as the snack bar check setting. Errors
 * are not caught here.
 */
package com.ralrarix.domain.usecase.coffeegiftevent

import com.ralrarix.domain.repository.coffeegiftevent.CoffeeGiftEventRepository
import javax.inject.Inject

class ChangeStateCoffeeGiftHomeSnackBarCheckUseCase @Inject constructor(
    private val coffeeGiftEventRepository: CoffeeGiftEventRepository,
) {
    suspend operator fun invoke(enableCheck: Boolean) {
        coffeeGiftEventRepository.setCheckSnackBarLogic(enableCheck)
    }
}
