/*
 * Binds a StoreModel into a vertical store preview row and routes row, reopen-request and bookmark
 * taps to an optional MainStoreListClickListener. onBind must run before taps do anything, because
 * the click handlers set up at construction read the store field that onBind sets. Each bind fills
 * the text fields, walk time, pickup label, status badges and image overlays.
 * checkIsAbleReqStoreOpen and setBadgeVisibility are the private helpers it calls.
 */
package com.syledex.mkseo.passorder.presentation.adapter.store

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.core_ui.databinding.ItemNormalStoreVerticalBinding
import com.ralrarix.core_ui.item.store.StoreImageViewTarget
import com.ralrarix.core_ui.util.UiUtil
import com.ralrarix.core_ui.util.getDistanceMeterString
import com.ralrarix.core_ui.util.getSummarizedLikedCountText
import com.ralrarix.core_ui.util.getSummarizedOrderCountText
import com.ralrarix.core_ui.util.getSummarizedStoryCountText
import com.ralrarix.domain.model.store.StoreModel
import com.ralrarix.domain.room.RoomReopen
import com.syledex.mkseo.passorder.domain.listener.MainStoreListClickListener
import com.syledex.mkseo.passorder.domain.util.DateCalculator
import com.syledex.mkseo.passorder.domain.util.sendGAEvent
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.presentation.adapter.store.viewHolder.StoreStatusBadgeContainer

/*
* store preview viewHolder
* [isAlwaysShowStoreHostedEventBadge] 맡김이벤트 뱃지를 무조건 노출할경우 true
* */
class PreviewStoreHolder(
    val binding: ItemNormalStoreVerticalBinding,
    listener: MainStoreListClickListener?,
    val isAlwaysShowStoreHostedEventBadge: Boolean = false,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Holds the last store bound by onBind and stays null until the first bind, so the ?.also
     * guards below ignore taps made before then.
     */
    private var store: StoreModel? = null

    /**
     * Handlers are attached once per holder and read store and bindingAdapterPosition only when
     * tapped, so a recycled holder reports the store and position of its latest bind, not those
     * present when it was created.
     */
    init {
        binding.root.setOnSingleClickListener {
            store?.also { listener?.clickStoreListItem(it.identifier, it) }
        }
        binding.storeImage.setOnClickReqStoreOpen { view ->
            store?.also { listener?.clickReopenNotification(view, it.identifier, bindingAdapterPosition) }
        }
        binding.storeImage.setOnClickBookMark {
            // The analytics event is sent on every bookmark tap, even when no store is bound or
            // the listener is null.
            sendGAEvent("touch_store_bookmark_btn", "false") // ga
            store?.also { listener?.clickBookMarkIcon(it, bindingAdapterPosition) }
        }
    }

    @SuppressLint("SetTextI18n")
    fun onBind(data: StoreModel, reopens: List<RoomReopen>?, isFavoriteStore: Boolean = false) {
        store = data
        binding.apply {

            txtStoreName.text = data.storeName
            storeImage.setStoreImage(data.storeImage)
            storeImage.isBoolMarkVisible(isFavoriteStore)

            txtLikeCount.text = getSummarizedLikedCountText(data)
            txtStoryCount.text = getSummarizedStoryCountText(data)
            txtOrderCount.description = getSummarizedOrderCountText(data)

            txtDistance.text = getDistanceMeterString(data.distance)
            // Walk time is derived from distance, and the walk-time text and its separator dot are
            // shown or hidden together by the same UiUtil.isVisibleWalkTime check.
            val walkTime = UiUtil.getWalkTime(data.distance)
            txtWalkDistance.visibility =
                if (UiUtil.isVisibleWalkTime(walkTime)) View.VISIBLE else View.GONE
            dot3.visibility =
                if (UiUtil.isVisibleWalkTime(walkTime)) View.VISIBLE else View.GONE
            txtWalkDistance.description = "${walkTime}분"

            // isPreStore is checked before isOpen, so a pre-store gets the first label even when
            // isOpen is false, and only open non-pre stores show minimumPickUpTimeStr.
            txtStoreMinPickupTime.text = when {
                data.isPreStore -> "전화"
                data.isOpen.not() -> "준비 중"
                else -> data.minimumPickUpTimeStr
            }
            // INVISIBLE rather than GONE keeps the layout space of the dot and order count, so the
            // row's other views keep their positions for pre-stores.
            dot2.visibility = if (data.isPreStore) View.INVISIBLE else View.VISIBLE
            txtOrderCount.visibility = if (data.isPreStore) View.INVISIBLE else View.VISIBLE
            setBadgeVisibility(data)

            // A null reopens list makes the already-requested flag false through the == true
            // comparison, the same result as a list with no matching identifier.
            storeImage.setVisibleByStoreState(
                isPreStore = data.isPreStore,
                isOpen = data.isOpen,
                isAlreadyReqStoreOpen = reopens?.any { it.storeIdentifier == data.identifier } == true,
                isAbleReqStoreOpen = checkIsAbleReqStoreOpen(data)
            )
            // The hosted-event flag is true when the store has a hosted event, when the nullable
            // isDiscount is exactly true, or when the holder was built with
            // isAlwaysShowStoreHostedEventBadge; a null isDiscount counts as false.
            storeImage.setRewardAndDiscountState(
                target = StoreImageViewTarget.VERTICAL,
                isMileageMode = false,
                isPreStore = data.isPreStore,
                isOpen = data.isOpen,
                useCollect = data.isRewardAvailable,
                usePresentCollect = data.isPresentsAvailableStore,
                isStoreHostedEvent = data.isStoreHostedEvent || data.isDiscount == true || isAlwaysShowStoreHostedEventBadge
            )
        }
    }

    /**
     * Badge content on containerBadge is set again on each bind, so a recycled row shows only the
     * current store's status, and a null isNew is treated as false.
     */
    private fun setBadgeVisibility(storeSummary: StoreModel) {
        binding.containerBadge.setContent {
            StoreStatusBadgeContainer(
                showPhone = storeSummary.isPreStore,
                isOpen = storeSummary.isOpen,
                isEating = storeSummary.isEatInStore,
                isNew = storeSummary.isNew == true,
                hasEvent = storeSummary.isStoreHostedEvent,
                storeEvents = storeSummary.storeHostedEvents
            )
        }
    }
    /**
     * Open stores that are not paused cannot take a reopen request, and paused stores always can,
     * even when isOpen is true. For example, isOpen=true with isPause=true falls past the first
     * branch into the second and returns true. Otherwise DateCalculator decides from the
     * schedules, day off and holiday flag.
     */
    private fun checkIsAbleReqStoreOpen(data: StoreModel): Boolean {
        return when {
            data.isOpen && !data.isPause -> false
            data.isPause -> true
            DateCalculator.checkIsOutOfTimeUnopenedStore(data.storeSchedules, data.storeDayOff, data.isHoliday) -> true
            else -> false
        }
    }
}
