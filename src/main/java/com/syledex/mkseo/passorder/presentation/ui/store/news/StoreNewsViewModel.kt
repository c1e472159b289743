package com.syledex.mkseo.passorder.presentation.ui.store.news

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ralrarix.core_ui.model.news.event.StoreHostedEventNewsUiModel
import com.ralrarix.core_ui.model.news.event.toUiModel
import com.ralrarix.domain.usecase.news.CheckIsStoreNewsInStoreUseCase
import com.ralrarix.domain.usecase.news.CheckIsUnReadStoreNewsUseCase
import com.ralrarix.domain.usecase.news.GetHasShownStoreNewsGuideTooltipOrNotInCRMUseCase
import com.ralrarix.domain.usecase.news.GetHasShownStoreNewsGuideTooltipOrNotUseCase
import com.ralrarix.domain.usecase.news.GetStoreNewsShareInfoUseCase
import com.ralrarix.domain.usecase.news.GetStoreNewsUseCase
import com.ralrarix.domain.usecase.news.PostViewsStoreNewsUseCase
import com.ralrarix.domain.usecase.news.SetLikeStoreNewsUseCase
import com.ralrarix.domain.usecase.news.SetUnLikeStoreNewsUseCase
import com.syledex.mkseo.passorder.presentation.ui.store.model.news.StoreNewsSettingUiModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import retrofit2.HttpException

