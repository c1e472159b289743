/*
 * Wipes local data held by four repositories: event store data, recent store search keywords,
 * local pass money info and the coffee gift event data store.
 */
package com.ralrarix.domain.usecase.user

import com.ralrarix.domain.repository.EventRepository
import com.ralrarix.domain.repository.StoreRepository
import com.ralrarix.domain.repository.coffeegiftevent.CoffeeGiftEventRepository
import com.ralrarix.domain.repository.passmoney.PassMoneyRepository

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class ClearDataStoreUseCase @Inject constructor(
    private val eventRepository: EventRepository,
    @Named("Store") private val storeRepository: StoreRepository,
    @Named("PassMoney") private val passMoneyRepository: PassMoneyRepository,
    private val coffeeGiftEventRepository: CoffeeGiftEventRepository
) {
    suspend operator fun invoke() {
        // All four clears share one runCatching block, so a failure stops the remaining clears and
        // the error is dropped without reaching the caller.
        runCatching {
            eventRepository.clearO2OStoreData()
            storeRepository.clearStoreSearchRecentKeyword()
            passMoneyRepository.clearPassMoneyInfoInLocal()
            coffeeGiftEventRepository.clearDataStore()
        }
    }
}
