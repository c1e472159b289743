/*
 * Backs the gift-card friend picker. It loads birthday, recently-sent and paged full friend lists
 * from the gift card repository into mutable lists, then flattens them into header-and-row
 * FriendListItem lists exposed as LiveData. A separate paged search path fills searchFriendList
 * and searchFriendItem, and recently sent friends can also be shown alone through
 * recentSendFriendContact. Selection lives in selectFriendList, and each rebuild first sets every
 * shown GiftFriendData.isCheck from it. Paging counters and end flags are reset through
 * initTotalPage, initSearchPage and initPageEnd before reloading from page 1.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard.friendsearch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.ralrarix.core.common.util.ListLiveData
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.data.sharedpreference.SharedPrefModule
import com.ralrarix.domain.enumset.giftcard.EnumFriendIconType
import com.ralrarix.domain.model.giftcard.FriendListItem
import com.ralrarix.domain.model.giftcard.GiftFriendData
import com.ralrarix.domain.repository.GiftCardRepository
import com.ralrarix.domain.repository.UserRepository
import com.ralrarix.domain.usecase.user.PostFriendContactUseCase
import com.ralrarix.domain.util.ApiResult
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first

/**
 * Hilt-injected screen state for choosing gift recipients, combining repository loads, selection
 * state, analytics and contact upload.
 */
