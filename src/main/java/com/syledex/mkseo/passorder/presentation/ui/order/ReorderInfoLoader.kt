/*
 * Fetches store details for a past order, retrying once with a refreshed token on a 401 response,
 * then fetches that store's hosted discount events. It marks each menu by whether its discount
 * event accumulates, hands the order to the ReorderViewModel and logs a "view_reorder" analytics
 * event. All state is read from and written to the view model passed in.
 */
package com.syledex.mkseo.passorder.presentation.ui.order

import com.ralrarix.core_ui.util.sendGAEvent
import com.ralrarix.domain.enumset.order.OrderMethodOfPayment
import com.ralrarix.domain.model.order.Order
import retrofit2.HttpException

class ReorderInfoLoader(
    private val order: Order,
    private val model: ReorderViewModel
) {
    suspend operator fun invoke() {
        // Without a store identifier nothing is loaded and the order is not set.
        val storeId = order.store_identifier ?: return

        // Kept as a var so the retry branch can replace it with the token stored after the
        // refresh.
        var token = model.sharedPrefRepo.sharedPrefToken
        // 스토어 정보 1차 시도, 401이면 토큰 갱신 후 재시도
        val result = runCatching {
            model.storeRepo.getStoreInfo(storeId, "Bearer ${token.access_token}")
        }.recoverCatching { e ->
            if (e is HttpException && e.code() == 401) {
                model.sharedPrefRepo.refreshUserToken(token.refresh_token)
                token = model.sharedPrefRepo.sharedPrefToken
                model.storeRepo.getStoreInfo(storeId, "Bearer ${token.access_token}")
            } else {
                throw e
            }
        }
        // A null store ends loading before storeInfo or the reorder info are set.
        val store = result.getOrThrow() ?: return

        // 매장 할인 이벤트 조회 (매장 식별자가 없으면 생략)
        val discounts = store.identifier?.let { storeIdentifier ->
            model.getStoreHostedDiscountEventUseCase
                .invoke(storeIdentifier)
                .getOrNull()
        }
        // Keyed by eventId so each menu can look up its event; if two events share an id, the
        // later one wins.
        val discountMap = discounts?.associateBy { it.eventId }

        // 스토어 정보 UI 반영
        model.storeInfo.postValue(store)

        // 각 메뉴에 collectEvent 플래그 세팅
        order.menus = order.menus?.map { menu ->
            val eventId = menu.events
                ?.firstOrNull { it.orderMenuEventType == "STORE_HOSTED_MENU_DISCOUNT_EVENT" }
                ?.identifier
            // True only when the menu has a store-hosted discount event whose policy is
            // "ACCUMULATE"; a missing event, id or discount list gives false.
            menu.setIsCollectEvent(discountMap?.get(eventId)?.accumulatePolicy == "ACCUMULATE")
            menu
        }?.toMutableList()

        // 최종 오더 설정 및 분석 이벤트
        model.setReorderInfo(order)
        // The table number decides the order type; for example -1 gives "take_out", 3 gives
        // "eat_in", and null gives an empty string.
        sendGAEvent(
            "view_reorder",
            *arrayOf(
                store.identifier ?: "",
                store.name ?: "",
                (model.finalPrice ?: 0).toString(),
                model.orderUseCase
                    .filterFoodCountReorder(order.menus ?: listOf())
                    .toString(),
                OrderMethodOfPayment.getInstanceByInt(model._payMethodIndex)?.methodName ?: "not selected",
                order.table_number?.let { if (it < 0) "take_out" else "eat_in" } ?: ""
            )
        )
    }
}
