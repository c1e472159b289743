/*
 * Lists saved locations with a ListAdapter that diffs them using SaveLocalDataDiffUtil, and marks
 * the row equal to selectedData as current. Set localLocationClickListener before any rows are
 * created, because each holder captures the listener when it is built.
 */
package com.ralrarix.feature.location.bottomsheet.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.ralrarix.domain.room.SaveLocalData
import com.ralrarix.feature.location.databinding.ItemLocalLocationBinding

class LocalLocationsAdapter :
    ListAdapter<SaveLocalData, LocalLocationViewHolder>(SaveLocalDataDiffUtil()) {

    var localLocationClickListener: LocalLocationClickListener? = null
    /**
     * Rows are matched to this with ==, and assigning it does not rebind rows already on screen by
     * itself.
     */
    var selectedData: SaveLocalData? = null

    interface LocalLocationClickListener {
        fun onLocalLocationClick(saveLocalData: SaveLocalData)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocalLocationViewHolder {
        val binding =
            ItemLocalLocationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LocalLocationViewHolder(binding, localLocationClickListener)
    }

    override fun onBindViewHolder(holder: LocalLocationViewHolder, position: Int) {
        holder.bind(getItem(position), getItem(position) == selectedData)
    }

}
