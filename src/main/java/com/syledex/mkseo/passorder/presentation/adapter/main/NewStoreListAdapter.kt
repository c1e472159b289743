/*
 * Shows newly added stores as horizontal cards and opens the store detail screen when one is
 * tapped. Items and count come from newStoreDiffUtil, which is built around this adapter. Every
 * card shares one click lambda that needs the hosting activity, and with a null activity taps do
 * nothing.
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

class NewStoreListAdapter(val activity: Activity?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var newStoreDiffUtil = StoreModelDiffUtil(this)
    private var isFlatten = false
    private var isFold = false

    /**
     * Records the home_new referral in the application-wide field, then starts the detail activity
     * with the store identifier as company_id. It plays the slide animation only when the activity
     * is a BaseActivity.
     */
    private val onClickNewStoreListener: (StoreModel) -> Unit = { store: StoreModel ->
        activity?.let { act ->
            PassOrderApplication.ORDER_COMPLETE_REFERRAL = "home_new"
            val intent = Intent(act, StoreActivityKt::class.java)
            intent.putExtra("company_id", store.identifier)
            intent.putExtra("mileage_market_refferal", "store_detail")
            act.startActivity(intent)

            (act as? BaseActivity<*>)?.openActivitySlideAnimation()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemNormalStoreHorizontalBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return HorizontalNormalStoreViewHolder(binding, onClickNewStoreListener)
    }

    override fun getItemCount(): Int = newStoreDiffUtil.size()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HorizontalNormalStoreViewHolder) {
            // The fold flag is read at bind time. setIsFold triggers no refresh, so only rows
            // bound afterwards reflect it.
            holder.onBind(newStoreDiffUtil.get(position), isFold, false)
        }
    }

    fun setIsFlatten(isFlatten: Boolean) {
        this.isFlatten = isFlatten
    }

    fun setIsFold(isFold: Boolean) {
        this.isFold = isFold
    }
}
