/*
 * Serves FAQ tags, the contents under one tag, and question submission, all through the data
 * source. The two getters convert each item with toUIModel, while posting passes content and
 * images through unchanged.
 */
package com.ralrarix.data.repository.faq

import android.net.Uri
import com.ralrarix.data.datasource.faq.FaqDataSource
import com.ralrarix.domain.model.faq.FaqContentUI
import com.ralrarix.domain.model.faq.FaqTagUI
import com.ralrarix.domain.repository.faq.FaqRepository
import javax.inject.Inject

class FaqRepositoryImpl @Inject constructor(
    private val faqDataSource: FaqDataSource
) : FaqRepository {
    override suspend fun getFaqTagUIModels(): List<FaqTagUI> {
        return faqDataSource.getFaqTags().map { it.toUIModel() }
    }

    /**
     * Contents are requested for a single tag identifier and keep the data source's order.
     */
    override suspend fun getFaqContentUIModels(faqTagIdentifier: String): List<FaqContentUI> {
        return faqDataSource.getFaqContents(faqTagIdentifier).map { it.toUIModel() }
    }

    override suspend fun postFaqAsk(content: String, images: List<Uri>) {
        faqDataSource.postFaqAsk(content, images)
    }
}
