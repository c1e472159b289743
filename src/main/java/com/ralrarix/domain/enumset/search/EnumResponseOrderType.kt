/*
 * Order types; from returns null for null or unmatched names, never a default.
 */
package com.ralrarix.domain.enumset.search

enum class EnumResponseOrderType {
    DINE_IN,    // 매장식사
    TAKEOUT;    // 포장

    companion object{
        fun from(name: String?): EnumResponseOrderType?{
            return entries.firstOrNull { it.name == name }
        }
    }
}
