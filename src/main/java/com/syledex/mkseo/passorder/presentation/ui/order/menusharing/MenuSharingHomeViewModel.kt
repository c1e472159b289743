/*
 * Backs the menu-sharing flow: choosing friends from phone contacts, loading a sharing board and
 * its members, loading store data, and turning members' menu picks into priced order foods.
 * Contact state lives in two lists: searchContacts fills _contacts through ContactSearchCollector,
 * and the select and delete methods move entries between _contacts and _selectedContacts. Board
 * state comes from callMenuSharingBoard, and the two update methods read the board identifier from
 * _menuSharingInfo, so the board must be loaded first or they send an empty identifier.
 * formatMenuToPayActivity reads the member list, _storeMenuList, the store info and
 * storeEventAllInfo, and falls back to empty or null for any that are not yet set.
 */
package com.syledex.mkseo.passorder.presentation.ui.order.menusharing

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.ralrarix.core.common.util.ListLiveData
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.core_ui.model.event.toUiModel
import com.ralrarix.data.sharedpreference.SharedPrefModule
import com.ralrarix.domain.enumset.order.EnumMenuSharingStatus
import com.ralrarix.domain.model.event.StoreEventWrapper
import com.ralrarix.domain.repository.EventRepository
import com.ralrarix.domain.serialized.food.Food
import com.ralrarix.domain.serialized.food.ResponseMenu
import com.ralrarix.domain.serialized.sharingmenu.MenuSharingBoard
import com.ralrarix.domain.serialized.sharingmenu.SharingMember
import com.ralrarix.domain.serialized.store.ResponseStore
import com.ralrarix.domain.serialized.user.ContactInfo
import com.ralrarix.domain.usecase.event.hosted.GetStoreHostedDiscountEventUseCase
import com.ralrarix.domain.usecase.store.GetStoreMenuWithStoreOpenStateUseCase
import com.ralrarix.domain.usecase.user.PostFriendContactUseCase
import com.ralrarix.domain.util.getEmojiByUnicode
import com.syledex.mkseo.passorder.domain.usecase.OrderUseCase
import com.syledex.mkseo.passorder.domain.usecase.StoreUseCase
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase
import com.syledex.mkseo.passorder.network.common.Api
import com.syledex.mkseo.passorder.presentation.extension.calculateMenuOffPrice
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

