/*
 * Holds the screen state for a user-research banner and a pass-money card recommendation. Each
 * state lives in a private MutableStateFlow and is exposed read-only. The UI sets the research
 * title and URL, and visibility flags are derived by combining them with the previously saved URL,
 * which is loaded when the view model is built. The auto-charge lookup runs at most once until it
 * is reset. Loading the card list sorts the cards by kind and chooses one recommendation variant
 * or none.
 */
package com.syledex.mkseo.passorder.presentation.ui.main

import androidx.lifecycle.viewModelScope
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.enumset.order.EnumBillingCardKind
import com.ralrarix.domain.enumset.order.OrderMethodOfPayment
import com.ralrarix.domain.serialized.card.ResponseCardInfo
import com.ralrarix.domain.usecase.appdata.GetPrevResearchUrlUseCase
import com.ralrarix.domain.usecase.appdata.SavePrevResearchUrlUseCase
import com.ralrarix.domain.usecase.order.GetBillingCardListUseCase
import com.ralrarix.domain.usecase.passmoney.IsPassMoneyAutoChargeUseCase
import com.ralrarix.domain.usecase.user.SetLocalLastCardIdUseCase
import com.ralrarix.domain.usecase.user.SetLocalLastMethodOfPaymentUseCase
import com.syledex.mkseo.passorder.R
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class ImPasserViewModel @Inject constructor(
   private val getPrevResearchUrlUseCase: GetPrevResearchUrlUseCase,
   private val savePrevResearchUrlUseCase: SavePrevResearchUrlUseCase,
   private val isPassMoneyAutoChargeUseCase: IsPassMoneyAutoChargeUseCase,
   private val getBillingCardListUseCase: GetBillingCardListUseCase,
   private val setLocalLastMethodOfPaymentUseCase: SetLocalLastMethodOfPaymentUseCase,
   private val setLocalLastCardIdUseCase: SetLocalLastCardIdUseCase
) : BaseViewModel(){

   /**
    * Null means no recommendation is shown. It is also the value after a failed card-list load.
    */
   private val _passmoneyCardRecommendState = MutableStateFlow<PassmoneyCardRecommend?>(null)
   val passmoneyCardRecommendState = _passmoneyCardRecommendState.asStateFlow()

   private val _userResearchTitle = MutableStateFlow("")
   val userResearchTitle = _userResearchTitle.asStateFlow()
   private val _userResearchUrl = MutableStateFlow("")
   val userResearchUrl = _userResearchUrl.asStateFlow()
   /**
    * True only when both the title and the URL are non-empty. Because of WhileSubscribed it holds
    * the initial false until something collects it.
    */
   val isUserResearchVisible = combine(userResearchTitle,userResearchUrl) { title,url ->
      (title.isNotEmpty() && url.isNotEmpty())
   }.stateIn(viewModelScope,SharingStarted.WhileSubscribed(), false)

   /**
    * The use case is called during construction, so the saved URL is read before any UI call
    * arrives.
    */
   private val _prevResearchUrl = MutableStateFlow(getPrevResearchUrlFromSharedPref())
   val prevResearchUrl = _prevResearchUrl.asStateFlow()

   // Ensures the auto-charge lookup runs only once until reset
   private val isCallOncePassMoneyAutoCharge = AtomicBoolean(false)
   /**
    * Stays false when the lookup fails, because a failure is mapped to false.
    */
   private val _isPassMoneyAutoChargeState = MutableStateFlow(false)
   val isPassMoneyAutoChargeState = _isPassMoneyAutoChargeState.asStateFlow()

   private val _normalBillingCardList = MutableStateFlow(listOf<ResponseCardInfo>())
   val normalBillingCardList = _normalBillingCardList.asStateFlow()
   private val _passmoneyBillingCardList = MutableStateFlow(listOf<ResponseCardInfo>())
   val passmoneyBillingCardList = _passmoneyBillingCardList.asStateFlow()

   /**
    * True when the current URL differs from the saved one. For example, saved "a" and current "b"
    * gives true, and after savePrevResearchUrl("b") it becomes false.
    */
   val isUserResearchUpdatedUIVisible = combine(userResearchUrl,prevResearchUrl){ userUrl,prevUrl ->
      (prevUrl == null || userUrl != prevUrl)
   }.stateIn(viewModelScope,SharingStarted.WhileSubscribed(),false)

   /**
    * Fixed presentation settings for each recommendation. The private constructor limits instances
    * to the two objects below.
    */
   sealed class PassmoneyCardRecommend private constructor(
      val lottieRes: Int,
      val contentText: String,
      val btnText: String,
      val bigLottieWidth: Int,
      val bigLottieHeight: Int,
      val bigLottieMarginTop: Int,
      val bigLottieMarginEnd: Int,
      val smallLottieWidth: Int,
      val smallLottieHeight: Int,
      val smallLottieMarginStart: Int,
      val smallLottieMarginEnd: Int
   ){
      // Chosen when the user has no billing cards of either kind.
      data object Register: PassmoneyCardRecommend(
         lottieRes = R.raw.lottie_passmoney_card_recommend_register,
         contentText = "자주 쓰는 카드 미리 등록하고\n빠른 주문을 이용하세요!",
         btnText = "3초 주문 이용하기",
         bigLottieWidth = 112,
         bigLottieHeight = 90,
         bigLottieMarginTop = 20,
         bigLottieMarginEnd = 22,
         smallLottieWidth = 80,
         smallLottieHeight = 64,
         smallLottieMarginStart = 8,
         smallLottieMarginEnd = 12
      )
      // Chosen whenever at least one normal billing card exists.
      data object Transition: PassmoneyCardRecommend(
         lottieRes = R.raw.lottie_passmoney_card_recommend_transition,
         contentText = "보유한 카드를 업그레이드하고\n빠른 주문을 이용하세요!",
         btnText = "카드 업그레이드",
         bigLottieWidth = 140,
         bigLottieHeight = 140,
         bigLottieMarginTop = 0,
         bigLottieMarginEnd = 0,
         smallLottieWidth = 76,
         smallLottieHeight = 76,
         smallLottieMarginStart = 0,
         smallLottieMarginEnd = 0
      )
   }

   fun updateUserResearchTitle(title: String){
      _userResearchTitle.value = title
   }

   fun updateUserResearchUrl(url: String){
      _userResearchUrl.value = url
   }

   private fun getPrevResearchUrlFromSharedPref(): String{
      return getPrevResearchUrlUseCase()
   }

   private fun carvePrevResearchUrl(url: String){
      savePrevResearchUrlUseCase(url)
   }

   /**
    * The in-memory flow is updated first, so the derived visibility flag recomputes right away,
    * and then the value is persisted.
    */
   fun savePrevResearchUrl(url: String){
      _prevResearchUrl.value = url
      carvePrevResearchUrl(url)
   }

   fun isPassMoneyAutoCharge(){
      // getAndSet returns the previous flag, so only the first caller sees false and launches the
      // lookup. Later calls return early until resetIsPassMoneyAutoCharge clears the flag.
      if (isCallOncePassMoneyAutoCharge.getAndSet(true)) return
      viewModelScope.launch {
         val isPassMoneyAutoCharge = isPassMoneyAutoChargeUseCase().getOrElse { false }
         _isPassMoneyAutoChargeState.value = isPassMoneyAutoCharge
      }
   }

   /**
    * Only the guard is cleared. The last result stays in the state flow until the next lookup
    * overwrites it.
    */
   fun resetIsPassMoneyAutoCharge(){
      isCallOncePassMoneyAutoCharge.set(false)
   }

   fun getBillingCardList(){
      viewModelScope.launch {
         // Both kinds are requested in one call and then split locally.
         val billingCardList = getBillingCardListUseCase(
            listOf(EnumBillingCardKind.PASSMONEY_BILLING_CARD, EnumBillingCardKind.NORMAL_BILLING_CARD)
         ).getOrNull()
         // On failure only the recommendation is cleared. The normal card list keeps whatever
         // value it held before.
         if (billingCardList == null){
            _passmoneyCardRecommendState.value = null
            return@launch
         }

         // Cards are matched on the kind string, so a kind that matches neither string is dropped
         // from both lists.
         val normalBillingCardList = billingCardList.filter { it.billingCardKind == "NORMAL_BILLING_CARD" }
         _normalBillingCardList.value = normalBillingCardList

         // This list only feeds the decision below and is never published.
         val passmoneyBillingCardList = billingCardList.filter { it.billingCardKind == "PASSMONEY_BILLING_CARD" }

         // Recommend upgrading existing cards, otherwise registering one when none exist
         when {
            // With 2 normal and 1 pass-money card the result is Transition. With 0 normal and 0
            // pass-money it is Register. With 0 normal and 1 pass-money it is null.
            normalBillingCardList.isNotEmpty() -> {
               _passmoneyCardRecommendState.value = PassmoneyCardRecommend.Transition
            }
            else -> {
               if (passmoneyBillingCardList.isEmpty()){
                  _passmoneyCardRecommendState.value = PassmoneyCardRecommend.Register
               }else{
                  _passmoneyCardRecommendState.value = null
               }
            }
         }
      }
   }

   fun setLocalLastMethodOfPaymentToPassmoneyCard(){
      // Stores the pass-money billing card's payment value as the last used method of payment.
      setLocalLastMethodOfPaymentUseCase(OrderMethodOfPayment.Passorder.PassmoneyBillingCard.value)
   }

   fun setLocalLastCardId(cardId: String){
      setLocalLastCardIdUseCase(cardId)
   }
}
