/*
 * Reason passed to requestAlarm; NONE is the holder's value before bind.
 */
package com.syledex.mkseo.passorder.presentation.adapter.store.viewHolder.event

enum class StoreHostedAlarmType {
    NONE,
    CAN_PARTICIPATE_TOMORROW,
    NOT_IN_PROGRESS_TIME
}
