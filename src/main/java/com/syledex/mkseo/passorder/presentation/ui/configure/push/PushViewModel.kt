/*
 * Backs a push notification settings screen by loading terms, notify agreements and the
 * do-not-disturb window through UserUseCase into LiveData, and writing event push and
 * do-not-disturb changes back. Work runs in viewModelScope coroutines, and results reach observers
 * through postValue, with separate success and failure flags for each action.
 * getUserNotifyAgreements must fill the agreement list before initEventSwitchStatus reads its
 * first entry. The do-not-disturb hour and minute fields are shared by the load, save and
 * clock-change paths, and changeDisturbClock updates them only when its write succeeds.
 */
package com.syledex.mkseo.passorder.presentation.ui.configure.push

import android.content.Context
import android.os.Bundle
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.core.common.util.ListLiveData
import com.ralrarix.domain.enumset.user.DisturbTimeEnum
import com.ralrarix.domain.serialized.user.Agreement
import com.syledex.mkseo.passorder.common.Utils
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

class PushViewModel @Inject constructor(private val userUseCase: UserUseCase) : ViewModel() {

    val isEventPush = MutableLiveData(false)
    private val _error = MutableLiveData<Int>()
    val error: LiveData<Int>
            get() = _error
    private val _eventToast = MutableLiveData("")
    val eventToast: LiveData<String>
            get() = _eventToast
    private val _termsList = ListLiveData<Agreement>()
    val termsList: ListLiveData<Agreement>
            get() = _termsList
    private val _notifyAgreement = ListLiveData<Agreement>()
    val isMarketingAccept = MutableLiveData(false)
    private val _isCallEventPush = MutableLiveData<Boolean>()
    val isCallEventPush: LiveData<Boolean>
            get() = _isCallEventPush
    private val _isCallDisturbPush = MutableLiveData<Boolean>()
    val isCallDisturbPush: LiveData<Boolean>
            get() = _isCallDisturbPush
    private val _isChangeDisturbStart = MutableLiveData<Boolean>()
    val isChangeDisturbStart: LiveData<Boolean>
            get() = _isChangeDisturbStart
    private val _isChangeDisturbEnd = MutableLiveData<Boolean>()
    val isChangeDisturbEnd: LiveData<Boolean>
            get() = _isChangeDisturbEnd
    val isDisturb = MutableLiveData(false)
    /**
     * The default window runs from 0:00 to 7:00 until getUserDisturbInfo fills in the stored
     * values.
     */
    val disturbStartHour = MutableLiveData(0)
    val disturbStartMinute = MutableLiveData(0)
    val disturbEndHour = MutableLiveData(7)
    val disturbEndMinute = MutableLiveData(0)
    private val _agreeOSNotification = MutableLiveData<Boolean>()
    val agreeOSNotificationLiveData: LiveData<Boolean>
            get() = _agreeOSNotification
    /**
     * Returns false until checkOsNotification has run.
     */
    fun getAgreeOSNotification(): Boolean = _agreeOSNotification.value ?: false
    fun getProhibitStatus(): Boolean = userUseCase.sharedPushOrder
    fun getNotifyAgreement() = _notifyAgreement

