/*
 * Places the status badges in one left-to-right row: first the event badge, then whichever of
 * eating, preStore or notOpen is present, then new. Every badge is measured at its natural size,
 * and a later badge is left unplaced when its right edge would pass the row's max width. The row
 * takes the full max width and the height of its tallest badge.
 */
package com.syledex.mkseo.passorder.presentation.adapter.store.viewHolder

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints

// Lays out the event badge, then one of eating/preStore/notOpen, then new, in a single row;
// badges that would overflow the max width are not placed.
internal object StoreStatusBadgeContainerMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Empty Constraints() are unbounded, so a badge is never shrunk to fit; it is either
        // placed at full size or skipped.
        val eventPlaceable = measurables.find { it.layoutId == "event" }?.measure(Constraints())
        val eatingPlaceable =
            measurables.find { it.layoutId == "eating" }?.measure(Constraints())
        val newPlaceable = measurables.find { it.layoutId == "new" }?.measure(Constraints())
        val preStorePlaceable =
            measurables.find { it.layoutId == "preStore" }?.measure(Constraints())
        val notOpenPlaceable =
            measurables.find { it.layoutId == "notOpen" }?.measure(Constraints())

        // Zero when no badge is present.
        val height = listOfNotNull(
            eventPlaceable,
            eatingPlaceable ?: preStorePlaceable ?: notOpenPlaceable,
            newPlaceable
        ).maxOfOrNull { it.height } ?: 0

        return layout(constraints.maxWidth, height) {
            var xPosition = 0

            val eventWidth = eventPlaceable?.width ?: 0
            // With the container's conditions at most one of these three exists, so the first
            // non-null width belongs to the badge that is shown.
            val choiceWidth = eatingPlaceable?.width ?: preStorePlaceable?.width ?: notOpenPlaceable?.width?: 0

            // This is also where new goes, even when the middle badge is skipped. With maxWidth
            // 200, event 120 and middle 90, the sum 210 skips the middle badge; a 40-wide new
            // badge at 210 is skipped too.
            xPosition += eventWidth + choiceWidth

            // The event badge is always placed at the start, even when it is wider than maxWidth.
            eventPlaceable?.placeRelative(0, 0)

            if (xPosition <= constraints.maxWidth) {
                eatingPlaceable?.placeRelative(eventWidth, 0)
                preStorePlaceable?.placeRelative(eventWidth, 0)
                notOpenPlaceable?.placeRelative(eventWidth, 0)

            }

            val newWidth = newPlaceable?.width ?: 0

            if (xPosition + newWidth <= constraints.maxWidth) {
                newPlaceable?.placeRelative(xPosition, 0)
            }
        }
    }
}
