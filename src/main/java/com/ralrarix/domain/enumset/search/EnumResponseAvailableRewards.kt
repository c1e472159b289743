/*
 * Reward availability values; from returns null for null or unmatched names.
 */
package com.ralrarix.domain.enumset.search

enum class EnumResponseAvailableRewards {
    COLLECTING, // "적립 중"일 때
    PRESENT;

    companion object{
        fun from(name: String?): EnumResponseAvailableRewards?{
            return entries.firstOrNull { it.name == name }
        }
    }
}
