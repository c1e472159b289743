package com.syledex.mkseo.passorder.presentation.ui.alarm.viewmodel

import androidx.lifecycle.viewModelScope
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.usecase.notice.GetUnReadNotifyCountFlowUseCase
import com.ralrarix.domain.usecase.notice.RefreshUnReadNotifyCountUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Unread notification count for the main screen's alarm badge.
 */
@HiltViewModel
class AlarmViewModel @Inject constructor(
    private val refreshUnReadNotifyCountUseCase: RefreshUnReadNotifyCountUseCase,
    private val getUnReadNotifyCountFlowUseCase: GetUnReadNotifyCountFlowUseCase
) : BaseViewModel() {

    // 저장된 읽지 않은 알림 개수
    fun getUnreadAlarmCount(): Flow<Int> = getUnReadNotifyCountFlowUseCase()

    // 서버에서 읽지 않은 알림 개수를 다시 가져와 저장
    fun refreshUnReadAlarmCount() {
        viewModelScope.launch {
            refreshUnReadNotifyCountUseCase()
        }
    }
}
