/*
 * Shows a list of Integration.StoreSaving entries, one AccountPointViewHolder per entry. setItems
 * copies the given list into the adapter's own list and redraws every row, with no diffing between
 * updates.
 */
package com.syledex.mkseo.passorder.presentation.adapter.account

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.domain.model.user.Integration
import com.syledex.mkseo.passorder.databinding.ItemPointListBinding

class AccountPointAdapter : RecyclerView.Adapter<AccountPointViewHolder>() {

    private val pointList: MutableList<Integration.StoreSaving> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountPointViewHolder {
        return AccountPointViewHolder(
            ItemPointListBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return pointList.size
    }

    override fun onBindViewHolder(holder: AccountPointViewHolder, position: Int) {
        holder.onBind(pointList[position])
    }


    /**
     * Clears the list before adding, so an empty argument leaves no rows. Later changes to the
     * caller's list are not seen.
     */
    fun setItems(newItems: List<Integration.StoreSaving>) {
        pointList.clear()
        pointList.addAll(newItems)
        notifyDataSetChanged()
    }
}
