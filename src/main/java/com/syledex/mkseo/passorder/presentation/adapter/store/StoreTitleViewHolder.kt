/*
 * Binds the header of a store-detail list: a store-hosted coupon event button, an order-together
 * badge, a reopen-request button, point or stamp mileage cards with a progress bar and percentage
 * badge, the category tab row and the mileage-market sort header. Construction builds the tabs,
 * wires clicks to the optional listeners and fetches a remote-config usage-status sentence, and
 * onBind then writes one store's state into the views on each bind. The tab indexes depend on
 * isMileageStore, and getTabPosition maps a Position to that index. onBind selects a tab while a
 * flag mutes the tab listener, then recomputes the sort header's visibility. responseStore,
 * isMileageCount and isStoreNews hold the last bound values, which click and tab callbacks read
 * later.
 */
package com.syledex.mkseo.passorder.presentation.adapter.store

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import coil.ImageLoader
import coil.request.ImageRequest
import com.google.android.material.tabs.TabLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ralrarix.core.common.url.S3ImageBaseUrl
import com.ralrarix.core.common.util.FirebaseRemoteConfigUtil
import com.ralrarix.core.common.util.KotlinSerializationUtil
import com.ralrarix.core_ui.model.event.StoreHostedCouponEventUiModel
import com.ralrarix.core_ui.util.anim.Fade
import com.ralrarix.core_ui.util.anim.Scale
import com.ralrarix.core_ui.util.anim.ScaleAndFadeAnimation
import com.ralrarix.core_ui.util.ext.getColorState
import com.ralrarix.core_ui.util.ext.getString
import com.ralrarix.core_ui.util.ext.setMultipleStyledText
import com.ralrarix.designsystem.compose.util.AnimatedPngDecoder
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.designsystem.util.setVisibleOrGone
import com.ralrarix.designsystem.views.tablayout.PassorderTabItem
import com.ralrarix.designsystem.views.tablayout.setPassorderTabText
import com.ralrarix.domain.enumset.mileagemarket.EnumSaleMileageSort
import com.ralrarix.domain.enumset.store.EnumStoreMileageWay
import com.ralrarix.domain.model.mileagemarket.MileageMarketUsageStatusTemplate
import com.ralrarix.domain.model.mileagemarket.StoreMileageUsageStatusText
import com.ralrarix.domain.room.RoomReopen
import com.ralrarix.domain.serialized.store.ResponseStore
import com.ralrarix.domain.util.formatMoney
import com.ralrarix.feature.onehundredevent.store100.pricediscount.ui.badge.StoreDetailPriceDiscount
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ItemStoreTitleBinding
import com.syledex.mkseo.passorder.domain.util.getColorContextCompat
import com.syledex.mkseo.passorder.domain.util.setDrawable
import com.syledex.mkseo.passorder.domain.util.setGlideDrawableCorners
import com.syledex.mkseo.passorder.presentation.adapter.store.StoreCoordinateListAdapter.Position
import com.syledex.mkseo.passorder.presentation.ui.store.component.StoreHostedEventCouponPackOpenButton
import com.syledex.mkseo.passorder.presentation.ui.store.model.news.StoreNewsSettingUiModel
import kotlin.math.ceil
import kotlin.math.round
import kotlinx.serialization.decodeFromString

/**
 * Store Detail Title RecyclerView ViewHolder
 */
