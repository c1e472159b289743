/*
 * Drives a store detail list whose first row is a store header and whose other rows switch between
 * a single store-information row and a list of receipt review stories. contentsType picks the
 * mode. getItemCount and getItemViewType derive the row layout from it and from
 * receiptReviewItemList, and onCreateViewHolder turns the returned enum ordinal back into a
 * holder. The bind methods read storeInfo, or for a story row the item at position minus one. The
 * refresh, add, change and reset methods swap the story list and send matching range
 * notifications, while partial rebinds use payloads: a Boolean for story rows and string keys for
 * the header.
 */
package com.syledex.mkseo.passorder.presentation.adapter.store

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.activity.store.fragment.info.common.StoreInfoMapHelper
import com.syledex.mkseo.passorder.common.util.StartSnapHelper
import com.syledex.mkseo.passorder.databinding.ItemEmptyFooterBinding
import com.syledex.mkseo.passorder.databinding.ItemPreStoreInfoBinding
import com.syledex.mkseo.passorder.databinding.ItemPreStoreMainBinding
import com.syledex.mkseo.passorder.databinding.ItemStoryBinding
import com.syledex.mkseo.passorder.databinding.ItemStoryEmptyBinding
import com.syledex.mkseo.passorder.domain.util.getDp
import com.syledex.mkseo.passorder.domain.util.margin
import com.syledex.mkseo.passorder.presentation.PassOrderApplication
import com.syledex.mkseo.passorder.presentation.adapter.review.ReceiptReviewGuideItemAdapter
import com.syledex.mkseo.passorder.presentation.adapter.story.ReceiptReviewStoryViewHolder
import com.syledex.mkseo.passorder.presentation.adapter.story.StoryEmptyViewHolder
import com.ralrarix.core.common.singleton.ReceiptReviewRewardSingleton
import com.ralrarix.core_ui.bindingadapter.setImagePathWithBaseUrl
import com.ralrarix.core_ui.decorator.BaseLinearRcvItemDeco
import com.ralrarix.core_ui.util.sendGAEvent
import com.ralrarix.core_ui.util.ext.getColor
import com.ralrarix.core_ui.util.ext.getDrawable
import com.ralrarix.core_ui.util.ext.setMultipleHighlightedText
import com.ralrarix.core_ui.util.ext.setMultipleStyledText
import com.ralrarix.designsystem.util.dp
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.domain.enumset.review.EnumStoreReceiptReviewRewardState
import com.ralrarix.domain.enumset.review.isActiveReward
import com.ralrarix.domain.model.review.ReceiptReviewItem
import com.ralrarix.domain.model.store.PreStoreInfo
import com.ralrarix.domain.util.formatMoney
import io.github.rockerhieu.emojiconize.Emojiconize

/**
 * Position 0 is the header. In INFO mode position 1 is the info row; in STORY mode positions 1..n
 * hold stories with a footer at n+1, or a single EMPTY row when there are none. For example, three
 * stories give the header, stories at 1–3, a footer at 4 and a count of 5.
 */
