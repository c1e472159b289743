/*
 * Backs the screen for inviting people to a group order: it loads favorite past members and, once
 * contact permission is granted, the device contacts, then sends invites to the people the user
 * picks. Mutable flows stay private and are exposed read-only, while the UI pushes tab,
 * permission, keyword and selection changes through small setter methods. The visible contact list
 * is derived by combining the loaded contacts with the search keyword. One-shot results such as
 * toasts and send outcomes go out through a shared event flow, and the order id and host name come
 * from saved state arguments.
 */
package com.ralrarix.togetherorder.invite.business

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ralrarix.domain.usecase.together.order.AddFavoriteOrderHistoryMemberUseCase
import com.ralrarix.domain.usecase.together.order.GetFavoriteOrderTogetherMembersUseCase
import com.ralrarix.domain.usecase.together.order.RemoveFavoriteOrderHistoryMemberUseCase
import com.ralrarix.domain.usecase.together.order.SendOrderTogetherMessageToMemberUseCase
import com.ralrarix.domain.usecase.user.GetContactListUseCase
import com.ralrarix.togetherorder.invite.model.OrderTogetherInviteMemberUiModel
import com.ralrarix.togetherorder.invite.model.OrderTogetherInviteTab
import com.ralrarix.togetherorder.invite.model.toUiModel
import com.ralrarix.togetherorder.util.KoreanUtils

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import retrofit2.HttpException

