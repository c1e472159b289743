/*
 * Navigation destination for the mission screen. It passes the shared view model, the list scroll
 * state and current tutorial and mission values to CoffeeMissionScreen, and gives it a callback
 * that opens the Search destination and logs the search-view event.
 */
package com.ralrarix.coffeegiftevent.ui.present

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.ralrarix.coffeegiftevent.navigation.Search
import com.ralrarix.coffeegiftevent.state.MissionState
import com.ralrarix.coffeegiftevent.ui.present.mission.CoffeeMissionScreen

@Composable
fun AnimatedContentScope.MissionDestination(
    viewModel: CoffeeGiftViewModel,
    missionItemScrollState: LazyListState,
    navController: NavHostController,
    isTutorialProgress: State<Boolean>,
    missionState: State<MissionState>,
    collapseProgress: State<Float>,
    backStackEntry: NavBackStackEntry
) {
    // isTutorial and missionState are read here, so this destination recomposes when they change;
    // collapseProgress is passed as a lambda so the screen reads it only when it invokes it.
    CoffeeMissionScreen(
        model = viewModel,
        isTutorial = isTutorialProgress.value,
        scrollState = missionItemScrollState,
        collapseProgress = { collapseProgress.value },
        missionState = missionState.value,
    ){
        // Same navigate-and-log pair as the top-bar SearchIconButton, so both paths report one
        // event name.
        navController.navigateSingleTopTo(Search)
        viewModel.sendEventGAParamFromBase("view_search_select_send_coffee")
    }
}
