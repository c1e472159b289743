/*
 * Chooses email domain suggestions for each typed value and emits the list downstream. Once an "@"
 * is present it defers to the view model's authUseCase.
 */
package com.ralrarix.feature.auth.email.signup

import androidx.compose.ui.text.input.TextFieldValue
import com.ralrarix.domain.model.auth.RecommendEmailDomain
import kotlinx.coroutines.flow.FlowCollector

class RecommendDomainsCollector(private val downstream: FlowCollector<List<RecommendEmailDomain>>, private val viewModel: EmailPasswordInputViewModel) : FlowCollector<TextFieldValue> {
    override suspend fun emit(value: TextFieldValue) {
        downstream.emit(
            if (value.text.isBlank()) {
                listOf()
            } else {
                if (value.text.contains("@")) {
                    viewModel.authUseCase.getFilterAndSortDomains(value.text)
                } else {
                    RecommendEmailDomain.values().toList()
                }
            },
        )
    }
}
