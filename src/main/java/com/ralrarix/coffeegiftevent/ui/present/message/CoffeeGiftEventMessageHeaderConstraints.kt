/*
 * Constraint block that centers an element horizontally in the parent and pins its top 24dp below
 * the parent's top.
 */
package com.ralrarix.coffeegiftevent.ui.present.message

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

private class CoffeeGiftEventMessageHeaderConstraints : (ConstrainScope) -> Unit {
	override fun invoke(scope: ConstrainScope) {
		scope.centerHorizontallyTo(scope.parent)
		scope.top.linkTo(scope.parent.top, margin = 24.dp)
	}
}
