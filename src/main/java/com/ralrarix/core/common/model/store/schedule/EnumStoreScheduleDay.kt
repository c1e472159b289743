package com.ralrarix.core.common.model.store.schedule

/**
 * 01-2. 요일
 * @see BusinessHour
 */
enum class EnumStoreScheduleDay(
    val text: String,
    val dayOfWeek: Int?,
) {
    MON("월", 0),
    TUE("화", 1),
    WED("수", 2),
    THU("목", 3),
    FRI("금", 4),
    SAT("토", 5),
    SUN("일", 6),
    PUBLIC_HOLIDAY("공휴일", null),
    ;

    /*
     * 주어진 요일의 이전 요일 반환
     * @return 이전 요일, 공휴일인 경우 공휴일, 월요일인 경우 일요일 반환
     */
    val preDayOfWeek: EnumStoreScheduleDay
        get() = if (this == PUBLIC_HOLIDAY) {
            PUBLIC_HOLIDAY
        } else {
            // Relies on MON..SUN declaration order. For MON, ordinal - 1 is -1, which falls back
            // to SUN.
            entries.getOrElse(ordinal - 1) { SUN }
        }

    companion object {
        /**
         * Codes 0..6 map to MON..SUN. Code 7 and any out-of-range code give PUBLIC_HOLIDAY.
         */
        fun getScheduleDayByCode(code: Int): EnumStoreScheduleDay =
            entries.getOrElse(code) { PUBLIC_HOLIDAY }
    }
}
