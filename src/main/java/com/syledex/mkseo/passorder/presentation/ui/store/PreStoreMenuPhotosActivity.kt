/*
 * Shows a store's menu photos in a RecyclerView, loading them page by page through
 * PreStoreMenuPhotosViewModel, and links out to menu photo submission, phone number submission and
 * the phone dialer. onCreate sets up the toolbar and the call bottom sheet, then loads the first
 * page before choosing a layout: a two-column header grid with pagination when photos exist, a
 * linear list otherwise. setObserve collects the view model's menuPhotoList and uiEvent flows
 * while the lifecycle is at least STARTED, resubmitting the list and toggling a loading dialog or
 * failure toast. The lazily built adapter is shared by setup and observer, and every submission
 * resets its count from totalPhotoCnt.
 */
package com.syledex.mkseo.passorder.presentation.ui.store

import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.core_ui.base.BaseActivity
import com.ralrarix.core_ui.decorator.HeaderGridItemDeco
import com.ralrarix.core_ui.rcv.layoutmanager.HeaderGridLayoutManager
import com.ralrarix.core_ui.util.sendGAEvent
import com.ralrarix.designsystem.util.dp
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.domain.model.store.menu.photo.MenuPhoto
import com.ralrarix.feature.submission.menu.MenuPhotoSubmissionActivity
import com.ralrarix.feature.submission.phone.PhoneNumberSubmissionActivity
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ActivityPreStoreMenuPhotosBinding
import com.syledex.mkseo.passorder.domain.listener.CheckBoxBottomSheetClickListener
import com.syledex.mkseo.passorder.domain.util.setGridLimitPagination
import com.syledex.mkseo.passorder.presentation.adapter.store.PreStoreMenuPhotoAdapter
import com.syledex.mkseo.passorder.presentation.custom.bottomsheet.PhoneOrderNoticeBottomSheet
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Hilt-injected screen whose paging state lives in the view model, so click handlers read the
 * cursor from there instead of tracking it locally.
 */
