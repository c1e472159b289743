/*
 * Holds the state for the friendship result screen from values the caller pushes in.
 * setFriendshipResultData feeds two derived titles. setFriendshipRatingItems stores the grade list
 * and picks the user's own grade from it. setCurrentRatingItem then chooses the grade being shown
 * by its index in that list. setFriendshipRatingItems must run first, because until then the list
 * is empty and every index is ignored.
 */
package com.syledex.mkseo.passorder.presentation.ui.gift

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.model.friendship.FriendshipRatingData
import com.ralrarix.domain.model.togethermileage.FriendshipData
import com.ralrarix.domain.usecase.FriendshipUseCase
import javax.inject.Inject

class FriendshipResultViewModel @Inject constructor(
    private val friendshipUseCase: FriendshipUseCase
) : BaseViewModel() {

    private val _friendshipData = MutableLiveData<FriendshipData>()
    val friendshipDataLiveData: LiveData<FriendshipData> = _friendshipData

    private var _friendshipRatingItems: List<FriendshipRatingData> = emptyList()

    private val _nowVisibleRatingItem = MutableLiveData<FriendshipRatingData>()
    val currentRatingItemLiveData: LiveData<FriendshipRatingData> = _nowVisibleRatingItem

    private val _myRatingItem = MutableLiveData<FriendshipRatingData>()
    val myRatingItemLiveData: LiveData<FriendshipRatingData> = _myRatingItem

    /**
     * 우정지수 결과 타이틀
     */
    val friendshipResultTitleLiveData: LiveData<String> = _friendshipData.map {
        // Guards against a null value reaching the mapper, which yields an empty title instead of
        // "null" text.
        if (it == null) return@map ""

        Dlog.i("우정지수 정보 체크 : ${it.myNickname} 그리고 ${it.friendName}")
        "${it.myNickname}님과\n${it.friendName}님은"
    }

    /**
     * 사용자 우정지수 등급 텍스트용
     */
    val friendshipRatingTitleLiveData: LiveData<String> = _friendshipData.map {
        // For example, nowFriendshipRating 5 gives "우정지수 상위 5%".
        if (it == null) return@map ""

        "우정지수 상위 ${it.nowFriendshipRating}%"
    }

    /**
     * 우정 지수 정보를 세팅한다
     */
    fun setFriendshipResultData(friendshipData: FriendshipData) {
        // Uses value, so this must be called on the main thread.
        _friendshipData.value = friendshipData
    }

    /**
     * 우정 등급 정보를 세팅한다. && 사용자 등급 저장
     */
    fun setFriendshipRatingItems(ratingItems: List<FriendshipRatingData>) {
        _friendshipRatingItems = ratingItems
        // find takes the first item whose isNowRating is true. If no item matches, the LiveData is
        // set to null.
        _myRatingItem.value = ratingItems.find {
            it.isNowRating == true
        }
    }

    fun setCurrentRatingItem(index: Int) {
        // Valid indexes run from 0 to size - 1. With 4 items, index 4 or -1 returns without
        // changing the shown item.
        if (index == -1 || index > _friendshipRatingItems.size - 1) return

        _nowVisibleRatingItem.value = _friendshipRatingItems[index]
    }

    fun getFriendshipRatingItems(): List<FriendshipRatingData> {
        return _friendshipRatingItems
    }
}
