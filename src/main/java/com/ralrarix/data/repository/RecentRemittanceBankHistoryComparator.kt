/*
 * Compares recent bank account records by their createdDate strings, parsed with one fixed
 * pattern, for sorting.
 */
package com.ralrarix.data.repository

import com.ralrarix.data.room.entity.RecentBankAccountRoomData
import com.ralrarix.domain.util.parseDate

import kotlin.comparisons.compareValues

// Orders by creation date, newest first.
class RecentRemittanceBankHistoryComparator : Comparator<RecentBankAccountRoomData> {

    /**
     * Passing second before first reverses natural order, so the later record yields a negative
     * result and sorts ahead.
     */
    override fun compare(first: RecentBankAccountRoomData, second: RecentBankAccountRoomData): Int = compareValues(
        second.createdDate.parseDate("yyyy-MM-dd HH:mm:ss"),
        first.createdDate.parseDate("yyyy-MM-dd HH:mm:ss")
    )
}
