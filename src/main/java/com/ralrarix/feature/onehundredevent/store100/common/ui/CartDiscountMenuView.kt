/*
 * Provides an abstract ConstraintLayout for one discounted menu row in a cart, which subclasses
 * fill through the protected setters or through changeMenu. Each setter first saves its value in a
 * private field and then pushes it to a child view. Child views are fetched through
 * getViewByEditMode, which is given both a view id and the matching binding view. At runtime the
 * lazy binding is inflated and attached from the constructors. In the layout editor the binding is
 * null and the layout XML is inflated directly. The public getters return the saved fields, so
 * they reflect the last setter call rather than what the views currently show.
 */
package com.ralrarix.feature.onehundredevent.store100.common.ui

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.ralrarix.core.common.util.formatMoney
import com.ralrarix.core_ui.views.menu.PassorderDiscountBadge
import com.ralrarix.core_ui.views.menu.StoreHostedDiscountEventBadge
import com.ralrarix.core_ui.views.menu.TakeoutDiscountBadge
import com.ralrarix.designsystem.util.getViewByEditMode
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.designsystem.views.button.textbtn.GhostTextButton
import com.ralrarix.designsystem.views.button.textbtn.OutlineTextButton
import com.ralrarix.feature.onehundredevent.R
import com.ralrarix.feature.onehundredevent.databinding.ViewCartDiscountMenuBinding

/**
 *
 * 장바구니 할인 메뉴 옵션 뷰
 *
 */
abstract class CartDiscountMenuView : ConstraintLayout {

    /**
     * Lazy, so the first read inside addView() during construction performs the inflation.
     * attachToParent is false because addView() attaches the root itself. The binding stays null
     * in edit mode, so every binding?. access below becomes a no-op there.
     */
    protected val binding: ViewCartDiscountMenuBinding? by lazy {
        if (isInEditMode.not()) {
            ViewCartDiscountMenuBinding.inflate(
                LayoutInflater.from(context), this, false
            )
        } else {
            null
        }
    }

    /**
     * Each lookup returns a nullable view, and every caller uses ?. so a view that is not found is
     * simply skipped.
     */
    private fun getIconImageView(): ImageView? {
        return getViewByEditMode(
            R.id.imgTitle, binding?.imgTitle
        ) as ImageView?
    }

    private fun getTitleTextView(): TextView? {
        return getViewByEditMode(R.id.tvTitle, binding?.tvTitle) as TextView?
    }

    private fun getDeleteButton(): GhostTextButton? {
        return getViewByEditMode(
            R.id.btnDelete, binding?.btnDelete
        ) as GhostTextButton?
    }

    private fun getMenuNameTextView(): TextView? {
        return getViewByEditMode(
            R.id.txt_name, binding?.txtName
        ) as TextView?
    }

    private fun getPriceTextView(): TextView? {
        return getViewByEditMode(
            R.id.txt_price, binding?.txtPrice
        ) as TextView?
    }

    private fun getOriginalPriceTextView(): TextView? {
        return getViewByEditMode(
            R.id.txt_original_price, binding?.txtOriginalPrice
        ) as TextView?
    }

    private fun getOptionsTextView(): TextView? {
        return getViewByEditMode(
            R.id.txt_options, binding?.txtOptions
        ) as TextView?
    }

    private fun getStoreHostedDiscountEventBadge(): StoreHostedDiscountEventBadge? {
        return getViewByEditMode(
            R.id.txt_store_hosted_event_badge, binding?.txtStoreHostedEventBadge
        ) as StoreHostedDiscountEventBadge?
    }

    private fun getTakeoutDiscountBadge(): TakeoutDiscountBadge? {
        return getViewByEditMode(
            R.id.txt_discount_takeout_badge, binding?.txtDiscountTakeoutBadge
        ) as TakeoutDiscountBadge?
    }

    private fun getPassorderDiscountBadge(): PassorderDiscountBadge? {
        return getViewByEditMode(
            R.id.txt_discount_passorder_badge, binding?.txtDiscountPassorderBadge
        ) as PassorderDiscountBadge?
    }

    /**
     * Unlike the other lookups this one is protected, so subclasses can reach the edit button.
     */
    protected fun getEditButton(): OutlineTextButton? {
        return getViewByEditMode(
            R.id.btnEdit, binding?.btnEdit
        ) as OutlineTextButton?
    }

    /**
     * These fields hold the last values given to the setters. Until a setter runs they keep these
     * defaults: empty strings, false or null.
     */
    private var title : String = ""
    private var price: String = ""
    private var originalPrice: String = ""
    private var optionsStr : String = ""
    private var iconRes: Int? = null
    private var menuName: String = ""
    private var iconTintColor: Int? = null
    private var isStoreHostedDiscountEvent = false
    private var isTakeoutDiscount = false
    private var isPassorderDiscount = false
    private var isEditBtnVisible: Boolean = false

    constructor(context: Context) : super(context) {
        addView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        addView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        addView()
    }

    /**
     * This no-argument overload is private. In edit mode it inflates with attachToRoot true.
     * Otherwise it calls ViewGroup.addView(View) with the binding root, which is added only when
     * the binding exists.
     */
    private fun addView() {
        if (isInEditMode) {
            LayoutInflater.from(context).inflate(
                R.layout.view_cart_discount_menu, this, true
            )
        } else {
            binding?.let {
                addView(it.root)
            }
        }
    }

