/*
 * Lists the store event types and parses one from its exact constant name, matching case.
 */
package com.ralrarix.domain.enumset.onehundredevent

enum class Store100EventType {
    ONE_HUNDRED_WON_MENU,
    PRICE_DISCOUNT_MENU;

    companion object {
        /**
         * Returns null for an unknown name instead of throwing as valueOf does.
         */
        fun fromString(value: String): Store100EventType? {
            return Store100EventType.entries.firstOrNull() {
                it.name == value
            }
        }
    }
}
