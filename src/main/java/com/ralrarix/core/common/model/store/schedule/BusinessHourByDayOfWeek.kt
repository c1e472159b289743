package com.ralrarix.core.common.model.store.schedule

/**
 * 01-1. 요일별 영업시간
 * @see BusinessHour
 * @see AdjustedBusinessHour
 */
interface BusinessHourByDayOfWeek {
    /**
     * If the previous day is missing from the map, no overnight merge happens.
     */
    val businessHoursByDayOfWeek: Map<EnumStoreScheduleDay, BusinessHour>
}