@HiltViewModel
class FriendSearchViewModel @Inject constructor(
    @Named("Present") private val giftCardRepo: GiftCardRepository,
    @Named("User") private val userRepo: UserRepository,
    private val userUseCase: UserUseCase,
    private val postFriendContactUseCase: PostFriendContactUseCase,
) : BaseViewModel() {
    //페이지네이션 관련 데이터
    private var totalPage = 0L
    /**
     * Both page counters hold the last requested page, with 0 meaning none yet. They are
     * pre-incremented in the request, so the first call after a reset asks for page 1.
     */
    private var searchPage = 0L

    /**
     * Set from each response's isPageEnd. Once true, further page requests stop until initPageEnd
     * clears them, which updateSearchKeyword also does.
     */
    private var totalPageEnd = false
    private var searchPageEnd = false
    /**
     * Server-reported total, shown in the "all" header instead of the number of rows loaded so
     * far.
     */
    private var totalCountFriend = 0
    private var searchJob: Job? = null

    var referral: String? = null
    private var isPasser = false
    var goToOSSetting = false
    var friendSize = 0

    private val _friendItem = ListLiveData<FriendListItem>()
    /**
     * The mapping asserts non-null, so the source list must hold a value whenever it emits.
     */
    val friendItem = _friendItem.map { it!! }
    private val _searchFriendItem = ListLiveData<FriendListItem>()
    val searchFriendItem = _searchFriendItem.map { it!! }
    private val _isPersonalInfoAgree = MutableLiveData<Boolean>()
    private val isPersonalInfoAgree: LiveData<Boolean> = _isPersonalInfoAgree

    // 구간별 친구 목록
    internal val birthDayList = mutableListOf<GiftFriendData>()
    /**
     * These lists are changed in place. The rows built from them wrap the same GiftFriendData
     * objects, so writing isCheck here also changes the data behind already published rows.
     */
    internal val allFriendList = mutableListOf<GiftFriendData>()
    internal val passerFriendList = mutableListOf<GiftFriendData>()
    internal val recentSendFriendList = mutableListOf<GiftFriendData>()
    internal val searchFriendList = mutableListOf<GiftFriendData>()

    private val _etSearchKeyword = MutableLiveData("")
    val etSearchKeyword: LiveData<String> = _etSearchKeyword

    // 검색어 변경 함수
    fun updateSearchKeyword(keyword: String) {
        initPageEnd()
        _etSearchKeyword.value = keyword
    }

    fun isEditSearchBlank() = etSearchKeyword.value.isNullOrBlank()

    private val _selectFriendList = ListLiveData<GiftFriendData>()
    val selectFriendList = _selectFriendList.map { it!! }

    private val _recentSendFriendContact = ListLiveData<FriendListItem>()
    val recentSendFriendContact = _recentSendFriendContact.map { it!! }

    internal val _postContactResult = MutableLiveData<Boolean>()
    val postContactResult: LiveData<Boolean> = _postContactResult

    /**
     * Scratch buffer shared by setFriendData and setSearchFriendData. Each copies it with
     * toMutableList before publishing, so the next clear does not alter a list already handed to
     * observers.
     */
    private val friendSealedList = mutableListOf<FriendListItem>()

    private var isBirthDayExpand = true
    private var isRecentSendExpand = true

    var isSuccess = true
        private set

    init {
        initFriendList()
    }

    fun initFriendList() {
        // The three loads run one after another in a single coroutine. collectLatest returns only
        // when its flow completes, so the later loads wait for the earlier flows. Only
        // getTotalFriend calls setFriendData, so birthday and recent rows appear once the first
        // total page arrives.
        viewModelScope.launch {
            getBirthFriend()
            // Passing true stores the recent list without building the separate recent-only
            // display.
            getRecentSendGift(true)
            getTotalFriend()
        }
    }

    // 생일 친구 데이터 가져오기
    private suspend fun getBirthFriend() {
        // Each emission replaces birthDayList wholesale. Error results only set a toast and keep
        // the previous contents.
        giftCardRepo.getBirthdayFriendFirstPageFlow()
            .collectLatest { result ->
                when (result) {
                    is ApiResult.Success -> {
                        val friendList = result.value
                        birthDayList.clear()
                        birthDayList.addAll(friendList)
                    }

                    is ApiResult.HttpError -> {
                        baseToastMsg.value =
                            "생일 친구 목록을 불러오는데 실패했습니다. error:${result.code}"
                    }

                    is ApiResult.Error -> {
                        baseToastMsg.value =
                            "서버 문제로 인해 생일 친구 목록을 불러오는데 실패했습니다."
                    }
                    else -> {}
                }
            }
    }

    // 최근 보낸 친구 데이터 가져오기
    suspend fun getRecentSendGift(isContact: Boolean) {
        giftCardRepo.getRecentSendGift().collectLatest { result ->
            when (result) {
                is ApiResult.Success -> {
                    // Each receiver becomes a GiftFriendData whose first argument joins name and
                    // phone, e.g. "Kim" + "0101" gives "Kim0101". Birth is left empty and
                    // remainDate is -1.
                    val recentList = result.value.map {
                        GiftFriendData(
                            "${it.giftReceiverName}${it.giftReceiverPhone}",
                            "recent",
                            "default/profile.image",
                            it.giftReceiverName,
                            nickname = it.giftReceiverName,
                            phone = it.giftReceiverPhone,
                            birth = "",
                            remainDate = -1,
                            isCheck = false
                        )
                    }
                    recentSendFriendList.clear()
                    recentSendFriendList.addAll(recentList)
                    // With isContact false the recent-only list is rendered here. With true,
                    // rendering is left to setFriendData.
                    if (!isContact) {
                        setRecentFriendData()
                    }
                }

                is ApiResult.HttpError -> {
                    baseToastMsg.value =
                        "최근 목록을 불러오는데 실패했습니다. error:${result.code}"
                }

                is ApiResult.Error -> {
                    baseToastMsg.value =
                        "서버 문제로 인해 최근 목록을 불러오는데 실패했습니다."
                }
                else -> {}
            }
        }
    }

    // 전체 친구 데이터 가져오기
    suspend fun getTotalFriend() {
        // Nothing is requested once the last page has been seen.
        if (totalPageEnd) return

        giftCardRepo.getSearchFriend(
            keyword = "",
            isPasser = when (isPasser) {
                false -> null
                else -> true
            },
            page = ++totalPage,
            limit = 20
        ).first().let { result ->
            when (result) {
                is ApiResult.Success -> {
                    totalPageEnd = result.value.first.isPageEnd
                    totalCountFriend = result.value.first.totalCount

                    // Page 1 replaces the list for the active filter, and later pages append. E.g.
                    // pages 1 and 2 of 20 items each give 40 rows.
                    if (totalPage == 1L) {
                        if (isPasser) {
                            passerFriendList.clear()
                            passerFriendList.addAll(result.value.second)
                        } else {
                            allFriendList.clear()
                            allFriendList.addAll(result.value.second)
                        }
                    } else {
                        if (isPasser) {
                            passerFriendList.addAll(result.value.second)
                        } else {
                            allFriendList.addAll(result.value.second)
                        }
                    }

                    // true also sends the list-view analytics event on every loaded page.
                    setFriendData(true)
                }

                is ApiResult.HttpError -> {
                    baseToastMsg.value =
                        "전체 목록을 불러오는데 실패했습니다. error:${result.code}"
                }

                is ApiResult.Error -> {
                    baseToastMsg.value =
                        "서버 문제로 인해 전체 목록을 불러오는데 실패했습니다."
                }
                else -> {}
            }
        }
    }

    // 친구 검색 데이터를 가져오는 함수
    fun getSearchFriend() {
        // The end flag and a running request are checked before launching. The page counter moves inside the coroutine.
        if (searchPageEnd || searchJob?.isActive == true) return

        // Keeping the job lets the isActive guard skip overlapping requests and lets
        // initSearchPage cancel it.
        searchJob = viewModelScope.launch {
            giftCardRepo.getSearchFriend(
                keyword = etSearchKeyword.value ?: "",
                isPasser = null,
                page = ++searchPage,
                limit = 20
            ).first().let { result ->
                when (result) {
                    is ApiResult.Success -> {
                        searchPageEnd = result.value.first.isPageEnd

                        // A first page starts a fresh result set, and later pages append to the
                        // previous results.
                        if (searchPage == 1L) {
                            searchFriendList.clear()
                        }
                        searchFriendList.addAll(result.value.second)

                        setSearchFriendData()
                    }

                    is ApiResult.HttpError -> {
                        baseToastMsg.value =
                            "친구 검색 목록을 불러오는데 실패했습니다. error:${result.code}"
                    }

                    is ApiResult.Error -> {
                        baseToastMsg.value =
                            "서버 문제로 인해 친구 검색 목록을 불러오는데 실패했습니다."
                    }
                    else -> {}
                }
            }
        }
    }

    // 친구 선택 데이터 추가 함수
    fun addSelectFriend(data: GiftFriendData, isContact: Boolean) {
        // After changing the selection, the currently visible list is rebuilt so the check marks
        // follow it.
        _selectFriendList.add(data)
        showFriendList(isContact)
    }

    // 친구 선택 데이터 삭제 함수
    fun removeSelectFriend(data: GiftFriendData, isContact: Boolean) {
        // The entry equal to data is removed first, and then one further entry with the same
        // identifier, if any, is removed too.
        _selectFriendList.remove(data)
        _selectFriendList.value?.find { it.identifier == data.identifier }?.let {
            _selectFriendList.remove(it)
        }
        showFriendList(isContact)
    }

    // 친구 선택 데이터 변경 함수
    fun setSelectFriend(friendList: List<GiftFriendData>, isContact: Boolean) {
        // The whole selection is replaced rather than merged.
        _selectFriendList.clear()
        _selectFriendList.addAll(friendList)
        showFriendList(isContact)
    }

    // 친구 선택 데이터 모두 삭제 함수
    fun clearAllSelection() {
        // The check marks of rows in the current friendItem that match each selected identifier
        // are cleared, before the selection itself is emptied.
        _selectFriendList.value?.forEach { selectedFriend ->
            val item = friendItem.value?.find {
                it is FriendListItem.FriendList && it.friend.identifier == selectedFriend.identifier
            } as? FriendListItem.FriendList
            item?.friend?.isCheck = false
        }
        _selectFriendList.value = arrayListOf()

        // A new list instance is assigned so observers receive an emission carrying the updated
        // check flags.
        _friendItem.value = friendItem.value?.toMutableList()

        viewModelScope.launch {
            // isCheck is reset in every section list in child coroutines. After all of them are
            // joined, the recent-only list is rebuilt through showFriendList(false).
            listOf(
                launch { birthDayList.forEach { data -> data.isCheck = false } },
                launch { allFriendList.forEach { data -> data.isCheck = false } },
                launch { passerFriendList.forEach { data -> data.isCheck = false } },
                launch { recentSendFriendList.forEach { data -> data.isCheck = false } },
                launch { searchFriendList.forEach { data -> data.isCheck = false } },
            ).joinAll()

            showFriendList(false)
        }
    }

    // 친구 화면에 표시할 데이터 설정 함수_check true or false 값만 변경된 경우 false
    fun setFriendData(isInit: Boolean) {
        // Builds the list in this order: the birthday header with rows if expanded, the recent
        // header with rows if expanded, then the "all" header with passer or all rows. E.g. 2
        // birthday collapsed, 3 recent expanded and 20 loaded: 1 + (1 + 3) + (1 + 20) = 26 items.
        friendSealedList.clear()

        if (birthDayList.size != 0) {
            friendSealedList.add(
                FriendListItem.TitleArrow(
                    "생일인 친구",
                    birthDayList.size,
                    isBirthDayExpand,
                    EnumFriendIconType.BIRTHDAY
                )
            )
            if (isBirthDayExpand) {
                selectFriendCheck(birthDayList)
                friendSealedList.addAll(birthDayList.map {
                    FriendListItem.FriendList(
                        it,
                        EnumFriendIconType.BIRTHDAY
                    )
                })
            }
        }

        if (recentSendFriendList.size != 0) {
            friendSealedList.add(
                FriendListItem.TitleArrow(
                    "최근 목록",
                    recentSendFriendList.size,
                    isRecentSendExpand,
                    EnumFriendIconType.RECENT
                )
            )
            if (isRecentSendExpand) {
                selectFriendCheck(recentSendFriendList)
                friendSealedList.addAll(recentSendFriendList.map {
                    FriendListItem.FriendList(
                        it,
                        EnumFriendIconType.RECENT
                    )
                })
            }
        }

        // The "all" section appears only when allFriendList has items, even when its rows come
        // from passerFriendList.
        if (allFriendList.size != 0) {
            friendSealedList.add(
                FriendListItem.TitlePass(
                    "전체",
                    totalCountFriend,
                    isPasser
                )
            )

            if (isPasser) {
                selectFriendCheck(passerFriendList)
                friendSealedList.addAll(passerFriendList.map {
                    FriendListItem.FriendList(
                        it,
                        EnumFriendIconType.ALL
                    )
                })
            } else {
                selectFriendCheck(allFriendList)
                friendSealedList.addAll(allFriendList.map {
                    FriendListItem.FriendList(
                        it,
                        EnumFriendIconType.ALL
                    )
                })
            }
        }

        _friendItem.value = friendSealedList.toMutableList()

        if (isInit) {
            sendGiftFriendListGA()
        }
    }

    // 개인정보 수집 동의 조회
    fun getPersonalInfoAgree() {
        viewModelScope.launch {
            // The stored agreement flag comes from the repository check against a fixed agreement
            // identifier and feeds the LiveData returned by isPersonalInfoAgreeLiveData.
            _isPersonalInfoAgree.value =
                userRepo.checkUserAgreement(identifier = "6cc90b2b-b2a1-47e1-84dc-3d8756dfcdcf")
        }
    }

    // 친구 화면 진입 전 갱신이 필요한 경우 갱신 처리
    fun updateAutoFriendRefresh() {
        // Sets a shared-preference flag that asks for the friend list to be refreshed
        // automatically.
        SharedPrefModule.setAutoFriendRefresh(true)
    }

    // 친구 검색 화면에 표시할 데이터 설정 함수
    private fun setSearchFriendData() {
        friendSealedList.clear()

        // An empty result produces an empty list with no header.
        if (searchFriendList.size != 0) {
            friendSealedList.add(
                FriendListItem.TitleArrow(
                    "검색 결과",
                    searchFriendList.size,
                    true,
                    EnumFriendIconType.SEARCH
                )
            )
            selectFriendCheck(searchFriendList)
            friendSealedList.addAll(searchFriendList.map {
                FriendListItem.FriendList(
                    it,
                    EnumFriendIconType.SEARCH
                )
            })
        }

        _searchFriendItem.value = friendSealedList.toMutableList()
    }

    // 최근 보낸 친구 화면에 표시할 데이터 설정 함수
    private fun setRecentFriendData() {
        val recentList = mutableListOf<FriendListItem>()
        if (recentSendFriendList.size > 0) {
            recentList.add(
                FriendListItem.TitleArrow(
                    "최근 목록",
                    recentSendFriendList.size,
                    isRecentSendExpand,
                    EnumFriendIconType.NOT_CONTACT
                )
            )
            // Check marks are synced with the current selection before the rows are built.
            selectFriendCheck(recentSendFriendList)
            recentList.addAll(recentSendFriendList.map {
                FriendListItem.FriendList(
                    it,
                    EnumFriendIconType.RECENT
                )
            })
        }
        // When there are no recent friends, an empty list is still published so observers clear
        // the view.
        _recentSendFriendContact.value = recentList
    }

    /**
     * Reads the flag synchronously from the use case, independent of the LiveData filled by
     * getPersonalInfoAgree.
     */
    fun isPersonalInfoAgree(): Boolean {
        return userUseCase.isPersonalInfoAgree()
    }

    fun isPersonalInfoAgreeLiveData(): LiveData<Boolean> {
        return isPersonalInfoAgree
    }

    // 페이지네이션 초기화
    fun initPageEnd() {
        totalPageEnd = false
        searchPageEnd = false
    }

    fun initSearchPage() {
        // The in-flight search is cancelled first so it cannot append an old page after the
        // counter returns to 0.
        searchJob?.cancel()
        searchPage = 0
    }

    fun initTotalPage() {
        // Resetting to 0 makes the next getTotalFriend request page 1 and replace the list instead
        // of appending.
        totalPage = 0
    }

    /**
     * The expand flags only take effect on the next rebuild of the list.
     */
    fun setBirthDayExpand(isExpand: Boolean) {
        isBirthDayExpand = isExpand
    }

    fun setRecentSendExpand(isExpand: Boolean) {
        isRecentSendExpand = isExpand
    }

    /**
     * Changes which list and server filter getTotalFriend uses. The list for the new filter is
     * replaced only when the page counter was reset first.
     */
    fun setPasser(isPasserCheck: Boolean) {
        isPasser = isPasserCheck
    }

    private fun showFriendList(isContact: Boolean) {
        // Contact mode with a blank keyword shows the sectioned list, and contact mode with a
        // keyword shows search results. Otherwise the recent-only list is shown.
        if (isContact) {
            if (isEditSearchBlank()) {
                setFriendData(false)
            } else {
                setSearchFriendData()
            }
        } else {
            setRecentFriendData()
        }
    }

    private fun selectFriendCheck(friendList: List<GiftFriendData>) {
        // With no selection value, the existing isCheck flags are left as they are.
        val currentList = selectFriendList.value ?: return

        friendList.forEach { friendData ->
            friendData.isCheck = currentList.any { selectedFriend ->
                selectedFriend.identifier == friendData.identifier
            }
        }
    }

    private fun sendGiftFriendListGA() {
        // Sends the referral, or an empty string, with the birthday and recent counts as text.
        sendEventGAParamFromBase(
            "view_gift_friend_list",
            referral ?: "",
            birthDayList.size.toString(),
            recentSendFriendList.size.toString()
        )
    }

    fun updateFriendContact(isContactAgree: Boolean) {
        viewModelScope.launch {
            // With agreement, each emitted contact list is posted. collectLatest cancels a post
            // still running when a newer list arrives. Without agreement, an empty list is posted.
            if (isContactAgree) {
                userUseCase.getContactList(
                    sort = "asc",
                    query = null,
                    selectedContacts = null
                ).catch {
                    // On failure the error is printed and postContactResult gets false.
                    it.printStackTrace()
                    _postContactResult.value = false
                }.collectLatest {
                    postFriendContactUseCase(it).let { result ->
                        _postContactResult.value = result
                    }
                }
            } else {
                postFriendContactUseCase(listOf()).let { result ->
                    _postContactResult.value = result
                }
            }
        }
    }
}
