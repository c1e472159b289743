/*
 * Binds one store card in the map's store list and routes taps on it. onBind saves the summary in
 * a field that the click handler from init reads later, so a reused holder opens the store it last
 * showed. Binding fills in the name, image, pickup time or pre-store text, badges or
 * search-matched menus, counts, and distance with walk time. Each wrapper layout's visibility is
 * worked out from its children after they are set. Taps go to the supplied listener; when that
 * call yields null, the holder opens the pre-store screen or the store screen itself.
 */
package com.syledex.mkseo.passorder.presentation.adapter.store.viewHolder

import android.app.Activity
import android.content.Intent

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.ralrarix.core_ui.item.store.StoreImageViewTarget
import com.ralrarix.core_ui.model.location.PassorderLatLng
import com.ralrarix.core_ui.util.between
import com.ralrarix.core_ui.util.getDistanceMeterString
import com.ralrarix.core_ui.util.getSummarizedLikedCountText
import com.ralrarix.core_ui.util.getSummarizedStoryCountText
import com.ralrarix.core_ui.util.getSummarizedOrderCountText
import com.ralrarix.core_ui.util.UiUtil
import com.ralrarix.core_ui.util.ext.getColor
import com.ralrarix.domain.enumset.review.EnumStoreReceiptReviewRewardState
import com.ralrarix.domain.enumset.review.EnumStoreReceiptReviewRewardState.BRONZE
import com.ralrarix.domain.enumset.review.EnumStoreReceiptReviewRewardState.GOLD
import com.ralrarix.domain.enumset.review.EnumStoreReceiptReviewRewardState.IRON
import com.ralrarix.domain.enumset.review.EnumStoreReceiptReviewRewardState.PARTICIPATED_REWARD
import com.ralrarix.domain.enumset.review.EnumStoreReceiptReviewRewardState.SILVER
import com.ralrarix.domain.serialized.store.StoreSummary
import com.ralrarix.feature.search.util.emTagsToSpannableString
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.activity.main.fragment.home.activity.storemap.common.StoreMapAdapter
import com.syledex.mkseo.passorder.common.Utils
import com.syledex.mkseo.passorder.databinding.ItemStoreMapBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.domain.util.dp
import com.syledex.mkseo.passorder.presentation.PassOrderApplication
import com.syledex.mkseo.passorder.presentation.ui.store.PreStoreActivity

