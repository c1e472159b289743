/*
 * Shows a list of push messages, tints each row by whether it has been read, and reports taps to
 * one listener. The adapter takes its count and items from myPushDiffUtil, which is built around
 * the adapter itself. Each bind hands the row the current listener, so a listener set later
 * reaches a row only when that row is bound again.
 */
package com.syledex.mkseo.passorder.presentation.adapter.main

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.domain.serialized.user.MyPush
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.data.entity.diffutil.MyPushDiffUtil
import com.syledex.mkseo.passorder.databinding.ItemMyPushBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener

class MyPushRcvAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class MyPushViewHolder(val binding: ItemMyPushBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Binds the message, colours the row, and installs a click handler that reads
         * bindingAdapterPosition when the tap happens rather than keeping the position from bind
         * time.
         */
        fun onBind(data: MyPush, listener: ItemClickListener?) {
            binding.data = data
            displayReadStatus(data.isRead)

            binding.layoutContainer.setOnSingleClickListener {
                listener?.setOnItemClick(data, bindingAdapterPosition)
            }
        }

        private fun displayReadStatus(status: Boolean) = with(binding) {
            // Read rows get a white background and unread rows get orange200.
            val backgroundColor = if (status) R.color.white else R.color.orange200
            layoutContainer.setBackgroundColor(
                ContextCompat.getColor(
                    binding.root.context,
                    backgroundColor
                )
            )
        }
    }

    var myPushDiffUtil = MyPushDiffUtil(this)
    private var listener: ItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemMyPushBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return MyPushViewHolder(binding)
    }

    override fun getItemCount(): Int = myPushDiffUtil.size()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MyPushViewHolder) {
            holder.onBind(myPushDiffUtil.get(position), listener)
        }
    }

    fun setItemClickListener(l: ItemClickListener) {
        this.listener = l
    }

    interface ItemClickListener {
        fun setOnItemClick(data: MyPush, index: Int)
    }


}
