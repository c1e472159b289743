/*
 * A bottom sheet for choosing saleable mileage or coupon items, either one at a time or several at
 * once in a bulk-sale mode with discount-rate chips. Two activity-scoped view models drive it.
 * SalesMileageViewModel supplies the item lists through LiveData, and each observer passes those
 * lists on to BulkSaleMileageViewModel. The bulk view model's state flows then decide what is
 * visible, which adapter is attached and whether the upload button is enabled. Callers must use
 * show(), which stores the tab and mode flags in fields before the fragment is added;
 * onViewCreated and onResume apply them later. One RecyclerView swaps between a single-select
 * adapter and a bulk adapter, and the tab listener and the flow observers keep both adapters
 * filled.
 */
package com.syledex.mkseo.passorder.presentation.custom.bottomsheet.mileagemarket

import android.animation.ObjectAnimator
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.chip.Chip
import com.google.android.material.tabs.TabLayout
import com.ralrarix.domain.util.formatMoney
import com.ralrarix.core_ui.base.BaseActivity
import com.ralrarix.core_ui.base.BaseBottomSheet
import com.ralrarix.core_ui.chip.client.ChipClient
import com.ralrarix.core_ui.decorator.BaseLinearRcvItemDeco
import com.ralrarix.core_ui.navigator.enumset.EnumTermNavigatorType
import com.ralrarix.core_ui.util.ext.setMultipleStyledText
import com.ralrarix.designsystem.util.dp
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.designsystem.util.setVisibleOrGone
import com.ralrarix.designsystem.views.tablayout.setPassorderTabText
import com.ralrarix.domain.listener.EmptyListener
import com.ralrarix.domain.model.mileagemarket.MileageAutoSaleOption
import com.ralrarix.domain.model.mileagemarket.SaleableMileageItem
import com.ralrarix.feature.mileagemarket.ui.sale.bulksale.BulkSaleMileageViewModel
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.BottomSheetSelectSalesMileageBinding
import com.syledex.mkseo.passorder.domain.util.getColorContextCompat
import com.syledex.mkseo.passorder.domain.util.setGlideDrawable
import com.syledex.mkseo.passorder.presentation.adapter.mileagemarket.SaleableMileageItemAdapter
import com.syledex.mkseo.passorder.presentation.custom.bottomsheet.mileagemarket.ui.SelectSaleMileageDiscountRateChip
import com.syledex.mkseo.passorder.presentation.ui.mileagemarket.SalesMileageViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import java.io.Serializable

/**
 * Inflates its binding without attaching it to the parent. All UI setup is split between
 * setBottomSheetView (listeners, view-model binding and observers) and onViewCreated (tabs, chips,
 * buttons and the one-time notice).
 */
