package com.ralrarix.feature.location.bottomsheet.recyclerview

import androidx.recyclerview.widget.DiffUtil
import com.ralrarix.domain.room.SaveLocalData

class SaveLocalDataDiffUtil: DiffUtil.ItemCallback<SaveLocalData>() {
    override fun areItemsTheSame(oldItem: SaveLocalData, newItem: SaveLocalData): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: SaveLocalData, newItem: SaveLocalData): Boolean {
        // Only x and y are compared, so a nickname or address change alone does not rebind the
        // row.
        return oldItem.x == newItem.x && oldItem.y == newItem.y
    }

}
