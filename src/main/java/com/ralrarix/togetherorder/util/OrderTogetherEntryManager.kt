/*
 * Decides which screen to open when a user enters group ordering, either from a store or from an
 * order id. Both public move functions look up the relevant order through the use cases and turn
 * lookup failures into null. They then hand off to moveToNextScreen or moveToOrderTogetherScreen,
 * which start activities with intent extras. A host whose order is in the cart state goes straight
 * to payment, and everyone else lands in OrderTogetherActivity. Each move wraps its work in
 * runCatching, so exceptions come back as a failed Result.
 */
package com.ralrarix.togetherorder.util

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentManager
import com.ralrarix.core.common.type.OrderTogetherStatusType
import com.ralrarix.core_ui.model.order.together.ui.OrderTogetherUiModel
import com.ralrarix.core_ui.model.order.together.ui.filterMenus
import com.ralrarix.core_ui.model.order.together.ui.toUiModel
import com.ralrarix.core_ui.navigator.ActivityNavigator
import com.ralrarix.domain.serialized.food.Food
import com.ralrarix.domain.serialized.store.ResponseStore
import com.ralrarix.domain.usecase.store.GetStoreInfoUseCase
import com.ralrarix.domain.usecase.together.order.GetOrderTogetherInfoByIdUseCase
import com.ralrarix.domain.usecase.together.order.GetParticipatedOrderTogetherUseCase
import com.ralrarix.togetherorder.common.ui.OrderTogetherActivity
import com.ralrarix.togetherorder.sheet.SelectReceiveTypeBottomSheet
import java.io.Serializable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OrderTogetherEntryManager @Inject constructor(
    private val getOrderTogetherInfoByIdUseCase: GetOrderTogetherInfoByIdUseCase,
    private val getParticipatedOrderTogetherUseCase: GetParticipatedOrderTogetherUseCase,
    private val getStoreInfoUseCase: GetStoreInfoUseCase
) {
    /**
     * Tries three cases in order: an existing order for the same store, then an explicit take-out
     * choice, then a bottom sheet that asks for one. If none applies, nothing opens and the result
     * is still a success.
     */
    suspend fun move(
        context: Context,
        store: ResponseStore?,
        receiveFeature: Int? = null,
        isTakeOut: Boolean? = null,
        fragmentManager: FragmentManager? = null,
        activityNavigator: ActivityNavigator,
        referral: String
    ): Result<Unit> = runCatching {
        // A failed lookup becomes null, so it is treated like having no order and falls through to
        // the other branches.
        val orderTogether = getParticipatedOrderTogetherUseCase().getOrNull()
            ?.toUiModel()

        // 진입한 가게와 사용자가 참여한 주문의 가게가 같으면 해당 주문(OrderTogetherUiModel)과 함께 다음 화면으로 이동한다.
        // 그렇지 않으면 진입한 가게의 정보(ResponseStore)를 가지고 이동한다.
        if (orderTogether != null && orderTogether.store.id == store?.identifier) {
            moveToNextScreen(
                context,
                store,
                orderTogether,
                activityNavigator,
                isFromStore = true,
                referral
            )
        } else if (isTakeOut != null) {
            moveToOrderTogetherScreen(
                context,
                store,
                isTakeOut = isTakeOut,
                isFromStore = true,
                referral = referral
            )
        } else if (receiveFeature != null && fragmentManager != null) {
            // Navigation happens later, in the sheet's callback, after move has already returned
            // its Result.
            SelectReceiveTypeBottomSheet.show(
                fragmentManager,
                receiveFeature
            ) { isTakeOut ->
                moveToOrderTogetherScreen(
                    context,
                    store,
                    isTakeOut = isTakeOut,
                    isFromStore = true,
                    referral = referral
                )
            }
        }
    }

    suspend fun move(
        context: Context,
        orderTogetherId: String?,
        activityNavigator: ActivityNavigator,
    ): Result<Unit> = runCatching {
        // A null id or a failed lookup leaves orderTogether null, so no screen opens.
        val orderTogether = orderTogetherId?.let {
            getOrderTogetherInfoByIdUseCase(it).getOrNull()
        }

        if (orderTogether != null) {
            // A failed store lookup is passed on as a null store rather than stopping navigation.
            val store = getStoreInfoUseCase(orderTogether.storeId).getOrNull()
            moveToNextScreen(
                context,
                store,
                orderTogether.toUiModel(store),
                activityNavigator,
                isFromStore = false,
                referral = "메인화면"
            )
        }
    }

    private fun moveToNextScreen(
        context: Context,
        store: ResponseStore?,
        orderTogether: OrderTogetherUiModel,
        activityNavigator: ActivityNavigator,
        isFromStore: Boolean,
        referral: String?
    ) {
        // Only the host of an order still in the cart state skips the group screen and opens
        // payment.
        if (orderTogether.isHost &&
            orderTogether.status == OrderTogetherStatusType.IS_ORDERING_IN_CART
        ) {
            activityNavigator.getPayActivityIntent(context)
                .apply {
                    putExtra("foods", orderTogether.filterMenus() as ArrayList<Food>)
                    putExtra("store", store)
                    // Take-out orders send -1 as the table number, and all other orders send 0.
                    putExtra("tableNumber", if (orderTogether.isTakeOut) -1 else 0)
                    putExtra("menu_sharing_identifier", orderTogether.id)
                    putExtra("is_from_order_together", true)
                }.let { context.startActivity(it) }
        } else {
            moveToOrderTogetherScreen(
                context,
                store,
                orderTogetherId = orderTogether.id,
                isTakeOut = orderTogether.isTakeOut,
                isFromStore = isFromStore,
                referral = referral
            )
        }
    }

    private fun moveToOrderTogetherScreen(
        context: Context,
        store: ResponseStore?,
        orderTogetherId: String? = null,
        isTakeOut: Boolean? = null,
        isFromStore: Boolean,
        referral: String?
    ) {
        context.startActivity(
            Intent(context, OrderTogetherActivity::class.java).apply {
                putExtra("order_together_id", orderTogetherId)
                // The cast selects the Serializable overload, because a nullable Boolean cannot
                // use the primitive one. As a result, null reaches the extra when no choice was
                // made.
                putExtra("is_take_out", isTakeOut as Serializable?)
                putExtra("store", store)
                putExtra("is_from_store", isFromStore)
                putExtra("referral", referral)
            }
        )
    }
}