class StoreMapHolderKt(
    private val binding: ItemStoreMapBinding,
    private val listener: StoreMapAdapter.MapStoreClickListener?
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Replaced on every onBind; while it is still null, taps on the card return without doing
     * anything.
     */
    private var store: StoreSummary? = null

    init {
        binding.root.setOnSingleClickListener {
            val store = store ?: return@setOnSingleClickListener

            // The when fallback runs only when this whole expression is null, which includes
            // having no listener at all.
            listener?.onClickStore(store.identifier, store.name, store.isPreStore)
                ?: when {
                    store.isPreStore -> moveToPreStoreActivity(store)
                    else -> {
                        // Written to the application-wide static before the store screen is
                        // started, so the value is already in place when that screen opens.
                        PassOrderApplication.ORDER_COMPLETE_REFERRAL = "map_order"
                        Utils.openStoreActivity(itemView.context, store.identifier)
                    }
                }
        }
    }

    fun onBind(
        store: StoreSummary,
        currentPosition: PassorderLatLng?,
        isFirstItem: Boolean,
        isLastItem: Boolean
    ) {
        // Saved first so the click handler from init acts on this store, not on one a reused
        // holder showed before.
        this.store = store

        // Margins depend on the position in the list, so they are set again on every bind.
        setMargin(isFirstItem, isLastItem)

        binding.run {
            txtStoreName.text = store.name
            storeImage.setStoreImage(store.image)
            storeImage.isBoolMarkVisible(false)

            // A closed store shows a fixed label in place of its pickup time; for pre-stores this
            // line is hidden and the explanation text takes its place.
            txtStoreMinPickupTime.text = if (store.is_open) store.minimum_pickup_time_string else "준비 중"
            txtStoreMinPickupTime.isVisible = !store.isPreStore
            txtExplainPreStore.isVisible = store.isPreStore
            if (store.isPreStore) {
                setExplainPreStoreText(store.storeReceiptReviewRewardState)
            }

            // Worked out from the two children, so it must run after their visibility is set.
            layoutSubTitle.isVisible = txtStoreMinPickupTime.isVisible || txtExplainPreStore.isVisible
            storeImage.setVisibleByStoreState(
                store.isPreStore,
                store.is_open,
                false,
                false
            )
            storeImage.setRewardAndDiscountState(
                target = StoreImageViewTarget.CARD,
                isMileageMode = false,
                isPreStore = store.isPreStore,
                isOpen = store.is_open,
                useCollect = store.collecting_status,
                usePresentCollect = store.is_presents_available_store,
                isStoreHostedEvent = store.isStoreHostedEvent || store.is_discount,
            )

            // Shows either the menus found by search or the status badges, never both.
            setBadgeVisibilityAndFoundMenus(store)
            containerStoreInfo.isVisible = !store.isPreStore

            txtLikeCount.text = getSummarizedLikedCountText(store)
            txtStoryCount.text = getSummarizedStoryCountText(store)
            txtOrderCount.description = getSummarizedOrderCountText(store)

            // The distance is computed even without a position; in that case the distance text
            // below is hidden, not cleared.
            val distance =
                currentPosition.between(PassorderLatLng(store.latitude, store.longitude))

            txtDistance.isVisible = currentPosition != null
            txtDistance.text = getDistanceMeterString(distance)

            // Walk time in minutes from the distance; it shows only when a position exists and
            // UiUtil.isVisibleWalkTime accepts it, and the separator dot follows the same flag.
            val time: Int = UiUtil.getWalkTime(distance)
            val isVisibleWalkTime =
                currentPosition != null && UiUtil.isVisibleWalkTime(time)
            txtWalkDistance.isVisible = isVisibleWalkTime
            dot3.isVisible = isVisibleWalkTime
            txtWalkDistance.description = "${time}분"

            // Runs after both children are set, for the same reason as layoutSubTitle.
            layoutDistanceAndTime.isVisible = txtDistance.isVisible || txtWalkDistance.isVisible
        }

    }

    /**
     * The first card gets 24dp on the left and the last 24dp on the right; other sides get 5dp. A
     * list with one card therefore gets 24dp on each side.
     */
    private fun setMargin(isFirstItem: Boolean, isLastItem: Boolean) {
        binding.root.run {
            val lp = layoutParams as? RecyclerView.LayoutParams
            lp?.let {
                it.leftMargin = if (isFirstItem) 24f.dp else 5f.dp
                it.rightMargin = if (isLastItem) 24f.dp else 5f.dp
                // Setting layoutParams again makes the view lay out with the new margins; params
                // of any other type are left as they are.
                layoutParams = it
            }
        }
    }

    /**
     * Passes the store id under company_id and, when the context is an Activity, swaps the default
     * transition for a slide in from the left.
     */
    private fun moveToPreStoreActivity(store: StoreSummary) {
        itemView.context?.run {
            val intent = Intent(this, PreStoreActivity::class.java)
            intent.putExtra("company_id", store.identifier)

            startActivity(intent)
            (this as? Activity)?.overridePendingTransition(
                R.anim.slide_in_left,
                R.anim.anim_nothing
            )
        }
    }

    /**
     * The icon is set only for PARTICIPATED_REWARD, and IRON gets grey text while every other
     * state gets orange. A null state returns before the view is touched.
     */
    private fun setExplainPreStoreText(rewardState: EnumStoreReceiptReviewRewardState?) {
        rewardState ?: return
        binding.txtExplainPreStore.run {
            val icId = when (rewardState) {
                PARTICIPATED_REWARD -> R.drawable.ic_check_filled_small_orange
                else -> null
            }
            setIconDrawable(icId)

            val color = if (rewardState == IRON) R.color.grey600 else R.color.orange500
            setTextColor(color)

            // This when is an expression with no else, so its branches cover every enum constant;
            // a new constant will not compile until it is handled here.
            val text = when (rewardState) {
                GOLD, SILVER, BRONZE -> {
                    "영수증 리뷰 이벤트 매장"
                }

                PARTICIPATED_REWARD -> {
                    "영수증 리뷰 이벤트 참여 완료"
                }

                IRON -> {
                    "이벤트 혜택 준비 중"
                }
            }

            this.text = text
        }
    }

    /**
     * 검색으로 찾은 메뉴가 있으면 콤마로 구분해 노출하고, 없으면 매장 상태 뱃지를 노출
     **/
    private fun setBadgeVisibilityAndFoundMenus(storeSummary: StoreSummary?) {
        storeSummary ?: return

        binding.run {
            // isNullOrEmpty treats null and an empty list alike, so both fall through to the badge
            // branch.
            if (!storeSummary.searchFoundMenus.isNullOrEmpty()) {
                val menuText = storeSummary.searchFoundMenus.joinToString(separator = ", ")
                // The joined names pass through emTagsToSpannableString, with orange500 as the
                // highlight colour.
                val foundMenuText = menuText.emTagsToSpannableString(
                    this@StoreMapHolderKt.getColor(R.color.orange500)
                )

                txtFoundMenus.text = foundMenuText
                txtFoundMenus.isVisible = true
                containerBadges.isVisible = false
            } else {
                txtFoundMenus.isVisible = false
                containerBadges.isVisible = true
                // The badge content is rebuilt on every bind from this store's flags.
                containerBadges.setContent {
                    StoreStatusBadgeContainer(
                        showPhone = storeSummary.isPreStore,
                        isOpen = storeSummary.is_open,
                        isEating = storeSummary.feature?.let { (it and 1) > 0 }
                            ?: false,
                        isNew = storeSummary.is_new == true,
                        hasEvent = storeSummary.isStoreHostedEvent,
                        storeEvents = storeSummary.storeHostedEvents
                    )
                }
            }

            // Worked out from both children after the branch above has set them.
            layoutBadgesAndFoundMenus.isVisible =
                txtFoundMenus.isVisible || containerBadges.isVisible
        }
    }
}
