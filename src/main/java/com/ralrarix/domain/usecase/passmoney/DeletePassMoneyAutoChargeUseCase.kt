/*
 * Asks the pass money repository to delete the auto-charge setting, returning Result of Unit on
 * success and any thrown exception as a failure.
 */
package com.ralrarix.domain.usecase.passmoney

import com.ralrarix.domain.repository.passmoney.PassMoneyRepository
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class DeletePassMoneyAutoChargeUseCase @Inject constructor(
    @Named("PassMoney") private val passMoneyRepository: PassMoneyRepository,
) {
    suspend operator fun invoke(): Result<Unit> = kotlin.runCatching {
        passMoneyRepository.deleteAutoCharge()
    }
}
