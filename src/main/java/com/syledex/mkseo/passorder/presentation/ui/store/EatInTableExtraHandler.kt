/*
 * Routes the eat-in table extra to the menu screen or the direct-move sheet.
 */
package com.syledex.mkseo.passorder.presentation.ui.store

class EatInTableExtraHandler(
    private val activity: StoreActivityKt,
) {
    fun run() {
        // A missing extra gives -99, which matches no branch; -1 or 0 opens the menu, and 3 opens
        // the sheet.
        val tableExtra = activity.intent.getIntExtra("store_eat_in_table", -99)
        if (tableExtra == -1 || tableExtra == 0) {
            activity.openMenuActivity(tableExtra)
        } else if (tableExtra >= 1) {
            activity.showDirectMoveMenuBottomSheet(tableExtra)
        }
    }
}
