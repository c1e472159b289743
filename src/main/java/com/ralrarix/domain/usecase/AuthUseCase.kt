/*
 * Suggests email domains that match what the user typed from the at sign onward, ordered by
 * priority.
 */
package com.ralrarix.domain.usecase

import com.ralrarix.domain.model.auth.RecommendEmailDomain

class AuthUseCase {

    fun getFilterAndSortDomains(enteredEmail: String): List<RecommendEmailDomain> {
        val indexOfAt = enteredEmail.indexOf("@")
        if (indexOfAt != -1) {
            // The @ is kept, so "a@g" gives "@g" and only domains starting with "@g" pass the
            // filter.
            val currentEmailDomain = enteredEmail.substring(indexOfAt)

            val filteredDomains = RecommendEmailDomain.values()
                .filter { it.emailDomain.startsWith(currentEmailDomain) }
                .toTypedArray()

            // Because the sorted set is keyed on priority, it drops any domain whose priority
            // equals one already added.
            return sortedSetOf(compareBy<RecommendEmailDomain> { it.priority }, *filteredDomains)
                .toList()
        }

        return emptyList()
    }
}