    /**
     * Nothing in this class calls initView, so each subclass decides when it runs.
     */
    abstract fun initView()

    protected fun setTitle(value: String) {
        title = value
        getTitleTextView()?.text = value
    }

    protected fun setPrice(value: String) {
        price = value
        getPriceTextView()?.text = value
    }

    protected fun setOriginalPrice(value: String) {
        originalPrice = value
        getOriginalPriceTextView()?.apply {
            // The flag is combined with or, so repeated calls keep a single strike-through and
            // preserve any other paint flags.
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            text = value
        }
    }

    protected fun setOptionsStr(value: String) {
        optionsStr = value
        getOptionsTextView()?.apply {
            // An empty string hides the options line instead of showing a blank one.
            isVisible = value.isNotEmpty()
            text = optionsStr
        }
    }

    protected fun setIconRes(value: Int?) {
        iconRes = value
        // A null value is passed on as 0, so no drawable resource id is given to the image view.
        getIconImageView()?.setImageResource(value ?: 0)
    }

    protected fun setMenuName(value: String) {
        menuName = value
        getMenuNameTextView()?.text = value
    }

    protected fun setIconTintColor(value: Int?) {
        iconTintColor = value
        // The value is treated as a color resource id and resolved with context.getColor. When it
        // is null, the field is still updated but the previous color filter stays on the icon.
        if (context != null && value != null) {
            val imgIcon = getIconImageView()
            imgIcon?.setColorFilter(
                context.getColor(
                    value
                )
            )
        }
    }

    protected fun setStoreHostedDiscountEvent(value: Boolean) {
        isStoreHostedDiscountEvent = value
        getStoreHostedDiscountEventBadge()?.apply {
            isVisible = value
        }
    }

    protected fun setTakeoutDiscount(value: Boolean) {
        isTakeoutDiscount = value
        getTakeoutDiscountBadge()?.apply {
            isVisible = value
        }
    }

    protected fun setPassorderDiscount(value: Boolean) {
        isPassorderDiscount = value
        getPassorderDiscountBadge()?.apply {
            isVisible = value
        }
    }

    protected fun setEditBtnVisible(value: Boolean) {
        isEditBtnVisible = value
        getEditButton()?.apply {
            isVisible = value
        }
    }


    /**
     * Prices are formatted by formatMoney and given the 원 suffix. A null originalPrice leaves the
     * previous strike-through text in place. Null flags leave their badges as they were.
     * isModifiable sets the visibility of the delete and edit buttons directly, so the
     * isEditBtnVisible field keeps its earlier value.
     */
    protected fun changeMenu(
        menuName: String,
        price: Int,
        originalPrice: Int?,
        options: String,
        isTakeOutDiscount: Boolean? = null,
        isPassorderDiscount: Boolean? = null,
        isStoreHostedDiscountEvent: Boolean? = null,
        isModifiable: Boolean = true,
        ) {
        setMenuName(menuName)
        setPrice("${formatMoney(price)}원")
        originalPrice?.let {
            setOriginalPrice("${formatMoney(it)}원")
        }
        setOptionsStr(options)

        isStoreHostedDiscountEvent?.let {
            setStoreHostedDiscountEvent(it)
        }

        isTakeOutDiscount?.let {
            setTakeoutDiscount(it)
        }

        isPassorderDiscount?.let {
            setPassorderDiscount(it)
        }
        getDeleteButton()?.isVisible = isModifiable
        getEditButton()?.isVisible = isModifiable
        invalidate()
    }

    /**
     * These getters return the stored strings as they were set; after changeMenu, getPrice returns
     * the formatted text including the 원 suffix.
     */
    fun getTitle(): String {
        return title
    }

    fun getPrice(): String {
        return price
    }

    fun getOriginalPrice(): String {
        return originalPrice
    }

    fun getOptionsStr(): String {
        return optionsStr
    }

    fun getIconRes(): Int? {
        return iconRes
    }

    fun getMenuName(): String {
        return menuName
    }

    fun getIconTintColor(): Int? {
        return iconTintColor
    }

    fun isStoreHostedDiscountEvent(): Boolean {
        return isStoreHostedDiscountEvent
    }

    fun isTakeoutDiscount(): Boolean {
        return isTakeoutDiscount
    }

    fun isPassorderDiscount(): Boolean {
        return isPassorderDiscount
    }

    fun isEditBtnVisible(): Boolean {
        return isEditBtnVisible
    }

    /**
     * The callback is attached only if the delete button is found; otherwise the call does
     * nothing.
     */
    fun setOnDeleteBtnClickListener(onDeleteBtnClick: (() -> Unit)) {
        getDeleteButton()?.setOnSingleClickListener {
            onDeleteBtnClick.invoke()
        }
    }

    /**
     * The same callback is wired to both the add button and the empty-state layout. Both are
     * reached only through the binding, so nothing is wired in edit mode.
     */
    fun setOnAddMenuClickListener(onAddMenuClick: (() -> Unit)) {
        binding?.btnAddMenu?.setOnSingleClickListener {
            onAddMenuClick.invoke()
        }
        binding?.layoutEmpty?.setOnSingleClickListener {
            onAddMenuClick.invoke()
        }
    }

}
