/*
 * Shows the empty state asking for contacts permission, with fixed title, description and button
 * text and a button that reports clicks.
 */
package com.ralrarix.coffeegiftevent.ui.home.screen

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralrarix.coffeegiftevent.R
import com.ralrarix.designsystem.compose.views.button.model.FillBtnColorStyle
import com.ralrarix.designsystem.compose.views.empty.EmptyView

@Composable
internal fun LazyItemScope.CoffeeGiftEventPermissionEmptyItem(
    onClickPermission: () -> Unit,
) {

    Spacer(modifier = Modifier.height(68.dp))

    // This view only forwards the button click to onClickPermission; the actual permission request
    // and what follows belong to the caller's callback.
    EmptyView(
        imageRes = R.drawable.img_friend_empty,
        title = "권한 허용이 필요해요",
        description = "연락처 권한을 허용해야만\n내 친구들에게 커피를 보낼 수 있어요",
        buttonText = "연락처 권한 허용",
        fillBtnColorStyle = FillBtnColorStyle.Primary,
        onButtonClick = onClickPermission,
    )
}
