package com.ralrarix.data.repository

import java.util.GregorianCalendar

/**
 * The bound is inclusive, so remainDate -7 is kept and -8 is dropped. Filtering runs after
 * mapping, so fewer items may come back.
 */
internal class BirthdayFriendFirstPageCall(
    private val repository: GiftCardRepositoryImpl,
    private val startDate: GregorianCalendar,
    private val endDate: GregorianCalendar
) {
    // First page only; friends whose birthday is more than 7 days past are dropped
    suspend operator fun invoke() = repository.giftCardDataSource
        .getBirthdayFriendsList(startDate, endDate, page = 0)
        .toWrapperGiftFriendData().data.filter { it.remainDate >= -7 }
}
