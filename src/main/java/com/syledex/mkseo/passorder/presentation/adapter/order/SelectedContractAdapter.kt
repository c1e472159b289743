/*
 * Shows the selected contacts, held in contactDiffUtil, and reports a tap on any row to the
 * listener as a cancel of that contact.
 */
package com.syledex.mkseo.passorder.presentation.adapter.order

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.domain.serialized.user.ContactInfo
import com.syledex.mkseo.passorder.data.entity.diffutil.ContactDiffUtil
import com.syledex.mkseo.passorder.databinding.ItemSelectedContactBinding
import com.syledex.mkseo.passorder.domain.listener.RcvItemSelectListener
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener

class SelectedContractAdapter(
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var listener: RcvItemSelectListener<ContactInfo>? = null
    /**
     * Built with the adapter itself; its size and indexed items back getItemCount and
     * onBindViewHolder.
     */
    var contactDiffUtil: ContactDiffUtil = ContactDiffUtil(this)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SelectedContractViewHolder(
            ItemSelectedContactBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = contactDiffUtil.size()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? SelectedContractViewHolder)?.let {
            // The listener is passed at each bind, so one set later reaches a row at its next
            // bind.
            it.onBind(contactDiffUtil[position], listener)
        }
    }

    fun setContractSelectListener(listener: RcvItemSelectListener<ContactInfo>) {
        this.listener = listener
    }

    class SelectedContractViewHolder(
        val binding: ItemSelectedContactBinding
    ) : RecyclerView.ViewHolder(binding.root){
        fun onBind(data: ContactInfo, listener: RcvItemSelectListener<ContactInfo>?) {
            // The contact goes to the layout's data binding variable, which fills the row's
            // fields.
            binding.data = data
            itemView.setOnSingleClickListener {
                // bindingAdapterPosition is read when the tap happens, so it gives the row's
                // current position, or NO_POSITION while the row is being removed.
                listener?.onCancelItem(data, bindingAdapterPosition)
            }
        }
    }


}
