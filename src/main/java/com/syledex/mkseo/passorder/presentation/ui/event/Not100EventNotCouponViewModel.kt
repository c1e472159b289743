/*
 * Holds the popup's countdown as a seconds counter that starts at 180 and drops by one on each
 * countTimer call. It also exposes that counter as formatted text, the referral read from saved
 * state and the stored user nickname.
 */
package com.syledex.mkseo.passorder.presentation.ui.event

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.repository.SharedPrefRepository
import com.ralrarix.domain.usecase.SimpleUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class Not100EventNotCouponViewModel @Inject constructor(
    private val simpleUseCase: SimpleUseCase,
    @Named("SharedPref") private val sharedRepo: SharedPrefRepository,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {
    /**
     * Read from the "referral" saved-state key; null when the screen was opened without it.
     */
    val referral: String? = savedStateHandle["referral"]

    // Countdown in seconds
    private val _timerCount = MutableStateFlow(180)
    val timerCount = _timerCount.asStateFlow()
    /**
     * Splits seconds into minutes and seconds, each passed through addPrefixZero; for example 125
     * gives min 2 and sec 5. The value is "" until something collects it.
     */
    val timerText = _timerCount.map {
        val min = it / 60
        val sec = it % 60
        "00:${simpleUseCase.addPrefixZero(min)}:${simpleUseCase.addPrefixZero(sec)}"
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), "")

    // 유저 정보
    val userNickname = MutableStateFlow(sharedRepo.sharedPrefUserInfo.nickname ?: "")

    fun countTimer() {
        // No lower bound is kept here; stopping at 0 relies on the activity's loop condition.
        _timerCount.value -= 1
    }
}
