/*
 * Hosts a paged, searchable friend list in Compose and lets the user change the state of selected
 * friends or of all friends at once, with subclasses supplying the texts, the tab and the success
 * handling. The screen reads paging items and the keyword and count flows from the view model and
 * forwards user actions back to it. One coroutine reacts to view model UI events with toasts,
 * loading dialogs and list refreshes. A second listens to an activity-scoped count view model
 * shared across tabs. A third reacts to the paging refresh state.
 */
package com.ralrarix.friend.hide.common.manage

import android.app.Dialog
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import com.ralrarix.core_ui.base.BaseFragment
import com.ralrarix.core_ui.dialog.PassOrderTwoButtonDialog
import com.ralrarix.designsystem.compose.theme.PassOrderTheme
import com.ralrarix.friend.R
import com.ralrarix.friend.databinding.FragmentFriendManageBinding
import com.ralrarix.friend.hide.common.ui.FriendManageScreen
import com.ralrarix.friend.hide.common.viewmodel.FriendManageUiEvent
import com.ralrarix.friend.hide.common.viewmodel.FriendManageViewModel
import retrofit2.HttpException

/**
 * Subclasses choose the concrete view model and fill in every abstract text and hook, which are
 * read when content is composed and when events arrive.
 */
abstract class FriendManageFragment<VM : FriendManageViewModel> : BaseFragment<FragmentFriendManageBinding>(R.layout.fragment_friend_manage) {
    abstract val viewModel: VM

    abstract val emptyPlaceHolderText: String

    abstract val confirmButtonText: String

    abstract fun handleSuccessUpdateFriendsState(friendsCount: Int)

    abstract val successUpdateFriendToastText: String

    abstract val updateAllFriendDialogTitle: String

    /**
     * String resource id, formatted with the current total friend count when the confirm-all
     * dialog is built.
     */
    abstract val updateAllFriendDialogDesc: Int

    abstract val allFriendsButtonText: String

    abstract val tabType: FriendManageTab

    /**
     * Scoped to the activity, so fragments for different tabs share one instance and its refresh
     * requests.
     */
    protected val friendCountViewModel by activityViewModels<FriendCountViewModel>()

    override fun onCreateViewFromBase() {
        binding.container.setContent {
            val pagingLazyItems = viewModel.friendsPagingFlow.collectAsLazyPagingItems()

            val searchKeyword = viewModel.searchKeyword.collectAsStateWithLifecycle()
            val selectedFriendsCount = viewModel.selectedFriendsCount.collectAsStateWithLifecycle()
            val totalFriendsCount = viewModel.totalFriendsCount.collectAsStateWithLifecycle()

            // Keyed on Unit, so it starts once per composition entry and collects events until the
            // content leaves composition.
            LaunchedEffect(Unit) {
                viewModel.friendManageUiEvent.collect { uiEvent ->
                    dismissCancelableLoadingDialog()
                    when (uiEvent) {
                        is FriendManageUiEvent.SuccessUpdateFriendsState -> {
                            showBlackToastForSuccessUpdateFriendsState(uiEvent.friendsCount)
                            handleSuccessUpdateFriendsState(uiEvent.friendsCount)
                        }

                        FriendManageUiEvent.Loading -> {}

                        // The event carries no count, so the total is read at the moment the event
                        // is handled, and the list is reloaded to reflect the bulk change.
                        FriendManageUiEvent.SuccessUpdateAllFriendsState -> {
                            pagingLazyItems.refresh()
                            showBlackToastForSuccessUpdateFriendsState(totalFriendsCount.value)
                            handleSuccessUpdateFriendsState(totalFriendsCount.value)
                        }

                        FriendManageUiEvent.UnInitialized -> {
                            showCancelableLoadingDialog()
                        }

                        is FriendManageUiEvent.Fail.UpdateFriendsState -> {
                            this@FriendManageFragment.showBlackToast(
                                message = uiEvent.message
                            )
                        }

                        FriendManageUiEvent.SuccessLoadFriendsCount -> {}
                    }
                }
            }

            // Each request names a tab, and only the fragment whose tabType matches reloads, so
            // the other tabs sharing this view model ignore it.
            LaunchedEffect(Unit) {
                friendCountViewModel.needRefreshList.collect { tab ->
                    if (tab == tabType) {
                        pagingLazyItems.refresh()
                    }
                }
            }

            // Keyed on the refresh state, so this reruns on each change, for example Loading, then
            // NotLoading, then Error.
            LaunchedEffect(pagingLazyItems.loadState.refresh) {
                when(val refresh = pagingLazyItems.loadState.refresh) {
                    is LoadState.Error -> {
                        showBlackToast(
                            message = "친구 리스트 조회에 실패하였습니다 (${(refresh.error as? HttpException)?.code() ?: ""})"
                        )
                    }
                    LoadState.Loading -> {
                        // Clearing on every refresh start lets locally removed friends reset
                        // before the reloaded pages arrive.
                        viewModel.clearRemovedFriends()
                    }
                    else -> {}
                }
            }

            PassOrderTheme {
                FriendManageScreen(
                    friends = pagingLazyItems,
                    totalFriendCount = totalFriendsCount.value,
                    confirmButtonText = confirmButtonText,
                    selectedFriendCount = selectedFriendsCount.value,
                    allFriendButtonText = allFriendsButtonText,
                    emptyPlaceHolder = emptyPlaceHolderText,
                    searchKeyword = searchKeyword.value,
                    onChangeSearchKeyword = viewModel::changeSearchKeyword,
                    onUnSelectFriend = viewModel::unSelectFriend,
                    onSelectFriend = viewModel::selectFriend,
                    onClickConfirmButton = this::requestUpdateFriendState,
                    onClickInit = viewModel::initSelectedFriend,
                    onClickAllFriends = this::requestUpdateAllFriendState
                )
            }
        }
    }

    /**
     * The toast text is the passed count followed by the subclass suffix. The offset reads the
     * live total, so a list emptied by the update drops the toast to 24.
     */
    private fun showBlackToastForSuccessUpdateFriendsState(friendsCount: Int) {
        // Raise the toast above the bottom buttons while there are friends in the list
        showBlackToast(
            message = "${friendsCount}명의 $successUpdateFriendToastText",
            bottomElevation = if (viewModel.totalFriendsCount.value > 0) 102 else 24
        )
    }

    /**
     * Open, so a subclass can add steps before the view model call.
     */
    open fun requestUpdateFriendState() {
        viewModel.updateFriendsState()
    }

    open fun requestUpdateAllFriendState() {
        // Does nothing if the fragment is detached and has no context.
        context?.let {
            PassOrderTwoButtonDialog(
                context = it,
                title = updateAllFriendDialogTitle,
                contents = getString(updateAllFriendDialogDesc, viewModel.totalFriendsCount.value),
                btnOkText = "확인",
                btnCancelText = "취소",
                cancelable = true,
            ).apply {
                setOnDialogClickListener(object : PassOrderTwoButtonDialog.ClickListener {
                    // The bulk update starts only from OK, so Cancel or back dismissal leaves the
                    // list untouched.
                    override fun setOnClickOk(dialog: Dialog) {
                        viewModel.updateAllFriendsState()
                        dialog.dismiss()
                    }

                    override fun setOnClickCancel(dialog: Dialog) {
                        dialog.dismiss()
                    }
                })
            }.show()
        }
    }
}
