/*
 * Builds the cart row for a first-order discount menu item, which shows either the item or an
 * empty placeholder. Each constructor runs the parent constructor and then initView, which sets
 * the title, sale icon, blue tint and a visible edit button. setMenuData leaves empty mode and
 * passes every price and discount field to the parent's changeMenu. emptyView does the reverse: it
 * blanks the text, clears the three discount flags and then enters empty mode. changeEmptyMode
 * keeps the placeholder layout and the delete button in opposite visibility states.
 */
package com.ralrarix.feature.onehundredevent.store100.pricediscount.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.feature.onehundredevent.R
import com.ralrarix.feature.onehundredevent.store100.common.ui.CartDiscountMenuView

class PriceDiscountMenuView : CartDiscountMenuView {
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    /**
     * Each constructor calls this after super(...) returns, so the title and icon here are applied
     * after the parent has set up.
     */
    override fun initView() {
        setTitle("첫 주문 할인 메뉴")
        setIconRes(R.drawable.ic_sale_filled_medium)
        setIconTintColor(R.color.blue500)
        setEditBtnVisible(true)
    }

    fun setMenuData(
        menuName: String,
        price: Int,
        originalPrice: Int,
        options: String,
        isTakeOutDiscount: Boolean,
        isPassorderDiscount: Boolean,
        isStoreHostedDiscountEvent: Boolean,
        isModifiable: Boolean = true
    ) {
        // Leave empty mode before filling the row so the new data is not hidden behind the
        // placeholder layout.
        changeEmptyMode(false)
        super.changeMenu(
            menuName = menuName,
            price = price,
            originalPrice = originalPrice,
            options = options,
            isTakeOutDiscount = isTakeOutDiscount,
            isPassorderDiscount = isPassorderDiscount,
            isStoreHostedDiscountEvent = isStoreHostedDiscountEvent,
            isModifiable = isModifiable
        )
    }

    /**
     * If getEditButton returns null, no listener is attached and the call does nothing.
     */
    fun setOnEditBtnClickListener(onEditBtnClick: () -> Unit) {
        getEditButton()?.let { view ->
            view.setOnSingleClickListener { onEditBtnClick() }
        }
    }

    /**
     * The fields are blanked before the placeholder is shown, so no text or discount badge from an
     * earlier item remains under it.
     */
    fun emptyView() {
        setMenuName("")
        setPrice("")
        setOriginalPrice("")
        setOptionsStr("")

        setTakeoutDiscount(false)
        setPassorderDiscount(false)
        setStoreHostedDiscountEvent(false)

        changeEmptyMode(true)
    }

    /**
     * When binding is null, neither visibility changes, but invalidate still runs; when it is set,
     * true shows layoutEmpty and hides btnDelete, and false does the opposite.
     */
    private fun changeEmptyMode(isEmpty: Boolean) {
        binding?.layoutEmpty?.visibility = if (isEmpty) View.VISIBLE else View.GONE
        binding?.btnDelete?.visibility = if (isEmpty) View.GONE else View.VISIBLE
        invalidate()
    }
}
