/*
 * Uses the wrapped comparator first and orders by ascending userScore only when it returns zero.
 * Elements must be CoffeeGiftEventContact.
 */
package com.ralrarix.data.repository.coffeepresent

import com.ralrarix.domain.model.coffeegiftevent.CoffeeGiftEventContact
import kotlin.comparisons.compareValues

class UserScoreComparator<T>(private val primary: Comparator<T>) : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        val result = primary.compare(o1, o2)
        return if (result == 0) {
            return compareValues(
                (o1 as CoffeeGiftEventContact).userScore,
                (o2 as CoffeeGiftEventContact).userScore
            )
        } else {
            result
        }
    }

}
