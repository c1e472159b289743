/*
 * Runs a sale-posting screen: the user picks a saleable mileage or coupon item, sets a price on a
 * horizontally scrolling price strip and uploads a sale post as a normal sale, a free share or a
 * reserve post. SalesMileageViewModel holds the selected item, price list and single-upload flow,
 * and BulkSaleMileageViewModel runs bulk uploads; setObserve collects their flows and LiveData and
 * turns each emission into view changes, bottom sheets or navigation. Data moves from
 * getIntentDataFromBase, which requests the saleable list for a store, through the selection sheet
 * to selectSaleItemLiveData, whose observer reconfigures the buttons and the amount sheet, and to
 * recommendPriceLiveData, whose observer rebuilds the price strip. Uploads go through uploadSale,
 * which checks notification permission and the item kind before calling the view model, and the
 * resulting event picks the next screen. Several of those paths finish this activity after
 * starting the next one.
 */
package com.syledex.mkseo.passorder.presentation.ui.mileagemarket

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AnticipateInterpolator
import androidx.activity.viewModels
import androidx.core.animation.doOnEnd
import androidx.core.animation.doOnStart
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralrarix.core.common.ga.GlobalReferralValue
import com.ralrarix.core_ui.base.BaseActivity
import com.ralrarix.core_ui.decorator.BaseLinearRcvItemDeco
import com.ralrarix.core_ui.dialog.PassOrderTwoButtonDialog
import com.ralrarix.core_ui.listener.BottomSheetClickListener
import com.ralrarix.core_ui.rcv.layoutmanager.LinearLayoutManagerWithSmoothScroller
import com.ralrarix.core_ui.util.ext.setMultipleStyledText
import com.ralrarix.core_ui.util.sendGAEvent
import com.ralrarix.data.entity.response.mileagemarket.inducement.InducementTemplateRemoteConfig
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.domain.enumset.mileagemarket.EnumMileageMarketItemKind
import com.ralrarix.domain.listener.EmptyListener
import com.ralrarix.domain.model.mileagemarket.EnumMileageItemCategory
import com.ralrarix.domain.model.mileagemarket.SalePrice
import com.ralrarix.domain.model.mileagemarket.SaleableMileageItem
import com.ralrarix.domain.util.formatMoney
import com.ralrarix.feature.mileagemarket.ui.bottomsheet.KarrotShareInducingBottomSheet
import com.ralrarix.feature.mileagemarket.ui.bottomsheet.KarrotShareInfoBottomSheet
import com.ralrarix.feature.mileagemarket.ui.discountbutton.MileageDiscountButtonAdapter
import com.ralrarix.feature.mileagemarket.ui.sale.bulksale.BulkSaleMileageViewModel
import com.ralrarix.feature.mileagemarket.ui.sale.bulksale.BulkSaleUIEvent
import com.ralrarix.feature.mileagemarket.ui.tradehistory.MyMileageTradeHistoryActivity
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.activity.term.TermActivity
import com.syledex.mkseo.passorder.databinding.ActivitySalesMileageBinding
import com.syledex.mkseo.passorder.databinding.ItemPriceSeekBinding
import com.syledex.mkseo.passorder.domain.util.getDp
import com.syledex.mkseo.passorder.domain.util.getDpFloat
import com.syledex.mkseo.passorder.domain.util.getPixel
import com.syledex.mkseo.passorder.domain.util.showToast
import com.syledex.mkseo.passorder.presentation.adapter.mileagemarket.ItemPriceSeekAdapter
import com.syledex.mkseo.passorder.presentation.custom.bottomsheet.mileagemarket.FreeMileageSaleBottomSheet
import com.syledex.mkseo.passorder.presentation.custom.bottomsheet.mileagemarket.MileageAmountSelectBottomSheet
import com.syledex.mkseo.passorder.presentation.custom.bottomsheet.mileagemarket.SelectSalesMileageBottomSheet
import com.syledex.mkseo.passorder.presentation.ui.faq.FaqActivity
import com.syledex.mkseo.passorder.presentation.ui.mileagemarket.home.MileageMarketHomeActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SalesMileageActivity :
    Hilt_SalesMileageActivity<ActivitySalesMileageBinding>(R.layout.activity_sales_mileage) {

    /**
     * Intent extra keys for launching this screen. In this class only KEY_STORE_IDENTIFIER (read
     * in getIntentDataFromBase) and KEY_IS_BULK_MODE_ON_WHEN_ENTRY (read in showSelectBottomSheet)
     * are read directly.
     */
    companion object {
        const val KEY_STORE_IDENTIFIER = "store_identifier"

        const val KEY_IS_FREE_ITEM = "is_free_item"
        const val KEY_IS_RESERVE_ITEM = "is_reserve_item"

        /**
         * Consumed once: showSelectBottomSheet removes this extra after its first call, so only
         * the first sheet shown opens in bulk mode.
         */
        const val KEY_IS_BULK_MODE_ON_WHEN_ENTRY = "is_bulk_mode_on_when_entry"

        const val KEY_IS_FROM_KARROT_PROMOTION_WEB_LANDING = "is_from_karrot_promotion_web_landing"

        const val KEY_SHOW_BULK_MODE_SWITCH_WHEN_SELECT_ITEM = "show_bulk_mode_switch_when_select_item"
        const val KEY_SHOW_SHARING_GUIDE_WHEN_SELECT_ITEM = "show_sharing_guide_when_select_item"

        const val KEY_TARGET_DEFAULT_ITEM_KIND = "target_default_item_kind"
    }

    /**
     * Assigned to binding.viewModel in onCreate so layout expressions can read it, and used by
     * nearly every method here.
     */
    val viewModel: SalesMileageViewModel by viewModels()
    private val bulkSaleViewModel: BulkSaleMileageViewModel by viewModels()

    /**
     * Its currentList is the source the center-item scroll listener reads to map an adapter
     * position back to a SalePrice.
     */
    internal val priceSeekAdapter by lazy { ItemPriceSeekAdapter() }
    /**
     * Receives its buttons from setSalePriceRange; a click on one scrolls the price strip to the
     * discounted price.
     */
    private val discountButtonAdapter by lazy { MileageDiscountButtonAdapter() }

    // 상단 카드 클릭 시 표시될 BottomSheet;
    private val selectSalesBottomSheet: SelectSalesMileageBottomSheet by lazy { SelectSalesMileageBottomSheet() }

    /**
     * Created lazily because it needs this activity as context; initSalePriceSeekBar sets it to
     * horizontal before attaching it to the price list.
     */
    private val linearLayoutManager by lazy { LinearLayoutManagerWithSmoothScroller(this) }

    // 무료 마일리지 판매글 추천 BottomSheet
    private val freeMileageSaleRecommendBottomSheet: FreeMileageSaleBottomSheet by lazy { FreeMileageSaleBottomSheet() }

    // 마일리지 판매 수량 선택 BottomSheet
    private val mileageAmountSelectBottomSheet: MileageAmountSelectBottomSheet by lazy { MileageAmountSelectBottomSheet() }

    // 판매 유도 문구 애니메이션 루프
    private var salesInducementAnimationJob: Job? = null

    /**
     * Binds the layout to this activity and viewModel, sets a toolbar whose close icon finishes
     * the screen, and registers adapters and bottom-sheet listeners. The listeners must be in
     * place before any sheet can be shown, because each sheet's callbacks drive selection and
     * upload.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views.
        binding.lifecycleOwner = this
        binding.activity = this
        binding.viewModel = viewModel

        initBaseToolbar(binding.layoutToolbar, R.drawable.ic_close_outlined_medium_black) { finish() }
        initDiscountButton()
        initSalePriceSeekBar()
        initSelectSaleableItemBottomSheet()
        initFreeMileageSaleRecommendBottomSheet()
        initMileageAmountSelectBottomSheet()
        initKarrotShareGuideTooltip()

        // 공통GA의 referral 값이 있을 때만 view_sell_collecting 수집
        if (GlobalReferralValue.SALE_MILEAGE_REF.isNotBlank()) {
            // The third argument records whether the view model's coach mark state is on at entry,
            // as one of two fixed labels.
            viewModel.sendEventGAParamFromBase(
                "view_sell_collecting", GlobalReferralValue.SALE_MILEAGE_REF,
                if (viewModel.isShowCoachMarkState) "코치마크 표시" else "코치마크 미표시",
            )
        }
    }

    /**
     * Passes the full tooltip sentence along with the part of it to highlight, and the colour and
     * text appearance for that part.
     */
    private fun initKarrotShareGuideTooltip() {
        binding.txtKarrotShareGuideTooltip.setMultipleStyledText(
            fullText = "당근에 적립 나눔하고 최대 500원 받기",
            textsToStyle = arrayOf("최대 500원 받기"),
            color = R.color.orange500,
            textAppearance = R.style.Nanum_extraB_14dp
        )
    }

    /**
     * Every flow is collected through flowWithLifecycle, so collection stops while the activity is
     * below STARTED and restarts afterwards; launchIn(lifecycleScope) ends it when the activity is
     * destroyed.
     */
    override fun setObserve() {
        super.setObserve()
        bulkSaleViewModel.bulkSaleUIEvent
            .flowWithLifecycle(lifecycle)
            .onEach { event ->
                handlingBulkSaleEvent(event)
            }
            .launchIn(lifecycleScope)

        viewModel.defaultSettingUIEvent
            .flowWithLifecycle(lifecycle)
            .onEach {
                // Loading shows the cancelable dialog; Fail only dismisses it, with no message
                // shown by this collector.
                when (it) {
                    // 기본 선택값 설정 중 로딩 및 실패
                    DefaultSelectItemUI.Loading -> showCancelableLoadingDialog()
                    DefaultSelectItemUI.Fail -> dismissCancelableLoadingDialog()
                }
            }
            .launchIn(lifecycleScope)

        // 예약소진 아이템 업로드 성공 시, 판매글 정보 페이지로 이동
        viewModel.postReserveMileageItemEvent
            .flowWithLifecycle(lifecycle)
            .onEach { reserveIdentifier ->
                if (reserveIdentifier.isNotBlank()) {
                    // Blank identifiers are skipped, so an empty emission never navigates away.
                    openReserveItemInfoActivity(reserveIdentifier)
                }
            }
            .launchIn(lifecycleScope)

        viewModel.reserveCheckBoxTextState
            .flowWithLifecycle(lifecycle)
            .onEach {
                // The item observer calls changeReserveCheckBoxText on each new selection, which
                // is where new text for this collector comes from.
                binding.checkboxReserveUpload.text = it
            }
            .launchIn(lifecycleScope)

        viewModel.saleInducementTemplateState
            .flowWithLifecycle(lifecycle)
            .onEach {
                // Each new template restarts the inducement loop, since
                // startSalesInducementAnimation cancels the job of the previous one.
                startSalesInducementAnimation(it)
            }
            .launchIn(lifecycleScope)

        // Both dialog kinds are closed because either may be open: the cancelable one from single
        // uploads and the plain one from bulk uploads. A null message only closes dialogs.
        viewModel.errorMsg.observe(this) { msg ->
            dismissCancelableLoadingDialog()
            dismissLoadingDialog()
            msg?.let { showToastMsg(it) }
        }

        // Reconfigures the whole form for each newly selected item; null selections are ignored.
        viewModel.selectSaleItemLiveData.observe(this) { saleableMileageItem ->
            saleableMileageItem?.let {
                viewModel.changeReserveCheckBoxText()

                // The sellable amount depends on the category: DEADLINE uses forFreeCount,
                // NOW_SALE uses availableCount and RESERVE_SALE uses reserveCount. The when is
                // exhaustive over the enum, so a new category would fail to compile here.
                val maxSaleAmount = when (it.itemCategory) {
                    EnumMileageItemCategory.DEADLINE -> it.forFreeCount
                    EnumMileageItemCategory.NOW_SALE -> it.availableCount
                    EnumMileageItemCategory.RESERVE_SALE -> it.reserveCount
                }
                val isOnlyReserveItem = it.isOnlyReserveItem
                // Both promotion tooltips show only when the item is not reserve-only and the
                // sharing promotion is on; a reserve-only item hides them even during the
                // promotion.
                val isKarrotShareFreeTooltipShow =
                    !isOnlyReserveItem &&
                    viewModel.isKarrotSharingPromotionOn

                // 선택된 판매종류가 '예약소진' 이거나, 배너를 보여선 안될 상황이라면 숨김처리
                binding.layoutKarrotShareFreeTooltip.visibility = if (isKarrotShareFreeTooltipShow) VISIBLE else GONE

                // 선택된 판매종류가 '예약소진' 이거나, 배너를 보여선 안될 상황이라면 숨김처리
                binding.tooltipKarrotPromotion.visibility = if (isKarrotShareFreeTooltipShow) VISIBLE else GONE

                // 카드가 올라온 상태라면 원래 위치로 이동
                if (getDp(10) in IntRange(
                        Math.floor(binding.cardSelectStore.cardElevation.toDouble()).toFloat()
                            .toInt(),
                        Math.ceil(binding.cardSelectStore.cardElevation.toDouble()).toFloat().toInt()
                    )
                ) {
                    // Reached only when getDp(10) lies between the floor and ceil of the current
                    // card elevation. For example, if getDp(10) is 26 and the elevation is 26.25,
                    // the range 26..27 contains 26, so the card animates back down to 0.
                    elevationDownCard()
                }
                // Any open free-sale or reserve tooltip is closed because it may describe the
                // previously selected item.
                dismissFreeSaleTooltip()
                binding.cardReserveTooltip.visibility = GONE

                // BottomSheet 에 판매할 아이템 정보와 선택수량을 전달
                mileageAmountSelectBottomSheet.arguments = Bundle().apply {
                    // The keys item, amount and min_amount must match what
                    // MileageAmountSelectBottomSheet reads. The whole arguments Bundle is replaced
                    // on every selection, so the sheet always opens with the current item's
                    // limits.
                    putParcelable("item", it)
                    putInt("amount", maxSaleAmount)
                    putInt(
                        "min_amount",
                        viewModel.getMinimumSaleAmount()
                    )
                }

                // The main button label follows the same three categories used for the sellable
                // amount above.
                val btnText = when (it.itemCategory) {
                    EnumMileageItemCategory.DEADLINE -> "당근에 올리기"
                    EnumMileageItemCategory.NOW_SALE -> "올리기"
                    EnumMileageItemCategory.RESERVE_SALE -> "예약"
                }

                // 본 업로드 버튼 처리
                binding.btnUploadMain.setBtnText(btnText)

                // 무료판매 업로드 버튼 가시성 지정
                binding.btnUploadSub.visibility = if (it.isOnlyFreeItem) VISIBLE else GONE

                // 예약업로드 체크박스 가시성 지정
                // - 소진글 중 장터금액이 200원이상 거래액이 있어야 함.
                val avgMileagePrice = viewModel.reserveMileageItem?.originalPrice ?: 0
                // All four conditions must hold. For example, reserveCount 3, forFreeCount 0,
                // availableCount 5 and an average price of 250 show the checkbox; the same counts
                // with a price of 150 hide it. With no reserve item the price falls back to 0, so
                // the checkbox stays hidden.
                val isShowReserveCheckBox = it.reserveCount > 0 &&
                        it.forFreeCount <= 0 &&
                        it.availableCount > 0 &&
                        avgMileagePrice >= 200
                // The checkbox and its tooltip info button always share the same visibility.
                binding.checkboxReserveUpload.visibility =
                    if (isShowReserveCheckBox) VISIBLE else GONE
                binding.btnShowReserveTooltip.visibility =
                    if (isShowReserveCheckBox) VISIBLE else GONE
            }
        }

        // The emitted value is not used here: setSalePriceRange reads the price list and
        // recommended price from the view model itself.
        viewModel.recommendPriceLiveData.observe(this) {
            setSalePriceRange()
        }

        // The dialog is dismissed before every event, and Loading then shows it again; any other
        // outcome leaves it closed.
        viewModel.salesPostUploadEvent
            .flowWithLifecycle(lifecycle)
            .onEach { uploadEvent ->
                dismissCancelableLoadingDialog()
                // Only Loading and SalesPostUploadSuccess are handled here; any other event has no
                // effect beyond closing the dialog.
                when (uploadEvent) {
                    SalesMileageEvent.Loading -> showCancelableLoadingDialog()

                    is SalesMileageEvent.Success.SalesPostUploadSuccess -> {
                        // 판매글 업로드 성공
                        if (uploadEvent.isKarrotShare) {
                            // 당근으로 업로드 인 경우
                            if (viewModel.isFromKarrotPromotionWebLanding) {
                                // 당근 프로모션 웹에서 진입한 경우, 결과를 전달하고 종료
                                val intent = Intent()
                                // The calling screen receives the new post id under
                                // sales_post_identifier with RESULT_OK, and this activity closes.
                                intent.putExtra("sales_post_identifier", uploadEvent.salesPostId)
                                setResult(RESULT_OK, intent)
                                finish()
                            }else{
                                // 그 외, 마일리지 장터 홈으로 이동
                                startActivity(
                                    activityNavigator.navigateToMileageMarketHomeActivity(
                                        uploadEvent.salesPostId,
                                        isPostKarrotShareSalesItemCompleted = true
                                    )
                                )
                                // Unlike the other karrot-share path, this one does not call
                                // finish, so this activity stays on the back stack.
                                openActivitySlideAnimation()
                            }
                        } else {
                            // 마일리지 판매등록한 경우
                            if (!viewModel.isContainFreeMileage && !(viewModel.reserveCheckBoxCheckState.value as Boolean)) {
                                // Taken only when no free mileage was included and the reserve
                                // checkbox is unchecked. The checkbox state value is cast to
                                // Boolean, so it must be non-null at this point; otherwise the
                                // user goes to the trade history screen.
                                openMyMileagePost(uploadEvent.salesPostId)
                            } else {
                                openMyMileageTradeHistory(2)
                            }
                        }
                    }
                }
            }
            .launchIn(lifecycleScope)

        // Only a true value opens the coach mark, or else the item selection sheet.
        viewModel.isSuccessCallSaleableItem
            .flowWithLifecycle(lifecycle)
            .onEach { isPrevailRecommendPriceSaleItemCase ->
                if (isPrevailRecommendPriceSaleItemCase) {
                    // Launched as its own coroutine on lifecycleScope rather than inside the
                    // collector, so it is not cancelled when flowWithLifecycle stops collection.
                    lifecycleScope.launch {
                        // 판매 가능 아이템 조회 성공 시 아이템 선택 BottomSheet 표시
                        showCoachMarkOrSelectBottomSheet()
                    }
                }
            }
            .launchIn(lifecycleScope)
    }

    // 당근 공유 장려금 BottomSheet 를 띄워주는 함수
    private fun showKarrotShareInducingBottomSheet(){
        // Sent each time the inducing sheet is about to be shown, from either upload button.
        sendGAEvent("view_upload_daangn_free_collecting_bts")
        // Hooking is used while the sharing promotion is on and PromotionOff otherwise.
        val bottomSheet = KarrotShareInducingBottomSheet
            .newInstance(
                if (viewModel.isKarrotSharingPromotionOn) KarrotShareInducingBottomSheet.KarrotShareInducingBottomSheetType.Hooking
                else KarrotShareInducingBottomSheet.KarrotShareInducingBottomSheetType.PromotionOff
            )
        // Either button still uploads: OK uploads as a karrot share and Cancel uploads as a plain
        // sale.
        bottomSheet.setBottomSheetClickListener(object : BottomSheetClickListener {
            override fun setClickOk(bottomSheet: BottomSheetDialogFragment) {
                sendGAEvent("touch_upload_daangn_free_collecting","karrot_share_inducing_bottom_sheet")
                uploadSale(true)
            }

            override fun setClickCancel(bottomSheet: BottomSheetDialogFragment) {
                uploadSale(false)
            }
        })

        // The sheet is created fresh on every call, so its listener is never shared between
        // showings.
        bottomSheet.show(supportFragmentManager, "KarrotShareInducingBottomSheet")
    }

    /**
     * Registers all button handlers, using single-click listeners to limit repeated taps from
     * triggering repeated uploads or sheets.
     */
    override fun setClickEvent() {
        super.setClickEvent()
        binding.cardSelectStore.setOnSingleClickListener { showSelectBottomSheet() }
        // Decision order: a free-only item uploads as a share right away; a NOW_SALE item may
        // first pass through the inducing sheet; everything else uploads as a plain sale. With no
        // item selected, both safe calls give false or null, so the else branch runs and
        // uploadSale shows the selection toast.
        binding.btnUploadMain.setOnSingleClickListener {
            // 무료판매 업로드 처리
            if (viewModel.getSelectSaleItem()?.isOnlyFreeItem == true){
                sendGAEvent("touch_upload_daangn_free_collecting","post_mileage")
                uploadSale(true)
            }
            // 즉시 판매 아이템은 당근 공유 유도 조건 확인 후 업로드
            else if (viewModel.getSelectSaleItem()?.itemCategory == EnumMileageItemCategory.NOW_SALE){
                // During the promotion, any price under 500 shows the sheet. Without it, only
                // price 0 does. For example, with the promotion on, 300 shows the sheet and 600
                // uploads directly; with it off, 300 uploads directly.
                if ((viewModel.isKarrotSharingPromotionOn && viewModel.getSelectSalePrice() < 500)
                    || (!viewModel.isKarrotSharingPromotionOn && viewModel.getSelectSalePrice() == 0)) {
                    showKarrotShareInducingBottomSheet()
                } else {
                    uploadSale(false)
                }
            }
            // 그 외의 업로드
            else{
                uploadSale(false)
            }
        }

        // The secondary button is visible only for free-only items, and it always goes through the
        // inducing sheet.
        binding.btnUploadSub.setOnSingleClickListener {
            // 무료판매글 업로드인 경우
            showKarrotShareInducingBottomSheet()
        }

        // 예약소진 체크박스 정보 버튼 클릭 시
        binding.btnShowReserveTooltip.setOnSingleClickListener { displayReserveSaleTooltip() }

        // 예약 tooltip 클릭 시에 Tooltip 닫기
        binding.cardReserveTooltip.setOnSingleClickListener { displayReserveSaleTooltip() }

        // 선택한 판매종류별, 판매수량 View Click이벤트
        binding.cardMileageAmount.setOnSingleClickListener { openAmountSelectBottomSheet() }

        // 당근 공유 프로모션 기간 정보 버튼 클릭 시
        binding.btnKarrotShareGuideTooltipInfo.setOnSingleClickListener { KarrotShareInfoBottomSheet().show(supportFragmentManager, "KarrotShareInfoBottomSheet") }

        // 당근 공유 장려금 관련 앵커 클릭 시 닫힘 처리
        binding.tooltipKarrotPromotion.setOnSingleClickListener {
            // Hiding is one-way here; the item observer sets visibility again on the next
            // selection.
            binding.tooltipKarrotPromotion.visibility = GONE
        }
        binding.tooltipKarrotPromotion.setOnSingleClickListener {
            binding.tooltipKarrotPromotion.visibility = GONE
        }
    }

    /**
     * A missing store extra becomes an empty string, which is still passed to the list request.
     */
    override fun getIntentDataFromBase() {
        super.getIntentDataFromBase()
        viewModel.getSaleableMileageList(intent.getStringExtra(KEY_STORE_IDENTIFIER).orEmpty())
    }

    /**
     * Bulk uploads use the plain loading dialog, unlike the cancelable one used for single
     * uploads, so the two flows close their own dialogs.
     */
    private fun handlingBulkSaleEvent(uiEvent: BulkSaleUIEvent) {
        when (uiEvent) {
            BulkSaleUIEvent.Loading -> {
                showLoadingDialog()
            }
            is BulkSaleUIEvent.ShowFailMsg -> {
                dismissLoadingDialog()
                showBlackToast(uiEvent.msg)
            }

            BulkSaleUIEvent.OpenCompletePage -> {
                dismissLoadingDialog()

                // The completion count is the number of selected mileage items plus selected
                // coupons. For example, 3 mileage items and 2 coupons open trade history with a
                // count of 5.
                val mileageCount = bulkSaleViewModel.getBulkMileageItemList().count { it.isSelected }
                val couponCount = bulkSaleViewModel.getBulkCouponItemList().count { it.isSelected }
                openMyMileageTradeHistory(mileageCount + couponCount)
            }
        }
    }

    private fun initDiscountButton() {
        // The discount is turned into a concrete price by the view model; if that price is not in
        // salePriceRangeItemList, scrollSeekbarSpecificPrice does nothing.
        discountButtonAdapter.setOnClickItem { discountData ->
            val discountSalePrice: SalePrice = viewModel.getDiscountSalePrice(discountData)

            scrollSeekbarSpecificPrice(
                priceList = viewModel.salePriceRangeItemList,
                targetPrice = discountSalePrice.price
            )
        }
        binding.rcvDiscountButton.run {
            adapter = discountButtonAdapter
            addItemDecoration(
                BaseLinearRcvItemDeco(0, 0, 4, 4, 16, 0)
            )
        }
    }

    /**
     * Two scroll listeners are attached: the first maps the centered item to the selected sale
     * price, and the second is a SalesMileageSalePriceScrollListener built with this list and this
     * activity.
     */
    private fun initSalePriceSeekBar() {
        lifecycleScope.launch {
            binding.rcvPriceSeek.run {
                adapter = priceSeekAdapter
                linearLayoutManager.orientation =
                    RecyclerView.HORIZONTAL
                layoutManager = linearLayoutManager
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // 가운데에 위치한 가격을 판매 가격으로 반영
                        val centerView = findChildViewUnder(width / 2f, height / 2f) ?: return
                        // This can be NO_POSITION (-1) while the list is re-laying out; getOrNull
                        // below turns that into a skip instead of an exception.
                        val centerPosition = getChildAdapterPosition(centerView)
                        priceSeekAdapter.currentList.getOrNull(centerPosition)?.let { salePrice ->
                            viewModel.selectSalePriceRange(centerPosition, salePrice.price)
                        }
                    }
                })
                addOnScrollListener(SalesMileageSalePriceScrollListener(this, this@SalesMileageActivity))
            }
        }
    }

    /**
     * Rebuilds the price strip for the current item. It resets edge padding, clears and resubmits
     * the list, sets the free-only and coupon states, scrolls to the recommended price and
     * refreshes the discount buttons. The price list must be non-empty, because first() and last()
     * throw on an empty list.
     */
    private fun setSalePriceRange() {
        lifecycleScope.launch {
            val priceList = viewModel.getSalePriceItemList()

            // The first and last labels are measured separately because their formatted widths
            // differ, and each edge needs its own padding to center its end item.
            val firstItemOffset = getSeekBarViewItemOffset(priceList.first())
            val lastItemOffset = getSeekBarViewItemOffset(priceList.last())

            // Posted so the list's measuredWidth is known (it is 0 until the list is laid out).
            binding.rcvPriceSeek.post { with(binding.rcvPriceSeek) {
                // Old decorations are removed first, so repeated calls replace the edge padding
                // instead of stacking it.
                while (itemDecorationCount > 0) {
                    removeItemDecorationAt(0)
                }

                // 처음과 끝 아이템이 가운데에 올 수 있도록 양 끝 여백 지정
                addItemDecoration(
                    BaseLinearRcvItemDeco(
                        0,
                        0,
                        36,
                        36,
                        getPixel((measuredWidth - firstItemOffset) / 2),
                        0,
                        getPixel((measuredWidth - lastItemOffset) / 2),
                    )
                )
                itemAnimator = null
            } }

            // Clearing first makes the next submission insert the whole list rather than diff it
            // against the previous item's prices.
            priceSeekAdapter.submitList(null)

            // Only a list holding one price of 0 counts as free-only. For example, [0] is
            // free-only, while [0, 100] is not.
            val isOnlyFreeMileage = priceList.size == 1 && priceList.first().price == 0
            binding.txtFreeSaleDescription.visibility = if (isOnlyFreeMileage) VISIBLE else GONE

            // 판매종류가 쿠폰인 경우, 금액 선택 비활성화
            setModifyMileagePrice(
                isOnlyFreeMileage,
                viewModel.getSelectSaleItem()?.itemKind == EnumMileageMarketItemKind.COUPON
            )

            // The scroll runs in the commit callback, so it happens after the adapter holds the
            // new prices and their positions exist.
            priceSeekAdapter.submitList(priceList) {
                // 지정가격으로 자동 이동
                scrollSeekbarSpecificPrice(
                    priceList = priceList,
                    targetPrice = viewModel.getRecommendPrice()
                )
            }

            // 할인버튼 리스트 생성
            discountButtonAdapter.setDiscountButton(
                list = viewModel.getDiscountInfoList(),
            )
        }
    }


    // 무료 마일리지만 있는 경우 수량 텍스트 터치 비활성화
    private fun setModifyMileagePrice(isOnlyFreeMileage: Boolean, isCouponMileage: Boolean) {
        // The amount card is tappable only when the item is neither free-only nor a coupon; the
        // arrow icon follows the same rule.
        val isEnableClickMileageText = !isOnlyFreeMileage && !isCouponMileage
        binding.cardMileageAmount.isClickable = isEnableClickMileageText
        binding.cardMileageAmount.isFocusable = isEnableClickMileageText
        /**
         * 판매수량 선택하는 화살표 재노출
         */
        binding.imgSaleInfoSelectArrowDown.visibility =
            if (isEnableClickMileageText) VISIBLE else GONE
    }

    /**
     * The index lookup only confirms the price exists: a target absent from priceList (index -1)
     * causes no scroll, and the index itself is not passed on.
     */
    private fun scrollSeekbarSpecificPrice(priceList: List<SalePrice>, targetPrice: Int) {
        lifecycleScope.launch {
            // 지정 가격 위치로 스크롤
            val targetPosition = priceList.indexOfFirst { it.price == targetPrice }
            if (targetPosition >= 0) {
                scrollSeekbarToSpecificPrice(this@SalesMileageActivity, priceList, targetPrice)
            }
        }
    }

    /**
     * Seekbar 뷰 가로 크기 측정을 위한 함수
     */
    internal fun getSeekBarViewItemOffset(salePrice: SalePrice): Int {
        // A throwaway item layout is inflated and filled with the formatted price, so the result
        // reflects the real text width.
        val binding = ItemPriceSeekBinding.inflate(layoutInflater)
        binding.run {
            txtPrice.text = salePrice.price.formatMoney()
            // measure(0, 0) passes UNSPECIFIED for both dimensions, so measuredWidth is the view's
            // natural width for that price text.
            root.measure(0, 0)
        }
        return binding.root.measuredWidth
    }

    private fun initSelectSaleableItemBottomSheet() {
        // Item clicks hand the selection to the view model and close the sheet. FAQ and bulk sale
        // close it before opening their own flow.
        selectSalesBottomSheet.run {
            setItemClickListener(object : SelectSalesMileageBottomSheet.ItemClickListener {
                    override fun onItemClick(selectedItem: SaleableMileageItem, position: Int) {
                        viewModel.selectSalesMileageItem(selectedItem, position)
                        dismiss()
                    }

                    override fun onClickFaq() {
                        dismiss()
                        openMileageMarketFaqActivity()
                    }

                    override fun onClickBulkSale() {
                        dismiss()
                        uploadBulkSale()
                    }
                })

            setEmptyListener(object : EmptyListener {
                override fun onTouchEmptyButton() {
                    // Reached from the sheet's empty state, sending the user to the market home to
                    // find items.
                    openMileageMarketHome()
                }
            })
        }
    }

    private fun openMileageMarketFaqActivity() {
        // Opens the FAQ screen with a fixed identifier extra; this activity is not finished.
        startActivity(
            Intent(this, FaqActivity::class.java).apply {
                putExtra(
                    "identifier",
                    "d9b1f1ec-e681-455f-ae53-4e971c510e38"
                )
            }
        )
        openActivitySlideAnimation()
    }

    private fun openMyMileageTradeHistory(postCount: Int = 0) {
        // The referral global is set before the screen starts, so the trade history screen can
        // read it on entry.
        GlobalReferralValue.VIEW_COLLECTING_TRADE_HISTORY_REF = "complete_sell_collecting"
        // open_bulk_complete is always true on this path; count carries the caller's post count,
        // which defaults to 0. This activity finishes afterwards.
        startActivity(
            Intent(this, MyMileageTradeHistoryActivity::class.java).apply {
                putExtra(
                    "open_bulk_complete",
                    true
                )
                putExtra("count", postCount)
            }
        )
        finish()
    }

    private fun openMyMileagePost(salesPostIdentifier: String) {
        // post_complete is true only when the success-sheet flag is on, no free mileage was
        // included and the free recommendation sheet was not shown.
        val isUploadFreeMileage = viewModel.visibleSaleSuccessBottomSheet &&
                !viewModel.isContainFreeMileage && !viewModel.shownFreeRecommendBottomSheet
        startActivity(
            Intent(
                this,
                MileagePostInfoActivity::class.java
            ).apply {
                putExtra(
                    "post_identifier",
                    salesPostIdentifier
                )
                putExtra(
                    "post_complete",
                    isUploadFreeMileage
                )
                // reserve_complete here comes from the selected item, while
                // openReserveItemInfoActivity always sends true.
                putExtra(
                    "reserve_complete",
                    viewModel.getSelectSaleItem()?.isOnlyReserveItem
                )
            }
        )
        openActivitySlideAnimation()
        finish()
    }

    private fun openReserveItemInfoActivity(identifier: String) {
        // Opens the same post info screen as openMyMileagePost, without the slide animation, then
        // finishes.
        startActivity(
            Intent(
                this,
                MileagePostInfoActivity::class.java
            ).apply {
                putExtra(
                    "post_identifier",
                    identifier
                )
                putExtra("reserve_complete", true)
            }
        )
        finish()
    }

    private fun openMileageMarketHome() {
        startActivity(
            Intent(
                this,
                MileageMarketHomeActivity::class.java
            ).apply {
                // With CLEAR_TOP, if the home screen is already in the task, the activities above
                // it, including this one, are removed instead of a new copy being stacked.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                putExtra("referral", "sell_collecting")
            }
        )
        openActivitySlideAnimation()
    }

    /**
     * 무료 마일리지 판매글 추천 팝업 BottomSheet 초기화
     */
    private fun initFreeMileageSaleRecommendBottomSheet() {
        // Both buttons upload. OK includes free mileage and Cancel does not, and both mark that
        // the recommendation sheet was shown, with no karrot share.
        freeMileageSaleRecommendBottomSheet.run {
            setBottomSheetClickListener(object : BottomSheetClickListener {

                    override fun setClickOk(bottomSheet: BottomSheetDialogFragment) {
                        showCancelableLoadingDialog()
                        viewModel.checkPassBankTermAndUploadSalesPosting(
                            true,
                            isShowFreeRecommendBottomSheet = true,
                            false
                        )
                    }

                    override fun setClickCancel(bottomSheet: BottomSheetDialogFragment) {
                        showCancelableLoadingDialog()
                        viewModel.checkPassBankTermAndUploadSalesPosting(
                            false,
                            isShowFreeRecommendBottomSheet = true,
                            false
                        )
                    }
                })
        }
    }

    private fun initMileageAmountSelectBottomSheet() {
        mileageAmountSelectBottomSheet.setMileageAmountListener(object : MileageAmountSelectBottomSheet.MileageAmountListener {
                override fun onClickSetAmount(selectAmount: Int) {
                    // The chosen amount goes straight to the view model; the sheet's own limits
                    // come from the arguments set in the item observer.
                    viewModel.setSaleAmount(selectAmount)
                }
            })
    }

    private fun elevationDownCard() {
        // Animates the card elevation from getDpFloat(10) down to 0 over 300 ms.
        // AnticipateInterpolator first moves slightly past the start value before falling, and
        // maxCardElevation is pinned to 0 on every frame.
        val valueAnimator = ValueAnimator.ofFloat(getDpFloat(10), 0f)

        with(valueAnimator) {
            duration = 300L
            interpolator = AnticipateInterpolator()
            addUpdateListener {
                val animatedValue = valueAnimator.animatedValue as Float
                binding.cardSelectStore.cardElevation = animatedValue
                binding.cardSelectStore.maxCardElevation = 0f
            }
        }
        valueAnimator.start()
    }

    private fun startSalesInducementAnimation(template: InducementTemplateRemoteConfig) {
        // Cancelling the old job stops its loop at the next delay, so only one template loop runs
        // at a time.
        salesInducementAnimationJob?.cancel()
        salesInducementAnimationJob = lifecycleScope.launch {
            val inAnimator = AnimatorSet()
            val alphaInHolder: PropertyValuesHolder = PropertyValuesHolder.ofFloat(
                View.ALPHA,
                0f, 1f
            )
            val alphaInAnimator = ObjectAnimator.ofPropertyValuesHolder(
                binding.cardSalesInducement,
                alphaInHolder
            )
            alphaInAnimator.duration = 1000L
            alphaInAnimator.interpolator = AccelerateDecelerateInterpolator()
            alphaInAnimator.doOnStart { binding.txtSalesInducement.visibility = View.VISIBLE }

            val alphaOutHolder: PropertyValuesHolder = PropertyValuesHolder.ofFloat(
                View.ALPHA,
                1f, 0f
            )
            val alphaOutAnimator = ObjectAnimator.ofPropertyValuesHolder(
                binding.cardSalesInducement,
                alphaOutHolder
            )
            alphaOutAnimator.duration = 1200L
            alphaOutAnimator.interpolator = AccelerateDecelerateInterpolator()
            alphaOutAnimator.doOnEnd { binding.txtSalesInducement.visibility = View.GONE }

            val animatePauseDuration = 1500L
            val pauseAnimator = ValueAnimator.ofInt(0, 1).setDuration(animatePauseDuration)

            inAnimator.apply {
                // The chain is fade in (1000 ms), then pause (1500 ms), then fade out (1200 ms),
                // 3700 ms in total. The 6200 ms delay below leaves about 2500 ms with the text
                // hidden before the next template.
                play(pauseAnimator)
                    .after(alphaInAnimator)
                play(alphaOutAnimator).after(pauseAnimator)
            }

            while (true) {
                // A blank template ends the loop and hides the card for good, until a new template
                // restarts the animation.
                val currentTemplate = template.getRandomTemplate()
                if (currentTemplate.isBlank()) break
                binding.txtSalesInducement.text = currentTemplate
                // The same AnimatorSet is restarted on each pass, and each pass swaps in freshly
                // chosen text first.
                inAnimator.start()
                delay(6200L)
            }

            // Not reached when the job is cancelled during delay, so cancellation leaves the
            // card's visibility as it was.
            binding.cardSalesInducement.visibility = View.GONE
        }
    }

    /**
     * 정산수수료 안내 상단 툴팁
     * **/
    private fun showCommissionTooltip() {
        binding.cardCommissionTooltip.visibility = VISIBLE
    }

    private fun dismissCommissionTooltip() {
        binding.cardCommissionTooltip.visibility = GONE
    }

    private fun showFreeSaleTooltip() {
        binding.cardFreeSaleTooltip.visibility = VISIBLE
    }

    private fun dismissFreeSaleTooltip() {
        binding.cardFreeSaleTooltip.visibility = GONE
    }

    /**
     * Any exception thrown while preparing or showing the sheet is caught and dropped by
     * runCatching; the bulk-entry extra is removed either way.
     */
    fun showSelectBottomSheet() {
        runCatching {
            // 대량판매 시 기본 5% 할인율을 적용하기 위해 설정
            bulkSaleViewModel.changeDiscountRate(5)

            // 선택된 아이템이 없고 쿠폰만 있는 경우에는 쿠폰 부터 표시한다.
             selectSalesBottomSheet.show(
                supportFragmentManager,
                "",
                (if (viewModel.selectSaleItemLiveData.value == null) viewModel.saleableCouponListLiveData.value.let { it != null && it.isNotEmpty() }
                    .let { isContainCoupon ->
                        if (isContainCoupon && viewModel.saleableItemListLiveData.value.isNullOrEmpty())
                            // With no item selected, the coupon tab opens only if coupons exist
                            // and the mileage list is null or empty. With an item selected, the
                            // tab follows that item's kind. For example, no selection, 2 coupons
                            // and 0 mileage items open COUPON.
                            SelectSalesMileageBottomSheet.EnumSaleCategory.COUPON
                        else
                            SelectSalesMileageBottomSheet.EnumSaleCategory.MILEAGE
                    }
                else (viewModel.selectSaleItemLiveData.value?.itemKind == EnumMileageMarketItemKind.COUPON)
                    .let { isSelectCoupon ->
                        if (isSelectCoupon)
                            SelectSalesMileageBottomSheet.EnumSaleCategory.COUPON
                        else
                            SelectSalesMileageBottomSheet.EnumSaleCategory.MILEAGE
                    }),

                // 대량등록 모드 진입 여부
                intent.getBooleanExtra(
                    KEY_IS_BULK_MODE_ON_WHEN_ENTRY,
                    false
                ),

                // 대량등록 모드 표시 이벤트 로직 ON/OFF
                viewModel.showBulkModeSwitchWhenSelectItem,
                // 당근 공유 가이드 표시 여부
                viewModel.showSharingGuideWhenSelectItem,
            )
        }

        // Removing the extra after the first showing means later openings start outside bulk mode.
        intent.removeExtra(KEY_IS_BULK_MODE_ON_WHEN_ENTRY)
    }

    private fun openNotificationSetting() {
        val intent = Intent()

        // API 26 and above use EXTRA_APP_PACKAGE; older versions pass the package and uid under
        // the app_package and app_uid keys.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
        } else {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra("app_package", packageName)
            intent.putExtra("app_uid", applicationInfo.uid)
        }
        startActivity(intent)
    }

    fun displayCommissionTooltip() {
        // Toggles the commission tooltip based on its current visibility.
        if (binding.cardCommissionTooltip.visibility == VISIBLE) dismissCommissionTooltip()
        else showCommissionTooltip()
    }


    fun displayFreeSaleTooltip() {
        if (binding.cardFreeSaleTooltip.visibility == VISIBLE) dismissFreeSaleTooltip()
        else showFreeSaleTooltip()
    }

    /**예약소진 tooltip display**/
    private fun displayReserveSaleTooltip() {
        // Used both by the info button and by tapping the tooltip itself, so one tap opens it and
        // the next closes it.
        binding.cardReserveTooltip.visibility =
            if (binding.cardReserveTooltip.visibility == VISIBLE) GONE else VISIBLE
    }

    /**
     * Closes the free-sale, commission and reserve tooltips; the karrot promotion tooltips are
     * left as they are.
     */
    fun dismissAllTooltip() {
        dismissFreeSaleTooltip()
        dismissCommissionTooltip()
        binding.cardReserveTooltip.visibility = GONE
    }

    fun onClickResetUserPrice() {
        // Scrolls the strip back to the recommended price; this does nothing if that price is not
        // in the current range list.
        lifecycleScope.launch {
            scrollSeekbarSpecificPrice(
                priceList = viewModel.salePriceRangeItemList,
                targetPrice = viewModel.getRecommendPrice()
            )
        }
    }

    /**
     * Checks run in order: notifications must be enabled, otherwise only the settings dialog
     * appears and nothing uploads; then an item must be selected; then the item type decides
     * between a direct upload and the free recommendation flow.
     */
    private fun uploadSale(isKarrotShare: Boolean) {
        when {
            !NotificationManagerCompat.from(this).areNotificationsEnabled() -> {
                showNotificationSettingDialog()
            }

            viewModel.getSelectSaleItem() != null -> {
                // 예약소진 아이템이나, 무료마일리지만 있는 경우, 일반 적립금만 판매 중일 때는 팝업 나오지 않음.
                val isSellPassOrderMileage =
                    viewModel.getSelectSaleItem()?.isOnlyReserveItem == true ||
                    viewModel.getSelectSaleItem()?.isOnlyFreeItem == true ||
                    viewModel.getSelectSaleItem()?.itemCategory == EnumMileageItemCategory.NOW_SALE ||
                    (viewModel.reserveCheckBoxCheckState.value as Boolean)

                when {
                    !isSellPassOrderMileage -> {
                        // In this branch the upload always passes false for karrot share, whatever
                        // the caller asked for.
                        if (viewModel.checkFreeUploadCheckboxLiveData.value == true) {
                            // 마일리지 판매는 네트워크 작업이 필요하므로 Loading Dialog 표시.
                            showCancelableLoadingDialog()
                            viewModel.checkPassBankTermAndUploadSalesPosting(
                                containFreeMileage = binding.checkboxFreeSaleUpload.isChecked,
                                isShowFreeRecommendBottomSheet = false,
                                false
                            )
                        } else {
                            // If the free-sale checkbox is hidden, this branch does nothing at
                            // all: no upload and no sheet.
                            if (binding.checkboxFreeSaleUpload.visibility == VISIBLE) {
                                freeMileageSaleRecommendBottomSheet.show(
                                    supportFragmentManager,
                                    ""
                                )
                            }
                        }
                    }

                    else -> {
                        // 마일리지 판매는 네트워크 작업이 필요하므로 Loading Dialog 표시.
                        showCancelableLoadingDialog()
                        // Only this path forwards the caller's karrot-share choice to the view
                        // model.
                        viewModel.checkPassBankTermAndUploadSalesPosting(
                            containFreeMileage = binding.checkboxFreeSaleUpload.isChecked,
                            isShowFreeRecommendBottomSheet = false,
                            isKarrotShare = isKarrotShare
                        )
                    }
                }
            }

            else -> {
                // Shown when uploadSale runs with no item selected.
                showToast("판매할 적립 내역을 선택해 주세요.")
            }
        }
    }

    private fun uploadBulkSale() {
        when {
            // Bulk sale is gated on notifications in the same way as single uploads; success and
            // failure arrive through bulkSaleUIEvent.
            !NotificationManagerCompat.from(this).areNotificationsEnabled() -> {
                showNotificationSettingDialog()
            }

            else -> {
                bulkSaleViewModel.startBulkSale()
            }
        }
    }

    private fun showNotificationSettingDialog() {
        // Confirm closes the dialog and opens the app's notification settings; cancel only closes
        // it.
        PassOrderTwoButtonDialog(
            this,
            getString(R.string.title_setting_notification),
            getString(R.string.contents_setting_notification_sale_mileage),
            "확인",
            "취소",
            false
        ).run {
            setOnDialogClickListener(object : PassOrderTwoButtonDialog.ClickListener {
                override fun setOnClickOk(dialog: Dialog) {
                    dialog.dismiss()
                    openNotificationSetting()
                }

                override fun setOnClickCancel(dialog: Dialog) {
                    dialog.dismiss()
                }
            })
            show()
        }
    }

    fun openAmountSelectBottomSheet() {
        // 판매 수량이 있는 경우
        if (viewModel.getSaleMileageAmount() > 0) {
            // 판매종류가 쿠폰이거나 무료마일리지 판매일 경우, 판매수량 선택 BottomSheet 띄우지 않음
            if (viewModel.getSelectSaleItem()?.itemKind == EnumMileageMarketItemKind.COUPON || viewModel.getSelectSaleItem()?.isOnlyFreeItem == true) return
            mileageAmountSelectBottomSheet.show(supportFragmentManager, "")
        }
    }

    fun openPassBankTerm() {
        // Opens the terms screen in SINGLE mode with the agreement contents held by the view
        // model.
        startActivity(
            Intent(
                this,
                TermActivity::class.java
            ).apply {
                putExtra(
                    "agreement",
                    viewModel.passBankAgreementContents
                )
                putExtra(
                    "type",
                    TermActivity.Type.SINGLE
                )
            }
        )
    }
}
