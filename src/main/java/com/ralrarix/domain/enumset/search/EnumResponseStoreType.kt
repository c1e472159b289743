/*
 * Store types; from matches exact names and yields null when nothing matches.
 */
package com.ralrarix.domain.enumset.search

enum class EnumResponseStoreType {
    STORE,
    ADVANCE_STORE;

    companion object{
        fun from(name: String?): EnumResponseStoreType?{
            return entries.firstOrNull { it.name == name }
        }
    }
}
