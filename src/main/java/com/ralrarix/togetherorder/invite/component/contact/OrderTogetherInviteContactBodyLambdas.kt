package com.ralrarix.togetherorder.invite.component.contact

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

// List item shown when there are no contacts
internal val noneContactItem: @Composable LazyItemScope.() -> Unit = {
    OrderTogetherNoneContactItem()
}
