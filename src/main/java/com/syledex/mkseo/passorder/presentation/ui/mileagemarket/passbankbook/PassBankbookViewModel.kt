/*
 * ViewModel for a pass-bank passbook screen: it loads the balance and a paged transaction history
 * for four history kinds (all, remittance, deposit, change), each with its own page counter, end
 * flag and LiveData list. getPassBankHistory checks the end flag of the current historyFilter,
 * asks the repository for that kind's next page, and passes a successful result to
 * setPassBankHistory, which replaces or appends the list and advances the page. A refresh resets
 * all four kinds and raises resetState until the screen calls disableResetState. A remote config
 * boolean drives the exchange button's visibility.
 */
package com.syledex.mkseo.passorder.presentation.ui.mileagemarket.passbankbook

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.ralrarix.core.common.util.FirebaseRemoteConfigUtil
import com.ralrarix.core.common.util.ListLiveData
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.enumset.passbank.EnumPassBankHistoryKind
import com.ralrarix.domain.model.passbank.PassBankHistoryItem
import com.ralrarix.domain.repository.MileageMarketRepository
import com.ralrarix.domain.usecase.PassBankUseCase
import com.ralrarix.domain.util.ApiResult
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class PassBankbookViewModel @Inject constructor(
    private val mileageMarketRepo: MileageMarketRepository,
    private val passBankUseCase: PassBankUseCase
) : BaseViewModel() {
    // 페이지네이션 끝 여부
    private var allHistoryEnd = false
    private var remittanceEnd = false
    private var depositEnd = false
    private var changeEnd = false

    // 이력 조회 페이지네이션 초기화 여부
    var resetState = false
        /**
         * Set to true only by a refresh; nothing in this class clears it except disableResetState.
         */
        private set

    // 패스결제금액 조회 응답
    private val _passBankHistoryList = ListLiveData<PassBankHistoryItem>()
    val passBankHistoryListLiveData: LiveData<List<PassBankHistoryItem>> = _passBankHistoryList.map { it!! }

    private val _passBankRemittanceHistoryList = ListLiveData<PassBankHistoryItem>()
    val passBankRemittanceHistoryListLiveData: LiveData<List<PassBankHistoryItem>> = _passBankRemittanceHistoryList.map { it!! }

    private val _passBankDepositHistoryList = ListLiveData<PassBankHistoryItem>()
    val passBankDepositHistoryListLiveData: LiveData<List<PassBankHistoryItem>> = _passBankDepositHistoryList.map { it!! }

    private val _passBankChangeHistoryList = ListLiveData<PassBankHistoryItem>()
    val passBankChangeHistoryListLiveData: LiveData<List<PassBankHistoryItem>> = _passBankChangeHistoryList.map { it!! }

    // 이력선택모드
    var historyFilter: EnumPassBankHistoryKind = EnumPassBankHistoryKind.ALL

    // 페이지네이션
    val pageLimit = 10
    /**
     * Pages are 1-based; while a counter is 1, the next response replaces the list instead of
     * extending it.
     */
    private var allHistoryPage = 1
    private var remittancePage = 1
    private var depositPage = 1
    private var changePage = 1

    // 패스결제금액 잔고 응답
    private val _passBankBalance = MutableLiveData(0)
    val passBankBalanceLiveData: LiveData<Int> = _passBankBalance

    /**
     * Stays false until the remote config callback delivers a value.
     */
    private val _isShowExchangePassMoneyButton = MutableStateFlow(false)
    val isShowExchangePassMoneyButton = _isShowExchangePassMoneyButton.asStateFlow()

    init {
        // Runs once per ViewModel instance, so the flag is read at construction time.
        getFlagWhetherExchangePassMoneyButtonIsVisible()
    }

    // 원격 설정에서 버튼 노출 여부 가져오기
    private fun getFlagWhetherExchangePassMoneyButtonIsVisible() {
        viewModelScope.launch {
            FirebaseRemoteConfigUtil.getBoolean(REMOTE_CONFIG_PASS_BANK_TO_PASS_MONEY_CONVERSION, { value ->
                _isShowExchangePassMoneyButton.value = value
            })
        }
    }

    /**
     * Routes by the current historyFilter, not by the filter of the request. Example for ALL: at
     * page 1, 10 items replace the list and the page becomes 2; at page 2, 4 items are appended,
     * allHistoryEnd is set and the page becomes 3.
     */
    internal fun setPassBankHistory(itemList: List<PassBankHistoryItem>) {
        when (historyFilter) {
            EnumPassBankHistoryKind.ALL -> {
                if (allHistoryPage == 1) {
                    // Page 1 replaces the whole list, so after a refresh the old items are
                    // dropped.
                    _passBankHistoryList.postValue(itemList.toMutableList())
                } else {
                    _passBankHistoryList.addAll(itemList.toMutableList())
                }
                if (itemList.size < this@PassBankbookViewModel.pageLimit) {
                    allHistoryEnd = true
                }
                allHistoryPage++
            }

            EnumPassBankHistoryKind.REMITTANCE -> {
                if (remittancePage == 1) {
                    _passBankRemittanceHistoryList.postValue(itemList.toMutableList())
                } else {
                    _passBankRemittanceHistoryList.addAll(itemList.toMutableList())
                }
                if (itemList.size < this@PassBankbookViewModel.pageLimit) {
                    remittanceEnd = true
                }
                remittancePage++
            }

            EnumPassBankHistoryKind.DEPOSIT -> {
                if (depositPage == 1) {
                    _passBankDepositHistoryList.postValue(itemList.toMutableList())
                } else {
                    _passBankDepositHistoryList.addAll(itemList.toMutableList())
                }
                if (itemList.size < this@PassBankbookViewModel.pageLimit) {
                    depositEnd = true
                }
                depositPage++
            }

            EnumPassBankHistoryKind.CHANGE -> {
                if (changePage == 1) {
                    _passBankChangeHistoryList.postValue(itemList.toMutableList())
                } else {
                    _passBankChangeHistoryList.addAll(itemList.toMutableList())
                }
                if (itemList.size < this@PassBankbookViewModel.pageLimit) {
                    changeEnd = true
                }
                changePage++
            }

            else -> return
        }
    }

    /**
     * Returns null for kinds outside the four handled ones; getPassBankHistory returns before
     * requesting in that case.
     */
    private fun getPage(): Int? {
        val page = when (historyFilter) {
            EnumPassBankHistoryKind.ALL -> allHistoryPage
            EnumPassBankHistoryKind.REMITTANCE -> remittancePage
            EnumPassBankHistoryKind.DEPOSIT -> depositPage
            EnumPassBankHistoryKind.CHANGE -> changePage
            else -> null
        }
        return page
    }

    /**
     * refresh resets the pagination of all four kinds, not only the selected one.
     */
    fun getPassBankHistory(refresh: Boolean = false) {
        if (refresh) {
            resetAllHistoryPagination()
        }
        // Returns early once the selected kind has reached its last page, and for any other kind.
        when (historyFilter) {
            EnumPassBankHistoryKind.ALL -> {
                if (allHistoryEnd) {
                    return
                }
            }

            EnumPassBankHistoryKind.REMITTANCE -> {
                if (remittanceEnd) {
                    return
                }
            }

            EnumPassBankHistoryKind.DEPOSIT -> {
                if (depositEnd) {
                    return
                }
            }

            EnumPassBankHistoryKind.CHANGE -> {
                if (changeEnd) {
                    return
                }
            }

            else -> return
        }
        // Captured so that a response that arrives after the filter has changed is discarded.
        // Without this check, setPassBankHistory would write the old kind's items into the newly
        // selected kind's list.
        val requestedFilter = historyFilter
        viewModelScope.launch {
            // The page counter advances only when a response is applied, so the page sent here is
            // the one most recently requested but not yet applied.
            mileageMarketRepo.getPassBankHistoryItemList(
                getPage(),
                this@PassBankbookViewModel.pageLimit,
                passBankUseCase.getPassBankHistoryFilterList(historyFilter)
            ).collectLatest { result ->
                if (result is ApiResult.Success && requestedFilter == historyFilter) {
                    val data = result.value
                    if (data.isEmpty()) {
                        // An empty page stops pagination for all four kinds, not only the current
                        // one. The empty list still goes to setPassBankHistory, so an empty first
                        // page clears the list.
                        stopAllHistoryPagination()
                    }
                    setPassBankHistory(data)
                }

                // An HTTP error stops all kinds until the next refresh. A plain Error leaves the
                // flags alone, so a later call retries the same page.
                if (result is ApiResult.HttpError) {
                    val code = result.code
                    val exception = result.exception
                    baseErrorMsg.postValue("err:$code. 이용 내역을 불러오는데 실패했습니다.")
                    stopAllHistoryPagination()
                }

                if (result is ApiResult.Error) {
                    val exception = result.exception
                    baseErrorMsg.postValue("이용 내역을 불러오는데 실패했습니다. 잠시 후 다시 시도해 주세요.")
                }
            }
        }
    }

    fun getPassBankBalance() {
        viewModelScope.launch {
            mileageMarketRepo.getPassBankBalance()
                .collectLatest { result ->
                    if (result is ApiResult.Success) {
                        val data = result.value.toInt()
                        _passBankBalance.postValue(data)
                    }

                    if (result is ApiResult.HttpError) {
                        val code = result.code
                        val exception = result.exception
                        baseErrorMsg.postValue("err:$code. 잔고를 불러오는데 실패했습니다.")
                    }

                    if (result is ApiResult.Error) {
                        val exception = result.exception
                        baseErrorMsg.postValue("잔고를 불러오는데 실패했습니다. 잠시 후 다시 시도해 주세요.")
                    }

                }
        }
    }

    /**
     * Called only from a refresh. The end flags return to false and every page counter returns to
     * 1.
     */
    private fun resetAllHistoryPagination() {
        allHistoryEnd = false
        remittanceEnd = false
        depositEnd = false
        changeEnd = false

        allHistoryPage = 1
        remittancePage = 1
        depositPage = 1
        changePage = 1
        resetState = true
    }

    /**
     * Called on an empty page and on an HTTP error; only resetAllHistoryPagination undoes it.
     */
    internal fun stopAllHistoryPagination() {
        allHistoryEnd = true
        remittanceEnd = true
        depositEnd = true
        changeEnd = true
    }

    /**
     * Lets the screen acknowledge a reset after handling it, so the same reset is not acted on
     * twice.
     */
    fun disableResetState() {
        resetState = false
    }


    companion object {
        /**
         * Key of the remote config boolean read in getFlagWhetherExchangePassMoneyButtonIsVisible.
         */
        private const val REMOTE_CONFIG_PASS_BANK_TO_PASS_MONEY_CONVERSION =
            "is_passbank_to_passmoney_conversion_enabled"
    }
}
