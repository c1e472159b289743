/*
 * Outcomes of loading one menu's details: Success carries the loaded Food, Fail carries no data,
 * and None means no outcome.
 */
package com.syledex.mkseo.passorder.presentation.ui.store.menu

import com.ralrarix.domain.serialized.food.Food

sealed interface MenuDetailUiEvent {

    interface Success : MenuDetailUiEvent {
        data class GetMenuInfo(val menu: Food) : Success
    }

    interface Fail : MenuDetailUiEvent {
        data object GetMenuInfo : Fail
    }

    data object None : MenuDetailUiEvent
}
