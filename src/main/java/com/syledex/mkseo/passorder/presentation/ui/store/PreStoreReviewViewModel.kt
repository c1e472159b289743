/*
 * Holds the state for a paper receipt review screen: store and order identifiers, one selected
 * image, six answer texts streamed from storeUseCase, and six check flags. The post button state
 * is a MediatorLiveData that is recomputed whenever any check flag changes, and it requires an
 * image plus at least one checked flag. postPaperReview uploads the image with the identifiers. On
 * success it starts a separate like request and emits 200. setStoreInfo should be called before
 * posting, because both identifiers default to empty strings and are sent as they are.
 */
package com.syledex.mkseo.passorder.presentation.ui.store

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.enumset.review.EnumReceiptReviewType
import com.ralrarix.domain.repository.review.ReceiptReviewEventRepository
import com.ralrarix.domain.util.ApiResult
import com.syledex.mkseo.passorder.domain.usecase.StoreUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PreStoreReviewViewModel @Inject constructor(
    private val storeUseCase: StoreUseCase,
    private val receiptReviewEventRepository: ReceiptReviewEventRepository
) : BaseViewModel() {

    //    상점명
    private val _storeName: MutableLiveData<String> = MutableLiveData("")
    /**
     * A null or empty store name yields only the prompt line. A name such as "A" yields "A", a
     * newline, then the prompt.
     */
    val preStoreReviewTitleLiveData: LiveData<String> = _storeName.map {
        if (it.isNullOrEmpty()) "영수증을 인증해 주세요"
        else "$it\n영수증을 인증해 주세요"
    }

    //    상점 식별자
    var storeIdentifier: String = ""

    //    주문 식별자
    var orderIdentifier: String = ""

    //    선택된 이미지
    private val _selectedImage: MutableLiveData<Uri?> = MutableLiveData()
    val selectedImageLiveData: LiveData<Uri?>
        get() = _selectedImage

    //    답변 받아온 데이터
    private val _reviewGroup1: MutableLiveData<String> = MutableLiveData()
    val reviewGroup1LiveData: LiveData<String>
        get() = _reviewGroup1
    /**
     * Only the first flag starts true, so an image alone is enough to enable posting until the
     * user clears that flag.
     */
    val group1Check: MutableLiveData<Boolean> = MutableLiveData(true)

    private val _reviewGroup2: MutableLiveData<String> = MutableLiveData()
    val reviewGroup2LiveData: LiveData<String>
        get() = _reviewGroup2
    val group2Check: MutableLiveData<Boolean> = MutableLiveData(false)

    private val _reviewGroup3: MutableLiveData<String> = MutableLiveData()
    val reviewGroup3LiveData: LiveData<String>
        get() = _reviewGroup3
    val group3Check: MutableLiveData<Boolean> = MutableLiveData(false)

    private val _reviewGroup4: MutableLiveData<String> = MutableLiveData()
    val reviewGroup4LiveData: LiveData<String>
        get() = _reviewGroup4
    val group4Check: MutableLiveData<Boolean> = MutableLiveData(false)


    private val _reviewGroup5: MutableLiveData<String> = MutableLiveData()
    val reviewGroup5LiveData: LiveData<String>
        get() = _reviewGroup5
    val group5Check: MutableLiveData<Boolean> = MutableLiveData(false)


    private val _reviewGroup6: MutableLiveData<String> = MutableLiveData()
    val reviewGroup6LiveData: LiveData<String>
        get() = _reviewGroup6
    val group6Check: MutableLiveData<Boolean> = MutableLiveData(false)

    //    버튼 활성화
    private val _postBtnEnabled: MediatorLiveData<Boolean> = MediatorLiveData()
    val postBtnEnabledLiveData: LiveData<Boolean>
        get() = _postBtnEnabled

    //    영수증 인증하기 요청 결과
    private val _postStoryCode: MutableLiveData<Int> = MutableLiveData()
    val postStoryCodeLiveData: LiveData<Int>
        get() = _postStoryCode

    /**
     * Starts collecting answers before wiring the button sources. Neither step depends on the
     * other.
     */
    init {
        getReviewAnswer()
        initBtnEnableMediator()
    }

    /**
     * Only the six check flags are sources, so changing the selected image alone does not
     * recompute the button. The caller must call checkPostBtnEnabled after setSelectedImage. The
     * sources deliver values only while _postBtnEnabled has an active observer.
     */
    private fun initBtnEnableMediator() {
        _postBtnEnabled.addSource(group1Check) {
            checkPostBtnEnabled()
        }
        _postBtnEnabled.addSource(group2Check) {
            checkPostBtnEnabled()
        }
        _postBtnEnabled.addSource(group3Check) {
            checkPostBtnEnabled()
        }
        _postBtnEnabled.addSource(group4Check) {
            checkPostBtnEnabled()
        }
        _postBtnEnabled.addSource(group5Check) {
            checkPostBtnEnabled()
        }
        _postBtnEnabled.addSource(group6Check) {
            checkPostBtnEnabled()
        }
    }

    /**
     * Each pair routes its text to the group numbered by its first value. Numbers outside 1 to 6
     * match no branch and are dropped. postValue is used, so emissions may arrive from any thread
     * and only the latest one per group is guaranteed to reach observers.
     */
    private fun getReviewAnswer() {
        viewModelScope.launch {
            storeUseCase.preStoreReviewSelectTextFlow().apply {
                collect {
                    // first: group number (1..6), second: answer text
                    when (it.first) {
                        1 -> _reviewGroup1.postValue(it.second)
                        2 -> _reviewGroup2.postValue(it.second)
                        3 -> _reviewGroup3.postValue(it.second)
                        4 -> _reviewGroup4.postValue(it.second)
                        5 -> _reviewGroup5.postValue(it.second)
                        6 -> _reviewGroup6.postValue(it.second)
                    }
                }
            }
        }
    }

    fun setStoreInfo(storeName: String, storeUUID: String, orderUUID: String) {
        this._storeName.value = storeName
        this.storeIdentifier = storeUUID
        this.orderIdentifier = orderUUID
    }

    /**
     * Example: image set with only group3Check true gives true. With a null image the result is
     * false whatever the flags hold. A flag whose value is null counts as unchecked.
     */
    fun checkPostBtnEnabled() {
        val postableList = listOf(
            group1Check, group2Check, group3Check, group4Check, group5Check, group6Check
        )

        _postBtnEnabled.value =
            _selectedImage.value != null && postableList.any { it.value == true }
    }

    fun setSelectedImage(uri: Uri?) {
        this._selectedImage.value = uri
    }

    /**
     * Returns without feedback if no image is selected. The image, order identifier and contents
     * are sent as a paper receipt review that is not auto-verified and has no template.
     */
    fun postPaperReview(contents: String) {
        viewModelScope.launch {
            val imageUri: Uri = selectedImageLiveData.value ?: return@launch
            when (val postResult = receiptReviewEventRepository.postReceiptReview(
                advanceStoreIdentifier = storeIdentifier,
                kind = EnumReceiptReviewType.PAPER_RECEIPT_REVIEW,
                isAutoVerified = false,
                imageUri = imageUri,
                callOrderIdentifier = orderIdentifier,
                receiptReviewTemplateIdentifier = null,
                content = contents,
                isCapturedImg = false
            )) {
                is ApiResult.HttpError -> {
                    val code = postResult.code
                    // The HTTP status code is shown in parentheses after the failure message.
                    baseErrorMsg.postValue("영수증 인증에 실패했습니다.($code)")
                }
                is ApiResult.Success -> {
                    // The like runs in its own coroutine, so 200 is posted without waiting for it
                    // or for its outcome.
                    postMyReviewLike()
                    _postStoryCode.postValue(200)
                }
                is ApiResult.Error -> {
                    baseErrorMsg.postValue("영수증 인증에 실패했습니다.")
                }
                else -> {}
            }
        }
    }

    /**
     * 자신이 작성한 리뷰에 좋아요 변경 메소드..
     */
    private fun postMyReviewLike() {
        // Runs on the IO dispatcher. runCatching wraps only the list request, so an exception
        // there is swallowed silently, while the like request inside onSuccess is not wrapped.
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                // Requests page 1 with limit 1 for the same store identifier used in the post.
                receiptReviewEventRepository.getReceiptReviewList(
                    storeIdentifier = storeIdentifier,
                    page = 1,
                    limit = 1
                )
            }.onSuccess { myReviewListRes ->
                when (myReviewListRes) {
                    is ApiResult.Success -> {
                        val reviewList = myReviewListRes.value
                        // An empty page ends the coroutine without a like request.
                        if (reviewList.data.isEmpty()) {
                            return@launch
                        }

                        // The single returned item is passed whole to changeReceiptReviewLike.
                        val myPostReview = reviewList.data[0]
                        when (val likeRes =
                            receiptReviewEventRepository.changeReceiptReviewLike(myPostReview)) {
                            is ApiResult.HttpError -> {
                                // Like failures only print the exception, if any. No message
                                // reaches the UI.
                                likeRes.exception?.printStackTrace()
                            }
                            is ApiResult.Error -> {
                                likeRes.exception?.printStackTrace()
                            }
                            else -> {}
                        }
                    }
                    else -> {

                    }
                }
            }
        }
    }
}
