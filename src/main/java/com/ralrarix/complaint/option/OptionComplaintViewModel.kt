/*
 * Runs a screen where the user picks food options, enters a lower price for each, sets a found
 * date, attaches images and submits. When the screen loads, it fetches the complaint history for
 * the food's option codes and preselects the codes that already have complaints.
 * fetchToComplaintOption turns the selection into the per-option list that the index pager walks.
 * The validity flags are worked out from the entry under the current index. On submit, that list
 * is split into modify and new entries, and the result comes back as one-shot uiEvent values, so
 * fetchToComplaintOption must run before paging or submitting.
 */
package com.ralrarix.complaint.option

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralrarix.complaint.model.ComplaintImageUiModel
import com.ralrarix.complaint.model.ComplaintOptionUiModel
import com.ralrarix.complaint.model.toOptionUiModel
import com.ralrarix.domain.model.complaint.ModifyPriceComplaintModel
import com.ralrarix.domain.model.complaint.PostPriceComplaintModel
import com.ralrarix.domain.serialized.food.Food
import com.ralrarix.domain.serialized.food.FoodOptionCategory
import com.ralrarix.domain.usecase.complaint.GetPriceComplaintHistoryUseCase
import com.ralrarix.domain.usecase.complaint.ModifyPriceComplaintUseCase
import com.ralrarix.domain.usecase.complaint.PostPriceComplaintUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import retrofit2.HttpException

