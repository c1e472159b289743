/*
 * Binds the pay screen's menu rows in one of two modes: cart foods read from foodDiffUtil, or past
 * order menus for a reorder once setOrderMenuList is called. The isReorder flag switches the item
 * count, the data source and the holder type together. Cart rows work out price, discount badges,
 * option text and plus-button state from the store's discounts, treating a negative tableNumber as
 * take-out, and pass count changes to OnCountClickListener. Reorder rows take prices and discounts
 * from the Order set through `order` and only show an alert when their buttons are tapped. The
 * companion holds the name, option-text and badge helpers that cart binding uses.
 */
package com.syledex.mkseo.passorder.presentation.adapter.order

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.ralrarix.core.common.util.formatMoney
import com.ralrarix.domain.enumset.cup.EnumCupType
import com.ralrarix.domain.enumset.event.OrderMenuEventType
import com.ralrarix.domain.model.order.Menu
import com.ralrarix.domain.model.order.Order
import com.ralrarix.domain.serialized.food.CartMenuPriceUiModel
import com.ralrarix.domain.serialized.food.Food
import com.ralrarix.domain.serialized.food.calculateTotalPrice
import com.ralrarix.domain.serialized.order.contains
import com.ralrarix.domain.serialized.order.sumTotalDiscountOfAppliedEventToReorder
import com.ralrarix.domain.serialized.store.Discount
import com.ralrarix.domain.serialized.store.ResponseStore
import com.ralrarix.domain.util.SalesCalculator
import com.ralrarix.domain.util.SalesCalculator.MenuOffPrice
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.common.Utils
import com.syledex.mkseo.passorder.data.entity.diffutil.FoodDiffUtil
import com.syledex.mkseo.passorder.databinding.ItemPayMenuBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.domain.util.showToast

/**
 * store supplies the discounts for cart rows. A negative tableNumber is passed as the take-out
 * flag to every cart price and badge calculation. isOrderTogetherMode hides the count stepper and
 * shows a read-only count instead.
 */
