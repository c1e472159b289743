/*
 * Fetches the pass money total from the repository, copies the outcome into local storage, and
 * returns the fetch as a Result.
 */
package com.ralrarix.domain.usecase.passmoney

import com.ralrarix.core.common.util.Dlog
import com.ralrarix.domain.repository.passmoney.PassMoneyRepository

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class GetPassMoneyAmountUseCase @Inject constructor(
    @Named("PassMoney") private val passMoneyRepository: PassMoneyRepository
) {
    suspend operator fun invoke(): Result<Int> {
        // If the fetch returns 1500, the use case stores 1500 locally. If the fetch throws, it
        // stores 0 locally and still returns the failure to the caller.
        return runCatching {
            Dlog.d("call")
            passMoneyRepository.getPassMoneyTotalAmount()
        }.also { result ->
            if (result.isSuccess) passMoneyRepository.savePassMoneyTotalAmountInLocal(result.getOrThrow())
            if (result.exceptionOrNull() != null) passMoneyRepository.savePassMoneyTotalAmountInLocal(0)
        }
    }
}
