/*
 * Constraint block that places an element 24dp below the given card image reference and 16dp in
 * from the parent's start edge.
 */
package com.ralrarix.coffeegiftevent.ui.present.message

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class CoffeeGiftEventMessageCardImageConstraints(
	private val cardImage: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
	override fun invoke(scope: ConstrainScope) {
		scope.top.linkTo(cardImage.bottom, margin = 24.dp)
		scope.start.linkTo(scope.parent.start, margin = 16.dp)
	}
}
