/*
 * Holds the state for selling mileage and coupon items in bulk: two item lists, a bulk-mode flag,
 * a chosen discount chip and agreement flags, all kept in state flows that the screen collects.
 * The list setters copy incoming items through a JSON round trip and mark them bulk and selected.
 * Every later edit copies the current list again before replacing the flow value. Derived flows
 * combine the lists into a selected count and an expected price, and combine that count with the
 * agreement flags to enable the upload button. At start the agreement state is loaded;
 * startBulkSale then either records agreement first or goes straight to the sale request, and
 * reports results through a one-shot event flow.
 */
package com.ralrarix.feature.mileagemarket.ui.sale.bulksale

import androidx.lifecycle.viewModelScope
import com.ralrarix.core.common.constant.AgreementExposureValue
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.enumset.mileagemarket.EnumMileageMarketItemKind
import com.ralrarix.domain.model.mileagemarket.MileageAutoSaleOption
import com.ralrarix.domain.model.mileagemarket.SaleableMileageItem
import com.ralrarix.domain.model.mileagemarket.getBulkSaleDiscountChipList
import com.ralrarix.domain.repository.MileageMarketRepository
import com.ralrarix.domain.repository.UserRepository
import com.ralrarix.domain.serialized.user.Agreement
import com.ralrarix.domain.util.ApiResult
import com.ralrarix.domain.util.makeHeaderErrorMessage
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializerOrNull
import javax.inject.Inject
import javax.inject.Named

