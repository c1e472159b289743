/*
 * Backs the mileage post detail screen by loading a sales post and its store and turning them into
 * display texts, flags and one-shot UI events. getMileagePostInfo and getStoreInfo fill the two
 * LiveData sources, and most other members derive from them: mapped texts, combined flags, and
 * StateFlows built with asFlow. Actions such as deleting, checking purchasability, building
 * sharing text and requesting a KARROT sharing link read the currently loaded post and store. So
 * they only produce useful results after both loads have succeeded. Results come back through
 * LiveData, the base toast and error notices, or the uiEvent flow.
 */
package com.syledex.mkseo.passorder.presentation.ui.mileagemarket

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.core_ui.model.ErrorNotice
import com.ralrarix.domain.enumset.mileagemarket.EnumMileageMarketItemKind
import com.ralrarix.domain.enumset.store.EnumStoreMileageWay
import com.ralrarix.domain.model.mileagemarket.EnumCollectingMarketChannelKind
import com.ralrarix.domain.model.mileagemarket.MileagePostItem
import com.ralrarix.domain.model.store.StoreTerminations
import com.ralrarix.domain.repository.MileageMarketRepository
import com.ralrarix.domain.repository.SharedPrefRepository
import com.ralrarix.domain.serialized.store.ResponseStore
import com.ralrarix.domain.usecase.MileageMarketUseCase
import com.ralrarix.domain.usecase.collectingmarket.GetCollectingMarketSharingLinkUseCase
import com.ralrarix.domain.usecase.collectingmarket.GetKarrotShareInducingTooltipShownCntUseCase
import com.ralrarix.domain.usecase.collectingmarket.IncreaseKarrotShareInducingTooltipShownCntUseCase
import com.ralrarix.domain.usecase.collectingmarket.MakeKarrotPostSharingContentsUseCase
import com.ralrarix.domain.util.ApiResult
import com.ralrarix.core.common.util.formatMoney
import com.ralrarix.feature.mileagemarket.model.karrot.GetCollectingMarketSharingLinkUiModel
import com.ralrarix.feature.mileagemarket.model.karrot.toUiModel
import com.syledex.mkseo.passorder.domain.usecase.StoreUseCase
import com.syledex.mkseo.passorder.domain.util.combineWith
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import retrofit2.HttpException