class StoreTitleViewHolder(
    private val binding: ItemStoreTitleBinding,
    private val mileageMarketUsageStatusTemplate: MileageMarketUsageStatusTemplate,
    private val salesMileageSortLister: StoreCoordinateListAdapter.StoreSalesMileageSortListener?,
    private val storeMainListener: StoreCoordinateListAdapter.StoreMainListener?,
    mileagePostItemSize: Int = 0,
    private val isMileageStore: Boolean = false,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Resolved once per holder and used to gray the target part of the stamp text in
     * displayStampMileage.
     */
    private val colorGray600 = ContextCompat.getColor(binding.root.context, R.color.grey600)
    // 하이라이트 처리할 문자열 목록
    private val highlightStringList = listOf<String>(
        "${mileageMarketUsageStatusTemplate.passerCount}명",
        "${mileageMarketUsageStatusTemplate.tradeCount}회",
        "${mileageMarketUsageStatusTemplate.discountAvg.toInt()}%"
    )
    /**
     * Holds the last value passed to onBind and is one of the three conditions that
     * setMileageInfoItemVisibility checks before showing the sort header.
     */
    private var isMileageCount: Boolean = false

    // tab 재선택 예외처리
    private var autoMoveMileageMarketTab = false

    // 매장 소식 여부
    private var isStoreNews: Boolean = false

    /**
     * Runs once per holder, not once per bind, so click handlers read the mutable fields at click
     * time and see whatever the latest onBind stored.
     */
    init {
        // 적립마켓 이용현황 remote config 가져옴
        FirebaseRemoteConfigUtil.getRemoteConfig {
            // The value is parsed as a JSON array of StoreMileageUsageStatusText entries.
            val jsonString = it.getString("collecting_market_usage_status")
            val mileageUsageStatusData = try {
                KotlinSerializationUtil.defaultJson.decodeFromString<List<StoreMileageUsageStatusText>>(jsonString)
            } catch (e: Exception) {
                // Any parse failure is reported to Crashlytics with the raw string and falls back
                // to an empty list, so randomOrNull yields null and the usage-status text is left
                // unchanged.
                FirebaseCrashlytics.getInstance().recordException(Exception("occurred exception in collecting_market_usable_status : $jsonString"))
                listOf()
            }
            // random으로 string 추첨
            mileageUsageStatusData.randomOrNull()?.let {
                // 적립마켓 이용현황 remote config json 내부 text
                val text = replaceMileageUsageStatusText(text = it.text)

                // 적립마켓 이용현황 remote config json 내부 bold 처리할 text
                val boldText = arrayOf(replaceMileageUsageStatusText(text = it.pointText))

                // The plain text is set first, then setMultipleStyledText restyles pointText in
                // orange extra-bold; pointText gets the same placeholder substitution so that it
                // can still match inside text.
                binding.txtMileageMarketUsageStatus.apply {
                    // 일반 text 입력
                    setText(text)

                    // bold 처리
                    setMultipleStyledText(
                        fullText = text,
                        textsToStyle = boldText,
                        color = R.color.orange500,
                        textAppearance = R.style.Nanum_extraB_12dp
                    )
                }
            }
        }

        // The holding card and the usable card both fire the same listener callback.
        binding.cardUsableMileage.setOnSingleClickListener {
            storeMainListener?.clickUsableMileageCard()
        }

        binding.cardMileage.setOnSingleClickListener {
            storeMainListener?.clickUsableMileageCard()
        }

        // The sort callback fires only when the user taps the option that is not already selected;
        // onBind sets isSelected from salesMileageSort, so the new choice shows once the adapter
        // rebinds.
        binding.radioLotsOfPoint.setOnSingleClickListener {
            if (!binding.radioLotsOfPoint.isSelected) {
                salesMileageSortLister?.onTouchSort(EnumSaleMileageSort.LOTS_OF_POINT)
            }
        }

        binding.radioDiscountRate.setOnSingleClickListener {
            if (!binding.radioDiscountRate.isSelected) {
                salesMileageSortLister?.onTouchSort(EnumSaleMileageSort.DISCOUNT_RATE)
            }
        }

        binding.tablayoutStoreCategory.apply {
            // The tab order must match getTabPosition: info is 0, the optional mileage-market tab
            // is 1, and news and story move up by one when that tab exists.
            addTab(
                newTab().apply { setPassorderTabText("정보") }
            )

            // 적립마켓 매장인 경우 적립마켓 탭 추가 (탭 이름은 onBind에서 설정)
            if (isMileageStore) {
                // Added without a label; onBind writes the label with the count on every bind.
                addTab(
                    newTab()
                )
            }

            addTab(
                newTab().apply { setPassorderTabText("소식") }
            )

            addTab(
                newTab().apply { setPassorderTabText("스토리") }
            )
        }

        // 탭 선택 이벤트 구현
        binding.tablayoutStoreCategory.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The flag is true only around onBind's programmatic select, so a tab chosen from
                // bound data does not notify the listener again.
                if (autoMoveMileageMarketTab)
                    return

                storeMainListener?.setOnTabClick(tab, isMileageStore, isStoreNews)
                // The sort header depends on the selected index, so it is recomputed after each
                // tab change the user makes.
                setMileageInfoItemVisibility()
            }
            override fun onTabReselected(tab: TabLayout.Tab?) {}
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
        })

        // Visible by default; onBind later shows or hides it depending on open state and
        // identifier.
        binding.btnPushReopen.run {
            setVisibility(View.VISIBLE)
            setOnSingleClickListener {
                // Reads the store saved by the latest onBind, so a click before any bind does
                // nothing; the button itself is passed on to the listener.
                responseStore?.let {
                    storeMainListener?.clickPushOutOfTimeUnOpenStore(it, this)
                }
            }
        }

        // Content is set once here; onBind only toggles this view's visibility.
        binding.composeViewStore100PriceDiscount.setContent {
            StoreDetailPriceDiscount {
                storeMainListener?.clickStorePriceDiscountView()
            }
        }

        binding.btnOrderTogether.setOnSingleClickListener {
            storeMainListener?.onClickOrderTogether()
        }
    }

    fun updateReopenUI() {
        binding.btnPushReopen.setText(getString(R.string.button_reopened_store_info))
        binding.btnPushReopen.isEnabled = false
    }

    private var responseStore: ResponseStore? = null

    /**
     * The holder is recycled between stores, so each bind writes both the shown and the hidden
     * state of the views it touches.
     */
    fun onBind(
        data: ResponseStore?,
        type: Position,
        reopenStoreList : List<RoomReopen>,
        isMileageCount: Boolean,
        salesMileageCount: Int = 0,
        salesMileageSort: EnumSaleMileageSort = EnumSaleMileageSort.LOTS_OF_POINT,
        needToShowPriceDiscountView: Boolean = false,
        storeHostedCouponEvent: StoreHostedCouponEventUiModel?,
        storeNewsSetting : StoreNewsSettingUiModel
    ) {
        // Kept for the reopen button's click handler set up in init.
        responseStore = data
        this.isStoreNews = storeNewsSetting.isStoreNews

        binding.run {
            this.data = data
            // Exposes the store and this holder to the layout's binding variables.
            this.viewHolder = this@StoreTitleViewHolder

            // 매장 단골 이벤트 및 쿠폰 팩 보기
            val isStoreHostedEventCouponProgress = storeHostedCouponEvent != null && storeHostedCouponEvent.isInProgressEvent

            binding.btnStoreHostedEventCouponPackOpen.isVisible = isStoreHostedEventCouponProgress

            // 단골 이벤트 다운로드 해야하는 데이터가 있다면
            if (storeHostedCouponEvent != null && isStoreHostedEventCouponProgress) {
                binding.btnStoreHostedEventCouponPackOpen.setContent {
                    StoreHostedEventCouponPackOpenButton(storeHostedEventCoupon = storeHostedCouponEvent) {
                        // 단골 이벤트 및 쿠폰팩 보기 클릭 이벤트
                        storeMainListener?.onClickStoreHostedEventCoupon()
                    }
                }
            }

            // 매장 100원 가격 할인 여부에 따라 visible, gone 처리
            binding.composeViewStore100PriceDiscount.isVisible = needToShowPriceDiscountView
            // The badge is active only when isOpen is true; a null store or a null isOpen counts
            // as closed.
            binding.btnOrderTogether.isClickable = data?.isOpen == true
            binding.tooltipOrderTogether.isVisible = data?.isOpen == true

            if (data?.isOpen == true) {
                // 뱃지 클릭 가능
                binding.txtOrderTogether.setTextColor(getColorState(R.color.grey800))

                // 애니메이션 이미지 표시
                binding.imgOrderTogether.apply {
                    val imageUrl = "${S3ImageBaseUrl.default}group-order/animations/store_detail_menu_list.png"

                    // A loader with an animated-PNG decoder is built on each open bind so the
                    // image plays as an animation, and enqueue loads it into this ImageView
                    // asynchronously.
                    val imageLoader = ImageLoader.Builder(itemView.context)
                        .components {
                            if (data.isOpen == true) {
                                add(AnimatedPngDecoder.Factory())
                            }
                        }.build()

                    val request = ImageRequest.Builder(context)
                        .data(imageUrl)
                        .target(imageView = this)
                        .build()

                    imageLoader.enqueue(request)
                }
            } else {
                // 뱃지 클릭 불가능
                binding.txtOrderTogether.setTextColor(getColorState(R.color.grey500))
                // A closed store gets a static drawable instead of the animation.
                binding.imgOrderTogether.setDrawable(R.drawable.img_order_together_not_open)

            }

            binding.tablayoutStoreCategory.run {
                if (isMileageStore) {
                    // The count label is capped: 7 gives "적립마켓 7", while 10 or more gives "적립마켓
                    // 9+".
                    getTabAt(1)?.setPassorderTabText("적립마켓 ${if (salesMileageCount >= 10) "9+" else salesMileageCount.toString()}")
                }

                // The news tab is at index 2 with the mileage tab and at index 1 without it; it
                // stays in the row, but its view is hidden when the store has no news. The red dot
                // changes only if the tab's customView is a PassorderTabItem.
                getTabAt(getTabPosition(Position.STORE_NEWS, isMileageStore, isStoreNews))?.apply {
                    this.view.isVisible = storeNewsSetting.isStoreNews

                    when (storeNewsSetting.isShowStoreNewsRedDot) {
                        true -> { (this.customView as? PassorderTabItem)?.showRedDot() }
                        false -> { (this.customView as? PassorderTabItem)?.hideRedDot() }
                    }
                }
            }

            // 자동으로 적립마켓 탭 이동 되었을 경우 이벤트 리스너 실행 비활성화
            autoMoveMileageMarketTab = true

            // 전달받은 position에 맞는 탭 선택
            when(type) {
                // INFO and SALES_MILEAGE use the fixed indexes 0 and 1.
                Position.INFO -> {
                    binding.tablayoutStoreCategory.getTabAt(0)?.select()
                }
                Position.SALES_MILEAGE -> {
                    binding.tablayoutStoreCategory.getTabAt(1)?.select()
                }
                Position.STORY -> {
                    // STORY maps to index 3 when the mileage tab exists, otherwise to 2.
                    binding.tablayoutStoreCategory.getTabAt(getTabPosition(type, isMileageStore, storeNewsSetting.isStoreNews))?.select()
                }
                Position.STORE_NEWS -> {
                    binding.tablayoutStoreCategory.getTabAt(getTabPosition(type, isMileageStore))?.select()
                }
                else -> {

                }
            }

            // 자동으로 적립마켓 탭 이동 되었을 경우 이벤트 리스너 실행 활성화
            autoMoveMileageMarketTab = false

            this@StoreTitleViewHolder.isMileageCount = isMileageCount

            // Runs after the select because the muted listener skipped its own call, so the sort
            // header matches the tab just chosen.
            setMileageInfoItemVisibility()


            // Each option's isSelected flag and text style come from salesMileageSort, so exactly
            // one of the two options is selected; an unselected option is grey500 here and grey600
            // for the discount option.
            radioLotsOfPoint.apply radio@{
                isSelected = if (salesMileageSort == EnumSaleMileageSort.LOTS_OF_POINT) {
                    // 선택되었을때
                    this@radio.setTextColor(
                        context.getColorContextCompat(
                            R.color.grey800
                        )
                    )
                    this@radio.setTextAppearance(R.style.Nanum_bold_12dp)
                    true
                } else {
                    // 선택 안되었을때
                    this@radio.setTextColor(
                        context.getColorContextCompat(
                            R.color.grey500
                        )
                    )
                    this@radio.setTextAppearance(R.style.Nanum_regular_12dp)
                    false
                }
            }

            radioDiscountRate.apply radio@{
                isSelected = if (salesMileageSort == EnumSaleMileageSort.DISCOUNT_RATE) {
                    // 선택되었을때
                    this@radio.setTextColor(
                        context.getColorContextCompat(
                            R.color.grey800
                        )
                    )
                    this@radio.setTextAppearance(R.style.Nanum_bold_12dp)
                    true
                } else {
                    // 선택 안되었을때
                    this@radio.setTextColor(
                        context.getColorContextCompat(
                            R.color.grey600
                        )
                    )
                    this@radio.setTextAppearance(R.style.Nanum_regular_12dp)
                    false
                }
            }

            // 재오픈 버튼 설정
            if (data?.isOpen == false) {
                // For a closed store the button shows only when an identifier exists. It reads as
                // already requested and is disabled if that identifier is in reopenStoreList, and
                // it is enabled otherwise. An open store, or a store whose state is unknown, hides
                // the button.
                data.identifier?.let { identifier ->
                    if(reopenStoreList
                            .map { it.storeIdentifier }
                            .contains(identifier)) {

                        binding.btnPushReopen.setText(binding.root.context.getString(R.string.button_reopened_store_info))
                        binding.btnPushReopen.isEnabled = false
                    } else {
                        binding.btnPushReopen.setText(binding.root.context.getString(R.string.button_reopen_store_info))
                        binding.btnPushReopen.isEnabled = true
                    }

                    binding.btnPushReopen.visibility = View.VISIBLE
                } ?: run {
                    binding.btnPushReopen.visibility = View.GONE
                }
            } else {
                binding.btnPushReopen.visibility = View.GONE
            }

            // 적립 방식에 따라 적립 카드 UI 변경

            when(data?.mileageData?.pointKind) {
                // Each kind sets its pair of cards, its amount text and its progress bar; any
                // other kind, or a missing one, hides both cards.
                EnumStoreMileageWay.POINT -> {
                    displayMileagePointCard(store = data)
                    displayPointMileage(store = data)
                    setPointMileageProgress(store = data)
                }

                EnumStoreMileageWay.STAMP -> {
                    displayMileageStampCard(store = data)
                    displayStampMileage(store = data)
                    setStampMileageProgress(store = data)
                }

                else -> {
                    binding.cardMileage.visibility = View.GONE
                    binding.cardUsableMileage.visibility = View.GONE
                }
            }

            // Applied in every branch; without mileageData the percentage is 0, so the badge is
            // hidden.
            setMileagePercentageBadgeVisible(store = data)
        }
    }

    /**
     * 적립 정보 현황 타이틀
     */
    fun bindingMileageInfoTitle(store: ResponseStore?): String {
        // Returns an empty string when the store, its mileage data or the kind is missing.
        return when(store?.mileageData?.pointKind) {
            EnumStoreMileageWay.POINT -> {
                "보유 포인트"
            }
            EnumStoreMileageWay.STAMP -> {
                "보유 스탬프"
            }
            else -> {
                ""
            }
        }
    }

    /**
     * 적립 최소 금액, 스탬프 정보
     */
    fun bindingMileageMinimumContents(store: ResponseStore?): String {
        return if (store == null) {
            ""
        } else {
            // Point stores show minPoint, and stamp stores show the count of the first stamp
            // reward, which defaults to 0 when there is none.
            return when (store.mileageData?.pointKind) {
                EnumStoreMileageWay.POINT -> {
                    "${(store.mileageData?.minPoint ?: 0).formatMoney()}P 부터 사용가능해요"
                }
                EnumStoreMileageWay.STAMP -> {
                    "${store.mileageData?.stampRewards?.firstOrNull()?.count ?: 0}개를 모으면 쿠폰으로 사용할 수 있어요"
                }
                else -> {
                    ""
                }
            }
        }
    }

    /**
     * 적립 퍼센트 text view
     */
    fun bindingMileagePercentageBadge(store: ResponseStore?): String {
        // Converts the rounded percentage to Int, so 1500 of 2000 points gives 75 and the text
        // "75% 적립 달성".
        return "${calculateMileagePercentage(store).toInt()}% 적립 달성"
    }

    /**
     * 적립 퍼센트 badge visibility 변경
     */
    private fun setMileagePercentageBadgeVisible(store: ResponseStore?) {
        // The badge shows from 80 percent: 8 of 10 stamps gives 80 and shows it, while 7 gives 70
        // and hides it.
        binding.txtMileagePercentageBadge.setVisibleOrGone {
            calculateMileagePercentage(store).toInt() >= 80
        }
    }

    /**
     * The two conditions are complements. At 100 percent, or with any coupon, the usable card
     * shows; otherwise the holding card shows. For example, 2000 of 2000 points gives 100, so the
     * usable card shows even with zero coupons.
     */
    private fun displayMileagePointCard(store: ResponseStore?) {
        // 쿠폰 개수가 0개인 경우 보유포인트 StoreCard 표시
        binding.cardMileage.setVisibleOrGone {
            calculateMileagePercentage(store) < 100 && store?.availableCouponCount ?: 0 <= 0
        }

        // 쿠폰 개수가 0개 초과인 경우 사용가능 포인트 StoreCard 표시
        binding.cardUsableMileage.setVisibleOrGone {
            calculateMileagePercentage(store) >= 100 || (store?.availableCouponCount ?: 0) > 0
        }
    }

    /**
     * 스탬프 표시 시 display card 조건 설정
     */
    private fun displayMileageStampCard(store: ResponseStore?) {
        // 쿠폰이 0개인 경우 보유 스탬프 card 표시
        binding.cardMileage.setVisibleOrGone {
            // Stamp cards switch on the coupon count alone; the percentage plays no part.
            store?.availableCouponCount ?: 0 <= 0
        }

        // 쿠폰 개수가 0개 초과인 경우 사용가능 스탬프 card 표시
        binding.cardUsableMileage.setVisibleOrGone {
            (store?.availableCouponCount ?: 0) > 0
        }
    }

    private fun displayPointMileage(store: ResponseStore?) {
        // The icon is set before the null check, so it is applied even when mileage data is
        // missing.
        binding.imgMileagePoint.setGlideDrawableCorners(R.drawable.vector_ic_mileage_point_fill_orange_17dp)

        if (store?.mileageData == null)
            return

        binding.txtMileagePoint.setText((store.mileageData?.userTotalPoint ?: 0).formatMoney())

        // 사용가능 쿠폰이 있을 때 쿠폰 개수 표시
        if ((store.availableCouponCount ?: 0) > 0) {
            // With coupons the info line counts coupons; otherwise it offers the whole
            // userTotalPoint balance.
            binding.txtMileageInfo.setText("${store.availableCouponCount.formatMoney()}개 쿠폰 사용 가능")
            binding.txtMileageUsable.setText(binding.root.context.getString(R.string.contents_use_coupon_and_enjoy_discount))
        } else {
            binding.txtMileageInfo.setText("${(store.mileageData?.userTotalPoint ?: 0).formatMoney()}P 사용 가능")
            binding.txtMileageUsable.setText(binding.root.context.getString(R.string.contents_use_point_and_enjoy_discount))
        }
    }

    private fun displayStampMileage(store: ResponseStore?) {
        binding.imgMileagePoint.setGlideDrawableCorners(R.drawable.vector_ic_mileage_stamp_fill_orange_17dp)

        // The coupon text is set for every stamp store, even when the count is 0.
        binding.txtMileageInfo.setText("${(store?.availableCouponCount ?: 0).formatMoney()}개 쿠폰 사용 가능")
        binding.txtMileageUsable.setText(binding.root.context.getString(R.string.contents_use_coupon_and_enjoy_discount))

        if (store?.mileageData == null)
            return

        // Builds "held / target", where the target is the first stamp reward's count, or 0 if the
        // list is empty; nothing is appended if stampRewards is null.
        val stampText = StringBuilder(
            "${store.mileageData?.userTotalPoint} / "
        )
        store.mileageData?.stampRewards?.let { stampRewards ->
            stampText.append((stampRewards.firstOrNull()?.count ?: 0).toString())
        }

        // 보유 stamp 뒤의 목표 개수 회색 처리
        val spannableString = SpannableStringBuilder(stampText).apply {
            // The span starts after the digits of the held number: with 3 held of 10, the text "3
            // / 10" grays indexes 1 to 6, which is " / 10".
            setSpan(
                ForegroundColorSpan(colorGray600),
                store.mileageData?.userTotalPoint.toString().length,
                stampText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        binding.txtMileagePoint.setText(spannableString)
    }

    /**
     * pointKind가 POINT 인 경우 프로그레스바 진행도 설정
     */
    private fun setPointMileageProgress(store: ResponseStore?) {
        if (store == null) {
            return
        }

        // The bar's maximum is minPoint, so reaching the usage threshold fills the bar.
        val maxProgress = store.mileageData?.minPoint ?: 0
        val progress = store.mileageData?.userTotalPoint ?: 0

        binding.progressMileage.run {
            // layout이 완료된 이후에 진행도 설정
            viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                // The maximum and progress are applied at the next global layout, then the
                // listener removes itself so it runs once per bind; each bind registers a new
                // listener.
                override fun onGlobalLayout() {
                    setMax(maxProgress)
                    setProgressCompat(progress, true)

                    // 해당 이벤트는 처음 생성될 때 1번만 호출되면 되기 때문에 다시 해제
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }
    }

    private fun setStampMileageProgress(store: ResponseStore?) {
        if (store == null) {
            return
        }

        val progress = store.mileageData?.userTotalPoint ?: 0
        // The maximum is the first stamp reward's count, and the progress is the number of stamps
        // held.
        val maxProgress = store.mileageData?.stampRewards?.firstOrNull()?.count ?: 0

        binding.progressMileage.run {
            viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    setMax(maxProgress)
                    setProgressCompat(progress, true)

                    // 해당 이벤트는 처음 생성될 때 1번만 호출되면 되기 때문에 다시 해제
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }
    }

    /**
     * 적립 퍼센트를 계산하는 함수
     */
    private fun calculateMileagePercentage(store: ResponseStore?): Float {
        if (store?.mileageData == null) {
            return 0F
        }

        // The !! reads rely on the mileageData null check just above.
        val userPoint = store.mileageData!!.userTotalPoint.toFloat()
        val maxPoint = when (store.mileageData!!.pointKind) {
            EnumStoreMileageWay.POINT -> {
                store.mileageData!!.minPoint
            }

            EnumStoreMileageWay.STAMP -> {
                // A stamp store with no rewards returns 0 early, before the division.
                store.mileageData!!.stampRewards?.firstOrNull()?.count ?: return 0F
            }

            else -> {
                return 0F
            }
        }

        // kotlin.math.round rounds halves to even: 1 of 3 points gives 33.33, which becomes 33,
        // and 1 of 8 gives 12.5, which becomes 12.
        return round(userPoint / maxPoint.toFloat() * 100)
    }

    /**
     * 적립마켓 이용현황 remote config 내 format text 치환
     */
    private fun replaceMileageUsageStatusText(text: String): String {
        // Replaces every occurrence of each placeholder; {P} uses the average discount rounded up,
        // so 12.3 becomes "13".
        return text
            .replace("{N}", mileageMarketUsageStatusTemplate.passerCount.toString())
            .replace("{M}", mileageMarketUsageStatusTemplate.tradeCount.toString())
            .replace("{P}", ceil(mileageMarketUsageStatusTemplate.discountAvg).toInt().toString())
    }

    /**
     * 함께 주문하기 tooltip show
     */
    fun showOrderTogetherTooltip() {
        // Animates the tooltip in; onBind separately sets the tooltip's visibility from isOpen.
        ScaleAndFadeAnimation.scaleAndFade(binding.tooltipOrderTogether, scale = Scale(1F), fade = Fade.FADE_IN)
    }

    /**
     * 함께 주문하기 tooltip hide
     */
    fun hideOrderTogetherTooltip() {
        ScaleAndFadeAnimation.scaleAndFade(binding.tooltipOrderTogether, scale = Scale(0F), fade = Fade.FADE_OUT)
    }

    /**
     * `position`을 tabLayout tab의 index로 변환하는 함수
     *
     * @param tab 전달받은 데이터의 position
     */
    private fun getTabPosition(
        tab: Position,
        isMileageMode: Boolean = true,
        isStoreNews: Boolean = true) = when(tab) {
        // The indexes follow the addTab order in init. isStoreNews is not consulted, so the news
        // tab keeps its slot even when its view is hidden.
        Position.INFO -> {
            0
        }
        Position.SALES_MILEAGE -> {
            1
        }
        Position.STORE_NEWS -> {
            if(isMileageMode) 2
            else 1
        }
        else -> {
            // Covers STORY and any other Position: index 3 with the mileage tab, 2 without it.
            if (isMileageMode) 3 else 2
        }
    }

    /**
     * 매장 정보 탭에 따라 `mileage market header`의 visibility 관리
     *
     * @see R.layout.item_store_title
     */
    private fun setMileageInfoItemVisibility() {
        // The header, both sort options and the usage-status text appear only for a mileage store
        // on tab 1 when isMileageCount is true.
        val position = binding.tablayoutStoreCategory.selectedTabPosition
        val visibility = isMileageStore && position == 1 && isMileageCount

        binding.layoutMileageItemSort.isVisible = visibility
        binding.radioDiscountRate.isVisible = visibility
        binding.radioLotsOfPoint.isVisible = visibility
        binding.txtMileageMarketUsageStatus.isVisible = visibility
    }
}
