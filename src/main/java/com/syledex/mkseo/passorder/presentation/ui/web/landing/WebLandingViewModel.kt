/*
 * Loads a notice by identifier and publishes the result through a state flow that starts at Empty
 * and moves to ShowLanding or Error. Both a successful fetch and a direct call go through
 * setWebLandingPage, and noticeInfo reads back whatever notice that state holds. Location, user
 * identifier and referral are read once at construction, while the Kakao share and first-visit
 * check hand off to their use cases.
 */
package com.syledex.mkseo.passorder.presentation.ui.web.landing

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.listener.KakaoShareListener
import com.ralrarix.domain.model.common.Notice
import com.ralrarix.domain.repository.SharedPrefRepository
import com.ralrarix.domain.room.SaveLocalData
import com.ralrarix.domain.usecase.notice.GetNoticeInfoUseCase
import com.ralrarix.domain.usecase.passmoney.CheckIsFirstVisitPassMoneyHomeUseCase
import com.ralrarix.domain.usecase.user.kakao.ShareKakao100EventUseCase
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import retrofit2.HttpException

class WebLandingViewModel @Inject constructor(
    private val userUseCase: UserUseCase,
    private val getNoticeInfoUseCase: GetNoticeInfoUseCase,
    private val checkIsFirstVisitPassMoneyHomeUseCase: CheckIsFirstVisitPassMoneyHomeUseCase,
    private val shareKakao100EventUseCase: ShareKakao100EventUseCase,
    @Named("SharedPref") private val sharedPrefRepo: SharedPrefRepository,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    /**
     * Falls back to the stored default location when no current location is set, and stays fixed
     * for the ViewModel's lifetime.
     */
    val location: SaveLocalData = userUseCase.currentLocation ?: sharedPrefRepo.defaultLocation
    val userIdentifier = userUseCase.getUserInfoSharedPref().identifier
    /**
     * Null when the saved state has no "referral" entry.
     */
    val referral: String? = savedStateHandle["referral"]

    private val _webLandingUiState = MutableStateFlow<WebLandingUiState>(WebLandingUiState.Empty)
    val webLandingUiState: StateFlow<WebLandingUiState> = _webLandingUiState.asStateFlow()
    /**
     * Null unless the current state is ShowLanding, so it is null both before loading and after an
     * error.
     */
    val noticeInfo: Notice? get() = (webLandingUiState.value as? WebLandingUiState.ShowLanding)?.notice

    fun getWebLandingInfo(
        noticeIdentifier: String
    ) {
        viewModelScope.launch {
            // Each call starts its own coroutine, so when calls overlap, the one that finishes
            // last sets the final state. On failure the message starts with the HTTP status code,
            // or with "null" when the error is not an HttpException.
            getNoticeInfoUseCase(noticeIdentifier)
                .onSuccess { notice ->
                    setWebLandingPage(notice)
                }
                .onFailure { e ->
                    _webLandingUiState.value =
                        WebLandingUiState.Error(
                            message = "${(e as? HttpException)?.code()} - 랜딩페이지 조회에 실패했습니다."
                        )
                }
        }
    }

    fun setWebLandingPage(
        notice: Notice
    ) {
        _webLandingUiState.value = WebLandingUiState.ShowLanding(
            notice = notice
        )
    }

    fun getIsFirstVisitPassMoneyHome(): Boolean = checkIsFirstVisitPassMoneyHomeUseCase()

    fun shareKakao100Event(
        kakaoShareListener: KakaoShareListener
    ) {
        shareKakao100EventUseCase(
            listener = kakaoShareListener
        )
    }
}
