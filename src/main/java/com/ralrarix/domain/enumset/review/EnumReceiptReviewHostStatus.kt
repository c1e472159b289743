/*
 * Two host states, with a lenient parser from their names.
 */
package com.ralrarix.domain.enumset.review

enum class EnumReceiptReviewHostStatus {
    IN_PROGRESS,
    TERMINATED;

    companion object {
        fun getEnum(hostStatusString: String): EnumReceiptReviewHostStatus {
            // Matching is exact and case-sensitive, so "terminated" or any unknown string yields
            // IN_PROGRESS.
            return when (hostStatusString) {
                IN_PROGRESS.name -> IN_PROGRESS
                TERMINATED.name -> TERMINATED
                else -> IN_PROGRESS
            }
        }
    }
}
