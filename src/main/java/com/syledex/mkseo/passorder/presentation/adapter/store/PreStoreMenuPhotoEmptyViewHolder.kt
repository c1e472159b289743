/*
 * Holds the empty-list layout as a list row, with no binding logic or click handling of its own.
 */
package com.syledex.mkseo.passorder.presentation.adapter.store

import androidx.recyclerview.widget.RecyclerView
import com.syledex.mkseo.passorder.databinding.LayoutEmptyListBinding

class PreStoreMenuPhotoEmptyViewHolder(
    private val binding: LayoutEmptyListBinding
) : RecyclerView.ViewHolder(binding.root)
