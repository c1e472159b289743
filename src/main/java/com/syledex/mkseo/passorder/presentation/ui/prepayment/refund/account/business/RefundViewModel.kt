/*
 * Holds the state for a refund screen: the refund amount from saved state, the chosen bank, the
 * entered account number with its owner check, and a paged list of charged pass-money history. The
 * init block seeds refundCheckInfo from the "refund_charge" saved-state entry, and the title text
 * is derived from it. The UI sets a bank and fills edtRefundBankAccount, typed or pasted from the
 * clipboard, before calling checkBankOwner, which reads both. Repeated getAutoChargeHistoryApi
 * calls fetch ten items per page and share page and isHistoryEmpty.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.account.business

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralrarix.core.common.util.ListLiveData
import com.ralrarix.domain.enumset.passmoney.EnumPassMoneyStatus
import com.ralrarix.domain.serialized.passmoney.BankType
import com.ralrarix.domain.serialized.passmoney.PassMoneyHistory
import com.ralrarix.domain.usecase.PassBankUseCase
import com.ralrarix.domain.usecase.passmoney.GetPassMoneyHistoriesUseCase
import com.ralrarix.domain.util.formatMoney
import com.syledex.mkseo.passorder.common.Utils
import com.syledex.mkseo.passorder.domain.usecase.PassMoneyUseCase
import com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.model.PassmoneyChargeUiModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch

@HiltViewModel
class RefundViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val passMoneyUseCase: PassMoneyUseCase,
    private val passBankUseCase: PassBankUseCase,
    private val getPassMoneyHistoriesUseCase: GetPassMoneyHistoriesUseCase
) : ViewModel() {

    private val _refundCheckInfo = MutableLiveData<PassmoneyChargeUiModel>()
    val refundCheckInfo: LiveData<PassmoneyChargeUiModel> = _refundCheckInfo
    /**
     * Emits the formatted balance followed by "원 환불". A null model yields an empty string.
     */
    val txtRefundTitleText: LiveData<String> = _refundCheckInfo.map {
        it?.run { "${it.balance.formatMoney()}원 환불" } ?: ""
    }
    private val _selectedRefundBankType: MutableLiveData<BankType> = MutableLiveData()
    val selectedRefundBankType: LiveData<BankType> = _selectedRefundBankType

    val edtRefundBankAccount: MutableLiveData<String> =
            MutableLiveData<String>()

    /**
     * Set only when an owner check emits. It stays null until then and keeps its last value if a
     * later check fails.
     */
    private var _refundBankOwner: String? = null
    val refundBankOwner: String?
        get() = _refundBankOwner
    private val _successCheckBankOwner: MutableLiveData<Boolean> = MutableLiveData()
    val successCheckBankOwner: LiveData<Boolean> = _successCheckBankOwner;


    // 자동 충전 히스토리 페이징
    var page: Int = 1
    /**
     * Once true, later history calls fetch nothing. Nothing in this class sets it back to false.
     */
    private var isHistoryEmpty: Boolean = false
    private var historyJob: Job? = null
    private val _autoChargeHistory: ListLiveData<PassMoneyHistory> = ListLiveData()
    val autoChargeHistory: LiveData<List<PassMoneyHistory>> =
        _autoChargeHistory.map { it!! }

    private val _clipBoardAccount: MutableLiveData<String> = MutableLiveData<String>()
    val clipBoardAccount: LiveData<String> = _clipBoardAccount


    init {
        savedStateHandle.get<PassmoneyChargeUiModel>("refund_charge")?.let {
            _refundCheckInfo.value = it
        }
    }

    fun getAutoChargeHistoryApi() {
        // Skips the call while a previous fetch is still running, so the same page is not
        // requested twice.
        if (historyJob?.isActive == true) return
        historyJob = viewModelScope.launch(Dispatchers.IO) {
            if (isHistoryEmpty) return@launch

            getPassMoneyHistoriesUseCase.invoke(listOf(EnumPassMoneyStatus.CHARGED), page = page, limit = 10).onSuccess {
                withContext(Dispatchers.Main) {
                    // The first page replaces the list and later pages append to it. For example,
                    // after page 1 loads, page becomes 2, and the next call appends that page's
                    // items.
                    if (page == 1) {
                        _autoChargeHistory.postValue(it.data.toMutableList())
                    } else {
                        _autoChargeHistory.addAll(it.data.toMutableList())
                    }
                }
            }.onSuccess {
                // Runs only after a successful fetch. On the last page, page resets to 1 and
                // isHistoryEmpty blocks further fetches.
                page++
                if (it.isLastPage) {
                    page = 1
                    isHistoryEmpty = true
                }
            }
        }
    }


    fun setRefundBankType(bankType: BankType) {
        _selectedRefundBankType.value = bankType
    }

    fun checkBankOwner() {
        viewModelScope.launch(Dispatchers.IO) {
            // With no bank selected, an empty code is sent. A missing account number is likewise
            // sent as an empty string.
            val bankType = _selectedRefundBankType.value?.bankCode ?: ""
            passMoneyUseCase.checkBankOwner(
                bankType,
                edtRefundBankAccount.value ?: ""
            ).catch {
                // Any error in the flow reports failure and leaves refundBankOwner unchanged.
                _successCheckBankOwner.postValue(false)
            }.collect {
                // Each emission overwrites the owner and reports success, even when the item is
                // null and the owner becomes null.
                _refundBankOwner = it?.bankOwner
                _successCheckBankOwner.postValue(true)
            }
        }
    }

    fun crawlClipBoardBankAccount(context: Context) {
        // Reads the clipboard text and lets the use case pick out an account number. The result is
        // exposed through clipBoardAccount as a paste suggestion.
        viewModelScope.launch {
            val clipBoardAccount = Utils.getClipboardString(context)
            val account = passMoneyUseCase.getClipBoardBankAccount(clipBoardAccount)
            _clipBoardAccount.postValue(account)
        }
    }

    fun pasteClipBoardBankAccount(context: Context) {
        // Copies the suggested account into the input, then clears both the suggestion and the
        // system clipboard so it is not offered again.
        edtRefundBankAccount.value = _clipBoardAccount.value
        clearClipBoardBankAccount(context)
    }

    fun clearClipBoardBankAccount(context: Context) {
        _clipBoardAccount.value = ""
        Utils.removeClipboard(context)
    }

    /**
     * Delegates straight to the use case and returns its answer synchronously.
     */
    fun isBankInspectionTime(): Boolean {
        return passBankUseCase.checkBankInspectionTime()
    }


}