@HiltViewModel
class StoreNewsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getStoreNewsUseCase: GetStoreNewsUseCase,
    private val checkIsStoreNewsInStore: CheckIsStoreNewsInStoreUseCase,
    private val checkIsUnReadStoreNewsUseCase: CheckIsUnReadStoreNewsUseCase,
    private val getStoreNewsShareInfoUseCase: GetStoreNewsShareInfoUseCase,
    private val setLikeStoreNewsUseCase: SetLikeStoreNewsUseCase,
    private val setUnLikeStoreNewsUseCase: SetUnLikeStoreNewsUseCase,
    private val postViewsStoreNewsUseCase: PostViewsStoreNewsUseCase,
    private val getHasShownStoreNewsGuideTooltipOrNotUseCase: GetHasShownStoreNewsGuideTooltipOrNotUseCase,
    private val getHasShownStoreNewsGuideTooltipOrNotInCRMUseCase: GetHasShownStoreNewsGuideTooltipOrNotInCRMUseCase
): ViewModel() {

    /**
     * Empty when "company_id" is absent from the saved state.
     */
    var storeUUID: String = savedStateHandle["company_id"] ?: ""

    private var cursorOfStoreNews: String? = null
    private var isEndScrollOfStoreNews = false

    private val _storeUiEvent = MutableSharedFlow<StoreNewsUiEvent>()
    internal val storeUiEvent = _storeUiEvent.asSharedFlow()

    private val _storeNewsSetting = MutableStateFlow(StoreNewsSettingUiModel.default)
    val storeNewsSetting = _storeNewsSetting.asStateFlow()

    /**
     * Read once, synchronously, during construction; a failed read yields false.
     */
    val isShowShareGuidTooltip =
        getHasShownStoreNewsGuideTooltipOrNotUseCase().getOrDefault(false)

    val isShowShareGuideTooltipInCRM =
        getHasShownStoreNewsGuideTooltipOrNotInCRMUseCase().getOrDefault(false)

    init {
        // Both checks run concurrently and the setting is replaced once, after both finish; a
        // failed check counts as false.
        viewModelScope.launch {
            val storeNewsDeferred = async {
                checkIsStoreNewsInStore(storeUUID).getOrDefault(false)
            }

            val unReadStoreNewsDeferred = async {
                checkIsUnReadStoreNewsUseCase(storeUUID).getOrDefault(false)
            }

            _storeNewsSetting.value = StoreNewsSettingUiModel(
                isStoreNews = storeNewsDeferred.await(),
                isShowStoreNewsRedDot = unReadStoreNewsDeferred.await()
            )
        }

        viewModelScope.launch {
            // Runs once per ViewModel instance; its result is ignored.
            postViewsStoreNewsUseCase(storeUUID)
        }
    }


    suspend fun getStoreNews(refresh: Boolean = false): List<StoreHostedEventNewsUiModel>? {
        //null로 초기화해주면된다.
        if (refresh) {
            cursorOfStoreNews = null
            isEndScrollOfStoreNews = false
        }

        //마지막 페이지면 더이상 fetch를 하지 않는다.
        if(isEndScrollOfStoreNews) {
            // Null means there is nothing more to fetch, unlike the empty list returned when a
            // request fails.
            return null
        }

        //첫 로딩이면 해당 필드를 수정해줘야함
        if(cursorOfStoreNews == null) {
            // Cleared before the request, so the unread flag drops even if loading the first page
            // fails.
            _storeNewsSetting.value = storeNewsSetting.value.copy(
                isShowStoreNewsRedDot = false
            )
        }

        return try {
            val data = getStoreNewsUseCase(
                storeId = storeUUID,
                cursor = cursorOfStoreNews.orEmpty(),
                limit = STORE_NEWS_LIMIT
            ).getOrThrow()

            // An empty page makes last() throw; the catch below turns that into end of paging with
            // an empty list.
            val systemCursor = data.last().cursor

            //10개 Limit 로 요청했으니 data.size 가 10보다 작으면 마지막 페이징임.
            if(data.size < STORE_NEWS_LIMIT || systemCursor == cursorOfStoreNews || systemCursor == null) {
                // A cursor equal to the one just sent, or a null one, also ends paging, since
                // asking again would repeat a page.
                isEndScrollOfStoreNews = true
                cursorOfStoreNews = null
            } else {
                // Paging counts raw items, so a page may show fewer than 10 entries after the
                // storeHostedEvent filter below.
                cursorOfStoreNews = systemCursor
            }

            // ui 모델로 변경 후 storeHostedEvent가 있는 소식만 남김
            data.map { it.toUiModel() }.filter { it.storeHostedEvent != null }
        } catch (e: Exception) {
            // Any failure stops paging until a call with refresh = true resets it.
            isEndScrollOfStoreNews = true
            emptyList()
        }
    }

    fun requestLikeOrUnStoreNews(
        position: Int,
        news: StoreHostedEventNewsUiModel
    ) {
        viewModelScope.launch {
            // Captured before the request, so the success event reports the toggled value for the
            // item at position.
            val isLiked = news.isLiked
            //좋아요 또는 좋아요 취소 요청
            val result = runCatching {
                if (!isLiked) setLikeStoreNewsUseCase(news.id).getOrThrow()
                else setUnLikeStoreNewsUseCase(news.id).getOrThrow()
            }

            if (result.isSuccess) {
                _storeUiEvent.emit(
                    StoreNewsUiEvent.Success.LikeOrUnStoreNews(
                        position,
                        !isLiked
                    )
                )
            }

            result.onFailure {
                // The status code appears in the parentheses only for HttpException; other errors
                // leave them empty.
                _storeUiEvent.emit(
                    StoreNewsUiEvent.Fail(
                        "서버 요청 중 문제가 발생했습니다. " +
                                "(${if (it is HttpException) (it.code().toString()) else ""})"
                    )
                )
            }
        }
    }

    fun requestStoreNewsShareInfo(
        position: Int,
        news: StoreHostedEventNewsUiModel
    ) {
        viewModelScope.launch {
            getStoreNewsShareInfoUseCase(news.id).onSuccess {
                _storeUiEvent.emit(
                    StoreNewsUiEvent.Success.ShareStoreNews(
                        position,
                        news,
                        link = it!!.url
                    )
                )
            }.onFailure {
                _storeUiEvent.emit(
                    StoreNewsUiEvent.Fail(
                        "서버 요청 중 문제가 발생했습니다. " +
                                "(${if (it is HttpException) (it.code().toString()) else ""})"
                    )
                )
            }
        }
    }

    companion object {
        /**
         * Page size sent as limit and compared with each page's size to detect the last page.
         */
        private const val STORE_NEWS_LIMIT = 10
    }
}
