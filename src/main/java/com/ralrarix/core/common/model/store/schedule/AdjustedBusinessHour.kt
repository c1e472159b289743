package com.ralrarix.core.common.model.store.schedule

/**
 * 01. 영업시간 보정
 * @see BusinessHour
 */
data class AdjustedBusinessHour(
    override val businessHoursByDayOfWeek: Map<EnumStoreScheduleDay, BusinessHour>
) : BusinessHourByDayOfWeek {
    /**
     * Runs at construction and mutates the given BusinessHour sets in place, so the caller's
     * objects change too.
     */
    init {
        adjustForOvernightBusinessHour()
    }

    /**
     * 1. 24:00 ~ (다음날) 시간 처리
     * ex. 월: [03:00 - 24:00] 화: [00:00 - 새벽 02:00]
     * 월요일 영업시간이 03:00 - 24:00인 경우 화요일 영업시간(새벽 2:00)을 흡수하여 03:00 - (익일) 02:00로 변경
     */
    private fun adjustForOvernightBusinessHour() {
        // The public holiday is skipped because its previous day is itself. All-day hours are
        // skipped so a full 00:00-24:00 day keeps its span.
        businessHoursByDayOfWeek.filter { (day, businessHour) ->
            day != EnumStoreScheduleDay.PUBLIC_HOLIDAY && businessHour.isStartOnMidNight() && !businessHour.isAllDayBusinessHour()
        }.values.forEach { businessHour ->
            // 00:00부터 시작하는 경우
            mergeMidNightBusinessHourToPreDay(businessHour)
        }
    }

    private fun mergeMidNightBusinessHourToPreDay(businessHour: BusinessHour) {
        val preBusinessHour =
            businessHoursByDayOfWeek[businessHour.day.preDayOfWeek] ?: return
        // 전날의 종료시간이 24:00으로 종료되는 경우, 첫번째 (00:00~) 영업시간을 전날의 (익일) 영업시간으로 추가해 구간을 확장한다.
        if (preBusinessHour.isEndOnMidNight()) {
            // The first slot moves to the previous day. If it was the only slot, this day's set is
            // left empty.
            val sourceTime = businessHour.getAndRemoveFirstBusinessTime() ?: return
            preBusinessHour.addNextDayHour(sourceTime)
        }
    }
}
