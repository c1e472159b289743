/*
 * Provides a fixed sample store with no discounts and a 0.5 point mileage rate.
 */
package com.ralrarix.core_ui.model.order.together.ui

val TEST_STORE =
    OrderTogetherStoreUiModel(
        id = "",
        storeName = "독도는 우리땅",
        discounts = emptyList(),
        mileageRate = 0.5f,
        mileageType = StoreMileageType.POINT,
    )
