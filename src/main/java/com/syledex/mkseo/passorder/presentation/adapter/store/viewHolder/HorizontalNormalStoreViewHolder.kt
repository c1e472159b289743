/*
 * Binds one StoreModel into a horizontal store card and reports taps on the card to the owner
 * through onClickListener. The click handler is set once in init and reads the model that onBind
 * last stored, so a reused holder always reports its current store. onBind fills the name, image
 * overlays, pickup text, counts and walk time from the model, then passes the badge flags to a
 * composable in containerBadge.
 */
package com.syledex.mkseo.passorder.presentation.adapter.store.viewHolder

import android.annotation.SuppressLint
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.core_ui.databinding.ItemNormalStoreHorizontalBinding
import com.ralrarix.core_ui.item.store.StoreImageViewTarget
import com.ralrarix.core_ui.util.UiUtil
import com.ralrarix.core_ui.util.getDistanceMeterString
import com.ralrarix.core_ui.util.getSummarizedLikedCountText
import com.ralrarix.core_ui.util.getSummarizedOrderCountText
import com.ralrarix.core_ui.util.getSummarizedStoryCountText
import com.ralrarix.designsystem.util.setSize
import com.ralrarix.domain.model.store.StoreModel
import com.syledex.mkseo.passorder.domain.util.getDp
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener

class HorizontalNormalStoreViewHolder(
    val binding: ItemNormalStoreHorizontalBinding,
    val onClickListener: (storeSummary: StoreModel) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Set only by onBind and stays uninitialized until the first bind, which the click handler
     * checks for.
     */
    private lateinit var store: StoreModel

    init {
        binding.root.setOnSingleClickListener {
            // A tap before any bind would otherwise read the lateinit field and throw
            // UninitializedPropertyAccessException.
            if (::store.isInitialized) {
                onClickListener(store)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun onBind(store: StoreModel, isFold: Boolean, isShowStoreCountInfo: Boolean = true) {
        this.store = store
        with(binding) {
            // The size comes from 300 when isFold is true and from 330 otherwise, each value
            // passed through getDp.
            root.setSize(if (isFold) 300.getDp() else 330.getDp())

            txtStoreName.text = store.storeName
            storeImage.setStoreImage(store.storeImage)
            storeImage.isBoolMarkVisible(false)

            // The pre-store check comes first, so a pre-store shows its fixed label even when
            // isOpen is false; only open regular stores show minimumPickUpTimeStr.
            txtStoreMinPickupTime.text = when {
                store.isPreStore -> "전화"
                !store.isOpen -> "준비 중"
                else -> store.minimumPickUpTimeStr
            }
            dot2.isVisible = store.isPreStore.not()
            // isInvisible hides the order count but keeps its space in the layout, while dot2 uses
            // isVisible and gives up its space.
            txtOrderCount.isInvisible = store.isPreStore

            storeImage.setVisibleByStoreState(
                isPreStore = store.isPreStore,
                isOpen = store.isOpen,
                isAlreadyReqStoreOpen = false,
                isAbleReqStoreOpen = false,
            )
            // The event flag is true when the store hosts an event or isDiscount is exactly true;
            // a null isDiscount counts as false.
            storeImage.setRewardAndDiscountState(
                target = StoreImageViewTarget.HORIZONTAL,
                isMileageMode = false,
                isPreStore = store.isPreStore,
                isOpen = store.isOpen,
                useCollect = store.isRewardAvailable,
                usePresentCollect = store.isPresentsAvailableStore,
                isStoreHostedEvent = store.isStoreHostedEvent || store.isDiscount == true,
            )

            // The count texts below are filled even when this container is hidden.
            containerStoreInfo.isVisible = isShowStoreCountInfo
            txtLikeCount.text = getSummarizedLikedCountText(store)
            txtStoryCount.text = getSummarizedStoryCountText(store)
            txtOrderCount.description = getSummarizedOrderCountText(store)
            txtDistance.text = getDistanceMeterString(store.distance)

            // The walk label and dot3 share one visibility test on the walk time derived from
            // distance.
            val walkTime = UiUtil.getWalkTime(store.distance)
            txtWalkDistance.isVisible = UiUtil.isVisibleWalkTime(walkTime)
            dot3.isVisible = UiUtil.isVisibleWalkTime(walkTime)
            txtWalkDistance.description = "${walkTime}분"
        }
        setBadgeVisibility(storeSummary = store)
    }

    private fun setBadgeVisibility(storeSummary: StoreModel) {
        // Each bind sets new content, so the badges follow the current store; a null isNew counts
        // as not new.
        binding.containerBadge.setContent {
            StoreStatusBadgeContainer(
                showPhone = storeSummary.isPreStore,
                isOpen = storeSummary.isOpen,
                isEating = storeSummary.isEatInStore,
                isNew = storeSummary.isNew == true,
                hasEvent = storeSummary.isStoreHostedEvent,
                storeEvents = storeSummary.storeHostedEvents,
            )
        }
    }
}
