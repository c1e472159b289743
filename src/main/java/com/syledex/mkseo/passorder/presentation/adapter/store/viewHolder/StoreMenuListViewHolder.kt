/*
 * Binds one menu row in a store's menu list: discount badges, the price with a struck-out
 * original, stock counts, sold-out and restock controls, and 100-won event states. The holder is
 * reused, so each bind first resets shared state and then sets every view again. The order of
 * branches in bind leaves the row in exactly one end state: an early-closed brand event, then a
 * joined store or brand event, then sold out, then the normal clickable row. The expand button
 * reads eventId, which bind updates first. Other code can call startHighlightAnimation to flash
 * the row.
 */
package com.syledex.mkseo.passorder.presentation.adapter.store.viewHolder

import com.ralrarix.feature.onehundredevent.store100.pricediscount.ui.badge.MenuStore100PriceDiscountBadge
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.graphics.Paint
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ralrarix.core.common.util.formatMoney
import com.ralrarix.core_ui.bindingadapter.setImagePathWithBaseUrl
import com.ralrarix.core_ui.model.event.CategoryExpandableStateType
import com.ralrarix.core_ui.model.menu.MenuListType
import com.ralrarix.core_ui.model.menu.MenuUiModel
import com.ralrarix.core_ui.model.menu.toFood
import com.ralrarix.core_ui.util.ext.getColor
import com.ralrarix.core_ui.util.ext.getString
import com.ralrarix.domain.enumset.common.MarketingEventKind
import com.ralrarix.domain.model.event.Store100Event
import com.ralrarix.domain.serialized.food.EventAccumulatePolicy
import com.ralrarix.domain.serialized.store.ResponseStore
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ItemMenuBinding
import com.syledex.mkseo.passorder.domain.util.getDp
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.presentation.adapter.store.StoreMenuListAdapter

/**
 * Puts the given name into a fixed Korean title; both event-limit states use it.
 */
internal fun getEventSoldOutTitle(sharedEventName: String): String {
    return "과연 $sharedEventName 이걸 알까?"
}

/**
 * The constructor values stay fixed for the holder's lifetime. isTakeOut gates the takeout badge,
 * and store supplies the mileage, restock, partner and pre-store flags. shareEventRandomName fills
 * the event title.
 */
