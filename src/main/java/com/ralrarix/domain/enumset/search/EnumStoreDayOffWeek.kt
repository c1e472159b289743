/*
 * Week ordinals FIRST to FIFTH coded 1 to 5, ALL as -1; from matches names, not codes.
 */
package com.ralrarix.domain.enumset.search

enum class EnumStoreDayOffWeek(val value:Int) {
    ALL(-1), FIRST(1), SECOND(2), THIRD(3), FOURTH(4), FIFTH(5);

    companion object{
        fun from(name: String?): EnumStoreDayOffWeek?{
            return entries.firstOrNull { it.name == name }
        }
    }
}
