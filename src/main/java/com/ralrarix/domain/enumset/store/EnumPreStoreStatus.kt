/*
 * Pre-store statuses mapped to integer codes; declaration order differs from code order, so
 * ordinals do not follow codes.
 */
package com.ralrarix.domain.enumset.store

enum class EnumPreStoreStatus(val code: Int) {
    READY(110),
    ACTIVE(120),
    PAUSE(130),
    TERMINATION(100),
    FORMAL_STORE_COMPLETED(140),
}
