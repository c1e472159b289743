/*
 * Builds the gift contact list for three tabs, each with its own arrangement of header and user
 * rows. setContactUserItems filters the users for the chosen tab and records the tab in
 * friendTypeTab. It then fills either the plain list giftContactUserItem (NON_MEMBER, RECOMMEND)
 * or the AsyncListDiffer (ALL). getItemCount, getItemViewType and onBindViewHolder all branch on
 * friendTypeTab and must agree on where the headers sit, because binding turns an adapter position
 * into a list index by subtracting the headers above it.
 */
package com.syledex.mkseo.passorder.presentation.adapter.gift

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.domain.model.togethermileage.ContactMileageGiftUserData
import com.ralrarix.domain.util.formatMoney
import com.syledex.mkseo.passorder.databinding.ItemMileageGiftContactTitleBinding
import com.syledex.mkseo.passorder.databinding.ItemMileageGiftContactUserBinding
import com.syledex.mkseo.passorder.presentation.diffutil.itemcallback.ContactMileageGiftUserDataCallback
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializerOrNull

/**
 * collectX2Reward is both the benefit threshold for the NON_MEMBER tab and the amount shown in
 * that tab's header title.
 */
class GiftContactUserItemAdapter(private val collectX2Reward: Int) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read when a holder is created, so setItemListener must run before the first rows are laid
     * out; holders created earlier keep the old value.
     */
    private var listener: GiftContactUserItemListener? = null
    private val giftContactUserItems = AsyncListDiffer(this, ContactMileageGiftUserDataCallback())
    /**
     * Backs the NON_MEMBER and RECOMMEND tabs; it is changed in place, which is why those tabs
     * refresh with notifyDataSetChanged instead of a diff.
     */
    private val giftContactUserItem = mutableListOf<ContactMileageGiftUserData>()
    /**
     * Recommended users from the last call; the RECOMMEND tab uses their count to place the ALL
     * header at position size + 1.
     */
    private var recommendGiftContactUserItems = emptyList<ContactMileageGiftUserData>()
    private var friendTypeTab: EnumFriendType = EnumFriendType.NON_MEMBER

    /**
     * Ordinals serve as view types; RECOMMEND_HEADER and ALL_HEADER inflate the same title layout
     * and differ only in what onBindViewHolder writes.
     */
    enum class EnumContactUserItemType {
        RECOMMEND_HEADER, ALL_HEADER, ITEM
    }

    private var isShowToolTip: Boolean = true

    enum class EnumFriendType {
        NON_MEMBER, RECOMMEND, ALL
    }

    fun setContactUserItems(
        userItems: List<ContactMileageGiftUserData>,
        friendType: EnumFriendType = EnumFriendType.NON_MEMBER,
        isShowToolTip: Boolean = true
    ) {
        this.isShowToolTip = isShowToolTip
        val previousTab = this.friendTypeTab
        this.friendTypeTab = friendType
        val recommendList = userItems.filter { it.isRecommended }
        // Example: with collectX2Reward = 1000 and benefits of 500, 1000 and 1500, collectX2List
        // holds the last two users.
        val collectX2List = userItems.filter { it.passPointBenefit >= collectX2Reward }
        recommendGiftContactUserItems = recommendList
        val returnItemList = when (friendType) {
            EnumFriendType.NON_MEMBER -> collectX2List
            // Recommended users are left out here because they are put first further down, under
            // their own header.
            EnumFriendType.RECOMMEND -> userItems.filter { !it.isRecommended }
            EnumFriendType.ALL -> userItems
        }

        // Copies the items through a JSON round trip; any failure yields an empty list
        val tempList = runCatching {
            if (Json.serializersModule.serializerOrNull(ContactMileageGiftUserData::class.java) == null) {
                emptyList()
            } else {
                val json = Json.encodeToString(
                    ListSerializer(ContactMileageGiftUserData.serializer()), returnItemList
                )
                Json.decodeFromString(ListSerializer(ContactMileageGiftUserData.serializer()), json)
            }
        }.getOrDefault(emptyList())

        when (friendType) {
            EnumFriendType.ALL -> {
                // The differ may still hold the list from an earlier visit to ALL while the view
                // shows another tab's rows. Clearing it and refreshing every view brings the count
                // to zero before the new list is diffed in.
                if (previousTab != EnumFriendType.ALL) {
                    giftContactUserItems.submitList(null)
                    notifyDataSetChanged()
                }
                giftContactUserItems.submitList(tempList)
            }
            else -> {
                giftContactUserItem.clear()
                if (friendType == EnumFriendType.RECOMMEND) {
                    giftContactUserItem.addAll(recommendList)
                }
                // For RECOMMEND the order is recommended users first, then the copied
                // non-recommended users; the position arithmetic in onBindViewHolder depends on
                // this order.
                giftContactUserItem.addAll(tempList)
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (friendTypeTab) {
            EnumFriendType.NON_MEMBER -> {
                // NON_MEMBER always has one header at position 0, even when no user reaches the
                // threshold.
                when (position) {
                    0 -> EnumContactUserItemType.ALL_HEADER.ordinal
                    else -> EnumContactUserItemType.ITEM.ordinal
                }
            }

            EnumFriendType.RECOMMEND -> {
                when {
                    // With no users at all, only the ALL header row is left.
                    giftContactUserItem.isEmpty() -> when (position) {
                        0 -> EnumContactUserItemType.ALL_HEADER.ordinal
                        else -> EnumContactUserItemType.ITEM.ordinal
                    }

                    else -> when (position) {
                        0 -> EnumContactUserItemType.RECOMMEND_HEADER.ordinal
                        // Example: with 2 recommended and 3 other users, position 0 is the
                        // recommended header, 1 and 2 are recommended users, 3 is the ALL header,
                        // and 4 to 6 are the others.
                        recommendGiftContactUserItems.size + 1 -> EnumContactUserItemType.ALL_HEADER.ordinal
                        else -> EnumContactUserItemType.ITEM.ordinal
                    }
                }
            }

            // The ALL tab has no header rows.
            EnumFriendType.ALL -> EnumContactUserItemType.ITEM.ordinal
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == EnumContactUserItemType.ITEM.ordinal) {
            val binding = ItemMileageGiftContactUserBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            GiftContactUserItemViewHolder(
                binding = binding,
                listener = listener,
                collectX2Reward = collectX2Reward
            )
        } else {
            val binding = ItemMileageGiftContactTitleBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            GiftContactTitleItemViewHolder(
                binding = binding,
                listener = listener
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is GiftContactUserItemViewHolder) {
            // Subtracts the headers above the row: one before the recommended users and two after
            // the ALL header. With the example above, position 4 becomes index 2, the first
            // non-recommended user.
            val pos = when (friendTypeTab) {
                EnumFriendType.NON_MEMBER -> position - 1
                EnumFriendType.RECOMMEND -> when {
                    giftContactUserItem.isEmpty() -> position - 1
                    position > recommendGiftContactUserItems.size -> position - 2
                    else -> position - 1
                }

                EnumFriendType.ALL -> position
            }
            val item = when (friendTypeTab) {
                EnumFriendType.ALL -> giftContactUserItems.currentList[pos]
                else -> giftContactUserItem[pos]
            }

            // The adapter position is passed here, not the list index pos.
            holder.onBind(item, position, isShowToolTip)
        } else if (holder is GiftContactTitleItemViewHolder) {
            when (friendTypeTab) {
                EnumFriendType.RECOMMEND -> {
                    when {
                        // Only position 0 exists in this case, so it gets the ALL title.
                        giftContactUserItem.isEmpty() -> {
                            holder.onBind("전체", emptyList(), false)
                        }

                        else -> {
                            when (position) {
                                0 -> {
                                    // With no recommended users, the holder hides this title, and
                                    // the ALL header at position 1 becomes the visible one.
                                    holder.onBind(
                                        title = "추천 친구",
                                        recommendList = recommendGiftContactUserItems,
                                        isRecommend = true
                                    )
                                }

                                else -> {
                                    holder.onBind(
                                        title = "전체", recommendList = emptyList(), isRecommend = false
                                    )
                                }
                            }

                        }
                    }
                }

                EnumFriendType.NON_MEMBER -> {
                    // The title shows collectX2Reward formatted by formatMoney, followed by P.
                    holder.onBind(
                        title = "${collectX2Reward.formatMoney()}P 추가 혜택 친구",
                        recommendList = emptyList(), isRecommend = false
                    )
                }

                // Not reached, because getItemViewType gives the ALL tab only ITEM rows.
                EnumFriendType.ALL -> {}
            }
        }
    }

    override fun getItemCount(): Int {
        return when (friendTypeTab) {
            // One extra row for the single header.
            EnumFriendType.NON_MEMBER -> giftContactUserItem.size + 1
            EnumFriendType.RECOMMEND -> {
                when {
                    // This evaluates to 1: just the ALL header.
                    giftContactUserItem.isEmpty() -> giftContactUserItem.size + 1
                    else -> giftContactUserItem.size + 2
                }
            }

            // Follows the differ, so the count changes only after a submitted list has been
            // applied.
            EnumFriendType.ALL -> giftContactUserItems.currentList.size
        }
    }

    fun setItemListener(listener: GiftContactUserItemListener) {
        this.listener = listener
    }

    interface GiftContactUserItemListener {
        fun onClickItem(giftContactUser: ContactMileageGiftUserData, isRecommendUser: Boolean)
        fun onClickToolTipClose()
    }
}
