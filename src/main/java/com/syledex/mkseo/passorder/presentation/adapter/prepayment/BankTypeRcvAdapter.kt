/*
 * Shows a list of BankType rows and reports which one the user taps. The adapter reads its count
 * and each row's item from bankDiffUtil, which is built with this adapter. Each holder binds the
 * item into the layout and passes a tap on to the listener.
 */
package com.syledex.mkseo.passorder.presentation.adapter.prepayment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.domain.serialized.passmoney.BankType
import com.syledex.mkseo.passorder.data.entity.diffutil.BankTypeDiffUtil
import com.syledex.mkseo.passorder.databinding.ItemBankSelectBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener

class BankTypeRcvAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var bankDiffUtil = BankTypeDiffUtil(this)

    private var listener:ClickListener?=null

    class BankTypeViewHolder(val binding : ItemBankSelectBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The listener is captured when the row is bound, so a listener set later reaches a row
         * only once that row is bound again. With no listener set, a tap does nothing.
         */
        fun onBind(data: BankType, listener: ClickListener?) {
            binding.data = data
            itemView.setOnSingleClickListener {
                listener?.setOnClickItem(data)
            }
        }
    }

    interface ClickListener{
        fun setOnClickItem(data:BankType)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return BankTypeViewHolder(ItemBankSelectBinding.inflate(layoutInflater,parent,false))
    }

    override fun getItemCount(): Int {
        return bankDiffUtil.size()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? BankTypeViewHolder)?.onBind(bankDiffUtil.get(position),listener)
    }

    fun setItemClickListener(l:ClickListener){
        listener = l
    }
}
