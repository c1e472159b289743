/*
 * Breaks ties of the wrapped comparator by ascending contactScore. Elements must be
 * CoffeeGiftEventContact, since both are cast before comparing.
 */
package com.ralrarix.data.repository.coffeepresent

import com.ralrarix.domain.model.coffeegiftevent.CoffeeGiftEventContact
import kotlin.comparisons.compareValues

class ContactScoreComparator<T>(private val primary: Comparator<T>) : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        val result = primary.compare(o1, o2)
        return if (result == 0) {
            return compareValues(
                (o1 as CoffeeGiftEventContact).contactScore,
                (o2 as CoffeeGiftEventContact).contactScore
            )
        } else {
            result
        }
    }
}
