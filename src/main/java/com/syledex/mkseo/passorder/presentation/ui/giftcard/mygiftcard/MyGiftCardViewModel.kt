/*
 * Pages received and sent gift cards from the repository into two list LiveData, and holds small
 * screen state: keyboard visibility, a one-time sent-tab flag and a pending deeplink action. Each
 * list has its own page counter, end flag and job. A refresh resets these to page 1. Page 1
 * replaces the list and later pages append to it. Creating the model loads the first received
 * page, and product-detail lookups are passed straight to the use case.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard.mygiftcard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.ralrarix.core.common.util.ListLiveData
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.model.giftcard.GiftBoxRecommend
import com.ralrarix.domain.model.giftcard.ReceiveGiftCard
import com.ralrarix.domain.model.giftcard.ReceiveIssuedGiftProductDetail
import com.ralrarix.domain.model.giftcard.SendGiftCardSummary
import com.ralrarix.domain.repository.GiftCardRepository
import com.ralrarix.domain.usecase.gift.GetReceivedIssuedGiftProductDetailUseCase
import com.ralrarix.domain.util.ApiResult
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.model.deeplink.Action

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first

class MyGiftCardViewModel @Inject constructor(@Named("Present") private val giftCardRepo: GiftCardRepository, private val getReceivedIssuedGiftProductDetailUseCase: GetReceivedIssuedGiftProductDetailUseCase) : BaseViewModel() {

    private val _keyboardShowState = MutableLiveData(false)
    val keyboardShowState:LiveData<Boolean> = _keyboardShowState

    fun setKeyboardState(isShow:Boolean){
        _keyboardShowState.value = isShow
    }

    private val _receiveGiftCardListLiveData = ListLiveData<ReceiveGiftCard>()
    /**
     * The !! asserts that the backing list value is non-null, so a null value there would throw
     * inside the mapping.
     */
    val receiveGiftCardListLiveData: LiveData<List<ReceiveGiftCard>> = _receiveGiftCardListLiveData.map { it!! }
    /**
     * Set to true when the server reports that all cards are loaded, or on any error, so later
     * calls return early until a refresh clears it.
     */
    private var isEndReceiveCardListApi = false
    private var isEndSendGiftCardListApi = false

    private val _sendGiftCardSummaryListLiveData = ListLiveData<SendGiftCardSummary>()
    val sendGiftCardSummaryListLiveData: LiveData<List<SendGiftCardSummary>> = _sendGiftCardSummaryListLiveData.map { it!! }

    private var getReceiveCardListApiPage = 1
    private var receiveCardListJob: Job? = null
    private var isReceiveCardListLoading = false
    /**
     * Calls made while a page is still loading are ignored; a refresh cancels the pending request.
     */
    fun getReceiveCardList(refresh: Boolean = false) {
        if (refresh) {
            receiveCardListJob?.cancel()
            // A cancelled job never reaches the let block that clears this flag, so the refresh
            // clears it here.
            isReceiveCardListLoading = false
            getReceiveCardListApiPage = 1
            isEndReceiveCardListApi = false
        }
        if (isEndReceiveCardListApi) return
        // Both conditions must hold. Once a page's result has been handled, the flag is false
        // while the collecting job may still be active, so the next page can be launched without
        // cancelling that job.
        if (receiveCardListJob?.isActive == true && isReceiveCardListLoading) return

        isReceiveCardListLoading = true
        receiveCardListJob = viewModelScope.launch {
            // Every emission passes through the when below. The page counter advances once per
            // handled emission, whatever its result type.
            giftCardRepo.getReceivedGiftCardListFlow(getReceiveCardListApiPage).collectLatest { result ->

                when (result) {
                    is ApiResult.Success -> {
                        val (isAllLoad, addCardList) = result.value
                        isEndReceiveCardListApi = isAllLoad
                        withContext(Dispatchers.Main) { // LiveData는 메인스레드에서 전달해야 함.
                            // For example, a refresh sets the page to 1 and replaces the list. The
                            // page counter then becomes 2, so the next call appends page 2's
                            // cards.
                            if (getReceiveCardListApiPage == 1) {
                                _receiveGiftCardListLiveData.postValue(addCardList.toMutableList())
                            } else {
                                _receiveGiftCardListLiveData.addAll(
                                    addCardList.toMutableList(),
                                )
                            }
                        }
                        true
                    }

                    is ApiResult.HttpError -> {
                        // HttpError 처리
                        val code = result.code
                        val message = result.exception
                        // After any failure, paging stops until getReceiveCardList(refresh = true)
                        // resets the page and this flag.
                        isEndReceiveCardListApi = true
                        false
                    }

                    is ApiResult.Error -> {
                        // Error 처리
                        val exception = result.exception
                        exception?.printStackTrace()
                        isEndReceiveCardListApi = true
                        false
                    }
                    else -> {}
                }.let {
                    // This runs after every branch, including the else branch, so the page
                    // advances even after an error. The end flag still blocks further loads in
                    // that case.
                    getReceiveCardListApiPage++
                    isReceiveCardListLoading = false
                }
            }
        }
    }

    private var getSendGiftCardListApiPage = 1
    private var sendCardListJob: Job? = null

    fun getSendCardList(refresh: Boolean = false){
        if(refresh){
            sendCardListJob?.cancel()
            getSendGiftCardListApiPage = 1
            isEndSendGiftCardListApi = false
        }
        // Unlike the received list, any active job blocks a new load. first() takes a single
        // emission, so the job ends after one result.
        if (isEndSendGiftCardListApi || sendCardListJob?.isActive == true) return

        sendCardListJob = viewModelScope.launch {
            when (val result = giftCardRepo.getSendGiftCardListFlow(getSendGiftCardListApiPage).first()) {
                is ApiResult.Success -> {
                    val (isAllLoad, addCardList) = result.value
                    isEndSendGiftCardListApi = isAllLoad
                    withContext(Dispatchers.Main) { // LiveData는 메인스레드에서 전달해야 함.
                        if (getSendGiftCardListApiPage == 1) {
                            _sendGiftCardSummaryListLiveData.postValue(addCardList.toMutableList())
                        } else {
                            _sendGiftCardSummaryListLiveData.addAll(
                                addCardList.toMutableList(),
                            )
                        }
                    }
                    true
                }

                is ApiResult.HttpError -> {
                    // HttpError 처리
                    val code = result.code
                    val message = result.exception
                    isEndSendGiftCardListApi = true
                    false
                }

                is ApiResult.Error -> {
                    // Error 처리
                    val exception = result.exception
                    isEndSendGiftCardListApi = true
                    false
                }
                else -> {}
            }.let {
                // The page advances after errors too. A refresh restarts from 1.
                getSendGiftCardListApiPage++
            }
        }
    }

    fun changeSendGiftCardToggle(giftCard: SendGiftCardSummary, position: Int) {
        // copy() makes a new object, so toggling it leaves the caller's item unchanged. The list
        // slot is then replaced with the toggled copy.
        val updatedItem = giftCard.copy()
        updatedItem.isShowFullMode = !updatedItem.isShowFullMode

        // 리스트의 해당 위치의 항목 업데이트
        _sendGiftCardSummaryListLiveData.changeItemAt(updatedItem, position)
    }

    /**
     * Builds a new list of four tag and drawable pairs on each call.
     */
    fun giftBoxRecommend() = listOf(
        GiftBoxRecommend("#생일 축하", R.drawable.img_giftcard_birthday),
        GiftBoxRecommend("#고마운 마음", R.drawable.img_giftcard_thanks),
        GiftBoxRecommend("#오늘도 화이팅", R.drawable.img_giftcard_cheering),
        GiftBoxRecommend("#커피 내가 쏠게", R.drawable.img_giftcard_gauge),
    )

    suspend fun getReceivedIssuedGiftProductDetail(serialNumber: String? = null, giftOrderProductIdentifier: String? = null): Result<ReceiveIssuedGiftProductDetail> {
        // The use case receives null first, then the product identifier, then the serial number,
        // in that order.
        return getReceivedIssuedGiftProductDetailUseCase(null, giftOrderProductIdentifier, serialNumber)
    }

    /**
     * Only ever set to true here and never reset, so it records whether the sent tab has been
     * entered during this ViewModel's life.
     */
    var firstMoveSentTab = false
        private set
    fun checkFirstMoveSentTab() {
        firstMoveSentTab = true

    }

    /**
     * Defaults to NONE. Because it is internal, code in the same module can read or write it
     * without the accessors below.
     */
    internal var deeplinkAction: Action.Type = Action.Type.NONE

    fun getDeeplinkAction(): Action.Type = deeplinkAction

    fun setDeeplinkAction(action: Action.Type) {
        deeplinkAction = action
    }

    /**
     * The received list loads as soon as the ViewModel is created. The sent list waits for an
     * explicit getSendCardList call.
     */
    init {
        // 받은 선물카드 첫 페이지 로드
        getReceiveCardList()
    }
}
