/*
 * Drives a store screen's RecyclerView that always puts a title header at position 0 and fills the
 * rest according to contentsType: a single info row, a story list, a mileage sale list, or a store
 * news list. In the list modes the count is the list size plus two, so content item i sits at
 * adapter position i+1 and one last row follows it, which is a footer or, for an empty list, an
 * empty-state row. The set methods switch contentsType, replace the backing list and refresh
 * everything, while the append methods insert ranges behind the existing items. getItemViewType
 * maps each position to a Position ordinal, onCreateViewHolder builds the matching holder and
 * hands it the listeners current at that moment, and onBindViewHolder feeds it data by position.
 * Header-only changes go through notifyItemChanged(0), and a string payload lets the reopen state
 * refresh without a full rebind.
 */
package com.syledex.mkseo.passorder.presentation.adapter.store

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayout
import com.ralrarix.core_ui.model.event.StoreHostedCouponEventUiModel
import com.ralrarix.core_ui.model.event.StoreHostedDiscountEventUiModel
import com.ralrarix.core_ui.model.news.event.StoreHostedEventNewsUiModel
import com.ralrarix.domain.enumset.mileagemarket.EnumMileageMarketItemKind
import com.ralrarix.domain.enumset.mileagemarket.EnumSaleMileageSort
import com.ralrarix.domain.enumset.store.EnumStoreType
import com.ralrarix.domain.listener.BasicButtonTouchListener
import com.ralrarix.domain.listener.EmptyListener
import com.ralrarix.domain.listener.StoreSalesMileageListener
import com.ralrarix.domain.model.mileagemarket.MileageMarketUsageStatusTemplate
import com.ralrarix.domain.model.mileagemarket.SalesMileageItem
import com.ralrarix.domain.room.RoomReopen
import com.ralrarix.domain.serialized.store.ResponseStore
import com.ralrarix.domain.serialized.story.Story
import com.ralrarix.feature.mileagemarket.databinding.ItemMileageSoldOutButtonFooterBinding
import com.ralrarix.feature.mileagemarket.ui.store.SoldOutMileageItemFooterViewHolder
import com.syledex.mkseo.passorder.databinding.ItemEmptyFooterBinding
import com.syledex.mkseo.passorder.databinding.ItemSaleMileageBinding
import com.syledex.mkseo.passorder.databinding.ItemSalesMileageEmptyBinding
import com.syledex.mkseo.passorder.databinding.ItemStoreDetailInfoBinding
import com.syledex.mkseo.passorder.databinding.ItemStoreHostedEventNewsBinding
import com.syledex.mkseo.passorder.databinding.ItemStoreNewsFooterBinding
import com.syledex.mkseo.passorder.databinding.ItemStoreTitleBinding
import com.syledex.mkseo.passorder.databinding.ItemStoryBinding
import com.syledex.mkseo.passorder.databinding.ItemStoryEmptyBinding
import com.syledex.mkseo.passorder.model.Store
import com.syledex.mkseo.passorder.presentation.adapter.mileagemarket.SalesMileageItemEmptyViewHolder
import com.syledex.mkseo.passorder.presentation.adapter.mileagemarket.SalesMileageItemViewHolder
import com.syledex.mkseo.passorder.presentation.adapter.store.viewHolder.news.StoreHostedEventNewsFooterViewHolder
import com.syledex.mkseo.passorder.presentation.adapter.store.viewHolder.news.StoreHostedEventNewsViewHolder
import com.syledex.mkseo.passorder.presentation.adapter.story.StoryEmptyViewHolder
import com.syledex.mkseo.passorder.presentation.ui.store.model.news.StoreNewsSettingUiModel

