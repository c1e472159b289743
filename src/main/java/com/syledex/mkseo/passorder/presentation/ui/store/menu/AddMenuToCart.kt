/*
 * Handles a tap on the quantity-add button of the menu option screen. Limits are checked in order
 * (stock left, event stock left, the store-hosted discount cap), and the first one hit stops the
 * tap with a toast or a dialog. Next, when the count is 1 and a price-discount menu may be added
 * for a store not yet checked, a price-check bottom sheet is shown once per store identifier, and
 * the add button stays disabled until the sheet is dismissed. Otherwise the option minimum
 * quantity is checked, and then the view model's count is incremented.
 */
package com.syledex.mkseo.passorder.presentation.ui.store.menu

import com.syledex.mkseo.passorder.R
import com.ralrarix.core_ui.dialog.PassOrderOneButtonDialog
import com.ralrarix.core_ui.util.sendGAEvent
import com.ralrarix.domain.enumset.useraction.UserActionRecordType
import com.ralrarix.domain.util.showEventLimitMessage
import com.ralrarix.feature.onehundredevent.store100.pricediscount.ui.bottomsheet.Store100PriceDiscountPriceCheckBottomSheet
import com.ralrarix.feature.useraction.UserActionUtil

// 수량 추가 버튼 클릭 처리
internal suspend fun MenuOptionSelectFragment.addMenuToCart() {
    // A null count is treated as 1 for the limit checks below.
    var selectMenuCount = (menuOptionViewModel.menuCount.value ?: 1)
    val foodInfo = menuOptionViewModel.foodInfo.value
    // Adds up the counts of every cart entry whose code equals the current food's code; for
    // example, entries of 2 and 1 give 3.
    val countInCartAndInput = run {
        var menuCount = 0
        menuOptionViewModel.cartFoodList.forEach { cartFood ->
            menuCount += if (cartFood.code == foodInfo?.code) cartFood.count else 0
        }
        menuCount
    }
    val maxStoreHostedDiscountCount =
        menuOptionViewModel.foodInfo.value?.discountPrice?.maxStoreHostedDiscountCount // 스토어 개별 이벤트 최대 선택 수량

    // Uses equality, so the add is blocked once the selected count has reached exactly the
    // remaining stock.
    if (selectMenuCount == menuOptionViewModel.menuLeftCount) {
        showBlackToast(getString(R.string.limit_order_notice))
        return
    } else if (selectMenuCount == menuOptionViewModel.eventMenuLeftCount) {
        showEventDialog(1.showEventLimitMessage())
        return
    } else if (maxStoreHostedDiscountCount != null && selectMenuCount + countInCartAndInput + 1 > maxStoreHostedDiscountCount) {
        // The dialog is shown only while a context is available, but the function returns either
        // way.
        context?.let { context ->
            val dialog = PassOrderOneButtonDialog(
                context,
                "선택 가능한 수량 초과",
                "이벤트 메뉴는 최대 ${maxStoreHostedDiscountCount}잔까지 선택할 수 있어요",
                "다시 선택하기"
            )
            dialog.setOnDialogClickListener {
                // The order-together label is null outside order-together mode; GA then receives
                // an empty string, while the user-action record gets a null referral.
                val orderTogetherType =
                    if (menuOptionViewModel.isOrderTogetherMode()) {
                        if (menuOptionViewModel.isOrderTogetherHost()) {
                            "같이주문 호스트"
                        } else "같이주문 멤버"
                    } else null
                sendGAEvent(
                    "수량 추가 시, 다이얼로그 확인 터치",
                    orderTogetherType ?: ""
                )
                UserActionUtil.recordAction(
                    UserActionRecordType.TOUCH,
                    "수량 추가 시, 다이얼로그 확인 터치",
                    currentPage = "메뉴 상세",
                    referral = orderTogetherType
                )
                it.dismiss()
            }
            dialog.show()
        }
        return
    }

    // Reads menuCount.value directly rather than selectMenuCount, so a null count skips this
    // check.
    if (menuOptionViewModel.menuCount.value == 1) { // 가격할인 이벤트 메뉴 조건 체크
        if (menuOptionViewModel.isAbleToAddPriceDiscountMenu.value == true) {
            // The identifier is stored before the sheet is shown, so later taps for the same store
            // skip the sheet; a missing store identifier is stored as an empty string.
            if (menuOptionViewModel.getStore100PriceDiscountCheckStoreIdentifier() != menuOptionViewModel.storeInfo.value?.identifier) {
                // Disabled so repeated taps cannot open more sheets; onDismiss enables it again.
                binding.btnCountAdd.isEnabled = false
                menuOptionViewModel.setStore100PriceDiscountCheckStoreIdentifier(
                    menuOptionViewModel.storeInfo.value?.identifier ?: ""
                )
                val priceCheckBottomSheet = Store100PriceDiscountPriceCheckBottomSheet()
                priceCheckBottomSheet.setListener(object :
                    Store100PriceDiscountPriceCheckBottomSheet.Listener {

                    override fun onConfirmClick() {
                        // Confirming repeats the same option-minimum check as the main path before
                        // incrementing.
                        if (menuOptionViewModel.optionMinimumQuantityInfo.expectedNextQuantity <= -1) {
                            showBlackToast(getString(R.string.msg_not_enough_option_quantity))
                        } else {
                            menuOptionViewModel.plusOneMenuCount()
                        }
                    }

                    override fun onDismiss() {
                        binding.btnCountAdd.isEnabled = true
                    }
                })
                priceCheckBottomSheet.show(childFragmentManager, "price_discount")
                return
            }
        }
    }
    // 추가버튼 누를 때 옵션 최소 수량 체크
    if (menuOptionViewModel.optionMinimumQuantityInfo.expectedNextQuantity <= -1) {
        showBlackToast(getString(R.string.msg_not_enough_option_quantity))
    } else {
        menuOptionViewModel.plusOneMenuCount()
    }
}
