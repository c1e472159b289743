/*
 * Shows a food item's option categories as a RecyclerView, one card per category, with a row
 * inflated per option and picked with a checkbox. Each view holder keeps the indices of the
 * options picked in its category. It copies them into the isSelected flags of resultFoodOption and
 * keeps the adapter-wide isMustSelected map updated for categories with minSelected of at least 1.
 * Taps are reported through OptionRcvListener, which should be set with setListener before the
 * user can click. resetFoodCategories should be used for a new item so that the required-category
 * map is seeded.
 */
package com.syledex.mkseo.passorder.presentation.adapter.order

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.domain.serialized.food.Food
import com.ralrarix.domain.serialized.food.FoodOption
import com.ralrarix.domain.serialized.food.FoodOptionCategory
import com.ralrarix.domain.serialized.food.ResponseCupData
import com.ralrarix.domain.serialized.store.ResponseStore
import com.ralrarix.domain.util.SalesCalculator
import com.ralrarix.domain.util.formatMoney
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.data.entity.diffutil.FoodOptionCategoryDiffUtil
import com.syledex.mkseo.passorder.databinding.ItemOptionBinding
import com.syledex.mkseo.passorder.databinding.ItemOptionListBinding
import com.syledex.mkseo.passorder.domain.util.getColorContextCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * storeInfo and foodInfo may be null; if either is null, option prices are shown without discount,
 * and a null foodInfo means an empty cup list.
 */
