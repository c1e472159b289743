/*
 * Store filter values: ALL uses -1, STORE uses 0 and PRE_STORE uses 1.
 */
package com.ralrarix.domain.enumset.store

enum class EnumStoreFilter(val filter: Int) {
    ALL(-1),
    STORE(0),
    PRE_STORE(1),
}
