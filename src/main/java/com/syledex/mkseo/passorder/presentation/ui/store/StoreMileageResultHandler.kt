/*
 * Turns a store mileage API result into view model updates: a toast when there is no mileage or
 * the call fails, or the store identifier posted to _moveStoreResult so the caller can move on.
 */
package com.syledex.mkseo.passorder.presentation.ui.store

import com.ralrarix.domain.util.ApiResult

/** Posts the outcome of the store mileage check to the view model. */
internal class StoreMileageResultHandler(
    private val model: PayResultViewModel,
    private val storeIdentifier: String,
) {
    suspend fun run(result: ApiResult<Int>) {
        val identifier = storeIdentifier

        if (result is ApiResult.Success) {
            val mileage = result.value
            // Zero mileage shows a toast instead; any other value, negative included, posts the
            // identifier.
            if (mileage == 0) {
                model.baseToastMsg.postValue("지금은 구매가능한 적립이 없어요.")
            } else {
                model._moveStoreResult.postValue(identifier)
            }
        }

        // An HTTP error shows the same no-mileage toast, prefixed with its status code.
        if (result is ApiResult.HttpError) {
            val errorCode = result.code
            val ex = result.exception

            model.baseToastMsg.postValue("($errorCode) 지금은 구매가능한 적립이 없어요.")
        }

        if (result is ApiResult.Error) {
            val ex = result.exception
            model.baseToastMsg.postValue("서버 문제로 매장 정보를 불러오는데 실패했어요.")
        }
    }
}
