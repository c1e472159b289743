package com.syledex.mkseo.passorder.presentation.ui.main

import com.ralrarix.domain.room.SaveLocalData

/**
 * Hands back mainViewModel.getPassiveCurrentLocation() (null when none is saved), converting or storing nothing here.
 */
internal suspend fun MainFragmentKt.currentLocation() : SaveLocalData? = mainViewModel.getPassiveCurrentLocation()
