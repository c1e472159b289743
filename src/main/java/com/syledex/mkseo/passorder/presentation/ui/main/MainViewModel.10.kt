package com.syledex.mkseo.passorder.presentation.ui.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.model.order.Order
import com.ralrarix.domain.repository.SharedPrefRepository
import com.ralrarix.domain.room.SaveLocalData
import com.ralrarix.domain.usecase.order.AddReceiptReviewHostInfoInOrderListUseCase
import com.ralrarix.domain.usecase.order.GetOrderListUseCase
import com.syledex.mkseo.passorder.common.static_vars.Config
import com.syledex.mkseo.passorder.domain.usecase.OrderUseCase
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class MainViewModel(
    internal val userUseCase: UserUseCase,
    internal val orderUseCase: OrderUseCase,
    internal val sharedRepo: SharedPrefRepository,
    private val getOrderListUseCase: GetOrderListUseCase,
    private val addReceiptReviewHostInfoInOrderListUseCase: AddReceiptReviewHostInfoInOrderListUseCase
) : BaseViewModel() {

    private var orderHistoryItemsEnd: Boolean = false

    private val _newUserHasMileage = MutableLiveData<Boolean>()
    fun refreshRecentOrderFromAppPush() {
        viewModelScope.launch {
            // Only reloads when the shown month is the current month. A push for another month
            // leaves the list as it is.
            if (orderHistoryCalendar.get(Calendar.MONTH) == Calendar.getInstance()
                    .get(Calendar.MONTH)
            ) {
                orderHistoryPage = 1
                orderHistoryItemsEnd = false
                val result = getOrderListUseCase(
                    orderHistoryCalendar.time,
                    Config.OrderFilter.user.ordinal,
                    orderHistoryPage,
                    Config.ORDER_LOAD_LIMIT
                )
                if(result.isSuccess) {
                    setPresentHomeSnackBar(result.getOrNull()?.firstOrNull())
                }
                // On failure, paging is marked as ended so no further page is requested, and the
                // list is left unchanged.
                result.exceptionOrNull()?.let {
                    baseErrorMsg.postValue(if (it is HttpException) "주문 내역을 불러오는데 실패했습니다.err:${it.code()}" else "서버 문제로 인해 주문내역을 불러오는데 실패했습니다.")
                    orderHistoryItemsEnd = true
                    return@launch
                }
                val list = result.getOrThrow().let {
                    val resultUseCase = addReceiptReviewHostInfoInOrderListUseCase(it)
                    // If attaching review host info fails, the plain order list is shown instead.
                    if(resultUseCase.isFailure) it else resultUseCase.getOrThrow()
                }
                withContext(Dispatchers.Main) {
                    updateRecentOrderList(list)
                }
                // A page shorter than the limit is the last one. For example, with a limit of 20,
                // receiving 12 orders ends paging.
                orderHistoryItemsEnd =
                    list.isNullOrEmpty() || list.size < Config.ORDER_LOAD_LIMIT
            }
        }
    }

    internal fun updateOrderCard(orderIdentifier: String, position: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            orderUseCase.getOrderApi(orderIdentifier)
                .catch {
                    // Throwables that are not Exceptions reach the handler as null.
                    updateOrderCardError(it as? Exception)
                }.collect(
                    orderCardCollector(position)
                )
        }
    }

    fun directAcceptOrder(orderIdentifier: String?, position: Int?) {
        if(orderIdentifier.isNullOrEmpty() || position == null) {
            baseErrorMsg.postValue("문제가 발생했어요. 잠시 후 다시 시도해 주세요")
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            orderUseCase.updateOrderStatusReceived(orderIdentifier).catch {
                acceptOrderError(it)
            }.collect(
                acceptOrderCollector(orderIdentifier, position)
            )
        }
    }

    fun initDefaultLocation(latitude: Double, longitude: Double) {
        viewModelScope.launch(Dispatchers.IO) {
            // Only the first call stores a location; later calls keep it.
            if(sharedRepo.isSetDefaultLocation()) return@launch
            sharedRepo.setDefaultLocation(SaveLocalData(0, "", "", "", longitude, latitude))
        }
    }

    fun checkAvailableReorder(order: Order) {
        viewModelScope.launch(Dispatchers.IO) {
            // collectLatest cancels an unfinished validation handler when a newer value arrives.
            orderUseCase.callValidationReorder(order.identifier).collectLatest {
                reorderValidationResult(it, order)
            }
        }
    }

    fun removeMileageNoticeDot() {
        // setValue must run on the main thread.
        _newUserHasMileage.value = false
    }

    private fun getUserMileageInfo(isJustRegister: Boolean = false) {
        viewModelScope.launch() {
            // user login total mileage is over 0 or mileage list not empty
            userUseCase.getPasserMileageInfo().apply {
                getUserPassMoneyPoint()
                if(isJustRegister) {
                    // False only when the mileage list is empty and points are 0 or less. A null
                    // result counts as both empty and 0, so it gives false.
                    _newUserHasMileage.postValue(!(this?.mileageList.isNullOrEmpty() && (this?.passOrderPoint ?: 0) <= 0))
                }
            }
        }
    }
}
