/*
 * Shows a menu detail screen for the 100-price-discount flow. It reuses the inherited
 * option-select layout and click handling but hides the count controls, both order buttons and the
 * expansion image. Create instances through newInstance so the argument bundle, built by
 * MenuOptionSelectFragment.buildDataBundle, carries the store, menu, price, table and discount
 * data.
 */
package com.syledex.mkseo.passorder.presentation.ui.store.bottomsheet.menu

import android.os.Bundle
import android.view.View

import com.ralrarix.core_ui.util.sendGAEvent
import com.ralrarix.domain.serialized.food.Food
import com.ralrarix.domain.serialized.food.MenuDiscountInfo
import com.ralrarix.domain.serialized.store.ResponseStore
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.presentation.ui.store.menu.MenuOptionSelectFragment

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class Store100PriceDiscountMenuDetailFragment: Hilt_Store100PriceDiscountMenuDetailFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These views are hidden after super.onViewCreated, so the inherited setup runs first and
        // cannot make them visible again during view creation.
        binding.layoutCountContainer.visibility = View.GONE
        binding.btnImmediateOrder.visibility = View.GONE
        binding.btnOrderTogether.visibility = View.GONE
        binding.imgExpansion.visibility = View.GONE
    }

    override fun setClickEvent() {
        super.setClickEvent()
        // This listener is registered after super.setClickEvent, so it is the last one set on the
        // background view. A tap only logs an analytics event tagged for the price-discount edit
        // sheet.
        binding.layoutMenuBackground.setOnSingleClickListener {
            sendGAEvent(
                "touch_menu_detail_menu_image",
                "price_discount_menu_edit_bottom"
            )
        }
    }

    companion object {
        fun newInstance(
            foodListToOrder: List<Food>,
            storeInfo: ResponseStore,
            menuIdentifier: String,
            discountPrice: Int,
            tableNumber: Int,
            discountInfo: MenuDiscountInfo
        ): Store100PriceDiscountMenuDetailFragment {
            return Store100PriceDiscountMenuDetailFragment().apply {
                // The shared bundle builder takes its arguments by position, so their order must
                // match its parameters. discountInfo is passed last.
                arguments = MenuOptionSelectFragment.buildDataBundle(
                    foodListToOrder,
                    storeInfo,
                    menuIdentifier,
                    discountPrice,
                    null,
                    null,
                    tableNumber,
                    -2,
                    null,
                    true,
                    discountInfo
                )
            }
        }
    }
}
