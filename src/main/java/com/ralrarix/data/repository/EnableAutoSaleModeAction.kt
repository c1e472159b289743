/*
 * Sets the mileage market auto-sale user property to true.
 */
package com.ralrarix.data.repository

import kotlinx.coroutines.CoroutineScope

private class EnableAutoSaleModeAction(
    private val repository: MileageMarketRepositoryImpl,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // runCatching discards any exception from the property write, so callers never see a
        // failure.
        runCatching {
            repository.firebaseUserPropertyManager.setMileageMarketAutoSaleProperty(true)
        }
    }
}
