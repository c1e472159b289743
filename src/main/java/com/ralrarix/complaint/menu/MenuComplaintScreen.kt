/*
 * Renders a price-report form for one menu item: a selectable date list, a price field and a
 * single photo slot, with a bottom button that submits the report or modifies it. State flows from
 * the StateFlows of MenuPriceComplaintViewModel into the composables, and user edits go back
 * through its methods. A PriceComplaintViewModel feeds picked images in as events. The screen view
 * model's events drive a loading dialog, a failure toast, or finishing the hosting activity with
 * RESULT_OK. The hosting context must be a BaseActivity, because the default activity parameter
 * casts it.
 */
package com.ralrarix.complaint.menu

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ralrarix.complaint.PriceComplaintUiEvent
import com.ralrarix.complaint.PriceComplaintViewModel
import com.ralrarix.complaint.model.ComplaintImageUiModel
import com.ralrarix.complaint.ui.ComplaintImageAttachment
import com.ralrarix.complaint.ui.ComplaintPriceTextField
import com.ralrarix.complaint.ui.SelectableDateList
import com.ralrarix.core_ui.base.BaseActivity
import com.ralrarix.designsystem.compose.util.keyboardVisibleAsState
import com.ralrarix.designsystem.compose.views.appbar.PassorderAppBar
import com.ralrarix.designsystem.compose.views.appbar.model.AppBarMode
import com.ralrarix.designsystem.compose.views.button.model.FillBtnColorStyle
import com.ralrarix.designsystem.compose.views.button.model.FillTextBtnSize
import com.ralrarix.designsystem.compose.views.button.textbtn.FillTextButton
import com.ralrarix.designsystem.compose.views.divider.PassorderDivider
import com.ralrarix.designsystem.compose.views.divider.model.DividerSize

/**
 * The default activity argument uses an unchecked `as` cast, so calling this from a context that
 * is not a BaseActivity throws ClassCastException unless an activity is passed explicitly.
 */
