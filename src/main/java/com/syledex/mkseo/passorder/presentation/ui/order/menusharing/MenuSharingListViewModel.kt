/*
 * Keeps the member list for a shared menu board and sends food changes to that board.
 * updateMenuSharingBoardFood sends the foods under the current board's identifier, and each value
 * the update flow emits starts callMenuSharingBoard to fetch again. That fetch either stores a
 * returned MenuSharingBoard in menuSharingInfo or publishes the members that have food through
 * _sharingMemberList. setSharingMember fills the same list directly, using the same food filter.
 * Any failure posts a user-facing message to baseErrorMsg.
 */
package com.syledex.mkseo.passorder.presentation.ui.order.menusharing

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.core.common.util.ListLiveData
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.serialized.food.Food
import com.ralrarix.domain.serialized.sharingmenu.MenuSharingBoard
import com.ralrarix.domain.serialized.sharingmenu.SharingMember
import com.ralrarix.domain.serialized.store.ResponseStore
import com.syledex.mkseo.passorder.domain.usecase.OrderUseCase
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import retrofit2.HttpException

class MenuSharingListViewModel @Inject constructor(
    private val userUseCase: UserUseCase,
    private val orderUseCase: OrderUseCase
) : BaseViewModel() {
    /**
     * While this is null, a refetch calls getMenuSharingBoard instead of looking up a board by its
     * identifier.
     */
    var menuSharingInfo: MenuSharingBoard? = null
    var storeInfo: ResponseStore? = null

    private val _sharingMemberList: ListLiveData<SharingMember> = ListLiveData()
    /**
     * The identity map only exposes the list as read-only LiveData.
     */
    val sharingMemberLiveData: LiveData<MutableList<SharingMember>> = _sharingMemberList.map {it}

    fun setSharingMember(memberList: MutableList<SharingMember>?){
        if(memberList == null) return
        // This sets value rather than posting it, so it belongs on the main thread. Members with a
        // null food are dropped, so three members with one missing food give a list of two.
        _sharingMemberList.value = memberList.filter { it.food != null }.toMutableList()
    }
    fun updateMenuSharingBoardFood(food: MutableList<Food>) {
        viewModelScope.launch(Dispatchers.IO) {
            // With no board known, an empty identifier is sent.
            val menuSharingId = this@MenuSharingListViewModel.menuSharingInfo?.menuSharingIdentifier?: ""
            orderUseCase.updateFoodInMenuSharingBoard(menuSharingId, food)
                .catch { e ->
                    if(e is HttpException){
                        baseErrorMsg.postValue("메뉴 추가에 실패했습니다.errorCode:"+e.code())
                    } else {
                        baseErrorMsg.postValue("서버 문제로 인해 메뉴 추가에 실패했습니다.\n잠시 후 다시 시도해주세요.")
                    }
                }
                .collect{
                    // A refetch runs once per emitted value, so a flow that fails before emitting
                    // triggers no refetch.
                    callMenuSharingBoard()
                }
        }
    }

    private fun callMenuSharingBoard(){
        viewModelScope.launch(Dispatchers.IO){
            // Without a known board, fetch the current one; otherwise fetch it by identifier.
            if(menuSharingInfo == null){
                userUseCase.getMenuSharingBoard()
            } else{
                val menuSharingId = this@MenuSharingListViewModel.menuSharingInfo?.menuSharingIdentifier?: ""
                userUseCase.getSpecificMenuSharingBoard(menuSharingId)
            }.catch { e->
                if(e is HttpException){
                    baseErrorMsg.postValue("메뉴판 공유 정보를 불러오는데 실패했습니다.errorCode:"+e.code())
                } else {
                    baseErrorMsg.postValue("서버 문제로 인해 메뉴판 공유 정보를 불러오는데 실패했습니다.\n잠시 후 다시 시도해주세요.")
                }
            }.collect {
                if(it is MenuSharingBoard){
                    Dlog.i("MenuSharingBoardInfo : ${it.menuBoard}")
                    this@MenuSharingListViewModel.menuSharingInfo = it
                } else if(it is List<*>){
                    // An empty list leaves the current members as they are, and filterIsInstance
                    // drops any element that is not a SharingMember.
                    if(it.isNotEmpty()){
                        val list = it.filterIsInstance<SharingMember>()
                        // postValue is used because this runs on the IO dispatcher.
                        _sharingMemberList.postValue(list.filter { it.food != null }.toMutableList())
                    }
                }
            }
        }
    }
}
