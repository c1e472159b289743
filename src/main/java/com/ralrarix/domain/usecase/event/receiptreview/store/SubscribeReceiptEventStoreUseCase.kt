/*
 * Offers a singleton suspending call that accepts a nullable store summary, null included, and
 * returns a Result<Unit> built with runCatching.
 */
package com.ralrarix.domain.usecase.event.receiptreview.store

import com.ralrarix.domain.model.event.receiptevent.store.ReceiptEventStoreSummary
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SubscribeReceiptEventStoreUseCase @Inject constructor(

) {
    suspend operator fun invoke(
        subscribeStore: ReceiptEventStoreSummary?
    ): Result<Unit> = kotlin.runCatching {

    }
}
