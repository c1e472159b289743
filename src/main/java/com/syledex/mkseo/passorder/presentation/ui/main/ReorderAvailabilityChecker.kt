/*
 * Turns the reorder validation result into view model state: the order being reordered, the store
 * to reorder from, and either an availability flag or a refusal code. Success compares the
 * returned store identifier with the order's store. HTTP errors post their status code, and some
 * of them load the order's own store first. Any other result shows a general error message.
 */
package com.syledex.mkseo.passorder.presentation.ui.main

import com.ralrarix.domain.model.order.Order
import com.ralrarix.domain.serialized.order.ResponseValidationReorder
import com.ralrarix.domain.util.ApiResult

class ReorderAvailabilityChecker(
    private val order: Order,
    private val viewModel: MainViewModel
) {
    suspend fun run(result: ApiResult<ResponseValidationReorder>) {
        when (result) {
            is ApiResult.Success -> {
                val isDiffer =
                    result.value.storeIdentifier != order.store_identifier
                // This order is recorded for every Success outcome, including ones that are later
                // refused.
                viewModel._reorderInfo = order
                if (isDiffer) {
                    // StoreIdentifier가 다르면 새 가게 정보를 가져와 저장함.
                    // 가게 정보를 못 가져오면 403으로 재주문 불가 처리.
                    viewModel._reorderStore =
                        viewModel.getStoreInfoFromExternalLink(result.value.storeIdentifier)
                    if (viewModel._reorderStore == null) {
                        viewModel._notAvailableReorderCode.postValue(403)
                    } else {
                        // True marks a reorder moving to a different store, whose info is now in
                        // _reorderStore.
                        viewModel._availableReorderStoreUUID.postValue(true)
                    }
                } else {
                    if (result.value.storeIdentifier == order.store_identifier && !order.isStoreService) {
                        // StoreIdentifier가 같지만 가게 서비스 주문이 아니면 424로 재주문 불가 처리.
                        viewModel._notAvailableReorderCode.postValue(424)
                    } else {
                        // False means the reorder stays at the order's original store.
                        viewModel._availableReorderStoreUUID.postValue(false)
                    }
                }
            }
            is ApiResult.HttpError -> {
                val statusCode = result.code
                when {
                    // For codes 472–476 and 481–482, the original store is loaded before the code
                    // is posted, so observers of a code such as 474 can read _reorderStore.
                    statusCode in 472..476 -> {
                        //Order의 store_identifier값으로 가게 정보 가져오기.
                        viewModel._reorderStore =
                            viewModel.getStoreInfoFromExternalLink(order.store_identifier)
                        viewModel._notAvailableReorderCode.postValue(statusCode ?: 0)
                    }
                    statusCode in 481..482 -> {
                        //Order의 store_identifier값으로 가게 정보 가져오기.
                        viewModel._reorderStore =
                            viewModel.getStoreInfoFromExternalLink(order.store_identifier)
                        viewModel._notAvailableReorderCode.postValue(statusCode ?: 0)
                    }
                    else -> {
                        // Other codes are posted without loading a store, so _reorderStore keeps
                        // whatever value it had before.
                        viewModel._notAvailableReorderCode.postValue(statusCode ?: 0)
                    }
                }
            }
            else -> {
                // Results that are neither Success nor HttpError post no code, only this message.
                viewModel.baseErrorMsg.postValue("서버 불안정으로 주문 정보를 불러오는데 실패했습니다. 잠시 후 다시 시도해주세요.")
            }
        }
    }
}
