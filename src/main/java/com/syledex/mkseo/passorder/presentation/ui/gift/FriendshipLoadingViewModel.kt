/*
 * Loads the friendship index for one friend and releases it only after the grade descriptions have
 * also loaded. getFriendship collects a result from giftUseCase. On success it overwrites the two
 * nicknames with the values held here and hands off to getFriendshipRatingItems. That method reads
 * a JSON list from Firebase Remote Config, parses it with Gson and maps it. It then lets
 * friendshipUseCase mark the current grade, stores the list and only then posts the friendship
 * data. Every failure path posts a message to baseErrorMsg instead of data. myNickname and
 * friendNickname must be set before a success arrives, because they are copied at that moment.
 */
package com.syledex.mkseo.passorder.presentation.ui.gift

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralrarix.core.common.util.FirebaseRemoteConfigUtil
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.data.entity.response.friendship.FriendshipRatingRemoteConfig
import com.ralrarix.domain.model.friendship.FriendshipRatingData
import com.ralrarix.domain.model.togethermileage.FriendshipData
import com.ralrarix.domain.usecase.FriendshipUseCase
import com.ralrarix.domain.usecase.GiftUseCase
import com.ralrarix.domain.util.ApiResult
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

class FriendshipLoadingViewModel @Inject constructor(
    private val giftUseCase: GiftUseCase,
    private val friendshipUseCase: FriendshipUseCase,
) : BaseViewModel() {

    // 우정지수 정보
    private val _friendshipData = MutableLiveData<FriendshipData>()
    val friendshipDataLiveData: LiveData<FriendshipData> = _friendshipData

    // 우정 지수 등급 설명 데이터
    var friendshipRatingItems: List<FriendshipRatingData> = emptyList()
        private set

    /**
     * Starts empty, so a success received before the screen sets it writes an empty nickname into
     * the result.
     */
    private var _myNickname = ""
    var myNickname: String
        get() = _myNickname
        set(value) {
            _myNickname = value
        }

    private var _friendNickname = ""
    var friendNickname: String
        get() = _friendNickname
        set(value) {
            _friendNickname = value
        }

    fun getFriendship(presentFriendIdentifier: String) {
        viewModelScope.launch {
            // collectLatest cancels handling of an earlier emission when a new one arrives. The
            // rating load started below runs in its own viewModelScope coroutine and is not
            // cancelled with it.
            giftUseCase.getFriendship(presentFriendIdentifier).collectLatest { result ->
                when (result) {
                    is ApiResult.Success -> {
                        // The result object is changed in place rather than copied, so the
                        // nicknames stay on the same instance that is later posted.
                        val friendshipData = result.value
                        // 입력했던 닉네임으로 세팅
                        friendshipData.myNickname = myNickname
                        friendshipData.friendName = friendNickname

                        // Nothing is posted here. Observers get the data only after the grade list
                        // loads, or get an error if it fails.
                        getFriendshipRatingItems(friendshipData)
                    }

                    is ApiResult.HttpError -> {
                        when (result.code) {
                            // 404는 친구와의 우정지수 관계가 없는 상황에 나타남
                            404 -> {
                                baseErrorMsg.postValue("선물 친구 관계를 찾을 수 없습니다")
                            }

                            else -> {
                                baseErrorMsg.postValue("[${result.code}]우정 지수 조회에 실패 했습니다")
                            }
                        }
                    }

                    is ApiResult.Error -> {
                        // Non-HTTP failures all get one generic server message. Other result types
                        // fall to the empty branch and are ignored.
                        baseErrorMsg.postValue("서버 문제로 우정 지수 조회에 실패 했습니다")
                    }
                    else -> {}
                }
            }
        }
    }

    internal fun getFriendshipRatingItems(friendshipData: FriendshipData) {
        // Runs on the IO dispatcher, so the LiveData below is updated with postValue rather than
        // value.
        viewModelScope.launch(Dispatchers.IO) {
            FirebaseRemoteConfigUtil.getRemoteConfig {
                // Any parse or mapping failure posts no data and shows an error message
                // instead.
                runCatching {
                    val ratingItems =
                        it.getString("collect_together_my_friend_report_result_list")
                            .let { remoteStr ->
                                val ratingItems = arrayListOf<FriendshipRatingData>()

                                val type =
                                    object : TypeToken<List<FriendshipRatingRemoteConfig>>() {}.type
                                // Gson returns null for an empty string. forEach then throws, and
                                // the runCatching block routes that to onFailure.
                                val remoteFriendshipRatingItems =
                                    Gson().fromJson<List<FriendshipRatingRemoteConfig>>(
                                        remoteStr,
                                        type
                                    )
                                remoteFriendshipRatingItems.forEach { remote ->
                                    ratingItems.add(remote.toFriendshipRatingData())
                                }

                                ratingItems
                            }

                    ratingItems
                }.onSuccess { ratingItems ->
                    friendshipUseCase.setNowFriendshipRating(
                        ratingItems,
                        friendshipData.friendshipGrade
                    )
                    // Assigned before the post, so an observer of friendshipDataLiveData can read
                    // the matching grade list right away.
                    friendshipRatingItems = ratingItems

                    _friendshipData.postValue(friendshipData)
                }.onFailure {
                    baseErrorMsg.postValue("우정 지수 등급 정보 조회에 실패 했습니다")
                }
            }
        }
    }

}
