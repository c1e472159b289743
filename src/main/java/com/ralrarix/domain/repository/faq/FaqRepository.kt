/*
 * Declares FAQ operations: listing tags, listing contents for one tag identifier, and posting a
 * question with image Uris. All of them suspend.
 */
package com.ralrarix.domain.repository.faq

import android.net.Uri
import com.ralrarix.domain.model.faq.FaqContentUI
import com.ralrarix.domain.model.faq.FaqTagUI

interface FaqRepository {
    suspend fun getFaqTagUIModels(): List<FaqTagUI>
    suspend fun getFaqContentUIModels(faqTagIdentifier: String): List<FaqContentUI>
    suspend fun postFaqAsk(content: String, images: List<Uri>)
}
