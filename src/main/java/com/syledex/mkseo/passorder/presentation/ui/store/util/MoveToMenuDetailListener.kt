package com.syledex.mkseo.passorder.presentation.ui.store.util

/**
 * Called when the user chooses to go to the target 100-won menu instead of opening this menu's
 * detail.
 */
interface MoveToMenuDetailListener {
    /**
     * 타겟 100원할인 메뉴 하이라이트
     */
    fun highlightStore100EventMenu()
}
