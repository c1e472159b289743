/*
 * Exposes two receipt-review operations as fire-and-forget calls that each start their own
 * CoroutineScope, so no job is returned and no state is kept between calls. One call loads the
 * event's active flags on the IO dispatcher and writes them into PassOrderApplication. The other
 * enriches a store list with review host info on the main dispatcher and hands the result to a
 * callback.
 */
package com.syledex.mkseo.passorder.gateway.java_di

import com.ralrarix.domain.model.review.ReceiptReviewEventActiveInfo
import com.ralrarix.domain.repository.review.ReceiptReviewEventRepository
import com.ralrarix.domain.serialized.store.StoreSummary
import com.ralrarix.domain.usecase.event.receiptreview.store.AddReceiptReviewHostInfoInStoreSummaryListUseCase
import com.syledex.mkseo.passorder.presentation.PassOrderApplication
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReceiptEventDIAdapter @Inject constructor(
    private val receiptReviewEventRepository: ReceiptReviewEventRepository,
    private val addReceiptReviewHostInfoInStoreSummaryListUseCase: AddReceiptReviewHostInfoInStoreSummaryListUseCase
) {

    fun checkReceiptReviewActiveInfo() {
        CoroutineScope(Dispatchers.IO).launch {
            // runCatching absorbs any repository failure, and only onSuccess is handled, so on
            // error the application flags keep their previous values.
            runCatching<ReceiptReviewEventActiveInfo> { receiptReviewEventRepository.getReceiptReviewEventActiveInfo() }
                .onSuccess { info ->
                    PassOrderApplication.setNaverReviewEventEnable(
                        info.isActiveNaverReview,
                        info.isActivePromotion
                    )
                }
        }
    }

    fun addReceiptEventInfoInStoreSummary(
        storeSummaryList: List<StoreSummary>?,
        onComplete: (ArrayList<StoreSummary>) -> Unit
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            // A null list becomes empty, so the use case and the fallback below always get a
            // non-null list.
            val originList = storeSummaryList.orEmpty()
            val result = addReceiptReviewHostInfoInStoreSummaryListUseCase(originList)

            // If enrichment fails, the callback receives the original stores unchanged. Either way
            // a new ArrayList is built, and the callback runs on the main dispatcher.
            onComplete(ArrayList(result.getOrDefault(originList)))
        }
    }
}