class PreStoreInfoAdapter(private val activity: AppCompatActivity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Captured by PreStoreInfoViewHolder only when that holder is created, so setting it later
     * does not reach an info row that already exists.
     */
    private var preStoreInformListener: PreStoreInformListener? = null
    /**
     * Also handed to PreStoreInfoViewHolder only at creation; it receives the route and map button
     * clicks.
     */
    private var storeInfoListener: StoreCoordinateListAdapter.StoreInfoListener? = null
    /**
     * Passed in on every full header bind, unlike the other listeners, so a new value takes effect
     * on the next full rebind of row 0.
     */
    private var storeMainListener: PreStoreMainListener? = null
    /**
     * Handed to each ReceiptReviewStoryViewHolder when it is created.
     */
    private var storeStoryListener: PreStoreStoryListener? = null

    /**
     * Read by the header and info rows on every full bind; assigning it sends no notification, so
     * those rows must be rebound to show a new value.
     */
    var storeInfo: PreStoreInfo? = null

    /**
     * Decides the item count and view types. Assigning it directly sends no notification, so the
     * story methods expect it to be switched first, and resetStoryContents switches it back
     * itself.
     */
    var contentsType: StoreCoordinateListAdapter.Position = StoreCoordinateListAdapter.Position.INFO

    /**
     * Read only when the header holder is created, so later changes reach only headers created
     * afterwards.
     */
    var isMenuPhotoExists: Boolean = true

    // 영수증 리뷰
    private var receiptReviewItemList = mutableListOf<ReceiptReviewItem>()

    /**
     * Counts the stories alone, without the header, footer or empty row.
     */
    val reviewItemCount: Int get() = receiptReviewItemList.size

    /**
     * Ignored while in INFO mode; contentsType must already be switched before calling, or the
     * list is not stored. Rebinds the rows shared by the old and new lists (stories and footer)
     * and announces any rows added or removed past them.
     */
    fun refreshStoryContents(storyList: MutableList<ReceiptReviewItem>) {
        if (contentsType == StoreCoordinateListAdapter.Position.INFO) return
        // Both counts include the footer, or the empty row when the list is empty, since either
        // sits after the stories; for example, 3 stories give 4.
        val oldCount = receiptReviewItemList.size + 1
        receiptReviewItemList = storyList
        val newCount = receiptReviewItemList.size + 1
        // Rows 1 through the shorter count are rebound in place. Going from 3 to 5 stories changes
        // positions 1–4, then inserts 2 rows starting at 5, for a count of 7.
        notifyItemRangeChanged(1, minOf(oldCount, newCount))
        if (newCount > oldCount) {
            notifyItemRangeInserted(1 + oldCount, newCount - oldCount)
        } else if (newCount < oldCount) {
            // Shrinking from 5 to 3 stories changes positions 1–4 and removes positions 5–6.
            notifyItemRangeRemoved(1 + newCount, oldCount - newCount)
        }
    }

    /**
     * Appends a later page. The inserted count is the growth in size, so the new list is expected
     * to begin with the current stories. For example, 10 stories becoming 15 inserts positions
     * 11–15 and pushes the footer from 11 to 16.
     */
    fun addStoryContents(storyList: MutableList<ReceiptReviewItem>) {
        if (contentsType == StoreCoordinateListAdapter.Position.INFO) return
        // Read before the field is replaced. If the list already held was appended to and passed
        // back, this is already the new size and the inserted count is 0.
        val topIndex = receiptReviewItemList.size
        receiptReviewItemList = storyList
        notifyItemRangeInserted(topIndex + 1, receiptReviewItemList.size - topIndex)
    }

    /**
     * changeIndex is an index into the story list, offset by one for the header. The true payload
     * routes the row through the payload branch of onBindViewHolder instead of a full bind.
     */
    fun changeStory(storyList: MutableList<ReceiptReviewItem>, changeIndex: Int) {
        if (contentsType == StoreCoordinateListAdapter.Position.INFO) return
        receiptReviewItemList = storyList
        notifyItemChanged(changeIndex + 1, true)
    }

    fun resetStoryContents() {
        // Any exception from the notifications or the clear is swallowed, leaving the state as far
        // as it got.
        runCatching {
            // Removes the stories plus the footer, or the single empty row, in one range; for
            // example, 3 stories remove positions 1–4.
            notifyItemRangeRemoved(1, receiptReviewItemList.size + 1)
            // The field holds the list the caller passed in, so clearing it also empties that
            // caller's list.
            receiptReviewItemList.clear()
            contentsType = StoreCoordinateListAdapter.Position.INFO
            // After the switch the count is back to 2, and row 1 is announced as the new info row.
            notifyItemInserted(1)
        }
    }

    /**
     * Checks run in order, so row 0 is the header in every mode, and INFO mode makes row 1 the
     * info row before the story list is looked at.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 -> StoreCoordinateListAdapter.Position.HEADER.ordinal
            contentsType == StoreCoordinateListAdapter.Position.INFO -> StoreCoordinateListAdapter.Position.INFO.ordinal
            // In any non-INFO mode an empty list turns the non-header row into EMPTY; the count
            // limits this to row 1.
            receiptReviewItemList.isEmpty() -> StoreCoordinateListAdapter.Position.EMPTY.ordinal
            // The row right after the last story, such as position 4 with 3 stories.
            position == receiptReviewItemList.size + 1 -> StoreCoordinateListAdapter.Position.FOOTER.ordinal
            else -> StoreCoordinateListAdapter.Position.STORY.ordinal
        }
    }

    /**
     * Maps each ordinal from getItemViewType back to a holder; any ordinal other than the four
     * checked gets the footer holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when {
            viewType == StoreCoordinateListAdapter.Position.HEADER.ordinal -> {
                // The event flag and isMenuPhotoExists are fixed into the holder here and are not
                // re-read on bind.
                PreStoreMainViewHolder(
                    ItemPreStoreMainBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    PassOrderApplication.NAVER_REVIEW_EVENT_ENABLE,
                    isMenuPhotoExists
                )
            }
            viewType == StoreCoordinateListAdapter.Position.INFO.ordinal -> {
                PreStoreInfoViewHolder(
                    binding = ItemPreStoreInfoBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    preStoreInformListener = preStoreInformListener,
                    storeInfoListener = storeInfoListener,
                )
            }
            viewType == StoreCoordinateListAdapter.Position.STORY.ordinal -> {
                ReceiptReviewStoryViewHolder(
                    binding = ItemStoryBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    listener = storeStoryListener,
                )
            }
            viewType == StoreCoordinateListAdapter.Position.EMPTY.ordinal -> {
                StoryEmptyViewHolder(
                    ItemStoryEmptyBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            else -> {
                EmptyFooterViewHolder(
                    ItemEmptyFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
        }
    }

    /**
     * INFO mode and any other non-STORY value give two rows. STORY mode counts header, stories and
     * footer, which with no stories is also 2: the header plus the empty row.
     */
    override fun getItemCount(): Int {
        return when (contentsType) {
            StoreCoordinateListAdapter.Position.INFO -> 2
            StoreCoordinateListAdapter.Position.STORY -> 1 + receiptReviewItemList.size + 1
            else -> 2
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payloads, the default RecyclerView implementation falls through to the
        // two-argument onBindViewHolder for a full bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Each payload triggers its own partial update; holders other than story and header
            // rows ignore payloads and are not rebound at all.
            payloads.forEach { payload ->
                when {
                    holder is ReceiptReviewStoryViewHolder -> {
                        val item = receiptReviewItemList[position - 1]
                        // A payload that is not a Boolean is treated as false.
                        holder.onBind(item, payload as? Boolean ?: false)
                    }
                    holder is PreStoreMainViewHolder -> {
                        // Unknown strings are ignored; the two width keys pass 281 or 598 as a dp
                        // width for the store title.
                        when(payload as? String) {
                            "review_event_push" -> holder.updateReserveReviewEventPush()
                            "store_title_max_width_281" -> holder.updateStoreTitleMaxWidth(281)
                            "store_title_max_width_598" -> holder.updateStoreTitleMaxWidth(598)
                        }
                    }
                }
            }
        }

    }

    /**
     * Full bind. Story rows read index position minus one, and the header and info rows read the
     * current storeInfo.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when {
            holder is PreStoreMainViewHolder -> holder.onBind(storeInfo, storeMainListener)
            holder is PreStoreInfoViewHolder -> holder.onBind(storeInfo = storeInfo, activity)
            holder is ReceiptReviewStoryViewHolder -> holder.onBind(
                data = receiptReviewItemList[position - 1]
            )
            holder is EmptyFooterViewHolder -> holder.onBind()
            holder is StoryEmptyViewHolder -> holder.bindPreStoreStoryEmpty()
        }
    }

    /**
     * Only an info row created after this call receives the listener.
     */
    fun setPreStoreInformListener(preStoreInformListener: PreStoreInformListener) {
        this.preStoreInformListener = preStoreInformListener
    }

    fun setStoreInfoListener(l: StoreCoordinateListAdapter.StoreInfoListener) {
        this.storeInfoListener = l
    }

    fun setStoreMainListener(l: PreStoreMainListener) {
        this.storeMainListener = l
    }

    /**
     * Only story holders created after this call receive the listener.
     */
    fun setStoreStoryListener(l: PreStoreStoryListener) {
        storeStoryListener = l
    }

    // 가게 정보 VH
    class PreStoreInfoViewHolder(
        val binding: ItemPreStoreInfoBinding,
        private val preStoreInformListener: PreStoreInformListener? = null,
        private val storeInfoListener: StoreCoordinateListAdapter.StoreInfoListener? = null,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Copied from the bound store and read by the report click handlers when they fire, so
         * they send the latest bound name and identifier, possibly null.
         */
        var advanceStoreName: String? = null        // 등록관련  storeName
        var advanceStoreId: String? = null          // 등록관련  storeId
        private var preStoreInfo: PreStoreInfo? = null
        /**
         * Holds the combined address; the route button reads it at click time and is hidden while
         * it is empty.
         */
        private var addressStringBuilder = StringBuilder()
        private var mapHelper: StoreInfoMapHelper? = null

        /**
         * Listeners are set once per holder and read mutable fields, so they follow whichever
         * store the holder was last bound to.
         */
        init {
            binding.layoutPreStoreInformHalf.setOnSingleClickListener {
                preStoreInformListener?.preStoreInform(
                    advanceStoreName = advanceStoreName,
                    advanceStoreId = advanceStoreId
                )
            }

            binding.layoutPreStoreMenuInformHalf.setOnSingleClickListener {
                preStoreInformListener?.onSubmitPreStoreMenuPhotoClick(
                    advanceStoreName = advanceStoreName,
                    advanceStoreId = advanceStoreId
                )
            }
            binding.layoutPreStoreBossInquiry.setOnSingleClickListener {
                preStoreInformListener?.bossInquiry()
            }

            binding.btnFindRoute.setOnSingleClickListener {
                // Does nothing when the last bind produced no address.
                if (addressStringBuilder.isNotEmpty()) {
                    val address = addressStringBuilder.toString()
                    storeInfoListener?.openFindLocationTypeBottomSheet(address)
                    sendGAEvent("touch_find_route_to_store_btn", "callstore")
                }
            }
            binding.btnShowMap.setOnSingleClickListener {
                // Does nothing until a store has been bound, or when the bound store was null.
                preStoreInfo?.run {
                    storeInfoListener?.openStoreLocationMap(
                        latitude = latitude,
                        longitude = longitude,
                        storeName = name
                    )
                }
            }
        }

        /**
         * Resets all per-store state, then rebuilds the address line from scratch.
         */
        fun onBind(storeInfo: PreStoreInfo?, activity: AppCompatActivity) {
            advanceStoreName = storeInfo?.name
            advanceStoreId = storeInfo?.identifier
            preStoreInfo = storeInfo
            highlightInformButtonText()

            // 위치
            addressStringBuilder.clear()

            // When both parts are null or blank, the builder stays empty, which hides the route
            // button below.
            if (storeInfo?.address.isNullOrBlank() && storeInfo?.detailAddress.isNullOrBlank()) {
                addressStringBuilder.append("")
            } else {
                // Joins address and detail with one space. "A" and "B" give "A B"; "A" with an
                // empty detail gives "A ", trimmed below to "A"; a null address with "B" gives
                // "B".
                addressStringBuilder.append(storeInfo?.address ?: "")
                if (storeInfo?.address?.isNotEmpty() == true) addressStringBuilder.append(" ")
                if (storeInfo?.detailAddress?.isNotEmpty() == true) addressStringBuilder.append(storeInfo.detailAddress)
                // removeSuffix returns a new CharSequence, so the field is replaced by a new
                // builder instead of being edited in place.
                addressStringBuilder = StringBuilder(addressStringBuilder.removeSuffix(" "))
            }
            binding.txtStoreLocationDesc.text = addressStringBuilder
            binding.btnFindRoute.isGone = addressStringBuilder.isEmpty()

        }

        /**
         * Restyles the leading words of both report labels in grey800 with the extra-bold 14dp
         * style; this is redone on every bind.
         */
        private fun highlightInformButtonText() {
            binding.txtPreStoreInformHalf.setMultipleStyledText(
                fullText = "매장 정보 제보",
                textsToStyle = arrayOf("매장 정보"),
                color = R.color.grey800,
                textAppearance = R.style.Nanum_extraB_14dp
            )
            binding.txtPreStoreMenuInformHalf.setMultipleStyledText(
                fullText = "메뉴판 이미지 제보",
                textsToStyle = arrayOf("메뉴판 이미지"),
                color = R.color.grey800,
                textAppearance = R.style.Nanum_extraB_14dp
            )
        }
    }

    /**
     * Receives the header binding on every full header bind.
     */
    interface PreStoreMainListener { fun init(view: ItemPreStoreMainBinding) }

    /**
     * Click callbacks from the info row; the two report callbacks get the last bound store's name
     * and identifier, either of which may be null.
     */
    interface PreStoreInformListener {
        /**
         * 매장 정보 제보 클릭
         * @param advanceStoreName 가맹점 이름
         * @param advanceStoreId 가맹점 고유번호
         */
        fun preStoreInform(advanceStoreName : String?, advanceStoreId : String?)
        fun onSubmitPreStoreMenuPhotoClick(advanceStoreName : String?, advanceStoreId : String?)
        fun bossInquiry()
    }

    /**
     * reviewEventActive chooses between the receipt review event panel and the call order event
     * panel for the holder's whole lifetime.
     */
    class PreStoreMainViewHolder(
        val binding: ItemPreStoreMainBinding,
        private val reviewEventActive: Boolean = true,
        private val isMenuPhotoExists: Boolean,
    ) : RecyclerView.ViewHolder(binding.root) {
        var advanceStoreName: String? = null
        var advanceStoreId: String? = null
        /**
         * Shared by the guide list and its page indicator, so both work from the same snapped
         * position.
         */
        private val startSnapHelper = StartSnapHelper(16.getDp())
        private val receiptReviewGuideAdapter = ReceiptReviewGuideItemAdapter(reviewEventActive)
        /**
         * Runs once per holder, so the guide list and toggle listeners are not set up again on
         * rebind.
         */
        init {
            setReceiptReviewGuideRecyclerView()
            setToggleEventCardEvent()
        }

        fun onBind(store: PreStoreInfo?, l: PreStoreMainListener?) {
            advanceStoreName = store?.name
            advanceStoreId = store?.identifier
            // Runs Emojiconize over the whole header view tree on every bind.
            Emojiconize.view(binding.root).go()

            l?.init(binding)

            binding.txtStoreName.text = store?.name ?: ""

            // Exactly one of the two event panels is shown, chosen by reviewEventActive.
            binding.layoutPreStoreEvent.isGone = reviewEventActive
            binding.layoutReceiptReviewEvent.isGone = !reviewEventActive
            // The badge shows only for isNew == true; a null store or a null flag hides it.
            binding.imgPreStoreNewBadge.isVisible = store?.isNew == true

            if (this.reviewEventActive) {
                // 네이버 영수증 리뷰 이벤트
                when (store?.rewardState ?: EnumStoreReceiptReviewRewardState.IRON) {
                    // Graded states fill the coupon panel with that grade's colours, coin image
                    // and reward amounts; a missing remaining count shows as 0.
                    EnumStoreReceiptReviewRewardState.GOLD -> {
                        displayNaverReceiptReviewEventInfo(
                            backgroundColor = R.color.pre_store_grade_gold_background,
                            highlightColor = R.color.yellow800,
                            gradeImagePath = "advance-store/animation/goldCoin160.gif",
                            reward = ReceiptReviewRewardSingleton.goldNormalReward,
                            promotionReward = ReceiptReviewRewardSingleton.goldPromotionReward,
                            remainCount = store?.participantsRemainCount ?: 0
                        )
                    }
                    EnumStoreReceiptReviewRewardState.SILVER -> {
                        displayNaverReceiptReviewEventInfo(
                            backgroundColor = R.color.grey300,
                            highlightColor = R.color.grey700,
                            gradeImagePath = "advance-store/animation/silverCoin160.gif",
                            reward = ReceiptReviewRewardSingleton.silverNormalReward,
                            promotionReward = ReceiptReviewRewardSingleton.silverPromotionReward,
                            remainCount = store?.participantsRemainCount ?: 0
                        )
                    }
                    EnumStoreReceiptReviewRewardState.BRONZE -> {
                        displayNaverReceiptReviewEventInfo(
                            backgroundColor = R.color.orange200,
                            highlightColor = R.color.orange800,
                            gradeImagePath = "advance-store/animation/bronzeCoin160.gif",
                            reward = ReceiptReviewRewardSingleton.bronzeNormalReward,
                            promotionReward = ReceiptReviewRewardSingleton.bronzePromotionReward,
                            remainCount = store?.participantsRemainCount ?: 0
                        )
                    }
                    // Non-graded states show the push panel with a title and the store's
                    // subscription state, which is false when unknown.
                    EnumStoreReceiptReviewRewardState.PARTICIPATED_REWARD -> {
                        displayNaverReceiptReviewPushInfo(
                            title = "이미 참여한 매장이에요",
                            isAlreadyRegisterPush = store?.isSubscribeEvent ?: false
                        )
                    }
                    EnumStoreReceiptReviewRewardState.IRON -> {
                        displayNaverReceiptReviewPushInfo(
                            title = "혜택 준비 중 매장이에요",
                            isAlreadyRegisterPush = store?.isSubscribeEvent ?: false
                        )
                    }
                }
                val rewardState = store?.rewardState ?: EnumStoreReceiptReviewRewardState.IRON

                // Exactly one of the filled and outlined buttons is visible, depending on
                // isActiveReward.
                binding.btnShowReceiptReviewStores.isVisible = rewardState.isActiveReward()
                binding.btnShowReceiptReviewStoresOutlined.isGone = rewardState.isActiveReward()
                // Follows the global promotion flag, not the store's grade.
                binding.badgeReceiptReviewPromotion.isVisible =
                    ReceiptReviewRewardSingleton.isActivePromotion

            } else {
                // 전화주문 이벤트
                displayCallOrderEventInfo()
            }
        }

        /**
         * Used by the "review_event_push" payload to mark the subscription as done without a full
         * rebind.
         */
        fun updateReserveReviewEventPush() {
            displayReviewEventPushDetailView(isAlreadyRegisterPush = true)
        }

        /**
         * Converts maxWidth from dp to pixels with the view's context; any failure is swallowed
         * and the width is left as it was.
         */
        fun updateStoreTitleMaxWidth(maxWidth : Int) {
            runCatching {
                binding.txtStoreName.maxWidth = maxWidth.dp(binding.root.context)
            }
        }

        private fun setReceiptReviewGuideRecyclerView() {
            binding.rcvReceiptReviewGuide.apply {
                adapter = receiptReviewGuideAdapter
                setHasFixedSize(true)
                // Keeps up to three off-screen guide items cached.
                setItemViewCacheSize(3)
                addItemDecoration(
                    BaseLinearRcvItemDeco(0, 0, 12, 12, 16, 0, 16)
                )
            }.also {
                // The indicator is given the same snap helper, so it follows the snapped page.
                startSnapHelper.attachToRecyclerView(it)
                binding.indicatorGuide.attachToRecyclerView(it, startSnapHelper)
                it.addOnScrollListener(object: RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // Once the list cannot scroll further toward the end, indicator page 2 is
                        // selected directly, whatever the snap helper reports.
                        if (!it.canScrollHorizontally(1)) {
                            binding.indicatorGuide.animatePageSelected(2)
                        }
                    }
                })
            }
        }

        /**
         * With the promotion active, the coupon amount uses promotionReward, is highlighted in
         * red400 with a red icon, and the original reward appears struck through. Otherwise it
         * uses reward with highlightColor and no icon. For example, reward 1000 and
         * promotionReward 2000 show the formatted 2000 beside a struck 1000 during a promotion.
         */
        private fun displayNaverReceiptReviewEventInfo(
            @ColorRes backgroundColor: Int,
            @ColorRes highlightColor: Int,
            gradeImagePath: String,
            reward: Int,
            promotionReward: Int,
            remainCount: Int
        ) {
            // 쿠폰, 선착순 텍스트
            val couponMoneyText =
                "${(if (ReceiptReviewRewardSingleton.isActivePromotion) promotionReward else reward).formatMoney()}원"
            val couponText = "$couponMoneyText 쿠폰 매장"
            val firstComeFirstServedMoneyText = "선착순 ${remainCount}명"
            // Only the count phrase is highlighted within the remaining-slots line.
            val firstComeFirstServedText = "$firstComeFirstServedMoneyText 남았어요"

            // Switches from the push panel to the detail panel; displayNaverReceiptReviewPushInfo
            // does the reverse.
            binding.layoutReceiptReviewEventDetail.isVisible = true
            binding.layoutReceiptReviewEventPush.isVisible = false

            binding.btnReceiptEventDescription.setIconTintColor(R.color.grey600)
            binding.layoutReceiptReviewEventDetail.setBackgroundColor(getColor(backgroundColor))
            binding.imgReceiptEventGrade.setImagePathWithBaseUrl(gradeImagePath, null)
            binding.txtReceiptEventCouponTitle.setMultipleHighlightedText(
                fullText = couponText,
                textsToHighlight = arrayOf(couponMoneyText),
                color = if (ReceiptReviewRewardSingleton.isActivePromotion) R.color.red400 else highlightColor
            )
            binding.txtReceiptEventCouponTitle.setCompoundDrawablesWithIntrinsicBounds(if (ReceiptReviewRewardSingleton.isActivePromotion) getDrawable(R.drawable.ic_passmoney_filled_small_red) else null, null, null, null)
            binding.txtReceiptEventCouponFirstComeFirstServed.run {
                // The top margin is 6 during a promotion and 8 otherwise.
                margin(top = if (ReceiptReviewRewardSingleton.isActivePromotion) 6f else 8f)
                setMultipleHighlightedText(
                    fullText = firstComeFirstServedText,
                    textsToHighlight = arrayOf(firstComeFirstServedMoneyText),
                    color = highlightColor,
                )
            }

            // 프로모션
            binding.txtReceiptEventOriginalReward.run {
                isVisible = ReceiptReviewRewardSingleton.isActivePromotion
                text = "${reward.formatMoney()}원"
                // OR-ing keeps the strike flag set across rebinds without clearing other paint
                // flags.
                paintFlags = this.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }

        }

        private fun displayNaverReceiptReviewPushInfo(
            title: String,
            isAlreadyRegisterPush: Boolean
        ) {
            binding.layoutReceiptReviewEventDetail.isVisible = false
            binding.layoutReceiptReviewEventPush.isVisible = true
            binding.txtReceiptEventPushTitle.text = title
            displayReviewEventPushDetailView(isAlreadyRegisterPush)
        }

        /**
         * Shared by the non-graded panel and the subscription payload. A registered state disables
         * the button and switches the description text, colour and icon.
         */
        private fun displayReviewEventPushDetailView(isAlreadyRegisterPush: Boolean) {
            binding.btnRegisterReceiptEventPush.isEnabled = !isAlreadyRegisterPush
            binding.txtReceiptEventPushDescription.run {
                text = if (isAlreadyRegisterPush) {
                    "알림 신청 완료되었어요!"
                } else {
                    "이벤트 참여 가능할 때 알림 받기"
                }
                setTextColor(
                    getColor(
                        if (isAlreadyRegisterPush) R.color.orange500 else R.color.grey700
                    )
                )
                // The bell icon is set only when registered; otherwise the left drawable is
                // cleared.
                setCompoundDrawablesWithIntrinsicBounds(
                    if (isAlreadyRegisterPush) getDrawable(R.drawable.ic_notifications_outlined_small) else null,
                    null,
                    null,
                    null
                )
                // Tints every compound drawable that is present orange500; null slots are skipped.
                compoundDrawables.forEach {
                    it?.setTint(getColor(R.color.orange500))
                }
            }
        }

        /**
         * Sets fixed call order texts; each call styles the given substring with the extra-bold
         * 13dp style.
         */
        private fun displayCallOrderEventInfo() {
            binding.txtReviewEventInfoTitle.text = "전화주문 후 영수증을 인증하면 200 포인트를 지급해드려요!"
            binding.txtReviewEventInfoContents1.setMultipleStyledText(
                fullText = "매월 5회 참여가 가능해요",
                textsToStyle = arrayOf("매월 5회"),
                textAppearance = R.style.Nanum_extraB_13dp
            )
            binding.txtReviewEventInfoContents2.setMultipleStyledText(
                fullText = "전화주문 완료 직후부터 다음날 자정까지 인증이 가능해요",
                textsToStyle = arrayOf("전화주문 완료 직후부터 다음날 자정"),
                textAppearance = R.style.Nanum_extraB_13dp
            )
            binding.txtCallOrderInfoContents1.setMultipleStyledText(
                fullText = "매장 당 최대 5회만 참여가 가능해요",
                textsToStyle = arrayOf("최대 5회"),
                textAppearance = R.style.Nanum_extraB_13dp
            )
            binding.txtCallOrderInfoContents2.setMultipleStyledText(
                fullText = "한 매장 당 하루에 한 번 참여할 수 있어요",
                textsToStyle = arrayOf("하루에 한 번"),
                textAppearance = R.style.Nanum_extraB_13dp
            )
        }

        /**
         * Each toggle header expands or collapses its card and turns its arrow to match.
         */
        private fun setToggleEventCardEvent() {
            binding.layoutToggleReceiptEvent.setOnClickListener {
                // True when the card is hidden, so a click shows it and rotates the arrow to -180;
                // the next click hides it and resets the arrow to 0.
                val hasToggleAction = binding.cardReviewEventInfo.isGone
                binding.cardReviewEventInfo.isGone = !hasToggleAction
                binding.imgToggleReviewEvent.rotation = if (hasToggleAction) -180f else 0f
            }

            binding.layoutToggleCallOrderEvent.setOnClickListener {
                val hasToggleAction = binding.cardCallOrderEventInfo.isGone
                binding.cardCallOrderEventInfo.isGone = !hasToggleAction
                binding.imgToggleCallOrderEvent.rotation = if (hasToggleAction) -180f else 0f
            }
        }
    }

    /**
     * Story row callbacks, handed to each ReceiptReviewStoryViewHolder at creation.
     */
    interface PreStoreStoryListener {
        fun changeLike(item: ReceiptReviewItem, position: Int)

        fun reportStory(item: ReceiptReviewItem)

        fun reportUser(item: ReceiptReviewItem)
    }
}
