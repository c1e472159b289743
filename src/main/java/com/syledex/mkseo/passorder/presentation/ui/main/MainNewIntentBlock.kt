package com.syledex.mkseo.passorder.presentation.ui.main

import kotlinx.coroutines.CoroutineScope

/**
 * Runs once MainActivityKt is resumed after a new intent, and moves the bottom bar to the tab the
 * intent's flags ask for (see touchTabForNewIntent).
 */
internal class MainNewIntentBlock(
    private val isOpenMain: Boolean,
    private val activity: MainActivityKt,
    private val isHomeTab: Boolean,
    private val isOpenImPasser: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        touchTabForNewIntent(activity, isHomeTab, isOpenMain, isOpenImPasser)
    }
}
