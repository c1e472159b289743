/*
 * Loads local reopen data once from the main view model and passes that same result to the main
 * fragment, then the favorite fragment.
 */
package com.syledex.mkseo.passorder.presentation.ui.main

internal suspend fun refreshLocalReopenData(
    activity: MainActivityKt,
    mainFragment: MainFragmentKt,
    favoriteFragment: FavoriteFragmentKt
) {
    activity.mainViewModel.getLocalReopenData().let {
        mainFragment.refreshReopenNearStore(it)
        favoriteFragment.refreshReopen(it)
    }
}
