/*
 * Lists pass-money charge options as rows, marks one selected at a time, and reports a tapped
 * option to the listener. All holders share checkedPosition. On a full bind it is first taken from
 * the row whose price equals currentUsingPrice. A tap moves it and sends an "unSelected" payload
 * to the row it left. Payload binds skip the price match and only change the selected state.
 */
package com.syledex.mkseo.passorder.presentation.adapter.prepayment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.domain.serialized.passmoney.PassMoneyMenu
import com.syledex.mkseo.passorder.data.entity.diffutil.PassMoneyMenuDiffUtil
import com.syledex.mkseo.passorder.databinding.ItemPassMoneyMenuBinding

class PassMoneyMenuRcvAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var prepaymentMenuDiffUtil = PassMoneyMenuDiffUtil(this)

    private var listener:ClickItemListener?=null
    /**
     * A value of -1 means no row is selected yet. While it stays -1, a full bind adopts the first
     * bound row whose price equals currentUsingPrice.
     */
    private var checkedPosition = -1

    /**
     * Set through setCurrentUsingChargePrice. It affects only rows bound afterwards, and only
     * while checkedPosition is still -1.
     */
    private var currentUsingPrice : Int = 0
    inner class PassMoneyMenuViewHolder(val binding : ItemPassMoneyMenuBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(data: PassMoneyMenu, listener: ClickItemListener?, currentUsingPrice:Int = 0, payload:String=""){
            binding.passMoney = data

            if (payload == "selected") {
                binding.layoutPassMoneyMenu.isSelected = true
            } else if(payload == "unSelected") {
                binding.layoutPassMoneyMenu.isSelected = false
            }

            // The tapped view is marked selected at once. The row it replaces gets an "unSelected"
            // payload, so only that row's selected state is cleared.
            binding.layoutPassMoneyMenu.setOnClickListener { v ->
                v.isSelected = true
                listener?.clickPassMoneyMenu(data)
                if(checkedPosition != bindingAdapterPosition){
                    notifyItemChanged(checkedPosition, "unSelected")
                    checkedPosition = bindingAdapterPosition
                }
            }
            // Only a full bind with an empty payload takes selection from checkedPosition. For
            // example, with currentUsingPrice 10000 and prices 5000, 10000 and 30000, position 1
            // becomes checked and is the only row drawn selected.
            if(payload == ""){
                if(checkedPosition == -1 && data.price == currentUsingPrice){
                    checkedPosition = bindingAdapterPosition
                }
                binding.layoutPassMoneyMenu.isSelected = checkedPosition == bindingAdapterPosition
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return PassMoneyMenuViewHolder(ItemPassMoneyMenuBinding.inflate(layoutInflater,parent,false))

    }

    override fun getItemCount(): Int {
        return prepaymentMenuDiffUtil.size()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? PassMoneyMenuViewHolder)?.onBind(prepaymentMenuDiffUtil.get(position), listener, currentUsingPrice)
    }

    interface ClickItemListener{
        fun clickPassMoneyMenu(data:PassMoneyMenu)
    }

    fun setItemClickListener(l:ClickItemListener){
        listener = l
    }

    /**
     * Each payload is converted to a string and passed to onBind with currentUsingPrice 0. That
     * zero has no effect, because the price match runs only for an empty payload.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if(payloads.isEmpty()) {
            (holder as? PassMoneyMenuViewHolder)?.onBind(prepaymentMenuDiffUtil.get(position), listener, currentUsingPrice)
            return
        }
        for(payload in payloads){
            (holder as? PassMoneyMenuViewHolder)?.onBind(prepaymentMenuDiffUtil.get(position), listener, 0, payload.toString())
        }
    }

    fun setCurrentUsingChargePrice(price :Int){
        currentUsingPrice = price
    }
}
