/*
 * Maps each store service termination reason to an integer code; the codes jump from 3 to 99 and
 * NONE is -1, so they do not match ordinals.
 */
package com.ralrarix.domain.enumset.mileage

enum class StoreServiceTerminationKind(val value: Int) {
    STORE_MIGRATION(0),
    OUT_OF_BUSINESS(1),
    CHANGE_OF_COMPANY_NAME(2),
    GENERAL_TERMINATION(3),
    OTHERS(99),
    NONE(-1)
}