@Composable
fun MenuComplaintScreen(
    modifier: Modifier = Modifier,
    activity: BaseActivity<*> = LocalContext.current as BaseActivity<*>,
    mainViewModel: PriceComplaintViewModel = viewModel(),
    viewModel: MenuPriceComplaintViewModel = viewModel(),
    onBackPressed: () -> Unit,
    onAddPhotoClick: () -> Unit
) {
    val focusManager = LocalFocusManager.current
    val isKeyboardVisible by keyboardVisibleAsState()
    val menu by viewModel.menu.collectAsState()
    val reportedDate by viewModel.reportedDate.collectAsState()
    val requestedPrice by viewModel.requestedPrice.collectAsState()
    val image by viewModel.imageUrl.collectAsState()
    val isErrorPrice by viewModel.isErrorPrice.collectAsState()
    val isModifiedMode by viewModel.isModifiedMode.collectAsState()
    val scrollState = rememberScrollState()

    BackHandler { onBackPressed() }

    // Keyed on keyboard visibility, so it runs again on each change; when the keyboard is
    // dismissed, focus is cleared so the price field does not keep a cursor with no keyboard
    // shown.
    LaunchedEffect(isKeyboardVisible) {
        if (!isKeyboardVisible) focusManager.clearFocus()
    }

    // Keyed on Unit, so the collection starts once when the screen enters composition and runs
    // until it leaves.
    LaunchedEffect(Unit) {
        mainViewModel.uiEvent.collect { uiEvent ->
            when (uiEvent) {
                is PriceComplaintUiEvent.AddImages -> {
                    // Only the first image is kept, matching the single slot in the attachment
                    // view; first() throws NoSuchElementException if an AddImages event carries an
                    // empty list.
                    viewModel.changeImage(uiEvent.images.first())
                }

                else -> Unit
            }
        }
    }

    LaunchedEffect(Unit) {
        viewModel.uiEvent.collect { uiEvent ->
            activity.dismissLoadingDialog()
            when (uiEvent) {
                MenuPriceComplaintUiEvent.Loading -> activity.showLoadingDialog()

                MenuPriceComplaintUiEvent.Success -> {
                    // The result is set before finish() so the caller receives RESULT_OK when this
                    // activity closes.
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                }

                is MenuPriceComplaintUiEvent.Fail -> {
                    // The failure code from the event is appended to the toast text so the message
                    // identifies which error occurred.
                    activity.showBlackToast(
                        message = "가격 제보 중 문제가 발생했습니다.(${uiEvent.code})",
                        bottomElevation = 110
                    )
                }
            }
        }
    }

    // The bottom button is enabled only when the requested price lies in 1 up to, but not
    // including, the original price. With an original price of 5000, 4500 enables it, while 5000
    // and 0 do not. With no menu loaded the range is 1..<0, which is empty, so the button stays
    // disabled.
    Scaffold(
        modifier = modifier,
        topBar = {
            PassorderAppBar(
                appBarMode = AppBarMode.Back,
                onNavigationIconClick = onBackPressed
            )
        },
        bottomBar = {
            FillTextButton(
                modifier = Modifier.fillMaxWidth(),
                text = if (isModifiedMode) "수정하기" else "제보하기",
                fillBtnColorStyle = FillBtnColorStyle.Primary,
                fillTextBtnSize = FillTextBtnSize.LARGE,
                isEnabled = requestedPrice in (1..<(menu?.originalPrice ?: 0)),
                isUsedToOneBottomBtn = true,
                isKeyboardVisible = isKeyboardVisible,
                onClick = viewModel::requestReportOrModifyPriceComplaint
            )
        }
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Focus is cleared before the date is stored so the keyboard closes when the user
            // picks a date.
            SelectableDateList(
                selectedDate = reportedDate,
                onChangeDate = {
                    focusManager.clearFocus()
                    viewModel.setReportedDate(it)
                }
            )

            PassorderDivider(dividerSize = DividerSize.LARGE)

            // While the menu is null, the body shows an empty name and an original price of 0.
            MenuComplaintBody(
                menuName = menu?.name.orEmpty(),
                originalPrice = menu?.originalPrice ?: 0,
                requestedPrice = requestedPrice,
                isErrorPrice = isErrorPrice,
                isModifiedMode = isModifiedMode,
                image = image,
                onChangeRequestedPrice = viewModel::changePrice,
                onAddPhotoClick = {
                    focusManager.clearFocus()
                    onAddPhotoClick()
                },
                onDeletePhotoClick = {
                    focusManager.clearFocus()
                    viewModel.removeImage()
                }
            )
        }
    }
}

/**
 * Stateless body: all values and callbacks come from the caller, so it holds no view model
 * references.
 */
@Composable
private fun MenuComplaintBody(
    modifier: Modifier = Modifier,
    menuName: String,
    originalPrice: Int,
    requestedPrice: Int,
    isErrorPrice: Boolean,
    isModifiedMode: Boolean,
    image: ComplaintImageUiModel,
    onChangeRequestedPrice: (Int) -> Unit,
    onAddPhotoClick: () -> Unit,
    onDeletePhotoClick: () -> Unit
) {
    Column(
        modifier = modifier.padding(horizontal = 16.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(40.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // In modified mode the price field is disabled, so only the date and photo can change;
        // isErrorPrice switches on the field's same-price error display.
        ComplaintPriceTextField(
            title = menuName,
            price = originalPrice,
            inputPrice = requestedPrice,
            showSamePriceError = isErrorPrice,
            enabled = !isModifiedMode,
            onChangeRequestedPrice = onChangeRequestedPrice
        )

        // The single image is wrapped in a one-element list for the one-slot attachment view; the
        // delete callback ignores its argument because there is only one image to remove.
        ComplaintImageAttachment(
            maxCount = 1,
            images = listOf(image),
            onAddPhotoClick = onAddPhotoClick,
            onDeletePhotoClick = { _ ->
                onDeletePhotoClick()
            }
        )
    }
}

const val MENU_PRICE_COMPLAINT = "menu_price_complaint"
