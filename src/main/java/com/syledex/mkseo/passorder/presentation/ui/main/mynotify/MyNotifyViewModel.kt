/*
 * Serves a paged list of the user's notifications, filtered by the selected message type, and
 * overlays read state locally. Changing the type restarts loading, and load failures become UI
 * events. The set of notification ids marked read here is combined with the cached pages, so a
 * read item shows as read without reloading. Marking all as read clears that set, and short pass
 * links can be resolved to full URLs.
 */
package com.syledex.mkseo.passorder.presentation.ui.main.mynotify

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map

import com.ralrarix.domain.serialized.user.MyPush
import com.ralrarix.domain.usecase.notice.GetMyNotifiesFlowUseCase
import com.ralrarix.domain.usecase.notice.ReadAllMyNotifiesUseCase
import com.ralrarix.domain.usecase.passlink.PostPassLinkUrlUseCase
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase
import com.syledex.mkseo.passorder.presentation.ui.main.mynotify.model.MyNotifyMessageType

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest

import retrofit2.HttpException

class MyNotifyViewModel @Inject constructor(
    private val getMyNotifiesFlowUseCase: GetMyNotifiesFlowUseCase,
    private val userUseCase: UserUseCase,
    private val postPassLinkUrlUseCase: PostPassLinkUrlUseCase,
    private val readAllMyNotifiesUseCase: ReadAllMyNotifiesUseCase,
) : ViewModel() {
    /**
     * Starts at ALL. Each change through changeMessageType makes myNotifies fetch again.
     */
    private val _messageType = MutableStateFlow(MyNotifyMessageType.ALL)
    val messageType = _messageType.asStateFlow()

    /**
     * Has no replay, so an event emitted while nothing collects is lost.
     */
    private val _uiEvent = MutableSharedFlow<MyNotifyUiEvent>()
    val uiEvent = _uiEvent.asSharedFlow()

    // 목록 제거등 데이터 변경없이 처리하기 위해서 목록에 데이터를 보내지 않고 읽음 처리 되었는지 여부 관리
    private val readNotifyIds = MutableStateFlow<List<String>>(emptyList())

    fun changeMessageType(type: MyNotifyMessageType) {
        _messageType.value = type
    }

    /**
     * flatMapLatest cancels the previous type's paging flow when the type changes. catch only sees
     * failures from the use-case flow, and the flow stops emitting after a failure. cachedIn comes
     * before combine, so a change to readNotifyIds reuses the cached pages instead of loading them
     * again.
     */
    val myNotifies: Flow<PagingData<MyPush>> = messageType.flatMapLatest { type ->
        getMyNotifiesFlowUseCase(type.messageIds)
    }
        .catch {
            // HTTP failures show the status code, and any other error gets a generic retry
            // message.
            if (it is HttpException) {
                _uiEvent.emit(
                    MyNotifyUiEvent.Fail.Load("알림을 불러오는데 실패했습니다. (${it.code()})")
                )
            } else {
                _uiEvent.emit(
                    MyNotifyUiEvent.Fail.Load("서버 오류로 알림을 불러오는데 실패했습니다. 잠시 후 다시 시도해주세요")
                )
            }
        }
        .cachedIn(viewModelScope)
        .combine(readNotifyIds) { push, readNotifyIds ->
            push.map {
                // For example, with readNotifyIds ["a"], an unread item with identifier "a" is
                // copied with isRead = true and other items pass through unchanged.
                if (readNotifyIds.contains(it.identifier).not()) it else it.copy(isRead = true)
            }
        }

    fun readNotify(notify: MyPush) {
        // An already-read item makes no network call.
        if (notify.isRead) return

        viewModelScope.launch(Dispatchers.IO) {
            userUseCase.updatePushRead(
                notify.identifier,
                true,
            )
            .catch {
                if (it is HttpException) {
                    _uiEvent.emit(
                        MyNotifyUiEvent.Fail.Read("알림 상태를 변경하는데 실패했습니다. (${it.code()})")
                    )
                } else {
                    _uiEvent.emit(
                        MyNotifyUiEvent.Fail.Read("서버 오류로 알림 상태를 변경하는데 실패했습니다. 잠시 후 다시 시도해주세요")
                    )
                }
            }
            .collect { push ->
                readNotifyIds.value = readNotifyIds.value.plus(push.identifier)
            }
        }
    }

    fun readAllMyNotify() {
        viewModelScope.launch {
            readAllMyNotifiesUseCase()
                .onSuccess {
                    // The overlay is emptied after success, so read state then comes only from the
                    // paged data.
                    readNotifyIds.value = emptyList()
                    _uiEvent.emit(MyNotifyUiEvent.SuccessReadAll)
                }
                .onFailure { _uiEvent.emit(MyNotifyUiEvent.Fail.ReadAll) }
        }
    }

    /**
     * Any failure of the use case yields null, so callers must handle a missing URL.
     */
    suspend fun getTranslatedPassLinkUrl(shortPassLink: String): String? {
        return postPassLinkUrlUseCase(shortPassLink).fold(
            onSuccess = { it.passLinkUrl },
            onFailure = { null },
        )
    }
}
