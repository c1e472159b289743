/*
 * Labels each reward state and maps a raw name to one, falling back to INELIGIBLE when none
 * matches.
 */
package com.ralrarix.domain.enumset.coffeegiftevent

enum class CoffeeGiftEventRewardStatus(val status: String) {
    WAITING("지급대기"),
    ISSUED("지급완료"),
    INELIGIBLE("지급불가");

    companion object {
        fun formatToEnum(enumString: String): CoffeeGiftEventRewardStatus {
            return entries.find { it.name == enumString } ?: INELIGIBLE
        }
    }
}
