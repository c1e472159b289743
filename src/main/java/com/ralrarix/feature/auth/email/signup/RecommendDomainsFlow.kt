/*
 * Derives domain suggestions from the email field flow. It holds the view model only so each
 * collection can hand it to RecommendDomainsCollector, which calls its authUseCase.
 */
package com.ralrarix.feature.auth.email.signup

import androidx.compose.ui.text.input.TextFieldValue
import com.ralrarix.domain.model.auth.RecommendEmailDomain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RecommendDomainsFlow(private val upstream: Flow<TextFieldValue>, private val viewModel: EmailPasswordInputViewModel) : Flow<List<RecommendEmailDomain>> {
    override suspend fun collect(collector: FlowCollector<List<RecommendEmailDomain>>) {
        upstream.collect(RecommendDomainsCollector(collector, viewModel))
    }
}