class MenuOptionListAdapter(
    private val storeInfo: ResponseStore?,
    private val foodInfo: Food?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var listener: OptionRcvListener? = null
    /**
     * Backs getItemCount and onBindViewHolder through size() and index access.
     */
    private val foodOptionList = FoodOptionCategoryDiffUtil(this)
    /**
     * Holds the list passed to setFoodCategories; setMultiOptionSelected indexes it by
     * bindingAdapterPosition, so it must line up position for position with foodOptionList.
     */
    private var resultFoodOption: List<FoodOptionCategory> = ArrayList()
    /**
     * Keyed by category identifier, with entries only for categories whose minSelected is at least
     * 1; a value is true once that category has enough options picked.
     */
    private val isMustSelected = mutableMapOf<String, Boolean>()

    /**
     * Returns the current entries as identifier/flag pairs.
     */
    fun getMustSelectedOptions() = isMustSelected.toList()
    fun resetFoodCategories(item: List<FoodOptionCategory>) {
        setFoodCategories(item)

        // The map is rebuilt inside a coroutine on the main dispatcher, so it is updated after
        // this call is dispatched rather than inline.
        CoroutineScope(Dispatchers.Main).launch {
            isMustSelected.clear()

            item.forEach { category ->
                if (category.minSelected >= 1) {
                    // Each required category starts as unmet, e.g. a category with minSelected 1
                    // is stored as false.
                    isMustSelected[category.identifier] = false
                }
            }

            // checkButton is sent here only when the item has no required category at all.
            if (isMustSelected.isEmpty()) {
                listener?.checkButton(isMustSelected)
            }
            // When the map is empty this reports true, since all() holds for no values.
            listener?.onAllRequiredOptionsSelectedChanged(checkAllRequiredOptionsSelected())
        }
    }

    /**
     * Replaces the categories without touching isMustSelected.
     */
    fun setFoodCategories(item: List<FoodOptionCategory>){
        this.foodOptionList.set(item)
        resultFoodOption = item
    }
    override fun getItemCount(): Int {
        return foodOptionList.size()
    }

    inner class MenuOptionListViewHolder(private val binding: ItemOptionListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Indices, within this category's foodOption list, of the options now picked; rebuilt from
         * isSelected on each bind.
         */
        private var optionIndexList = mutableListOf<Int>()
        fun onBind(
            data: FoodOptionCategory,
            cupOption : List<ResponseCupData> = listOf()
        ) {

            binding.data = data

            // Required categories get the required badge and, for cup options, a count suffix: a
            // cup count of 3 gives "name(3잔)", while a count of 1 leaves just the name.
            if (data.minSelected >= 1) {
                binding.txtOptionCategoryTitle.text =
                    if(data.isCupOption && cupOption.isNotEmpty()){
                        when{
                            cupOption[0].count > 1 -> "${data.name}(${cupOption[0].count}잔)"
                            else -> data.name
                        }
                    }else{
                        data.name
                    }
                binding.cardViewRequiredOption.visibility = View.VISIBLE
                binding.cardViewNotRequiredOption.visibility = View.GONE
            } else {
                binding.txtOptionCategoryTitle.text = data.name
                binding.cardViewRequiredOption.visibility = View.GONE
                binding.cardViewNotRequiredOption.visibility = View.VISIBLE
            }

            CoroutineScope(Dispatchers.Main).launch {

                // Removes rows left from an earlier bind, because view holders are recycled.
                binding.layoutOptionContainer.removeAllViews()
                // For isSelected flags [false, true, true] this yields [1, 2].
                optionIndexList = data.foodOption.indices.filter { data.foodOption[it].isSelected }.toMutableList()

                data.foodOption.forEachIndexed { idx, food ->
                    val layoutBind =
                        ItemOptionBinding.inflate(LayoutInflater.from(itemView.context))
                    // An option counts as sold out when usedQuantity has reached quantity and it
                    // isn't already picked, e.g. quantity 5 and usedQuantity 5 with isSelected
                    // false; a picked option stays enabled so it can be cleared.
                    val isEnabled = food.quantity != food.usedQuantity || food.isSelected
                    val isSoldOut = !isEnabled


                    layoutBind.txtOptionTitle.text = food.name

                    val titleTextColor = binding.root.context.getColorContextCompat(
                        if (isSoldOut) R.color.grey500 else R.color.grey800
                    )
                    val txtOptionOriginalPriceColor =
                        binding.root.context.getColorContextCompat(if (isSoldOut) R.color.grey500 else R.color.grey600)

                    layoutBind.txtOptionTitle.setTextColor(titleTextColor)
                    layoutBind.txtOptionCheck.setTextColor(titleTextColor)
                    layoutBind.txtOptionOriginalPrice.setTextColor(txtOptionOriginalPriceColor)

                    layoutBind.layoutContainer.isEnabled = !isSoldOut
                    layoutBind.txtOptionCheck.isEnabled = !isSoldOut
                    layoutBind.cardSoldOut.isVisible = isSoldOut

                    // A maxSelected of 0 or 1 shows a radio icon, and anything higher shows a
                    // checkbox icon.
                    val isSingleTypeOption = data.maxSelected <= 1
                    setCheckBoxShape(layoutBind, isSingleTypeOption)

                    // 패스오더 옵션 할인 표시
                    if (data.isCupOption) {
                        //만일 컵 옵션이 있으면 기본 가격 표시로 처리함.
                        displayDefaultOptionPrice(layoutBind, food)
                    } else {
                        // Discount prices are worked out only when both store and food data are
                        // present.
                        if (storeInfo != null && foodInfo != null) {

                            val takeOutOffResultData = SalesCalculator.getTakeOutPassorderOptionOffPrice(
                                food.price,
                                foodInfo.discountKinds,
                                storeInfo.discounts,
                                false
                            )

                            // The struck-through original price shows only when some discount
                            // applies. For price 500 and a total of 100, the original reads
                            // "+500원" struck through and the check text reads "+400원"; a result of
                            // zero or less is shown without the plus sign.
                            if (takeOutOffResultData.takeOutOffPrice + takeOutOffResultData.passorderOffPrice > 0) {
                                layoutBind.txtOptionOriginalPrice
                                    .text = if(food.price <= 0) "${ ((food.price).formatMoney()) + "원"}"
                                else "+${(food.price).formatMoney()}원"
                                layoutBind.txtOptionOriginalPrice.paintFlags =
                                    layoutBind.txtOptionOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

                                val txtOptionDiscountResult = food.price - takeOutOffResultData.total.toInt()

                                layoutBind.txtOptionCheck.text = if(txtOptionDiscountResult <= 0) "${((txtOptionDiscountResult).formatMoney()) + "원"}"
                                else "+${txtOptionDiscountResult.formatMoney()}원"
                                layoutBind.txtOptionOriginalPrice.visibility = View.VISIBLE

                            } else {
                                displayDefaultOptionPrice(layoutBind, food)
                            }

                        } else {
                            displayDefaultOptionPrice(layoutBind, food)
                        }

                    }

                    // Tags the row with the option's identifier.
                    layoutBind.root.tag = food.identifier
                    layoutBind.checkBoxOption.isChecked = food.isSelected

                    // Each tap updates the selection first and then reports whether every required
                    // category is met.
                    layoutBind.layoutContainer.setOnClickListener {
                        changeOptionState(layoutBind, data, idx)
                        listener?.onAllRequiredOptionsSelectedChanged(checkAllRequiredOptionsSelected())
                    }

                    binding.layoutOptionContainer.addView(layoutBind.root)
                }

                // Records whether a required category already meets its minimum from the
                // preselected options.
                if (data.minSelected >= 1) {
                    setIsCategoryMustSelected(optionIndexList.size >= data.minSelected, data.identifier)
                }
            }
        }

        /**
         * Reads the checkbox before flipping it: an unchecked row is added through
         * checkMaxSelected, and a checked row's index is removed by value. The indices are written
         * into resultFoodOption before the box flips. Required categories also update
         * isMustSelected and send checkButton, and both paths end with observeOptionSetting.
         */
        private fun changeOptionState(layoutBind: ItemOptionBinding, data: FoodOptionCategory, optionIndex: Int) {

            if (data.minSelected >= 1) {
                if (!layoutBind.checkBoxOption.isChecked) {
                    optionIndexList = checkMaxSelected(optionIndexList, optionIndex, data.maxSelected)
                } else {
                    optionIndexList.remove(optionIndex)
                }

                setMultiOptionSelected(optionIndexList, bindingAdapterPosition)

                layoutBind.checkBoxOption.isChecked = !layoutBind.checkBoxOption.isChecked

                setIsCategoryMustSelected(optionIndexList.size >= data.minSelected, data.identifier)

                listener?.checkButton(isMustSelected)

            } else {
                if (!layoutBind.checkBoxOption.isChecked) {
                    optionIndexList =
                        checkMaxSelected(optionIndexList, optionIndex, data.maxSelected)
                } else {
                    optionIndexList.remove(optionIndex)
                }
                setMultiOptionSelected(optionIndexList, bindingAdapterPosition)
                layoutBind.checkBoxOption.isChecked = !layoutBind.checkBoxOption.isChecked
            }

            listener?.observeOptionSetting(resultFoodOption)

        }

        /**
         * Shows the plain price, with a leading plus only when it is positive, and hides the
         * original-price text.
         */
        private fun displayDefaultOptionPrice(layoutBind: ItemOptionBinding, food: FoodOption) {
            layoutBind.txtOptionCheck.text = if (food.price <= 0) "${(food.price.formatMoney()) + "원"}" else "+${food.price.formatMoney()}원"
            layoutBind.txtOptionOriginalPrice.visibility = View.GONE
        }

        /**
         * Writes into the map shared by every holder of this adapter.
         */
        private fun setIsCategoryMustSelected(isSelected: Boolean, categoryIdentifier : String) { isMustSelected[categoryIdentifier] = isSelected }

        private fun setCheckBoxShape(layoutBind: ItemOptionBinding, isSingleTypeOption: Boolean){
            layoutBind.checkBoxOption.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    layoutBind.root.context,
                    if (isSingleTypeOption)
                        R.drawable.ic_selection_control_radio_primary_medium
                    else
                        R.drawable.ic_selection_control_check_primary_medium
                ), null, null, null
            )
        }

        /**
         * Works on a copy of the current indices; when the limit is already reached, it drops the
         * oldest pick first. For example, maxSelected 2 with [0, 1] and a tap on 3 gives [1, 3]. A
         * maxSelected of 0 or less sets no limit.
         */
        private fun checkMaxSelected(
            optionList: MutableList<Int>,
            optionPosition: Int,
            maxSelected: Int
        ): MutableList<Int> {
            val selectionList = mutableListOf<Int>()
            selectionList.addAll(optionList)

            //최대 선택 가능 수 보다 많은 옵션이 선택되었을 때 처리
            if (maxSelected > 0) {
                if (selectionList.size >= maxSelected) {
                    try {
                        selectionList.removeAt(0)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            selectionList.add(optionPosition)

            // Unchecks every row whose index is no longer in the list, which relies on child order
            // matching option order. The tapped row itself is left for the caller to check.
            for (optionIdx in 0 until binding.layoutOptionContainer.childCount) {
                if (!selectionList.contains(optionIdx)) {
                    // Each row's root must be a ConstraintLayout for this cast to hold.
                    val nonSelectedOptionCheckBox = (binding.layoutOptionContainer.getChildAt(optionIdx) as ConstraintLayout)
                        .getViewById(R.id.check_box_option)

                    if (nonSelectedOptionCheckBox is CheckBox) {
                        nonSelectedOptionCheckBox.isChecked = false
                    }
                }
            }

            return selectionList
        }

        /**
         * Sets each option's isSelected to whether its index is in the list, within the category
         * at the given adapter position.
         */
        private fun setMultiOptionSelected(optionIndex: MutableList<Int>, categoryPosition: Int) {
            for (idx in 0 until resultFoodOption[categoryPosition].foodOption.size) {
                val isSelect = optionIndex.contains(idx)
                resultFoodOption[categoryPosition].foodOption[idx].isSelected = isSelect
            }
        }
    }

    /**
     * Returns true when no required category is unmet, including when there are none.
     */
    internal fun checkAllRequiredOptionsSelected(): Boolean {
        return isMustSelected.values.all { it }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemOptionListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MenuOptionListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MenuOptionListViewHolder -> {
                // Passes the food's cup list, or an empty list when foodInfo is null.
                holder.onBind(foodOptionList[position],foodInfo?.disposableCupList ?: emptyList())
            }
        }
    }

    fun setListener(listener: OptionRcvListener) {
        this.listener = listener
    }

    /**
     * checkButton receives the live isMustSelected map itself, and observeOptionSetting receives
     * resultFoodOption after each tap.
     */
    interface OptionRcvListener {
        fun checkButton(isMustSelect: Map<String, Boolean>)
        fun onAllRequiredOptionsSelectedChanged(isAllRequiredBtnChecked: Boolean) // 모든 필수 옵션이 선택되었는지 알리고, 되었다면 true 넘어온다.
        fun observeOptionSetting(data: List<FoodOptionCategory>)
    }
}
