/*
 * Provides a clickable modifier that sends every click through processEvent of a
 * MultipleEventsCutterManager, which the companion get extension creates as a
 * MultipleEventsCutterImpl.
 */
package com.ralrarix.designsystem.util

import androidx.compose.foundation.clickable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.semantics.Role

fun MultipleEventsCutterManager.Companion.get(): MultipleEventsCutterManager = MultipleEventsCutterImpl()

/**
 * 버튼 등 중복 클릭을 사용자로부터 한번만 받기 위한 clickable
 */
fun Modifier.singleClickable(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    onClick: () -> Unit,
) = composed(
    inspectorInfo = debugInspectorInfo {
        // The inspector shows the name clickable rather than singleClickable, with the same
        // argument values.
        name = "clickable"
        properties["enabled"] = enabled
        properties["onClickLabel"] = onClickLabel
        properties["role"] = role
        properties["onClick"] = onClick
    },
) {
    // remember keeps one cutter per call site across recompositions, so successive clicks all
    // reach the same instance.
    val multipleEventsCutter = remember { MultipleEventsCutterManager.get() }
    Modifier.clickable(
        enabled = enabled,
        onClickLabel = onClickLabel,
        role = role,
        onClick = remember(multipleEventsCutter, onClick) { { multipleEventsCutter.processEvent(onClick) } },
    )
}
