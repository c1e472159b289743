package com.ralrarix.core.common.model.store.schedule

/**
 * 02. 요일 통합 처리
 * @param days [EnumStoreScheduleDay]의 List
 * @param hours [BusinessTime]의 List
 */
data class IntegratedBusinessHour(
    val days: List<EnumStoreScheduleDay>,
    val hours: List<BusinessTime>,
) {
    companion object {
        /**
         * With a TreeSet input, the list keeps its sorted order.
         */
        fun generate(
            days: List<EnumStoreScheduleDay>,
            hours: Set<BusinessTime>,
        ) = IntegratedBusinessHour(days, hours.toList())
    }
}
