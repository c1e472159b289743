/*
 * Opens the menu option screen for a tapped menu, but only after checking the store's service
 * status, the 100-won event rules and the order limit. move builds the Intent and keeps it in a
 * field. It then either offers an induction dialog that points to a target event menu, or goes
 * straight to checkEventState. checkEventState logs analytics and then sends event menus through
 * the cart-state rules and plain menus through the limit check. The Intent is launched only when
 * those checks pass. Store and cart facts come from the constructor lambdas, which are read at
 * call time.
 */
package com.syledex.mkseo.passorder.presentation.ui.store.util

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.ActivityResultLauncher
import com.ralrarix.core_ui.base.BaseActivity
import com.ralrarix.core_ui.dialog.PassOrderOneButtonDialog
import com.ralrarix.core_ui.listener.BaseDialogClickListener
import com.ralrarix.core_ui.model.menu.MenuUiModel
import com.ralrarix.core_ui.model.menu.toFood
import com.ralrarix.core_ui.util.sendGAEvent
import com.ralrarix.domain.enumset.store.EnumStoreServiceStatus
import com.ralrarix.domain.model.event.StoreEventWrapper
import com.ralrarix.domain.serialized.food.Food
import com.ralrarix.domain.serialized.store.ResponseStore
import com.ralrarix.domain.util.showEventLimitMessage
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.presentation.ui.store.menu.MenuOptionSelectActivity
import com.syledex.mkseo.passorder.presentation.ui.store.menu.Store100EventFoodInductionDialog
import com.syledex.mkseo.passorder.presentation.ui.store.model.MenuLimitCheckResult
import java.io.Serializable

