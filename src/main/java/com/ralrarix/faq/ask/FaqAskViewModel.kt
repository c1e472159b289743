/*
 * Holds the question text and picked image URIs for a FAQ question being written, and sends them
 * through PostFaqAskUseCase while publishing the request's progress as UI events. The screen
 * updates state through the setter methods and then calls sendFaqAsk, which reads both flows at
 * that moment. Because the events sit in a StateFlow, emitting a value equal to the current one
 * does not notify collectors again.
 */
package com.ralrarix.faq.ask

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralrarix.domain.usecase.faq.PostFaqAskUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException

class FaqAskViewModel @Inject constructor(
    private val postFaqAskUseCase: PostFaqAskUseCase,
) : ViewModel() {
    private val _faqContent = MutableStateFlow("")
    val faqContent: StateFlow<String> = _faqContent.asStateFlow()
    private val _selectedImages = MutableStateFlow<List<Uri>>(emptyList())
    val selectedImages: StateFlow<List<Uri>> = _selectedImages.asStateFlow()

    private val _faqAskUiEvent = MutableStateFlow<FaqAskUiEvent>(FaqAskUiEvent.UnInitialized)
    internal val faqAskUiEvent: StateFlow<FaqAskUiEvent> = _faqAskUiEvent.asStateFlow()
    /**
     * Drops the URI at that index, so [a, b, c] with position 1 becomes [a, c]; a position outside
     * the list leaves it unchanged.
     */
    fun deleteImage(position: Int) {
        _selectedImages.value = _selectedImages.value.filterIndexed { index, _ ->
            index != position
        }
    }

    fun addImages(images: List<Uri>) {
        // Appends in order without removing duplicates.
        _selectedImages.value = _selectedImages.value + images
    }

    fun setFaqContent(content: String) {
        _faqContent.value = content
    }

    fun sendFaqAsk() {
        viewModelScope.launch {
            // Whitespace-only text counts as blank, so it emits NeedEditContent and sends nothing.
            if (faqContent.value.isBlank()) {
                _faqAskUiEvent.emit(FaqAskUiEvent.NeedEditContent)
                return@launch
            }
            _faqAskUiEvent.emit(FaqAskUiEvent.Loading)
            postFaqAskUseCase.invoke(
                faqContent.value,
                selectedImages.value,
            ).onSuccess {
                _faqAskUiEvent.emit(FaqAskUiEvent.Success)
            }.onFailure {
                // Only an HttpException supplies a status code; any other failure passes null with
                // the throwable.
                _faqAskUiEvent.emit(FaqAskUiEvent.Fail((it as? HttpException)?.code(), it))
            }
        }
    }
}
