/*
 * Renders one store card on the map: name, distance from the base location, new badge, grade
 * image, reward texts, remaining-count or notice text, and the action button. onBind stores the
 * summary in _storeSummary before drawing. The click handlers are attached once in init and read
 * that field, so they always act on the item bound last. Reward amounts and the promotion flag are
 * read from ReceiptReviewRewardSingleton at bind time, so a card shows whatever values it held
 * then.
 */
package com.ralrarix.receiptevent.store.adapter

import android.content.res.ColorStateList
import android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
import android.location.Location
import android.view.View

import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.ralrarix.core.common.singleton.ReceiptReviewRewardSingleton
import com.ralrarix.core_ui.bindingadapter.setDrawableRes
import com.ralrarix.core_ui.util.ext.getColor
import com.ralrarix.core_ui.util.ext.getDrawable
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.domain.enumset.review.EnumStoreReceiptReviewRewardState
import com.ralrarix.domain.enumset.review.isActiveReward
import com.ralrarix.domain.model.event.receiptevent.store.ReceiptEventStoreSummary
import com.ralrarix.domain.util.DistanceCalculator
import com.ralrarix.domain.util.formatMoney
import com.ralrarix.feature.receiptevent.R
import com.ralrarix.feature.receiptevent.databinding.ItemReceiptEventStoreMapCardBinding
import com.ralrarix.receiptevent.ui.listener.ReceiptEventStoreCardClickListener

