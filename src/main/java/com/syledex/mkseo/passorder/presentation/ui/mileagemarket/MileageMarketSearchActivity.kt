/*
 * Shows a searchable list of mileage market stores and opens a store screen when a result is
 * tapped. An optional location from the intent goes into the view model. Each change to the query
 * is debounced by 500 ms, then pagination is reset and the search reloads. Results reach the
 * adapter through LiveData, and scrolling to the end loads further pages with the same search
 * call. Errors close any loading dialogs and show a toast or an error dialog.
 */
package com.syledex.mkseo.passorder.presentation.ui.mileagemarket

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.ralrarix.core_ui.base.BaseActivity
import com.ralrarix.domain.listener.MileageMarketSummaryItemListener
import com.ralrarix.domain.model.mileagemarket.MileageMarketSummaryItem
import com.ralrarix.domain.room.SaveLocalData
import com.ralrarix.feature.mileagemarket.ui.nearstore.MileageMarketSummaryItemListAdapter
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ActivityMileageMarketSearchBinding
import com.syledex.mkseo.passorder.domain.util.setLinearPagination
import com.syledex.mkseo.passorder.domain.util.touchControl
import com.syledex.mkseo.passorder.presentation.custom.BaseGridRcvItemDeco
import com.syledex.mkseo.passorder.presentation.ui.store.StoreActivityKt
import dagger.hilt.android.AndroidEntryPoint
import gun0912.tedkeyboardobserver.TedKeyboardObserver
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MileageMarketSearchActivity :
    Hilt_MileageMarketSearchActivity<ActivityMileageMarketSearchBinding>(R.layout.activity_mileage_market_search) {

    val viewModel: MileageMarketSearchViewModel by viewModels()
    /**
     * This is the activity's lifecycleScope itself, so cancelling its children cancels every
     * coroutine launched in that scope, not only pending searches.
     */
    private val searchQueryJob = lifecycleScope

    /**
     * Created on first use in initStoreList.
     */
    private val storeListAdapter: MileageMarketSummaryItemListAdapter by lazy {
        MileageMarketSummaryItemListAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        binding.activity = this
        binding.viewModel = viewModel

        initStoreList()
        viewModel.sendEventGAParamFromBase("view_cmarket_home_search")
    }

    override fun getIntentDataFromBase() {
        super.getIntentDataFromBase()
        // From API 33 the typed overload is used. Older versions cast the result, and a missing or
        // wrong-typed extra gives null, so setLocalData is skipped.
        val saveLocalData = if (Build.VERSION.SDK_INT >= 33) intent.getSerializableExtra("location", SaveLocalData::class.java)
        else (intent.getSerializableExtra("location") as? SaveLocalData)
        saveLocalData?.let {
            viewModel.setLocalData(it)
        }
    }

    override fun setObserve() {
        super.setObserve()

        // Both loading dialogs are closed before any message, so a failed request does not leave a
        // spinner on screen. A null message only closes the dialogs.
        viewModel.errorMsg.observe(this) {
            // UI 갱신
            dismissCancelableLoadingDialog()
            dismissLoadingDialog()

            it?.let { message ->
                showToastMsg(message)
            }
        }
        viewModel.errorNotice.observe(this) {
            //UI 갱신
            dismissCancelableLoadingDialog()
            dismissLoadingDialog()

            it?.apply {
                showErrorDialog(title, contents, btn)
            }
        }
        TedKeyboardObserver(this).listen { isShowing ->
            if (!isShowing) {
                // Clears focus from the query field when the keyboard closes.
                binding.root.clearFocus()
            }
        }

        viewModel.searchQueryLiveData.observe(this) { queryString ->
            searchQueryJob.coroutineContext.cancelChildren()
            searchQueryJob.launch {
                delay(500)
                // Resetting first makes a new query start from the first page instead of appending
                // to the old results.
                viewModel.resetStorePagination()
                viewModel.searchMileageMarketList()
            }
        }

        viewModel.searchMileageMarketListLiveData.observe(this) { list ->
            storeListAdapter.submitList(list)
        }

    }

    override fun setClickEvent() {
        super.setClickEvent()
        // The Done action only hides the keyboard, because searching is already driven by the
        // query LiveData. Returning true consumes the action.
        binding.edtStoreQuery.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideSoftKeyBoard()
                true
            } else false
        }
    }

    override fun finish() {
        super.finish()
        closeActivitySlideAnimation()
    }

    private fun initStoreList() {
        storeListAdapter.setItemListener(object : MileageMarketSummaryItemListener {
            override fun onItemClick(item: MileageMarketSummaryItem?) {
                // Null items are ignored.
                item ?: return
                openStoreActivity(item.storeIdentifier)
            }
        })

        binding.rcvStore.apply {
            adapter = storeListAdapter
            itemAnimator = null
            addItemDecoration(BaseGridRcvItemDeco(12, 16, 2))
            // Reaching the end of the list calls the search again without a reset, so it loads the
            // next page.
            setLinearPagination { viewModel.searchMileageMarketList() }
            // Starting to scroll hides the keyboard.
            touchControl(pageScrollStarted = { hideSoftKeyBoard() }, pageScrollStopped = {})
        }
    }

    private fun openStoreActivity(storeIdentifier: String) {
        hideSoftKeyBoard()
        val intent = Intent(this, StoreActivityKt::class.java).apply {
            putExtra("company_id", storeIdentifier)
            putExtra("mileage_market_refferal", "collecting_market")
            putExtra("is_from_mileage_market", true)
        }
        startActivity(intent)
        openActivitySlideAnimation()
    }

}
