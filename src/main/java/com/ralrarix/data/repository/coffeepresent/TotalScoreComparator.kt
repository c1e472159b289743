/*
 * Orders CoffeeGiftEventContact elements by ascending totalScore through compareValues. Any other
 * element type fails at the cast.
 */
package com.ralrarix.data.repository.coffeepresent

import com.ralrarix.domain.model.coffeegiftevent.CoffeeGiftEventContact
import kotlin.comparisons.compareValues

class TotalScoreComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues(
            (o1 as CoffeeGiftEventContact).totalScore,
            (o2 as CoffeeGiftEventContact).totalScore
        )
    }
}