class ReceiptEventStoreMapCardViewHolder(
    private val binding: ItemReceiptEventStoreMapCardBinding,
    private val clickListener: ReceiptEventStoreCardClickListener?
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Stays null until the first onBind. Clicks before that do nothing.
     */
    private var _storeSummary: ReceiptEventStoreSummary? = null

    init {
        // Fires onClickCard only when both a listener and a bound summary exist.
        binding.viewTouch.setOnSingleClickListener {
            clickListener?.let {
                val storeSummary = _storeSummary ?: return@setOnSingleClickListener

                return@setOnSingleClickListener it.onClickCard(storeSummary)
            }
        }

        // An activated event leads to writing a review. Otherwise the tap subscribes to the
        // opening notice.
        binding.btnAction.setOnSingleClickListener {
            _storeSummary?.let { storeSummary ->
                if (storeSummary.isActivatedEvent) {
                    clickListener?.onClickReview(storeSummary)
                } else {
                    clickListener?.subscribeNotice(storeSummary)
                }
            }
        }
    }

    fun onBind(
        storeSummary: ReceiptEventStoreSummary,
        latitude: Double,
        longitude: Double
    ) {
        // Set before rendering so a click during or after this bind refers to this store.
        this._storeSummary = storeSummary

        with(binding) {
            txtStoreName.text = storeSummary.storeName
            // Distance in meters from Location.distanceTo, or 0 when either point is unknown.
            var distance =
                getDistance(storeSummary.latitude, storeSummary.longitude, latitude, longitude)
            txtDistance.text =
                DistanceCalculator.getMeterOrKilometerDistanceUnit(distance)
            imgNew.visibility = if (storeSummary.isNew) View.VISIBLE else View.GONE

            displayGradeImage(storeSummary.rewardState)
            displayEventRewardDescription(storeSummary)
            displayRemainDescription(storeSummary)
            displayActionButton(storeSummary)
        }
    }

    private fun getDistance(
        storeLatitude: Double,
        storeLongitude: Double,
        baseLatitude: Double,
        baseLongitude: Double
    ): Float {
        // A (0, 0) coordinate means the location is unknown
        if ((storeLatitude == 0.0 && storeLongitude == 0.0) || (baseLongitude == 0.0 && baseLatitude == 0.0)) {
            return 0f
        }

        // Location needs a provider name but distanceTo only uses the coordinates. The result is
        // the geodesic distance in meters.
        val storeLocation = Location("").apply {
            latitude = storeLatitude
            longitude = storeLongitude
        }

        val baseLocation = Location("").apply {
            latitude = baseLatitude
            longitude = baseLongitude
        }

        return storeLocation.distanceTo(baseLocation)
    }


    /**
     * GOLD, SILVER and BRONZE each get their own image and background. Every other state falls
     * through to the disabled image on grey300.
     */
    private fun displayGradeImage(rewardState: EnumStoreReceiptReviewRewardState) =
        with(binding) {
            when (rewardState) {
                EnumStoreReceiptReviewRewardState.GOLD -> {
                    imgGrade.setDrawableRes(R.drawable.img_receipt_event_reward_gold)
                    imgGrade.setBackgroundColor(
                        getColor(R.color.yellow50)
                    )
                }

                EnumStoreReceiptReviewRewardState.SILVER -> {
                    imgGrade.setDrawableRes(R.drawable.img_receipt_event_reward_silver)
                    imgGrade.setBackgroundColor(
                        getColor(R.color.grey300)
                    )
                }

                EnumStoreReceiptReviewRewardState.BRONZE -> {
                    imgGrade.setDrawableRes(R.drawable.img_receipt_event_reward_bronze)
                    imgGrade.setBackgroundColor(
                        getColor(R.color.orange200)
                    )
                }

                else -> {
                    imgGrade.setDrawableRes(R.drawable.img_pre_store_receipt_event_disable)
                    imgGrade.setBackgroundColor(
                        getColor(R.color.grey300)
                    )
                }
            }
        }

    private fun displayEventRewardDescription(
        storeSummary: ReceiptEventStoreSummary
    ) =
        with(binding) {
            // For the three active grades, shows the grade's base amount through formatMoney with
            // the won suffix. All other states get an empty text.
            txtNormalReward.text = when (storeSummary.rewardState) {
                EnumStoreReceiptReviewRewardState.GOLD -> {
                    "${ReceiptReviewRewardSingleton.goldNormalReward
                        .formatMoney()}원"
                }

                EnumStoreReceiptReviewRewardState.SILVER -> {
                    "${ReceiptReviewRewardSingleton.silverNormalReward
                        .formatMoney()}원"
                }

                EnumStoreReceiptReviewRewardState.BRONZE -> {
                    "${ReceiptReviewRewardSingleton.bronzeNormalReward
                        .formatMoney()}원"
                }

                else -> {
                    ""
                }
            }

            // Always strikes the base amount through. OR-ing the flag keeps repeated binds
            // idempotent.
            txtNormalReward.paintFlags = (txtNormalReward.paintFlags or STRIKE_THRU_TEXT_FLAG)

            var isShowNormalReward = true
            // Example: with the promotion off, a GOLD card hides the base amount. With the
            // promotion on, it shows only for states where isActiveReward() holds.
            if (!ReceiptReviewRewardSingleton.isActivePromotion || !storeSummary.rewardState.isActiveReward()) {
                isShowNormalReward = false
            }

            txtNormalReward.visibility = if (isShowNormalReward) View.VISIBLE else View.GONE

            // Every state except IRON uses orange500 for the reward text and icon tint.
            val rewardColor = if (storeSummary.rewardState != EnumStoreReceiptReviewRewardState.IRON) {
                getColor(R.color.orange500)
            } else {
                getColor(R.color.grey600)
            }

            // Activated events show the coupon icon. Inactive ones show a check for
            // PARTICIPATED_REWARD and the person icon otherwise.
            val rewardIcon = if (storeSummary.isActivatedEvent) {
                R.drawable.ic_coupon_filled_small
            } else {
                if (storeSummary.rewardState == EnumStoreReceiptReviewRewardState.PARTICIPATED_REWARD) {
                    R.drawable.ic_check_filled_small_orange
                } else R.drawable.ic_one_people_filled_small
            }

            // This when is used as a value with no else, so it must list every state. Adding an
            // enum constant breaks compilation here until a branch is added.
            txtReward.text = when (storeSummary.rewardState) {
                EnumStoreReceiptReviewRewardState.IRON -> {
                    "이벤트 선착순 마감"
                }

                EnumStoreReceiptReviewRewardState.GOLD -> {
                    "${ReceiptReviewRewardSingleton.getGoldReward().formatMoney()}원 이벤트"
                }

                EnumStoreReceiptReviewRewardState.SILVER -> {
                    "${ReceiptReviewRewardSingleton.getSilverReward().formatMoney()}원 이벤트"
                }

                EnumStoreReceiptReviewRewardState.BRONZE -> {
                    "${ReceiptReviewRewardSingleton.getBronzeReward().formatMoney()}원 이벤트"
                }

                EnumStoreReceiptReviewRewardState.PARTICIPATED_REWARD -> {
                    "이벤트 참여 완료"
                }
            }

            txtReward.setTextColor(rewardColor)
            // Bold unless the event is activated and no promotion is running.
            txtReward.setTextAppearance(
                if (ReceiptReviewRewardSingleton.isActivePromotion || !storeSummary.isActivatedEvent) {
                    R.style.Nanum_bold_12dp
                } else {
                    R.style.Nanum_regular_12dp
                }
            )
            with(imgReward) {
                setDrawableRes(rewardIcon)
                // The icon is tinted with the same color as the reward text.
                ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(rewardColor))
            }
        }

    private fun displayRemainDescription(
        storeSummary: ReceiptEventStoreSummary
    ) =
        with(binding) {
            // Activated events show the remaining participation count. Otherwise the text
            // reflects, in priority order, an existing subscription, then past participation, then
            // the default opening-notice prompt.
            txtRemainDescription.text = if (storeSummary.isActivatedEvent) {
                "선착순 ${storeSummary.remainParticipationCount}명"
            } else {
                if (storeSummary.isSubscribedNoti) {
                    "알림 신청 완료"
                } else {
                    if (storeSummary.rewardState == EnumStoreReceiptReviewRewardState.PARTICIPATED_REWARD) {
                        "재참여 알림 받기"
                    } else "선착순 오픈 알림 받기"
                }
            }
            txtRemainDescription.setTextAppearance(
                if (storeSummary.isActivatedEvent) {
                    R.style.Nanum_regular_12dp
                } else {
                    R.style.Nanum_bold_12dp
                }
            )
            // Navy for activated or not-yet-subscribed cards. An inactive card that is already
            // subscribed turns both text and icon orange500.
            val (remainTextColor, remainDescriptionsColor) =
                if (storeSummary.isActivatedEvent || !storeSummary.isSubscribedNoti) {
                    Pair(R.color.navy600, R.color.navy400)
                } else {
                    Pair(R.color.orange500, R.color.orange500)
                }
            txtRemainDescription.setTextColor(getColor(remainTextColor))
            // Only the start drawable is set, so the tint loop below affects just that icon.
            txtRemainDescription.setCompoundDrawablesWithIntrinsicBounds(
                getDrawable(
                    if (storeSummary.isActivatedEvent) {
                        R.drawable.ic_one_people_filled_small
                    } else {
                        R.drawable.ic_notifications_filled_small
                    }
                ), null, null, null
            )
            txtRemainDescription.compoundDrawables.forEach {
                it?.setTint(getColor(remainDescriptionsColor))
            }
            var remainCount = storeSummary.remainParticipationCount
        }

    private fun displayActionButton(
        storeSummary: ReceiptEventStoreSummary
    ) {
        binding.btnAction.apply {
            // Example: an inactive, unsubscribed store shows the notice label and stays enabled.
            this.setBtnText(if (storeSummary.isActivatedEvent) "리뷰작성" else "알림받기")
            // The button is disabled only when the event is inactive and the notice is already
            // subscribed. This stops subscribeNotice from being sent twice through this button.
            isEnabled = storeSummary.isActivatedEvent || !storeSummary.isSubscribedNoti
        }
    }
}
