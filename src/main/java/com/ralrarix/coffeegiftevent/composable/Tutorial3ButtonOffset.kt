/*
 * Returns an offset lambda that reads buttonAnimation on every call, not once when built.
 */
package com.ralrarix.coffeegiftevent.composable

import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

fun Tutorial3ButtonOffset(buttonAnimation: State<IntOffset>): (Density.() -> IntOffset) =
    {
        buttonAnimation.value
    }
