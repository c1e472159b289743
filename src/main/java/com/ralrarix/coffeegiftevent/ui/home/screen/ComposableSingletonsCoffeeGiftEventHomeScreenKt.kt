/*
 * Keeps the back-icon content as a single lambda in an object property, so each reader gets the
 * same instance. It draws the ic_back drawable tinted grey800.
 */
package com.ralrarix.coffeegiftevent.ui.home.screen

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.ralrarix.coffeegiftevent.R
import com.ralrarix.designsystem.compose.theme.grey800

object ComposableSingletonsCoffeeGiftEventHomeScreenKt {
    /**
     * Back icon drawn inside the home screen's navigation IconButton.
     */
    internal val backIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_back),
            contentDescription = "뒤로가기",
            tint = grey800,
        )
    }
}
