package com.syledex.mkseo.passorder.presentation.ui.main.mynotify.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ralrarix.designsystem.compose.theme.grey800
import com.ralrarix.designsystem.compose.theme.h3ExtraBold
import com.ralrarix.designsystem.compose.util.ext.toTextStyle

// Title row shown at the top of the notification list
internal val ComposableSingletonsMyNotifyListItemKt1: @Composable LazyItemScope.() -> Unit = {
    Text(modifier= Modifier.padding(start=16.dp, top=24.dp, end=0.dp, bottom=8.dp)
        ,text="알림함", style= h3ExtraBold.toTextStyle(), color= grey800, textAlign= null, maxLines= Int.MAX_VALUE)
}