class SelectSalesMileageBottomSheet :
    BaseBottomSheet<BottomSheetSelectSalesMileageBinding>(
        { layoutInflater, group -> BottomSheetSelectSalesMileageBinding.inflate(layoutInflater, group, false) }, true
    ) {

    // Both view models are scoped to the host activity, so the host and any later instance of this
    // sheet see the same selection and bulk state.
    private val salesMileageViewModel: SalesMileageViewModel by activityViewModels()
    private val bulkSaleMileageViewModel: BulkSaleMileageViewModel by activityViewModels()

    // Single-select adapter. A click here marks the item and hands it to itemListener.
    private val saleableMileageAdapter: SaleableMileageItemAdapter by lazy {
        SaleableMileageItemAdapter()
    }

    // Bulk adapter of the same type. Here a click only toggles the item's check state inside
    // BulkSaleMileageViewModel.
    private val bulkMileageListAdapter: SaleableMileageItemAdapter by lazy {
        SaleableMileageItemAdapter()
    }

    // Keeps the coroutine that runs after each displayEmptyView call, so a later call can cancel
    // the earlier one.
    private var faqSnackBarJob: Job? = null
    private var multiSelectNoticeToastJob: Job? = null
    // Current tab category. The observers read it to decide which adapter list a new emission
    // belongs to.
    private var categoryTabType: EnumSaleCategory = EnumSaleCategory.MILEAGE
    private var bulkModeTooltipAnimationJob: Job? = null
    // True while the sheet should force bulk mode on. The bulkSaleModeState observer clears it the
    // first time bulk mode turns on.
    private var isBulkModeOnEntry: Boolean = false
    // Makes sure the multi-select notice is shown at most once for the life of this fragment
    // instance, even if its view is recreated.
    private var showBlackToastOnce: Boolean = false
    private var isBulkModeVisible: Boolean = true
    private var isSharingGuideVisible: Boolean = false

    // ============================== Dialog Lifecycle START ==============================
    fun show(
        manager: FragmentManager,
        tag: String?,
        tabType: EnumSaleCategory,
        isBulkModeOnEntry: Boolean = false,
        showBulkModeUI: Boolean = true,
        showSharingGuide: Boolean = false
    ) {
        // These fields must be set before showNow, because onViewCreated and onResume read them
        // when the sheet is added.
        this.categoryTabType = tabType
        this.isBulkModeOnEntry = isBulkModeOnEntry
        this.isBulkModeVisible = showBulkModeUI
        this.isSharingGuideVisible = showSharingGuide
        // showNow commits synchronously. Without this guard, a second call on an already-added
        // instance would try to add the fragment again.
        if (!this.isAdded) {
            this.showNow(manager, tag)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(
            requireContext(),
            R.style.TransparentBottomSheetDialog
        ).also {
            // Opens fully expanded instead of at the peek height.
            it.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }


    // ============================== Init START ==============================
    override fun setBottomSheetView() {
        super.setBottomSheetView()
        // Needed for LiveData expressions in the layout's data binding to update.
        binding.lifecycleOwner = viewLifecycleOwner

        with(binding){
            bulkSaleViewModel = bulkSaleMileageViewModel
            saleMileageViewModel = salesMileageViewModel
        }

        saleableMileageAdapter.setItemListener(object : SaleableMileageItemAdapter.SaleableMileageItemListener {
            override fun onClickSaleableItem(item : SaleableMileageItem, position: Int) {
                // If no ItemClickListener is set, the click does nothing and the item is not
                // marked selected.
                itemListener?.let {
                    item.isSelected = true
                    it.onItemClick(item, position)
                }
            }
        })

        bulkMileageListAdapter.setItemListener(object : SaleableMileageItemAdapter.SaleableMileageItemListener {
            override fun onClickSaleableItem(item : SaleableMileageItem, position: Int) {
                // The view model emits a new bulk list, and the bulkMileageItemListState or
                // bulkCouponItemListState observer resubmits it.
                bulkSaleMileageViewModel.changeMileageItemCheckState(item, position)
            }
        })
        // Observers are registered here against viewLifecycleOwner, so they stop when the view is
        // destroyed.
        observeState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        salesMileageViewModel.sendEventGAParamFromBase("view_sell_collecting_select_collecting")

        // Starts with the notice hidden and any leftover job cancelled, before the once-only check
        // further down may show it again.
        dismissMultiSelectNoticeToast()
        this.setMultiSelectNoticeToastUI()

        // Pushes the show() flags into the view models. The isBulkModeVisible and
        // isSharingGuideVisible observers then apply them to the views.
        bulkSaleMileageViewModel.setBulkModeVisible(isBulkModeVisible)
        salesMileageViewModel.setSharingGuideVisible(isSharingGuideVisible)

        with(binding) {
            txtCollectingShareGuide.setMultipleStyledText(
                fullText = "나눔을 원하는 적립을 선택해 주세요",
                textsToStyle = arrayOf("나눔을 원하는 적립"),
                color = R.color.orange500,
                textAppearance = R.style.Nanum_extraB_14dp
            )

            rcvSaleableMileage.apply {
                adapter = saleableMileageAdapter
                addItemDecoration(BaseLinearRcvItemDeco(16, 16, 0, 0, 0))
                // Turning off item animations stops flicker when whole lists are resubmitted on
                // tab switches and check changes.
                itemAnimator = null
            }
            // Runs before the listener is attached, so this first selection does not go through
            // onTabSelected. The first lists arrive from the LiveData observers instead.
            setDefaultSelectTab()

            tabLayoutCategory.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Position 0 is mileage and position 1 is coupons. Both adapters receive the
                    // new tab's list, so whichever one is attached shows the right data.
                    when (tab?.position) {
                        0 -> {
                            categoryTabType = EnumSaleCategory.MILEAGE
                            displayEmptyView(tab?.position)
                            saleableMileageAdapter.submitList(salesMileageViewModel.saleableItemListLiveData.value)
                            bulkMileageListAdapter.submitList(bulkSaleMileageViewModel.getBulkMileageItemList())
                        }

                        1 -> {
                            categoryTabType = EnumSaleCategory.COUPON
                            displayEmptyView(tab?.position)
                            saleableMileageAdapter.submitList(salesMileageViewModel.saleableCouponListLiveData.value)
                            bulkMileageListAdapter.submitList(bulkSaleMileageViewModel.getBulkCouponItemList())
                        }
                    }

                    // Only one select-all checkbox is visible at a time: the one matching the
                    // current tab, and only while the bulk UI is shown.
                    checkBoxAllMileageSelect.isVisible =
                        isShowBulkModeUI() && (categoryTabType == EnumSaleCategory.MILEAGE)
                    checkBoxAllCouponSelect.isVisible =
                        isShowBulkModeUI() && (categoryTabType == EnumSaleCategory.COUPON)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}
                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })

            btnEmpty.setOnSingleClickListener {
                // Dismisses first, then notifies the listener, so the listener runs after the
                // sheet is closing.
                dismiss()
                emptyListener?.onTouchEmptyButton()
            }

            blackSnackBar.cardBlackSnackBar.setOnSingleClickListener {
                itemListener?.onClickFaq()
            }

            // 일괄판매 할인율 칩 그룹 선택
            chipGroupDiscountRate.setOnCheckedStateChangeListener { group, checkedIds ->
                checkedIds.firstOrNull()?.let {
                    val chip = (group.findViewById(it) as Chip)
                    bulkSaleMileageViewModel.changeDiscountRate(group.indexOfChild(chip))
                }
            }

            // 일괄 마일리지 전체 선택
            checkBoxAllMileageSelect.setOnSingleClickListener {
                // The click has already toggled isChecked, so its new value is the requested
                // "select all" state.
                bulkSaleMileageViewModel.changeAllMileageItemSelected(binding.checkBoxAllMileageSelect.isChecked)
            }

            // 일괄 쿠폰 전체 선택
            checkBoxAllCouponSelect.setOnSingleClickListener {
                bulkSaleMileageViewModel.changeAllCouponItemSelected(binding.checkBoxAllCouponSelect.isChecked)
            }

            // 일괄판매 신청하기
            btnUploadBulk.setOnSingleClickListener {
                itemListener?.onClickBulkSale()
            }

            boxTooltipBulkMode.setOnSingleClickListener {
                dismissBulkModeTooltip()
            }

            // Does nothing if the host is not a BaseActivity. Otherwise it opens the terms screen
            // with the agreement contents as a Serializable extra.
            btnSeePassbankDocument.setOnSingleClickListener {
                (activity as? BaseActivity<*>)?.let { baseActivity ->
                    val intent = baseActivity.activityNavigator
                        .navigateToTermActivity(EnumTermNavigatorType.SINGLE)
                        .apply { putExtra("agreement", salesMileageViewModel.passBankAgreementContents as Serializable?) }

                    startActivity(intent)
                }
            }

            // The notice appears only when a specific store identifier is set, no item is selected
            // yet, the notice has not been shown by this instance, and at least one coupon or
            // mileage item exists.
            if ( salesMileageViewModel.specificStoreIdentifier.isNotBlank() &&
                 salesMileageViewModel.getSelectSaleItem() == null &&
                 !showBlackToastOnce &&
                 (salesMileageViewModel.getSaleableCouponItemList().isNotEmpty() || salesMileageViewModel.getSaleableMileageItemList().isNotEmpty()) ) {
                showBlackToastOnce = true

                multiSelectNoticeToastJob = viewLifecycleOwner.lifecycleScope.launch {
                    toastMultiSelectNotice.root.visibility = View.VISIBLE
                    // Hidden again after 3000 ms. dismissMultiSelectNoticeToast can cancel this
                    // job earlier.
                    delay(3000)
                    toastMultiSelectNotice.root.visibility = View.GONE
                }
            }

        }
    }

    override fun onResume() {
        super.onResume()
            // Runs on every resume while the flag is still true. The bulkSaleModeState observer
            // clears the flag once bulk mode turns on, which ends the forcing.
            if (isBulkModeOnEntry) bulkSaleMileageViewModel.forceChangeBulkModeActive()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only these two jobs are cancelled here. The flows in observeState end with
        // viewLifecycleOwner's scope.
        faqSnackBarJob?.cancel()
        multiSelectNoticeToastJob?.cancel()
        faqSnackBarJob = null
        multiSelectNoticeToastJob = null
    }

    private fun observeState() {
        // A false value means the bulk-mode tooltip should be shown. It is skipped while the bulk
        // switch is hidden.
        bulkSaleMileageViewModel.isShowMileageBulkSaleTooltip.flowWithLifecycle(
            viewLifecycleOwner.lifecycle
        ).onEach { isSave ->
            if (!bulkSaleMileageViewModel.isBulkModeVisible.value) {
                return@onEach
            }
            if (isSave.not()) {
                // Cancels any running animation job first, so repeated emissions do not stack
                // tooltips.
                bulkModeTooltipAnimationJob?.cancel()
                bulkModeTooltipAnimationJob = viewLifecycleOwner.lifecycleScope.launch {
                    binding.boxTooltipBulkMode.visibility = View.VISIBLE
                    val startX = binding.boxTooltipBulkMode.translationX
                    val endX = binding.boxTooltipBulkMode.translationX + 32f

                    // Slides the tooltip 32 px right and back over 1500 ms. At 2000 ms it is
                    // hidden and the view model is told not to show it again.
                    ObjectAnimator.ofFloat(
                        binding.boxTooltipBulkMode, "translationX", startX, endX, startX
                    ).apply {
                        duration = 1500L
                        interpolator = AccelerateDecelerateInterpolator()
                    }.also {
                        it.start()
                    }

                    delay(2000)

                    binding.boxTooltipBulkMode.visibility = View.GONE
                    bulkSaleMileageViewModel.disableBulkModeTooltipState()
                }

            } else {
                binding.boxTooltipBulkMode.visibility = View.GONE
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        bulkSaleMileageViewModel.isEnabledBulkUploadButtonState.flowWithLifecycle(
            viewLifecycleOwner.lifecycle
        ).distinctUntilChanged().onEach { isEnabled ->
            binding.btnUploadBulk.isEnabled = isEnabled
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        bulkSaleMileageViewModel.selectedItemCountState.flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .distinctUntilChanged().onEach {
                // For example, a count of 3 shows "3개 올리기".
                binding.txtSelectedItemCount.text = "${it}개 올리기"
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        bulkSaleMileageViewModel.expectedSalesPriceState.flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .distinctUntilChanged().onEach {
                binding.txtExpectedSalesPrice.text = "예상 수입 ${it.formatMoney()}원"
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        bulkSaleMileageViewModel.bulkSaleModeState.flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .distinctUntilChanged().onEach { isBulkMode ->
                salesMileageViewModel.sendEventGAParamFromBase(
                    "touch_select_collecting_bulk_toggle",
                    *arrayOf(if (isBulkMode) "on" else "off")
                )

                if(isBulkMode){
                    // The tooltip is dismissed when the user turns bulk mode on, but not when the
                    // mode was forced on at entry. The flag is then cleared.
                    if(!isBulkModeOnEntry)  dismissBulkModeTooltip()
                    isBulkModeOnEntry = false
                }
                displayEmptyView(binding.tabLayoutCategory.selectedTabPosition)
                with(binding) {
                    dividerBottomToRcvSaleableMileage.isVisible = isShowBulkModeUI()
                    scrollChipGroupDiscountRate.isVisible = isShowBulkModeUI()
                    checkBoxAllMileageSelect.isVisible =
                        isShowBulkModeUI() && (categoryTabType == EnumSaleCategory.MILEAGE)
                    checkBoxAllCouponSelect.isVisible =
                        isShowBulkModeUI() && (categoryTabType == EnumSaleCategory.COUPON)
                    btnUploadBulk.isVisible = isShowBulkModeUI()

                    // 할인율 칩그룹 비어있을 경우 초기 데이터 설정
                    if (isShowBulkModeUI() && chipGroupDiscountRate.childCount == 0) {
                        setBulkItemDiscountChip()
                    }

                    // Resizes the list and swaps the adapter before the chip check below.
                    measureItemRecyclerView(isShowBulkModeUI())
                    changeMileageItem(isBulkMode)
                    if (isShowBulkModeUI()) {
                        val selectedDiscountRate =
                            bulkSaleMileageViewModel.selectedDiscountRate.value
                        // Assumes the chips were added in the same order as discountRateChipList,
                        // so the stored index points at the matching chip. A non-Chip or missing
                        // child is ignored.
                        val radioButton1 = chipGroupDiscountRate.getChildAt(selectedDiscountRate)
                        (radioButton1 as? Chip)?.let {
                            chipGroupDiscountRate.check(it.id)
                        }
                    }
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        bulkSaleMileageViewModel.bulkMileageItemListState.flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .distinctUntilChanged().onEach { mileageList ->
                if (categoryTabType == EnumSaleCategory.MILEAGE) {
                    bulkMileageListAdapter.submitList(mileageList)
                }
                // all() on an empty list is true, so the select-all box shows checked when there
                // are no mileage items.
                binding.checkBoxAllMileageSelect.isChecked =
                    mileageList.all { mileageItem -> mileageItem.isSelected }
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        bulkSaleMileageViewModel.bulkCouponItemListState.flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .distinctUntilChanged().onEach { couponList ->
                if (categoryTabType == EnumSaleCategory.COUPON) {
                    bulkMileageListAdapter.submitList(couponList)
                }
                binding.checkBoxAllCouponSelect.isChecked =
                    couponList.all { mileageItem -> mileageItem.isSelected }
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        salesMileageViewModel.saleableItemListLiveData.observe(viewLifecycleOwner) { mileageList ->
            if (categoryTabType == EnumSaleCategory.MILEAGE) {
                saleableMileageAdapter.submitList(mileageList)
            }
            // The bulk lists always come from here, whichever tab is active.
            bulkSaleMileageViewModel.setBulkMileageItemList(mileageList)
            // Counts above 999 are capped in the label. For example, 1200 items show "적립 999+".
            binding.tabLayoutCategory.getTabAt(0)?.setPassorderTabText("적립 ${if (mileageList.size > 999) "999+" else mileageList.size}")
        }

        salesMileageViewModel.saleableCouponListLiveData.observe(viewLifecycleOwner){ couponList ->
            if (categoryTabType == EnumSaleCategory.COUPON) {
                saleableMileageAdapter.submitList(couponList)
            }
            bulkSaleMileageViewModel.setBulkCouponItemList(couponList)
            binding.tabLayoutCategory.getTabAt(1)?.setPassorderTabText("쿠폰 ${if (couponList.size > 999) "999+" else couponList.size}")
        }

        salesMileageViewModel.isSuccessCallSaleableItem.flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { isView ->
                if (isView) {
                    // Only a true emission recomputes the empty view, using the currently selected
                    // tab.
                    displayEmptyView(binding.tabLayoutCategory.selectedTabPosition)
                }
            }.launchIn(lifecycleScope)

        bulkSaleMileageViewModel.isBulkModeVisible.flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { isVisible ->
                binding.switchBulkSale.isVisible = isVisible
            }.launchIn(lifecycleScope)

        salesMileageViewModel.isSharingGuideVisible.flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { isVisible ->
                binding.cardViewLandingGuide.isVisible = isVisible
            }.launchIn(lifecycleScope)
    }
    // ============================== Init END ==============================

    // ============================== Util START ==============================
    private fun changeMileageItem(isBulkMode: Boolean) {
        // Setting the adapter replaces the list shown, so the other mode's adapter keeps its items
        // but is detached.
        binding.rcvSaleableMileage.adapter = (if (isBulkMode) bulkMileageListAdapter else saleableMileageAdapter)
    }

    private fun setBulkItemDiscountChip() {
        // 칩 그룹 초기 할인율 데이터 설정
        bulkSaleMileageViewModel.discountRateChipList.forEach { autoSaleOption ->
            binding.chipGroupDiscountRate.addView(
                ChipClient.create(
                    layoutInflater = layoutInflater,
                    title = autoSaleOption.bulkSaleDiscountChipTitle,
                    factory = SelectSaleMileageDiscountRateChip(),
                    checked = autoSaleOption.isSelected
                )
            )
        }

        // 선택된 칩이 중앙에 오도록 스크롤
        binding.chipGroupDiscountRate.post {
            // 포지션에 해당하는 칩 뷰 가져오기
            val selectedId = binding.chipGroupDiscountRate.checkedChipId
            if (selectedId != View.NO_ID) {
                val selectedChip = binding.chipGroupDiscountRate.findViewById<Chip>(selectedId)
                if (selectedChip != null) {
                    // 칩의 X 좌표 구하기
                    val chipLocation = IntArray(2)
                    selectedChip.getLocationInWindow(chipLocation)
                    val chipGroupLeft = chipLocation[0]

                    // HorizontalScrollView의 스크롤 위치 가져오기
                    val chipScrollLeft = binding.scrollChipGroupDiscountRate.scrollX

                    // 칩이 중앙에 오도록 scrollX 계산
                    val targetScrollX = chipGroupLeft + selectedChip.width / 2 - binding.scrollChipGroupDiscountRate.width / 2 - chipScrollLeft

                    // smoothScrollTo로 스크롤 이동
                    binding.scrollChipGroupDiscountRate.post {
                        binding.scrollChipGroupDiscountRate.smoothScrollTo(targetScrollX, 0)
                    }
                }
            }
        }

    }

    private fun setMultiSelectNoticeToastUI() {
        // ctx here is the toast's binding, not a Context. The icon is hidden and only the message
        // is shown.
        val ctx = binding.toastMultiSelectNotice
        ctx.imgIcon.visibility = View.GONE
        ctx.txtMessage.text = "판매할 매장 적립을 선택해 주세요"
    }

    private fun dismissMultiSelectNoticeToast(){
        // Cancels the 3-second job too, so it cannot later change the visibility of a hidden
        // toast.
        multiSelectNoticeToastJob?.cancel()
        binding.toastMultiSelectNotice.root.visibility = View.GONE
    }

    // 일괄판매하기 UI 여부에 따른 아이템 리사이클러뷰 높이 조정
    private fun measureItemRecyclerView(isBulkMode: Boolean) {
        // RecyclerView 의 레이아웃 파라미터 가져오기
        val layoutParams = binding.rcvSaleableMileage.layoutParams
        // Uses 400 dp with the bulk UI, leaving room for the chips and button, and 490 dp without
        // it.
        layoutParams.height =
            (if (isBulkMode) 400 else 490).dp(binding.rcvSaleableMileage.context)
        binding.rcvSaleableMileage.layoutParams = layoutParams
    }

    // 최초 선택 탭 설정
    private fun setDefaultSelectTab() {
        // Exhaustive over EnumSaleCategory, so a new category would need its own tab index here.
        val tabIdx = when (categoryTabType) {
            EnumSaleCategory.MILEAGE -> 0
            EnumSaleCategory.COUPON -> 1
        }
        binding.tabLayoutCategory.getTabAt(tabIdx)?.select()
    }


    // 판매가능한 적립 또는 쿠폰이 없는 상태(빈 UI)
    private fun displayEmptyView(tabPosition: Int?) {
        if (isShowEmptyView()) {
            // When the current tab has no items, the multi-select notice is dropped.
            dismissMultiSelectNoticeToast()
        }

        with(binding.blackSnackBar) {
            // Visibility depends on the tab position passed in, while the empty texts below depend
            // on categoryTabType.
            cardBlackSnackBar.isVisible = isShowEmptySnackBar(tabPosition)
            txtTitle.text =
                binding.root.context.getString(R.string.snackbar_mileage_lack_title)
            txtDescription.text =
                binding.root.context.getString(R.string.snackbar_mileage_lack_contents)
            btnAction.setGlideDrawable(R.drawable.ic_chevron_right_outlined_large)
            btnAction.setColorFilter(binding.root.context.getColorContextCompat(R.color.white))

            // Only the most recent call's coroutine survives. Earlier pending ones are cancelled.
            faqSnackBarJob?.cancel()
            faqSnackBarJob = viewLifecycleOwner.lifecycleScope.launch {
                hideBlackSnackBarAfterDelay()
            }
        }

        binding.txtEmptyTitle.apply {
            text = if (categoryTabType == EnumSaleCategory.MILEAGE) {
                "판매가능한 적립이 없습니다"
            } else {
                "판매가능한 쿠폰이 없습니다"
            }

            // The lambda is re-evaluated against the current category's list from
            // SalesMileageViewModel.
            setVisibleOrGone { isShowEmptyView() }
        }
        binding.imgEmpty.setVisibleOrGone { isShowEmptyView() }
        binding.txtEmptyContents.setVisibleOrGone { isShowEmptyView() }
        binding.btnEmpty.setVisibleOrGone { isShowEmptyView() }
    }

    // 빈 UI 화면 여부 계산 로직
    // ex) 판매가능한 적립 탭 전환시 판매가능한 적립 탭 데이터가 없으면 빈 UI 화면 적용
    private fun isShowEmptyView(): Boolean = if (categoryTabType == EnumSaleCategory.MILEAGE) {
        salesMileageViewModel.getSaleableMileageItemList().isEmpty()
    } else {
        salesMileageViewModel.getSaleableCouponItemList().isEmpty()
    }

    // 일괄판매 UI 노출 여부 체크 로직 (일괄판매 모드이며 적립 또는 쿠폰 목록이 비어있지 않은 경우)
    private fun isShowBulkModeUI(): Boolean =
        bulkSaleMileageViewModel.isBulkMode() && (bulkSaleMileageViewModel.getBulkMileageItemList().isNotEmpty() ||
                bulkSaleMileageViewModel.getBulkCouponItemList()
                    .isNotEmpty())

    // 빈 스낵바 화면 여부 계산 로직 (쿠폰 또는 판매가능한 적립 아이템 개수 체크)
    private fun isShowEmptySnackBar(tabPosition: Int?): Boolean {
        // A null tab position counts as "do not show".
        if (tabPosition == null) return false

        // In bulk mode it reads the bulk view model's copies. Otherwise it reads the LiveData
        // values, which may still be null.
        val itemListSize = when {
            bulkSaleMileageViewModel.isBulkMode() -> {
                if (tabPosition == 0) {
                    bulkSaleMileageViewModel.getBulkMileageItemList()
                } else {
                    bulkSaleMileageViewModel.getBulkCouponItemList()
                }
            }

            else -> {
                if (tabPosition == 0) {
                    salesMileageViewModel.saleableItemListLiveData.value
                } else {
                    salesMileageViewModel.saleableCouponListLiveData.value
                }
            }
        }

        // Null or empty gives true. For example, a LiveData with no value yet makes the snack bar
        // visible.
        return itemListSize?.isEmpty() != false
    }

    // 일괄 판매하기 모드 툴팁 사라지게 설정
    fun dismissBulkModeTooltip() {
        bulkModeTooltipAnimationJob?.cancel()
        binding.boxTooltipBulkMode.visibility = View.GONE
        bulkSaleMileageViewModel.disableBulkModeTooltipState()
    }

    // Notified after the empty-state button dismisses the sheet. If it is unset, the button only
    // dismisses.
    private var emptyListener: EmptyListener? = null
    fun setEmptyListener(l: EmptyListener) {
        this.emptyListener = l
    }

    // Receives single-item picks, FAQ snack bar taps and bulk-sale requests. If it is unset, all
    // of these clicks are ignored.
    private var itemListener: ItemClickListener? = null
    fun setItemClickListener(l: ItemClickListener) {
        this.itemListener = l
    }

    interface ItemClickListener {
        fun onItemClick(selectedItem: SaleableMileageItem, position: Int)
        fun onClickFaq()
        fun onClickBulkSale()
    }

    // 판매가능한 적립 탭과 판매가능한 쿠폰 탭 구분
    enum class EnumSaleCategory {
        MILEAGE,
        COUPON
    }

}
