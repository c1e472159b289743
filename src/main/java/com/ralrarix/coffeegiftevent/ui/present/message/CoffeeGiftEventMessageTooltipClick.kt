/*
 * Click callback object that forwards each invocation to onClickShowTooltip.
 */
package com.ralrarix.coffeegiftevent.ui.present.message

private class CoffeeGiftEventMessageTooltipClick(
	private val onClickShowTooltip: () -> Unit,
) : () -> Unit {
	override fun invoke() {
		onClickShowTooltip()
	}
}
