package com.ralrarix.friend.hide.common.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.map
import com.ralrarix.domain.model.giftcard.GiftFriendData
import com.ralrarix.friend.hide.common.model.FriendUiModel
import com.ralrarix.friend.hide.common.model.toUiModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * 친구 숨김 또는 영구 삭제 기능을 제공하는 ViewModel이며 상속 받은 자식 클래스에서는 target에 따른 구현만 작성하면 기능 수행 가능
 */
abstract class FriendManageViewModel : ViewModel() {

    private val _searchKeyword = MutableStateFlow("")
    val searchKeyword = _searchKeyword.asStateFlow()

    private val _totalFriendsCount = MutableStateFlow(0)
    val totalFriendsCount = _totalFriendsCount.asStateFlow()

    /**
     * Being a StateFlow, an event equal to the current value is not delivered again to collectors.
     */
    private val _friendManageUiEvent =
        MutableStateFlow<FriendManageUiEvent>(FriendManageUiEvent.UnInitialized)
    val friendManageUiEvent = _friendManageUiEvent.asStateFlow()

    /**
     * 친구 전체선택 기능 구현을 위해 선택된 친구들을 전화번호 기준으로 추가 및 삭제 처리
     */
    private val selectedFriendsPhoneNumber = MutableStateFlow<Set<String>>(emptySet())

