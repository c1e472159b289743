/*
 * Five user groups, with a lookup from an exact, case-sensitive name.
 */
package com.ralrarix.domain.enumset.coffeegiftevent

enum class CoffeeGiftEventSegment {
    NON_USER,
    FIRST_PRIORITY_OF_EXIT_USER,
    SECOND_PRIORITY_OF_EXIT_USER,
    USER_WHO_DID_NOT_ORDER,
    ACTIVE_USER;

    companion object {
        /**
         * Callable from Java as a static method; unmatched names give NON_USER.
         */
        @JvmStatic
        fun formatToEnum(enumString: String): CoffeeGiftEventSegment {
            return entries.find { it.name == enumString } ?: NON_USER
        }
    }
}
