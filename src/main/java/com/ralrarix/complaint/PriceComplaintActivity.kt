/*
 * Runs a price complaint flow inside one Compose container, showing the screen whose string key
 * PriceComplaintViewModel.currentScreen holds. onCreate takes the store id and food from that view
 * model and has the menu and option view models load already reported complaints for them. Each
 * screen's back action sets a new key, and only the menu-or-option selection screen closes the
 * activity. Images picked through the camera/gallery base class go to the main view model, and its
 * UI events become toasts.
 */
package com.ralrarix.complaint

import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.ralrarix.complaint.databinding.ActivityPriceComplaintBinding
import com.ralrarix.complaint.menu.MenuComplaintScreen
import com.ralrarix.complaint.menu.MenuPriceComplaintViewModel
import com.ralrarix.complaint.option.EditRequestOptionPriceScreen
import com.ralrarix.complaint.option.OptionComplaintScreen
import com.ralrarix.complaint.option.OptionComplaintViewModel
import com.ralrarix.complaint.option.SelectOptionScreen
import com.ralrarix.complaint.select.MenuOrOptionSelectScreen
import com.ralrarix.core_ui.base.BaseCameraGalleryActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class PriceComplaintActivity : Hilt_PriceComplaintActivity<ActivityPriceComplaintBinding>(
    R.layout.activity_price_complaint,
    BaseCameraGalleryActivity.Mode.CameraAndGallery(true)
) {

    /**
     * Argument keys for food and store id; this class does not read them and takes both values
     * from the view model.
     */
    companion object {
        const val FOOD_ARGS = "food"
        const val STORE_ID_ARGS = "store_id"
    }

    /**
     * The main view model handles navigation, images and events, while the other two hold menu and
     * option complaint data.
     */
    private val viewModel: PriceComplaintViewModel by viewModels()
    private val optionViewModel: OptionComplaintViewModel by viewModels()
    private val menuViewModel: MenuPriceComplaintViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val storeId = viewModel.storeId
        val food = viewModel.food

        // Both fetches run on every onCreate, including recreation, before the content is set.
        menuViewModel.fetchReportedMenuPriceComplaint(storeId, food)
        optionViewModel.fetchReportedOptionPriceComplaint(storeId, food)

        initView()
    }

    private fun initView() {
        binding.container.setContent {
            val focusManager = LocalFocusManager.current
            // Collecting as state recomposes the when below each time moveToScreen changes the
            // key.
            val currentState = viewModel.currentScreen.collectAsState()
            val interactionSource = remember { MutableInteractionSource() }

            // Tapping outside any input clears the focus
            Box(
                modifier = Modifier.clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = {
                        focusManager.clearFocus()
                    }
                ),
                contentAlignment = Alignment.TopStart
            ) {
                // Back chain: option complaint → edit option price → option select →
                // menu-or-option select → finish; menu complaint goes straight to menu-or-option
                // select. A key matching no branch draws nothing in the Box.
                when (currentState.value) {
                    "option_price_complaint" -> OptionComplaintScreen(
                        onBackPressed = {
                            viewModel.moveToScreen("edit_option_price")
                        },
                        onAddPhotoClick = {
                            getImages(BaseCameraGalleryActivity.Mode.CameraAndGallery(true))
                        }
                    )
                    "menu_price_complaint" -> MenuComplaintScreen(
                        onBackPressed = {
                            viewModel.moveToScreen("menu_or_option_select")
                        },
                        onAddPhotoClick = {
                            getImages(BaseCameraGalleryActivity.Mode.CameraAndGallery(false))
                        }
                    )
                    "option_select" -> SelectOptionScreen(
                        onBackPressed = {
                            viewModel.moveToScreen("menu_or_option_select")
                        }
                    )
                    "edit_option_price" -> EditRequestOptionPriceScreen(
                        onBackPressed = {
                            viewModel.moveToScreen("option_select")
                        }
                    )
                    "menu_or_option_select" -> MenuOrOptionSelectScreen(
                        onBackPressed = {
                            finish()
                        }
                    )
                }
            }
        }
    }

    /**
     * Every picked URI goes to the main view model, whichever screen asked for the images.
     */
    override fun onGetImagesComplete(selectedImages: List<Uri>) {
        viewModel.handleSelectedImages(selectedImages)
    }

    override fun setObserve() {
        super.setObserve()

        // Events are collected only while the lifecycle is at least STARTED, and collection ends
        // when lifecycleScope is cancelled on destroy.
        viewModel.uiEvent.flowWithLifecycle(lifecycle)
            .onEach {
                when(it) {
                    // Only NoneOptionInMenu shows a toast; any other event is ignored.
                    PriceComplaintUiEvent.NoneOptionInMenu -> showBlackToast("해당 메뉴에는 옵션이 없습니다.")
                    else -> {}
                }
            }.launchIn(lifecycleScope)
    }
}