@HiltViewModel
class OrderTogetherInviteViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getContactListUseCase: GetContactListUseCase,
    private val getFavoriteOrderTogetherMembersUseCase: GetFavoriteOrderTogetherMembersUseCase,
    private val addFavoriteOrderHistoryMemberUseCase: AddFavoriteOrderHistoryMemberUseCase,
    private val removeFavoriteOrderHistoryMemberUseCase: RemoveFavoriteOrderHistoryMemberUseCase,
    private val sendOrderTogetherMessageToMemberUseCase: SendOrderTogetherMessageToMemberUseCase,
) : ViewModel() {

    /**
     * Read once from saved state; when it is null, requestSendInviteMessage returns without
     * sending anything.
     */
    val orderTogetherId: String? = savedStateHandle["order_together_identifier"]
    val orderTogetherHostName: String? = savedStateHandle["order_together_host_name"]

    /**
     * Starts on the recent tab; fetchRecentInviteMembers moves it to IN_CONTACT when the recent
     * list loads successfully but is empty.
     */
    private val _currentTab: MutableStateFlow<OrderTogetherInviteTab> =
        MutableStateFlow(OrderTogetherInviteTab.RECENT_INVITE)
    val currentTab = _currentTab.asStateFlow()
    private val _selectedMembers = MutableStateFlow<List<OrderTogetherInviteMemberUiModel>>(emptyList())
    val selectedMembers = _selectedMembers.asStateFlow()
    private val _isGrantedContactPermission = MutableStateFlow(false)
    val isGrantedContactPermission = _isGrantedContactPermission.asStateFlow()

    /**
     * Null means not loaded yet and an empty list means loaded with nothing in it; _recentMembers
     * below follows the same rule.
     */
    private val _contacts: MutableStateFlow<List<OrderTogetherInviteMemberUiModel>?> = MutableStateFlow(null)
    private val _contactKeyword: MutableStateFlow<String> = MutableStateFlow("")
    val contactKeyword = _contactKeyword.asStateFlow()

    private val _recentMembers: MutableStateFlow<List<OrderTogetherInviteMemberUiModel>?> = MutableStateFlow(null)
    val recentMembers = _recentMembers.asStateFlow()

    /**
     * A contact passes when its name contains the keyword or KoreanUtils.isInitialMatch accepts
     * it, and an empty keyword is contained in every name, so all contacts show. The result stays
     * null until contacts load, and the upstream keeps running for five seconds after the last
     * collector leaves.
     */
    val contacts = combine(_contacts, _contactKeyword) { contacts, keyword ->
        contacts?.filter { contact ->
            contact.name.contains(keyword) || KoreanUtils.isInitialMatch(keyword, contact.name)
        }
    }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = null
        )

    /**
     * There is no replay, so an event emitted while nobody collects is lost.
     */
    private val _uiEvent = MutableSharedFlow<OrderTogetherInviteUiEvent>()
    val uiEvent = _uiEvent.asSharedFlow()

    init {
        fetchRecentInviteMembers()
        viewModelScope.launch {
            // StateFlow skips equal values, so granting permission twice loads contacts once; only
            // a change from false back to true loads them again.
            isGrantedContactPermission.collect {  isGranted ->
                if(isGranted) {
                    fetchContacts()
                }
            }
        }
    }

    private fun fetchRecentInviteMembers() {
        viewModelScope.launch {
            getFavoriteOrderTogetherMembersUseCase()
                .onSuccess { memberList ->
                    _recentMembers.value = memberList.map { it.toUiModel() }
                    // Only a successful empty result switches the tab; a failure leaves the tab as
                    // it is.
                    if (memberList.isEmpty()) {
                        _currentTab.value = OrderTogetherInviteTab.IN_CONTACT
                    }
                }
                .onFailure { error ->
                    _recentMembers.value = emptyList()
                    // The list is set to empty before this toast so the UI no longer sees it as
                    // loading; the message carries the HTTP status code, or nothing inside the
                    // parentheses for other errors.
                    _uiEvent.emit(
                        OrderTogetherInviteUiEvent.FailToast(
                            message = "최근 같이주문을 불러오는 도중 문제 발생 (${
                                if (error is HttpException) {
                                    error.code()
                                } else {
                                    ""
                                }
                            })"
                        )
                    )
                }
        }
    }

    private fun fetchContacts() {
        viewModelScope.launch {
            // Only the first emission of the contact flow is used, so later address book changes
            // appear only after fetchContacts runs again; device contacts have no last order date.
            val contactList = getContactListUseCase(sort = "asc")
                .first()
                .map {
                    OrderTogetherInviteMemberUiModel(
                        id = it.id,
                        name = it.name,
                        phoneNumber = it.phoneNumber,
                        lastGroupOrderedDate = null
                    )
                }
            _contacts.value = contactList
        }
    }

    fun changeTab(tab: OrderTogetherInviteTab) {
        _currentTab.value = tab
    }

    fun changePermissionOfContact(isGranted: Boolean) {
        _isGrantedContactPermission.value = isGranted
    }

    fun changeKeyword(keyword: String) {
        _contactKeyword.value = keyword
    }

    fun selectOrUnSelectMember(
        member: OrderTogetherInviteMemberUiModel,
        isSelected: Boolean
    ) {
        // New selections go to the front, so the list is newest first; nothing here checks whether
        // the member is already selected.
        if (isSelected) {
            _selectedMembers.value = listOf(member) + selectedMembers.value
        }
        else {
            // Match by id, or by phone number when the member has no id
            val selectedMembers = selectedMembers.value.filter { currentSelectedMember ->
                if (member.id != null) {
                    currentSelectedMember.id == member.id
                }
                else {
                    if (member.phoneNumber.isNullOrBlank()) {
                        true
                    } else {
                        currentSelectedMember.phoneNumber == member.phoneNumber
                    }
                }
            }
            // List minus removes every entry equal to any matched member, so duplicate entries are
            // removed as well.
            _selectedMembers.value -= selectedMembers
        }
    }

    fun setFavoriteOrNotMember(
        member: OrderTogetherInviteMemberUiModel,
    ) {
        // A member without an id cannot be favorited, so the call is skipped.
        val memberId = member.id ?: return
        viewModelScope.launch {
            // The member's current isFavorite flag picks which call runs, so each tap toggles the
            // state.
            if (member.isFavorite) {
                removeFavoriteOrderHistoryMemberUseCase(memberId = memberId)
            }
            else {
                addFavoriteOrderHistoryMemberUseCase(memberId = memberId)
            }.onSuccess {
                // Refetching the recent list shows the new favorite state; if that list comes back
                // empty, the tab also switches to contacts.
                fetchRecentInviteMembers()
            }
        }
    }

    fun requestSendInviteMessage() {
        viewModelScope.launch {
            val orderTogetherId = orderTogetherId
            if (orderTogetherId == null) return@launch

            // A member with a phone number is sent by phone even when it also has an id, and the
            // rest are sent by id. For example, A with id 1 and a phone and B with id 2 and no
            // phone give phones [A's phone] and ids ["2"].
            val (existPhoneNumberMembers, onlyExistIdMembers) = selectedMembers.value.partition {
                it.phoneNumber != null
            }

            // A group with no members is sent as null rather than as an empty list.
            val addressBookMemberPhoneNumberList = if (existPhoneNumberMembers.isEmpty()) {
                null
            } else {
                existPhoneNumberMembers.map {
                    it.phoneNumber ?: ""
                }
            }
            val memberIdList = if (onlyExistIdMembers.isNotEmpty()) {
                onlyExistIdMembers.map {
                    it.id ?: ""
                }
            } else {
                null
            }
            sendOrderTogetherMessageToMemberUseCase(
                orderTogetherId = orderTogetherId,
                phones = addressBookMemberPhoneNumberList,
                recentOrderTogetherMemberIds = memberIdList
            )
                .onSuccess {
                    // The selection is kept after sending; Success and Fail carry no details, so
                    // the UI decides what to show.
                    _uiEvent.emit(OrderTogetherInviteUiEvent.Success)
                }
                .onFailure {
                    _uiEvent.emit(OrderTogetherInviteUiEvent.Fail)
                }
        }
    }
}
