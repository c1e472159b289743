/*
 * Sets the mileage market auto-sale user property to false.
 */
package com.ralrarix.data.repository

import kotlinx.coroutines.CoroutineScope

private class DisableAutoSaleModeAction(
    private val repository: MileageMarketRepositoryImpl,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // runCatching discards any exception from the property write, so callers never see a
        // failure.
        runCatching {
            repository.firebaseUserPropertyManager.setMileageMarketAutoSaleProperty(false)
        }
    }
}
