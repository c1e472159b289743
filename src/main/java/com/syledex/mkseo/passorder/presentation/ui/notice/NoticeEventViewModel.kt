/*
 * Loads banner lists from the repository and exposes the outcome as a read-only state flow that
 * starts as Loading. Each load launches in viewModelScope and maps the ApiResult to Success, to
 * Error with the HTTP code, or to Error with no code. Any other result kind leaves the state
 * unchanged. Both loads write the same state, so whichever finishes last decides what is shown.
 */
package com.syledex.mkseo.passorder.presentation.ui.notice

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.designsystem.compose.views.appbar.model.AppBarMode
import com.ralrarix.domain.repository.NoticeRepository
import com.ralrarix.domain.util.ApiResult
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class NoticeEventViewModel @Inject constructor(
    @Named("Notice") private val noticeRepository: NoticeRepository,
    savedStateHandle: SavedStateHandle
): BaseViewModel() {

    private val _bannerListState: MutableStateFlow<NoticeEventUIEvent> = MutableStateFlow(NoticeEventUIEvent.Loading)
    val bannerListState: StateFlow<NoticeEventUIEvent> = _bannerListState.asStateFlow()

    /**
     * Read once at construction; when the key is absent it falls back to AppBarMode.Back.
     */
    val appBarMode: AppBarMode = savedStateHandle["app_bar_mode"] ?: AppBarMode.Back

    /**
     * The state is not reset to Loading first, so a repeat call keeps the previous result until
     * this request completes.
     */
    fun getNoticeEventList(){
        viewModelScope.launch {
            when(val result = noticeRepository.getNoticeEventList()) {
                is ApiResult.Success -> _bannerListState.value = NoticeEventUIEvent.Success(result.value)
                is ApiResult.HttpError -> {
                    val httpError = result.code
                    _bannerListState.value = NoticeEventUIEvent.Error(errorCode = httpError)
                }
                is ApiResult.Error -> {
                    _bannerListState.value = NoticeEventUIEvent.Error()
                }
                else -> {}
            }
        }
    }

    /**
     * Same mapping as getNoticeEventList, but it asks the repository for the event list instead.
     */
    fun getEventList(){
        viewModelScope.launch {
            when(val result = noticeRepository.getEventList()) {
                is ApiResult.Success -> _bannerListState.value = NoticeEventUIEvent.Success(result.value)
                is ApiResult.HttpError -> {
                    val httpError = result.code
                    _bannerListState.value = NoticeEventUIEvent.Error(errorCode = httpError)
                }
                is ApiResult.Error -> {
                    _bannerListState.value = NoticeEventUIEvent.Error()
                }
                else -> {}
            }
        }
    }
}
