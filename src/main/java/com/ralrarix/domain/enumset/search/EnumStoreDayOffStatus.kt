package com.ralrarix.domain.enumset.search

// 가게 임시 휴무일 status(정기 휴무 또는 임시 휴무)
enum class EnumStoreDayOffStatus(val value: Int) {
    /**
     * No constant has value 0; HOLIDAY is -1, REGULAR 1, TEMP 2.
     */
    HOLIDAY(-1), REGULAR(1), TEMP(2);

    companion object{
        fun from(name: String?): EnumStoreDayOffStatus?{
            return entries.firstOrNull { it.name == name }
        }
    }
}
