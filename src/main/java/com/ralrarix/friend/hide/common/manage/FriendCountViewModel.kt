/*
 * Keeps the item counts of a left and a right tab and signals which tab's list must reload. The
 * two minus methods move a count from one tab to the other, then emit the tab that gained items.
 * initTabCount loads both counts concurrently and returns once both loads have finished.
 */
package com.ralrarix.friend.hide.common.manage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralrarix.core.common.type.FriendStateType
import com.ralrarix.domain.usecase.friend.GetFriendTotalCountWithKeywordUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

class FriendCountViewModel @Inject constructor(
    private val getFriendTotalCountWithKeywordUseCase: GetFriendTotalCountWithKeywordUseCase,
) : ViewModel() {


    // 리스트 개수
    private val _leftTabCount = MutableStateFlow<Int>(0)
    val leftTabCount = _leftTabCount.asStateFlow()
    private val _rightTabCount = MutableStateFlow<Int>(0)
    val rightTabCount = _rightTabCount.asStateFlow()

    /**
     * Created with no replay or buffer, so emit suspends until current collectors take the value,
     * and a signal sent while nothing collects is dropped.
     */
    private val _needRefreshList = MutableSharedFlow<FriendManageTab>()
    val needRefreshList = _needRefreshList.asSharedFlow()

    /**
     * 왼쪽 탭의 카운트 감소 후 오른쪽 리스트 갱신 트리거
     */
    fun minusLeftTabCount(count: Int) {
        viewModelScope.launch {
            // The amount moves between tabs, so the total stays the same. For example, left 5 and
            // right 2 with count 3 become left 2 and right 5, then RIGHT is emitted.
            _leftTabCount.value -= count
            _rightTabCount.value += count

            // 리스트 갱신해라 신호 보내기
            _needRefreshList.emit(FriendManageTab.RIGHT)
        }
    }

    /**
     * 오른쪽 탭의 카운트 감소 후 왼쪽 리스트 갱신 트리거
     */
    fun minusRightTabCount(count: Int) {
        viewModelScope.launch {
            _leftTabCount.value += count
            _rightTabCount.value -= count

            // 리스트 갱신해라 신호 보내기
            _needRefreshList.emit(FriendManageTab.LEFT)
        }
    }

    /**
     * 탭 개수 초기화
     */
    suspend fun initTabCount(
        leftTabState: FriendStateType,
        rightTabState: FriendStateType,
    ) {
        // Both jobs are children of viewModelScope, not of the caller, so cancelling the caller
        // stops only the wait in joinAll, not the loads.
        val leftJob = viewModelScope.launch {
            // 왼쪽 탭 개수 불러오기
            val leftCount = getFriendTotalCountWithKeywordUseCase(
                friendStateType = leftTabState.code,
            )
            // On failure the count keeps its previous value.
            leftCount.onSuccess { count ->
                // 탭 개수 갱신
                _leftTabCount.value = count
            }
        }

        val rightJob = viewModelScope.launch {
            // 오른쪽 탭 개수 불러오기
            val leftTabCount = getFriendTotalCountWithKeywordUseCase(
                friendStateType = rightTabState.code,
            )
            leftTabCount.onSuccess { count ->
                // 탭 개수 갱신
                _rightTabCount.value = count
            }
        }

        joinAll(leftJob, rightJob)
    }
}
