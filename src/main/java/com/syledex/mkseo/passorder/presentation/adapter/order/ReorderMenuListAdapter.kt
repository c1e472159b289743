/*
 * Lists the menus of a past order for reordering, with each menu's name, count, final price,
 * discount badges and a cup and option summary. Items and their count come from
 * reorderMenuDiffUtil. The Order from setOrderInfo supplies the discounts and table_number used to
 * price each row; without it, no menu or option discount applies.
 */
package com.syledex.mkseo.passorder.presentation.adapter.order

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.domain.util.formatMoney
import com.ralrarix.domain.enumset.cup.EnumCupType
import com.ralrarix.domain.enumset.event.OrderMenuEventType
import com.ralrarix.domain.model.order.Menu
import com.ralrarix.domain.model.order.Order
import com.ralrarix.domain.serialized.order.ResponseOrderMenuEvent
import com.ralrarix.domain.serialized.order.contains
import com.ralrarix.domain.serialized.order.sumTotalDiscountOfAppliedEventToReorder
import com.ralrarix.domain.util.SalesCalculator
import com.syledex.mkseo.passorder.data.entity.diffutil.ReorderMenuDiffUtil
import com.syledex.mkseo.passorder.databinding.ItemReorderMenuBinding

class ReorderMenuListAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Built with the adapter itself; getItemCount and onBindViewHolder both read from it.
     */
    var reorderMenuDiffUtil: ReorderMenuDiffUtil =
        ReorderMenuDiffUtil(this)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ReorderMenuViewHolder(
            ItemReorderMenuBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = reorderMenuDiffUtil.size()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? ReorderMenuViewHolder)?.let {
            it.onBind(reorderMenuDiffUtil.get(position),order)
        }
    }

    /**
     * Read on every bind, so discounts show only for rows bound after it is set.
     */
    private var order: Order? = null

    fun setOrderInfo(order: Order) {
        this.order = order
    }

    class ReorderMenuViewHolder(
        val binding: ItemReorderMenuBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The final price is the menu price minus the menu discount and event discount, plus the
         * discounted option prices and the cup price times its count; for example 5000 - 500 - 0 +
         * (500 - 100) + 300 × 1 gives 5200.
         */
        fun onBind(data: Menu,order: Order?) {
            val components: StringBuilder = StringBuilder()
            // 원가격
            Dlog.i("메뉴 원가격 : ${data.price}")
            // 할인 정보
            val getMenuDiscountInfo = order?.let { SalesCalculator.getTakeOutPassorderMenuOffPrice(data.price,data.discount_kinds,it.discounts, it.table_number < 0) }
            // 메뉴 할인가
            val menuDiscountPrice =  getMenuDiscountInfo ?.total?.toInt() ?: 0
            Dlog.i("기본 메뉴 할인 정보 : $menuDiscountPrice")

            // 할인된 옵션가
            val getDiscountOptionPrice: Int = data.options.sumOf { option ->
                order?.let {
                    // This total is the amount taken off the option, so subtracting it gives the
                    // option's discounted price; with no order the full option price counts.
                    val discounted = SalesCalculator.getTakeOutPassorderOptionOffPrice(option.price, data.discount_kinds, order.discounts, order.table_number < 0).total.toInt()
                    option.price - discounted
                } ?: option.price
            }

            // 잔 추가 금액
            val cupExtraPrice = data.cup?.let {
               // A menu without a cup adds 0.
               it.price * it.count
            } ?: 0

            Dlog.i("${data.name} 정보")
            Dlog.i("원래 가격 : ${data.price}")
            Dlog.i("기본 메뉴 할인 정보 : $menuDiscountPrice")
            Dlog.i("할인된 옵션 가격 : $getDiscountOptionPrice")
            // 이벤트 할인 정보
            val getMenuEventDiscountPrice = if(data.events != null) data.events.sumTotalDiscountOfAppliedEventToReorder() else 0

            // 최종 금액 = 메뉴가격 + 할인된옵션금액 + 컵추가비용 - 기본할인 - 이벤트할인
            val finalPrice = data.price - menuDiscountPrice - getMenuEventDiscountPrice + getDiscountOptionPrice + cupExtraPrice

            binding.txtMenuName.text = data.name
            binding.txtMenuCount.text = "x ${data.count}"
            binding.txtMenuPrice.text = "${finalPrice.formatMoney()}원"

            checkDiscountBadge(getMenuDiscountInfo, data.events)

            data.cup?.let {cup ->
                when(cup.disposableKind){
                    // disposableKind is compared to the enum ordinal; any other value is labeled
                    // as a personal cup.
                    EnumCupType.DISPOSABLE.ordinal-> components.append("일회용컵 보증금")
                    else -> components.append("개인컵")
                }

                if(data.options != null){
                    // The separator after the cup label is added only when options follow it.
                    if(data.options.isNotEmpty()) components.append(" / ")
                }
            }

            data.options.forEachIndexed { index, option ->
                components.append(option.name)
                // No separator follows the last option, so a cup plus options A and B reads as cup
                // label / A / B.
                if(index < data.options.size - 1) components.append(" / ")
            }


            // With no cup and no options, the summary line is removed from the layout.
            if(components.isEmpty()) {
                binding.txtMenuSelectedOption.visibility = View.GONE
            } else {
                binding.txtMenuSelectedOption.visibility = View.VISIBLE
                binding.txtMenuSelectedOption.text = components.toString()
            }
        }



        private fun checkDiscountBadge(
            menuOffPrice: SalesCalculator.MenuOffPrice?,
            event: List<ResponseOrderMenuEvent>?
        ){
            // With no discount breakdown, which happens when no order is set, no badge is changed.
            menuOffPrice?: return
            // Each cut badge shows only for a positive off-price of its kind; the store event
            // badge needs a STORE_HOSTED_MENU_DISCOUNT_EVENT among the events.
            binding.imgPassCut.visibility = if(menuOffPrice.passorderOffPrice > 0f) View.VISIBLE else View.GONE
            binding.imgTakeoutCut.visibility = if(menuOffPrice.takeOutOffPrice > 0f) View.VISIBLE else View.GONE
            binding.badgeStoreHostedDiscountEvent.visibility = if(event?.contains(OrderMenuEventType.STORE_HOSTED_MENU_DISCOUNT_EVENT) == true) View.VISIBLE else View.GONE
        }

    }
}