class MenuSharingHomeViewModel @Inject constructor(
    val storeUseCase: StoreUseCase,
    val userUseCase: UserUseCase,
    private val orderUseCase: OrderUseCase,
    val postFriendContactUseCase: PostFriendContactUseCase,
    val eventRepository: EventRepository,
    val getStoreMenuWithStoreOpenStateUseCase: GetStoreMenuWithStoreOpenStateUseCase,
    private val getStoreHostedDiscountEventUseCase: GetStoreHostedDiscountEventUseCase
) : BaseViewModel() {

    /**
     * A null or blank value makes callMenuSharingBoard load the default board instead of a
     * specific one.
     */
    var menuShareIdentifier : String? = null

    /**
     * -1 means take-out: formatMenuToPayActivity passes isTakeOut = true exactly when this is -1.
     */
    var tableNumber = -1
    /**
     * When null, formatMenuToPayActivity skips the hosted discount event lookup and prices with an
     * empty event list.
     */
    var storeIdentifier : String? = null
    val _storeInfo = MutableLiveData<ResponseStore>()
    val storeInfoLiveData : LiveData<ResponseStore> = _storeInfo
    fun getStoreInfo(): ResponseStore? = _storeInfo.value

    /**
     * Passed as storeEventInfo to every calculateMenuOffPrice call in formatMenuToPayActivity and
     * starts as an empty wrapper.
     */
    var storeEventAllInfo = StoreEventWrapper()
    /**
     * A null list is treated as empty when the members' picks are formatted into order foods.
     */
    var _storeMenuList: List<ResponseMenu>? = null

    /**
     * Replaced only when formatMenuToPayActivity produces a non-empty list, so an earlier list
     * survives an empty result.
     */
    private val _orderFoodData = ListLiveData<Food>()
    fun getOrderFoodData(): List<Food> = _orderFoodData.value ?: emptyList()

    /**
     * Sent as the search query by searchContacts; clearQuery resets it to an empty string.
     */
    val edtSearchQuery = MutableLiveData<String>()

    /**
     * The full contact list. addPhoneNumberInSelectedContact uses it to decide whether a typed
     * number is known, while the index-based methods work on _contacts.
     */
    var _allContacts = listOf<ContactInfo>()
    val _contacts = ListLiveData<ContactInfo>()
    val contactsLiveData: LiveData<List<ContactInfo>> = _contacts.map { it!! }

    private val _selectedContacts = ListLiveData<ContactInfo>()
    fun getSelectedContacts(): List<ContactInfo> = _selectedContacts.value ?: emptyList()
    val selectedContactsLiveData: LiveData<List<ContactInfo>> = _selectedContacts.map { it!! }

    /**
     * With no selection it shows a prompt; otherwise it shows the count, so three selected
     * contacts give the three-selected text.
     */
    val txtTitle = _selectedContacts.map {
        if (it.isEmpty()) {
            "같이 주문할 친구를 모아주세요"
        } else {
            "${it.size}명 선택되었어요"
        }
    }

    /**
     * 관조할 데이터
     */
    private val _visibleClearQuery = MutableLiveData<Boolean>()
    val visibleClearQueryLiveData: LiveData<Boolean> = _visibleClearQuery
    /**
     * The setter pushes the value into the LiveData before storing the field, so observers and
     * direct readers agree; LiveData.setValue must run on the main thread.
     */
    var visibleClearQuery = false
        set(value) {
            _visibleClearQuery.value = value
            field = value
        }

    val _emptyContacts = MutableLiveData<Boolean>()
    val emptyContactsLiveData: LiveData<Boolean> = _emptyContacts

    val _sharingMemberList = ListLiveData<SharingMember>()
    fun getSharingMemberCount(): Int = _sharingMemberList.value?.size ?: 0
    fun getSharingMemberList(): List<SharingMember> = _sharingMemberList.value ?: emptyList()
    val sharingMemberListLiveData: LiveData<List<SharingMember>> = _sharingMemberList.map { it!! }

    /**
     * If the collector has picked a menu, they are left out of the friend count. For example, with
     * three members holding food and the collector among them, two friends are reported; with only
     * the collector, the result is 0 and the none-yet text is shown.
     */
    val txtSharingStateTitle = _sharingMemberList.map {
        if (userUseCase.checkMenuCollectorSelectMenu(it)) {
            val count = countSelectedMenuMember() - 1 // 메뉴를 고른 본인은 친구 수에서 제외
            if (count > 0) {
                "${count}명의 친구가 선택했어요"
            } else {
                "아직 선택한 친구가 없어요"
            }
        } else {
            val count = countSelectedMenuMember()
            if (count  == 0) {
                "아직 선택한 친구가 없어요"
            } else {
                "${count}명의 친구가 선택했어요"
            }
        }
    }

    /**
     * 메뉴를 하나 이상 선택한 멤버 수
     */
    fun countSelectedMenuMember(): Int =
            _sharingMemberList.value?.count { it.food?.isNotEmpty() == true } ?: 0

    /**
     * Same count as countSelectedMenuMember, but labelled as including the user when the collector
     * has picked. For example, three members with food give the three-including-me text.
     */
    val txtSharingProgressProtoType = _sharingMemberList.map {
        if (userUseCase.checkMenuCollectorSelectMenu(it)) {
            "나 포함 ${countSelectedMenuMember()}명 선택완료"
        } else {
            "${countSelectedMenuMember()}명 선택완료"
        }
    }

    val _menuSharingInfo = MutableLiveData<MenuSharingBoard>()
    val menuSharingInfoLiveData: LiveData<MenuSharingBoard> = _menuSharingInfo
    fun getMenuSharingInfo(): MenuSharingBoard? = _menuSharingInfo.value

    val _isFinishMenuSharing = MutableLiveData<Boolean>()
    val isFinishMenuSharing: LiveData<Boolean> = _isFinishMenuSharing

    val _isCloseMenuSharing = MutableLiveData<Boolean>()
    val isCloseMenuSharing: LiveData<Boolean> = _isCloseMenuSharing

    /**
     * Launched and not awaited; nothing here uses the result.
     */
    fun callUserInfoApi(){
        viewModelScope.launch {
            userUseCase.getUserInfoApi()
        }
    }

    /**
     * 유저 전화번호 기반 친구 목록 조회
     */
    fun searchContacts(isFirstTime: Boolean = false) {
        // Runs off the main thread and sends the current selection so the result can reflect it.
        // Errors are only logged, and each emission goes to ContactSearchCollector along with
        // isFirstTime.
        viewModelScope.launch(Dispatchers.Default) {
            userUseCase.getContactList(
                sort = "asc",
                query = edtSearchQuery.value,
                selectedContacts = _selectedContacts.value
            ).catch { logSearchContactsError(it) }
                .collect(ContactSearchCollector(isFirstTime, this@MenuSharingHomeViewModel))
        }
    }

    /**
     * ClearQuery
     */
    fun clearQuery() {
        // Setting .value requires the main thread, so this must be called from there.
        edtSearchQuery.value = ""
    }

    /**
     * 주문한 사람이 본인 번호를 찾았는지 판단
     */
    fun checkUserPhoneDuplicate(phoneNumber: String): Boolean {
        // Hyphens are stripped only from the argument, so "010-1234-5678" matches a stored
        // "01012345678".
        return userUseCase.getUserInfoSharedPref().phone == phoneNumber.replace("-", "")
    }

    /**
     * 선택된 친구 중 이미 리스트에 만약 이미 넣어놓은 번호인 경우 != 검색한 친구들 중에서
     * 연락처에서 선택한 경우 만 해당된다.
     */
    fun checkDuplicateNumber(phoneNumber: String): Boolean {
        // 선택 리스트에 중복이 있으면 true 없으면 false 로 반환
        return getSelectedContacts()
            .map { contact -> contact.phoneNumber.replace("-", "") }
            .contains(phoneNumber.replace("-", ""))
    }

    /**
     * 하이픈을 제거한 번호가 전화번호 형식에 맞는지 확인
     */
    fun checkMatchPhoneNumber(phoneNumber: String): Boolean {
        // Hyphens are removed first, so formatted and plain input are checked alike.
        return userUseCase.matchPhoneNumber(phoneNumber.replace("-", ""))
    }

    /**
     * 친구 선택
     */
    fun selectContact(index: Int) {
        // changeContactData marks the entry at index as selected. A null or empty result leaves
        // both lists unchanged.
        val newContacts = userUseCase.changeContactData(_contacts.value ?: emptyList(), index, true)

        if (newContacts != null && newContacts.isNotEmpty()) {
            // Reads the same index from the returned list, so that list must keep the order of
            // _contacts. The new selection is inserted at the top of the selected list.
            val newSelectContact : ContactInfo = newContacts[index]
            _selectedContacts.addItemAt(newSelectContact, 0)
            _contacts.value = newContacts.toMutableList()
        }
    }

    /**
     * 친구 선택취소
     */
    fun deleteContact(deleteContact: ContactInfo, index: Int) {
        var deleteIndex = index
        // 선택 리스트에서 빼고, 빼면서 연락처의 선택 여부 수정
        val newContacts = userUseCase.changeContactData(_contacts.value ?: emptyList(), deleteIndex, false)
        if (newContacts != null && newContacts.isNotEmpty()) {
            _contacts.value = newContacts.toMutableList()
            _selectedContacts.value = userUseCase.deleteContactInSelectedContacts(deleteContact, _selectedContacts.value?: emptyList())?.toMutableList()
        }
    }

    /**
     * 선택 리스트에서 친구 선택취소 후 연락처의 선택 여부 수정
     */
    fun deleteContactAtSelectedList(deleteContact: ContactInfo, index: Int) {
        // The removal happens before changeContactData, so the selected list shrinks even when the
        // contacts update returns null or empty. The contacts update here matches by contact
        // rather than by index.
        _selectedContacts.removeAt(index)
        val newContacts = userUseCase.changeContactData(_contacts.value ?: emptyList(), deleteContact, false)
        if (newContacts != null && newContacts.isNotEmpty()) {
            _contacts.value = newContacts.toMutableList()
        }
    }

    /**
     * 전화번호 최상단에 수기 입력한 경우
     * => 연락처에 없는 번호는 선택 리스트 최상단에 추가하고, 있는 번호는 해당 연락처를 선택한다
     */
    fun addPhoneNumberInSelectedContact(phoneNumber: String) {
        // An exact string match on phoneNumber, so a typed number must be formatted the same way
        // as the stored one to be found.
        val indexFromAllContacts = _allContacts.map { it.phoneNumber }.indexOf(phoneNumber)

        // 못찾는 전화번호의 경우 -1의 값으로 출력된다
        if (indexFromAllContacts == -1) {
            val nextSelectedIndex = 0 // 선택 리스트 최상단
            // A typed number that is not among the contacts gets an empty name; the number serves
            // as its id, and it is marked selected as it goes into the selected list.
            val sampleContactInfo =
                ContactInfo(
                    id = phoneNumber,
                    name = "",
                    phoneNumber = phoneNumber,
                    isSelected = true
            )
            // Inserted at the top of the selected list; _contacts is not touched.
            _selectedContacts.addItemAt(sampleContactInfo, nextSelectedIndex)

        } else {
            // selectContact indexes into _contacts, so the index is looked up in the shown list.
            val indexFromContacts = (_contacts.value ?: emptyList()).map { it.phoneNumber }.indexOf(phoneNumber)
            // A known number that is not in the current _contacts list cannot go through
            // selectContact. A copy from _allContacts, marked selected, is put at the top instead.
            if (indexFromContacts != -1) {
                selectContact(indexFromContacts)
            } else {
                _selectedContacts.addItemAt(_allContacts[indexFromAllContacts].copy(isSelected = true), 0)
            }
        }
    }

    /**
     * 공유 식별자가 있으면 해당 메뉴 공유 보드, 없으면 기본 메뉴 공유 보드 조회
     */
    fun callMenuSharingBoard() {
        // Runs on the IO dispatcher.
        viewModelScope.launch(Dispatchers.IO) {
            // A null or blank identifier loads the default board instead of a specific one. The
            // board comes first, then its member list.
            val menuSharingBoard =
                if (!menuShareIdentifier.isNullOrBlank()) userUseCase.getSpecificMenuSharingBoard(menuShareIdentifier ?: "")
                else userUseCase.getMenuSharingBoard()

            // Errors go to handleMenuSharingBoardError and emissions to MenuSharingBoardCollector.
            menuSharingBoard.catch { handleMenuSharingBoardError(this@MenuSharingHomeViewModel, it) }
                .collect(MenuSharingBoardCollector(this@MenuSharingHomeViewModel))
        }
    }

    /**
     * 매장 정보, 할인 이벤트, 매장 메뉴 동시 조회
     */
    fun callStoreInfo() {
        // The three requests run concurrently; each failure leaves its previous value.
        viewModelScope.launch {
            // Each launch is a child of the outer coroutine, so the three loads run side by side
            // and none waits for another.
            launch { loadStoreInfo() }
            // 할인 이벤트 적목 처리를 위한 이벤트 정보 조회
            launch { loadStoreEventInfo() }
            launch { loadStoreMenus() }
        }
    }

    /**
     * 공유 멤버가 고른 메뉴를 결제용 주문 메뉴로 구성, 메뉴가 있으면 true
     */
    suspend fun formatMenuToPayActivity(): Boolean {
        // Runs on Main because it writes _orderFoodData.value. The suspend event call made inside
        // does not need a different context here.
        return withContext(Dispatchers.Main) {
            // 할인 이벤트 적목정보 불러오기
            val eventDiscounts =
                storeIdentifier?.let {
                    // A failed result gives null from getOrNull, so prices are computed with an
                    // empty event list rather than failing.
                    getStoreHostedDiscountEventUseCase(it).getOrNull()?.map { it.toUiModel() }
                        ?: emptyList()
                } ?: emptyList()
            // Every formatted food is priced with the store discounts, the take-out flag from
            // tableNumber and the event data. The 100-price and host flags are always false. The
            // function returns true only when at least one food results.
            orderUseCase.formatMenuSharingFoodData(_sharingMemberList.value ?: emptyList(), _storeMenuList ?: emptyList()).map {
                it.calculateMenuOffPrice(
                    storeDiscounts = getStoreInfo()?.discounts,
                    isTakeOut = tableNumber == -1,
                    storeEventInfo = storeEventAllInfo,
                    storeHostedDiscountEvent = eventDiscounts,
                    isAbleParticipateStore100PriceDiscount = false,
                    isOrderTogetherHost = false
                )
            }.toMutableList().also { list ->
                if (list.isNotEmpty()) {
                    _orderFoodData.value = list
                }
            }.isNotEmpty()
        }
    }

    /**
     * Sends an empty identifier if the board has not been loaded. Errors are handed to
     * UpdateMenuSharingBoardFoodErrorHandler together with the flow collector.
     */
    fun updateMenuSharingBoardFood(food: List<Food>) {
        viewModelScope.launch(Dispatchers.IO) {
            orderUseCase.updateFoodInMenuSharingBoard(
                getMenuSharingInfo()?.menuSharingIdentifier ?: "",
                food
            ).catch { UpdateMenuSharingBoardFoodErrorHandler(this@MenuSharingHomeViewModel)(this, it) }
                .collect(UpdateMenuSharingBoardFoodCollector(this@MenuSharingHomeViewModel))
        }
    }

    /**
     * 메뉴 공유상태 업데이트
     */
    fun updateMenuSharing(state: EnumMenuSharingStatus) {
        // Same shape as updateMenuSharingBoardFood. The requested state is also handed to the
        // collector so it can act on the value it asked for.
        viewModelScope.launch(Dispatchers.IO) {
            orderUseCase.updateMenuSharingState(
                getMenuSharingInfo()?.menuSharingIdentifier ?: "",
                state
            ).catch { UpdateMenuSharingErrorHandler(this@MenuSharingHomeViewModel)(this, it) }
                .collect(UpdateMenuSharingCollector(this@MenuSharingHomeViewModel, state))
        }
    }

    /**
     * 메뉴 공유 텍스트
     */
    fun getMenuSharingShareText(): String {
        val storeName = getStoreInfo()?.name
        val emojiLetter = getEmojiByUnicode(0x1F48C)
        val emojiPoint = getEmojiByUnicode(0x1F447)
        val handEmoji = getEmojiByUnicode(0x270B)

        // trimIndent strips the shared leading indentation. The link is MENU_SHARING_URL followed
        // directly by the board identifier.
        return """
            ${storeName}에서
            함께 먹어요! $handEmoji
            
            아래 링크를 클릭해 먹고 싶은 메뉴를
            선택하고, 친구에게 알려주세요 $emojiLetter
            
            메뉴 고르기 $emojiPoint
            ${Api.MENU_SHARING_URL}${getMenuSharingInfo()?.menuSharingIdentifier}
            
            *메뉴를 변경하고 싶다면,
            위 링크에 재접속하여
            다시 메뉴를 선택해주세요.
        """.trimIndent()
    }

    fun pasteMenuSharingLinkInClipBoard(context: Context, body: String) {
        // The fully qualified name is needed: an unqualified call with this signature would
        // resolve to this member function and call itself again.
        com.syledex.mkseo.passorder.presentation.ui.order.menusharing.pasteMenuSharingLinkInClipBoard(context, body)
    }

    /**
     * 개인정보 수집 동의 여부 확인
     */
    fun isPersonalInfoAgree(): Boolean {
        return userUseCase.isPersonalInfoAgree()
    }

    /**
     * OS 권한 설정 화면 이동 여부
     */
    var goToOSSetting = false

    /**
     * Only writes the flag to shared preferences; this class never reads it.
     */
    fun updateAutoFriendRefresh() {
        SharedPrefModule.setAutoFriendRefresh(true)
    }

    /**
     * 친구 정보 업데이트 (전화번호)
     */
    fun updateFriendContact() {
        // Loads all contacts with no query and no selection. collectLatest cancels a
        // postFriendContact still running for an older list when a new list arrives, and errors
        // are only logged.
        viewModelScope.launch {
            userUseCase.getContactList(
                sort = "asc",
                query = null,
                selectedContacts = null
            ).catch { logUpdateFriendContactError(it) }
                .collectLatest { friends -> postFriendContact(friends) }
        }
    }
}
