/*
 * Wraps a fixed set of home-screen arguments as a Compose content lambda that takes a Composer and
 * a changed bitmask. Each invoke passes the captured values unchanged, in constructor order, to
 * coffeeGiftEventHomeScreenContent and appends the composer and the bitmask. Every recomposition
 * of this lambda therefore draws with the values captured at construction.
 */
package com.ralrarix.coffeegiftevent.ui.home.screen

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import com.ralrarix.domain.model.coffeegiftevent.CoffeeInviteeTotalInfo

class CoffeeGiftEventHomeScreenLambda23(
    private val info: CoffeeInviteeTotalInfo,
    private val inviteeList: List<CoffeeInviteeTotalInfo.InviteeInfo>,
    private val secondList: List<CoffeeInviteeTotalInfo.InviteeInfo>,
    private val flag: Boolean,
    private val count: Int,
    private val flag2: Boolean,
    private val title: String,
    private val snackBarState: SnackbarHostState,
    private val onFirstAction: () -> Unit,
    private val onSecondAction: () -> Unit,
    private val onThirdAction: () -> Unit,
    private val onFourthAction: () -> Unit,
    private val onFifthAction: () -> Unit,
    private val onSixthAction: (String) -> Unit,
    private val onSeventhAction: () -> Unit,
    private val onEighthAction: () -> Unit,
    private val firstInt: Int,
    private val secondInt: Int,
    private val thirdInt: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The argument order must match coffeeGiftEventHomeScreenContent's parameters position by
     * position. Many of them share types (three Ints, two Lists, several callbacks), so swapping
     * two would still compile.
     */
    override fun invoke(composer: Composer, changed: Int) {
        coffeeGiftEventHomeScreenContent(
            info, 
            inviteeList, 
            secondList, 
            flag, 
            count, 
            flag2, 
            title, 
            snackBarState, 
            onFirstAction, 
            onSecondAction, 
            onThirdAction, 
            onFourthAction, 
            onFifthAction, 
            onSixthAction, 
            onSeventhAction, 
            onEighthAction, 
            firstInt, 
            secondInt, 
            thirdInt, 
            composer, 
            changed, 
        )
    }
}
