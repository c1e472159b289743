/*
 * Shows a store's menu photos below a fixed header row, using ListAdapter to hold the photo list.
 * Position 0 is always the header. When menuPhotoCnt is 0, a single empty-state row follows it;
 * otherwise photo rows follow, each with a list index equal to its position minus headerCnt.
 * ListAdapter's change notifications use list indices, so registerAdapterDataObserver wraps each
 * observer to shift those indices past the header and to rebind the header after every change.
 */
package com.syledex.mkseo.passorder.presentation.adapter.store

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.ralrarix.domain.model.store.menu.photo.MenuPhoto
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.data.entity.diffutil.MenuPhotoItemCallBack
import com.syledex.mkseo.passorder.databinding.ItemPreStoreMenuPhotoBinding
import com.syledex.mkseo.passorder.databinding.ItemPreStoreMenuPhotoHeaderBinding
import com.syledex.mkseo.passorder.databinding.LayoutEmptyListBinding

class PreStoreMenuPhotoAdapter(
    var menuPhotoCnt: Int
) : ListAdapter<MenuPhoto, RecyclerView.ViewHolder>(MenuPhotoItemCallBack()) {

    internal var headerPosition = 0
    /**
     * Number of rows before the first photo. Every conversion between list index and adapter
     * position adds or subtracts this value.
     */
    internal val headerCnt = 1

    /**
     * A holder receives this listener's value when it is created, so reassigning the property
     * later does not change what already-created holders were given.
     */
    var contentClickListener: PreStoreMenuPhotoContentClickListener? = null
    var headerClickListener: PreStoreMenuPhotoHeaderClickListener? = null

    override fun getItemCount(): Int {
        // When menuPhotoCnt is 0, the count ignores currentList: the header plus the empty row
        // gives 2. Otherwise, a currentList of 5 photos gives 6.
        return if (menuPhotoCnt == 0) headerCnt + 1 // 데이터 없음 empty 뷰
        else currentList.size + headerCnt // 데이터 있음 photo List
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == headerPosition) ViewType.HEADER.ordinal
        else if (menuPhotoCnt == 0) ViewType.EMPTY.ordinal
        else ViewType.CONTENT.ordinal
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // The empty case is decided from menuPhotoCnt rather than from viewType, which matches the
        // check in getItemViewType.
        if (viewType == ViewType.HEADER.ordinal) {
            //header viewType
            val binding = ItemPreStoreMenuPhotoHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return PreStoreMenuPhotoHeaderViewHolder(
                binding,
                headerClickListener,
                menuPhotoCnt
            )
        } else if (menuPhotoCnt == 0) {
            //empty menu photo뷰
            val binding = LayoutEmptyListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).also {
                // The empty-state row is fully set up here with its image, text and transparent
                // background, because onBindViewHolder does nothing for it.
                it.isVisible = true
                it.imgEmpty.setImageDrawable(
                    ContextCompat.getDrawable(
                        it.root.context,
                        R.drawable.img_search_menu
                    )
                )

                it.txtEmpty.text = "아직 제보된 메뉴가 없어요"
                it.layoutContainer.setBackgroundColor(Color.TRANSPARENT)
            }
            return PreStoreMenuPhotoEmptyViewHolder(binding)
        } else {
            //menu photo content viewType
            val binding = ItemPreStoreMenuPhotoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return PreStoreMenuPhotoViewHolder(
                binding,
                contentClickListener
            )
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        when (holder) {
            is PreStoreMenuPhotoHeaderViewHolder -> {
                // The header gets the current menuPhotoCnt on every bind, including the rebinds
                // that the wrapped observer triggers after list changes.
                holder.bind(menuPhotoCnt)
            }
            is PreStoreMenuPhotoViewHolder -> {
                // Position 3 reads list item 2, and the content holder receives that list index
                // rather than the adapter position.
                holder.bind(getItem(position - headerCnt), position - headerCnt)
            }
            else -> {
            }
        }
    }

    override fun registerAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
        // ListAdapter reports changes in list indices. This wrapper forwards each one to the real
        // observer shifted by headerCnt, then marks the header row as changed with an empty-string
        // payload.
        super.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            // A whole-data change needs no shift, and the header is covered because every row is
            // refreshed.
            override fun onChanged() {
                observer.onChanged()
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                observer.onItemRangeChanged(positionStart + headerCnt, itemCount)
                observer.onItemRangeChanged(headerPosition, headerCnt, "")
            }

            override fun onItemRangeChanged(
                positionStart: Int,
                itemCount: Int,
                payload: Any?
            ) {
                observer.onItemRangeChanged(positionStart + headerCnt, itemCount, payload)
                observer.onItemRangeChanged(headerPosition, headerCnt, "")
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                // Inserting 2 photos at list index 0 becomes an insert at positions 1 and 2,
                // followed by a change at position 0 for the header.
                observer.onItemRangeInserted(positionStart + headerCnt, itemCount)
                observer.onItemRangeChanged(headerPosition, headerCnt, "")
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                observer.onItemRangeRemoved(positionStart + headerCnt, itemCount)
                observer.onItemRangeChanged(headerPosition, headerCnt, "")
            }

            override fun onItemRangeMoved(
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {
                observer.onItemRangeMoved(
                    fromPosition + headerCnt,
                    toPosition + headerCnt,
                    itemCount
                )
                observer.onItemRangeChanged(headerPosition, headerCnt, "")
            }

        })
    }

    enum class ViewType {
        HEADER,
        CONTENT,
        EMPTY
    }

    interface PreStoreMenuPhotoHeaderClickListener {
        fun submitMenuPhoto()
    }

    interface PreStoreMenuPhotoContentClickListener {
        fun photoClick(position: Int)
    }
}
