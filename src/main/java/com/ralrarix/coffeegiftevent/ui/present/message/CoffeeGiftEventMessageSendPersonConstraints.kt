/*
 * Places an element vertically centered on sendPersonTitle, starting just after that title's end.
 */
package com.ralrarix.coffeegiftevent.ui.present.message

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class CoffeeGiftEventMessageSendPersonConstraints(
	private val sendPersonTitle: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
	override fun invoke(scope: ConstrainScope) {
		scope.centerVerticallyTo(sendPersonTitle)
		// The -6dp margin pulls the element 6dp back over the title's end, so the two overlap
		// slightly.
		scope.start.linkTo(
		sendPersonTitle.end,
		margin = (-6).dp,
		)
	}
}
