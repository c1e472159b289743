/*
 * Lets the user type a keyword and browse a paged list of stores, asking the view model for
 * results whenever the keyword settles. Keyword changes are debounced and de-duplicated before
 * each fresh request, and scrolling asks for more with the same keyword. Each list emission
 * updates the adapter and the empty view. It also decides whether a header adapter sits at the
 * front of the shared ConcatAdapter, which happens only while the keyword is blank. Returning from
 * a store screen, or a successful push subscription, updates just the matching item instead of
 * reloading the list.
 */
package com.syledex.mkseo.passorder.presentation.ui.event

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.core_ui.base.ToolbarMode
import com.ralrarix.core_ui.decorator.LinearRecyclerViewItemPaddingDecorator
import com.ralrarix.core_ui.di.DialogInjector
import com.ralrarix.core_ui.rcv.util.addLinearLimitPagination
import com.ralrarix.designsystem.util.dp
import com.ralrarix.domain.model.event.receiptevent.store.ReceiptEventStoreSummary
import com.ralrarix.receiptevent.bottomsheet.ReviewEventPushAgreementBottomSheet
import com.ralrarix.receiptevent.push.ReceiptEventPushViewModel
import com.ralrarix.receiptevent.push.ReservePreStoreReceiptEventNoticeEvent
import com.ralrarix.receiptevent.search.adapter.ReceiptEventStoreSearchListAdapter
import com.ralrarix.receiptevent.search.adapter.ReceiptEventStoresSearchHeaderAdapter
import com.ralrarix.receiptevent.ui.listener.ReceiptEventStoreCardClickListener
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ActivitySearchEventAvailableStoreBinding
import dagger.hilt.android.AndroidEntryPoint
import gun0912.tedkeyboardobserver.TedKeyboardObserver
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SearchEventAvailableStoreActivity :
    Hilt_SearchEventAvailableStoreActivity<ActivitySearchEventAvailableStoreBinding>(
        R.layout.activity_search_event_available_store
    ) {
    /**
     * Injected by Hilt and used only to build the review-check dialog for a tapped store.
     */
    @Inject
    lateinit var dialogInjector: DialogInjector

    // 다른 매장 이벤트 구독하고 왔을 경우 리스트 업데이트를 위해
    private var preStoreActivityResult: ActivityResultLauncher<Intent>? = null

    private val viewModel: SearchEventAvailableStoreViewModel by viewModels()
    /**
     * A separate view model whose subscription events drive the loading dialog and the single-item
     * refresh.
     */
    private val receiptReviewEventPushViewModel: ReceiptEventPushViewModel by viewModels()

    /**
     * The same instance backs the ConcatAdapter, pagination and the single-item updates from
     * results and subscriptions.
     */
    private val receiptEventStoreSearchListAdapter: ReceiptEventStoreSearchListAdapter by lazy {
        ReceiptEventStoreSearchListAdapter()
    }

    /**
     * Kept as one instance so setObserve can remove it from the ConcatAdapter and add it back by
     * reference.
     */
    private val searchHeaderAdapter: ReceiptEventStoresSearchHeaderAdapter by lazy {
        ReceiptEventStoresSearchHeaderAdapter()
    }

    /**
     * Starts with the header in front, and setObserve later drops or restores it depending on
     * whether the keyword is blank.
     */
    private val searchListConcatAdapter: ConcatAdapter by lazy {
        ConcatAdapter(searchHeaderAdapter, receiptEventStoreSearchListAdapter)
    }

    /**
     * Created once and reused, which is why subscribeNotice checks isAdded before showing it
     * again.
     */
    private val reviewEventPushBottomSheet: ReviewEventPushAgreementBottomSheet by lazy {
        ReviewEventPushAgreementBottomSheet().apply {
            activityNavigator = this@SearchEventAvailableStoreActivity.activityNavigator
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.apply {
            lifecycleOwner = this@SearchEventAvailableStoreActivity
            viewModel = this@SearchEventAvailableStoreActivity.viewModel
            binding.toolbarSearchEventAvailableStore.initAsBaseToolbar(ToolbarMode.Back)
            initSearchRecyclerView()
            // Focus is requested first, then after a 300 ms pause the keyboard opens on the
            // focused view. The job runs in lifecycleScope, so it is cancelled if the activity is
            // destroyed.
            this@SearchEventAvailableStoreActivity.lifecycleScope.launch {
                binding.edtSearchBox.requestFocus()
                delay(300)
                showSoftKeyboard(binding.edtSearchBox.findFocus())
            }
        }
    }

    override fun setOnActivityResultFromBase() {
        super.setOnActivityResultFromBase()
        // registerForActivityResult throws if called once the activity is STARTED, so this
        // registration has to happen during creation.
        preStoreActivityResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A missing data intent and a missing extra both become an empty string. For
                // example, RESULT_OK with no data re-runs the search for the current keyword.
                val updatedHostIdentifier = result.data?.getStringExtra("store_host_identifier") ?: ""
                if (updatedHostIdentifier.isBlank()) {
                    // hostIdentifier가 없으면 현재 검색 키워드로 리스트 다시 검색
                    viewModel.getReceiptEventStores(viewModel.searchKeyword.value, true)
                } else {
                    // 구독한 매장 항목만 갱신
                    receiptEventStoreSearchListAdapter.updateToSubscribedStoreItem(updatedHostIdentifier)
                }
            }
        }
    }


    override fun setClickEvent() {
        super.setClickEvent()
        binding.apply {
            imgSearchEventAvailableStoreErase.setOnClickListener {
                // Clearing the keyword goes through the same debounced flow, so 500 ms later a
                // blank-keyword search runs and the header adapter comes back.
                this@SearchEventAvailableStoreActivity.viewModel.searchKeyword.value = ""
            }
        }
    }

    override fun setObserve() {
        super.setObserve()

        // When the keyboard hides, the search box loses focus so the cursor does not linger.
        TedKeyboardObserver(this).listen { isShown ->
            if (!isShown) {
                binding.edtSearchBox.clearFocus()
            }
        }

        receiptReviewEventPushViewModel.subscribeReceiptEventNoticeEvent
            .flowWithLifecycle(lifecycle)
            .onEach {
                // Every event other than Loading dismisses the dialog, so Success and any other
                // state both close it.
                if (it == ReservePreStoreReceiptEventNoticeEvent.Loading) {
                    showCancelableLoadingDialog()
                } else {
                    dismissCancelableLoadingDialog()
                }
                if (it is ReservePreStoreReceiptEventNoticeEvent.Success) {
                    receiptEventStoreSearchListAdapter.updateToSubscribedStoreItem(it.preStoreHostIdentifier)
                }
            }.launchIn(lifecycleScope)

        viewModel.uiEvent
            .flowWithLifecycle(lifecycle)
            .onEach {
                handleState(it)
            }.launchIn(lifecycleScope)

        // Collected from CREATED rather than the default STARTED, so keyword changes are still
        // handled while the screen is only created. debounce waits 500 ms after the last change,
        // then distinctUntilChanged drops a repeat. Typing "a" then "ab" quickly sends one search
        // for "ab", and retyping "ab" later sends nothing.
        viewModel.searchKeyword
            .flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
            .debounce(500L)
            .distinctUntilChanged()
            .onEach {
                // true is passed for fresh searches and result reloads, while pagination passes
                // false.
                viewModel.getReceiptEventStores(it, true)
            }.launchIn(lifecycleScope)
        viewModel.searchedStoreListState
            .flowWithLifecycle(lifecycle)
            .distinctUntilChanged()
            .onEach { list ->
                receiptEventStoreSearchListAdapter.updateStoreItem(list, viewModel.searchKeyword.value) {
                    binding.rcvSearchStores.layoutManager?.scrollToPosition(0)
                }

                // The empty view appears only when a non-blank keyword found nothing. A blank
                // keyword with no results leaves both views invisible, and INVISIBLE keeps their
                // layout space.
                binding.layoutEmpty.visibility =
                    if (list.isEmpty() && viewModel.searchKeyword.value.isNotBlank()) {
                        View.VISIBLE
                    } else {
                        View.INVISIBLE
                    }

                binding.rcvSearchStores.visibility = if (list.isEmpty()) {
                    View.INVISIBLE
                } else {
                    View.VISIBLE
                }

                // For example, keyword "" puts the header at index 0 if it is absent, and keyword
                // "x" removes it if present.
                when (viewModel.searchKeyword.value.isBlank()) {
                    true -> {
                        // 헤더 어댑터가 이미 있으면 추가하지 않음
                        if (searchListConcatAdapter.adapters.any { it is ReceiptEventStoresSearchHeaderAdapter }) return@onEach
                        searchListConcatAdapter.addAdapter(0, searchHeaderAdapter)
                    }

                    false -> {
                        // 헤더 아답터가 필요 없는 경우 제거
                        if (searchListConcatAdapter.adapters.any { it is ReceiptEventStoresSearchHeaderAdapter }) {
                            searchListConcatAdapter.removeAdapter(searchHeaderAdapter)
                        }
                    }
                }
            }.launchIn(lifecycleScope)
    }

    /**
     * Maps view model events onto the loading dialog and toasts. Both failure kinds close the
     * dialog and show a toast prefixed with the error code.
     */
    private fun handleState(uiState: SearchEventAvailableStoreUiEvent) {
        when (uiState) {
            is SearchEventAvailableStoreUiEvent.Loading -> {
                showCancelableLoadingDialog()
            }

            is SearchEventAvailableStoreUiEvent.Empty -> {
                // 별도 처리 없음
            }

            is SearchEventAvailableStoreUiEvent.Success -> {
                dismissCancelableLoadingDialog()
            }

            is SearchEventAvailableStoreUiEvent.Failure -> {
                dismissCancelableLoadingDialog()
                when (uiState) {
                    is SearchEventAvailableStoreUiEvent.Failure.GetNearStore -> {
                        showBlackToast(
                            "${uiState.code} - 이벤트 매장 가져오기에 실패했습니다."
                        )
                    }

                    is SearchEventAvailableStoreUiEvent.Failure.GetSearchResult -> {
                        showBlackToast(
                            "${uiState.code} - 검색 결과 조회에 실패했습니다."
                        )
                    }
                }
            }
        }
    }


    private fun initSearchRecyclerView() {
        receiptEventStoreSearchListAdapter.apply {
            setItemClickListener(object : ReceiptEventStoreCardClickListener {
                override fun onClickCard(store: ReceiptEventStoreSummary) {
                    val preStoreIntent =
                        Intent(activityNavigator.navigateToPreStoreActivity()).apply {
                            // The store identifier travels under the "company_id" key.
                            putExtra("company_id", store.storeIdentifier)
                        }
                    // Launching through the result launcher lets setOnActivityResultFromBase react
                    // to the returned host identifier.
                    preStoreActivityResult?.launch(preStoreIntent) ?: run { startActivity(preStoreIntent) }
                    openActivitySlideAnimation()
                }

                override fun onClickReview(store: ReceiptEventStoreSummary) {
                    // The referral string marks this screen as the source, and the reward state is
                    // passed by its enum name.
                    val dialog = dialogInjector.getReceiptReviewCheckDialog(
                        storeName = store.storeName,
                        storeIdentifier = store.storeIdentifier,
                        hostIdentifier = store.hostIdentifier,
                        referral = "review_store_search",
                        storeRewardStateString = store.rewardState.name
                    )
                    // Shown with an empty tag, so no check stops a second copy from stacking.
                    dialog.show(supportFragmentManager, "")
                }


                override fun subscribeNotice(store: ReceiptEventStoreSummary) {
                    if (!reviewEventPushBottomSheet.isAdded) {
                        reviewEventPushBottomSheet.apply {
                            activityNavigator = this@SearchEventAvailableStoreActivity.activityNavigator
                            // The host identifier is set before showing. A later Success event
                            // from the push view model carries preStoreHostIdentifier, which
                            // updates the matching item.
                            setPreStoreHostIdentifier(store.hostIdentifier)
                        }.show(supportFragmentManager, "receipt_event_noti", "review_store_search")
                    }
                }
            })
        }

        binding.rcvSearchStores.apply {
            adapter = searchListConcatAdapter
            // With no item animator, item updates redraw at once without change animations.
            itemAnimator = null
            // The helper gets 10 and a callback that asks for the next page of the current keyword
            // with false.
            addLinearLimitPagination(10) {
                viewModel.getReceiptEventStores(viewModel.searchKeyword.value, false)
            }
            // Only a 6 dp bottom gap is added under each item, and every other padding is zero.
            addItemDecoration(
                LinearRecyclerViewItemPaddingDecorator(
                    0, 0, 0, 0, 0,
                    bottomPadding = 6.dp(this@SearchEventAvailableStoreActivity)
                )
            )
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Hiding the keyboard on drag also triggers the keyboard listener, which
                    // clears focus from the search box.
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        hideSoftKeyBoard()
                    }
                }
            })
        }
    }

    override fun finish() {
        // The closing slide animation is applied right after super.finish(), so it pairs with the
        // opening slide used when store screens start.
        super.finish()
        closeActivitySlideAnimation()
    }
}
