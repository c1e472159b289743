/*
 * Records whether a paper review was written, stored as 0 or 1.
 */
package com.ralrarix.domain.enumset.order

enum class EnumPaperReviewWriteCompleteStatus(val value: Int) {
    NOT_WRITTEN(0),
    COMPLETED(1)
}
