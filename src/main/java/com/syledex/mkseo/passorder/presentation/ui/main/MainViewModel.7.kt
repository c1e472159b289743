package com.syledex.mkseo.passorder.presentation.ui.main

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.google.firebase.analytics.FirebaseAnalytics
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.data.room.database.LocalDatabase
import com.ralrarix.domain.enumset.order.EnumUserMenuSharingStatus
import com.ralrarix.domain.repository.SharedPrefRepository
import com.ralrarix.domain.repository.UserRepository
import com.ralrarix.domain.room.RoomReopen
import com.ralrarix.domain.serialized.store.ResponseStore
import com.ralrarix.domain.usecase.user.agreement.CheckAgreeMarketingUseCase
import com.syledex.mkseo.passorder.domain.usecase.StoreUseCase
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import retrofit2.HttpException

class MainViewModel(
	val userUseCase: UserUseCase,
	private val storeUseCase: StoreUseCase,
	private val userRepo: UserRepository,
	val sharedRepo: SharedPrefRepository,
	val localDataBase: LocalDatabase,
	private val checkAgreeMarketingUseCase: CheckAgreeMarketingUseCase,
) : BaseViewModel() {

	fun checkRestockMenuAndReopenStore() {
		viewModelScope.launch(Dispatchers.IO) {
			// first() takes a single snapshot of the flow rather than keeping a collector alive.
			val restockMenuList = localDataBase.restockDao().loadAllRestockFood().first()
			// The whole table is cleared or none of it, depending only on the check over all
			// entries.
			if (userUseCase.checkRestockMenuTimeOver(restockMenuList)) {
				localDataBase.restockDao().deleteAllData()
			}
		}
		// The two cleanups run as separate coroutines, so neither waits for the other or is
		// stopped by the other's failure.
		viewModelScope.launch(Dispatchers.IO) {
			val reopenDataList = localDataBase.reopenDao().loadAllReopenStore()
			if (userUseCase.checkReopenTimeOver(reopenDataList)) {
				localDataBase.reopenDao().deleteAllData()
			}
		}
	}

	/**
	 * Unlike getLocalReopenData, this does not switch dispatcher and runs on the caller's thread.
	 */
	fun getLocalReopenDataInJava() = localDataBase.reopenDao().loadAllReopenInJava()

	suspend fun getLocalReopenData(): List<RoomReopen> = withContext(Dispatchers.IO){
		localDataBase.reopenDao().loadAllReopenStore()
	}

	fun setLocalReopenData(storeUUID: String) {
		viewModelScope.launch(Dispatchers.IO) {
			// Remember when the store was asked to be notified on reopening
			localDataBase.reopenDao().insertReopenStore(RoomReopen(storeUUID, System.currentTimeMillis()))
		}
	}

	fun isMarketingAgree() = checkAgreeMarketingUseCase()

	fun getUserDisturbModeAndSetSharedPref() {
		viewModelScope.launch(Dispatchers.IO) {
			runCatching {
				try {
					userRepo.getUserDisturb()
				} catch (e: HttpException) {
					// Expired token: refresh it and retry once
					if (e.code() == 401) {
						// Only one retry is made: a second 401 or any other failure falls to
						// onFailure, where it is only logged and the stored disturb setting stays
						// as it was.
						userRepo.setNewAccessToken()
						userRepo.getUserDisturb()
					} else throw e
				}
			}.onSuccess { disturb ->
				userRepo.setUserDisturbSharedPref(disturb)
			}.onFailure {
				it.printStackTrace()
			}
		}
	}

	suspend fun getStoreInfoFromExternalLink(storeUUID: String): ResponseStore? = storeUseCase.getStoreInfo(storeUUID, true)

	fun getIsFirstVisitFAQ(): Boolean = sharedRepo.getIsFirstVisitFAQ()

	fun sendEventGA(context: Context, title: String) {
		viewModelScope.launch(Dispatchers.IO) {
			// A null bundle logs the event with no parameters.
			FirebaseAnalytics.getInstance(context).logEvent(title, null)
		}
	}

	fun setVisitedFAQ() {
		sharedRepo.setVisitedFAQ()
	}

	fun getIsFirstVisitPassMoney(): Boolean = sharedRepo.getIsFirstVisitPassMoney()

	fun checkUserMenuSharing(): EnumUserMenuSharingStatus = userUseCase.getUserMenuSharingStatus()
}