class MoveToMenuDetailUtil(
    private val context: BaseActivity<*>,
    private val getStore100EventMenu: () -> Food?,
    private val isInProgressStore100DiscountPrice: () -> Boolean,
    private val getStore100AndBrandEventState: (MenuUiModel) -> Store100AndBrandEventState,
    private val isInductionStore100EventMenu: () -> Boolean,
    private val checkMenuLimit: (Food) -> MenuLimitCheckResult,
    val listener: MoveToMenuDetailListener
) {
    /**
     * Holds the Intent from the latest move call. The dialog callback reads this field when the
     * button is clicked, so it sends whatever the newest move built.
     */
    private var intent: Intent? = null
    /**
     * Set to true once the induction dialog has been offered and never cleared here. Later
     * event-menu taps on the same instance therefore skip the dialog.
     */
    private var isShowStore100OneHundredEventDialog: Boolean = false

    fun move(
        launcher: ActivityResultLauncher<Intent>,
        store: ResponseStore?,
        tableNumber: Int,
        menu: MenuUiModel,
        cart: List<Food>,
        storeEventInfo: StoreEventWrapper,
        isAbleStore100Event: Boolean,
        orderTogetherId: String?,
        orderTogetherMemberId: String?,
        isOrderTogetherHost: Boolean?
    ) {
        // A store in advance-service status opens nothing. A null store passes this check.
        if (store?.storeServiceStatus == EnumStoreServiceStatus.ADVANCE_STORE_SERVICE.code) {
            return
        }

        // Built before any check, so both branches below share it, even when the menu is later
        // blocked.
        intent = generateIntent(
            store = store,
            tableNumber = tableNumber,
            menu = menu,
            cart = cart,
            storeEventInfo = storeEventInfo,
            isAbleStore100Event = isAbleStore100Event,
            orderTogetherId = orderTogetherId,
            orderTogetherMemberId = orderTogetherMemberId,
            isOrderTogetherHost = isOrderTogetherHost
        )

        // The dialog is offered only if all of these hold: the menu has a store 100-won event, the
        // dialog hasn't been offered yet, induction is enabled, and no 100-won discount is in
        // progress. Otherwise flow goes straight to the event check.
        if (menu.discountAndEvent?.store100Event != null
            && isShowStore100OneHundredEventDialog.not() && isInductionStore100EventMenu() && !isInProgressStore100DiscountPrice()) {
            // Set before the dialog is built. A null target menu or a failed dialog still counts
            // as offered.
            isShowStore100OneHundredEventDialog = true

            // 타겟(목표) 메뉴 유도
            showInductionStore100EventDialog(menu, onClickMoveMenuDetail = {
                checkEventState(intent, menu, onMoveToDetail = {
                    moveToMenuDetail(launcher, it)
                })
            })
        } else {
            checkEventState(intent, menu, onMoveToDetail = {
                moveToMenuDetail(launcher, it)
            })
        }
    }

    private fun moveToMenuDetail(launcher: ActivityResultLauncher<Intent>, intent: Intent) {
        launcher.launch(intent)
        context.openActivitySlideAnimation()
    }

    private fun generateIntent(
        store: ResponseStore?,
        tableNumber: Int,
        menu: MenuUiModel,
        cart: List<Food>,
        storeEventInfo: StoreEventWrapper,
        isAbleStore100Event: Boolean,
        orderTogetherId: String?,
        orderTogetherMemberId: String?,
        isOrderTogetherHost: Boolean?
    ): Intent {
        // The casts choose putExtra overloads. The as? casts put null when the object isn't
        // Parcelable, while as Parcelable on storeEventInfo throws if it isn't. The lists are
        // copied into ArrayLists because these extras require that type.
        return Intent(context, MenuOptionSelectActivity::class.java).apply {
            putParcelableArrayListExtra("cart_food_list", ArrayList(cart))
            putExtra("discountPrice", menu.totalPrice)
            putExtra("store", store as Serializable?)
            putExtra("tableNumber", tableNumber)
            putExtra("storeEvent", menu.discountAndEvent?.store100Event as? Parcelable)
            putExtra("store_brand_event", menu.discountAndEvent?.brand100Event as? Parcelable)
            putExtra("food_identifier", menu.id)
            putExtra("store_event_all_info", storeEventInfo as Parcelable)
            putExtra("isAbleToAddPriceDiscountMenu", isAbleStore100Event)
            putExtra("store_event_list", ArrayList(storeEventInfo.store100Events) as Serializable)
            putExtra("food_discount", menu.discountAndEvent as? Parcelable)
            putExtra("order_together_identifier", orderTogetherId)
            putExtra("order_together_member_identifier", orderTogetherMemberId)
            putExtra("is_order_together_host", isOrderTogetherHost as Serializable?)
        }
    }

    /**
     * 100원할인 메뉴 유도 다이얼로그
     */
    private fun showInductionStore100EventDialog(menu: MenuUiModel, onClickMoveMenuDetail: () -> Unit) {
        try {
            // With no target, there is nothing to steer toward, so the detail flow runs without
            // the dialog or its analytics event.
            val targetEventFood = getStore100EventMenu()
            if (targetEventFood == null) {
                // 유도할 타겟 메뉴가 없으면 바로 상세로 이동
                onClickMoveMenuDetail()
                return
            }

            sendGAEvent("view_menu_list_100_popup")

            Store100EventFoodInductionDialog(context, targetEventFood).apply {
                setDialogClickListener(object : BaseDialogClickListener {
                    // Cancel is the continue path: it runs the normal event check for the tapped
                    // menu.
                    override fun setClickCancel(dialog: Dialog) {
                        // continue 클릭
                        sendGAEvent("touch_menu_list_100_popup_continue_btn", menu.name)
                        onClickMoveMenuDetail()
                    }

                    // OK opens no detail screen. It only asks the listener to highlight the target
                    // menu.
                    override fun setClickOk(dialog: Dialog) {
                        // 메뉴 이동 클릭
                        sendGAEvent("touch_menu_list_100_popup_goto_btn", menu.name)

                        listener.highlightStore100EventMenu()
                    }
                })
                show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun checkEventState(intent: Intent?, menu: MenuUiModel, onMoveToDetail: (Intent) -> Unit) {
        try {
            // Precedence decides the logged type. A menu with both a store and a brand event
            // reports store_100won_event, and hevent applies only when neither event is set.
            val type = when {
                menu.discountAndEvent?.store100Event != null -> "store_100won_event"
                menu.discountAndEvent?.brand100Event != null -> "brand_100won_event"
                menu.isStoreHostedEvent -> "hevent"
                else -> "normal"
            }

            sendGAEvent("touch_menu_list_menu", Bundle().apply {
                putString("type", type)
                putString("value", "order_available")
            })

            // Either event type is judged by cart state from getStore100AndBrandEventState. Only
            // plain menus go through checkMenuLimit.
            if (menu.discountAndEvent?.store100Event != null
                || menu.discountAndEvent?.brand100Event != null) {
                handleStore100EventMenu(intent, getStore100AndBrandEventState(menu), onMoveToDetail)
            } else {
                val food = menu.toFood()

                // Any result except Full opens the detail, and Full shows a toast instead. If the
                // Intent is null, nothing opens.
                if (checkMenuLimit(food) != MenuLimitCheckResult.Full) {
                    intent?.let(onMoveToDetail)
                } else {
                    context.showBlackToast(context.getString(R.string.limit_order_notice))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 100원할인 이벤트 메뉴
     */
    private fun handleStore100EventMenu(intent: Intent?, state: Store100AndBrandEventState, onMoveToDetail: (Intent) -> Unit) {
        // The checks run in order, so a cart that breaks both rules shows only the count-limit
        // message.
        if (state.isOverCountTargetEventMenuInCart) {
            // 장바구니의 이벤트 메뉴 수가 초과된 경우
            context.showEventDialog(1.showEventLimitMessage())
        } else if (state.duplicateTargetEventMenuInCart != null) {
            // 중복 선택할 수 없는 이벤트 메뉴가 장바구니에 담긴 경우
            val dialog = PassOrderOneButtonDialog(
                context,
                "${state.duplicateTargetEventMenuInCart.name}\n메뉴와 중복 선택이 불가능해요",
                "",
                "확인"
            ).apply {
                // Confirming only dismisses the dialog, and the detail stays closed.
                setOnDialogClickListener {
                    dismiss()
                }
            }
            dialog.show()
        } else {
            // 100원할인 메뉴 진입이 가능한 경우
            intent?.putExtra("eventLeftCount", 1)
            // Only this path adds eventLeftCount, so plain menus and blocked event menus never
            // carry it.
            intent?.let(onMoveToDetail)
        }
    }
}
