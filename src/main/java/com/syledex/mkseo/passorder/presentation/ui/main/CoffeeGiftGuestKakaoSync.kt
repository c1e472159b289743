/*
 * Suspends to fetch guest coffee gift sync info from the activity's main view model; the result
 * may be null.
 */
package com.syledex.mkseo.passorder.presentation.ui.main

import com.ralrarix.domain.model.coffeegiftevent.CoffeeGiftEventKakaoSyncInfo

internal suspend fun fetchCoffeeGiftGuestKakaoSync(activity: MainActivityKt): CoffeeGiftEventKakaoSyncInfo?
= activity.mainViewModel.getCoffeeGiftEventGuestKakaoSyncInfo()