    /**
     * WhileSubscribed(5000) keeps the upstream alive for 5 seconds after the last collector stops.
     */
    val selectedFriendsCount = selectedFriendsPhoneNumber
        .map { it.size }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), 0)

    private val removedFriends = MutableStateFlow<Set<String>>(emptySet())

    /**
     * 친구 조회 Flow, getFriendsByState로 친구를 조회하여 Paging Flow로 Return
     * Paging Flow 변환 과정에서 Domain 모델을 UiModel로 변환
     */
    private fun getFriends(keyword: String): Flow<PagingData<FriendUiModel>> {
        // The try only covers errors thrown while building the flow; errors raised during
        // collection go to catch below, which reports a failure event and ends the stream.
        return try {
            getFriendsByState(keyword)
                .catch {
                    // The HTTP status code goes inside the parentheses; other errors leave them
                    // empty.
                    val errorMessage = "친구 리스트 조회에 실패하였습니다 (${
                        if (it is HttpException) {
                            it.code()
                        } else ""
                    })"
                    _friendManageUiEvent.emit(
                        FriendManageUiEvent.Fail.UpdateFriendsState(errorMessage)
                    )
                }
                .map { pagingData ->
                    pagingData.map {
                        it.toUiModel()
                    }
                }
        } catch (e: Exception) {
            flowOf(PagingData.empty())
        }
    }

    /**
     * 필터링된 친구 Paging Flow, 검색 키워드가 변경될 때에도 1차 필터링
     */
    val friendsPagingFlow: Flow<PagingData<FriendUiModel>> =
        searchKeyword
            .debounce(500)
            .flatMapLatest {
                // flatMapLatest cancels the previous keyword's paging when a new keyword arrives.
                getFriends(it)
            }.cachedIn(viewModelScope)
            .onEach {
                _friendManageUiEvent.emit(FriendManageUiEvent.SuccessLoadFriendsCount)
                // The total is fetched again on every new PagingData, using the keyword current at
                // that moment; a failed count shows as 0.
                _totalFriendsCount.value = getFriendCountByState(searchKeyword.value).getOrDefault(0)
            }
            // 선택 정보 유지
            .combine(selectedFriendsPhoneNumber) { data, selectedPhoneNumbers ->
                data.map {
                    // Selection is matched by phone number, so entries sharing a number are
                    // selected together and the choice survives paging reloads.
                    if (selectedPhoneNumbers.contains(it.phone)) it.copy(isSelected = true) else it
                }
            }
            // 상태 변경된 친구 필터링
            .combine(removedFriends) { data, removedFriends ->
                data.filter {
                    // Friends whose state was changed are hidden locally without reloading the
                    // pager.
                    !removedFriends.contains(it.phone)
                }
            }

    fun changeSearchKeyword(keyword: String) {
        _searchKeyword.value = keyword
    }

    fun selectFriend(friend: FriendUiModel) {
        // As a Set, selecting the same phone twice has no effect.
        selectedFriendsPhoneNumber.value += friend.phone
    }

    fun unSelectFriend(friend: FriendUiModel) {
        // Removing a phone that is not selected does nothing.
        selectedFriendsPhoneNumber.value -= friend.phone
    }

    /**
     * target에 따른 선택된 친구 상태 변경 (ex. 숨김, 복구 or 삭제 및 복구)
     */
    fun updateFriendsState() {
        viewModelScope.launch {
            // Take a snapshot before the request so the removed set and the count change match
            // exactly what was sent.
            val friends = selectedFriendsPhoneNumber.value.toList()
            _friendManageUiEvent.emit(FriendManageUiEvent.Loading)
            requestUpdateFriendsByType(friendsPhoneNumber = friends, isAllFriends = false)
                .onSuccess {
                    setRemovedSelectedFriends(friends)
                    _friendManageUiEvent.emit(
                        FriendManageUiEvent.SuccessUpdateFriendsState(friendsCount = friends.size)
                    )
                }.onFailure {
                    val errorMessage = "상태 변경에 실패했습니다 (${
                        if (it is HttpException) {
                            it.code()
                        } else ""
                    })"
                    _friendManageUiEvent.emit(
                        FriendManageUiEvent.Fail.UpdateFriendsState(errorMessage)
                    )
                }
        }
    }

    /**
     * target에 따른 전체 친구 상태 변경 (ex. 숨김, 복구 or 삭제 및 복구)
     */
    fun updateAllFriendsState() {
        viewModelScope.launch {
            _friendManageUiEvent.emit(FriendManageUiEvent.Loading)
            requestUpdateFriendsByType(isAllFriends = true)
                .onSuccess {
                    // Only the selection is reset here; removedFriends and the total count are
                    // left unchanged.
                    selectedFriendsPhoneNumber.value = emptySet()
                    _friendManageUiEvent.emit(FriendManageUiEvent.SuccessUpdateAllFriendsState)
                }.onFailure {
                    val errorMessage = "상태 변경에 실패했습니다 (${
                        if (it is HttpException) {
                            it.code()
                        } else ""
                    })"
                    _friendManageUiEvent.emit(
                        FriendManageUiEvent.Fail.UpdateFriendsState(errorMessage)
                    )
                }
        }
    }

    /**
     * removedFriends 제거 시 사용
     */
    fun clearRemovedFriends() {
        removedFriends.value = emptySet()
    }

    private suspend fun setRemovedSelectedFriends(friends: List<String>) {
        removedFriends.value = removedFriends.value + friends
        selectedFriendsPhoneNumber.value = emptySet()
        // Fetch the count again for the current keyword so it matches the server state.
        getFriendCountByState(searchKeyword.value).onSuccess { _totalFriendsCount.value = it }
    }

    fun initSelectedFriend() {
        selectedFriendsPhoneNumber.value = emptySet()
    }

    abstract fun getFriendsByState(keyword: String): Flow<PagingData<GiftFriendData>>

    abstract suspend fun getFriendCountByState(keyword: String): Result<Int>

    /**
     * target(friendsPhoneNumber) != null -> 친구 개별 상태 변경 (ex. 숨김, 복구 or 삭제 및 복구)
     * isAllFriends = true -> 전체 친구 상태 변경
     * * 단일 친구에 대한 상태 변경의 경우 자체적으로 UI 리스트 내 제거 처리
     */
    abstract suspend fun requestUpdateFriendsByType(
        friendsPhoneNumber: List<String>? = null,
        isAllFriends: Boolean = false
    ): Result<Unit>
}