class BulkSaleMileageViewModel @Inject constructor(
    @Named("User") private val userRepository: UserRepository,
    private val mileageMarketRepository: MileageMarketRepository
) : BaseViewModel() {

    /**
     * Filled only when the user has not agreed yet; agreePassBankTerm sends its identifier, so
     * that call depends on getPassBankAgreement having finished.
     */
    private var passbankAgreementContents: Agreement? = null
    /**
     * No replay is configured, so an event emitted while nothing collects is not delivered to
     * later collectors.
     */
    private val _bulkSaleUIEvent: MutableSharedFlow<BulkSaleUIEvent> = MutableSharedFlow()
    val bulkSaleUIEvent: SharedFlow<BulkSaleUIEvent> = _bulkSaleUIEvent.asSharedFlow()

    private val _bulkMileageItemListState: MutableStateFlow<List<SaleableMileageItem>> = MutableStateFlow(listOf())
    val bulkMileageItemListState: StateFlow<List<SaleableMileageItem>> = _bulkMileageItemListState.asStateFlow()

    private val _bulkCouponItemListState: MutableStateFlow<List<SaleableMileageItem>> = MutableStateFlow(listOf())
    val bulkCouponItemListState: StateFlow<List<SaleableMileageItem>> = _bulkCouponItemListState.asStateFlow()

    /**
     * Public and mutable so the screen can write it directly; isVisiblePassbankCheckBoxUIState
     * recomputes when it changes.
     */
    val bulkSaleModeState = MutableStateFlow(false)

    private val _isBulkModeVisible = MutableStateFlow(true)
    val isBulkModeVisible = _isBulkModeVisible.asStateFlow()

    /**
     * Snapshot reads of the current list values, used by the edit methods and by the sale request.
     */
    fun getBulkMileageItemList() = bulkMileageItemListState.value
    fun getBulkCouponItemList() = bulkCouponItemListState.value

    fun setBulkModeVisible(isVisible: Boolean) {
        _isBulkModeVisible.value = isVisible
    }

    fun isBulkMode() = bulkSaleModeState.value
    fun forceChangeBulkModeActive() {
        bulkSaleModeState.value = true
    }

    private val _isShowMileageBulkSaleTooltip: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isShowMileageBulkSaleTooltip = _isShowMileageBulkSaleTooltip.asStateFlow()


    /**
     * Reads the stored tooltip flag in a coroutine; it runs at init and again after dismissal.
     */
    private fun getBulkModeTooltipVisibleState() {
        viewModelScope.launch {
            _isShowMileageBulkSaleTooltip.value = mileageMarketRepository.isShowMileageBulkSaleTooltip()
        }
    }

    fun disableBulkModeTooltipState() {
        viewModelScope.launch {
            // The dismissal is stored before the re-read, so the flag read back already reflects
            // it.
            mileageMarketRepository.dismissMileageBulkSaleTooltipForever()
            getBulkModeTooltipVisibleState()
        }
    }

    /**
     * Recomputed whenever either list changes, but only while collected; 2 selected mileage items
     * plus 1 selected coupon give 3.
     */
    val selectedItemCountState = combine(
        bulkMileageItemListState,
        bulkCouponItemListState
    ) { mileageItemList, couponItemList ->
        return@combine mileageItemList.count { it.isSelected } + couponItemList.count { it.isSelected }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = 0
    )

    /**
     * Only selected items count: selected prices 1000 and 2500 plus an unselected 700 give 3500.
     */
    val expectedSalesPriceState = combine(bulkMileageItemListState, bulkCouponItemListState) { mileageList, couponList ->
        val mileageSalesPrice = mileageList.filter { it.isSelected }.sumOf { it.bulkExpectedPrice }
        val couponSalesPrice = couponList.filter { it.isSelected }.sumOf { it.bulkExpectedPrice }
        return@combine mileageSalesPrice + couponSalesPrice
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = 0
    )

    /**
     * The order of this list defines the positions passed to changeDiscountRate and stored in
     * selectedDiscountRate.
     */
    val discountRateChipList: List<MileageAutoSaleOption> = getBulkSaleDiscountChipList()

    /**
     * Checkbox state written by the screen; it only affects the button while the user has not
     * agreed.
     */
    val passbankAgreementCheckState = MutableStateFlow(false)

    private val _isAgreePassbankState = MutableStateFlow(false)
    val isAgreePassbankState = _isAgreePassbankState.asStateFlow()


    /**
     * Hidden when bulk mode is off or the user has already agreed; otherwise shown if either list
     * has items. The lists are read as current values rather than combined, so a change to a list
     * alone does not recompute this flow.
     */
    val isVisiblePassbankCheckBoxUIState = combine(isAgreePassbankState, bulkSaleModeState) { isAgreePassbank, isBulkMode ->
        return@combine if (isBulkMode.not() || isAgreePassbank) {
            false
        } else {
            getBulkMileageItemList().isNotEmpty() || getBulkCouponItemList().isNotEmpty()
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)


    // 이미 약관 동의를 한 경우 선택된 항목만 있으면 활성화
    val isEnabledBulkUploadButtonState = combine(selectedItemCountState, isAgreePassbankState, passbankAgreementCheckState) { selectedItemCount, isAgreePassbank, agreementCheck ->
        (
            if (isAgreePassbank) {
                // Without agreement, 2 selected items and an unchecked box give false, and
                // checking the box gives true.
                selectedItemCount > 0
            } else {
                (selectedItemCount > 0) && agreementCheck
            }
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)


    /**
     * Sets the agreement flag and, when the user has not agreed, keeps the agreement contents for
     * agreePassBankTerm.
     */
    private fun getPassBankAgreement() {
        viewModelScope.launch {
            // 현재 패스뱅크에 동의되어있는지 확인
            val agreement = userRepository.checkUserAgreement(AgreementExposureValue.PASSBANK)
            if (agreement) {
                _isAgreePassbankState.value = agreement
                return@launch // 동의되어있다면 다시 동의를 받을 필요없다.
            }

            // Only the first emission is taken; on any non-success result the contents stay null.
            val result = userRepository.getSpecificAgreementFlow(AgreementExposureValue.PASSBANK).first()
            if (result is ApiResult.Success) {
                passbankAgreementContents = result.value
            }

            // At this point agreement is always false, because the true case returned above.
            _isAgreePassbankState.value = agreement
        }
    }


    /**
     * Holds a chip position, not a rate; changeDiscountRate replaces it.
     */
    private val _selectedDiscountRate = MutableStateFlow(5)
    val selectedDiscountRate = _selectedDiscountRate.asStateFlow()

    /**
     * Each load runs in its own coroutine, so the order in which they finish is not fixed.
     */
    init {
        getBulkModeTooltipVisibleState()
        getPassBankAgreement()
    }

    /**
     * Mutating the copies leaves the caller's objects unchanged, and the new list instance lets
     * the state flow emit.
     */
    fun setBulkMileageItemList(itemList: List<SaleableMileageItem>) {
        _bulkMileageItemListState.value = itemList.copySerializedOrEmpty().map {
            it.bulkMode = true
            it.isSelected = true
            it.setActualDiscountRateInBulkMode(it.discountRateInBulkMode) // 초기엔 할인율을 초기화해준다.
            it
        }
    }

    /**
     * Same as the mileage setter, except that the discount is not touched.
     */
    fun setBulkCouponItemList(itemList: List<SaleableMileageItem>) {
        _bulkCouponItemListState.value = itemList.copySerializedOrEmpty().map {
            it.bulkMode = true
            it.isSelected = true
            it
        }
    }

    /**
     * position must be a valid index in the list that matches item.itemKind; the toggled copy
     * replaces the element at that index.
     */
    fun changeMileageItemCheckState(item: SaleableMileageItem, position: Int) {
        val changeItem = item.copy().apply {
            this.isSelected = !this.isSelected
        }

        // COUPON selects the coupon list, and every other kind uses the mileage list.
        val originList = if (item.itemKind == EnumMileageMarketItemKind.COUPON) {
            getBulkCouponItemList().copySerializedOrEmpty().toMutableList()
        } else {
            getBulkMileageItemList().copySerializedOrEmpty().toMutableList()
        }

        originList.apply {
            set(position, changeItem)
        }

        if (item.itemKind == EnumMileageMarketItemKind.COUPON) {
            _bulkCouponItemListState.value = originList
        } else {
            _bulkMileageItemListState.value = originList
        }
    }

    /**
     * Only the mileage list changes; coupons have their own method below.
     */
    fun changeAllMileageItemSelected(isSelected: Boolean) {
        val updateList = getBulkMileageItemList().copySerializedOrEmpty().map { item ->
            item.isSelected = isSelected
            item
        }
        _bulkMileageItemListState.value = updateList
    }

    fun changeAllCouponItemSelected(isSelected: Boolean) {
        val updateList = getBulkCouponItemList().copySerializedOrEmpty().map { item ->
            item.isSelected = isSelected
            item
        }
        _bulkCouponItemListState.value = updateList
    }

    /**
     * position indexes discountRateChipList, so an out-of-range value throws before any state
     * changes. The chip's rate is applied to every item in both lists, and the position is stored
     * instead of the rate.
     */
    fun changeDiscountRate(position: Int) {
        val discountRate = discountRateChipList[position].discountRate
        val updateList = getBulkMileageItemList().copySerializedOrEmpty().map { item ->
            item.setActualDiscountRateInBulkMode(discountRate)
            item
        }

        val updateCouponList = getBulkCouponItemList().copySerializedOrEmpty().map { item ->
            item.setActualDiscountRateInBulkMode(discountRate)
            item
        }

        _bulkMileageItemListState.value = updateList
        _bulkCouponItemListState.value = updateCouponList
        _selectedDiscountRate.value = position
    }

    /**
     * Loading is emitted in its own coroutine while the branch below starts at once.
     */
    fun startBulkSale() {
        viewModelScope.launch {
            _bulkSaleUIEvent.emit(BulkSaleUIEvent.Loading)
        }

        // Without prior agreement the terms are recorded first, and the sale follows only if that
        // call succeeds.
        if (isAgreePassbankState.value.not()) {
            agreePassBankTerm()
        } else {
            saleSelectedItems()
        }
    }

    /**
     * On Success the sale starts. On HttpError the message is built from the status code, and on
     * Error from the exception's class name, both with the same fallback text.
     */
    private fun agreePassBankTerm() {
        viewModelScope.launch {
            passbankAgreementContents?.identifier.let {
                val result = userRepository.updateUserAgreement(it ?: "")
                if (result is ApiResult.Success) {
                    val isAgreeSuccess = result.value

                    saleSelectedItems()
                }

                if (result is ApiResult.HttpError) {
                    val errorMsg = result.code.makeHeaderErrorMessage("패스뱅크 동의에 실패했습니다")
                    _bulkSaleUIEvent.emit(BulkSaleUIEvent.ShowFailMsg(errorMsg))
                }

                if (result is ApiResult.Error) {
                    val errorMsg = result.exception?.javaClass?.simpleName.makeHeaderErrorMessage("패스뱅크 동의에 실패했습니다")
                    _bulkSaleUIEvent.emit(BulkSaleUIEvent.ShowFailMsg(errorMsg))
                }
            }
        }
    }

    /**
     * Both full lists go to the repository, unselected items included. The count sent with the
     * event covers only selected items, so 2 mileage items and 1 coupon send "3".
     */
    private fun saleSelectedItems() {
        viewModelScope.launch {
            val result = mileageMarketRepository.saleBulkMileage(
                getBulkMileageItemList(),
                getBulkCouponItemList()
            )

            if (result is ApiResult.Success) {
                result.value

                val bulkMileageSellCount = getBulkMileageItemList().count { it.isSelected }
                val bulkCouponSellCount = getBulkCouponItemList().count { it.isSelected }
                val sellCount = bulkMileageSellCount + bulkCouponSellCount
                sendEventGAParamFromBase(
                    "complete_sell_collecting",
                    "bulk", "$sellCount"
                )

                // Emitted after the event call, so the completion page is requested only once the
                // count has been sent.
                _bulkSaleUIEvent.emit(BulkSaleUIEvent.OpenCompletePage)
            }

            // Sale failures use a different fallback text from the agreement step.
            if (result is ApiResult.HttpError) {
                val errorMsg = result.code.makeHeaderErrorMessage("판매글 등록에 실패했습니다")
                _bulkSaleUIEvent.emit(BulkSaleUIEvent.ShowFailMsg(errorMsg))
            }
            if (result is ApiResult.Error) {
                val errorMsg = result.exception?.javaClass?.simpleName.makeHeaderErrorMessage("판매글 등록에 실패했습니다")
                _bulkSaleUIEvent.emit(BulkSaleUIEvent.ShowFailMsg(errorMsg))
            }
        }
    }

    // 직렬화 후 역직렬화해서 깊은 복사를 만든다. 실패하면 빈 리스트를 돌려준다.
    private fun List<SaleableMileageItem>.copySerializedOrEmpty(): List<SaleableMileageItem> {
        // runCatching turns any encode or decode exception into an empty list. The return inside
        // this inline block exits the whole function with an empty list when the module has no
        // serializer for the class.
        return runCatching {
            if (Json.serializersModule.serializerOrNull(SaleableMileageItem::class.java) == null) {
                return emptyList()
            }
            val encoded = Json.encodeToString(ListSerializer(SaleableMileageItem.serializer()), this)
            Json.decodeFromString(ListSerializer(SaleableMileageItem.serializer()), encoded)
        }.getOrDefault(emptyList())
    }
}
