/*
 * ViewModel for the 100-won share event screen: it exposes the user's benefit counters, a paged
 * coupon-history list and a notice template read from Remote Config. The template is loaded once
 * at construction and later fills the clipboard text; the counters and history are fetched only
 * when the screen calls the two loader methods. Coupon history keeps a page cursor and an end flag
 * across calls, so repeated calls walk forward page by page. The Kakao share methods only hand the
 * listener to the user repository.
 */
package com.syledex.mkseo.passorder.presentation.ui.event.share100

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.ralrarix.core.common.util.FirebaseRemoteConfigUtil
import com.ralrarix.core.common.util.KotlinSerializationUtil
import com.ralrarix.core.common.util.ListLiveData
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.listener.KakaoShareListener
import com.ralrarix.domain.model.coupon.Share100EventCouponHistoryItem
import com.ralrarix.domain.model.event.Share100NoticeTemplateRemoteConfig
import com.ralrarix.domain.repository.EventRepository
import com.ralrarix.domain.repository.SharedPrefRepository
import com.ralrarix.domain.repository.UserRepository
import com.ralrarix.domain.util.ApiResult

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class Share100EventViewModel @Inject constructor(
    @Named("SharedPref") private val sharedPrefRepo: SharedPrefRepository,
    @Named("User") private val userRepo: UserRepository,
    private val eventRepository: EventRepository
) : BaseViewModel() {
    /**
     * Becomes true once a page comes back shorter than the limit or any error arrives; nothing
     * resets it, so later history calls are ignored for this ViewModel's lifetime.
     */
    private var couponHistoryEnd = false
    private val _eventCouponHistoryList: ListLiveData<Share100EventCouponHistoryItem> =
        ListLiveData()
    val eventCouponHistoryList: LiveData<List<Share100EventCouponHistoryItem>> =
        _eventCouponHistoryList.map { it!! }

    private val _benefit = MutableLiveData(0)
    val benefitLiveData: LiveData<Int> = _benefit

    private val _registerFriends = MutableLiveData(0)
    val registerFriendsLiveData: LiveData<Int> = _registerFriends

    private val _receivedCouponCount = MutableLiveData(0)
    val receivedCouponCountLiveData: LiveData<Int> = _receivedCouponCount

    /**
     * Next page number to request; starts at 1 and advances only after a successful response.
     */
    private var page = 1

    private val _share100NoticeTemplateState =
        MutableStateFlow(Share100NoticeTemplateRemoteConfig())
    val share100NoticeTemplateState: StateFlow<Share100NoticeTemplateRemoteConfig> =
        _share100NoticeTemplateState.asStateFlow()

    init {
        // Loads the notice template JSON from Remote Config; decoding failures keep the default
        FirebaseRemoteConfigUtil.getRemoteConfig { remoteConfig ->
            runCatching {
                KotlinSerializationUtil.defaultJson.decodeFromString(
                    Share100NoticeTemplateRemoteConfig.serializer(),
                    remoteConfig.getString("share_100event_text_info")
                )
            }.onSuccess { config ->
                _share100NoticeTemplateState.value = config
            }
        }
    }

    fun get100EventBenefit() {
        viewModelScope.launch {
            // Only Success emissions update the three counters; error emissions leave the previous
            // values, which start at 0.
            eventRepository.getShare100EventBenefit().collectLatest {
                if (it is ApiResult.Success) {
                    _benefit.postValue(it.value.benefit)
                    _registerFriends.postValue(it.value.friendCount)
                    _receivedCouponCount.postValue(it.value.couponCount)
                }
            }
        }
    }

    fun getCouponHistory(limit: Int) {
        // Stops extra requests once the end of the history was reached or paging failed.
        if (couponHistoryEnd) return

        viewModelScope.launch {
            eventRepository.get100ShareEventCouponList(page, limit).collectLatest {
                if (it is ApiResult.Success) {
                    withContext(Dispatchers.Main) {
                        // The first page replaces the list and later pages append to it. With
                        // limit 20, a first page of 20 items sets page to 2 and keeps paging open;
                        // a second page of 7 is appended, sets page to 3 and sets the end flag
                        // because 7 < 20.
                        if (this@Share100EventViewModel.page == 1) {
                            _eventCouponHistoryList.postValue(it.value.toMutableList())
                        } else {
                            _eventCouponHistoryList.addAll(it.value.toMutableList())
                        }
                    }
                    this@Share100EventViewModel.page++

                    if (it.value.size < limit) couponHistoryEnd = true
                }
                // Both HTTP errors and other errors end paging without changing the list or the
                // page number.
                if (it is ApiResult.HttpError) {
                    val code = it.code
                    val exception = it.exception
                    couponHistoryEnd = true
                }

                if (it is ApiResult.Error) {
                    val exception = it.exception
                    couponHistoryEnd = true
                }
            }
        }
    }

    /**
     * Builds the share link from the stored user UUID and puts it into the template wherever the
     * placeholder appears; before Remote Config decodes, the default template is used.
     */
    fun getClipboardContents(): String {
        // ex "https://events.shop.example/100won-event-spread/{userId}/subject"
        val share100URL = "https://events.shop.example/100won-event-spread" +
                "/${sharedPrefRepo.getSharedPrefUserUUID()}/subject"

        return _share100NoticeTemplateState.value.copyMessageTemplate
            .replace("{링크}", share100URL)
    }

    /**
     * The repository builds and sends the share; the listener gets the outcome.
     */
    fun shareKakaoShare100Event(listener: KakaoShareListener) {
        userRepo.shareKakaoShare100EventTemplate(listener)
    }

    fun shareKakaoShare100AfterCoupon(listener: KakaoShareListener) {
        userRepo.shareKakaoShare100AfterCouponTemplate(listener)
    }
}
