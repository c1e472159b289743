/*
 * Renders contact rows in a RecyclerView and reports taps on each row's select and cancel buttons
 * to one optional RcvItemSelectListener, with the contact and its adapter position. Items and
 * count come from the ContactDiffUtil holder built around this adapter.
 */
package com.syledex.mkseo.passorder.presentation.adapter.order

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralrarix.core.common.util.Dlog
import com.ralrarix.domain.serialized.user.ContactInfo
import com.syledex.mkseo.passorder.data.entity.diffutil.ContactDiffUtil
import com.syledex.mkseo.passorder.databinding.ItemContactBinding
import com.syledex.mkseo.passorder.domain.listener.RcvItemSelectListener
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener

class ContactAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var listener: RcvItemSelectListener<ContactInfo>? = null
    var contactDiffUtil: ContactDiffUtil = ContactDiffUtil(this)

    /**
     * Nested, not inner, so it cannot see the adapter's listener field; the listener is handed in
     * on every bind instead.
     */
    class ContactViewHolder(val binding: ItemContactBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // Captures the listener given at bind time. Rows bound before setContactSelectListener
        // runs keep a null listener and ignore taps until they are rebound.
        fun onBind(item: ContactInfo, listener: RcvItemSelectListener<ContactInfo>?) {
            binding.data = item
            Dlog.i("name : ${item.name}, 선택 여부 : ${item.isSelected}")
            binding.btnSelected.setOnSingleClickListener {
                // The position is looked up at tap time, while the item is the one captured when
                // the row was bound.
                listener?.onSelectedItem(item, bindingAdapterPosition)
            }

            binding.btnCancel.setOnSingleClickListener {
                listener?.onCancelItem(item, bindingAdapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemContactBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ContactViewHolder(binding)
    }

    override fun getItemCount(): Int = contactDiffUtil.size()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ContactViewHolder) {
            holder.onBind(contactDiffUtil.get(position), listener)

        }
    }

    fun setContactSelectListener(listener: RcvItemSelectListener<ContactInfo>) {
        this.listener = listener
    }
}
