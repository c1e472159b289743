/*
 * Backs a screen where the user picks one of their saleable mileage items (point, stamp or
 * coupon), sets a quantity and a price, and posts it as a sale or a reservation.
 * getSaleableMileageList loads one list per item kind into two ListLiveData, and
 * handleSaleableMileageList pre-selects a default item for the requested store.
 * selectSalesMileageItem then sets the selected item and the quantity, getSalePriceItemList builds
 * the price range, and selectSalePriceRange records the chosen price and its feedback.
 * checkPassBankTermAndUploadSalesPosting first records the pass bank term agreement when it is
 * needed, then sends the post either to the reservation endpoint or to the regular sale endpoint.
 * The selected item, the amount, the price range list and the chosen range position are shared by
 * nearly every method, so getSalePriceItemList must run before selectSalePriceRange.
 */
package com.syledex.mkseo.passorder.presentation.ui.mileagemarket

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.ralrarix.core.common.constant.AgreementExposureValue
import com.ralrarix.core.common.util.FirebaseRemoteConfigUtil
import com.ralrarix.core.common.util.ListLiveData
import com.ralrarix.core.common.util.formatMoney
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.data.entity.response.mileagemarket.inducement.InducementTemplateRemoteConfig
import com.ralrarix.domain.enumset.mileagemarket.EnumMileageMarketItemKind
import com.ralrarix.domain.enumset.mileagemarket.EnumSaleMileageFeedback
import com.ralrarix.domain.model.mileagemarket.EnumCollectingMarketChannelKind
import com.ralrarix.domain.model.mileagemarket.EnumMileageItemCategory
import com.ralrarix.domain.model.mileagemarket.SaleMileagePriceDiscountData
import com.ralrarix.domain.model.mileagemarket.SalePrice
import com.ralrarix.domain.model.mileagemarket.SaleableMileageItem
import com.ralrarix.domain.repository.MileageMarketRepository
import com.ralrarix.domain.repository.UserRepository
import com.ralrarix.domain.serialized.user.Agreement
import com.ralrarix.domain.usecase.MileageMarketUseCase
import com.ralrarix.domain.usecase.collectingmarket.GetLocalIsKarrotSharingPromotionOnUseCase
import com.ralrarix.domain.usecase.collectingmarket.GetNeedToShowKarrotGuideBottomSheetUseCase
import com.ralrarix.domain.util.ApiResult
import com.ralrarix.domain.util.getEmojiByUnicode
import com.ralrarix.domain.util.makeHeaderErrorMessage
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase
import com.syledex.mkseo.passorder.domain.util.combineWith

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.ralrarix.core.common.util.KotlinSerializationUtil
import kotlinx.coroutines.delay

/**
 * Hilt injects the use cases and repositories, and navigation flags are read from
 * SavedStateHandle. Construction starts three independent jobs in init: the pass bank agreement
 * check, the remote config fetch, and the reads of the stored display flags.
 */