/*
    마일리지 게시글 상세 ViewModel
*/
@HiltViewModel
class MileagePostInfoViewModel @Inject constructor(
    private val mileageMarketRepo: MileageMarketRepository,
    @Named("SharedPref") private val sharedPrefRepo: SharedPrefRepository,
    private val storeUseCase: StoreUseCase,
    private val mileageMarketUseCase: MileageMarketUseCase,
    getKarrotShareInducingTooltipShownCntUseCase: GetKarrotShareInducingTooltipShownCntUseCase,
    private val increaseKarrotShareInducingTooltipShownCntUseCase: IncreaseKarrotShareInducingTooltipShownCntUseCase,
    private val getCollectingMarketSharingLinkUseCase: GetCollectingMarketSharingLinkUseCase,
    private val makeKarrotPostSharingContentsUseCase: MakeKarrotPostSharingContentsUseCase,
) : BaseViewModel() {

    /**
     * Obtained once, when the ViewModel is built. Later changes reach it only if the returned
     * value is itself observable.
     */
    val karrotShareInducingTooltipShownCnt = getKarrotShareInducingTooltipShownCntUseCase()

    /**
     * No replay and no buffer, so emit suspends until current collectors take the event. Events
     * emitted while nothing collects are dropped.
     */
    private val _uiEvent: MutableSharedFlow<MileagePostInfoUiEvent> = MutableSharedFlow()
    val uiEvent: SharedFlow<MileagePostInfoUiEvent> = _uiEvent.asSharedFlow()

    /**
     * Set only by getMileagePostInfo, and only from a non-blank argument. It changes before the
     * request runs, even if the request then fails. deletePost, makePostSharingLink and
     * getKarrotPostSharingLink all read it.
     */
    var postIdentifier: String = ""
        private set

    // 매장 정보
    private val _storeLiveData: MutableLiveData<ResponseStore> = MutableLiveData()
    val storeLiveData: LiveData<ResponseStore> = _storeLiveData

    // 게시글 정보
    private val _mileagePostItemLiveData: MutableLiveData<MileagePostItem> = MutableLiveData()
    val mileagePostItemLiveData: LiveData<MileagePostItem> = _mileagePostItemLiveData

    val isCouponSalePost: LiveData<Boolean> = mileagePostItemLiveData.map {
        it.itemKind == EnumMileageMarketItemKind.COUPON
    }

    /**
     * The "최소 " prefix is added for every kind except COUPON. For example, a STAMP post with
     * remain 3 and date D yields "최소 3일 남음(D까지)", while a COUPON post yields "3일 남음(D까지)".
     */
    val mileageFastestExpiryText: LiveData<String> = mileagePostItemLiveData.map {
        buildString {
            if (it != null) {
                if (it.itemKind != EnumMileageMarketItemKind.COUPON) { // 일반거래
                    append("최소 ")
                }
                append("${it.fastestExpiryRemain}일 남음(${it.fastestExpiryDate}까지)")
            }
        }
    }

    /**
     * The lambda gives true only when both the store and the post are non-null. It is false while
     * either one is still missing.
     */
    val isCalledStoreAndPost: LiveData<Boolean> = storeLiveData.combineWith(
        mileagePostItemLiveData
    ) { store, post ->
        return@combineWith store != null && post != null
    }

    /**
     * Only POINT picks the point title. STAMP, or a store without mileageData, falls back to the
     * stamp title.
     */
    val mileageCardTitleLiveData: LiveData<String> =
        storeLiveData.map { store ->
            if (store.mileageData?.pointKind == EnumStoreMileageWay.POINT) {
                "보유 포인트"
            } else {
                "보유 스탬프"
            }

        }

    /**
     * POINT formats minPoint. STAMP uses the count of the first stamp reward, or 0 when there are
     * no rewards. Any other kind, including a null one, gives an empty string.
     */
    val mileageCardMinimumUseTextLiveData: LiveData<String> =
        storeLiveData.map { store ->
            when (store.mileageData?.pointKind) {
                EnumStoreMileageWay.POINT -> "${
                    formatMoney(
                        store.mileageData?.minPoint
                    )
                }P 부터 사용가능해요"
                EnumStoreMileageWay.STAMP -> "${
                    (store.mileageData?.stampRewards?.firstOrNull()?.count) ?: 0
                }개를 모으면 쿠폰으로 사용할 수 있어요"

                else -> ""

            }

        }

    /**
     * 매장 정보로 계산한 적립 마일리지 퍼센트 (매장, 게시글 정보가 없으면 -1)
     */
    val saveMileagePercentageLiveData: LiveData<Int> =
        storeLiveData.combineWith(mileagePostItemLiveData) { store, post ->
            if (store != null && post != null) {
                // The post is used only as a presence check here. The percentage itself comes from
                // the store alone.
                return@combineWith storeUseCase.calculateMileagePercentage(store).toInt()
            }

            // -1 is the value used when either source is missing, as the KDoc above states.
            return@combineWith -1
        }

    // 자신의 판매글인지 체크
    val isMyPost: StateFlow<Boolean> =
        mileagePostItemLiveData.asFlow().map { post -> post.salesUser.identifier == sharedPrefRepo.getSharedPrefUserUUID() }
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(5000L),
                false
            )

    /**
     * This stays false until a post arrives. WhileSubscribed(5000L) keeps the upstream active for
     * five seconds after the last subscriber leaves. isMyPostAndKarrot combines this with
     * isMyPost, so it is true only for the user's own KARROT channel post.
     */
    private val _isKarrotPost: StateFlow<Boolean> =
        mileagePostItemLiveData.asFlow().map { it.enumCollectingMarketChannelKind == EnumCollectingMarketChannelKind.KARROT }
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(5000L),
                false
            )

    // 자신의 판매글인지 & 당근거래 게시글인지
    val isMyPostAndKarrot: StateFlow<Boolean> =
        combine(isMyPost, _isKarrotPost) { isMyPost, isKarrotPost -> isMyPost && isKarrotPost }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000L),
            false
        )

    // 판매글 삭제 여부에 대한 상태 [T] -> 삭제 성공
    private val _isSuccessDeletePost: MutableLiveData<Boolean> = MutableLiveData()
    val isSuccessDeletePostLiveData: LiveData<Boolean> = _isSuccessDeletePost

    // 매장 공급정지 및 인상 정보
    var storeTerminationsInfo = StoreTerminations()
        /**
         * This holds a default StoreTerminations until getStoreTerminationsInfo receives a
         * Success, which replaces it.
         */
        private set

    // 나눌 내용 텍스트
    private val _sharingContentsLiveData: MutableLiveData<String> = MutableLiveData()
    val sharingContentsLiveData: LiveData<String> = _sharingContentsLiveData

    // 구매 가능 여부에 체크 상태
    private val _availablePurchaseState: MutableLiveData<Boolean> = MutableLiveData()
    val availablePurchaseState: LiveData<Boolean> = _availablePurchaseState


    /**
     * 당근 공유 유도 툴팁 노출 횟수 증가
     */
    fun increaseKarrotShareInducingTooltipShownCnt() {
        // Runs in viewModelScope, so the increase is cancelled if the ViewModel is cleared first.
        viewModelScope.launch {
            increaseKarrotShareInducingTooltipShownCntUseCase()
        }
    }

    /**
     *  마일리지 포스트 상세 정보 가져오기
     * @param postIdentifier 상세정보 조회할 게시글 ID
     */
    suspend fun getMileagePostInfo(postIdentifier: String) {
        // 빈값인경우 기존 게시글 ID로 조회
        if (postIdentifier.isNotBlank()) {
            // A blank argument keeps the previous identifier, which lets callers refresh the same
            // post.
            this.postIdentifier = postIdentifier
        }

        when (val result = mileageMarketRepo.getMileagePostDetail(this.postIdentifier)) {
            is ApiResult.Success -> {
                // This assigns value rather than calling postValue, so the suspend call has to
                // resume on the main thread.
                _mileagePostItemLiveData.value = result.value
            }

            is ApiResult.HttpError -> {
                // HTTP and other failures are only logged. The previously loaded post stays in the
                // LiveData.
                Dlog.i(result.exception?.message.toString())
            }

            is ApiResult.Error -> {
                Dlog.i(result.exception?.message.toString())
            }
            is ApiResult.Empty -> Unit
        }
    }

    /**
     *  매장 상세 정보 가져오기
     */
    suspend fun getStoreInfo(storeIdentifier: String) {
        // 매장 정보 가져오기
        runCatching {
            // A blank identifier falls back to the currently loaded store's identifier. If no
            // store is loaded either, it falls back to an empty string.
            storeUseCase.getStoreInfo(
                storeIdentifier.takeIf { it.isNotBlank() } ?: _storeLiveData.value?.identifier ?: "",
                true
            )
        }.onSuccess {
            // This sets value directly, so the same main-thread requirement as getMileagePostInfo
            // applies here.
            _storeLiveData.value = it
        }.onFailure {
            // Any failure thrown by getStoreInfo ends up in this single generic toast, and the old
            // store data stays in place.
            baseToastMsg.postValue("매장 정보를 불러오는데 실패했습니다.")
        }
    }

    /**
     * 예상 적립 퍼센트 정보 가져오기
     */
    fun getExpectSaveMileagePercentage(): Int {
        // The sales quantity is passed as a Float and becomes 0 when no post is loaded. The store
        // is passed even when it is null, and the result is truncated by toInt.
        return storeUseCase.calculateMileagePercentage(
            _storeLiveData.value,
            (_mileagePostItemLiveData.value?.salesQuantity ?: 0).toFloat()
        ).toInt()
    }

    /**
     * 마일리지 판매글 삭제하기
     */
    fun deletePost() {
        viewModelScope.launch {
            mileageMarketRepo.deleteMileageTrade(
                mileageTradeId = postIdentifier
            ).onSuccess {
                // The toast appears only when the server reports true. Its wording depends on
                // whether the post is in a reserved state.
                if (it) {
                    baseToastMsg.postValue(
                        if (mileagePostItemLiveData.value?.isReserveState() == true) {
                            "예약판매가 취소되었습니다"
                        } else {
                            "판매글이 삭제되었습니다"
                        }
                    )
                }
                // This is posted for both true and false, so observers can tell an unsuccessful
                // deletion apart from one that has not happened yet.
                _isSuccessDeletePost.postValue(it)
            }.onFailure {
                // HTTP failures show the status code in the notice. Every other failure gets the
                // generic server message.
                if (it is HttpException) {
                    baseErrorNotice.postValue(
                        ErrorNotice(
                            title = "게시글 삭제에 실패했습니다.",
                            contents = "error : ${it.code()}\nFAQ로 문의주시면 빠르게 개선하도록 하겠습니다."
                        )
                    )
                } else {
                    baseErrorNotice.postValue(
                        ErrorNotice(
                            title = "게시글 삭제에 실패했습니다.",
                            contents = "서버 문제로 인해 게시글 삭제에 실패했습니다.\n잠시 후 다시 시도해주세요."
                        )
                    )
                }
            }
        }
    }

    /**
     * 구매 완료 시 적립될 마일리지 텍스트
     *
     */
    suspend fun getBuyMileageToolTipText(): String {
        // This computes on Dispatchers.Default. It reads the current values of both LiveData
        // sources, using 0 when they are missing.
        return withContext(Dispatchers.Default) {
            val userTotalPoint = _storeLiveData.value?.mileageData?.userTotalPoint ?: 0
            val salesQuantity = _mileagePostItemLiveData.value?.salesQuantity ?: 0

            return@withContext when (_mileagePostItemLiveData.value?.itemKind) {
                // For COUPON, each sold unit is one coupon, so the text simply shows
                // salesQuantity.
                EnumMileageMarketItemKind.COUPON -> "구매 완료 시 사용가능한 쿠폰이 ${salesQuantity}개 생겨요"
                EnumMileageMarketItemKind.STAMP -> {
                    val needStampCnt =
                        _storeLiveData.value?.mileageData?.stampRewards?.firstOrNull()?.count ?: 0
                    val totalStamp = userTotalPoint + salesQuantity
                    // Take needStampCnt 10, owned 7 and bought 5. The total is 12, which is at
                    // least 10, so 12 / 10 = 1 coupon is shown. With a total of 8, the text shows
                    // "총 8개" instead. The needStampCnt > 0 check prevents division by zero when
                    // there is no reward.
                    if (needStampCnt > 0 && totalStamp >= needStampCnt) {
                        "구매 완료 시 사용가능한 쿠폰이 ${totalStamp / needStampCnt}개 생겨요"
                    } else {
                        "구매 완료 시 총 ${formatMoney(totalStamp)}개로 늘어나요"
                    }
                }

                // For example, owning 1200 and buying 300 yields "총 1,500P", assuming formatMoney
                // groups thousands.
                EnumMileageMarketItemKind.POINT -> {
                    "구매 완료 시 총 ${formatMoney(userTotalPoint + salesQuantity)}P로 늘어나요"
                }

                else -> ""
            }
        }

    }


    /**
     * 매장 인상,공급중지  정보 가져오기
     */
    fun getStoreTerminationsInfo(storeIdentifier: String) {
        viewModelScope.launch {
            // Each call starts a new collector that keeps running for as long as the flow emits.
            // Only Success results update storeTerminationsInfo, and every other result is
            // ignored.
            mileageMarketRepo.getStoreTerminationFlow(storeIdentifier).collectLatest {
                if (it is ApiResult.Success) {
                    storeTerminationsInfo = it.value
                }
            }
        }
    }

    /**
     * 내 게시글 나누기 위한 포스트 링크 받기
     */
    fun makePostSharingLink() {
        val postItem = _mileagePostItemLiveData.value
        // The post and the store both have to be loaded. Otherwise a toast is shown and no sharing
        // text is produced.
        if (postItem == null) {
            baseToastMsg.value = "판매글 정보 조회 실패로 링크 생성에 실패했어요."
            return
        }
        val store = _storeLiveData.value
        if (store == null) {
            baseToastMsg.value = "매장 정보 조회 실패로 링크 생성에 실패했어요."
            return
        }

        val sharingContents = mileageMarketUseCase.makePostSharingContents(
            postIdentifier = postIdentifier,
            postItem = postItem,
            storeInfo = store,
        )
        // The sharing text is delivered through LiveData, which differs from the KARROT variant
        // below that returns its text directly.
        _sharingContentsLiveData.value = sharingContents
    }

    /**
     * Returns null after showing a toast when the post or the store is missing. Otherwise it
     * builds text from the link and expiration date of a link result, such as one obtained through
     * getKarrotPostSharingLink.
     */
    fun getKarrotPostSharingContents(getCollectingMarketSharingLinkUiModel: GetCollectingMarketSharingLinkUiModel): String? {
        val postItem = _mileagePostItemLiveData.value
        if (postItem == null) {
            baseToastMsg.value = "판매글 정보 조회 실패로 링크 생성에 실패했어요."
            return null
        }
        val store = _storeLiveData.value
        if (store == null) {
            baseToastMsg.value = "매장 정보 조회 실패로 링크 생성에 실패했어요."
            return null
        }

        return makeKarrotPostSharingContentsUseCase.invoke(
            getCollectingMarketSharingLinkUiModel.sharingLink,
            getCollectingMarketSharingLinkUiModel.expirationDate,
            postItem,
            store,
        )
    }

    /**
     * 게시글 구매 가능여부 체크하기
     */
    fun checkAvailablePurchase() {
        viewModelScope.launch {
            // Without a loaded post, the check is sent with an empty identifier.
            val salesPostIdentifier = _mileagePostItemLiveData.value?.salesPostIdentifier ?: ""
            when (val result = mileageMarketRepo.checkAvailablePurchase(salesPostIdentifier)) {
                is ApiResult.Success -> {
                    // The server's answer is posted to availablePurchaseState. Failures show a
                    // toast and leave the previous state unchanged.
                    _availablePurchaseState.postValue(result.value)
                }

                is ApiResult.HttpError -> {
                    // HTTP failures put the status code in front of the message.
                    baseToastMsg.postValue("(${result.code})판매글 정보 조회에 실패했어요.")
                }

                is ApiResult.Error -> {
                    baseToastMsg.postValue("판매글 정보 조회에 실패했어요. 잠시 후 다시 시도해주세요.")
                }
                is ApiResult.Empty -> Unit
            }
        }
    }

    fun getKarrotPostSharingLink() {
        viewModelScope.launch {
            // Loading is emitted first. It is always followed by exactly one success or failure
            // event from the branches below.
            _uiEvent.emit(MileagePostInfoUiEvent.Loading)

            getCollectingMarketSharingLinkUseCase.invoke(postIdentifier)
                .onSuccess {
                    _uiEvent.emit(
                        MileagePostInfoUiEvent.Success.GetCollectingMarketSharingLink(
                            it.toUiModel()
                        )
                    )
                }
                .onFailure { throwable ->
                    when {
                        throwable is HttpException -> {
                            when (throwable.code()) {
                                // HTTP 475 maps to AlreadyShared, and any other HTTP code maps to
                                // GeneralError carrying that code. Failures that are not HTTP
                                // errors map to GeneralError(null).
                                475 -> _uiEvent.emit(
                                    MileagePostInfoUiEvent.Fail.GetCollectingMarketSharingLink.AlreadyShared(
                                        throwable.code()
                                    )
                                )

                                else -> _uiEvent.emit(
                                    MileagePostInfoUiEvent.Fail.GetCollectingMarketSharingLink.GeneralError(
                                        throwable.code()
                                    )
                                )
                            }
                        }

                        else -> _uiEvent.emit(
                            MileagePostInfoUiEvent.Fail.GetCollectingMarketSharingLink.GeneralError(
                                null
                            )
                        )
                    }
                }
        }
    }
}