/**
 * The negation of hasShownStoreNewsGuideTooltip is what each news row receives when bound, so rows
 * are told to show the guide only while this flag is false.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
class StoreCoordinateListAdapter(private val activity: AppCompatActivity, private val hasShownStoreNewsGuideTooltip: Boolean) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Ordinals double as the view type ints. Only INFO, STORY, SALES_MILEAGE, INFORM and
     * STORE_NEWS are meaningful as contentsType; any other value makes every non-header row an
     * EMPTY row.
     */
    enum class Position {
        HEADER, INFO, STORY, FOOTER, EMPTY, SALES_MILEAGE, SALES_MILEAGE_EMPTY, SALES_MILEAGE_FOOTER, INFORM, STORE_NEWS, STORE_NEWS_FOOTER
    }

    var reopenStoreList = listOf<RoomReopen>()
    /**
     * With the INFO default the first layout has two rows: the header and the info row.
     */
    var contentsType = Position.INFO
    private var userIdentifier = ""

    private var storeInfoListener: StoreInfoListener? = null
    private var storeStoryListener: StoreStoryListener? = null
    private var storeHostedEventNewsListener: StoreHostedEventNewsListener? = null

    /**
     * Story at adapter position p is element p-1; the adapter never notifies when this public list
     * is replaced or mutated, so callers must do it.
     */
    var storeStoryDiffUtil: MutableList<Story> = mutableListOf()
    private var storeMainListener: StoreMainListener? = null

    private var storeHostedCouponEvent: StoreHostedCouponEventUiModel? = null
    private var storeHostedDiscountEvents: List<StoreHostedDiscountEventUiModel>? = null

    private var storeSalesMileageItemListener: StoreSalesMileageListener? = null
    private var storeSalesMileageSortListener: StoreSalesMileageSortListener? = null
    private var storesSalesMileageEmptyListener: EmptyListener? = null

    internal var mileageMarketUsageStatusTemplate = MileageMarketUsageStatusTemplate()
    /**
     * A no-op default ensures the sold-out footer holder always gets a non-null listener even if
     * setOnClickShowSoldOutMileageItemList is never called.
     */
    private var soldOutMileageItemFooterListener: BasicButtonTouchListener = object : BasicButtonTouchListener {
        override fun onClick() {}
    }

    /**
     * Post count shown by the header, kept apart from the loaded list size, which only reflects
     * pages fetched so far.
     */
    private var _salesMileageCount = 0
    private val _salesMileageList = mutableListOf<SalesMileageItem>()
    private val _storeNews = mutableListOf<StoreHostedEventNewsUiModel>()
    private var _salesMileageSort = EnumSaleMileageSort.LOTS_OF_POINT
    /**
     * Chooses what sits at position size+1 in mileage mode: the sold-out button footer when true,
     * the plain empty footer when false.
     */
    var isShowMileageItemMoreFooter = true
        private set
    var needToShowPriceDiscountView = false

    var storyPage = 1
    var storyStoreInfo: Store? = null
    var isStoryEndPage = false

    private var storeNewsSetting = StoreNewsSettingUiModel.default

    /**
     * The header binds the coupon event, and in INFO mode the info row at position 1 binds it too,
     * so both rows are refreshed.
     */
    fun setStoreHostedCouponEvent(couponEvent: StoreHostedCouponEventUiModel?) {
        this.storeHostedCouponEvent = couponEvent
        notifyItemChanged(0)
        if (contentsType == Position.INFO) {
            notifyItemChanged(1)
        }
    }

    /**
     * Only the info row reads discount events, so nothing is refreshed outside INFO mode.
     */
    fun setStoreHostedDiscountEvents(discountEvents: List<StoreHostedDiscountEventUiModel>) {
        this.storeHostedDiscountEvents = discountEvents
        if (contentsType == Position.INFO) {
            notifyItemChanged(1)
        }
    }

    fun setStoreNewsSetting(model: StoreNewsSettingUiModel) {
        this.storeNewsSetting = model
        notifyItemChanged(0)
    }

    /**
     * The flag is cleared before appending so that the footer row rebinds as the plain FOOTER type
     * rather than the sold-out button.
     */
    fun changeMileageMarketFooterToEmptyFooter(soldOutMileageFirstPageItemList: List<SalesMileageItem>) {
        isShowMileageItemMoreFooter = false
        appendSalesMileageItemList(soldOutMileageFirstPageItemList.toMutableList())
        // Runs after the append so the size already includes the new items. For example, 3 items
        // plus 2 sold-out items puts the footer at 5+1 = 6, which is the row refreshed here.
        notifyItemChanged(_salesMileageList.size.inc())
    }

    fun setStoreMileageSalesListener(listener: StoreSalesMileageListener) {
        storeSalesMileageItemListener = listener
    }

    fun setOnClickShowSoldOutMileageItemList(listener: BasicButtonTouchListener) {
        soldOutMileageItemFooterListener = listener
    }

    fun setStoreMileageSortListener(listener: StoreSalesMileageSortListener) {
        storeSalesMileageSortListener = listener
    }

    fun setStoreSalesMileageEmptyListener(listener: EmptyListener) {
        storesSalesMileageEmptyListener = listener
    }

    var responseStore: ResponseStore? = null

    fun setStoreInfoListener(listener: StoreInfoListener) {
        storeInfoListener = listener
    }

    fun setStoreMainListener(listener: StoreMainListener) {
        storeMainListener = listener
    }

    fun setStoreStoryListener(listener: StoreStoryListener) {
        storeStoryListener = listener
    }

    fun setStoreHostedEventNewsListener(listener: StoreHostedEventNewsListener) {
        storeHostedEventNewsListener = listener
    }

    fun setUserIdentifier(identifier: String) {
        userIdentifier = identifier
    }

    fun setMileageMarketUsageStatusTemplate(template: MileageMarketUsageStatusTemplate) {
        mileageMarketUsageStatusTemplate = template
    }

    /**
     * Replaces the whole list and switches mode, so a full refresh is used instead of range
     * notifications.
     */
    fun setStoreNews(storeHostedEventNews: List<StoreHostedEventNewsUiModel>) {
        contentsType = Position.STORE_NEWS
        // Loading a news list also clears the red dot flag in the header setting.
        storeNewsSetting = storeNewsSetting.copy(isShowStoreNewsRedDot = false)
        _storeNews.clear()
        _storeNews.addAll(storeHostedEventNews)
        notifyDataSetChanged()
    }

    /**
     * New rows start at old size + 1 because of the header. With 4 news rows at 1..4 and the
     * footer at 5, appending 3 inserts at 5..7 and pushes the footer to 8.
     */
    fun appendStoreNews(newFeeds: List<StoreHostedEventNewsUiModel>) {
        val positionOfLastData = getStoreNews().size
        _storeNews.addAll(newFeeds)
        notifyItemRangeInserted(positionOfLastData.inc(), newFeeds.size)
    }

    /**
     * position is an adapter position, so the list index is position-1. An index outside the list
     * returns quietly, and any exception is printed instead of thrown.
     */
    fun plusSharedCountOfStoreNews(position: Int) {
        runCatching {
            val news = getStoreNews().getOrNull(position.dec()) ?: return@runCatching
            // The element is replaced with a copy carrying the incremented count, then only that
            // row is rebound.
            _storeNews[position.dec()] = news.copy(sharedCount = news.sharedCount.inc())
            notifyItemChanged(position)
        }.getOrElse {
            it.printStackTrace()
        }
    }

    /**
     * isLiked is the new state: true adds one like and false removes one. For example, count 10
     * with isLiked false stores 9 and isLiked=false.
     */
    fun modifyLikedCountOfStoreNews(position: Int, isLiked: Boolean) {
        runCatching {
            val news = getStoreNews().getOrNull(position.dec()) ?: return@runCatching
            val likeCount = if (isLiked) news.likeCount.inc() else news.likeCount.dec()
            _storeNews[position.dec()] = news.copy(likeCount = likeCount, isLiked = isLiked)
            notifyItemChanged(position)
        }.getOrElse {
            it.printStackTrace()
        }
    }

    /**
     * Defaults restore the point sort and the sold-out button footer when a caller passes only the
     * list.
     */
    fun setSalesMileageItemList(
        salesMileageItemList: List<SalesMileageItem>,
        salesMileageSort: EnumSaleMileageSort = EnumSaleMileageSort.LOTS_OF_POINT,
        isShowMileageItemMoreFooter: Boolean = true
    ) {
        contentsType = Position.SALES_MILEAGE
        _salesMileageList.clear()
        _salesMileageList.addAll(salesMileageItemList)
        this._salesMileageSort = salesMileageSort
        this.isShowMileageItemMoreFooter = isShowMileageItemMoreFooter
        notifyDataSetChanged()
    }

    /**
     * As with news, insertion begins at old size + 1 to skip the header; the footer shifts down by
     * the number of items added.
     */
    fun appendSalesMileageItemList(salesMileageItemList: List<SalesMileageItem>) {
        val positionOfLastData = _salesMileageList.size
        _salesMileageList.addAll(salesMileageItemList)
        notifyItemRangeInserted(positionOfLastData.inc(), salesMileageItemList.size)
    }

    /**
     * Refreshes only the header, which reads _salesMileageCount during binding.
     */
    fun refreshMileagePostCount(mileagePostCount: Int) {
        _salesMileageCount = mileagePostCount
        notifyItemChanged(0)
    }

    fun updateReopenSuccess() {
        // The payload routes to the three-argument onBindViewHolder, which only updates the reopen
        // UI instead of rebinding the whole header.
        notifyItemChanged(0, "update_reopen_state")
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> Position.HEADER.ordinal
            else -> when (contentsType) {
                Position.INFO -> Position.INFO.ordinal
                Position.SALES_MILEAGE -> {
                    when {
                        // An empty mileage list gives a count of 2, so position 1 becomes the
                        // empty-state row.
                        _salesMileageList.size == 0 -> Position.SALES_MILEAGE_EMPTY.ordinal
                        // The row after the last item is the footer. With 3 items, positions 1..3
                        // are items and 4 is the footer.
                        position == _salesMileageList.size.inc() -> {
                            if (isShowMileageItemMoreFooter) Position.SALES_MILEAGE_FOOTER.ordinal else Position.FOOTER.ordinal
                        }
                        else -> Position.SALES_MILEAGE.ordinal
                    }
                }
                Position.STORY -> {
                    when {
                        // Same layout rule as mileage: position 1 is the empty row when no stories
                        // exist, otherwise size+1 is the footer.
                        storeStoryDiffUtil.size == 0 -> Position.EMPTY.ordinal
                        position == storeStoryDiffUtil.size.inc() -> Position.FOOTER.ordinal
                        else -> Position.STORY.ordinal
                    }
                }
                Position.INFORM -> Position.INFORM.ordinal
                // News has no empty-state row, so an empty news list shows the footer at position
                // 1.
                Position.STORE_NEWS -> if (position == getStoreNews().size.inc()) Position.STORE_NEWS_FOOTER.ordinal else Position.STORE_NEWS.ordinal
                else -> Position.EMPTY.ordinal
            }
        }
    }

    /**
     * Holders get listeners and header values as they are when created. The header's count and
     * mileage-store flag are taken from _salesMileageCount and responseStore at creation, so later
     * setter calls do not reach holders that already exist.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == Position.HEADER.ordinal) {
            StoreTitleViewHolder(
                ItemStoreTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                mileageMarketUsageStatusTemplate,
                storeSalesMileageSortListener,
                storeMainListener,
                _salesMileageCount,
                responseStore?.mileageData != null
            )

        } else if (viewType == Position.INFO.ordinal) {
            StoreInfoViewHolder(ItemStoreDetailInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        } else if (viewType == Position.STORY.ordinal) {
            StoreStoryViewHolder(ItemStoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else if (viewType == Position.EMPTY.ordinal) {
            StoryEmptyViewHolder(ItemStoryEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else if (viewType == Position.SALES_MILEAGE.ordinal) {
            SalesMileageItemViewHolder(
                ItemSaleMileageBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                storeSalesMileageItemListener,
                userIdentifier
            )
        } else if (viewType == Position.SALES_MILEAGE_EMPTY.ordinal) {
            SalesMileageItemEmptyViewHolder(
                ItemSalesMileageEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                storesSalesMileageEmptyListener
            )
        } else if (viewType == Position.SALES_MILEAGE_FOOTER.ordinal) {
            SoldOutMileageItemFooterViewHolder(
                ItemMileageSoldOutButtonFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                soldOutMileageItemFooterListener
            )
        } else if (viewType == Position.STORE_NEWS.ordinal) {
            StoreHostedEventNewsViewHolder(
                ItemStoreHostedEventNewsBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                storeHostedEventNewsListener
            )
        } else if (viewType == Position.STORE_NEWS_FOOTER.ordinal) {
            StoreHostedEventNewsFooterViewHolder(
                ItemStoreNewsFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        } else {
            // Catches FOOTER and every type without its own branch, including INFORM, so INFORM
            // mode shows the header plus an empty footer row.
            EmptyFooterViewHolder(ItemEmptyFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is StoreTitleViewHolder) {
            // Header bind failures are printed, not rethrown, so a bad response cannot crash the
            // list.
            runCatching {
                holder.onBind(
                    data = responseStore,
                    type = contentsType,
                    reopenStoreList = reopenStoreList,
                    isMileageCount = _salesMileageList.isNotEmpty(),
                    salesMileageCount = _salesMileageCount,
                    salesMileageSort = _salesMileageSort,
                    needToShowPriceDiscountView = needToShowPriceDiscountView,
                    storeHostedCouponEvent = storeHostedCouponEvent,
                    storeNewsSetting = storeNewsSetting
                )
            }.onFailure {
                it.printStackTrace()
            }
        } else if (holder is StoreInfoViewHolder) {
            holder.onBind(
                responseStore,
                position,
                storeInfoListener,
                storeHostedCouponEvent,
                storeHostedDiscountEvents
            )
        } else if (holder is StoreStoryViewHolder) {
            // The bounds check skips binding when the stories list shrank without a matching
            // notify.
            if (position > 0 && position <= storeStoryDiffUtil.size) {
                holder.onBind(
                    storyItem = storeStoryDiffUtil[position.dec()],
                    listener = storeStoryListener
                )
            }
        } else if (holder is SalesMileageItemViewHolder) {
            if (position > 0 && position <= _salesMileageList.size) {
                // The previous item is at index position-2; for position 1 that is -1, the lookup
                // throws, and runCatching turns it into null.
                val prevItem =
                    runCatching { _salesMileageList[position.dec().dec()] }.getOrNull()
                // true when a coupon item is directly followed by a stamp item
                val isUsableHiddenStamps = runCatching {
                    // Index position is the item after the current one; for the last item the
                    // lookup is out of bounds, and the result falls back to false.
                    _salesMileageList[position] to _salesMileageList[position.dec()]
                }.map { (next, current) ->
                    current.mileageItemKind == EnumMileageMarketItemKind.COUPON &&
                            next.mileageItemKind == EnumMileageMarketItemKind.STAMP
                }.getOrDefault(false)

                holder.onBind(
                    _salesMileageList[position.dec()],
                    prevItem,
                    isUsableHiddenStamps
                )
            }
        } else if (holder is StoryEmptyViewHolder) {
            holder.bindStoreStoryEmpty()

        } else if (holder is EmptyFooterViewHolder) {
            holder.onBind()

        } else if (holder is StoreHostedEventNewsViewHolder) {
            runCatching {
                val size = _storeNews.count()
                // runCatching is inline, so this return leaves onBindViewHolder entirely when the
                // position maps outside the news list.
                if (position.dec() !in 0 until size) return
                val item = _storeNews.getOrNull(position.dec()) ?: return
                holder.onBind(!hasShownStoreNewsGuideTooltip, item)
            }.getOrElse {
                it.printStackTrace()
            }
        }
    }

    /**
     * Empty payloads go to super, which performs the normal two-argument bind. Non-empty payloads
     * only handle the reopen string on the title holder and ignore anything else, with no full
     * rebind.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)

        } else {
            payloads.forEach { payload ->
                when {
                    (holder is StoreTitleViewHolder && payload as? String == "update_reopen_state") -> {
                        holder.updateReopenUI()
                    }
                }
            }
        }
    }

    // header and trailing footer around the content items
    override fun getItemCount(): Int {
        // Two rows suffice for INFO, INFORM and other modes: the header and one row at position 1.
        var count = 2
        when (contentsType) {
            Position.SALES_MILEAGE -> count = _salesMileageList.count().plus(2)
            Position.STORY -> count = storeStoryDiffUtil.count().plus(2)
            Position.STORE_NEWS -> count = getStoreNews().count().plus(2)
            else -> {}
        }
        return count
    }

    fun getSalesMileageCount() = _salesMileageCount

    /**
     * Unlike refreshMileagePostCount this does not notify, so the header shows the new value only
     * on its next bind.
     */
    fun setSalesMileageCount(value: Int) {
        _salesMileageCount = value
    }

    /**
     * Returns the live backing list, so later set or append calls change what a held reference
     * sees.
     */
    fun getSalesMileageList(): List<SalesMileageItem> = _salesMileageList

    fun getStoreNews(): List<StoreHostedEventNewsUiModel> = _storeNews

    interface StoreInfoListener {
        fun setData(scheduleBinding: ItemStoreDetailInfoBinding, position: Int)

        fun openStoreLocationMap(latitude: Float?, longitude: Float?, storeName: String?)

        fun openFindLocationTypeBottomSheet(address: String)
    }

    interface StoreStoryListener {
        fun deleteStory(story: Story, position: Int)

        fun callCommentActivity(story: Story, position: Int)

        fun reportStory(story: Story, position: Int)

        fun reportUser(story: Story, position: Int)
    }

    interface StoreHostedEventNewsListener {
        fun onShare(position: Int, item: StoreHostedEventNewsUiModel)

        fun onLikedOrUn(position: Int, item: StoreHostedEventNewsUiModel)
    }

    interface StoreMainListener {
        fun clickStorePriceDiscountView()

        fun clickPushOutOfTimeUnOpenStore(details: ResponseStore, anchorView: TextView?)

        fun onClickOrderTogether()

        fun setOnTabClick(tab: TabLayout.Tab?, isMileageStore: Boolean, isStoreNews: Boolean)

        fun onClickStoreHostedEventCoupon()

        fun clickUsableMileageCard()
    }

    interface StoreSalesMileageSortListener {
        fun onTouchSort(salesMileageItemSort: EnumSaleMileageSort)
    }
}
