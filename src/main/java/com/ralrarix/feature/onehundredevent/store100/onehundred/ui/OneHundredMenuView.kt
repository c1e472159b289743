/*
 * Shows one item of the 100-won event as a cart discount row. Each constructor runs the base
 * constructor and then initView, which sets a fixed title, icon and orange tint and hides the edit
 * button. Callers then fill in the row through setMenuData, which passes the item's name, prices
 * and options on to the base changeMenu.
 */
package com.ralrarix.feature.onehundredevent.store100.onehundred.ui

import android.content.Context
import android.util.AttributeSet

import com.ralrarix.feature.onehundredevent.R
import com.ralrarix.feature.onehundredevent.store100.common.ui.CartDiscountMenuView

class OneHundredMenuView : CartDiscountMenuView {
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) :
            super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        initView()
    }

    override fun initView() {
        this.setTitle("100원 이벤트 메뉴")
        this.setIconRes(R.drawable.ic_sale_filled_medium)
        this.setIconTintColor(R.color.orange500)
        this.setEditBtnVisible(false)
    }

    fun setMenuData(
        menuName: String,
        price: Int,
        originalPrice: Int,
        options: String,
        isModifiable: Boolean = true
    ) {
        // The three extra base arguments are always null here, and isModifiable is true unless the
        // caller passes false.
        super.changeMenu(
            menuName,
            price,
            originalPrice,
            options,
            null,
            null,
            null,
            isModifiable
        )
    }
}
