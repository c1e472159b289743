/*
 * Shows a list of store image URLs in a RecyclerView and opens ZoomActivity at the tapped image.
 * setImgList replaces the whole list and redraws every row. Each holder is an inner class, so its
 * tap handler reads the adapter's current imgList and sends it with the tapped position in the
 * launching Intent.
 */
package com.syledex.mkseo.passorder.presentation.adapter.store

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syledex.mkseo.passorder.data.slider.ZoomActivity
import com.syledex.mkseo.passorder.databinding.ItemStoreImgBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.presentation.adapter.bindingApiLoadingGlide

class StoreImageAdapter: RecyclerView.Adapter<StoreImageAdapter.StoreImageViewHolder>() {

    private var imgList = listOf<String>()

    /**
     * The list reference is stored as given, and notifyDataSetChanged rebinds all rows with no
     * per-item diff.
     */
    fun setImgList(list: List<String>) {
        imgList = list
        notifyDataSetChanged()
    }

    inner class StoreImageViewHolder(val bind: ItemStoreImgBinding): RecyclerView.ViewHolder(bind.root) {
        fun onBind(img: String) {
            with(bind) {
                bindingApiLoadingGlide(imgStore, img)
                itemView.setOnSingleClickListener {
                    val intent = Intent(itemView.context, ZoomActivity::class.java)
                    // The full list goes with the tapped index, which is sent under both position
                    // keys. bindingAdapterPosition is read at tap time, so it reflects the row's
                    // current place in the list.
                    intent.putExtra("picture_urls", imgList.toTypedArray())
                    intent.putExtra("position", bindingAdapterPosition)
                    intent.putExtra("viewpager_position", bindingAdapterPosition)
                    itemView.context.startActivity(intent)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreImageViewHolder {
        val bind = ItemStoreImgBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StoreImageViewHolder(bind)
    }

    override fun onBindViewHolder(holder: StoreImageViewHolder, position: Int) {
        // position stays within the range that getItemCount reports for imgList, so the index is
        // in bounds as long as imgList is the list last announced by notifyDataSetChanged.
        holder.onBind(imgList[position])
    }

    override fun getItemCount(): Int = imgList.size
}