@HiltViewModel
class OptionComplaintViewModel @Inject constructor(
    private val getPriceComplaintHistoryUseCase: GetPriceComplaintHistoryUseCase,
    private val postPriceComplaintUseCase: PostPriceComplaintUseCase,
    private val modifyPriceComplaintUseCase: ModifyPriceComplaintUseCase
) : ViewModel() {

    /**
     * Set only by fetchReportedOptionPriceComplaint. While it is null, both submit paths skip the
     * use-case call.
     */
    private var storeId: String? = null

    /**
     * Keyed by option code and holds the complaints already on record. Once it is non-empty, it
     * also marks the history as loaded.
     */
    private val _complaintedOptionPrice =
        MutableStateFlow<Map<String, ComplaintOptionUiModel>>(emptyMap())
    val complaintedOptionPrice: StateFlow<Map<String, ComplaintOptionUiModel>> =
        _complaintedOptionPrice.asStateFlow()

    private val _selectedOptionsCode = MutableStateFlow<List<String>>(emptyList())
    val selectedOptionsCode: StateFlow<List<String>> =
        _selectedOptionsCode.asStateFlow()

    /**
     * True when any selected code already has a stored complaint. For example, selection [A, B]
     * with history {B} gives true.
     */
    val isModifyMode: StateFlow<Boolean> =
        combine(complaintedOptionPrice, selectedOptionsCode) { complaintedOptions, selectedOptions ->
            selectedOptions.any { it in complaintedOptions }
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    /**
     * Counts selected codes, not built entries. It serves as the page count in moveToNext and as
     * the image cap in addImages.
     */
    val totalSize =
        selectedOptionsCode.map { it.size }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), 0)

    private val _currentOptionIndex = MutableStateFlow(0)
    val currentOptionIndex: StateFlow<Int> = _currentOptionIndex.asStateFlow()

    /**
     * The working list that the pager, price edits and submission act on. Each
     * fetchToComplaintOption call replaces it.
     */
    private val _reportedOptionPrices = MutableStateFlow<List<ComplaintOptionUiModel>>(emptyList())

    /**
     * getOrNull gives null for an empty list or an index past the end, so observers must handle
     * null.
     */
    val reportedOption: StateFlow<ComplaintOptionUiModel?> = combine(
        _reportedOptionPrices,
        currentOptionIndex
    ) { reportedOptions, currentIndex ->
        reportedOptions.getOrNull(currentIndex)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /**
     * Next is allowed only for a positive price strictly below the original. With an original of
     * 5000, 4500 passes, while 5000, 0 and the -1 placeholder do not.
     */
    val isAbleToNext = reportedOption.map { model ->
        model != null && model.requestedPrice > 0 && model.requestedPrice < model.originalPrice
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    val isErrorPrice: StateFlow<Boolean> =
        reportedOption.map { model ->
            model?.let {
                // Flags only positive prices at or above the original, so an unentered -1 or a 0
                // blocks Next without showing an error.
                it.requestedPrice > 0 && it.requestedPrice >= it.originalPrice
            } ?: false
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    private val _reportedDate = MutableStateFlow(LocalDate.now())
    val reportedDate: StateFlow<LocalDate> = _reportedDate.asStateFlow()

    private val _imageUrls = MutableStateFlow<List<ComplaintImageUiModel>>(emptyList())
    val imageUrls: StateFlow<List<ComplaintImageUiModel>> = _imageUrls.asStateFlow()

    /**
     * With no replay, an event sent while nothing collects is lost. emit suspends until the
     * current collectors receive it.
     */
    private val _uiEvent =
        MutableSharedFlow<OptionPriceComplaintUiEvent>(
            replay = 0
        )
    internal val uiEvent: SharedFlow<OptionPriceComplaintUiEvent> = _uiEvent.asSharedFlow()

    internal fun fetchReportedOptionPriceComplaint(storeId: String?, food: Food?) {
        // storeId is stored before the history check, so it is refreshed even when no fetch
        // follows.
        if (storeId == null || food == null) return
        this.storeId = storeId
        val optionCodes =
            food.foodOptionCategory.flatMap { it.foodOption }.map { it.code }

        // Once history is loaded, later calls neither refetch nor overwrite the user's current
        // selection.
        if (complaintedOptionPrice.value.isNotEmpty()) {
            return
        }
        viewModelScope.launch {
            val maybeComplaints =
                getPriceComplaintHistoryUseCase.invoke(storeId, optionCodes)
            // On failure the map stays empty, so the next call tries the fetch again.
            if (maybeComplaints.isSuccess) {
                // distinctBy keeps the first complaint per code, giving one map entry per code.
                val complaints = maybeComplaints.getOrThrow().distinctBy { it.code }
                // Replaces the selection only when history exists, so an empty result leaves the
                // user's picks alone.
                if (complaints.isNotEmpty()) {
                    _selectedOptionsCode.value = complaints.map { it.code }
                }
                _complaintedOptionPrice.value =
                    complaints.associate { model ->
                        model.code to model.toOptionUiModel()
                    }
            }
        }
    }

    fun selectOption(optionCode: String) {
        // List plus appends without removing duplicates, so the same code added twice counts twice
        // in totalSize. List minus removes only the first match.
        _selectedOptionsCode.value = _selectedOptionsCode.value + optionCode
    }

    fun unSelectOption(optionCode: String) {
        _selectedOptionsCode.value = _selectedOptionsCode.value - optionCode
    }

    fun initSelectedOptions() {
        // Drops the user's changes and goes back to the codes that have stored complaints.
        _selectedOptionsCode.value = complaintedOptionPrice.value.values.map { it.code }
    }

    fun initCurrentOptionIndex() {
        _currentOptionIndex.value = 0
    }

    fun changeRequestedPrice(optionCode: String?, requestedPrice: Int) {
        if (optionCode == null) return
        // Every entry whose code matches gets the new price, and other entries are left as they
        // are.
        _reportedOptionPrices.value = _reportedOptionPrices.value.map { model ->
            if (model.code == optionCode) {
                model.copy(requestedPrice = requestedPrice)
            } else {
                model
            }
        }
    }

    fun fetchToComplaintOption(optionGroups: List<FoodOptionCategory>) {
        val complaintedOptions = mutableListOf<ComplaintOptionUiModel>()
        var isAllNewComplaint = false // 선택한 옵션 중 새로운 컴플레인이 하나라도 있는지 여부
        // Entries follow the order of groups and options, not the order of selection. A selected
        // code found in no group gets no entry.
        optionGroups.forEach { group ->
            val selectedOption =
                group.foodOption.filter { option -> option.code in selectedOptionsCode.value }
            selectedOption.forEach { option ->
                val complaintedOption =
                    complaintedOptionPrice.value[option.code]
                // A history entry without a complaintId still counts as new.
                if (complaintedOption?.complaintId == null) {
                    isAllNewComplaint = true
                }
                complaintedOptions += ComplaintOptionUiModel(
                    complaintId = complaintedOption?.complaintId,
                    code = option.code,
                    originalPrice = option.price,
                    requestedPrice = complaintedOption?.requestedPrice
                        ?: -1,
                    name = option.name,
                    foundDate = LocalDate.now()
                )
            }
        }
        // Uses today if any selected option is new. Otherwise it uses the latest found date among
        // selected history entries, so of two stored dates the later wins, and today is the
        // fallback when none match.
        val newDate = if (isAllNewComplaint) {
            LocalDate.now()
        } else {
            complaintedOptionPrice.value.values
                .filter { it.code in selectedOptionsCode.value }
                .maxOfOrNull { it.foundDate }
                ?: LocalDate.now()
        }
        _reportedDate.value = newDate
        // Images are cleared on each rebuild, so the user picks them again per session.
        _imageUrls.value = emptyList()
        _reportedOptionPrices.value = complaintedOptions
    }

    /**
     * @return 다음 옵션이 있는지 여부
     */
    fun moveToNext(): Boolean {
        // With totalSize 3 the index moves 0→1→2, and at 2 the method returns false without
        // changing it.
        if (currentOptionIndex.value < totalSize.value - 1) {
            _currentOptionIndex.value = _currentOptionIndex.value + 1
            return true
        }
        return false
    }

    /**
     * @return 이전 옵션이 있는지 여부
     */
    fun moveToPrev(): Boolean {
        // Stops at 0 and returns false rather than going negative.
        if (currentOptionIndex.value > 0) {
            _currentOptionIndex.value = _currentOptionIndex.value - 1
            return true
        }
        return false
    }

    fun setReportedDate(date: LocalDate) {
        _reportedDate.value = date
    }

    /**
     * 이미지 추가
     * @param images 추가할 이미지 리스트
     */
    fun addImages(images: List<Uri>) {
        // Free slots are the selected count minus the images already held. For example, with 3
        // selected, 1 held and 4 picked, the first 2 are kept and OverImageCount is emitted. If
        // there are no free slots, nothing is added and the event still fires.
        val imageAbleCount = totalSize.value - imageUrls.value.size
        // The slot count is computed before launching. The coroutine is needed only because emit
        // suspends.
        viewModelScope.launch {
            _imageUrls.value +=
                if (images.size <= imageAbleCount) {
                    images
                } else {
                    _uiEvent.emit(OptionPriceComplaintUiEvent.OverImageCount)
                    images.slice(0 until imageAbleCount)
                }.map { ComplaintImageUiModel(it) }
        }
    }

    fun removeImage(index: Int) {
        // An index outside the list leaves it unchanged.
        _imageUrls.value =
            imageUrls.value.filterIndexed { i, _ -> i != index }
    }

    fun requestReportOrModifyPriceComplaint() {
        // Options that already have a complaintId are modified, and the rest are posted. When both
        // groups exist, the post starts only after the modify succeeds, so one Success ends both.
        val (modifyModel, reportModel) = _reportedOptionPrices.value.partition { it.complaintId != null }
        if (modifyModel.isNotEmpty()) requestModifyPriceComplaint(modifyModel, reportModel)
        else if (reportModel.isNotEmpty()) requestReportedPriceComplaint(reportModel)
    }

    private fun requestModifyPriceComplaint(options: List<ComplaintOptionUiModel>, reportOptions: List<ComplaintOptionUiModel>) {
        viewModelScope.launch {
            // Images split into newly picked local files and server URLs already attached. Only
            // this modify path sends the server URLs.
            val imagesFile = imageUrls.value.mapNotNull { it.local }
            val complaintedImageUrls = imageUrls.value.mapNotNull { it.server }
            // Loading is emitted before the storeId check.
            _uiEvent.emit(OptionPriceComplaintUiEvent.Loading)
            storeId?.let {
                val models =
                    options.mapNotNull {
                        if (it.complaintId != null)
                            ModifyPriceComplaintModel(
                                complaintId = it.complaintId,
                                requestedPrice = it.requestedPrice,
                                originalPrice = it.originalPrice,
                                name = it.name,
                                foundDate = reportedDate.value
                            )
                        else null
                    }
                val maybeSuccess = modifyPriceComplaintUseCase.invoke(
                    storeId = it,
                    complaint = models,
                    images = imagesFile.ifEmpty { null },
                    reportedImages = complaintedImageUrls.ifEmpty { null }
                )
                val throwable = maybeSuccess.exceptionOrNull()
                if (throwable == null) {
                    if (reportOptions.isEmpty()) _uiEvent.emit(OptionPriceComplaintUiEvent.Success)
                    else requestReportedPriceComplaint(reportOptions)
                } else {
                    // Fail carries the HTTP status for an HttpException and null for any other
                    // error.
                    _uiEvent.emit(OptionPriceComplaintUiEvent.Fail((throwable as? HttpException)?.code()))
                }
            }
        }
    }

    private fun requestReportedPriceComplaint(options: List<ComplaintOptionUiModel>) {
        viewModelScope.launch {
            // Only local files go into a new report, and attached server URLs are not sent.
            val imagesFile = imageUrls.value.mapNotNull { it.local }
            _uiEvent.emit(OptionPriceComplaintUiEvent.Loading)
            storeId?.let {
                val models =
                    options.map {
                        PostPriceComplaintModel(
                            code = it.code,
                            requestedPrice = it.requestedPrice,
                            originalPrice = it.originalPrice,
                            name = it.name,
                            foundDate = reportedDate.value
                        )
                    }
                val maybeSuccess =
                    postPriceComplaintUseCase.invoke(
                        storeId = it,
                        images = imagesFile.ifEmpty { null },
                        complaint = models
                    )
                val throwable = maybeSuccess.exceptionOrNull()
                if (throwable == null) {
                    _uiEvent.emit(OptionPriceComplaintUiEvent.Success)
                } else {
                    // Same error mapping as the modify path, so a non-HTTP failure reaches the UI
                    // with a null code.
                    _uiEvent.emit(OptionPriceComplaintUiEvent.Fail((throwable as? HttpException)?.code()))
                }
            }
        }
    }
}
