/*
 * Holds the state of a menu price complaint form. fetchReportedMenuPriceComplaint stores the menu
 * and loads any earlier complaint for it, then initComplaintInfo fills the date, price and image
 * from that complaint or from defaults. The setters edit the form fields.
 * requestReportOrModifyPriceComplaint posts a new complaint when none was loaded and otherwise
 * modifies the loaded one, reporting Loading and then Success or Fail through uiEvent.
 * isModifiedMode and isErrorPrice are derived through the custom flows and are shared only while
 * subscribed.
 */
package com.ralrarix.complaint.menu

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralrarix.complaint.model.ComplaintImageUiModel
import com.ralrarix.complaint.model.ComplaintMenuUiModel
import com.ralrarix.complaint.model.PriceComplaintUiModel
import com.ralrarix.complaint.model.toUiModel
import com.ralrarix.domain.model.complaint.ModifyPriceComplaintModel
import com.ralrarix.domain.model.complaint.PostPriceComplaintModel
import com.ralrarix.domain.serialized.food.Food
import com.ralrarix.domain.usecase.complaint.GetPriceComplaintHistoryUseCase
import com.ralrarix.domain.usecase.complaint.ModifyPriceComplaintUseCase
import com.ralrarix.domain.usecase.complaint.PostPriceComplaintUseCase
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import retrofit2.HttpException

