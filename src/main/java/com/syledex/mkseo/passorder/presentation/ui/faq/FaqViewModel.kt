/*
 * Drives the FAQ screen through two state flows, one for the tag row and one for the contents
 * list. On creation it loads the tags and preselects the one matching the saved-state
 * "identifier", or else the first tag. That selection starts a contents fetch. Selecting a tag
 * rewrites the tag list through the select use case and cancels any earlier contents fetch, so
 * only the latest tag's result lands. Failures store the HTTP status code when the error is an
 * HttpException, otherwise null.
 */
package com.syledex.mkseo.passorder.presentation.ui.faq

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.model.faq.FaqTagUI
import com.ralrarix.domain.usecase.faq.ChangeToggleAndGetFaqContentsUseCase
import com.ralrarix.domain.usecase.faq.GetFaqCategoryUseCase
import com.ralrarix.domain.usecase.faq.GetFaqContentsUseCase
import com.ralrarix.domain.usecase.faq.SelectFaqCategoryUseCase

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import retrofit2.HttpException

class FaqViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val getFaqCategoryUseCase: GetFaqCategoryUseCase,
    private val selectFaqCategoryUseCase: SelectFaqCategoryUseCase,
    private val getFaqContentsUseCase: GetFaqContentsUseCase,
    private val changeToggleAndGetFaqContentsUseCase: ChangeToggleAndGetFaqContentsUseCase,
) : BaseViewModel() {

    /**
     * Starts as Loading and becomes Success only once tags load; selectFaqCategory does nothing
     * until then.
     */
    private val _faqTagUIState = MutableStateFlow<FaqTagUIState>(FaqTagUIState.Loading)
    val faqTagUIState: StateFlow<FaqTagUIState> = _faqTagUIState.asStateFlow()

    private val _faqContentsUIState = MutableStateFlow<FaqContentsUIState>(FaqContentsUIState.Loading)
    val faqContentsUIState: StateFlow<FaqContentsUIState> = _faqContentsUIState.asStateFlow()

    /**
     * Holds the in-flight contents fetch so that a new selection can cancel it before starting
     * another.
     */
    private var faqContentsJob: Job? = null

    init {
        initFaqCategory()
    }

    private fun initFaqCategory() {
        viewModelScope.launch {
            getFaqCategoryUseCase()
                .onSuccess { faqCategoryUIs ->
                    _faqTagUIState.value = FaqTagUIState.Success(faqCategoryUIs)
                    // With no tags, nothing is selected and the contents state stays Loading.
                    if (faqCategoryUIs.isNotEmpty()) {
                        // Preselect the category passed in as "identifier", falling back to the first one
                        val selectedCategoryUI = savedStateHandle.get<String>("identifier")
                            ?.let { identifier ->
                                faqCategoryUIs.find { it.identifier == identifier }
                            }
                            ?: faqCategoryUIs.first()
                        // This runs after Success is set above, because selectFaqCategory ignores
                        // calls made before that.
                        selectFaqCategory(selectedCategoryUI)
                    }
                }
                .onFailure {
                    // Any failure that is not an HttpException gives a null code.
                    _faqTagUIState.value = FaqTagUIState.Error((it as? HttpException)?.code())
                }
        }
    }

    private fun getFaqContents(faqIdentifier: String) {
        faqContentsJob?.cancel()
        faqContentsJob = viewModelScope.launch {
            _faqContentsUIState.value = FaqContentsUIState.Loading
            // ensureActive throws if this job was cancelled during the call, so a superseded tag's
            // result never overwrites newer state.
            getFaqContentsUseCase(faqIdentifier)
                .also { ensureActive() }
                .onSuccess { faqContentsUIs ->
                    _faqContentsUIState.value = FaqContentsUIState.Success(faqContentsUIs)
                }
                .onFailure {
                    _faqContentsUIState.value = FaqContentsUIState.Error((it as? HttpException)?.code())
                }
        }
    }

    fun selectFaqCategory(faqTagUI: FaqTagUI) {
        if (_faqTagUIState.value is FaqTagUIState.Success) {
            val changedFaqTagUI = faqTagUI.copy()
            _faqTagUIState.value = FaqTagUIState.Success(
                faqCategoryUIs = selectFaqCategoryUseCase(
                    (_faqTagUIState.value as FaqTagUIState.Success).faqCategoryUIs,
                    changedFaqTagUI
                ),
                selectedFaqTagUI = changedFaqTagUI
            )
            // The fetch restarts even when the already selected tag is chosen again.
            getFaqContents(faqIdentifier = faqTagUI.identifier)
        }
    }

    fun changeFaqContentToggleState(index: Int, isToggled: Boolean) {
        // Toggles made while contents are loading or after an error are dropped.
        if (_faqContentsUIState.value is FaqContentsUIState.Success) {
            _faqContentsUIState.value = FaqContentsUIState.Success(
                changeToggleAndGetFaqContentsUseCase(
                    (_faqContentsUIState.value as FaqContentsUIState.Success).faqContentsUIs,
                    index,
                    isToggled
                )
            )
        }
    }
}
