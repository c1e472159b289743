/*
 * Backs a bank-account selection screen. At creation it loads the list of banks and reads a remote
 * flag that shows or hides a layout. The user can pick a bank in one of three ways: directly, from
 * a recent remittance, or from clipboard text. That choice, together with the account number the
 * screen binds to, is what the owner check sends. Recent-remittance and clipboard selection look
 * banks up in the loaded list, so they only take effect once callBankList has delivered it.
 */
package com.syledex.mkseo.passorder.presentation.ui.bank

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.ralrarix.core.common.util.FirebaseRemoteConfigUtil
import com.ralrarix.core.common.util.ListLiveData
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.model.passbank.RecentRemittanceBankItem
import com.ralrarix.domain.repository.MileageMarketRepository
import com.ralrarix.domain.serialized.passmoney.BankOwner
import com.ralrarix.domain.serialized.passmoney.BankType
import com.ralrarix.domain.usecase.PassBankUseCase
import com.syledex.mkseo.passorder.domain.usecase.PassMoneyUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import retrofit2.HttpException

class BankSelectAccountViewModel @Inject constructor(
    private val passMoneyUseCase: PassMoneyUseCase,
    private val passBankUseCase: PassBankUseCase,
    private val mileageMarketRepo : MileageMarketRepository
) : BaseViewModel() {

    private val _bankList: ListLiveData<BankType> = ListLiveData()

    val bankListLiveData: LiveData<List<BankType>> =
        _bankList.map {
            // Assumes the list is always set to a non-null value before observers see it.
            return@map it!!
        }

    private val _selectedBankType = MutableLiveData<BankType>()
    val selectedBankNameLiveData: LiveData<String> = _selectedBankType.map {
        // A bank without a name shows as an empty string.
        return@map it.bankName ?: ""
    }

    val accountNumberTextLiveData = MutableLiveData<String>()

    /**
     * The builder runs when this LiveData is first observed, fetching the recent remittance
     * history once per observation cycle.
     */
    val recentRemittanceBankListLiveData : LiveData<List<RecentRemittanceBankItem>> = liveData {
        emit(mileageMarketRepo.getRecentRemittanceBankHistoryList().toMutableList())
    }


    private val _bankOwnerResponse = MutableLiveData<BankOwner>()
    val bankOwnerResponseLiveData: LiveData<BankOwner> = _bankOwnerResponse

    private val _failCheckBankOwner = MutableLiveData<Boolean>()
    val failCheckBankOwner: LiveData<Boolean> = _failCheckBankOwner

    private val _clipBoardCopyBankAccount = MutableLiveData<String>()
    val clipBoardCopyBankAccountLiveData: LiveData<String> = _clipBoardCopyBankAccount

    /**
     * Stays false until the remote config callback reports a value.
     */
    private val _isShowExchangePassMoneyLayout : MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isShowExchangePassMoneyLayout: StateFlow<Boolean> = _isShowExchangePassMoneyLayout.asStateFlow()


    val selectedBankType: BankType?
        get() {
            return _selectedBankType.value
        }

    init {
        callBankList()
        getFlagWhetherExchangePassMoneyButtonIsVisible()
    }



    private fun getFlagWhetherExchangePassMoneyButtonIsVisible(){
        viewModelScope.launch {
            FirebaseRemoteConfigUtil.getBoolean("is_passbank_to_passmoney_conversion_enabled", {
                _isShowExchangePassMoneyLayout.value = it
            })
        }
    }

    private fun callBankList() {
        viewModelScope.launch {
            passMoneyUseCase.getAllBankList()
                .catch {
                    if (it is HttpException) {
                        // HTTP failures include the status code in the message; any other error
                        // gets a generic retry message.
                        baseErrorMsg.postValue("은행 정보를 가져오는데 실패했습니다.error:${it.code()}")
                    } else {
                        baseErrorMsg.postValue("은행 정보를 가져오는데 실패했습니다. 잠시 후 다시 시도해주세요")
                    }
                }
                .collect {
                    _bankList.postValue(it.toMutableList())
                }
        }
    }

    fun clearAccountNumber() {
        accountNumberTextLiveData.value = ""
    }

    fun setBankType(bankType: BankType) {
        _selectedBankType.value = bankType
    }

    fun setRecentRemittanceBank(recentBankRemittance: RecentRemittanceBankItem){
        // Does nothing if the bank list has not loaded or no bank has this code. On a match it
        // selects the bank, fills in the account, and checks the owner right away.
        _bankList.value?.firstOrNull { it.bankCode == recentBankRemittance.bankCode }?.let { bankType->
            _selectedBankType.value = bankType
            accountNumberTextLiveData.value = recentBankRemittance.bankAccount
            checkBankAccount()
        }
    }

    fun checkBankAccount() {
        viewModelScope.launch {
            // A missing bank or account is sent as an empty string rather than skipping the call.
            passMoneyUseCase.checkBankOwner(_selectedBankType.value?.bankCode ?: "", accountNumberTextLiveData.value?: "")
                .catch {
                    // Any error from the check only raises the failure flag; no owner response is
                    // posted.
                    _failCheckBankOwner.postValue(true)
                }
                .collectLatest {
                    _bankOwnerResponse.postValue(it)
                }
        }
    }

    /**
     * The pattern result is stored so that setClipboardAccountUIData can apply it later.
     */
    fun crawlBankAccountPatternString(string:String){
        viewModelScope.launch {
            val result = passBankUseCase.getClipBoardBankCopyPattern(string)
            _clipBoardCopyBankAccount.postValue(result)
        }
    }


    fun clearBankAccountString(){
        _clipBoardCopyBankAccount.postValue("")
    }

    fun setClipboardAccountUIData(){
        // Uses the stored clipboard result, so crawlBankAccountPatternString must have finished
        // first.
        val clipboardData = _clipBoardCopyBankAccount.value ?: return

        // The selected bank changes only when a bank in the loaded list matches the text. The
        // account number below is overwritten either way.
        passBankUseCase.getMatchingNameBankType(_bankList.value ?: emptyList(),clipboardData)?.let{
            _selectedBankType.value = it
        }

        accountNumberTextLiveData.value = passBankUseCase.getBankAccountFromString(clipboardData)

        // Clearing the stored text means a second call without a new clipboard pattern changes
        // nothing further.
        _clipBoardCopyBankAccount.value = ""
    }

    fun isBankInspectionTime(): Boolean {
        return passBankUseCase.checkBankInspectionTime()
    }
}