@HiltViewModel
class SalesMileageViewModel @Inject constructor(
    private val mileageMarketUseCase: MileageMarketUseCase,
    private val userUseCase: UserUseCase,
    @Named("User") private val userRepository: UserRepository,
    private val mileageMarketRepository: MileageMarketRepository,
    private val savedStateHandle: SavedStateHandle,
    getLocalIsKarrotSharingPromotionOnUseCase: GetLocalIsKarrotSharingPromotionOnUseCase,
    private val getNeedToShowKarrotGuideBottomSheetUseCase: GetNeedToShowKarrotGuideBottomSheetUseCase
) : BaseViewModel() {

    /**
     * Set only by checkPassBankTermAndUploadSalesPosting. It is then sent as isContainFreeItem and
     * used to pick the analytics label after a successful post.
     */
    var isContainFreeMileage: Boolean = false
        private set
    /**
     * Stays false until the repository read in init finishes, and is always false when the screen
     * was opened from the Karrot promotion web landing.
     */
    var isShowCoachMarkState: Boolean = false
        private set
    /**
     * This flag and the next one record that the coupon list and the non-coupon list have each
     * arrived once. Both must be true before _isSuccessCallSaleableItem is raised.
     */
    private var isSuccessCallCouponItem: Boolean = false
    private var isSuccessCallMileageItem: Boolean = false
    /**
     * Filled only when the user has not agreed yet and the agreement fetch succeeds.
     * agreePassBankTerm sends its identifier, or an empty string while this is null.
     */
    var passBankAgreementContents: Agreement? = null
        private set
    /**
     * The reserve-only item from the same store as the current selection, or null when there is
     * none. It is sent as otherMileage only when the reserve checkbox is checked.
     */
    var reserveMileageItem: SaleableMileageItem? = null
        private set
    var shownFreeRecommendBottomSheet: Boolean = false
        private set

    /**
     * Read once at construction. Later changes to the stored flag are not seen by this instance.
     */
    val isKarrotSharingPromotionOn: Boolean = getLocalIsKarrotSharingPromotionOnUseCase.invoke()
    /**
     * This value and the two below are navigation arguments. Each uses the default after the elvis
     * operator when the key is absent.
     */
    val showBulkModeSwitchWhenSelectItem: Boolean = savedStateHandle["show_bulk_mode_switch_when_select_item"] ?: true
    val showSharingGuideWhenSelectItem: Boolean = savedStateHandle["show_sharing_guide_when_select_item"] ?: false
    val isFromKarrotPromotionWebLanding: Boolean = savedStateHandle["is_from_karrot_promotion_web_landing"] ?: false
    /**
     * The store passed to the most recent getSaleableMileageList call.
     */
    var specificStoreIdentifier = ""
        private set
    /**
     * Uses the default MutableSharedFlow settings with no replay, so a template emitted before the
     * UI starts collecting is not delivered later.
     */
    private val _saleInducementTemplateState = MutableSharedFlow<InducementTemplateRemoteConfig>()
    val saleInducementTemplateState: SharedFlow<InducementTemplateRemoteConfig> = _saleInducementTemplateState.asSharedFlow()
    /**
     * Replaced as a whole by getSalePriceItemList. getSelectSalePrice, getDiscountInfoList and
     * getDiscountSalePrice all read this list.
     */
    var salePriceRangeItemList = listOf<SalePrice>()
        private set
    /**
     * An index into salePriceRangeItemList, with -1 meaning no price chosen yet.
     * getSalePriceItemList resets it, so an old index is never applied to a new range.
     */
    private var selectedSalePriceRangePosition = -1
    private val _isSharingGuideVisible = MutableStateFlow<Boolean>(false)
    val isSharingGuideVisible = _isSharingGuideVisible.asStateFlow()
    fun setSharingGuideVisible(isVisible: Boolean) {
        _isSharingGuideVisible.value = isVisible
    }

    private val _saleableItemListLiveData = ListLiveData<SaleableMileageItem>()
    /**
     * A read-only List view of the non-coupon items. getSaleableMileageItemList reads its value.
     */
    val saleableItemListLiveData: LiveData<List<SaleableMileageItem>> = _saleableItemListLiveData.map { it!! }

    private val _saleableCouponListLiveData = ListLiveData<SaleableMileageItem>()
    val saleableCouponListLiveData: LiveData<List<SaleableMileageItem>> = _saleableCouponListLiveData.map { it!! }

    private val _selectSaleItemLiveData = MutableLiveData<SaleableMileageItem>()
    val selectSaleItemLiveData: LiveData<SaleableMileageItem> = _selectSaleItemLiveData

    /**
     * Written by the UI checkbox. freeUploadCheckboxTextLiveData recomputes whenever this value or
     * the selection changes.
     */
    val checkFreeUploadCheckboxLiveData = MutableLiveData(false)

    private val _salesMileageEvent = MutableSharedFlow<SalesMileageEvent>()
    val salesPostUploadEvent = _salesMileageEvent.asSharedFlow()

    // 무료나눔 체크박스 설명 문구
    val freeUploadCheckboxTextLiveData: LiveData<String> = checkFreeUploadCheckboxLiveData.combineWith(
        _selectSaleItemLiveData
    ) { checked, selectItem ->
        var message = ""
        if (selectItem != null) {
            message = if (checked == true) {
                // 체크 했을 경우 설명
                "천사시네요..!" + getEmojiByUnicode(0x1f47c) + " 무료나눔 글이 함께 올라가요"
            } else {
                // 체크하지 않았을 경우 설명
                val freeCountFormatString = formatMoney(selectItem.forFreeCount)
                // Coupons, and any kind other than POINT or STAMP, get an empty explanation.
                when (selectItem.itemKind) {
                    EnumMileageMarketItemKind.POINT -> "무료나눔 가능한 ${freeCountFormatString}P도 같이 올릴게요!"
                    EnumMileageMarketItemKind.STAMP -> "무료나눔 가능한 스탬프 ${freeCountFormatString}개도 같이 올릴게요!"
                    else -> ""
                }
            }
        }
        message
    }

    /**
     * Changed only by changeReserveCheckBoxText, so it keeps its old text until that method is
     * called again.
     */
    private val _reserveCheckBoxTextState = MutableStateFlow("")
    val reserveCheckBoxTextState = _reserveCheckBoxTextState.asStateFlow()
    /**
     * Written by the UI. It is read when a post starts, to decide whether reserveMileageItem is
     * included, and again after success to pick the analytics label and count.
     */
    val reserveCheckBoxCheckState = MutableStateFlow(false)

    /**
     * Gives an empty title once the selection is cleared to null, for example after a successful
     * post.
     */
    val selectSaleItemInfoTitleText = _selectSaleItemLiveData.map { saleItemInfo ->
        when (saleItemInfo?.itemKind) {
            EnumMileageMarketItemKind.POINT -> "포인트"
            EnumMileageMarketItemKind.STAMP -> "스탬프"
            EnumMileageMarketItemKind.COUPON -> "쿠폰"
            else -> ""
        }
    }

    private val _saleMileageAmountLiveData = MutableLiveData<Int>()

    // 판매수량 변화에 따라 글자 바꿔주기
    val saleMileageAmountTextLiveData: LiveData<String> = _saleMileageAmountLiveData.combineWith(
        _selectSaleItemLiveData
    ) { currentSaleAmount, selectedSaleItem ->
        if (selectedSaleItem == null) {
            ""
        } else {
            val amount = currentSaleAmount ?: 0
            when (selectedSaleItem.itemKind) {
                EnumMileageMarketItemKind.POINT -> {
                    formatMoney(amount) + "P"
                }

                else -> {
                    formatMoney(amount) + "개"
                }
            }
        }
    }

    /**
     * Set only in selectSalePriceRange, so both texts derived from it stay empty until a price is
     * chosen.
     */
    private val _salePriceFeedbackLiveData = MutableLiveData<EnumSaleMileageFeedback>()

    // 설정한 판매금액의 설명
    val salePriceRangeTextLiveData: LiveData<String> = _salePriceFeedbackLiveData.map {
        it.comment
    }

    // 권장가 보기 버튼 노출 여부
    val visibleRecommendButtonLiveData: LiveData<Boolean> = _salePriceFeedbackLiveData.map {
        it == EnumSaleMileageFeedback.BAD
    }

    /**
     * Starts at 0 and is updated through settlePrice each time a new price position is chosen.
     */
    private val _settledPriceLiveData = MutableLiveData(0)
    val settledPriceLiveData: LiveData<Int> = _settledPriceLiveData

    /**
     * Recomputed on every amount change, using the selection at that moment.
     * selectSalesMileageItem sets the item before the amount, so the recommendation is based on
     * the newly selected item.
     */
    val recommendPriceLiveData: LiveData<Int> = _saleMileageAmountLiveData.map { saleAmount ->
        mileageMarketUseCase.getRecommendPrice(getSelectSaleItem(), saleAmount ?: 0)
    }

    /**
     * Receives the identifier returned by a successful regular sale post.
     */
    private val _salesPostingIdentifierLiveData = MutableLiveData<String>()
    val salesPostingIdentifierLiveData: LiveData<String> = _salesPostingIdentifierLiveData

    /**
     * Carries the identifier returned by a successful reservation post to the UI.
     */
    private val _postReserveMileageItemEvent = MutableSharedFlow<String>()
    val postReserveMileageItemEvent = _postReserveMileageItemEvent.asSharedFlow()

    /**
     * Whether the user has already agreed to the pass bank terms. It is null until
     * getPassBankAgreement posts a value.
     */
    private val _isAgreePassBankLiveData = MutableLiveData<Boolean>()
    val isAgreePassBankLiveData: LiveData<Boolean> = _isAgreePassBankLiveData

    // 패스뱅크 이용약관 동의 체크박스 상태
    val passBankAgreementCheckBoxState = MutableLiveData(false)

    /**
     * Turns true once both the coupon list and the non-coupon list have loaded, and nothing here
     * sets it back to false.
     */
    private val _isSuccessCallSaleableItem = MutableStateFlow(false)
    val isSuccessCallSaleableItem = _isSuccessCallSaleableItem.asStateFlow()

    /**
     * Emits Loading when a list fetch starts and Fail when a result is an HTTP or general error.
     */
    private val _defaultSettingUIEvent = MutableSharedFlow<DefaultSelectItemUI>()
    val defaultSettingUIEvent = _defaultSettingUIEvent.asSharedFlow()

    /**
     * The wait in milliseconds between a successful post and the success event. It starts at 1000
     * and is overwritten by the remote config value post_collecting_sales_delay.
     */
    private var _salesPostApiDelay: Long = 1000

    /**
     * Stays true until the repository read in init replaces it.
     */
    var visibleSaleSuccessBottomSheet: Boolean = true
        private set
    fun getNeedToShowKarrotGuideBottomSheet(): Boolean {
        return getNeedToShowKarrotGuideBottomSheetUseCase.invoke()
    }
    /**
     * Built from the current price range list, so it reflects the most recent getSalePriceItemList
     * call.
     */
    fun getDiscountInfoList(): List<SaleMileagePriceDiscountData> {
        return mileageMarketUseCase.getDiscountInfoList(salePriceRangeItemList)
    }

    /**
     * Returns an empty list while nothing has been loaded.
     */
    fun getSaleableMileageItemList(): List<SaleableMileageItem> {
        return saleableItemListLiveData.value ?: listOf()
    }

    fun getSaleableCouponItemList(): List<SaleableMileageItem> {
        return saleableCouponListLiveData.value ?: listOf()
    }

    /**
     * Null before any selection and again after resetSelectedMileageItem runs.
     */
    fun getSelectSaleItem(): SaleableMileageItem? {
        return _selectSaleItemLiveData.value
    }

    fun getSaleMileageAmount(): Int {
        return _saleMileageAmountLiveData.value ?: 0
    }

    /**
     * Computes the same value as recommendPriceLiveData, but on demand from the current selection
     * and amount.
     */
    fun getRecommendPrice(): Int {
        return mileageMarketUseCase.getRecommendPrice(_selectSaleItemLiveData.value, getSaleMileageAmount())
    }

    /**
     * Returns without change when nothing is selected. The count comes from the selected item's
     * reserveCount, not from reserveMileageItem.
     */
    fun changeReserveCheckBoxText() {
        val reserveMileageItem = getSelectSaleItem() ?: return
        val formatString = formatMoney(reserveMileageItem.reserveCount)
        _reserveCheckBoxTextState.value = when (reserveMileageItem.itemKind) {
            EnumMileageMarketItemKind.POINT -> "예약판매 가능한 ${formatString}P도 같이 올릴게요!"
            EnumMileageMarketItemKind.STAMP -> "예약판매 가능한 스탬프 ${formatString}개도 같이 올릴게요!"
            else -> ""
        }
    }

    /**
     * With no price chosen (-1), or with an index past the end of the list, the lookup throws and
     * the catch returns 0. Right after getSalePriceItemList the result is therefore 0 until a new
     * range is selected.
     */
    fun getSelectSalePrice(): Int {
        return try {
            salePriceRangeItemList[selectedSalePriceRangePosition].price
        } catch (ignore: Throwable) {
            0
        }
    }

    /**
     * Looks up the range entry that matches the discount rate of the given discount data, within
     * the current salePriceRangeItemList.
     */
    fun getDiscountSalePrice(discountData: SaleMileagePriceDiscountData): SalePrice {
        return mileageMarketUseCase.findDiscountRatePrice(salePriceRangeItemList, discountData.discountRate)
    }

    /**
     * If the update fails, catch posts the error message and the flow completes without emitting.
     * The caller's collector then receives nothing and no upload starts.
     */
    private fun agreePassBankTerm(): Flow<Boolean> {
        return userUseCase.updateTermAgree(passBankAgreementContents?.identifier ?: "").catch {
            baseErrorMsg.postValue("패스뱅크 이용약관 동의에 실패했습니다.")
        }
    }

    /* 모으기 판매를 등록한다. */
    private fun postSalesItem(isKarrotShare: Boolean) {
        // The selection and the reserve flag are read before launching, so the request uses the
        // values as they were at the moment of the call.
        val saleMileageItem = _selectSaleItemLiveData.value
        if (saleMileageItem == null) {
            baseErrorMsg.postValue("선택된 적립 판매 아이템이 없습니다.")
            return
        }
        val isReserveSale = reserveCheckBoxCheckState.value
        viewModelScope.launch {
            // Loading is emitted before the request so the UI can block input while it runs.
            _salesMileageEvent.emit(SalesMileageEvent.Loading)
            // A Karrot share forces price 0 and the KARROT channel, and otherwise INTERNAL is
            // used. otherMileage is sent only for a reserve sale, and even then reserveMileageItem
            // may be null.
            mileageMarketRepository.postSaleMileageItemFlow(
                item = saleMileageItem,
                otherMileage = if (isReserveSale) reserveMileageItem else null,
                saleItemQuantity = getSaleMileageAmount(),
                price = if (isKarrotShare) 0 else getSelectSalePrice(), // 당근 공유 시 판매금액은 0으로 전달
                isContainFreeItem = isContainFreeMileage,
                isContainReserveItem = isReserveSale,
                enumCollectingMarketChannelKind = if (isKarrotShare) EnumCollectingMarketChannelKind.KARROT else EnumCollectingMarketChannelKind.INTERNAL
            ).collectLatest { result ->
                when (result) {
                    is ApiResult.Success -> {
                        // The identifier is stored and the selection is cleared before
                        // handleSalesPostResult runs. Clearing does not touch
                        // selectedSalePriceRangePosition or the reserve checkbox, so the analytics
                        // label still sees the chosen price and reserve state.
                        _salesPostingIdentifierLiveData.value = result.value
                        resetSelectedMileageItem()
                        handleSalesPostResult(result, saleMileageItem, isKarrotShare)
                    }

                    is ApiResult.HttpError -> {
                        // The message for an HTTP error is built from the status code by
                        // makeHeaderErrorMessage, with the given default text.
                        baseErrorMsg.postValue(result.code.makeHeaderErrorMessage("판매글 등록에 실패했습니다."))
                    }

                    is ApiResult.Error -> {
                        // The message for a general error is built from the exception's class
                        // name, which may be null.
                        baseErrorMsg.postValue(
                            result.exception?.javaClass?.simpleName.makeHeaderErrorMessage(
                                "판매글 등록에 실패했습니다."
                            )
                        )
                    }
                    is ApiResult.Empty -> Unit
                }
            }
        }
    }

    /**
     * Used when the selected item is reserve-only. It reads the selection inside the coroutine and
     * reports an error when the selection is null.
     */
    private fun postReserveMileage() {
        viewModelScope.launch {
            val item = _selectSaleItemLiveData.value ?: run {
                baseErrorMsg.postValue("선택된 적립 판매 아이템이 없습니다.")
                return@launch
            }
            // A direct suspend call that returns one ApiResult, unlike postSalesItem, which
            // collects a flow.
            when (
                val ret = mileageMarketRepository.postReserveMileageItem(
                    item = item,
                    saleItemQuantity = getSaleMileageAmount(),
                    price = getSelectSalePrice()
                )
            ) {
                is ApiResult.Success -> {
                    val salesPostingIdentifier = ret.value
                    // Logs a completion event with the reservation label and a count of 1.
                    sendEventGAParamFromBase(
                        "complete_sell_collecting",
                        "reservation",
                        "1"
                    )
                    _postReserveMileageItemEvent.emit(salesPostingIdentifier)
                }

                is ApiResult.HttpError -> {
                    // Status codes 400 and 404 map to fixed texts, and any other code goes through
                    // makeHeaderErrorMessage.
                    val errorMsg = when (ret.code) {
                        400 -> "판매할 적립 수량이 부족합니다."
                        404 -> "적립 매장을 찾을 수 없습니다."
                        else -> ret.code.makeHeaderErrorMessage("판매글 등록에 실패했습니다.")
                    }

                    baseErrorMsg.postValue(errorMsg)
                }

                is ApiResult.Error -> {
                    baseErrorMsg.postValue(
                        ret.exception?.javaClass?.simpleName.makeHeaderErrorMessage(
                            "판매글 등록에 실패했습니다."
                        )
                    )
                }
                is ApiResult.Empty -> Unit
            }
        }
    }

    /**
     * Runs from init. If the user has already agreed, both states are posted true and no agreement
     * text is fetched. Otherwise the agreement is fetched and both states are posted false.
     */
    private fun getPassBankAgreement() {
        viewModelScope.launch {
            // 32: 패스뱅크 이용약관 코드
            val isAgree = userRepository.checkUserAgreement(AgreementExposureValue.PASSBANK)
            if (isAgree) {
                passBankAgreementCheckBoxState.postValue(isAgree)
                _isAgreePassBankLiveData.postValue(isAgree)
                return@launch
            }
            // Only the first emitted result is inspected. Any result other than Success leaves
            // passBankAgreementContents null.
            val agreement = userRepository.getSpecificAgreementFlow(AgreementExposureValue.PASSBANK).first()
            if (agreement is ApiResult.Success) {
                passBankAgreementContents = agreement.value
            }
            passBankAgreementCheckBoxState.postValue(isAgree)
            _isAgreePassBankLiveData.postValue(isAgree)
        }
    }

    /**
     * Triggers saleMileageAmountTextLiveData and recommendPriceLiveData.
     */
    fun setSaleAmount(amount: Int) {
        _saleMileageAmountLiveData.value = amount
    }

    /**
     * Builds the price range from the current selection and amount, then resets the chosen
     * position to -1. Any earlier price choice is dropped, so getSelectSalePrice returns 0 until
     * selectSalePriceRange is called again.
     */
    suspend fun getSalePriceItemList(): List<SalePrice> {
        val selectedSaleItem = _selectSaleItemLiveData.value
        val saleAmount = getSaleMileageAmount()
        salePriceRangeItemList = mileageMarketUseCase.getSalePriceRange(selectedSaleItem, saleAmount)
        selectedSalePriceRangePosition = -1

        return salePriceRangeItemList
    }

    /* 적립 판매 아이템 선택 */
    fun selectSalesMileageItem(selectedItem: SaleableMileageItem, position: Int) {
        // The copy is what gets stored as the selection and placed into the list. It keeps the
        // isSelected value of the passed item, which handleSaleableMileageList sets to true before
        // calling.
        val newSaleItem = selectedItem.copy()
        // Looks in the non-coupon list for a reserve-only item from the same store. The result is
        // null when there is none, or when the list has not loaded.
        _saleableItemListLiveData.value?.let { itemList ->
            reserveMileageItem = itemList.firstOrNull {
                it.isOnlyReserveItem && selectedItem.storeIdentifier == it.storeIdentifier
            }
        }
        // The selection is set before the amount so that recommendPriceLiveData computes with the
        // new item.
        _selectSaleItemLiveData.value = newSaleItem

        // 아이템 선택시 포인트, 스탬프, 쿠폰에 따른 판매 가능 수량으로 세팅
        val saveAmount = when (selectedItem.itemKind) {
            EnumMileageMarketItemKind.COUPON -> selectedItem.availableCount
            else -> {
                // Written as a when expression over the enum with no else, so these three branches
                // must cover every category.
                when (selectedItem.itemCategory) {
                    EnumMileageItemCategory.DEADLINE -> selectedItem.forFreeCount
                    EnumMileageItemCategory.RESERVE_SALE -> selectedItem.reserveCount
                    EnumMileageItemCategory.NOW_SALE -> selectedItem.availableCount
                }
            }
        }
        setSaleAmount(saveAmount)

        // Both lists have every item's selection cleared. Then the item at position in the list of
        // the matching kind is replaced with the new selection. A position outside that list
        // throws IndexOutOfBoundsException.
        val itemList = _saleableItemListLiveData.value?.let {
            mileageMarketUseCase.clearSaleableMileageItemSelected(it).toMutableList()
        } ?: mutableListOf()

        val couponList = _saleableCouponListLiveData.value?.let {
            mileageMarketUseCase.clearSaleableMileageItemSelected(it).toMutableList()
        } ?: mutableListOf()

        if (selectedItem.itemKind == EnumMileageMarketItemKind.COUPON) {
            couponList[position] = newSaleItem
        } else {
            itemList[position] = newSaleItem
        }
        // Both lists are assigned so that observers of each list redraw the cleared selection
        // marks.
        _saleableItemListLiveData.value = itemList
        _saleableCouponListLiveData.value = couponList
    }

    /**
     * Positions outside the current range are ignored, and choosing the same position again does
     * nothing. For example, choosing index 2 twice recomputes the feedback and the settled price
     * only the first time.
     */
    fun selectSalePriceRange(position: Int, price: Int) {
        if (position >= 0 && position < salePriceRangeItemList.size) {
            if (selectedSalePriceRangePosition != position) {
                // The feedback compares the chosen price against a top price computed for the
                // current item and amount.
                val topPrice = mileageMarketUseCase.getUserSaleTopPrice(getSelectSaleItem(), getSaleMileageAmount())
                _salePriceFeedbackLiveData.value = mileageMarketUseCase.getSalePriceFeedback(topPrice, price)
                selectedSalePriceRangePosition = position

                _settledPriceLiveData.value = mileageMarketUseCase.settlePrice(price)
            }
        }
    }

    /* 유저가 판매 가능한 적립 내역 불러옴 */
    fun getSaleableMileageList(storeIdentifier: String) {
        // Stored before the coroutine starts, so it reflects the latest request even while an
        // earlier fetch is still running.
        specificStoreIdentifier = storeIdentifier
        viewModelScope.launch {
            // Loading is emitted first. collectLatest cancels the handling of an earlier result if
            // a new result arrives while that handling is still suspended.
            _defaultSettingUIEvent.emit(DefaultSelectItemUI.Loading)
            // Each result carries one item kind with its list.
            userRepository.getUserSaleableMileageList().collectLatest { result ->
                handleSaleableMileageList(result, storeIdentifier)
            }
        }
    }

    /**
     * Clears the selection and the selection flags in both lists. The amount, the price range
     * position and reserveMileageItem are left unchanged.
     */
    private suspend fun resetSelectedMileageItem() {
        _selectSaleItemLiveData.value = null
        val itemList = _saleableItemListLiveData.value?.let {
            mileageMarketUseCase.clearSaleableMileageItemSelected(it).toMutableList()
        } ?: mutableListOf()
        val couponList = _saleableCouponListLiveData.value?.let {
            mileageMarketUseCase.clearSaleableMileageItemSelected(it).toMutableList()
        } ?: mutableListOf()
        _saleableItemListLiveData.value = itemList
        _saleableCouponListLiveData.value = couponList
    }

    /**
     * Stores the two flags that postSalesItem and the analytics label read later. The agreement
     * call runs only when the agreement state is exactly false and the checkbox is checked. A null
     * state, meaning it has not loaded yet, uploads directly.
     */
    fun checkPassBankTermAndUploadSalesPosting(containFreeMileage: Boolean, isShowFreeRecommendBottomSheet: Boolean, isKarrotShare: Boolean) {
        shownFreeRecommendBottomSheet = isShowFreeRecommendBottomSheet
        isContainFreeMileage = containFreeMileage
        viewModelScope.launch {
            if (_isAgreePassBankLiveData.value == false && passBankAgreementCheckBoxState.value == true) {
                agreePassBankTerm().collectLatest { agreePassBankTermResult ->
                    if (agreePassBankTermResult) {
                        _isAgreePassBankLiveData.value = true
                        uploadSalesPosting(isKarrotShare)
                    }
                }
            } else {
                uploadSalesPosting(isKarrotShare)
            }
        }
    }

    /**
     * A reserve-only item goes to the reservation endpoint, which ignores the free and Karrot
     * flags. Every other case, a null selection included, goes to postSalesItem, which reports the
     * missing item.
     */
    private fun uploadSalesPosting(isKarrotShare: Boolean) {
        viewModelScope.launch {
            val selectedItem = getSelectSaleItem()
            if (selectedItem != null && selectedItem.isOnlyReserveItem) {
                postReserveMileage()
            } else {
                postSalesItem(isKarrotShare)
            }
        }
    }

    /**
     * Changes only the stored flag. isShowCoachMarkState keeps its current value.
     */
    fun disableShowCoachMarkForever() {
        viewModelScope.launch {
            mileageMarketRepository.disableShowSellMileageCoachMark()
        }
    }

    fun disableForeverSaleSuccessBottomSheet() {
        viewModelScope.launch {
            mileageMarketRepository.disableSaleSuccessBottomSheet()
        }
    }

    /**
     * Passes the current selection, which may be null, to the use case.
     */
    fun getMinimumSaleAmount(): Int {
        return mileageMarketUseCase.getMinimumSaleAmount(getSelectSaleItem())
    }

    /**
     * Each of the three starts below runs independently, with no order guaranteed between them.
     */
    init {
        getPassBankAgreement()

        // The callback sets the post delay, then parses sale_inducement_template with Gson. A
        // parse failure or a null result skips the emit.
        FirebaseRemoteConfigUtil.getRemoteConfig { remoteConfig ->
            _salesPostApiDelay = remoteConfig.getLong("post_collecting_sales_delay")
            viewModelScope.launch {
                val template = runCatching {
                    Gson().fromJson(
                        remoteConfig.getString("sale_inducement_template"),
                        InducementTemplateRemoteConfig::class.java
                    )
                }.getOrNull() ?: return@launch
                _saleInducementTemplateState.emit(template)
            }
        }

        viewModelScope.launch {
            // The two reads run one after the other in the same coroutine. The coach mark is
            // suppressed whenever the screen came from the Karrot web landing.
            visibleSaleSuccessBottomSheet = mileageMarketRepository.checkVisibleSaleSuccessBottomSheet()
            val isShowSellMileageCoachMark = mileageMarketRepository.getIsShowSellMileageCoachMark()
            isShowCoachMarkState = isShowSellMileageCoachMark && !isFromKarrotPromotionWebLanding
        }
    }

    private suspend fun emitInducementTemplate(
        remoteConfig: FirebaseRemoteConfig
    ) {
        _saleInducementTemplateState.emit(
            KotlinSerializationUtil.defaultJson.decodeFromString<InducementTemplateRemoteConfig>(
                remoteConfig.getString("collecting_market_sales_inducement_info")
            )
        )
    }

    private fun handlePassBankTermResult(
        isSuccess: Boolean,
        isKarrotSharePosting: Boolean
    ) {
        if (isSuccess) {
            this.uploadSalesPosting(isKarrotSharePosting)
        } else {
            baseErrorMsg.postValue("패스뱅크 이용약관 동의에 실패했습니다.")
        }
    }

    /**
     * Each Success result holds one item kind with its full list, which replaces the stored list
     * for that kind. Coupon and non-coupon lists can arrive in either order.
     */
    private suspend fun handleSaleableMileageList(
        result: ApiResult<Pair<EnumMileageMarketItemKind, List<SaleableMileageItem>>>,
        validStoreIdentifier: String,
    ) {
        if (result is ApiResult.Success) {
            val (kind, list) = result.value

            val isCouponItemList = kind == EnumMileageMarketItemKind.COUPON

            if (isCouponItemList) {
                _saleableCouponListLiveData.value = list.toMutableList()
            } else {
                _saleableItemListLiveData.value = list.toMutableList()
            }

            // A default is chosen only when the list contains the requested store.
            // reserveMileageItem is refreshed only from non-coupon lists.
            if (list.map { it.storeIdentifier }.contains(validStoreIdentifier)) {
                if (!isCouponItemList) {
                    this.reserveMileageItem = list.find {
                        it.isOnlyReserveItem && validStoreIdentifier == it.storeIdentifier
                    }
                }

                // Picks the first item of the store. It prefers a free-only item when is_free_item
                // is true, otherwise a reserve-only item when is_reserve_item is true, and
                // otherwise a NOW_SALE item.
                val selectedItemIdx = list.indexOfFirst {
                    when {
                        it.storeIdentifier != validStoreIdentifier -> false
                        savedStateHandle.get<Boolean>("is_free_item") == true -> {
                            it.isOnlyFreeItem
                        }
                        savedStateHandle.get<Boolean>("is_reserve_item") == true -> it.isOnlyReserveItem
                        else -> it.itemCategory == EnumMileageItemCategory.NOW_SALE
                    }
                }

                // An index of -1 (no match) makes list access throw, which runCatching swallows
                runCatching {
                    val selectedItem = list[selectedItemIdx]

                    val prevSelectedItem = _selectSaleItemLiveData.value

                    // When nothing is selected yet, the match is selected. Otherwise the selection
                    // moves only from a stamp to a coupon, and only when target_default_item_kind
                    // is absent (-1) or equal to the coupon kind. For example, if the stamp list
                    // arrives first, a stamp is selected, and when the coupon list arrives with no
                    // target, the selection moves to the coupon.
                    if (prevSelectedItem == null) {
                        selectedItem.isSelected = true

                        this.selectSalesMileageItem(selectedItem, selectedItemIdx)
                    } else {
                        val targetDefaultItemCode =
                            this.savedStateHandle.get<Int>("target_default_item_kind")
                                ?: -1
                        val isChangeKind = selectedItem.itemKind == EnumMileageMarketItemKind.COUPON
                                && prevSelectedItem.itemKind == EnumMileageMarketItemKind.STAMP
                                && (targetDefaultItemCode == -1 || targetDefaultItemCode == EnumMileageMarketItemKind.COUPON.kind)

                        if (isChangeKind) {
                            this.resetSelectedMileageItem()

                            selectedItem.isSelected = true

                            this.selectSalesMileageItem(selectedItem, selectedItemIdx)
                        }
                    }
                }
            }

            // The loaded flag is set whether or not a default item was selected.
            if (isCouponItemList) {
                this.isSuccessCallCouponItem = true
            } else {
                this.isSuccessCallMileageItem = true
            }

            if (this.isSuccessCallMileageItem && this.isSuccessCallCouponItem) {
                this._isSuccessCallSaleableItem.value = true
            }
        }

        // HTTP and general errors emit Fail, and both loaded flags are left as they were.
        if (result is ApiResult.HttpError) {
            val e = result.exception
            this._defaultSettingUIEvent.emit(DefaultSelectItemUI.Fail)
        } else if (result is ApiResult.Error) {
            val e = result.exception
            this._defaultSettingUIEvent.emit(DefaultSelectItemUI.Fail)
        }
    }

    /**
     * The label is the first matching case. For example, if free items are included and the nudge
     * sheet was shown, the label is both_by_nudge_bottom_sheet. The count is 2 when free or
     * reserve items are included, and 1 otherwise.
     */
    private suspend fun handleSalesPostResult(
        result: ApiResult<String>,
        selectItem: SaleableMileageItem,
        isKarrotShare: Boolean
    ) {
        if (result is ApiResult.Success) {
            val cardIdx = result.value

            this.sendEventGAParamFromBase(
                "complete_sell_collecting",
                "${
                    when {
                        this.isContainFreeMileage && this.shownFreeRecommendBottomSheet -> "both_by_nudge_bottom_sheet"
                        this.isContainFreeMileage && !this.shownFreeRecommendBottomSheet -> "both_by_checkbox"
                        selectItem.isOnlyFreeItem || this.getSelectSalePrice() == 0 -> "free"
                        this.reserveCheckBoxCheckState.value == true -> "both_reservation_by_checkbox"
                        else -> "general"
                    }
                }",
                if (this.isContainFreeMileage || this.reserveCheckBoxCheckState.value == true) {
                    2
                } else {
                    1
                }.toString()
            )

            // Waits for the configured delay before the success event, which carries the
            // identifier and whether this was a Karrot share.
            delay(_salesPostApiDelay)

            this._salesMileageEvent.emit(
                SalesMileageEvent.Success.SalesPostUploadSuccess(
                    cardIdx, isKarrotShare
                )
            )
        }

        if (result is ApiResult.HttpError) {
            val code = result.code
            val e = result.exception

            // Status codes 404 and 400 get fixed texts, and any other code is embedded in the
            // message.
            val message = when (code) {
                404 -> "적립 매장을 찾을 수 없습니다."
                400 -> "판매할 적립 수량이 부족합니다."
                else -> "error:$code. 판매글 등록에 실패했습니다."
            }

            this.baseErrorMsg.postValue(message)
        }

        if (result is ApiResult.Error) {
            val e = result.exception

            this.baseErrorMsg.postValue("서버 문제로 판매글 등록에 실패했습니다.")
        }
    }
}
