/*
 * Lists bank accounts in one of two modes fixed at construction: configure mode reads a plain list
 * given through setBankAccountConfigureMode, and the other mode reads the diff util. Both modes
 * inflate the same layout but bind it differently, showing the current-account marker and a delete
 * button only in configure mode. Taps go to a listener passed in at each bind.
 */
package com.syledex.mkseo.passorder.presentation.adapter.prepayment

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralrarix.core.common.util.Dlog
import com.ralrarix.domain.serialized.passmoney.BankAccount
import com.syledex.mkseo.passorder.data.entity.diffutil.BankAccountDiffUtil
import com.syledex.mkseo.passorder.databinding.ItemBankAccountBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener

class BankAccountRcvAdapter(
    private val configureMode: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var listener: ClickListener? = null
    /**
     * Used only in configure mode, and replaced by reference on each setBankAccountConfigureMode
     * call.
     */
    private var bankAccountList : List<BankAccount> = arrayListOf()
    /**
     * Used only outside configure mode, so filling it in configure mode changes no rows.
     */
    val bankAccountDiffUtil = BankAccountDiffUtil(this)

    @SuppressLint("NotifyDataSetChanged")
    fun setBankAccountConfigureMode(list: List<BankAccount>){
        bankAccountList = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return if(configureMode) bankAccountList.size else bankAccountDiffUtil.size()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if(configureMode){

            val binding = ItemBankAccountBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            BankAccountConfigureViewHolder(binding)
        } else {

            val binding = ItemBankAccountBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            BankAccountViewHolder(binding)
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        Dlog.i("onBindType : "+configureMode)

        // Because configureMode cannot change, the holder built in onCreateViewHolder always
        // matches the cast chosen here.
        if(configureMode){
            (holder as? BankAccountConfigureViewHolder)?.onBind(bankAccountList[position], listener)
        } else {
            (holder as? BankAccountViewHolder)?.onBind(bankAccountDiffUtil.get(position), listener)
        }
    }

    /**
     * The listener is handed over at bind time, so a new one reaches only rows bound after this
     * call.
     */
    fun setClickListener(l: ClickListener){
        this.listener = l
    }

    class BankAccountViewHolder(val binding: ItemBankAccountBinding): RecyclerView.ViewHolder(binding.root){

        fun onBind(data: BankAccount, l: ClickListener?){

            binding.data = data

            binding.let {
                // Rows outside configure mode hide the current-account marker and the delete
                // button, and the whole row reports a tap instead.
                it.imgIsCurrentUsing.visibility = View.GONE
                it.txtCurrentUsing.visibility = View.GONE
                it.btnDeleteAccount.visibility = View.GONE
            }

            binding.root.setOnSingleClickListener {
                l?.onClickItemListener(data)
            }
        }
    }

    class BankAccountConfigureViewHolder(val binding: ItemBankAccountBinding): RecyclerView.ViewHolder(binding.root){

        fun onBind(data: BankAccount, l: ClickListener?){

            Dlog.i("onBindConfigureHolder")

            binding.data = data
            binding.imgIsCurrentUsing.visibility = if(data.currentUsing) View.VISIBLE else View.GONE
            binding.txtCurrentUsing.visibility = if(!data.currentUsing) View.GONE else View.VISIBLE

            binding.btnDeleteAccount.setOnSingleClickListener {
                // The position is read when the delete button is tapped, not at bind, so it
                // follows any moves since the row was bound.
                l?.onClickDeleteItem(data, this.bindingAdapterPosition)
            }
        }
    }

    interface ClickListener {
        fun onClickItemListener(data: BankAccount)
        fun onClickDeleteItem(data: BankAccount, index: Int)
    }
}
