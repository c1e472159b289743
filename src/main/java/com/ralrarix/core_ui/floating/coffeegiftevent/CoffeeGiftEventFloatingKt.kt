/*
 * Holds two composable content lambdas that each fill their BoxScope with the same placeholder
 * coffee-gift floating icon. Because they are object properties, the same lambda instance is
 * reused wherever one is passed as Box content.
 */
package com.ralrarix.core_ui.floating.coffeegiftevent

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.ralrarix.core_ui.R

@Suppress("ktlint:standard:backing-property-naming")
object CoffeeGiftEventFloatingKt {
    /**
     * fillMaxSize makes the image take the whole parent box, so the surrounding Box sets the
     * icon's displayed size.
     */
    internal val lambda_1: @Composable BoxScope.() -> Unit =
        {
            Image(
                modifier =
                    Modifier
                        .fillMaxSize(),
                painter = painterResource(id = R.drawable.coffee_gift_floating_animated_icon_placeholder),
                contentDescription = "쿠폰 플로팅 아이콘 placeholder",
            )
        }

    /**
     * Same image, modifier and content description as lambda_1. The description is hard-coded
     * rather than taken from string resources.
     */
    internal val lambda_2: @Composable BoxScope.() -> Unit =
        {
            Image(
                modifier =
                    Modifier
                        .fillMaxSize(),
                painter = painterResource(id = R.drawable.coffee_gift_floating_animated_icon_placeholder),
                contentDescription = "쿠폰 플로팅 아이콘 placeholder",
            )
        }

}
