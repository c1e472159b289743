package com.ralrarix.feature.location.bottomsheet.recyclerview

import androidx.recyclerview.widget.DiffUtil
import com.ralrarix.domain.room.SaveLocalData

class SaveLocalDataDiffUtil: DiffUtil.ItemCallback<SaveLocalData>() {
    override fun areItemsTheSame(oldItem: SaveLocalData, newItem: SaveLocalData): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: SaveLocalData, newItem: SaveLocalData): Boolean {
        // All fields are compared, so a nickname or address change alone also rebinds the row.
        return oldItem == newItem
    }

}
