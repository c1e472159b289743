/*
 * Filters a friend list by a search query and orders the matches: by scores then name for
 * RECOMMEND, otherwise by name alone.
 */
package com.ralrarix.domain.usecase.coffeegiftevent

import com.ralrarix.core.common.util.containsChoSung
import com.ralrarix.domain.enumset.coffeegiftevent.CoffeeGiftEventType
import com.ralrarix.domain.model.coffeegiftevent.CoffeeGiftEventContact
import com.ralrarix.domain.util.UnicodeSort

import javax.inject.Inject

class SearchCoffeeGiftFriendsUseCase @Inject constructor() {
    operator fun invoke(
        friends: List<CoffeeGiftEventContact>,
        query: String,
        type: CoffeeGiftEventType
    ): List<CoffeeGiftEventContact> {

        // A blank query or an empty friend list gives an empty result, not the whole list.
        return if (query.isNotBlank() && friends.isNotEmpty()) {
            val searchResult = mutableListOf<CoffeeGiftEventContact>()
            // Despite its name, the first list holds names containing the query anywhere; the
            // remaining contacts are kept only if containsChoSung matches.
            val (startWithKeyword, containsKeyword) = friends.partition {
                it.name.contains(
                    query
                )
            }
            searchResult.addAll(startWithKeyword)

            containsKeyword.forEach { contact ->
                if (contact.name.containsChoSung(query)) {
                    searchResult.add(contact)
                }
            }

            // Scores sort ascending, so the lowest totalScore comes first, and name breaks ties
            // last; because sorting is stable, the earlier grouping survives only among entries
            // the comparator ranks equal.
            if (type == CoffeeGiftEventType.RECOMMEND) {
                searchResult.sortedWith(
                    compareBy<CoffeeGiftEventContact> { it.totalScore }
                        .thenBy { it.contactScore }
                        .thenBy { it.userScore }
                        .thenComparator { a, b ->
                            UnicodeSort.compare(
                                a.name,
                                b.name
                            )
                        }
                )
            } else {
                searchResult.sortedWith { a, b -> UnicodeSort.compare(a.name, b.name) }
            }
        } else {
            emptyList()
        }
    }
}
