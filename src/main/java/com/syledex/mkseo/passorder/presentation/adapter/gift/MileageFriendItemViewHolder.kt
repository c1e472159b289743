/*
 * Binds one friend row, logs the name and friendship-check flag, and forwards taps with the
 * holder's adapter position.
 */
package com.syledex.mkseo.passorder.presentation.adapter.gift

import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.domain.model.togethermileage.MileageFriendData
import com.syledex.mkseo.passorder.databinding.ItemMileageFriendBinding

class MileageFriendItemViewHolder(
    private val binding: ItemMileageFriendBinding,
    private val listener : MileageFriendItemAdapter.MileageFriendItemListener?
): RecyclerView.ViewHolder(binding.root) {

    fun onBind(data: MileageFriendData) {
        Dlog.i("친구 이름 : ${data.friendName}" )
        Dlog.i("우정지수 확인 여부 : ${data.checkFriendShip}")
        // Gives the binding this holder so that it can reach onClickFriendItem.
        binding.viewHolder = this
        binding.data = data
    }

    fun onClickFriendItem(data: MileageFriendData?) {
      data?.let {
              // bindingAdapterPosition is NO_POSITION (-1) if the holder is no longer bound to an
              // item. A null data value is ignored.
              listener?.onClickFriend(it, bindingAdapterPosition)
          }
    }

}
