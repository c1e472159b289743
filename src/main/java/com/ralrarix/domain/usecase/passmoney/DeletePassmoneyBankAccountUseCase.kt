/*
 * Deletes a pass money bank account by its identifier through the PassMoney repository, and
 * returns a failed Result instead of throwing if the repository call throws.
 */
package com.ralrarix.domain.usecase.passmoney

import com.ralrarix.domain.repository.passmoney.PassMoneyRepository

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class DeletePassmoneyBankAccountUseCase @Inject constructor(
    @Named("PassMoney") private val passMoneyRepository: PassMoneyRepository
) {
    suspend operator fun invoke(bankAccountIdentifier: String): Result<Unit> {
        return kotlin.runCatching { passMoneyRepository.deleteBankAccount(bankAccountIdentifier) }
    }
}
