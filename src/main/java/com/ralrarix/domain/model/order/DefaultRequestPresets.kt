/*
 * Provides one fixed, read-only list of four preset request phrases.
 */
package com.ralrarix.domain.model.order

object DefaultRequestPresets {
    val list = listOf("연하게 해주세요", "캐리어에 담아 주세요", "얼음 많이 넣어주세요", "얼음 적게 넣어주세요")
}
