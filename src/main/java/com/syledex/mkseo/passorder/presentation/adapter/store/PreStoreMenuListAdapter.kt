/*
 * Fills each row of a store menu list: a category's name, optional notice and one inflated row per
 * food, with price, sales count, image and description. The adapter hands every view holder a
 * shared coroutine scope. onBind clears the row and cancels any earlier bind job, then launches a
 * new job on the main thread. That job inflates and appends one food row per item and starts child
 * coroutines that fill each row's fields.
 */
package com.syledex.mkseo.passorder.presentation.adapter.store

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.designsystem.util.setVisibleOrGone
import com.ralrarix.domain.serialized.food.Food
import com.ralrarix.domain.serialized.food.ResponseMenu
import com.ralrarix.domain.util.formatMoney
import com.syledex.mkseo.passorder.data.entity.diffutil.MenuItemCallBack
import com.syledex.mkseo.passorder.databinding.ItemMenuBinding
import com.syledex.mkseo.passorder.databinding.ItemMenuListBinding
import com.syledex.mkseo.passorder.domain.util.setGlide
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Every holder built here launches its bind work in the scope passed in, so that work lasts only
 * as long as that scope.
 */
class PreStoreMenuListAdapter(private val coroutineScope: CoroutineScope) :
    ListAdapter<ResponseMenu, PreStoreMenuListAdapter.PreStoreMenuListViewHolder>(MenuItemCallBack()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreStoreMenuListViewHolder {
        val binding = ItemMenuListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PreStoreMenuListViewHolder(binding, coroutineScope)
    }

    override fun onBindViewHolder(holder: PreStoreMenuListViewHolder, position: Int) {
        val item = getItem(position)
        holder.onBind(item)
        // Only the first category row hides its top divider, so the list does not open with a
        // line.
        holder.changeDividerVisibility(position == 0)
    }

    class PreStoreMenuListViewHolder(
        internal val binding: ItemMenuListBinding,
        private val coroutineScope: CoroutineScope
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Holds the bind coroutine still running for this holder, so a rebind of a recycled holder
         * can cancel it.
         */
        private var bindJob: Job? = null

        fun onBind(data: ResponseMenu) {
            // Clearing and cancelling before the relaunch keeps rows from the previous category
            // out of this holder.
            binding.layoutMenuContainer.removeAllViews()
            bindJob?.cancel()
            bindJob = coroutineScope.launch(Dispatchers.Main) {
                // Cleared again inside the coroutine because it starts later on the main thread,
                // after the earlier job has been cancelled.
                binding.layoutMenuContainer.removeAllViews()
                // Each food's row is inflated in turn and appended at the end of its iteration.
                // The four child coroutines that fill that row may run afterwards, and each sets a
                // separate group of views.
                val foodJob = launch {
                    data.foods?.forEachIndexed { index, food ->
                        val itemMenuBinding = async {
                            ItemMenuBinding.inflate(LayoutInflater.from(itemView.context))
                        }.await()
                        launch {
                            itemMenuBinding.apply {
                                txtMenuTitle.text = food.name

                                txtMenuSaledCountTitle.setVisibleOrGone { food.salesCount > 0 }
                                txtMenuSaledCount.text = food.salesCount.formatMoney()
                                txtMenuSaledCount.setVisibleOrGone { food.salesCount > 0 }

                                imgMenu.setGlide(food.menuImg)
                            }

                        }
                        launch {
                            itemMenuBinding.apply {
                                layoutDiscountBadgeContainer.isVisible = false
                                txtDiscountPassorderBadge.isVisible = false
                                txtDiscountTakeoutBadge.isVisible = false
                                layoutLeftCount.isVisible = false

                                txtMenuPrice.text = "${food.price.formatMoney()}원"
                            }
                        }
                        launch {
                            itemMenuBinding.apply {
                                layoutEventMenu.visibility = View.GONE
                                layoutMenuSoldOutPush.visibility = View.GONE
                                txtMenuOriginalPrice.apply {
                                    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                                }
                                // The food's own price is passed as the discount price, so the two
                                // always match (5000 and 5000) and the struck-through original
                                // price stays gone.
                                displayOriginalPriceInfo(this, food, food.price)
                            }
                        }
                        launch {
                            itemMenuBinding.apply {
                                imgBadgeMileage.isVisible = false
                            }
                            // The last menu of the category hides its bottom divider
                            if (index == (data.foods?.size ?: 0) - 1)
                                itemMenuBinding.lineMenuDivider.isInvisible = true


                            // Each row is freshly inflated, so the description only needs hiding
                            // when it is empty. Nothing has to be reset.
                            if (!food.description.isNullOrEmpty()) {
                                itemMenuBinding.txtMenuDescription.text = food.description
                            } else {
                                itemMenuBinding.txtMenuDescription.isGone = true
                            }
                        }
                        binding.layoutMenuContainer.addView(itemMenuBinding.root)
                    }
                }
                // A blank notice, such as one holding only spaces, is hidden just like a null one.
                if (!data.notice.isNullOrBlank()) {
                    binding.txtCategoryNotice.text = data.notice
                    binding.txtCategoryNotice.isVisible = true
                } else {
                    binding.txtCategoryNotice.isVisible = false
                }
                binding.txtCategoryName.text = data.name

                // Joining keeps bindJob active until every row's child coroutines finish, so a
                // later cancel also stops unfinished row filling.
                foodJob.join()
            }
        }

        /**
         * Always writes the original price text, followed by the won suffix. The text is shown
         * only when that price differs from discountPrice, for example 6000 against 5000.
         */
        internal fun displayOriginalPriceInfo(
            layout: ItemMenuBinding,
            food: Food,
            discountPrice: Int
        ) {
            layout.apply {
                layout.txtMenuOriginalPrice.text = food.price.formatMoney() + "원"
                if (food.price != discountPrice) {
                    txtMenuOriginalPrice.isVisible = true
                } else {
                    txtMenuOriginalPrice.isGone = true
                }
            }
        }


        /**
         * Called on every bind, so a recycled holder gets its divider reset whatever position it
         * held before.
         */
        fun changeDividerVisibility(isFirstPosition: Boolean) {
            binding.dividerCategory.isVisible = !isFirstPosition
        }
    }

}