    fun getTerms() {
        viewModelScope.launch {
            val termsData = userUseCase.getTerms(exposure = 4).toMutableList()
            // An empty result is reported as error code -1 instead of posting an empty list.
            if(termsData.isNotEmpty()) _termsList.postValue(termsData)
            else _error.postValue(-1)
        }
    }
    fun setProhibitStatus(isProhibit: Boolean) { userUseCase.sharedPushOrder = isProhibit }
    fun getUserNotifyAgreements() {
        viewModelScope.launch {
            runCatching {
                // The use case receives the LiveData holders and fills them itself, and its return
                // value becomes the error code. runCatching swallows any exception, so nothing is
                // posted in that case.
                _error.postValue(userUseCase.getUserNotifyAgreements(_notifyAgreement, _termsList, isMarketingAccept))
            }
        }
    }
    fun checkOsNotification(context: Context) {
        _agreeOSNotification.value = NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    suspend fun initEventSwitchStatus() {
        Dlog.i("푸시 알림 on/off 초기 설정 시작")
        // Anything other than a confirmed marketing acceptance, including null, forces the switch
        // off.
        if (isMarketingAccept.value != true) isEventPush.value = false
        else {
            // Reads the first agreement entry as the event push state, so an unloaded or empty
            // list throws here.
            Dlog.i("이벤트 푸시 알림 초기 상태 : ${_notifyAgreement.value!![0].agreement}")
            isEventPush.value = _notifyAgreement.value!![0].agreement
        }
    }
    fun alertUserAgreement(context: Context) {
        val alreadyMarketingAgreement = userUseCase.checkUserMarketingAgreement()
        viewModelScope.launch {
            val result = runCatching {
                // Worked example: a switch showing off sends true as the requested state.
                userUseCase.setUserEventPushAgreement(!alreadyMarketingAgreement, isEventPush.value != true)  // 반대로 보내야 해서 !
            }
            result.onSuccess {
                // Only a true result flips the switch. False or null posts false to
                // isCallEventPush, and an exception posts nothing.
                if(it == true){
                    if(isEventPush.value == false) {
                        // 현재 이벤트 푸시가 off -> on
                        sendGA(context, "touch_noti_set_push_on_btn")
                        isEventPush.postValue(true) }
                    else {
                        // 현재 이벤트 푸시가 on -> off
                        sendGA(context, "touch_noti_set_push_off_btn")
                        isEventPush.postValue(false)
                        // Assigned directly rather than posted, which works because viewModelScope
                        // resumes on the main dispatcher.
                        _eventToast.value =
                            "앗! 다양한 이벤트 소식이 필요하면 언제든 켜주세요."
                    }
                } else {
                    _isCallEventPush.postValue(false)
                }
            }
        }
    }
    fun getUserDisturbInfo() {
        viewModelScope.launch {
            runCatching {
                userUseCase.getUserDisturb(disturbStartHour, disturbStartMinute, disturbEndHour, disturbEndMinute, isDisturb)
            }
        }
    }
    fun putUserDisturbInfo() {
        viewModelScope.launch {
            // The non-null assertions rely on these fields only ever holding their initial or
            // loaded values.
            val success = userUseCase.putUserDisturb(disturbStartHour.value!!, disturbStartMinute.value!!, disturbEndHour.value!!, disturbEndMinute.value!!, isDisturb.value!!)
            _isCallDisturbPush.postValue(success)
        }
    }
    /**
     * Saves the whole window with only one end replaced. For example, START with 22 and 30 sends
     * 22:30 together with the currently stored end time.
     */
    fun changeDisturbClock(h: Int, m: Int, type: DisturbTimeEnum) {
        viewModelScope.launch {
            val startHour = if(type == DisturbTimeEnum.START) h else disturbStartHour.value!!
            val startMinute = if(type == DisturbTimeEnum.START) m else disturbStartMinute.value!!
            val endHour = if(type == DisturbTimeEnum.END) h else disturbEndHour.value!!
            val endMinute = if(type == DisturbTimeEnum.END) m else disturbEndMinute.value!!
            // Sends the negation of the current isDisturb flag, not the flag itself.
            val isDisturbRightNow = !isDisturb.value!!
            val success = userUseCase.putUserDisturb(startHour, startMinute, endHour, endMinute, isDisturbRightNow)
            // The clock fields change only on success, but the result flag is posted either way so
            // the screen can react to failures.
            when(type) {
                DisturbTimeEnum.START -> {
                    if(success) {
                        disturbStartHour.postValue(h)
                        disturbStartMinute.postValue(m)
                    }
                    _isChangeDisturbStart.postValue(success)
                }
                DisturbTimeEnum.END -> {
                    if(success) {
                        disturbEndHour.postValue(h)
                        disturbEndMinute.postValue(m)
                    }
                    _isChangeDisturbEnd.postValue(success)
                }
            }
        }
    }

    /**
     * Uses the overload that takes a bundle only when one is given.
     */
    fun sendGA(context: Context, title: String, bundle: Bundle? = null) {
        if(bundle != null){ Utils.sendEventToFA(context, title, bundle) }
        else { Utils.sendEventToFA(context, title) }
    }
}
