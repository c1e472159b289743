/*
 * A single filter value, ALL, with no parsing helper.
 */
package com.ralrarix.domain.enumset.search

enum class RewardAvailableFilter {
    ALL,    // 전체
}
