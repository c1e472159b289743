package com.ralrarix.coffeegiftevent.ui.home.screen

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ralrarix.coffeegiftevent.composable.HomeFooterNotice
import com.ralrarix.domain.model.coffeegiftevent.CoffeeInviteeFriendInfo

/**
 * 하단 가이드 텍스트 아이템 변환
 *
 *
 * @property showPermissionUI 권한 UI 노출 여부
 * @property inviteeList       초대한 친구 리스트 목록
 * @property footerNoticeList 하단 가이드 텍스트 목록
 */
internal class FooterItemContent(
    private val showPermissionUI: Boolean,
    private val inviteeList: List<CoffeeInviteeFriendInfo>,
    private val footerNoticeList: List<String>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) = with(scope) {
        // The spacer is 24dp only when the permission UI is hidden and at least one invitee is
        // listed. Any other case, including an empty list, gets 68dp.
        Spacer(Modifier.height((if (!showPermissionUI && inviteeList.isNotEmpty()) 24 else 68).dp))

        HomeFooterNotice(footerNoticeList)
    }
}