class StoreMenuListViewHolder(
    private val binding: ItemMenuBinding,
    private val isTakeOut: Boolean,
    private val store: ResponseStore?,
    private val shareEventRandomName: String,
    private val listener: StoreMenuListAdapter.OnClickListener?,
    private val onEventListener: StoreMenuListAdapter.OnEventClickListener?
) : StoreMenuBaseViewHolder<MenuUiModel>(binding) {
    /**
     * Id of the menu's store-hosted discount event, replaced on each bind; while it is null, the
     * expand button does nothing.
     */
    private var eventId: String? = null
    /**
     * Read once, before any bind changes the button text, so a reused row can return to its
     * default label.
     */
    private val defaultRestockText: CharSequence = binding.btnPushRestocked.text

    init {
        // The badge content is set once here; bind only shows or hides it.
        initStore100PriceDiscountBadge()
        binding.btnExpand.setOnClickListener {
            eventId?.let {
                onEventListener?.expandEventCategory(it)
            }
        }
    }

    /**
     * ArgbEvaluator blends each colour channel between keyframes, so over 600 ms the background
     * goes white, then orange300 at the midpoint, then ends white again.
     */
    fun startHighlightAnimation() {
        ValueAnimator.ofObject(
            ArgbEvaluator(),
            getColor(R.color.white),
            getColor(R.color.orange300),
            getColor(R.color.white)
        ).apply {
            duration = 600 // 애니메이션 지속 시간 (ms)

            addUpdateListener { animator ->
                binding.layoutFoodContainer.setBackgroundColor(animator.animatedValue as Int)
            }

            start()
        }
    }

    override fun bind(
        menu: MenuUiModel,
        isPriceDiscountBadgeShown: Boolean?
    ) {
        // Set before anything else so the expand listener, which is attached once in init, uses
        // the current menu's event.
        eventId = menu.discountAndEvent.storeHostedDiscountEvent?.identifier
        // Clears what the previous item may have left: the sold-out panel is hidden, normal
        // content is shown, listeners are removed and the row is made not clickable.
        initViewHolder()
        initLeftCountView()

        binding.txtMenuTitle.text = menu.name
        binding.lineMenuDivider.visibility = if (!menu.isLastMenuInCategory) View.VISIBLE else View.GONE
        binding.txtMenuDescription.visibility = if (menu.description.isNullOrBlank()) View.GONE else View.VISIBLE
        binding.txtMenuDescription.text = menu.description
        binding.txtMenuSaledCountTitle.visibility = if (menu.isSalesHistory) View.VISIBLE else View.GONE
        binding.txtMenuSaledCount.visibility = if (menu.isSalesHistory) View.VISIBLE else View.GONE
        binding.dividerOrderAndLeftCount.visibility = if (menu.isSalesHistory) View.VISIBLE else View.GONE
        binding.txtMenuSaledCount.text = formatMoney(menu.salesCount)

        // The badge needs both the caller's flag and the menu's own flag; a null flag, as sent by
        // the one-argument bind, counts as false.
        val shouldShowStore100Badge = isPriceDiscountBadgeShown == true && menu.isStore100PriceDiscount
        binding.composeViewStore100PriceDiscountBadge.isVisible = shouldShowStore100Badge
        binding.layoutDiscountBadgeContainer.visibility =
            if (menu.isDiscount || shouldShowStore100Badge || menu.isStoreHostedEvent) View.VISIBLE else View.GONE
        binding.txtDiscountPassorderBadge.isVisible = menu.isPassOrderDiscount
        binding.txtDiscountTakeoutBadge.isVisible = isTakeOut && menu.isTakeOutDiscount
        binding.badgeStoreHostedDiscountEvent.isVisible =
            menu.type == MenuListType.STORE_HOSTED_DISCOUNT_EVENT_MENU || menu.isStoreHostedEvent
        // The blur covers rows in the store-hosted event section that are not event items
        // themselves.
        binding.viewBlur.isVisible =
            menu.listType == MenuListType.STORE_HOSTED_DISCOUNT_EVENT_MENU && !menu.isStoreHostedEvent
        // The expand control appears only under the last menu of a category that can still expand.
        binding.containerBtnExpand.isVisible =
            menu.isLastMenuInCategory && menu.expandableStateType == CategoryExpandableStateType.EXPANDABLE

        val menuTotalPrice = menu.totalPrice
        binding.txtMenuPrice.text = "${formatMoney(menuTotalPrice)}원"
        setMenuImage(menu.menuImage)
        // A row tied to a store-hosted event shows the mileage icon only under the ACCUMULATE
        // policy. Any other row needs both the store's mileage data and the menu's collecting
        // flag.
        binding.imgBadgeMileage.visibility =
            if (menu.discountAndEvent.storeHostedDiscountEvent != null &&
                (menu.isStoreHostedEvent || menu.listType == MenuListType.STORE_HOSTED_DISCOUNT_EVENT_MENU)
            ) {
                if (menu.discountAndEvent.storeHostedEventAccumulatePolicy == EventAccumulatePolicy.ACCUMULATE) View.VISIBLE else View.GONE
            } else {
                if (store?.mileageData != null && menu.collectingStatusFlag) View.VISIBLE else View.GONE
            }

        // The strike-through flag is OR-ed into the existing flags, so repeated binds keep it
        // without losing other paint flags.
        binding.txtMenuOriginalPrice.apply { paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG }

        // A store-100 event shows the event's original price and the event stock view. A brand-100
        // event shows the brand menu's original price if there is one and hides stock. Otherwise
        // the original price shows only when it differs from the total: price 5000 with total 4500
        // shows it, equal prices hide it.
        if (menu.discountAndEvent.store100Event != null) {
            setOriginalPriceUI("${formatMoney(menu.discountAndEvent.store100Event?.eventMenuOriginalPrice)}원", true)
            setLeftCountViewWithEvent(menu, MarketingEventKind.STORE_100DEAL)
        } else if (menu.discountAndEvent.brand100Event != null) {
            menu.discountAndEvent.brand100EventMenu?.run {
                setOriginalPriceUI("${formatMoney(this.originalPrice)}원", true)
            } ?: run {
                binding.txtMenuOriginalPrice.visibility = View.GONE
            }
            binding.layoutLeftCount.visibility = View.GONE
        } else {
            setLeftCountView(menu)
            setOriginalPriceUI("${formatMoney(menu.price)}원", menu.price != menuTotalPrice)
        }

        // Priority goes by branch order: an early-closed brand event comes before joined events,
        // and joined events come before sold out. Only the last branch lets the row open the menu.
        if (menu.discountAndEvent.isBrandEventFinished) {
            binding.layoutMenuSoldOutPush.visibility = View.VISIBLE
            binding.txtMenuSoldOutPush1.text = "이벤트가 조기 종료되었어요."
            binding.btnPushRestocked.apply {
                visibility = View.VISIBLE
                isEnabled = true
                text = "지금 받을 수 있는 100원 혜택 보기"
                setOnSingleClickListener {
                    listener?.clickEventEarlyCloseBtn()
                }
            }
        } else {
            if (menu.discountAndEvent.isParticipatedStore100Event) {
                menu.discountAndEvent.store100Event?.run { setStoreEventOrderLimitComment(this) }
            } else if (menu.discountAndEvent.isParticipatedBrand100Event) {
                menu.discountAndEvent.brand100EventMenu?.run { setBrandEventOrderLimitComment() }
            } else if (menu.isSale == false || menu.quantity == 0) {
                binding.layoutMenuSoldOutPush.visibility = View.VISIBLE
                binding.txtMenuSoldOutPush1.text = getString(R.string.sold_out_1)
                binding.btnPushRestocked.apply {
                    // Hidden only when the store exists and sets allowRestockNotification to
                    // false. It is enabled only while no restock request has been made.
                    visibility = if (store?.allowRestockNotification != false) View.VISIBLE else View.GONE
                    isEnabled = !menu.isRestockMenu
                }
                if (menu.isRestockMenu) {
                    binding.btnPushRestocked.text = "구매 가능 시 알려드릴게요!"
                } else {
                    binding.btnPushRestocked.text = defaultRestockText
                    binding.btnPushRestocked.setOnSingleClickListener {
                        // A null category id is sent as an empty string.
                        listener?.pushRestock(menu.categoryId ?: "", menu.toFood(), binding.btnPushRestocked)
                    }
                }
            } else {
                binding.root.setOnSingleClickListener {
                    listener?.setOnClickListener(menu, menuTotalPrice)
                }
                // Assigned after the listener so this value decides whether the row is clickable.
                // Pre-store rows, and non-event rows in the event section, stay not clickable; &&
                // binds tighter than ||.
                binding.root.isClickable =
                    !(store?.isPreStore() == true || menu.listType == MenuListType.STORE_HOSTED_DISCOUNT_EVENT_MENU && !menu.isStoreHostedEvent)
            }
        }
    }

    private fun initStore100PriceDiscountBadge() {
        binding.composeViewStore100PriceDiscountBadge.setContent {
            MenuStore100PriceDiscountBadge(isEnabled = true)
        }
    }

    private fun initViewHolder() {
        binding.layoutMenuSoldOutPush.visibility = View.GONE
        changeEventVisibility(true)
        // The listeners are cleared before isClickable is set to false, because
        // View.setOnClickListener makes the view clickable again.
        binding.btnPushRestocked.setOnClickListener(null)
        binding.btnPushRestocked.isEnabled = false
        binding.root.setOnClickListener(null)
        binding.root.isClickable = false
    }

    private fun setOriginalPriceUI(originalPrice: String, isShow: Boolean) {
        binding.txtMenuOriginalPrice.visibility = if (isShow) View.VISIBLE else View.GONE
        binding.txtMenuOriginalPrice.text = originalPrice
    }

    private fun initLeftCountView() {
        binding.cardViewLeftCountWarning.visibility = View.GONE
    }

    /**
     * The count shows for quantities 1 to 99 and the warning for 1 to 9: quantity 5 shows both, 50
     * shows only the count, and 0 or 100 shows neither.
     */
    private fun setLeftCountView(menu: MenuUiModel) {
        binding.layoutLeftCount.visibility = if (menu.quantity in 1..99) View.VISIBLE else View.GONE
        binding.txtMenuLeftCount.text = "${menu.quantity}"
        if (menu.quantity in 1..9) {
            binding.txtLeftCountWarning.text = "곧 품절돼요"
            binding.cardViewLeftCountWarning.visibility = View.VISIBLE
        } else {
            binding.cardViewLeftCountWarning.visibility = View.GONE
        }
    }

    /**
     * The count shows for any positive quantity when the kind is STORE_100DEAL. The warning card
     * always shows, and partner stores get the more urgent text.
     */
    private fun setLeftCountViewWithEvent(menu: MenuUiModel, eventKind: MarketingEventKind) {
        binding.layoutLeftCount.visibility =
            if (menu.quantity > 0 && eventKind == MarketingEventKind.STORE_100DEAL) View.VISIBLE
            else View.GONE
        binding.txtMenuLeftCount.text = "${menu.quantity}"
        binding.cardViewLeftCountWarning.visibility = View.VISIBLE

        binding.txtLeftCountWarning.text = if (store?.isPartnerStore == true) {
            "소진임박! 혜택이 곧 사라져요"
        } else {
            "서둘러주세요"
        }
    }

    /**
     * Switches the row to the event panel and makes the whole row open the store-100 event. The
     * subtitle is set for an event already joined or one that cannot be joined; if neither holds,
     * it is left unchanged.
     */
    private fun setStoreEventOrderLimitComment(storeEvent: Store100Event) {
        changeEventVisibility(false)
        binding.txtEventSoldOutTitle.text = getEventSoldOutTitle(shareEventRandomName)
        binding.root.isClickable = true
        binding.root.setOnSingleClickListener {
            listener?.onClickCoffeeGiftEvent(MarketingEventKind.STORE_100DEAL)
        }
        when {
            storeEvent.isParticipated -> {
                binding.txtEventSoldOutSubTitle.text = getString(R.string.event_participate_1)
            }

            !storeEvent.isAbleToParticipate -> {
                binding.txtEventSoldOutSubTitle.text = getString(R.string.event_participate_2)
            }
        }
    }

    /**
     * Does the same switch for a brand-100 event, always with the joined subtitle.
     */
    private fun setBrandEventOrderLimitComment() {
        changeEventVisibility(false)
        binding.layoutContentExceptImageBottom.visibility = View.GONE
        binding.txtEventSoldOutTitle.text = getEventSoldOutTitle(shareEventRandomName)
        binding.root.isClickable = true
        binding.root.setOnSingleClickListener(onSingleClick = {
            listener?.onClickCoffeeGiftEvent(MarketingEventKind.BRAND_100DEAL)
        })
        binding.txtEventSoldOutSubTitle.text = getString(R.string.event_participate_1)
    }

    /**
     * Clearing through Glide first cancels any load left from the previous item. Paths containing
     * EMPTY_IMG_PATH show a white box with a transparent stroke. Other paths load with a 15 s
     * timeout, an 80dp size override and a grey fallback, and errors are logged with the store and
     * menu names. The menu name comes from the title that bind set earlier.
     */
    private fun setMenuImage(imgPath: String) {
        Glide.with(binding.imgMenu.context).clear(binding.imgMenu)
        if (imgPath.contains(EMPTY_IMG_PATH)) {
            binding.imgMenu.setImageDrawable(null)
            binding.imgMenu.setBackgroundColor(
                ContextCompat.getColor(binding.root.context, R.color.white)
            )
            binding.cardImgMenu.setStrokeColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.transparent
                )
            )
        } else {
            binding.imgMenu.setImagePathWithBaseUrl(
                imagePath = imgPath,
                requestOptions = RequestOptions()
                    .timeout(15000)
                    .fallback(R.color.grey350)
                    .override(getDp(80)),
                usePlaceHolder = true,
                enableErrorLogging = true,
                extraErrorInfo = mapOf(
                    "store_name" to (store?.name ?: "unknown_store"),
                    "store_id" to (store?.identifier ?: "unknown_store_id"),
                    "menu_name" to (binding.txtMenuTitle.text?.toString() ?: "unknown_menu"),
                    "component" to "StoreMenuListViewHolder"
                )
            )
            binding.cardImgMenu.setStrokeColor(
                ContextCompat.getColor(binding.root.context, R.color.grey400)
            )
        }
    }

    /**
     * true shows the normal content and hides the event panel; false does the reverse.
     */
    private fun changeEventVisibility(canParticipateEvent: Boolean) {
        binding.layoutEventMenu.visibility = if (canParticipateEvent) View.GONE else View.VISIBLE
        binding.layoutContentExceptImageTop.visibility = if (canParticipateEvent) View.VISIBLE else View.GONE
        binding.layoutContentExceptImageBottom.visibility = if (canParticipateEvent) View.VISIBLE else View.GONE
    }

    companion object {
        /**
         * Matched with contains, so any path that includes this text counts as having no image.
         */
        const val EMPTY_IMG_PATH = "empty_menu.image"
    }
}
