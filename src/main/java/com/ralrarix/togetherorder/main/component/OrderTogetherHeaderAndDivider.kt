/*
 * Renders the top of the order-together list as one lazy item: the main header built from the
 * current model and two flags, followed by a large divider.
 */
package com.ralrarix.togetherorder.main.component

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.ralrarix.core_ui.model.order.together.type.OrderTogetherUserType
import com.ralrarix.core_ui.model.order.together.ui.OrderTogetherUiModel
import com.ralrarix.designsystem.compose.views.divider.PassorderDivider
import com.ralrarix.designsystem.compose.views.divider.model.DividerSize
import com.ralrarix.togetherorder.main.component.header.OrderTogetherMainHeader
import com.ralrarix.togetherorder.main.model.OrderTogetherMainIntent
import com.ralrarix.togetherorder.model.intent.ActionIntentState

/**
 * Every State is read during composition, so a change to the model, the pay flag or the onboarding
 * flag recomposes this item.
 */
@Composable
fun LazyItemScope.OrderTogetherHeaderAndDivider(
    orderTogether: State<OrderTogetherUiModel>,
    isInProgressOfPay: State<Boolean>,
    isNeedShowOnboarding: State<Boolean>,
    userType: OrderTogetherUserType,
    intent: ActionIntentState<OrderTogetherMainIntent>,
) {
    // The pay-in-progress flag goes in as isClosed and the onboarding flag as isPassOrder, and
    // intent is forwarded so header actions reach the same channel.
    OrderTogetherMainHeader(
        userType = userType,
        storeName = orderTogether.value.store.storeName,
        hostName = orderTogether.value.hostName,
        model = orderTogether.value.me,
        isClosed = isInProgressOfPay.value,
        isPassOrder = isNeedShowOnboarding.value,
        members = orderTogether.value.members,
        intent = intent
    )
    PassorderDivider(dividerSize = DividerSize.LARGE)
}
