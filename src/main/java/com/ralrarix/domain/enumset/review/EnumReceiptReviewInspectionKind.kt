/*
 * Two inspection kinds, MANUAL and AUTO, with no extra behaviour.
 */
package com.ralrarix.domain.enumset.review

enum class EnumReceiptReviewInspectionKind {
    MANUAL,
    AUTO,
}