@AndroidEntryPoint
class PreStoreMenuPhotosActivity :
    Hilt_PreStoreMenuPhotosActivity<ActivityPreStoreMenuPhotosBinding>(
        R.layout.activity_pre_store_menu_photos,
    ) {
    internal val viewModel: PreStoreMenuPhotosViewModel by viewModels()

    /**
     * Holds the latest page request started by the pagination callback, so a new request is
     * skipped while one is still running.
     */
    private var menuPhotoJob: Job? = null

    /**
     * Built on first access, which happens in initRcvPhotos after the first load; menuPhotoCnt
     * starts as the loaded list size and is overwritten with totalPhotoCnt by
     * setTotalCntAndSubmitList.
     */
    private val menuPhotoAdapter: PreStoreMenuPhotoAdapter by lazy {
        PreStoreMenuPhotoAdapter(menuPhotoCnt = viewModel.menuPhotoList.value.size)
    }

    /**
     * One instance is reused for every call button tap; its confirm listener is attached once in
     * initCallOrderCautionBottomSheet.
     */
    private val phoneOrderNoticeBottomSheet: PhoneOrderNoticeBottomSheet by lazy {
        PhoneOrderNoticeBottomSheet()
    }

    // 타이틀 텍스트와 부모 뷰 경계선 겹침 위함
    private val overlappingDecoration = object : RecyclerView.ItemDecoration() {
        // RecyclerView sums offsets from all decorations, so in grid mode this negative bottom
        // inset is added to HeaderGridItemDeco's spacing for the first item.
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
        ) {
            // A view being removed can report NO_POSITION (-1), which fails the check and leaves
            // its offsets unchanged.
            val itemPosition = parent.getChildAdapterPosition(view)
            if (itemPosition == 0) { // 첫 번째 아이템에만 적용
                outRect.bottom =
                    (-29).dp(this@PreStoreMenuPhotosActivity) // 다음 아이템과의 간격을 음수로 설정
            }
        }
    }

    /**
     * The bottom sheet listener is attached before data loading so it is in place before the call
     * button can open the sheet.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        binding.viewModel = this.viewModel
        val toolbarLayout = binding.toolbarLayout
        initBaseToolbar(
            toolbarLayout,
            R.drawable.ic_close_line_black_24,
        ) {
            // The close icon goes through the back dispatcher, so any registered back callbacks
            // run as for a system back press.
            onBackPressedDispatcher.onBackPressed()
        }

        initCallOrderCautionBottomSheet()

        initDataAndRcv()
    }

    /**
     * The layout is chosen from whatever menuPhotoList holds right after getMenuPhotos returns; an
     * empty first result gives the linear layout and no pagination listener.
     */
    private fun initDataAndRcv() {
        lifecycleScope.launch {
            viewModel.getMenuPhotos()
            val isImageExists = viewModel.menuPhotoList.value.isNotEmpty()
            initRcvPhotos(isImageExists)
        }
    }

    private fun initRcvPhotos(isImageExists: Boolean) {
        binding.rcvPreStoreMenuPhotos.apply {
            // Local variable shadowing the RecyclerView's own layoutManager property; both
            // branches assign it and it is applied at once below.
            var layoutManager: LinearLayoutManager

            if (isImageExists) {
                addItemDecoration(
                    HeaderGridItemDeco(
                        horizontalSpace = 16,
                        verticalSpace = 8,
                        spanCount = 2,
                    ),
                )
                layoutManager = HeaderGridLayoutManager(
                    this@PreStoreMenuPhotosActivity,
                    spanCnt = 2,
                )
                // Added after the grid decoration in both branches, so the first item always
                // overlaps the title edge.
                addItemDecoration(overlappingDecoration)
            } else {
                addItemDecoration(overlappingDecoration)
                layoutManager =
                    LinearLayoutManager(this@PreStoreMenuPhotosActivity)
            }
            this.layoutManager = layoutManager

            menuPhotoAdapter.apply {
                headerClickListener = (
                    object :
                        PreStoreMenuPhotoAdapter.PreStoreMenuPhotoHeaderClickListener {
                        // Passes the store name and id under the keys the submission screen reads,
                        // then plays the slide transition.
                        override fun submitMenuPhoto() {
                            sendGAEvent(
                                "touch_callstore_submit_menu_images",
                                "menu_list_view_all",
                            )
                            val intent = Intent(
                                this@PreStoreMenuPhotosActivity,
                                MenuPhotoSubmissionActivity::class.java,
                            )
                            intent.putExtra(
                                "advance_store_name",
                                viewModel.advanceStoreName.value,
                            )
                            intent.putExtra(
                                "advance_store_id",
                                viewModel.advanceStoreId,
                            )
                            startActivity(intent)
                            openActivitySlideAnimation()
                        }
                    }
                )
                contentClickListener = (
                    object : PreStoreMenuPhotoAdapter.PreStoreMenuPhotoContentClickListener {
                        // Hands over the loaded photos plus the paging cursor (next page, page
                        // size, end flag, total) so the detail screen can keep paging from where
                        // this list stopped.
                        override fun photoClick(
                            position: Int,
                        ) {
                            sendGAEvent(
                                "touch_callstore_menu_image_detail",
                                "menu_list_view_all",
                            )
                            val advanceStoreId = viewModel.advanceStoreId
                            val menuPhotos = viewModel.menuPhotoList.value
                            val nextPage = viewModel.menuPhotoPage
                            val menuPhotoPageSize = viewModel.menuPhotoLimit
                            val isLast = viewModel.menuPhotoResultsEnd
                            val total = viewModel.totalPhotoCnt
                            val intent = PreStoreMenuPhotoDetailActivity
                                .getIntent(
                                    this@PreStoreMenuPhotosActivity,
                                    menuPhotos,
                                    advanceStoreId,
                                    nextPage,
                                    menuPhotoPageSize,
                                    isLast,
                                    position,
                                    total,
                                )
                            startActivity(intent)
                        }
                    }
                )
            }
            this.adapter = menuPhotoAdapter

            // First submission; later lists come from the menuPhotoList observer in setObserve.
            setTotalCntAndSubmitList(viewModel.totalPhotoCnt, viewModel.menuPhotoList.value)

            if (isImageExists) {
                // Pagination is attached only in the grid branch, with menuPhotoLimit as the page
                // size.
                this.setGridLimitPagination(viewModel.menuPhotoLimit) {
                    // Scroll callbacks during a running load return early, so requests do not
                    // stack and pages are not fetched twice.
                    if (menuPhotoJob?.isActive == true) return@setGridLimitPagination
                    menuPhotoJob = lifecycleScope.launch {
                        viewModel.getMenuPhotos()
                    }
                }
            }
        }
    }

    override fun setClickEvent() {
        super.setClickEvent()
        // Opens the phone number submission screen with the same store name and id extras as the
        // menu photo submission.
        binding.layoutInformPhoneNum.txtPreStoreInform.apply {
            setOnSingleClickListener {
                sendGAEvent(
                    "touch_callstore_submit_phone_number",
                    "menu_list_view_all",
                )
                val intent = Intent(this@PreStoreMenuPhotosActivity, PhoneNumberSubmissionActivity::class.java)
                intent.apply {
                    putExtra("advance_store_name", viewModel.advanceStoreName.value)
                    putExtra("advance_store_id", viewModel.advanceStoreId)
                }
                startActivity(intent)
                openActivitySlideAnimation()
            }
        }

        // The tag names the fragment transaction for this bottom sheet in supportFragmentManager.
        binding.btnCall.setOnSingleClickListener {
            phoneOrderNoticeBottomSheet.show(
                supportFragmentManager,
                "call_order_notice",
            )
        }
    }

    private fun initCallOrderCautionBottomSheet() {
        phoneOrderNoticeBottomSheet.apply {
            setBottomListener(
                object : CheckBoxBottomSheetClickListener {
                    // Confirming the notice opens the dialer.
                    override fun setClickOk(isNeverShow: Boolean) {
                        openDefaultCallActivity()
                    }
                },
            )
        }
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in; no call is placed without the
     * user. A null or blank number shows a toast instead.
     */
    private fun openDefaultCallActivity() {
        if (!viewModel.formattedVirtualNum.value.isNullOrBlank()) {
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(viewModel.formattedVirtualNum.value)))
        } else {
            showBlackToast("매장의 번호가 존재하지 않습니다.")
        }
    }


    override fun setObserve() {
        super.setObserve()

        // Each event drives the loading dialog and failure toast through handleUiState.
        viewModel.uiEvent
            .flowWithLifecycle(lifecycle)
            .onEach { uiEvent ->
                handleUiState(uiEvent)
            }
            .launchIn(lifecycleScope)

        viewModel.menuPhotoList
            .flowWithLifecycle(lifecycle)
            .onEach { photoList ->
                binding.rcvPreStoreMenuPhotos.adapter?.let {
                    setTotalCntAndSubmitList(viewModel.totalPhotoCnt, photoList)
                }
            }.launchIn(lifecycleScope)
    }

    /**
     * Sets the total before submitting, so the adapter holds the new total when it receives the
     * new list.
     */
    private fun setTotalCntAndSubmitList(
        totalcnt: Int,
        menuPhotos: List<MenuPhoto>,
    ) {
        menuPhotoAdapter.apply {
            menuPhotoCnt = totalcnt
            submitList(menuPhotos)
        }
    }

    /**
     * Loading shows a cancelable dialog; Success and Failure both dismiss it.
     */
    private fun handleUiState(uiState: PreStoreMenuPhotosUiEvent) {
        when (uiState) {
            is PreStoreMenuPhotosUiEvent.Loading -> {
                showCancelableLoadingDialog()
            }
            is PreStoreMenuPhotosUiEvent.Failure -> {
                // A non-null code is appended in parentheses, so code 500 gives the message ending
                // in (500), and a null code adds nothing.
                dismissCancelableLoadingDialog()
                (uiState.code?.let { "($it)" } ?: "").let { code ->
                    showBlackToast(
                        "메뉴판 이미지 가져오기에 실패했습니다.$code",
                    )
                }
            }
            is PreStoreMenuPhotosUiEvent.Success -> {
                dismissCancelableLoadingDialog()
            }
        }
    }
}
