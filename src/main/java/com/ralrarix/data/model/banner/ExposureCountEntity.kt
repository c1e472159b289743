/*
 * Records banner exposure dates, keeping only the latest four, and counts the recent ones.
 */
package com.ralrarix.data.model.banner

import java.time.LocalDate
import java.util.Queue

data class ExposureCountEntity( val count: Queue<LocalDate>
){
    companion object{
        private const val MAX_EXPOSURE_COUNT = 4
    }
    fun show(){
        count.offer(LocalDate.now())
        if(count.size > MAX_EXPOSURE_COUNT)
            count.poll()
    }

    fun latestOneWeekCount(): Int{
        return count.filter {
            // The bound is inclusive, so a date exactly seven days ago still counts.
            it >= LocalDate.now().minusDays(7)
        }.size
    }

}
