/*
 * Returns the pass money total held in local storage, with no remote call and no error wrapping.
 * GetPassMoneyAmountUseCase writes this value after each fetch attempt.
 */
package com.ralrarix.domain.usecase.passmoney

import com.ralrarix.domain.repository.passmoney.PassMoneyRepository

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class GetPassMoneyAmountInLocalUseCase @Inject constructor(
    @Named("PassMoney") private val passMoneyRepository: PassMoneyRepository
) {
    suspend operator fun invoke(): Int {
        return passMoneyRepository.getPassMoneyTotalAmountInLocal()
    }
}
