package com.ralrarix.coffeegiftevent.composable

import androidx.compose.ui.input.pointer.PointerInputScope

// Consumes nothing; only installs a pointer input handler.
fun Tutorial3PointerInput(): suspend PointerInputScope.() -> Unit =
    {}
