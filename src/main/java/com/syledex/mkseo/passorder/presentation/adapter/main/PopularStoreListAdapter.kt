/*
 * Shows a horizontal row of popular stores, reading both the count and each item from
 * `popularStoreDiffUtil`. Every view holder gets the same click lambda, which opens the store
 * screen for the tapped store. The `isFold` flag is only read during binding and passed on to each
 * holder.
 */
package com.syledex.mkseo.passorder.presentation.adapter.main

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralrarix.core_ui.base.BaseActivity
import com.ralrarix.core_ui.databinding.ItemNormalStoreHorizontalBinding
import com.ralrarix.domain.model.store.StoreModel
import com.syledex.mkseo.passorder.data.entity.diffutil.StoreModelDiffUtil
import com.syledex.mkseo.passorder.presentation.PassOrderApplication
import com.syledex.mkseo.passorder.presentation.adapter.store.viewHolder.HorizontalNormalStoreViewHolder
import com.syledex.mkseo.passorder.presentation.ui.store.StoreActivityKt

class PopularStoreListAdapter(val activity: Activity?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Built with this adapter as its argument; `getItemCount` and `onBindViewHolder` both read
     * their data from it.
     */
    var popularStoreDiffUtil = StoreModelDiffUtil(this)

    /**
     * Does nothing when `activity` is null. Before starting `StoreActivityKt`, it sets the shared
     * `PassOrderApplication.ORDER_COMPLETE_REFERRAL` value.
     */
    private val onClickPopularStoreListener: (StoreModel) -> Unit = { storeModel : StoreModel ->
        activity?.let { activity ->
            PassOrderApplication.ORDER_COMPLETE_REFERRAL = "home_story"
            activity.startActivity(Intent(activity, StoreActivityKt::class.java).apply {
                putExtra("company_id", storeModel.identifier)
                putExtra("mileage_market_refferal", "store_detail")
            })
            (activity as? BaseActivity<*>)?.openActivitySlideAnimation()
        }
    }

    /**
     * Only read in `onBindViewHolder`, so rows already on screen keep the old value until they are
     * bound again.
     */
    private var isFold = false

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemNormalStoreHorizontalBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)

        return HorizontalNormalStoreViewHolder(binding, onClickPopularStoreListener)
    }

    override fun getItemCount() = popularStoreDiffUtil.size()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? HorizontalNormalStoreViewHolder)?.onBind(popularStoreDiffUtil.get(position), isFold)
    }

    fun setIsFold(fold: Boolean) {
        this.isFold = fold
    }
}
