/*
 * Sizes an event news item from a single child tagged with layoutId "body". Every other child is
 * neither measured nor placed, so only that child ever appears.
 */
package com.syledex.mkseo.passorder.presentation.ui.news.event.common

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints

// Takes the full available width and the height of the "body" child.
internal object StoreHostedEventNewsItemMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ) = measurables.firstOrNull { it.layoutId == "body" }.run {
        // The body gets the parent's constraints unchanged. When no child carries the "body" id,
        // body is null and nothing is measured.
        val body = this?.measure(constraints)

        // With no body child the layout still takes maxWidth but has zero height.
        layout(constraints.maxWidth, body?.height ?: 0) {
            body?.place(0, 0)
        }
    }
}
