/*
 * Lists passer types, and each row shows its level, title and image. Count and items come from
 * passerTypeDiffUtil, which is built around this adapter, and each bind fills the row afresh.
 */
package com.syledex.mkseo.passorder.presentation.adapter.main

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ralrarix.domain.model.user.PasserTypeData
import com.syledex.mkseo.passorder.data.entity.diffutil.PasserTypeDataDiffUtil
import com.syledex.mkseo.passorder.databinding.ItemPasserTypeBinding

class PasserTypeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class PasserTypeViewHolder(val binding: ItemPasserTypeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(data: PasserTypeData) {
            with(binding) {
                // The level number is followed by the suffix 단계, so level 3 reads 3단계.
                txtLevel.text = data.level.toString() + "단계"
                txtPasserType.text = data.title

                // Glide, scoped to the item view, loads imgId into imgPasserType on every bind.
                Glide.with(itemView).load(data.imgId).into(binding.imgPasserType)
            }
        }
    }

    var passerTypeDiffUtil = PasserTypeDataDiffUtil(this)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemPasserTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return PasserTypeViewHolder(binding)
    }

    override fun getItemCount(): Int = passerTypeDiffUtil.size()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PasserTypeViewHolder) {
            holder.onBind(passerTypeDiffUtil.get(position))
        }
    }
}
