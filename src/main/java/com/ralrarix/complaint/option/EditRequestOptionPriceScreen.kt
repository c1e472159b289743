/*
 * Renders one step of a paged price-correction flow for reported options. It shows the current
 * option's name, original price and requested price, and sends edits back to
 * OptionComplaintViewModel. Position, option, total count and validation flags come from that view
 * model's state flows, so the screen recomposes whenever any of them changes. Back navigation and
 * the Prev button first try to step to the previous option and call onBackPressed only when
 * moveToPrev returns false. Next steps forward, and when moveToNext returns false it asks
 * PriceComplaintViewModel to switch to the "option_price_complaint" screen.
 */
package com.ralrarix.complaint.option

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ralrarix.complaint.PriceComplaintViewModel
import com.ralrarix.complaint.ui.ComplaintPriceTextField
import com.ralrarix.designsystem.compose.theme.body2Bold
import com.ralrarix.designsystem.compose.theme.body2ExtraBold
import com.ralrarix.designsystem.compose.theme.grey600
import com.ralrarix.designsystem.compose.theme.orange500
import com.ralrarix.designsystem.compose.theme.white
import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import com.ralrarix.designsystem.compose.util.keyboardVisibleAsState
import com.ralrarix.designsystem.compose.views.appbar.PassorderAppBar
import com.ralrarix.designsystem.compose.views.appbar.model.AppBarMode
import com.ralrarix.designsystem.compose.views.button.model.FillBtnColorStyle
import com.ralrarix.designsystem.compose.views.button.model.FillTextBtnSize
import com.ralrarix.designsystem.compose.views.button.textbtn.FillTextButton

const val EDIT_OPTION_PRICE = "edit_option_price"

@Composable
fun EditRequestOptionPriceScreen(
    modifier: Modifier = Modifier,
    mainViewModel: PriceComplaintViewModel = viewModel(),
    viewModel: OptionComplaintViewModel = viewModel(),
    onBackPressed: () -> Unit,
) {
    val focusManager = LocalFocusManager.current
    // Keyboard visibility drives the bottom bar's spacing and padding, the buttons' keyboard mode,
    // and the focus clearing below.
    val isOpened by keyboardVisibleAsState()

    val currentIndex by viewModel.currentOptionIndex.collectAsState()
    val option by viewModel.reportedOption.collectAsState()
    val totalSize by viewModel.totalSize.collectAsState()
    val isAbleToNext by viewModel.isAbleToNext.collectAsState()
    val isErrorPrice by viewModel.isErrorPrice.collectAsState()

    // The system back gesture behaves like the Prev button: it leaves the screen only when there
    // is no earlier option to return to.
    BackHandler(
        onBack = {
            if (!viewModel.moveToPrev()) {
                onBackPressed()
            }
        }
    )
    // Keyed on isOpened, so this runs on every visibility change; when the keyboard hides, focus
    // is dropped so the price field does not keep an active cursor.
    LaunchedEffect(key1 = isOpened) {
        if (!isOpened) {
            focusManager.clearFocus()
        }
    }
    Scaffold(
        modifier = modifier,
        topBar = {
            PassorderAppBar(
                appBarMode = AppBarMode.Close,
                title = "${currentIndex + 1}/$totalSize",
                onNavigationIconClick = onBackPressed,
            )
        },
        bottomBar = {
            val arrangement = Arrangement.spacedBy(if (isOpened) 0.dp else 8.dp)
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .then(
                        if (isOpened || currentIndex == 0) {
                            // The row gets no padding while the keyboard is open or on the first
                            // option, where Next is alone.
                            Modifier
                        } else {
                            // Padding applies only when Prev is shown and the keyboard is closed.
                            Modifier.padding(horizontal = 16.dp, vertical = 12.dp)
                        }
                    ),
                horizontalArrangement = arrangement,
                verticalAlignment = Alignment.Top
            ) {
                // Prev exists only after the first option. Without it, Next fills the row.
                if (currentIndex != 0) {
                    // Prev and Next each take weight 1f, so they split the row evenly, for example
                    // two halves of the width.
                    FillTextButton(
                        modifier = Modifier.weight(1f),
                        buttonModifier = Modifier.fillMaxWidth(),
                        text = "이전",
                        fillBtnColorStyle = FillBtnColorStyle.Secondary,
                        fillTextBtnSize = FillTextBtnSize.LARGE,
                        isKeyboardVisible = isOpened,
                        onClick = {
                            if (!viewModel.moveToPrev()) {
                                onBackPressed()
                            }
                        }
                    )
                }
                // With Prev hidden, this single weighted button fills the whole row.
                FillTextButton(
                    modifier = Modifier.weight(1f),
                    buttonModifier = Modifier.fillMaxWidth(),
                    text = "다음",
                    fillBtnColorStyle = FillBtnColorStyle.Primary,
                    fillTextBtnSize = FillTextBtnSize.LARGE,
                    isEnabled = isAbleToNext,
                    isKeyboardVisible = isOpened,
                    onClick = {
                        if (!viewModel.moveToNext()) {
                            // A false result from moveToNext ends the per-option steps and hands
                            // control to the main flow.
                            mainViewModel.moveToScreen("option_price_complaint")
                        }
                    }
                )
            }
        },
        containerColor = white
    ) { paddingValues ->
        ComplaintPriceTextField(
            modifier = Modifier
                .padding(paddingValues)
                .padding(horizontal = 16.dp, vertical = 24.dp),
            title = option?.name.orEmpty(),
            price = option?.originalPrice ?: 0,
            inputPrice = option?.requestedPrice ?: 0,
            showSamePriceError = isErrorPrice,
            enabled = true
        ) { price ->
            viewModel.changeRequestedPrice(optionCode = option?.code, requestedPrice = price)
        }
    }
}
