package com.syledex.mkseo.passorder.domain.listener

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Lets the list items be dragged up and down to reorder them; each move is handed to the
 * listener. Drags are started by the screen (ItemTouchHelper.startDrag), not by a long press, and
 * items cannot be swiped away.
 */
class RcvItemTouchHelper(private val listener: OnItemTouchListener) : ItemTouchHelper.Callback() {

    interface OnItemTouchListener {
        /** Moves the item at fromPosition to toPosition; true when it moved. */
        fun moveItem(fromPosition: Int, toPosition: Int): Boolean
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        return makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        return listener.moveItem(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // 스와이프는 쓰지 않는다 (swipe flags 0)
    }

    override fun isLongPressDragEnabled(): Boolean = false

    override fun isItemViewSwipeEnabled(): Boolean = false
}
