/*
 * Binds one FriendList row: the birthday icon and label, the Passorder nickname and logo, the
 * name, the hyphenated phone, the check state, the new badge and a Glide circle-cropped profile
 * image. A tap flips isCheck on the shared friend object and passes that object to checkClick. The
 * shown selection only changes when the row is bound again.
 */
package com.syledex.mkseo.passorder.presentation.adapter.giftcard

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ralrarix.core.common.url.S3ImageBaseUrl
import com.ralrarix.domain.enumset.giftcard.EnumFriendIconType
import com.ralrarix.domain.model.giftcard.FriendListItem
import com.ralrarix.domain.model.giftcard.GiftFriendData
import com.ralrarix.domain.util.addHypenPhoneNumber
import com.ralrarix.domain.util.ellipsize
import com.syledex.mkseo.passorder.databinding.ItemFriendCardBinding
import com.syledex.mkseo.passorder.domain.util.nicknameMasking
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener

class FriendListViewHolder(
    private val binding: ItemFriendCardBinding,
    private val checkClick: (GiftFriendData) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    private val context = itemView.context
    fun onBind(item: FriendListItem.FriendList) {
        binding.ivBirthday.visibility = if (item.type == EnumFriendIconType.BIRTHDAY) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // For BIRTHDAY rows this overrides the visibility set just above. The icon stays only when
        // remainDate is 0, so a friend with remainDate 1 gets the tomorrow label but no icon.
        if (item.type == EnumFriendIconType.BIRTHDAY) {
            binding.ivBirthday.visibility = if (item.friend.remainDate == 0) {
                View.VISIBLE
            } else {
                View.GONE
            }

            binding.tvBirthday.text = when (item.friend.remainDate) {
                -1 -> "어제"
                0 -> "오늘"
                1 -> "내일"
                else -> item.friend.birth ?: "MM.dd"
            }
        }

        binding.clPassorderNickname.visibility = if (item.friend.nickname.isNotBlank()) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // tvBirthday's text is only set for BIRTHDAY rows. Other types may keep a recycled row's
        // old text, which this line hides.
        binding.tvBirthday.visibility = if (item.type == EnumFriendIconType.BIRTHDAY) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.ivPassorderLogo.visibility = if (item.friend.isPasser) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.tvFriendName.text = item.friend.contactName.ellipsize(10)
        binding.tvFriendPhone.text = item.friend.phone.addHypenPhoneNumber()
        binding.ivCheckFriend.isSelected = item.friend.isCheck
        binding.tvPassorderNickname.text = item.friend.nickname.ellipsize(5)

        // A null isNewFriend is treated like false and hides the badge.
        when (val newFriend = item.friend.isNewFriend) {
            null -> binding.ivNewBadge.isVisible = false
            else -> binding.ivNewBadge.isVisible = newFriend
        }

        val s3Url = S3ImageBaseUrl.default

        // A passer with a blank profileImage gets the default profile image and a masked nickname,
        // which replaces the ellipsize(5) text set above. A passer with an image loads
        // S3ImageBaseUrl.default joined with that path. Non-passers always get the default image.
        if (item.friend.isPasser) {
            if (item.friend.profileImage.isBlank()) {
                Glide.with(context)
                    .load(S3ImageBaseUrl.defaultProfile)
                    .circleCrop()
                    .into(binding.ivFriendProfile)

                binding.tvPassorderNickname.text = item.friend.nickname.nicknameMasking()
            } else {
                Glide.with(context)
                    .load(s3Url + item.friend.profileImage)
                    .circleCrop()
                    .into(binding.ivFriendProfile)
            }
        } else {
            Glide.with(context)
                .load(S3ImageBaseUrl.defaultProfile)
                .circleCrop()
                .into(binding.ivFriendProfile)
        }

        // The listener is set again on every bind, so the lambda captures the item bound now and
        // not one from a recycled row.
        binding.root.setOnSingleClickListener {
            item.friend.isCheck = !item.friend.isCheck
            checkClick.invoke(item.friend)
        }
    }
}