class PayMenuListAdapter (private val store : ResponseStore,private val tableNumber : Int,private val isOrderTogetherMode : Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read at click time by the cart holders' handlers, so a change blocks edits at once. Button
     * activation only follows after a rebind, because this setter does not notify.
     */
    private var isMenuSharingMode : Boolean = false
    /**
     * Set once by setOrderMenuList and never cleared, so the adapter stays in reorder mode from
     * then on.
     */
    private var isReorder : Boolean = false

    /**
     * The setter copies the value into _orderInfo, which reorder rows read for discounts and table
     * number. Setting it does not refresh the list.
     */
    var order: Order? = null
        set(value) {
            _orderInfo = value
            field = value
        }
    private var _orderInfo : Order? = null

    var foodDiffUtil: FoodDiffUtil = FoodDiffUtil(this)  // 실제 데이터 저장 클래스
    private var clickListener : OnCountClickListener? = null
    private val _orderMenuList = mutableListOf<Menu>()
    val orderMenuList = mutableListOf<Menu>()
    /**
     * Appends to the existing list rather than replacing it, so a second call shows both lists. It
     * then redraws everything in reorder mode.
     */
    fun setOrderMenuList(list : List<Menu>){
        isReorder = true
        _orderMenuList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * viewType is ignored and the holder type follows isReorder at inflate time. Both branches
     * inflate the same ItemPayMenuBinding layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if(isReorder.not()){
            val binding =
                ItemPayMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return PayMenuListViewHolder(binding,isOrderTogetherMode)
        }else{
            val binding =
                ItemPayMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ReorderMenuListViewHolder(binding)
        }

    }

    override fun getItemCount(): Int {
        // Cart mode counts foodDiffUtil entries, and reorder mode counts the appended order menus.
        return if(isReorder.not()) foodDiffUtil.size() else _orderMenuList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The safe casts skip binding when a recycled holder does not match the current mode.
        if(isReorder.not()){
            (holder as? PayMenuListViewHolder)?.onBind(foodDiffUtil.get(position))
        }else{
            (holder as? ReorderMenuListViewHolder)?.onBind(_orderMenuList[position],_orderInfo)
        }

    }

    fun setCountClickListener(l : OnCountClickListener) {
        clickListener = l
    }

    fun setMenuSharingMode(isMenuSharing : Boolean) {
        isMenuSharingMode = isMenuSharing
    }

    /**
     * Inner so that it can read the adapter's store, tableNumber, clickListener and
     * isMenuSharingMode.
     */
    inner class PayMenuListViewHolder(val binding : ItemPayMenuBinding,val isOrderTogetherMode: Boolean) : RecyclerView.ViewHolder(binding.root){
        fun onBind(menu : Food){
            binding.run {
                txtName.text = getMenuName(menu)

                // 같이주문시 수정불가
                binding.groupModifiedCount.isVisible = isOrderTogetherMode.not()
                binding.txtNotModifiedCount.isVisible = isOrderTogetherMode

                // A count of 1 shows the "only one" minus icon, because a tap at that count opens
                // the remove dialog instead of decrementing.
                if(menu.count == 1){
                    btnMinus.setImageResource(R.drawable.ic_square_count_minus_left_radius_only_one)
                }else{
                    btnMinus.setImageResource(R.drawable.drawable_square_count_minus_left_radius)
                }
                val menuTakeOutPassOrderDiscount = SalesCalculator.getTakeOutPassorderMenuOffPrice(menu.price,menu.discountKinds,store.discounts,tableNumber<0)

                //Option Price
                menu.foodOptionCategory.forEach { category ->
                    category.foodOption.filter { it.isSelected }
                        .forEach{ option ->
                            if(category.isCupOption){
                                option.price
                            }else{
                                val optionTakeOutPassOrderDiscount = SalesCalculator.getTakeOutPassorderOptionOffPrice(option.price, menu.discountKinds, store.discounts,tableNumber<0)
                                val optionPrice = option.price
                                val discountedPrice = optionTakeOutPassOrderDiscount.total
                                optionPrice - discountedPrice
                            }
                        }
                }


                // Shown first, then hidden below if none of its three badges ends up visible.
                layoutBadge.isVisible = true
                val takeOutDiscount = menu.price -
                        menuTakeOutPassOrderDiscount.takeOutOffPrice.toInt().coerceAtLeast(0)
                val passOrderDiscount = menu.price - menuTakeOutPassOrderDiscount.passorderOffPrice.toInt().coerceAtLeast(0)
                val isShowBadgeCondition = isPassorderBadgeAndTakeOutBadgeVisible(
                    menu,
                    store.discounts,
                    tableNumber < 0
                )
                // first is the pass-order badge and second is the take-out badge, which also needs
                // tableNumber < 0.
                val showPassOrderBadge = isShowBadgeCondition.first
                val showTakeOutBadge = isShowBadgeCondition.second
                txtDiscountPassorderBadge.isVisible = showPassOrderBadge
                txtDiscountTakeoutBadge.isVisible = showTakeOutBadge

                // 가계 할인 이벤트가 존재 하는 경우
                badgeStoreHostedDiscountEvent.isVisible =
                    menu.discountPrice.isAbleStoreHostedDiscount

                if(!txtDiscountPassorderBadge.isVisible && !txtDiscountTakeoutBadge.isVisible && !badgeStoreHostedDiscountEvent.isVisible){
                    layoutBadge.isVisible = false
                }
                 setDiscountedPriceDisplay(menu)
                setMenuOptionDisplay(menu)

                val isEnableOption = menu.foodOptionCategory.run {
                    // For each selected option with finite stock, it checks quantity minus
                    // usedQuantity minus the number of selected finite options sharing its
                    // optionCode. Example: quantity 5, used 4 and one match gives 0, which passes,
                    // while two matches give -1, which fails. Passes when no such options exist.
                    this.flatMap { it.foodOption }.filter { it.isSelected && !it.isInfiniteQuantity}.all { it.quantity - it.usedQuantity - flatMap { it.foodOption }.filter { it.isSelected && !it.isInfiniteQuantity}.count { option -> option.optionCode == it.optionCode } >= 0 }
                }
                //  (-1 "무제한") or  (메뉴의 실제 재고량 (전체수량 - 주문한 수량) > 0)
                val isEnableFood = menu.quantity < 0 || (menu.quantity - menu.usedQuantity) > 0
                // 판매중지 키패드
                val isPlusButtonEnable = if (isMenuSharingMode) false else{isEnableOption && isEnableFood}
                // isActivated only changes the look. The handlers below still run and do their own
                // sharing-mode check, and the plus handler does not check stock.
                val isMinusButtonEnable = isMenuSharingMode.not()
                btnPlus.isActivated = isPlusButtonEnable
                btnMinus.isActivated = isMinusButtonEnable

                // 수량 증가
                btnPlus.setOnSingleClickListener {
                    if(isMenuSharingMode){
                        // 같주 수정
                        this@PayMenuListViewHolder.binding.root.context.showToast("같이 주문일 경우 메뉴 수정이 불가능합니다.")
                        return@setOnSingleClickListener
                    }

                    // The price text is then redrawn from the same Food object, so any in-place
                    // change the listener makes shows without a rebind.
                    clickListener?.plusCount(menu,bindingAdapterPosition)
                    setDiscountedPriceDisplay(menu)
                }

                // 수량 감소
                btnMinus.setOnSingleClickListener {
                    if(isMenuSharingMode){
                        // 같주 수정
                        this@PayMenuListViewHolder.binding.root.context.showToast("같이 주문일 경우 메뉴 수정이 불가능합니다.")
                        return@setOnSingleClickListener
                    }

                    // At count 1 the listener decides about removal, so the local price text is
                    // not refreshed here.
                    if(menu.count == 1){
                        clickListener?.showRemoveDialog(menu,bindingAdapterPosition)
                    }else{
                        clickListener?.minusCount(menu,bindingAdapterPosition)
                        setDiscountedPriceDisplay(menu)
                    }
                }
            }
        }

        /**
         * Price, stepper count and read-only count ("N개") all come from one calculateTotalPrice
         * call with the store discounts and the take-out flag.
         */
        private fun setDiscountedPriceDisplay(menu: Food) {
            val discountInfo = menu.calculateTotalPrice(
                store.discounts,
                tableNumber < 0
            )
            binding.txtPrice.text = "${formatMoney(discountInfo.discountedPrice)}원"
            binding.txtCount.text = "${menu.count}"
            binding.txtNotModifiedCount.text = "${menu.count}개"
            binding.txtOriginalPrice.isVisible = discountInfo.isDiscounted
            binding.txtOriginalPrice.text = "${formatMoney(discountInfo.originalPrice)}원"
            // The strike-through flag is OR'd in on every bind, so it stays set even while the
            // original price is hidden.
            binding.txtOriginalPrice.paintFlags = binding.txtOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }

        /**
         * The option line is hidden when no option is selected.
         */
        private fun setMenuOptionDisplay(menu: Food) {
            val optionText = getShownOptions(menu)
            binding.txtOptions.isVisible = optionText.isNotEmpty()
            binding.txtOptions.text = optionText
        }
    }

    /**
     * Not inner, so it cannot see the adapter's store or tableNumber. All discounts and the table
     * number come from the Order passed in.
     */
    class ReorderMenuListViewHolder(val binding : ItemPayMenuBinding) : RecyclerView.ViewHolder(binding.root){
        fun onBind(data : Menu,order: Order?){
            val stringBuilder = StringBuilder()
            var disocuntInfo : MenuOffPrice? = null
            if(order!=null){
                // With no order, disocuntInfo stays null, the menu discount counts as 0 and both
                // discount badges are hidden.
                disocuntInfo = SalesCalculator.getTakeOutPassorderMenuOffPrice(
                    data.price,
                    data.discount_kinds,
                    order.discounts,
                    order.table_number < 0
                )
            }
            binding.run {
                btnPlus.isActivated = false
                btnMinus.isActivated = false
                txtName.text = data.name
                txtCount.text = data.count.toString()

                // 개당 금액 할인 금액
                val singleItemDiscountSum : Int = disocuntInfo?.run { this.takeOutOffPrice + this.passorderOffPrice }?.toInt() ?:0

                //Option Price
                val options =  data.options
                var optionDiscountSum = 0
                // sumOf returns the full option prices, while each option's discount is gathered
                // as a side effect into optionDiscountSum. With no order the discount list is null
                // and the take-out flag falls back to true.
                val optionItemPriceSum = options.sumOf {
                    val disocuntInfoOption =  SalesCalculator.getTakeOutPassorderOptionOffPrice(
                        it.price,
                        data.discount_kinds,
                        order?.discounts,
                        order?.table_number?.let { tableNumber -> tableNumber < 0 } ?: true
                    )
                    // Each option's total is truncated to Int on its own before adding, so
                    // fractions are lost per option.
                    optionDiscountSum += disocuntInfoOption.total.toInt()
                    it.price
                }

                // 컵 금액 주문 + 옵션 금액 주문 + 할인 금액 주문
                val cupCountSumPrice =  data.cup?.run { this.price * this.count } ?:0
                val menuEvent = data.events
                // Null events give 0, and otherwise the applied-event discount total for reorders.
                val menuEventDiscountPrice = menuEvent.run {
                    if(this == null) 0 else {
                        menuEvent.sumTotalDiscountOfAppliedEventToReorder()
                    }
                }
                // These are unit prices and are not multiplied by data.count. Options count at full
                // price here and their own discount is taken off the total. Example: price 4000,
                // option 500 with 100 off, no cup, menu discount 300, event 200 gives itemPrice 4500
                // and a total of 3900.
                val itemPrice =  data.price + optionItemPriceSum + cupCountSumPrice
                val itemTotalPrice = itemPrice - singleItemDiscountSum-menuEventDiscountPrice-optionDiscountSum

                binding.txtPrice.text = "${formatMoney(itemTotalPrice)}원"
                // The struck-through original price shows only when some discount changed the
                // total.
                binding.txtOriginalPrice.isVisible = itemPrice != itemTotalPrice
                binding.txtOriginalPrice.text = "${formatMoney(itemPrice)}원"
                binding.txtOriginalPrice.paintFlags = binding.txtOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

                // badge
                val tableNumber = order?.table_number?:-1
                checkDiscountBadge(disocuntInfo, tableNumber)
                binding.badgeStoreHostedDiscountEvent.isVisible = data.events?.contains(
                    OrderMenuEventType.STORE_HOSTED_MENU_DISCOUNT_EVENT) ?: false

                // option
                data.cup?.let {
                    // The cup's disposableKind is compared with the DISPOSABLE ordinal, and any
                    // other value is shown as the personal cup name. The " / " separator follows
                    // only when options exist.
                    stringBuilder.append(if(it.disposableKind == EnumCupType.DISPOSABLE.ordinal) EnumCupType.DISPOSABLE.cupName else EnumCupType.PERSONAL.cupName)
                    if(!options.isNullOrEmpty()) stringBuilder.append(" / ")
                }
                options.forEachIndexed { index, option ->
                    stringBuilder.append(option.name)
                    // Adds a separator after every option except the last, giving text such as
                    // "Cup / A / B".
                    if(index < data.options.size-1) stringBuilder.append(" / ")
                }
                binding.txtOptions.text = stringBuilder.toString()

                // Reorder rows cannot be edited, so both buttons only show an alert.
                btnPlus.setOnSingleClickListener {
                    Utils.showAlertDialog(itemView.context,"재주문 안내","재주문시 메뉴정보를 수정할 수 없습니다.",null)
                }

                btnMinus.setOnSingleClickListener {
                    Utils.showAlertDialog(itemView.context,"재주문 안내","재주문시 메뉴정보를 수정할 수 없습니다.",null)
                }
            }
        }

        /**
         * Pass-order needs a positive pass-order off price, and take-out also needs a negative
         * table number.
         */
        private fun checkDiscountBadge(menuOffPrice: MenuOffPrice?, tableNumber: Int) {
            binding.txtDiscountPassorderBadge.isVisible = menuOffPrice != null && menuOffPrice.passorderOffPrice > 0f
            binding.txtDiscountTakeoutBadge.isVisible = menuOffPrice != null && tableNumber < 0 && menuOffPrice.takeOutOffPrice > 0f
        }
    }

    /**
     * Each callback gets the bound Food and the holder's bindingAdapterPosition at click time.
     */
    interface OnCountClickListener {
        public fun plusCount(food : Food, position: Int)
        public fun minusCount(food : Food, position: Int)
        public fun showRemoveDialog(food : Food, position: Int)
    }

    companion object {
        fun getMenuName(menu: Food): String {
            return menu.name
        }

        /**
         * Same calculation that setDiscountedPriceDisplay runs, with the discount list and
         * take-out flag passed in.
         */
        fun getShownUnitPrice(
            menu: Food,
            discountInfo: List<Discount>?,
            isTakeOut: Boolean
        ): CartMenuPriceUiModel {
            return menu.calculateTotalPrice(discountInfo, isTakeOut)
        }

        /**
         * Joins the names of selected options across all categories in category order, for example
         * "Shot" and "Syrup" become "Shot / Syrup".
         */
        fun getShownOptions(menu: Food): String {
            val optionText = StringBuilder()
            menu.foodOptionCategory.forEach { category ->
                category.foodOption.filter { it.isSelected }.forEach {
                    optionText.append(it.name).append(" / ")
                }
            }
            // Each name is followed by the 3-character " / ", so cutting the last 3 characters
            // turns "A / B / " into "A / B". Empty input stays "".
            return if (optionText.isEmpty()) {
                ""
            } else {
                // 마지막 구분자 " / " 제거
                optionText.delete(optionText.length - 3, optionText.length).toString()
            }
        }

        /**
         * Returns first for the pass-order badge and second for the take-out badge. The take-out
         * badge is false whenever isTakeOut is false, even with a take-out off price.
         */
        fun isPassorderBadgeAndTakeOutBadgeVisible(
            menu: Food,
            discountInfo: List<Discount>?,
            isTakeOut: Boolean
        ): Pair<Boolean, Boolean> {
            val discountItemOffPrice = SalesCalculator.getTakeOutPassorderMenuOffPrice(
                menu.price,
                menu.discountKinds,
                discountInfo,
                isTakeOut
            )

            val isShowPassOrderOffPriceBadge = discountItemOffPrice.passorderOffPrice > 0f
            val isShowTakeOutOffPriceBadge =
                discountItemOffPrice.takeOutOffPrice > 0f && isTakeOut

            return Pair(isShowPassOrderOffPriceBadge, isShowTakeOutOffPriceBadge)
        }
    }
}
