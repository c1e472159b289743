/*
 * Treats an order-together model as present only when its id is non-blank.
 */
package com.ralrarix.togetherorder.main.component

import com.ralrarix.core_ui.model.order.together.ui.OrderTogetherUiModel

class CurrentOrderTogetherBlankCheck() {
    suspend operator fun invoke(model: OrderTogetherUiModel): Boolean {
        return model.id.isNotBlank()
    }
}
