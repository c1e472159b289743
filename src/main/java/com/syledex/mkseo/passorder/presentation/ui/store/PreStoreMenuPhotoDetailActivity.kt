/*
 * Shows menu photos in a full-screen pager and asks the view model for more photos when the user
 * reaches the last page. Each page change stores the current index in the view model. The report
 * dialog reads that index back to pick which photo ID to report. The view model's list flow
 * refreshes the adapter, and its UI event flow shows or hides the loading dialog. getIntent packs
 * the starting list, paging values and start index as extras.
 */
package com.syledex.mkseo.passorder.presentation.ui.store

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.domain.model.store.menu.photo.MenuPhoto
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ActivityPreStoreMenuPhotoDetailBinding
import com.syledex.mkseo.passorder.presentation.adapter.store.PreStoreMenuDetailAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class PreStoreMenuPhotoDetailActivity : Hilt_PreStoreMenuPhotoDetailActivity<ActivityPreStoreMenuPhotoDetailBinding>(R.layout.activity_pre_store_menu_photo_detail) {
    private val viewModel by viewModels<PreStoreMenuPhotoDetailViewModel>()

    private val vpAdapter by lazy { PreStoreMenuDetailAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        initBaseToolbar(binding.toolbarLayout, drawableRes = R.drawable.ic_close_line_black_24) {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.viewPagerPreStoreMenuPhotoDetail.apply {
            adapter = vpAdapter
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Storing the index here is what lets the report action know which photo is on
                    // screen.
                    viewModel.updateCurIdx(position)

                    // Reaching the last page requests the next page of photos
                    if (position == viewModel.menuPhotoList.value.lastIndex) {
                        viewModel.getMenuPhotos()
                    }
                }

            })
        }
        // The list is submitted before any observer starts, so the pager already has items when
        // the start position is set on the next line.
        vpAdapter.submitList(viewModel.menuPhotoList.value)
        // Passing false jumps straight to the saved page with no scroll animation.
        binding.viewPagerPreStoreMenuPhotoDetail.setCurrentItem(viewModel.previousIdx, false)
    }

    override fun setObserve() {
        super.setObserve()
        with(viewModel) {
            // flowWithLifecycle collects only while the activity is at least STARTED, so the
            // adapter gets the latest list again after a restart.
            menuPhotoList.flowWithLifecycle(lifecycle)
                .onEach {
                    vpAdapter.submitList(it)
                }
                .launchIn(lifecycleScope)

            uiEvent.flowWithLifecycle(lifecycle)
                .onEach { uiState ->
                    handleUiState(uiState)
                }
                .launchIn(lifecycleScope)
        }
    }

    override fun setClickEvent() {
        super.setClickEvent()

        binding.imgPreStoreMenuDetailSeeMore.setOnSingleClickListener {
            // The single option is matched by its text in the click handler, so the label and that
            // check must change together.
            val items = arrayOf<CharSequence>("신고")

            val builder = AlertDialog.Builder(this)

            builder.setItems(items){ _, n ->
                if (items[n] == "신고"){
                    // curIdx holds the position last set in onPageSelected and is converted to Int
                    // to index the current list.
                    viewModel.addReportMenuPhotoId(viewModel.menuPhotoList.value[viewModel.curIdx.value.toInt()].id)
                    showToastMsg("메뉴판 이미지 신고 접수가 완료되었습니다")
                }
            }
            builder.show()
        }
    }

    /**
     * Success and Failure both only close the loading dialog here; the failure code is not read.
     */
    private fun handleUiState(uiState: PreStoreMenuPhotoDetailUiEvent){
        uiState.let { state ->
            when (state) {
                is PreStoreMenuPhotoDetailUiEvent.Loading -> {
                    showCancelableLoadingDialog()
                }
                is PreStoreMenuPhotoDetailUiEvent.Success ->{
                    dismissCancelableLoadingDialog()
                }
                is PreStoreMenuPhotoDetailUiEvent.Failure ->{
                    dismissCancelableLoadingDialog()
                }
            }
        }
    }

    companion object {
        /**
         * dataList is copied into an ArrayList because putParcelableArrayListExtra accepts only
         * that type, and MenuPhoto must be Parcelable for it.
         */
        fun getIntent(context: Context
                      , dataList: List<MenuPhoto>
                      , advanceStoreId: String? = null
                      , curRequestPage: Int? = null
                      , limit: Int? = null
                      , isEnd: Boolean? = null
                      , previousIdx: Int? = null
                      , totalDataCnt: Int? = null
        ) = Intent(context, PreStoreMenuPhotoDetailActivity::class.java).apply {
            putExtra("advanceStoreId", advanceStoreId)
            putExtra("curRequestPage", curRequestPage)
            putParcelableArrayListExtra("dataList", ArrayList(dataList))
            putExtra("limit", limit)
            putExtra("isEnd", isEnd)
            putExtra("previousIdx", previousIdx)
            putExtra("totalDataCnt", totalDataCnt)
        }
    }
}
