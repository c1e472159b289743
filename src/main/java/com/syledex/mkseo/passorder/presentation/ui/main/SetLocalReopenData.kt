/*
 * Saves a RoomReopen record that pairs the store UUID with the current date, formatted by
 * formatRequestApiDate, through reopenDao.
 */
package com.syledex.mkseo.passorder.presentation.ui.main

import com.ralrarix.domain.room.RoomReopen
import com.ralrarix.domain.util.formatRequestApiDate

import java.util.GregorianCalendar

/**
 * It is a suspend function, so it must be called from a coroutine.
 */
internal suspend fun MainViewModel.setLocalReopenData(storeUUID: String) {
    val formatDate = GregorianCalendar().formatRequestApiDate()
    val notice = RoomReopen(storeUUID, formatDate)
    localDataBase.reopenDao().insertReopenStore(notice)
}
