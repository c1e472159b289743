package com.syledex.mkseo.passorder.presentation.ui.story

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.core.common.util.ListLiveData
import com.syledex.mkseo.passorder.common.Utils
import com.syledex.mkseo.passorder.domain.usecase.StoreUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import retrofit2.HttpException

@HiltViewModel
class WritingStoryViewModel @Inject constructor(
    private val storeUseCase: StoreUseCase
) : ViewModel() {

    /** 예상 패스오더 포인트 */
    var expectedPassOrderPoint = 0

    /** 키패드가 보인 상태인지 */
    var isKeyboardShow = false

    /** 가게 이름 */
    private val _storeName  = MutableLiveData<String>()
    val storeName: LiveData<String> = _storeName
    /** 가게 이름 설정 */
    fun setStoreName(storeName: String) {
        Dlog.i("매장 이름 : $storeName")
        _storeName.value = storeName
    }

    /** 가게 이미지 URL */
    private val _storeImgUrl  = MutableLiveData<String>()
    val storeImgUrl: LiveData<String> = _storeImgUrl
    /** 가게 이미지 URL 설정 */
    fun setStoreImgUrl(storeImgUrl: String) {
        Dlog.i("매장 이미지 : $storeImgUrl")
        _storeImgUrl.value = storeImgUrl
    }
    /** 가게 UUID */
    var storeUUID = ""
    /** 오더 UUID */
    var orderUUID = ""

    /** 스토리 질문 */
    private val _storyQuestion = MutableLiveData<String>()
    val storyQuestion: LiveData<String> = _storyQuestion


    // 사진 선택 부분--------------------------------------------------------------------------------
    /** 선택된 사진 리스트 관리 */
    private val _photoList = ListLiveData<Uri>()
    val photoList: LiveData<List<Uri>> = _photoList

    /** 작성한 스토리 내용 */
    val storyContents = MutableLiveData<String>()

    /** 스토리 버튼 클릭 가능 여부*/
    private val _isBtnClickable = MutableLiveData<Boolean>(false)
    val isBtnClickable: LiveData<Boolean> = _isBtnClickable

    /** 사진 권한 확인 */
    fun checkPhotoRelatedPermission(context: Context): Boolean {
        // All three permissions must be granted.
        return Utils.readFilePermissionCheck(context) && Utils.writeFilePermissionCheck(context) && Utils.cameraPermissionCheck(context)
    }

    /** 선택된 이미지 추가 */
    fun addPhotoUri(selectedPhotoList: List<Uri>) {
        if(selectedPhotoList.isNotEmpty()) {
            _photoList.addAll(selectedPhotoList.toMutableList())
        }
    }

    /**
     * 추가한 사진 삭제하기
     * param : position 몇번째 아이템을 지울지 기재
     */
    fun deletePhotoUri(position: Int) {
        Dlog.i("이미지 지워지는 Position : $position")
        // The position must be a valid index into the current list.
        _photoList.removeAt(position)
    }

    /** 사진 선택 요청 시, 현재 선택한 사진을 제외하고 몇장을 선택할 수 있는지 확인 (최대 10장)*/
    fun checkSelectablePhotoCount(): Int = 10 - (_photoList.value?.size ?: 0)


    /** 스토리 버튼 클릭 가능 여부 확인 */
    fun checkBtnClickAble() {
        // True only when there is at least one photo and the text is non-empty; a null value
        // counts as false.
        _isBtnClickable.value = _photoList.value?.size?.let{ photoSize -> photoSize > 0 } == true
                && (storyContents.value?.length)?.let{ storyContentsLength -> storyContentsLength > 0 } == true
    }
    // 사진 선택 부분 끝-----------------------------------------------------------------------------


    /** 스토리 작성 결과 관리 */
    private val _postStoryApiStatus = MutableLiveData<Int>()
    val postStoryApiStatus: LiveData<Int> = _postStoryApiStatus

    /** 스토리 전송하기 */
    fun postStory(isTarget33: Boolean) {
        // Work runs on the IO dispatcher, so every LiveData update below uses postValue; setting
        // value off the main thread throws.
        viewModelScope.launch(Dispatchers.IO) {
            // Missing content is sent as an empty string.
            storeUseCase.postStoryApi(storyContents.value ?: "", storeUUID, orderUUID, _photoList.value.orEmpty(), overSDK33 = isTarget33)
                .catch { e: Throwable ->
                    if(e is HttpException) {
                        // HTTP errors pass their response code straight through.
                        _postStoryApiStatus.postValue(e.code())
                    }else {
                        e.printStackTrace()
                        // Failures other than HTTP errors are reported as status 500, so the
                        // observer only ever handles a status code.
                        _postStoryApiStatus.postValue(500)
                    }
                }
                .collect {
                    // Only Int emissions are forwarded as a status; any other emitted value is
                    // ignored.
                    if(it is Int) {
                        _postStoryApiStatus.postValue(it)
                    }
                }
        }
    }

    /** 내가 작성한 글작성 후 좋아요 하기*/
    fun postMyStoryLike() {
        viewModelScope.launch(Dispatchers.IO) {
            // Only the list fetch is wrapped; if it fails, no like is sent and nothing is
            // reported.
            val storyList = kotlin.runCatching { storeUseCase.getStoreStoryList(1, storeUUID) }
            storyList.onSuccess { list ->
                if(!list.isNullOrEmpty()) {
                    // Likes the first story on page 1; a null or empty list sends nothing.
                    val story = list[0]
                    val storyIdentifier = story.identifier
                    storeUseCase.postStoryLike(storyIdentifier)
                        .catch {
                            Dlog.i("스토리 좋아요 통신 오류")
                            it.printStackTrace()
                        }
                        .collect { }
                }
            }
        }
    }

    init {
        // The question is picked once per ViewModel, so it stays the same across configuration
        // changes.
        _storyQuestion.value = storeUseCase.choiceRandomStoryQuestion()
    }
}
