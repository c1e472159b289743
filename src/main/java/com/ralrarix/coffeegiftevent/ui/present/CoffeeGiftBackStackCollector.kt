/*
 * On every back stack entry emitted, ignores the entry itself and recomputes the view model's
 * select-friend-step flag from the controller's isFirstStack result.
 */
package com.ralrarix.coffeegiftevent.ui.present

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import kotlinx.coroutines.flow.FlowCollector

class CoffeeGiftBackStackCollector(
    private val viewModel: CoffeeGiftViewModel,
    private val navController: NavHostController
) : FlowCollector<NavBackStackEntry> {
    override suspend fun emit(value: NavBackStackEntry) {
        viewModel.setIsSelectFriendStep(navController.isFirstStack())
    }
}
