/*
 * Decides whether the gift-points banner is shown, using two suspend checks on the view model. It
 * must be called from a coroutine.
 */
package com.syledex.mkseo.passorder.presentation.ui.main

import android.view.View
import com.ralrarix.domain.enumset.order.EnumUserMenuSharingStatus

/** 포인트 선물 배너 가시성 갱신 — 같이모으기가 가능하고 메뉴 공유 진행 중이 아니면 노출 + GA */
internal class PointStampVisibilityUpdater(
    private val fragment: MainFragmentKt
) {

    suspend fun update() {
        // Menu-sharing status is queried only when collecting together is possible. Otherwise the
        // banner is hidden with no second call.
        val isAbleCollectTogether = fragment.mainViewModel.checkIsAbleCollectTogether()
        val cardGiftPointStampView = fragment.binding.snackbarCardGiftPointStamp.root

        cardGiftPointStampView.visibility = when {
            isAbleCollectTogether.not() -> View.GONE
            else -> {
                when (fragment.mainViewModel.checkUserMenuSharing()) {
                    // Any of these three in-progress sharing states hides the banner. Every other
                    // status shows it.
                    EnumUserMenuSharingStatus.NOW_SELECTING,
                    EnumUserMenuSharingStatus.ORDER_IN_PROGRESS,
                    EnumUserMenuSharingStatus.SELECTING_FINISHED -> View.GONE

                    else -> {
                        // The view event is sent each time update() resolves to VISIBLE, so
                        // repeated calls while visible send it again.
                        fragment.mainViewModel.sendEventGAFromBase(
                            fragment.binding.root.context,
                            "view_home_present_points_nudge"
                        )
                        View.VISIBLE
                    }
                }
            }
        }
    }
}
