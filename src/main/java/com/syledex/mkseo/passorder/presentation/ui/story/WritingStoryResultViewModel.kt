/*
 * Holds the state of the story result screen: the expected point reward as a number, the same
 * reward as formatted text for binding, and the store UUID. It also lists the store's stories and
 * sends a like for the first one in the background.
 */
package com.syledex.mkseo.passorder.presentation.ui.story

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.domain.util.formatMoney
import com.syledex.mkseo.passorder.domain.usecase.StoreUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class WritingStoryResultViewModel @Inject constructor(
    private val storeUseCase: StoreUseCase
) : ViewModel() {

    private val _expectedPassorderPoint = MutableLiveData<Int>()
    val expectedPassorderPoint:LiveData<Int> = _expectedPassorderPoint

    private val _txtExpectedPassorderPoint = MutableLiveData<String>()
    val txtExpectedPassorderPoint:LiveData<String> = _txtExpectedPassorderPoint

    var storeUUID = ""

    fun setExpectedPoint(point: Int){
        _expectedPassorderPoint.value = point
        // Both LiveData are set together so the bound text always matches the number; setting
        // .value needs the main thread, which holds when this is called from onCreate.
        _txtExpectedPassorderPoint.value = "${point.formatMoney()} 포인트"
    }

    //가장 최근에 작성한 내 스토리는 자동으로 '좋아요' 한다.
    fun postMyStoryLike(){
        viewModelScope.launch (Dispatchers.IO) {
            // runCatching turns a failed list request into a skipped like instead of a crash.
            val response = runCatching { storeUseCase.getStoreStoryList(1, storeUUID) }

            if (response.isSuccess) {
                val storyData = response.getOrThrow()
                // A null or empty list means no like is sent.
                if(!storyData.isNullOrEmpty()){
                    val identifier = storyData[0].identifier

                    // catch only logs failures of the like flow, and the empty collect is what
                    // starts the request.
                    storeUseCase.postStoryLike(identifier)
                        .catch { e ->
                            Dlog.i("스토리 좋아요 통신 오류")
                            e.printStackTrace()
                        }
                        .collect { }
                }
            }

        }
    }
}
