/*
 * Lists Account entries, one ItemAccountListBinding row each, with the nested EmailCheckViewHolder
 * passing the whole Account to the layout's data variable. Data enters only through setItems,
 * which replaces the held list and redraws every row.
 */
package com.syledex.mkseo.passorder.presentation.adapter.account

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.domain.model.user.Account
import com.syledex.mkseo.passorder.databinding.ItemAccountListBinding

class EmailCheckAdapter : RecyclerView.Adapter<EmailCheckAdapter.EmailCheckViewHolder>() {

    private val accountList = mutableListOf<Account>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmailCheckViewHolder {
        return EmailCheckViewHolder(
            ItemAccountListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: EmailCheckViewHolder, position: Int) {
        holder.onBind(accountList[position])
    }

    override fun getItemCount(): Int = accountList.size

    /**
     * Clears before copying, so the list never mixes old and new entries, and an empty input
     * leaves zero rows; notifyDataSetChanged redraws all rows because no diff is computed.
     */
    fun setItems(newItems: List<Account>) {
        accountList.clear()
        accountList.addAll(newItems)
        notifyDataSetChanged()
    }

    class EmailCheckViewHolder(private val binding: ItemAccountListBinding) : RecyclerView.ViewHolder(binding.root) {

        fun onBind(item: Account) {
            binding.setData(item)
        }
    }
}
