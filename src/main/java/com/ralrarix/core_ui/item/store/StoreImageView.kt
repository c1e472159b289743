/*
 * Draws a store's thumbnail with state overlays and badges, built on BaseCustomView with an
 * ItemStoreImageBinding. Corner radius and border come from XML attributes in
 * setAttributeSetToView, while callers set the image, click handlers and state when binding data.
 * setVisibleByStoreState switches the dim, pre-store image, preparing layout and request button
 * from the pre-store and open flags. setRewardAndDiscountState picks one StoreImageViewBadgeType
 * and shows the matching badge for the layout target. Both state methods write every view they
 * manage on each call, so they can be called again with new data.
 */
package com.ralrarix.core_ui.item.store

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.bumptech.glide.request.RequestOptions
import com.ralrarix.core_ui.R
import com.ralrarix.core_ui.base.BaseCustomView
import com.ralrarix.core_ui.bindingadapter.setImagePathWithBaseUrl
import com.ralrarix.core_ui.databinding.ItemStoreImageBinding
import com.ralrarix.designsystem.util.dp

class StoreImageView(context: Context, attributeSet: AttributeSet):
    BaseCustomView<ItemStoreImageBinding>(context, attributeSet, R.styleable.StoreImageView) {

    override fun inflate(context: Context): ItemStoreImageBinding =
        ItemStoreImageBinding.inflate(LayoutInflater.from(context), this, true)

    override fun setAttributeSetToView(typedArray: TypedArray) {
        // getDimension returns pixels; without the attribute the radius falls back to 12dp
        // converted to pixels by dp().
        val cornerRadius = typedArray.getDimension(R.styleable.StoreImageView_cornerRadius, 12.dp(context).toFloat())
        val isBorder = typedArray.getBoolean(R.styleable.StoreImageView_isBorder, false)
        binding.root.apply {
            radius = cornerRadius
            // A border is a fixed 1dp stroke, and a width of zero draws no stroke at all.
            strokeWidth = if(isBorder) 1.dp(context) else 0
        }
    }

    /**
     * Passes the path to setImagePathWithBaseUrl with default RequestOptions and the placeholder
     * turned on.
     */
    fun setStoreImage(storeImage: String) {
        binding.imgStore.apply {
            setImagePathWithBaseUrl(
                imagePath = storeImage,
                requestOptions = RequestOptions(),
                usePlaceHolder = true
            )
        }
    }

    /**
     * The callback receives the button itself, so the caller can change its text or state; each
     * call replaces the earlier listener.
     */
    fun setOnClickReqStoreOpen(onClick: (TextView) -> Unit) {
        binding.btnReqStoreOpen.setOnClickListener { onClick(binding.btnReqStoreOpen) }
    }

    /**
     * isInvisible keeps the bookmark's space in the layout while hidden, so nearby views do not
     * shift.
     */
    fun isBoolMarkVisible(visible: Boolean) {
        binding.imgBookMark.isInvisible = !visible
    }

    fun setOnClickBookMark(onClick: () -> Unit) {
        binding.imgBookMark.setOnClickListener { onClick() }
    }

    /**
     * Example: a store that is not pre-store and not open, with isAbleReqStoreOpen true, shows the
     * dim, the preparing layout and the request button. A pre-store shows only the dim and the
     * pre-store image. An open regular store hides all four views.
     */
    fun setVisibleByStoreState(isPreStore: Boolean, isOpen: Boolean, isAlreadyReqStoreOpen: Boolean, isAbleReqStoreOpen: Boolean) {
        binding.apply {
            dim.isInvisible = !isPreStore && isOpen
            imgPreStore.isInvisible = !isPreStore
            layoutStoreIsPrepare.isInvisible = !(!isPreStore && !isOpen)
            btnReqStoreOpen.apply {
                isInvisible = !(!isPreStore && !isOpen && isAbleReqStoreOpen)
                // Enabled state is set apart from visibility, so an already requested store keeps
                // a disabled button even while it is hidden.
                isEnabled = !isAlreadyReqStoreOpen
            }
        }
    }

    fun setRewardAndDiscountState(
        target: StoreImageViewTarget,
        isMileageMode: Boolean,
        isPreStore: Boolean,
        isOpen: Boolean,
        useCollect: Boolean,
        usePresentCollect: Boolean,
        isStoreHostedEvent: Boolean
    ) {
        // Every badge is hidden first, so a pre-store, a closed store or a NONE result shows no
        // badge left over from an earlier call.
        initBadge()
        if(!isPreStore && isOpen) {
            // Example: useCollect and isStoreHostedEvent both true give EVENT_COLLECT, or
            // COLLECT_EVENT when isMileageMode is true. isMileageMode affects the result only in
            // that branch.
            val badgeType = when {
                useCollect -> {
                    when {
                        isStoreHostedEvent -> if(isMileageMode) StoreImageViewBadgeType.COLLECT_EVENT else StoreImageViewBadgeType.EVENT_COLLECT
                        else -> StoreImageViewBadgeType.COLLECT
                    }
                }
                else -> if(isStoreHostedEvent) StoreImageViewBadgeType.EVENT else StoreImageViewBadgeType.NONE
            }
            with(binding) {
                // Only HORIZONTAL has a view for COLLECT_EVENT, so VERTICAL and CARD leave every
                // badge hidden for that type.
                when(target) {
                    StoreImageViewTarget.VERTICAL -> setVerticalBadge(badgeType)
                    StoreImageViewTarget.HORIZONTAL -> setHorizontalBadge(badgeType)
                    StoreImageViewTarget.CARD -> setCartBadge(badgeType)
                }
            }
        }
    }

    private fun initBadge() {
        binding.apply {
            badgeStoreHostedEvent.isVisible = false
            badgeCollect.isVisible = false
            badgeVerticalEventCollect.isVisible = false
            badgeHorizontalCollectEvent.isVisible = false
            badgeHorizontalEventCollect.isVisible = false
            badgeCardEventCollect.isVisible = false
        }
    }

    /**
     * Each of these setters writes the visibility of every badge it owns, so at most one of them
     * ends up visible.
     */
    private fun ItemStoreImageBinding.setVerticalBadge(badgeType: StoreImageViewBadgeType) {
        badgeStoreHostedEvent.isVisible = badgeType == StoreImageViewBadgeType.EVENT
        badgeCollect.isVisible = badgeType == StoreImageViewBadgeType.COLLECT
        badgeVerticalEventCollect.isVisible = badgeType == StoreImageViewBadgeType.EVENT_COLLECT
    }

    private fun ItemStoreImageBinding.setHorizontalBadge(badgeType: StoreImageViewBadgeType) {
        badgeStoreHostedEvent.isVisible = badgeType == StoreImageViewBadgeType.EVENT
        badgeCollect.isVisible = badgeType == StoreImageViewBadgeType.COLLECT
        badgeHorizontalCollectEvent.isVisible = badgeType == StoreImageViewBadgeType.COLLECT_EVENT
        badgeHorizontalEventCollect.isVisible = badgeType == StoreImageViewBadgeType.EVENT_COLLECT
    }

    private fun ItemStoreImageBinding.setCartBadge(badgeType: StoreImageViewBadgeType) {
        badgeStoreHostedEvent.isVisible = badgeType == StoreImageViewBadgeType.EVENT
        badgeCollect.isVisible = badgeType == StoreImageViewBadgeType.COLLECT
        badgeCardEventCollect.isVisible = badgeType == StoreImageViewBadgeType.EVENT_COLLECT
    }
}
