/*
 * Constraint block that aligns an element's start with tooltipButton's start and sets its bottom
 * 30dp above the button's bottom.
 */
package com.ralrarix.coffeegiftevent.ui.present.message

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class CoffeeGiftEventMessageTooltipConstraints(
	private val tooltipButton: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
	override fun invoke(scope: ConstrainScope) {
		scope.start.linkTo(tooltipButton.start)
		scope.bottom.linkTo(tooltipButton.bottom, margin = 30.dp)
	}
}
