/*
 * Backs a screen that sets up automatic pass money charging: it loads the stored user, balance,
 * auto-charge flag and a card list, then collects a charge menu, a threshold amount, a card and
 * cash receipt details before submitting them. Startup work runs in init, while the screen calls
 * getPassMoneyMenuList itself to fill the menu list and, if it chooses, preselect an item. Menu
 * and threshold selections are kept in LiveData, and cards and cash receipt input in StateFlows.
 * postPrepayment reads the selected card, the selected menu and the threshold together, so all
 * three should be set before it is called. Errors from every network path go out as text through
 * errMsg.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.core.common.util.ListLiveData
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.enumset.order.EnumNormalPayCard
import com.ralrarix.domain.enumset.passmoney.EnumCashReceiptType
import com.ralrarix.domain.enumset.pay.EnumPaymentGateway
import com.ralrarix.domain.model.pay.NormalCardPayMethodData
import com.ralrarix.domain.serialized.passmoney.PassMoneyChargeInfo
import com.ralrarix.domain.serialized.passmoney.PassMoneyMenu
import com.ralrarix.domain.serialized.user.User
import com.ralrarix.domain.usecase.passmoney.GetPassMoneyAmountInLocalUseCase
import com.ralrarix.domain.usecase.passmoney.GetPassMoneyAmountUseCase
import com.ralrarix.domain.usecase.passmoney.GetRecentSelectAutoRechargeCardUseCase
import com.ralrarix.domain.usecase.passmoney.IsHavePassMoneyUserKeyUseCase
import com.ralrarix.domain.usecase.passmoney.IsPassMoneyAutoChargeInLocalUseCase
import com.ralrarix.domain.usecase.passmoney.IsPassMoneyAutoChargeUseCase
import com.ralrarix.domain.usecase.passmoney.RefreshHavePassMoneyUserKeyUseCase
import com.ralrarix.domain.usecase.passmoney.SetIsPassmoneyCardRegisteredUseCase
import com.ralrarix.domain.usecase.passmoney.SetPassMoneyAutoChargeUseCase
import com.ralrarix.domain.usecase.pay.GetNormalCardListUseCase
import com.ralrarix.domain.usecase.user.SetLocalLastIsPublishCashReceiptUseCase
import com.ralrarix.domain.usecase.user.UpdateCashReceiptUseCase
import com.ralrarix.core.common.util.formatMoney
import com.syledex.mkseo.passorder.domain.usecase.PassMoneyUseCase
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import java.net.HttpURLConnection
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import retrofit2.HttpException

@HiltViewModel
class AutoPrepaymentViewModel @Inject constructor(
    private val userUseCase: UserUseCase,
    private val passMoneyUseCase: PassMoneyUseCase,

    private val isHavePassMoneyUserKeyUseCase: IsHavePassMoneyUserKeyUseCase,
    private val refreshHavePassMoneyUserKeyUseCase: RefreshHavePassMoneyUserKeyUseCase,
    private val getPassMoneyAmountUseCase: GetPassMoneyAmountUseCase,
    private val getPassMoneyAmountInLocalUseCase: GetPassMoneyAmountInLocalUseCase,
    private val isPassMoneyAutoChargeUseCase: IsPassMoneyAutoChargeUseCase,
    private val isPassMoneyAutoChargeInLocalUseCase: IsPassMoneyAutoChargeInLocalUseCase,
    private val setPassMoneyAutoChargeUseCase: SetPassMoneyAutoChargeUseCase,
    private val updateCashReceiptUseCase: UpdateCashReceiptUseCase,

    private val setLocalLastIsPublishCashReceiptUseCase: SetLocalLastIsPublishCashReceiptUseCase,

    private val getRecentSelectAutoRechargeCardUseCase: GetRecentSelectAutoRechargeCardUseCase,
    private val getNormalCardListUseCase: GetNormalCardListUseCase,

    private val setIsPassmoneyCardRegisteredUseCase: SetIsPassmoneyCardRegisteredUseCase
) : BaseViewModel() {
    /**
     * Stays false until the coroutine launched by refreshIsHavePassMoneyUserKey finishes, and
     * refreshUserInfo overwrites it later.
     */
    var isHavePassMoneyUserKey: Boolean = false
        private set

    /**
     * The NICE payments code of the card last used for auto-recharge, mapped from its server code.
     * It stays null until getNicePaymentCardList completes, or when no mapping is found.
     */
    var recentSelectedCardBankCode: String? =null
        private set


    /**
     * Not observable, so txtChargePriceBtn picks up a changed value only when the selected menu
     * next changes.
     */
    private var isAutoCharge : Boolean = false

    private val _passMoneyMenuList: ListLiveData<PassMoneyMenu> = ListLiveData()
    /**
     * The identity map only exposes the mutable list as a read-only LiveData.
     */
    val passMoneyMenuList: LiveData<List<PassMoneyMenu>?> =
        _passMoneyMenuList.map { t: List<PassMoneyMenu> -> t }


    private val _selectedPassMoneyMenu = MutableLiveData<PassMoneyMenu?>()
    val selectedPassMoneyMenu: LiveData<PassMoneyMenu?> = _selectedPassMoneyMenu

    /**
     * Formats the menu price with formatMoney and appends the won suffix. It falls back to "0원"
     * while nothing is selected.
     */
    val txtChargePrice = _selectedPassMoneyMenu.map {
        if(it!=null) formatMoney(it.price)+"원"
        else "0원"
    }
    /**
     * The suffix "설정 변경" (change setting) is used when auto-charge is already on, and "충전"
     * (charge) when it is off. isAutoCharge is read at the time the mapping runs.
     */
    val txtChargePriceBtn = _selectedPassMoneyMenu.map {
        if(isAutoCharge) {
            if(it!=null) formatMoney(it.price)+"원 설정 변경"
            else "0원 설정 변경"
        }else {
            if(it!=null) formatMoney(it.price)+"원 충전"
            else "0원 충전"
        }
    }


    /**
     * The threshold amount for auto-charge. It is 20000 by default from init, and setStandardPrice
     * never stores a value of 0 or less.
     */
    private val _selectedStandardPrice = MutableLiveData<Int>()
    fun getSelectedStandardPrice() :Int? = _selectedStandardPrice.value
    val txtStandardBalance = _selectedStandardPrice.map {
        if(it!=null) formatMoney(it)+"원"
        else "0원"
    }

    private val _userInfo = MutableLiveData<User?>()
    val userInfo: User?
        get() = _userInfo.value
    /**
     * Uses StateFlow so that the IO-thread assignment in refreshUserInfo can set value directly.
     */
    private val _totalPassMoney = MutableStateFlow(0)
    val totalPassMoney: StateFlow<Int> = _totalPassMoney.asStateFlow()

    private val _prepaymentResult = MutableLiveData<PassMoneyChargeInfo?>()
    val prepaymentResult: LiveData<PassMoneyChargeInfo?> = _prepaymentResult


    /**
     * Posted from coroutines on various dispatchers, which is why postValue is used everywhere.
     */
    private val _errMsg = MutableLiveData<String?>()
    val errMsg: LiveData<String?> = _errMsg


    /* 결제 수단 증빙 서류 */
    private val _cashReceiptType = MutableStateFlow<EnumCashReceiptType?>(null)
    val cashReceiptType: StateFlow<EnumCashReceiptType?> = _cashReceiptType.asStateFlow()
    val cashReceiptNumber = MutableStateFlow("")
    val cashReceiptMinLength = 8
    /**
     * True when no receipt type is chosen, or when a type is chosen and the number has at least 8
     * characters. For example, a type with "1234567" gives false, while a null type gives true for
     * any number. The value reads false until someone collects the flow.
     */
    val isCashReceiptValidate: StateFlow<Boolean> =
        combine(cashReceiptType, cashReceiptNumber) { cashReceiptType, cashReceiptNumber ->
            ((cashReceiptType != null) && (cashReceiptNumber.length >= cashReceiptMinLength)
                    || (cashReceiptType == null))
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)


    /* 카드 목록 */
    private val _cardList = MutableStateFlow<List<NormalCardPayMethodData>>(emptyList())
    val cardList: StateFlow<List<NormalCardPayMethodData>> = _cardList.asStateFlow()

    private val _selectedCard = MutableStateFlow<NormalCardPayMethodData?>(null)
    val selectedCard: StateFlow<NormalCardPayMethodData?> = _selectedCard.asStateFlow()


    /**
     * setUserInfo runs first because it fills _userInfo synchronously from shared preferences
     * before the coroutines start.
     */
    init {
        setUserInfo()
        getNicePaymentCardList()

        /* 표준액 default Set*/
        _selectedStandardPrice.value = 20000
    }
    fun getNicePaymentCardList(){
        /* 최근에 어떤 카드를 선택했는지 가져오는 API*/
        viewModelScope.launch {
            /*최근에 선택한 카드가 뭐였는지 체크하기 위해 api호출 */
            val result = getRecentSelectAutoRechargeCardUseCase()
            // A failed lookup becomes null here, and that null goes to the enum lookup.
            val paymentsCardModel = result.getOrNull()
            val selectedCard = EnumNormalPayCard.findByServerCode(paymentsCardModel?.cardCode)
            recentSelectedCardBankCode = selectedCard?.nicePaymentsCode
            val cardList = getNormalCardListUseCase(EnumPaymentGateway.NICE_PAYMENTS)
            // A null result leaves the previous card list in place.
            if(cardList!=null){
                _cardList.value = cardList
            }
        }
    }

    fun selectChargeCard(card: NormalCardPayMethodData?) { _selectedCard.value = card }


    //패스머니 충전금액 정보(리스트형태) 가져오기, 충전 금액과 같은 메뉴가 있으면 선택
    fun getPassMoneyMenuList(chargedPrice: Int) {
        // Runs on IO, so every LiveData update inside uses postValue.
        viewModelScope.launch(Dispatchers.IO) {

            passMoneyUseCase.getPassMoneyMenuList()
                .catch { e ->
                    if (e is HttpException) {
                        Dlog.e(e.toString())
                        _errMsg.postValue("충전 금액 정보를 불러오지 못했어요. errorCode : ${e.code()}")
                    } else {
                        Dlog.e(e.toString())
                        _errMsg.postValue("충전 금액 정보를 불러오지 못했어요. 잠시 후 다시 시도해주세요.")
                    }
                }
                .collect { menuList ->
                    _passMoneyMenuList.postValue(menuList.orEmpty().toMutableList())
                    // Only the first menu whose price equals chargedPrice is selected. When none
                    // matches, the earlier selection is kept.
                    val matchedMenuList = menuList.orEmpty().filter { it.price == chargedPrice }
                    if (matchedMenuList.isNotEmpty()) {
                        _selectedPassMoneyMenu.postValue(matchedMenuList[0])
                    }
                }
        }
    }


    private fun setUserInfo() {
        val userInfo = userUseCase.getUserInfoSharedPref()
        _userInfo.value = userInfo

        viewModelScope.launch {
            // The local amount wins, and the API is called only when it is null. An API failure
            // yields 0. The same rule applies to isAutoCharge on the next line, with false as the
            // fallback.
            _totalPassMoney.value = (getPassMoneyAmountInLocalUseCase() ?: getPassMoneyAmountUseCase().getOrDefault(0))
            isAutoCharge = (isPassMoneyAutoChargeInLocalUseCase() ?: isPassMoneyAutoChargeUseCase().getOrDefault(false))
        }
        // Runs as a separate coroutine, so its result can arrive before or after the balance.
        refreshIsHavePassMoneyUserKey()

    }


    /**
     * State is copied only when both a known type and a non-blank number are stored. Otherwise the
     * current input is left unchanged.
     */
    fun initCashReceiptStatus() {
        val userInfo = userUseCase.getUserInfoSharedPref()
        val status = EnumCashReceiptType.getEnumCashReceiptType(userInfo.cash_receipt_status)
        val number = userInfo.cash_receipt_number

        if (status != null && !number.isNullOrBlank()) {
            _cashReceiptType.value = status
            cashReceiptNumber.value = number
        }

    }

    private fun refreshIsHavePassMoneyUserKey() {
        viewModelScope.launch {
            val isHavePassMoneyUserKeyResult = isHavePassMoneyUserKeyUseCase()
            val isHavePassMoneyUserKey = isHavePassMoneyUserKeyResult.getOrDefault(false)
            this@AutoPrepaymentViewModel.isHavePassMoneyUserKey = isHavePassMoneyUserKey
        }
    }


    fun selectPassMoneyMenu(menu: PassMoneyMenu) {
        _selectedPassMoneyMenu.value = menu
    }

    fun setStandardPrice(price: Int){
        // Ignores non-positive amounts, so the previous threshold, 20000 at first, remains.
        if(price<=0) return
        _selectedStandardPrice.value = price
    }


    /**
     * A suspend function that runs in the caller's scope. Missing selections are sent as an empty
     * string or 0 rather than rejected.
     */
    suspend fun postPrepayment() {

        sendEventGAParamFromBase("aos_passorder_event", "set-auto-charge Call")
        val niceCardClass = selectedCard.value?.bankCode?:""
        // Converts the NICE bank code of the selected card into the server's card enum. An empty
        // code goes through the same lookup.
        val serverCardClass = EnumNormalPayCard.findByCardCode(niceCardClass, EnumPaymentGateway.NICE_PAYMENTS)
        val identifier = _selectedPassMoneyMenu.value?.identifier?:""
        val price = _selectedStandardPrice.value?:0
        val cardCode = serverCardClass?.serverCode?:""

        val result = setPassMoneyAutoChargeUseCase(identifier, price, cardCode)

        // On success the card is marked as registered and user info is refreshed from the API
        // before the result is posted. Observers of prepaymentResult therefore run after both of
        // those calls.
        if(result.isSuccess){
            val prepaymentResult = result.getOrThrow()
            sendEventGAParamFromBase("aos_passorder_event", "set-auto-charge 성공")
            setIsPassmoneyCardRegisteredUseCase() //자동충전(선불) 거래 후
            userUseCase.getUserInfoApi()
            _prepaymentResult.postValue(prepaymentResult)
        }

        // Each failure is logged as an analytics event, with the HTTP status when there is one,
        // and then shown as an error message.
        result.exceptionOrNull()?.let { err ->
            if (err is HttpException) {
                sendEventGAParamFromBase("aos_passorder_event", "set-auto-charge 실패", "errorCode - ${err.code()}")
            } else {
                sendEventGAParamFromBase("aos_passorder_event", "set-auto-charge 실패", "Not HttpException" )
            }
            // Only an HttpException supplies a status code for the message.
            val errCode = if (err is HttpException) err.code() else null
            _errMsg.postValue("결제에 실패하였습니다. errorCode : $errCode")
        }
    }


    //서버에서 유저정보와 패스머니 상태 다시 가져오기
    fun refreshUserInfo() {

        // Unlike setUserInfo, this path calls the refresh use case for the user key, and it runs
        // the steps one after another on IO.
        viewModelScope.launch(Dispatchers.IO) {
            val updateUserResult = userUseCase.getUserInfoApi()
            _userInfo.postValue(updateUserResult)
            isHavePassMoneyUserKey = refreshHavePassMoneyUserKeyUseCase().getOrDefault(false)
            _totalPassMoney.value = (getPassMoneyAmountInLocalUseCase() ?: getPassMoneyAmountUseCase().getOrDefault(0))
            isAutoCharge = (isPassMoneyAutoChargeInLocalUseCase() ?: isPassMoneyAutoChargeUseCase().getOrDefault(false))
        }
    }


    fun updateCashReceiptType(cashReceiptType: EnumCashReceiptType?) {
        _cashReceiptType.value = cashReceiptType
    }


    /**
     * onSuccess and onFailure are inline, so the return statements inside them exit this function
     * directly. The caller receives true only when the update succeeds, after user info has been
     * reloaded.
     */
    suspend fun updateCashReceiptAndSaveLocalUserInfo(): Boolean {
        val result = updateCashReceiptUseCase(cashReceiptNumber.value, cashReceiptType.value)
        result.onSuccess {
            userUseCase.getUserInfoApi()
            return true
        }.onFailure { err ->

            if (err is HttpException) {
                when (err.code()) {
                    // A 400 response is treated as invalid receipt input. Any other status is
                    // shown as a generic failure that includes the code.
                    HttpURLConnection.HTTP_BAD_REQUEST -> {//400
                        _errMsg.postValue("잘못된 현금영수증 정보를 입력했어요. 확인 후 다시 입력해 주세요.")
                    }

                    else -> _errMsg.postValue("현금영수증 설정에 실패하였습니다.errorCode:${err.code()}")

                }
            } else {
                _errMsg.postValue("현금영수증 설정에 실패하였습니다. 잠시 후 다시 시도해주세요.")
            }
            return false
        }

        return false
    }

    fun setLocalLastIsPublishCashReceipt(isPublish: Boolean) {
        // Saves only the publish choice locally and does not change _cashReceiptType.
        setLocalLastIsPublishCashReceiptUseCase(isPublish)
    }

}
