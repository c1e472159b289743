/*
 * Drives a screen for sending an order's points or stamps to contacts. checkGiftSendable settles
 * whether the screen may go on: it posts a store name to continue, or a message that tells the
 * screen to close. searchContacts reads a size limit from remote config and loads the address
 * book. Within that limit it fetches benefit data for each contact into one list, which the
 * getters read and filter by the collectX2Reward threshold. orderLiveData is shared state: it
 * feeds the label text, the stamp point and the store identifier, so it should be set before
 * searchContacts runs.
 */
package com.syledex.mkseo.passorder.presentation.ui.gift

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.core.common.util.FirebaseRemoteConfigUtil
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.data.sharedpreference.SharedPrefModule
import com.ralrarix.domain.enumset.common.EnumReferralState
import com.ralrarix.domain.enumset.store.EnumStoreMileageWay
import com.ralrarix.domain.enumset.togethermileage.EnumPresentState
import com.ralrarix.domain.enumset.togethermileage.EnumPresentType
import com.ralrarix.domain.model.order.Order
import com.ralrarix.domain.model.togethermileage.ContactMileageGiftUserData
import com.ralrarix.domain.serialized.gift.ResponseGiftResult
import com.ralrarix.domain.serialized.user.ContactInfo
import com.ralrarix.domain.serialized.user.User
import com.ralrarix.domain.usecase.DateUseCase
import com.ralrarix.domain.usecase.GiftUseCase
import com.ralrarix.domain.usecase.SimpleUseCase
import com.ralrarix.domain.usecase.user.PostFriendContactUseCase
import com.ralrarix.domain.util.ApiResult
import com.ralrarix.core.common.util.formatMoney
import com.syledex.mkseo.passorder.common.static_vars.Config
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase
import com.syledex.mkseo.passorder.domain.util.checkPossibleGiftOrderDestroyStore
import com.syledex.mkseo.passorder.domain.util.combineWith
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class GiftFriendsViewModel @Inject constructor(
    private val userUseCase: UserUseCase,
    private val giftUseCase: GiftUseCase,
    private val simpleUseCase: SimpleUseCase,
    private val dateUseCase: DateUseCase,
    private val postFriendContactUseCase: PostFriendContactUseCase,
) : BaseViewModel() {
      //GA
      var _isSendViewGA = false

      var resultCode = 0
      /**
       * Written by setShowingFinishCheckDialog and sent as a GA parameter by
       * sendClosePopupTouchEvent, so a close event before any checkbox change reports false.
       */
      private var closePopupCheckboxState = false

      var goToOSSetting = false

      fun getUserInfo(): User = userUseCase.getUserInfoSharedPref()

      val resultPersonalInfoAgreeCancelCode = 64
      var selectedContact : ContactInfo? = null

      /**
       * Minimum passPointBenefit for getContactNonUserInfoList; with the default 30, a contact
       * with 30 is kept and one with 29 is dropped.
       */
      private val _collectX2Reward = MutableStateFlow(30)
      val collectX2Reward = _collectX2Reward.asStateFlow()

      /**
       * Defaults to ANOTHER, which makes isShowFinishCheckDialog return false; the setter ignores
       * null, so a null input never clears a value set earlier.
       */
      private var _referralState = EnumReferralState.ANOTHER
      fun getReferralState() = _referralState
      fun setReferralState(value: EnumReferralState?) {
            if (value == null) return
            _referralState = value
      }

      /**
       * If unset, getGiftStampPoint returns null and searchContacts sends an empty store
       * identifier.
       */
      internal val orderLiveData = MutableLiveData<Order>()
      fun getOrderLiveData() = orderLiveData
      val giftPointFromPayActivity = MutableLiveData<Int>()

      //선물
      fun getGiftStampPoint() = orderLiveData.value?.collected_point

      private val _responseGiftResult = MutableLiveData<ResponseGiftResult>()
      val giftResultLiveData: LiveData<ResponseGiftResult> = _responseGiftResult

      private val _storeName = MutableLiveData<String>()
      val storeNameLiveData: LiveData<String> = _storeName

      private val _contactUserInfoList = MutableLiveData<List<ContactMileageGiftUserData>>()
      fun getContactUserInfoListLiveData() : LiveData<List<ContactMileageGiftUserData>> = _contactUserInfoList
      /**
       * Returns an empty list while no contact data has been posted; the threshold is read at call
       * time, so a later updateCollectX2Reward changes only later calls.
       */
      fun getContactNonUserInfoList() = _contactUserInfoList.value?.filter { it.passPointBenefit >= collectX2Reward.value } ?: listOf()
      fun getContactUserInfoList() = _contactUserInfoList.value ?: listOf()
      /**
       * Starts true, and isOnly100PointView also treats a missing value as true;
       * change100PointViewData flips it.
       */
      private val isOnly100PointData = MutableLiveData(true)
      fun isOnly100PointData() = isOnly100PointData
      fun isOnly100PointView() = isOnly100PointData.value ?: true
      fun isShowContactToolTip() = giftUseCase.isShowGiftMileageContactToolTip()

      /**
       * The amount prefers a positive value from giftPointFromPayActivity and otherwise falls back
       * to the order's collected_point, so a point of 0 or null shows the order's amount. The
       * point label is used only when point_kind equals the POINT kind; any other kind, including
       * a null order, gets the stamp label.
       */
      private val togetherMileageInfoText : LiveData<String> = orderLiveData.combineWith(giftPointFromPayActivity) { order, point ->
            val giftPoint = point?.takeIf{ it > 0 } ?: order?.collected_point
            if (order?.point_kind == EnumStoreMileageWay.POINT.kind) {
                  "포인트 ${formatMoney(giftPoint)}P"
            }
            else {
                  "스탬프 ${formatMoney(giftPoint)}개"
            }
      }
      fun getTogetherMileageInfoText() = togetherMileageInfoText

      private val _promotionVisibleState = MutableLiveData<Boolean>()
      fun getPromotionVisibleStateLiveData(): LiveData<Boolean> = _promotionVisibleState
      /**
       * postValue is used because the remote config callback need not run on the main thread; the
       * callback is only onSuccess, so if the fetch fails nothing is posted and observers get no
       * value.
       */
      init {
            FirebaseRemoteConfigUtil.getBoolean(
                  "is_collect_together_promotion_enabled",
                  onSuccess = { isVisible ->
                        _promotionVisibleState.postValue(isVisible)
                  }
            )
      }

      fun change100PointViewData() {
            if (isOnly100PointView()) {
                  isOnly100PointData.value = false
            }
            else {
                  isOnly100PointData.value = true
            }
      }

      /**
       * Orders with isStoreService false are checked by a suspend call in viewModelScope; the
       * screen continues only if all three conditions hold (gift-possible store, no presentData
       * yet, and the store reports presents available). For the other branch, messages are set
       * with value, not postValue, so that path must be called on the main thread.
       */
      fun checkGiftSendable(order: Order) {
            if (order.isStoreService.not()) {
                  viewModelScope.launch {
                        val storePresentInfo = giftUseCase.checkOrderBusinessTransferStorePresentAvailable(order)

                        if (order.checkPossibleGiftOrderDestroyStore() && order.presentData == null && storePresentInfo.isAvailablePresent) {
                              _storeName.postValue(storePresentInfo.storeName)
                        } else {
                              _pageDismissMsg.postValue("매장 사정으로 같이적립을 보낼 수 없어요")
                        }
                  }
            } else {
                  val timeout_cancel = Config.OrderStatus.timeout_cancel.value
                  val canceled_by_manager = Config.OrderStatus.canceled_by_manager.value
                  // Inclusive range check, so every status code from timeout_cancel to
                  // canceled_by_manager counts as a cancelled order.
                  if (order.status in timeout_cancel..canceled_by_manager) {
                        _pageDismissMsg.value = "같이적립을 보낼 수 없는 상태에요"
                  } else {
                        val presentData = order.presentData

                        // With no present record yet the gift may be sent, and the store name is
                        // posted right away.
                        if (presentData == null) {
                              _storeName.postValue(order.store_name)
                        } else {
                              when (presentData.presentStatus) {
                                    EnumPresentState.SUCCESS_PRESENT_POINT.state -> {
                                          // sendKind is compared with the DIRECT enum's ordinal,
                                          // so the two messages depend on the order of
                                          // EnumPresentType's entries.
                                          if (presentData.sendKind == EnumPresentType.DIRECT.ordinal) {
                                                _pageDismissMsg.value = "이미 같이적립을 보냈어요"
                                          } else {
                                                _pageDismissMsg.value = "주문내역에서 같이적립을 다시 보낼 수 있어요"
                                          }
                                    }

                                    EnumPresentState.EXPIRY_PRESENT.state -> _pageDismissMsg.value =
                                          "같이적립을 보낼 수 있는 기간이 지났어요"

                                    else -> _storeName.postValue(order.store_name)
                              }
                        }
                  }
            }
      }

      private val _pageDismissMsg = MutableLiveData<String>()
      fun getPageDismissMsgLiveData(): LiveData<String> = _pageDismissMsg

      /**
       * Kept as a string, not a boolean, because it is passed as-is as a GA parameter in
       * searchContacts.
       */
      private var _isGrantedContactPermission = "denied"
      fun isGrantedContactPermission() = _isGrantedContactPermission
      fun setGrantedContactPermission(value: String) { _isGrantedContactPermission = value }


      val _isOverloadContact = MutableLiveData(false)
      fun isOverloadContact(): LiveData<Boolean> = _isOverloadContact

      /**
       * No fallback is given for a failed remote config fetch, so then no contacts load.
       * collectLatest cancels the benefit lookup for an older contact list when a newer list is
       * emitted.
       */
      fun searchContacts(referral : String) {
            FirebaseRemoteConfigUtil.getLong(
                  "collect_together_contact_request_limit",
                  onSuccess = { limit ->
                        viewModelScope.launch {
                              userUseCase.getContactList("asc",null,null)
                                    .catch {
                                          _contactUserInfoList.postValue(listOf())
                                          baseErrorMsg.postValue("주소록 가져오기에 실패했습니다.")
                                    }
                                    .collectLatest { contactList ->
                                          Dlog.i("주소록 사이즈 : ${contactList.size}")
                                          // The view event is sent once per ViewModel, on the
                                          // first contact list only.
                                          if(!_isSendViewGA){
                                                sendEventGAParamFromBase("view_send_collect_x2",referral,isGrantedContactPermission(),contactList.size.toString())
                                                _isSendViewGA = true
                                          }
                                          //주소록이 제한 개수를 넘으면 혜택 조회 없이 빈 목록 처리
                                          _isOverloadContact.postValue(contactList.size > limit.toInt())
                                          // Example: with limit 500, 501 contacts set the overload
                                          // flag, post an empty list and skip the benefit API; 500
                                          // contacts go on to the API call.
                                          if (contactList.size > limit.toInt()) {
                                                _contactUserInfoList.postValue(arrayListOf())
                                          } else {
                                                userUseCase.getContactUserCheckApiFlow(contactList, getOrderLiveData().value?.store_identifier ?: "")
                                                      .catch { it.printStackTrace() }
                                                      .collectLatest { apiResult ->
                                                            Dlog.i("주소록 혜택 목록 감지")
                                                            // Only Success replaces the list; HTTP and other
                                                            // errors keep the earlier list and post a message,
                                                            // and any other result type is ignored.
                                                            when (apiResult) {
                                                                  is ApiResult.Success -> {
                                                                        _contactUserInfoList.postValue(apiResult.value.toMutableList())
                                                                  }
                                                                  is ApiResult.HttpError -> {
                                                                        baseErrorMsg.postValue("[${apiResult.code}]주소록 호출에 실패했습니다.")
                                                                  }
                                                                  is ApiResult.Error -> {
                                                                        baseErrorMsg.postValue("주소록 호출에 실패했습니다.")
                                                                  }
                                                                  else -> {}
                                                            }
                                                      }
                                          }
                                    }                           }
                  }
            )
      }

      /**
       * Both numbers pass through the same replacePhoneNumberHyphen call, so the inputs are
       * compared after the same normalization.
       */
      fun checkSamePhoneNumber(phone : String) : Boolean {
            val phoneRegEx = simpleUseCase.replacePhoneNumberHyphen(phone)
            val userPhone = simpleUseCase.replacePhoneNumberHyphen(getUserInfo().phone)
            return phoneRegEx == userPhone
      }

      fun checkPhonePattern(phone: String) : Boolean {
            return simpleUseCase.matchPhoneNumber(phone)
      }

      fun isShowFinishCheckDialog() : Boolean {
            //진입 경로가 ANOTHER가 아니고, 선물적립 페이지 display 설정 옵션일 경우
            return if (getReferralState() != EnumReferralState.ANOTHER) {
                  dateUseCase.isShowGiftPointPage()
            } else {
                  false
            }
      }
      /**
       * Records the checkbox state locally for the GA close event and also hands it to
       * dateUseCase, which stores the display setting.
       */
      fun setShowingFinishCheckDialog(disable : Boolean) {
            closePopupCheckboxState = disable
            dateUseCase.setGiftPointPageShowOneWeek(disable)
      }

      fun sendClosePopupTouchEvent(title : String) {
            sendEventGAParamFromBase(title,closePopupCheckboxState.toString())
      }

      fun addContactToolTipCount(amount : Int) {
            giftUseCase.addGiftMileageContactToolTipCount(amount)
      }

      fun isPersonalInfoAgree() = userUseCase.isPersonalInfoAgree()


      private val _visibleGiftPhonePermissionTooltip = MutableStateFlow(false)
      fun getVisibleGiftPhonePermissionTooltip(): StateFlow<Boolean> = _visibleGiftPhonePermissionTooltip
      /**
       * Visibility is read before the count is incremented, so the decision uses the count from
       * before this call; swapping the two lines would shift it by one.
       */
      fun initGiftPhonePermission() {
            _visibleGiftPhonePermissionTooltip.value = userUseCase.visibleGiftPhonePermissionTooltip()
            userUseCase.addGiftPhonePermissionTooltipCount()
      }
      fun updateAutoFriendRefresh() = SharedPrefModule.setAutoFriendRefresh(true)
      /**
       * Each emitted contact list is passed to postFriendContactUseCase; failures of the contact
       * flow are only printed.
       */
      fun updateFriendContact() {
            viewModelScope.launch {
                  userUseCase.getContactList("asc", null, null)
                        .catch { it.printStackTrace() }
                        .collectLatest { contactList ->
                              postFriendContactUseCase(contactList)
                        }
            }
      }

      fun updateCollectX2Reward(collectX2Reward: Int) {
            _collectX2Reward.value = collectX2Reward
      }
}
