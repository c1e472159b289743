/*
 * Sets the auto-sale user property to true; runCatching runs the block at once with scope as its
 * receiver and drops any exception.
 */
package com.ralrarix.data.repository

import kotlinx.coroutines.CoroutineScope

internal class ModifyAutoSaleOptionAction(
    private val repository: MileageMarketRepositoryImpl
) {

    suspend operator fun invoke(
        scope: CoroutineScope
    ) {

        scope.runCatching {
            repository.firebaseUserPropertyManager.setMileageMarketAutoSaleProperty(true)
        }
    }
}
