/*
 * Maps a code string to a policy, and any null or unmatched code becomes NO_ACCUMULATION.
 */
package com.ralrarix.domain.serialized.food

enum class EventAccumulatePolicy(val code: String) {
    ACCUMULATE("ACCUMULATE"),
    NO_ACCUMULATION("NO_ACCUMULATION");

    companion object {
        fun findByCode(code: String?): EventAccumulatePolicy {
            return entries.firstOrNull { it.code == code } ?: NO_ACCUMULATION
        }
    }
}
