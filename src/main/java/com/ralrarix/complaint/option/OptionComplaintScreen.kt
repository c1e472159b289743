/*
 * Builds a screen for reporting or editing an option price complaint, made of a date picker, a
 * divider and an image attachment area, with a submit button in the bottom bar. Its state comes
 * from OptionComplaintViewModel as collected flows. Images picked through the shared
 * PriceComplaintViewModel are passed into this screen's view model. The screen reacts to that view
 * model's events with a loading dialog, toasts, or by finishing the host activity.
 */
package com.ralrarix.complaint.option

import android.app.Activity.RESULT_OK
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ralrarix.complaint.PriceComplaintUiEvent
import com.ralrarix.complaint.PriceComplaintViewModel
import com.ralrarix.complaint.ui.ComplaintImageAttachment
import com.ralrarix.complaint.ui.SelectableDateList
import com.ralrarix.core_ui.base.BaseActivity
import com.ralrarix.designsystem.compose.views.appbar.PassorderAppBar
import com.ralrarix.designsystem.compose.views.appbar.model.AppBarMode
import com.ralrarix.designsystem.compose.views.button.model.FillBtnColorStyle
import com.ralrarix.designsystem.compose.views.button.model.FillTextBtnSize
import com.ralrarix.designsystem.compose.views.button.textbtn.FillTextButton
import com.ralrarix.designsystem.compose.views.divider.PassorderDivider
import com.ralrarix.designsystem.compose.views.divider.model.DividerSize

const val OPTION_PRICE_COMPLAINT = "option_price_complaint"

/**
 * The default activity casts the local context to BaseActivity, so this composable must run inside
 * one unless an activity is passed in. The caller owns the photo picker through onAddPhotoClick.
 */
@Composable
fun OptionComplaintScreen(
    modifier: Modifier = Modifier,
    activity: BaseActivity<*> = LocalContext.current as BaseActivity<*>,
    mainViewModel: PriceComplaintViewModel = viewModel(),
    viewModel: OptionComplaintViewModel = viewModel(),
    onBackPressed: () -> Unit,
    onAddPhotoClick: () -> Unit,
) {
    // Each flow is read as Compose state, so any change redraws the parts of the screen that read
    // it.
    val reportedDate = viewModel.reportedDate.collectAsState()
    val imageUrls = viewModel.imageUrls.collectAsState()
    val totalSize = viewModel.totalSize.collectAsState()
    val isModifyMode = viewModel.isModifyMode.collectAsState()

    val scrollState = rememberScrollState()

    BackHandler {
        onBackPressed()
    }

    // Unit as the key starts this collector once, when the screen enters composition. Only
    // AddImages events are handled here; the rest are left to other listeners.
    LaunchedEffect(Unit) {
        mainViewModel.uiEvent.collect { event ->
            if (event is PriceComplaintUiEvent.AddImages) {
                viewModel.addImages(event.images)
            }
        }
    }

    LaunchedEffect(Unit) {
        viewModel.uiEvent.collect { event ->
            activity.dismissLoadingDialog()
            when (event) {
                is OptionPriceComplaintUiEvent.Fail -> { activity.showBlackToast("가격 제보 중 문제가 발생했습니다.(${event.code})", bottomElevation = 110) }
                // The limit is read when the toast is shown, so it matches the latest totalSize.
                OptionPriceComplaintUiEvent.OverImageCount -> { activity.showBlackToast("이미지는 최대 ${totalSize.value}개 첨부할 수 있습니다.", bottomElevation = 110) }
                OptionPriceComplaintUiEvent.Loading -> { activity.showLoadingDialog() }
                // RESULT_OK lets the calling activity know the report was saved before this one
                // closes.
                OptionPriceComplaintUiEvent.Success -> { activity.setResult(RESULT_OK); activity.finish() }
            }
        }
    }

    Scaffold(
        modifier = modifier,
        topBar = {
            PassorderAppBar(appBarMode = AppBarMode.Back, onNavigationIconClick = onBackPressed)
        },
        bottomBar = {
            FillTextButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                text = if (isModifyMode.value) "수정하기" else "제보하기",
                fillBtnColorStyle = FillBtnColorStyle.Primary,
                fillTextBtnSize = FillTextBtnSize.LARGE,
                onClick = viewModel::requestReportOrModifyPriceComplaint,
            )
        },
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .verticalScroll(scrollState),
        ) {
            SelectableDateList(
                selectedDate = reportedDate.value,
                onChangeDate = viewModel::setReportedDate,
            )

            PassorderDivider(
                dividerSize = DividerSize.LARGE,
            )

            ComplaintImageAttachment(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 24.dp),
                images = imageUrls.value,
                maxCount = totalSize.value,
                onAddPhotoClick = {
                    if (imageUrls.value.size < totalSize.value) {
                        // The guard counts the images already attached. With a limit of 5, four
                        // images still open the picker, but a fifth image blocks any further taps.
                        onAddPhotoClick()
                    }
                },
                onDeletePhotoClick = viewModel::removeImage,
            )
        }
    }
}
