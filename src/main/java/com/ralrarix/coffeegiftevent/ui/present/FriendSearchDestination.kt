/*
 * Navigation destination for friend search. It shows FriendSearchScreen for the shared view model
 * and gives it a callback that pops the back stack to leave the screen.
 */
package com.ralrarix.coffeegiftevent.ui.present

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.ralrarix.coffeegiftevent.ui.present.search.FriendSearchScreen

@Composable
fun AnimatedContentScope.FriendSearchDestination(
    viewModel: CoffeeGiftViewModel,
    navController: NavHostController,
    backStackEntry: NavBackStackEntry
) {
    // The trailing lambda is the screen's exit callback, and popping returns to the previous
    // destination.
    FriendSearchScreen(model = viewModel) {
        navController.popBackStack()
    }
}
