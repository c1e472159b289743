package com.ralrarix.coffeegiftevent.ui.home.screen

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

internal class CoffeeGiftEventHomeIconButtonContent(
                private val onClickFinish: () -> Unit, 
        ) {
            @Composable
            operator fun invoke() {
                        // A click calls onClickFinish directly. The icon is the shared backIcon
                        // content.
                        IconButton(onClick = onClickFinish, content = ComposableSingletonsCoffeeGiftEventHomeScreenKt.backIcon)
                    }
        }
