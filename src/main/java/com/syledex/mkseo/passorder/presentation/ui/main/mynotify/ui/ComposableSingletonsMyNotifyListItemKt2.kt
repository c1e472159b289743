package com.syledex.mkseo.passorder.presentation.ui.main.mynotify.ui

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ralrarix.designsystem.compose.views.button.model.FillBtnColorStyle
import com.ralrarix.designsystem.compose.views.empty.EmptyView
import com.syledex.mkseo.passorder.R

// Placeholder shown when there are no notifications
internal val ComposableSingletonsMyNotifyListItemKt2: @Composable LazyItemScope.() -> Unit = {
    EmptyView(modifier= Modifier.height(240.dp)
        ,imageRes= R.drawable.img_placeholder_alarm, description="도착한 알림이 없어요", fillBtnColorStyle= FillBtnColorStyle.Primary)
}