class MenuPriceComplaintViewModel @Inject constructor(
    private val getPriceComplaintHistoryUseCase: GetPriceComplaintHistoryUseCase,
    private val postPriceComplaintUseCase: PostPriceComplaintUseCase,
    private val modifyPriceComplaintUseCase: ModifyPriceComplaintUseCase,
): ViewModel() {

    /**
     * Set by fetchReportedMenuPriceComplaint; when it is null, both request paths end after
     * emitting Loading and before calling any use case.
     */
    private var storeId: String? = null
    /**
     * Holds the complaint loaded from history; null means a new report is sent rather than a
     * modification.
     */
    private val _reportedComplaint: MutableStateFlow<PriceComplaintUiModel?> =
        MutableStateFlow(null)

    /**
     * Reads its initial true until a subscriber collects the first upstream value, even though
     * _reportedComplaint starts as null.
     */
    val isModifiedMode: StateFlow<Boolean> = IsModifiedModeFlow(_reportedComplaint).stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        true
    )

    private val _menu: MutableStateFlow<ComplaintMenuUiModel?> =
        MutableStateFlow(null)

    val menu: StateFlow<ComplaintMenuUiModel?> = _menu.asStateFlow()

    private val _reportedDate: MutableStateFlow<LocalDate?> =
        MutableStateFlow(null)
    
    val reportedDate: StateFlow<LocalDate?> = _reportedDate.asStateFlow()

    /**
     * -1 marks that no price has been entered; initComplaintInfo resets it to -1 when there is no
     * earlier complaint.
     */
    private val _requestedPrice: MutableStateFlow<Int> =
        MutableStateFlow(-1)
    
    val requestedPrice: StateFlow<Int> = _requestedPrice.asStateFlow()

    /**
     * Holds either a locally picked Uri (local) or an image URL from an earlier complaint
     * (server); the setters here never fill both.
     */
    private val _imageUrl: MutableStateFlow<ComplaintImageUiModel> =
        MutableStateFlow(ComplaintImageUiModel())

    val imageUrl: StateFlow<ComplaintImageUiModel> = _imageUrl.asStateFlow()

    /**
     * Passes this so the collector reads menu at each price emission; a change to menu alone does
     * not emit a new flag.
     */
    val isErrorPrice: StateFlow<Boolean> = IsErrorPriceFlow(requestedPrice, this).stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        false
    )

    /**
     * Has no replay and no buffer: emit suspends until collectors receive the event, and events
     * sent with no collector are lost.
     */
    private val _uiEvent: MutableSharedFlow<MenuPriceComplaintUiEvent> = MutableSharedFlow()

    internal val uiEvent: SharedFlow<MenuPriceComplaintUiEvent> = _uiEvent.asSharedFlow()

    /**
     * Set only on a successful fetch, so after a failure a later call fetches again; a second call
     * made while the first fetch is still running also launches a fetch.
     */
    private var isAlreadyFetchReportedComplaint: Boolean = false

    internal fun fetchReportedMenuPriceComplaint(storeId: String?, food: Food?) {
        if (storeId == null || food == null) return
        this.storeId = storeId
        // The menu is replaced on every valid call, even when history has already been fetched.
        _menu.value = ComplaintMenuUiModel(
            code = food.code,
            originalPrice = food.price,
            name = food.name
        )
        if (isAlreadyFetchReportedComplaint) return

        viewModelScope.launch {
            getPriceComplaintHistoryUseCase(
                storeId = storeId,
                codes = listOf(food.code)
            ).onSuccess { value ->
                isAlreadyFetchReportedComplaint = true
                // Only the first history entry is used; an empty list leaves null, which selects
                // report mode.
                _reportedComplaint.value = value.firstOrNull()?.toUiModel()
                initComplaintInfo()
            }.onFailure {
                // On failure the form still gets its defaults: today's date, price -1 and no
                // image.
                initComplaintInfo()
            }
        }
    }

    /**
     * Overwrites any edits the user has made with the loaded complaint's values or the defaults.
     */
    internal fun initComplaintInfo() {
        val complaint = _reportedComplaint.value
        val date = complaint?.foundDate ?: LocalDate.now()
        _reportedDate.value = date
        _requestedPrice.value = complaint?.requestedPrice ?: -1
        _imageUrl.value = ComplaintImageUiModel(server = complaint?.images?.firstOrNull())
    }

    fun changePrice(price: Int) {
        _requestedPrice.value = price
    }

    fun changeImage(image: Uri) {
        _imageUrl.value = ComplaintImageUiModel(local = image)
    }

    fun removeImage() {
        _imageUrl.value = ComplaintImageUiModel()
    }

    fun setReportedDate(date: LocalDate) {
        _reportedDate.value = date
    }

    fun requestReportOrModifyPriceComplaint() {
        // Without a menu, nothing is sent and no event is emitted.
        val menu = menu.value ?: return
        val complaint = _reportedComplaint.value
        if (complaint == null) {
            requestReportPriceComplaint(menu)
            return
        }
        // A loaded complaint without an id returns silently and emits no event.
        val complaintId = complaint.complaintId ?: return
        requestModifyPriceComplaint(complaintId, menu)
    }
    private fun requestModifyPriceComplaint(complaintId: String, menu: ComplaintMenuUiModel) {
        viewModelScope.launch {
            // Takes the image snapshot before Loading is emitted; the price and date are read
            // later, when the request is built.
            val imageUrl = imageUrl.value
            _uiEvent.emit(MenuPriceComplaintUiEvent.Loading)
            // The local image goes in images and the server image in reportedImages, so at most
            // one of the two lists is non-null.
            modifyPriceComplaintUseCase(
                storeId = storeId ?: return@launch,
                images = imageUrl.local?.let { listOf(it) },
                reportedImages = imageUrl.server?.let { listOf(it) },
                complaint = listOf(
                    ModifyPriceComplaintModel(
                        complaintId = complaintId,
                        requestedPrice = requestedPrice.value,
                        originalPrice = menu.originalPrice,
                        name = menu.name,
                        foundDate = reportedDate.value ?: LocalDate.now(),
                    )
                )
            ).onSuccess {
                _uiEvent.emit(MenuPriceComplaintUiEvent.Success)
            }.onFailure {
                // Fail carries the HTTP status code, or null when the error is not an
                // HttpException.
                _uiEvent.emit(MenuPriceComplaintUiEvent.Fail((it as? HttpException)?.code()))
            }
        }
    }
    private fun requestReportPriceComplaint(menu: ComplaintMenuUiModel) {
        viewModelScope.launch {
            // Only a locally picked image is sent with a new report; a server URL is ignored.
            val imageUrl = imageUrl.value.local

            _uiEvent.emit(MenuPriceComplaintUiEvent.Loading)
            postPriceComplaintUseCase(
                storeId = storeId ?: return@launch,
                images = imageUrl?.let { listOf(it) },
                complaint = listOf(
                    PostPriceComplaintModel(
                        code = menu.code,
                        requestedPrice = requestedPrice.value,
                        originalPrice = menu.originalPrice,
                        name = menu.name,
                        foundDate = reportedDate.value ?: LocalDate.now(),
                    )
                )
            ).onSuccess {
                _uiEvent.emit(MenuPriceComplaintUiEvent.Success)
            }.onFailure {
                _uiEvent.emit(MenuPriceComplaintUiEvent.Fail((it as? HttpException)?.code()))
            }
        }
    }
}
