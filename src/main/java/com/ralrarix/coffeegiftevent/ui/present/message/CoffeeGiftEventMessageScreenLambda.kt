/*
 * Holds every argument of the message screen and, when invoked with a Composer and an Int, calls
 * coffeeGiftEventMessageScreenContent with all stored values followed by those two.
 */
package com.ralrarix.coffeegiftevent.ui.present.message

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import com.ralrarix.coffeegiftevent.model.ErrorDialogType
import com.ralrarix.coffeegiftevent.ui.present.VibrateState

/**
 * Fields are read only in invoke and never changed, so each call forwards exactly the values given
 * at construction.
 */
class CoffeeGiftEventMessageScreenLambda(
	private val snackBarHostState: SnackbarHostState,
	private val receiverName: String,
	private val senderName: String,
	private val message: String,
	private val cardImageUrl: String,
	private val isLoading: Boolean,
	private val selectedIndex: Int,
	private val count: Int,
	private val items: List<Int>,
	private val isSending: Boolean,
	private val showTooltip: Boolean,
	private val errorDialogType: ErrorDialogType,
	private val onClickBack: () -> Unit,
	private val onCompleteEvent: () -> Unit,
	private val onSendSMS: (String) -> Unit,
	private val onVibrate: (VibrateState) -> Unit,
	private val onClickShowTooltip: () -> Unit,
	private val onDismissTooltip: () -> Unit,
	private val onKeyboardHide: () -> Unit,
	private val onClickSend: () -> Unit,
	private val onClickShare: () -> Unit,
	private val onClickCopy: () -> Unit,
	private val `$changed`: Int,
	private val `$changed1`: Int,
	private val `$changed2`: Int,
	private val `$changed3`: Int,
) : Function2<Composer, Int, Unit> {
	override operator fun invoke(composer: Composer, changed: Int) {
		// Arguments are positional, so their order must match
		// coffeeGiftEventMessageScreenContent's parameters: stored values in constructor order,
		// the four `$changed` values last among them, then composer and changed from invoke.
		coffeeGiftEventMessageScreenContent(snackBarHostState, receiverName, senderName, message, cardImageUrl, isLoading, selectedIndex, count, items, isSending, showTooltip, errorDialogType, onClickBack, onCompleteEvent, onSendSMS, onVibrate, onClickShowTooltip, onDismissTooltip, onKeyboardHide, onClickSend, onClickShare, onClickCopy, `$changed`, `$changed1`, `$changed2`, `$changed3`, composer, changed)
	}
}
