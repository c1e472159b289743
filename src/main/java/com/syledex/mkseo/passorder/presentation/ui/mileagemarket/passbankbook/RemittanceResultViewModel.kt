/*
 * Holds the state for the transfer result screen. The activity pushes in the price and bank
 * details through the setters, and mapped or combined LiveData turn these into display text for
 * data binding. On creation it checks in the background whether the user has pass money auto
 * charge, so that flag can change after the screen is first drawn.
 */
package com.syledex.mkseo.passorder.presentation.ui.mileagemarket.passbankbook

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.repository.SharedPrefRepository
import com.ralrarix.domain.serialized.passmoney.BankOwner
import com.ralrarix.domain.serialized.passmoney.BankType
import com.ralrarix.domain.usecase.PassBankUseCase
import com.ralrarix.domain.usecase.passmoney.IsPassMoneyAutoChargeInLocalUseCase
import com.ralrarix.domain.usecase.passmoney.IsPassMoneyAutoChargeUseCase
import com.syledex.mkseo.passorder.domain.util.combineWith
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject
import javax.inject.Named

@HiltViewModel
class RemittanceResultViewModel @Inject constructor(
	@Named("SharedPref") private val sharedPrefRepo : SharedPrefRepository,
	private val passBankUseCase : PassBankUseCase,
	private val isPassMoneyAutoChargeUseCase : IsPassMoneyAutoChargeUseCase,
	private val isPassMoneyAutoChargeInLocalUseCase : IsPassMoneyAutoChargeInLocalUseCase,
) : BaseViewModel() {
	private val _remittanceBankType = MutableLiveData<BankType>()
	private val _bankOwner = MutableLiveData<BankOwner>()
	val bankOwnerLiveData : LiveData<BankOwner> = _bankOwner

	private val _bankAccount = MutableLiveData<String>()

	private val _price = MutableLiveData<Int>()
	val priceLiveData : LiveData<Int> = _price
	/**
	 * Recomputes only when a price is set, converting it to Long for the spoken-form amount and
	 * placing that inside a fixed sentence.
	 */
	val priceKoreanSpeakTextLiveData : LiveData<String> = _price.map {
		"내 패스머니로\n ${passBankUseCase.changeMoneyKoreanSpeaking(it.toLong())}을 무사히 옮겼어요"
	}

	/**
	 * Joins the bank name and account number with one space, so a bank's name and "1234" give
	 * "<bankName> 1234".
	 */
	val requestAccountTextLiveData = _remittanceBankType.combineWith(_bankAccount) { bankType, bankAccount ->
		"${bankType?.bankName} $bankAccount"
	}

	/**
	 * Starts false, so the bindings show the non-user state until the lookup below posts its
	 * result.
	 */
	private val _isPassMoneyUserLiveData = MutableLiveData(false)
	val isPassMoneyUserLiveData : LiveData<Boolean> = _isPassMoneyUserLiveData

	init {
		viewModelScope.launch {
			// A non-null local value wins. Otherwise the remote check is used, and a failed remote
			// check counts as false.
			_isPassMoneyUserLiveData.postValue(
				isPassMoneyAutoChargeInLocalUseCase() ?: isPassMoneyAutoChargeUseCase().getOrDefault(false)
			)
		}
	}

	/**
	 * Returns false until the lookup started in init has delivered its value.
	 */
	fun isPassMoneyUser() : Boolean = isPassMoneyUserLiveData.value ?: false

	fun isFirstVisitPassMoneyHome() : Boolean = sharedPrefRepo.getIsFirstVisitPassMoney()

	/**
	 * Sets the values synchronously, so it must be called on the main thread, as the activity
	 * does.
	 */
	fun setRemittanceResultInfo(bankType : BankType, bankOwner : BankOwner, bankAccount : String) {
		_remittanceBankType.value = bankType
		_bankOwner.value = bankOwner
		_bankAccount.value = bankAccount
	}

	fun setPrice(price : Int) {
		_price.value = price
	}
}
