package com.syledex.mkseo.passorder.presentation.ui.alarm.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralrarix.domain.usecase.notice.GetUnReadNotifyCountFlowUseCase
import com.ralrarix.domain.usecase.notice.RefreshUnReadNotifyCountUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Unread notification count for the home alarm badge. The count is stored locally and changes
 * when refreshUnReadAlarmCount fetches it from the server.
 */
@HiltViewModel
class AlarmViewModel @Inject constructor(
    private val refreshUnReadNotifyCountUseCase: RefreshUnReadNotifyCountUseCase,
    private val getUnReadNotifyCountFlowUseCase: GetUnReadNotifyCountFlowUseCase
) : ViewModel() {

    init {
        refreshUnReadAlarmCount()
    }

    fun getUnreadAlarmCount(): Flow<Int> = getUnReadNotifyCountFlowUseCase()

    fun refreshUnReadAlarmCount() {
        viewModelScope.launch {
            // A failed refresh leaves the stored count as it is.
            refreshUnReadNotifyCountUseCase()
        }
    }
}
