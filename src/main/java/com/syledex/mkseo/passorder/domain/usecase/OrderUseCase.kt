/*
 * Runs the checkout side of ordering: it computes coupon discounts, point and mileage use, stamp
 * and mileage accrual and a payment-method code, and it sends order, reorder, cash-receipt,
 * menu-sharing and order-status calls through the injected repositories. Most network methods
 * follow one pattern: run the repository call in runCatching, and on an HttpException with code
 * 401 refresh the stored token and repeat the call once. They then hand the single result to a
 * callbackFlow or flow. The class keeps no state of its own; tokens, user info, saved requests and
 * the caution-dialog flag are read from and written to SharedPrefRepository on each use. postOrder
 * and postReorder forward a card identifier only with the two billing-card method codes, which is
 * what changePayMethod returns for a card that has an identifier.
 */
package com.syledex.mkseo.passorder.domain.usecase

import androidx.core.util.Pair

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.data.entity.response.order.OrderSummary
import com.ralrarix.domain.enumset.coupon.EnumAdjustmentsTarget
import com.ralrarix.domain.enumset.cup.EnumCupType
import com.ralrarix.domain.enumset.event.EnumShareEventPopup
import com.ralrarix.domain.enumset.order.EnumBillingCardKind
import com.ralrarix.domain.enumset.order.EnumMenuSharingStatus
import com.ralrarix.domain.enumset.order.OrderMethodOfPayment.DynamicPG
import com.ralrarix.domain.enumset.order.OrderMethodOfPayment.Passorder
import com.ralrarix.domain.model.common.MsgResp
import com.ralrarix.domain.model.event.StoreEventWrapper
import com.ralrarix.domain.model.giftcard.UsableGiftCard
import com.ralrarix.domain.model.order.DefaultRequestPresets
import com.ralrarix.domain.model.order.Menu
import com.ralrarix.domain.model.order.Order
import com.ralrarix.domain.model.order.OrderCoupon
import com.ralrarix.domain.model.order.OrderMenu
import com.ralrarix.domain.model.order.OrderMenuOption
import com.ralrarix.domain.model.order.OrderMenuSetMenu
import com.ralrarix.domain.model.order.OrderRequest
import com.ralrarix.domain.model.order.PaymentType
import com.ralrarix.domain.model.order.UseOrderGiftProduct
import com.ralrarix.domain.repository.SharedPrefRepository
import com.ralrarix.domain.repository.UserRepository
import com.ralrarix.domain.serialized.card.ResponseCardInfo
import com.ralrarix.domain.serialized.coupon.ResponseCoupon
import com.ralrarix.domain.serialized.food.EventAccumulatePolicy
import com.ralrarix.domain.serialized.food.Food
import com.ralrarix.domain.serialized.food.ResponseMenu
import com.ralrarix.domain.serialized.mileage.ResponseStoreMileageData
import com.ralrarix.domain.serialized.order.ResponseValidationReorder
import com.ralrarix.domain.serialized.passmoney.CashReceipt
import com.ralrarix.domain.serialized.sharingmenu.SharingMember
import com.ralrarix.domain.serialized.store.ResponseStore
import com.ralrarix.domain.serialized.user.User
import com.ralrarix.domain.util.ApiResult
import com.ralrarix.domain.util.CoroutineApi
import com.ralrarix.domain.util.SalesCalculator
import com.ralrarix.domain.util.getEmojiByUnicode
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.common.static_vars.Config
import com.syledex.mkseo.passorder.data.repository.MenuSharingRepository
import com.syledex.mkseo.passorder.data.repository.OrderRepository
import com.syledex.mkseo.passorder.model.Coupon
import com.syledex.mkseo.passorder.domain.usecase.formatMenuSharingFoodData as formatMenuSharingFoodDataOfMembers
import com.syledex.mkseo.passorder.domain.usecase.makeOrderFoodDumps as makeOrderFoodDumpsOfCart

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

import retrofit2.HttpException

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.math.abs

/**
 * A singleton with no mutable fields, so one instance can serve every screen; all results depend
 * only on arguments and on what the repositories return at call time.
 */
@Singleton
class OrderUseCase @Inject constructor(
        internal val orderRepo: OrderRepository,
        internal val sharedRepo: SharedPrefRepository,
        private val menuSharingRepo: MenuSharingRepository,
        private val userRepo: UserRepository,
		) {
	/**
	 * Read from shared preferences on every access rather than cached, so it reflects the latest
	 * stored user after a login or refresh.
	 */
	val userInfo: User?
		get() = sharedRepo.sharedPrefUserInfo

	/**
	 * Takes the refresh token stored at call time and hands it to the repository;
	 * getUserNormalBillingCardList uses it as its retry step, while other methods call the
	 * repository's refresh directly.
	 */
	private suspend fun refreshUserToken() {
		Dlog.i("유저 엑세스 토큰을 리프레시 합니다.")
		val sharedPrefToken = sharedRepo.sharedPrefToken
		val refresh_token = sharedPrefToken.refresh_token
		sharedRepo.refreshUserToken(refresh_token)
		Dlog.i("유저 엑세스 토큰을 리프레시 완료했습니다.")
	}

	/**
	 * A benefit below 1 is treated as a rate and a benefit of 1 or more as a fixed amount returned
	 * unchanged, whatever the price; for example price 4550 with benefit 0.15 gives 682.5,
	 * truncated to 682. A zero price, a null coupon or a coupon without identifier yields 0.
	 */
	suspend fun calculateCouponPrice(price: Int, coupon: Coupon?): Int {
		return if (price == 0 || coupon == null || coupon.identifier == null) 0 else
		//퍼센트 쿠폰일 경우
			if (coupon.benefit < 1) {
				val couponPrice = price * coupon.benefit
				couponPrice.toInt()
			} else {
				//금액 쿠폰일 경우

				coupon.benefit.toInt()
			}
	}

	/**
	 * Rate coupons are applied first, in ascending rate order, each to what is left after the
	 * previous ones; fixed-amount coupons are then added in full. For price 10000 with rates 0.1
	 * and 0.2 plus a 1000 coupon: 1000 off leaves 9000, 1800 off, rate sum 2800, total 3800. The
	 * sum is returned without comparing it to price.
	 */
	suspend fun calculateCouponPrice(price: Int, couponList: List<ResponseCoupon>): Int {
		Dlog.i("쿠폰 할인 대상 금액 : $price")

		if (couponList.isEmpty()) {
			return 0
		}
		var remainPrice = price.toFloat()
		var result = 0.0f
		var discountSum = 0.0f
		run {
			// A benefit of exactly 1 falls out of this filter and into the fixed-amount group
			// below, whose filter uses toInt() >= 1.
			var targetList = couponList.filter { coupon -> coupon.benefit < 1 }
			targetList = targetList.sortedBy { el -> el.benefit }
			for(coupon in targetList) {
				val price = remainPrice * coupon.benefit
				Dlog.i("쿠폰으로 할인 금액 : $price")
				val discount = price.toFloat()
				discountSum += discount
				remainPrice -= discount
			}
			// Only the combined rate discount is rounded up, once, so fractional cents from
			// several coupons are not rounded separately; 682.5 becomes 683.
			discountSum = Math.ceil(discountSum.toDouble()).toFloat()
			Dlog.i("퍼센트 할인 금액 : $discountSum")
		}
		run {
			val targetList = couponList.filter { coupon -> coupon.benefit.toInt() >= 1 }

			for(coupon in targetList) {
				discountSum += coupon.benefit.toInt().toFloat()
			}
		}
		result += discountSum
		return result.toInt()
	}

	/**
	 * Returns either the points to apply or a negative code: -3 when the balance is under 100, -1
	 * when the request or the price is under 100, -2 when the rounded amount would leave less than
	 * 100 to pay. Example: balance 5000, request 1550, price 3000 gives min(1550, 5000) = 1550,
	 * rounded down to 1500, leaving 1500, so 1500 is returned; with price 1550 only 50 would
	 * remain, giving -2.
	 */
	fun calculateUsedPassOrderPoint(passOrderPoint: Int, usedPoint: Int, price: Int): Int {
		Dlog.i("내 패스오더 포인트 : $passOrderPoint")
		Dlog.i("사용한 포인트 : $usedPoint")
		Dlog.i("메뉴의 가격 : $price")

		return if (passOrderPoint < 100) -3
		else if (usedPoint < 100 || price < 100) -1
		else if (usedPoint >= price) {
			if (usedPoint < passOrderPoint || price < passOrderPoint)
				price
			else passOrderPoint
		} else {
			val newPassOrderPoint = if (usedPoint < passOrderPoint) usedPoint else passOrderPoint
			val calculatedPoint = newPassOrderPoint - newPassOrderPoint % 100
			if (price - calculatedPoint < 100) -2 else calculatedPoint
		}
	}

	/**
	 * The same shape as the pass-order calculation, but the thresholds come from the store's
	 * minPoint and the codes differ: -1 means the balance is under minPoint and -3 means the price
	 * or request is under minPoint. The -2 check and the rounding still use a fixed 100.
	 */
	fun calculateUsedMileagePoint(mileageInfo: ResponseStoreMileageData, mileagePoint:Int, usedPoint: Int, price: Int): Int {
		return if (mileagePoint < mileageInfo.minPoint) -1
		else if (price < mileageInfo.minPoint || usedPoint < mileageInfo.minPoint) -3
		else if (usedPoint >= price) {
			if (usedPoint < mileagePoint || price < mileagePoint)
				price
		else mileagePoint
		} else {
			val newMileagePoint = if (usedPoint < mileagePoint) usedPoint else mileagePoint
			val calculatedPoint = newMileagePoint - newMileagePoint % 100
			if (price - calculatedPoint < 100) -2 else calculatedPoint
		}
	}

	/**
	 * The store's passOrderPointRate must be non-null, because !! throws otherwise; the product is
	 * truncated, so 12000 at a 0.01 rate gives 120.
	 */
	fun calculateSavePassOrderPoint(store: ResponseStore, finalPrice: Int): Int {
		val passorderRate = store.passOrderPointRate
		val point = finalPrice * (passorderRate!!)
		return point.toInt()
	}

	/**
	 * A food earns mileage when its store-hosted discount applies and that discount's policy is
	 * ACCUMULATE; otherwise its own collecting status decides. Empty input returns an empty list.
	 */
	fun getSaveMileagePointFoodList(foodList: List<Food>): List<Food> {
		if (foodList.isEmpty()) {
			return emptyList()
		}

		val mileageFood = foodList.filter { food -> (if(food.discountPrice.isAbleStoreHostedDiscount) food.discountPrice.storeHostedEventAccumulatePolicy == EventAccumulatePolicy.ACCUMULATE else food.getCollectingStatus()) }

		return mileageFood
	}

	/**
	 * Sums the line totals of reorder menus eligible for mileage. A menu carrying a
	 * STORE_HOSTED_MENU_DISCOUNT_EVENT event uses isCollectEvent; otherwise it uses
	 * collecting_status. Each line is (price - off price + cup amount + option prices) × count,
	 * and 0 is returned for an empty list or a null order.
	 */
	fun getSaveMileagePointFoodListInReorder(foodList: List<Menu>, order : Order?): Int {
		if (foodList.isEmpty() || order == null) {
			return 0
		}

		//1. 재주문 메뉴 맵핑
		return foodList.filter { food ->
			(if (!food.events.isNullOrEmpty() && food.events.find { it.orderMenuEventType == "STORE_HOSTED_MENU_DISCOUNT_EVENT" } != null){
			food.isCollectEvent}
			else food.collecting_status)}
			.map { menu ->
				val itemOriPrice = menu.price
				val itemCupPrice = menu.cup?.price ?: 0
				val itemCupCount = menu.cup?.count ?: 0
				// The cup amount enters the total only when price × count is negative; any
				// non-negative product adds 0.
				val itemCupTotalPrice = if (itemCupPrice * itemCupCount < 0) itemCupPrice * itemCupCount else 0
				val itemOptionPrice = menu.options.sumOf { option -> option.price }
				// The off price comes from SalesCalculator with the menu's discount kinds, the
				// order's discounts and a flag that is true when the order's table_number is
				// negative; its total is truncated to Int.
				val itemOffPrice = SalesCalculator.getTakeOutPassorderMenuOffPrice(itemOriPrice, menu.discount_kinds, order.discounts, order.table_number < 0).total.toInt()
				// Example: price 4000, off 500, cup -300 × 1, options 500, count 2 gives (4000 -
				// 500 - 300 + 500) × 2 = 7400.
				val itemTotalPrice = (itemOriPrice - itemOffPrice + itemCupTotalPrice + itemOptionPrice)*menu.count
				itemTotalPrice
			}.sum()
	}

	/**
	 * Stamps equal the summed count of eligible foods, using the same eligibility rule as
	 * getSaveMileagePointFoodList.
	 */
	fun calculateSaveMileageStamp(foodList: List<Food>, usedCouponList:List<ResponseCoupon>?): Int {
		if (foodList.isEmpty()) {
			return 0
		}

		//1.스탬프 적립 대상 필터링
		var stampFoodList = foodList.filter { food -> (if(food.discountPrice.isAbleStoreHostedDiscount) food.discountPrice.storeHostedEventAccumulatePolicy == EventAccumulatePolicy.ACCUMULATE else food.getCollectingStatus()) }
		//2.적립 대상의 갯수 총합 구하기
		var stampTotalCount = stampFoodList.sumOf {food -> food.count}

		//3.적용한 쿠폰 중 스탬프 적립 대상 필터링해 빼기
		if(usedCouponList != null) {
			// Each used coupon that neither targets PASS_ORDER nor has accumulateType ACCUMULATE
			// removes one stamp. Three eligible items with one such coupon give 2, and the result
			// is floored at 0.
			val availableCouponList = usedCouponList.filter { coupon -> coupon.adjustmentsTarget != EnumAdjustmentsTarget.PASS_ORDER && coupon.accumulateType != "ACCUMULATE" }
			stampTotalCount -= availableCouponList.size
		}
		return if(stampTotalCount>=0) stampTotalCount else 0
	}

	/**
	 * Mirrors calculateSaveMileageStamp for reorder menus, deciding eligibility from the
	 * STORE_HOSTED_MENU_DISCOUNT_EVENT event instead of the discount price.
	 */
	fun calculateSaveMileageStampInReorder(foodList: List<Menu>, usedCouponList:List<ResponseCoupon>?): Int {
		if (foodList.isEmpty()) {
			return 0
		}

		//1.스탬프 적립 대상 필터링
		var stampFoodList = foodList.filter { food -> (if(!food.events.isNullOrEmpty() && food.events.find { it.orderMenuEventType == "STORE_HOSTED_MENU_DISCOUNT_EVENT" } != null) food.isCollectEvent else food.collecting_status) }
		//2.적립 대상의 갯수 총합 구하기
		var stampTotalCount = stampFoodList.sumOf {food -> food.count}

		//3.적용한 쿠폰 중 스탬프 적립 대상 필터링해 빼기
		if(usedCouponList != null) {
			val availableCouponList = usedCouponList.filter { coupon -> coupon.adjustmentsTarget != EnumAdjustmentsTarget.PASS_ORDER && coupon.accumulateType != "ACCUMULATE" }
			stampTotalCount -= availableCouponList.size
		}
		return if(stampTotalCount>=0) stampTotalCount else 0
	}

	/**
	 * Runs on the IO dispatcher. Any failure of the first call, not only a 401, triggers a token
	 * refresh and one retry. If the retry or the refresh fails, an empty list is returned and the
	 * error is logged, with the HTTP code when it is an HttpException.
	 */
	suspend fun getUserNormalBillingCardList(): List<ResponseCardInfo> {
		return withContext(Dispatchers.IO){
			var result = kotlin.runCatching {
				userRepo.getCardList(listOf(EnumBillingCardKind.NORMAL_BILLING_CARD))
			}.recoverCatching { throwable ->
				refreshUserToken()
				userRepo.getCardList(listOf(EnumBillingCardKind.NORMAL_BILLING_CARD))
			}

			result.getOrDefault(emptyList()).also {
				result.exceptionOrNull()?.let { error ->
					if (error is HttpException) {
						Dlog.e("카드리스트 불러오기 실패 : ${error.code()}")
					} else {
						Dlog.e(error.toString())
					}
				}
			}
		}
	}

	/**
	 * Read from shared preferences on each access; setNeverShowPayCaution is the only writer in
	 * this class.
	 */
	val checkedNeverShowCautionDialog: Boolean
		get() = sharedRepo.getPayCautionDialogIsNeverShow()

	fun setNeverShowPayCaution() {
		sharedRepo.setPayCautionDialogNeverShow(true)
	}

	fun postOrder(
			cartList: List<Food>,
			storeUUID: String,
			userInfo: User,
			payMethod: Int,
			pay: Int,
			tableNumber: Int,
			passOrderPoint: Int? = null,
			receiveTime: Int,
			isPassttoRequested: Boolean,
			request: String? = null,
			cardInfo: ResponseCardInfo? = null,
			couponInfo: List<ResponseCoupon>? = null,
			storePoint: Int? = null,
			publishCashReceipt: Boolean,
            menuShareUUID: String? = null,
			useGiftProductInfo: List<UsableGiftCard> = emptyList(),
			merchantId : String?
			): Flow<Pair<OrderSummary, Int>> {
		// Every dump and the card identifier are built once, before the first call, so the retry
		// after a 401 sends exactly the same payload with only the access token changed.
		return callbackFlow {
			val cartJson = makeOrderFoodDumps(cartList)
			val requestStr = OrderRequest.newInstance(receiveTime, isPassttoRequested, request).getServerRequestStr()
			// makeCouponDumps requires a non-null list, so a null coupon argument is replaced with
			// an empty list, which encodes as an empty JSON array.
			val couponJson = makeCouponDumps(couponInfo ?: emptyList())
			val cardIdentifier = cardInfo?.identifier
			// The card identifier is sent only for the NormalBillingCard or PassmoneyBillingCard
			// codes and only when it is not blank; every other method sends null.
			val _cardIdentifier =
					if ((payMethod == Passorder.NormalBillingCard.value || payMethod == Passorder.PassmoneyBillingCard.value) && !cardIdentifier.isNullOrBlank())
						cardIdentifier
					else
						null
			val giftProductJson = makeGiftProductDumps(useGiftProductInfo)

			// userInfo.phone must be non-null, because !! throws, and that exception ends the flow
			// through onFailure. A null merchantId is sent as an empty string.
			val result = runCatching {
				orderRepo.postOrder(
						storeUUID = storeUUID,
						userAccessToken = sharedRepo.sharedPrefToken.access_token,
						phone = userInfo.phone!!,
						price = pay,
						tableNumber = tableNumber,
						foodDump = cartJson,
						methodOfPayment = payMethod,
						passOrderPoint = passOrderPoint,
						storePoint = storePoint,
						request = requestStr,
						couponListDumps = couponJson,
						cardUUID = _cardIdentifier,
						publishCashReceipt = publishCashReceipt,
						menuSharingUUID = menuShareUUID,
						giftProductDump = giftProductJson,
						merchantId = merchantId.orEmpty()
						)
			}.recoverCatching { throwable ->
				if(throwable !is HttpException) throw throwable
				// Only an HTTP 401 leads to a refresh and a retry; any other error is rethrown, so
				// the result holds the original failure.
				if(throwable.code() != 401) throw throwable

				sharedRepo.refreshUserToken()

				orderRepo.postOrder(
						storeUUID = storeUUID,
						userAccessToken = sharedRepo.sharedPrefToken.access_token,
						phone = userInfo.phone!!,
						price = pay,
						tableNumber = tableNumber,
						foodDump = cartJson,
						methodOfPayment = payMethod,
						passOrderPoint = passOrderPoint,
						storePoint = storePoint,
						request = requestStr,
						couponListDumps = couponJson,
						cardUUID = _cardIdentifier,
						publishCashReceipt = publishCashReceipt,
						menuSharingUUID = menuShareUUID,
						giftProductDump = giftProductJson,
						merchantId = merchantId.orEmpty()
						)
			}

			// A response that is not successful is thrown as an HttpException from the producer,
			// which ends the flow with that error. A successful one emits the body and status code
			// but does not close the channel, so the flow stays open until the collector cancels.
			result.onSuccess { resp ->
				if(!resp.isSuccessful) throw HttpException(resp)
				trySend(Pair(resp.body(), resp.code()))
			}
			result.onFailure { throwable ->
				close(throwable)
			}
			awaitClose()
		}

	}

	fun postReorder(
			orderUUID: String,
			methodOfPayment: Int,
			passOrderPoint: Int?,
			storePoint: Int?,
			receiveTime: Int,
			isPassttoRequested: Boolean,
			request: String?,
			cardIdentifier: String?,
			couponInfo: List<ResponseCoupon>? = null,
			publishCashReceipt: Boolean,
			useGiftProductInfo : List<UsableGiftCard> = emptyList(),
			tableNumber: Int? = null,
			merchantId: String?
	): Flow<Pair<OrderSummary, Int>> {
		// The token is read once here; its refresh_token is reused for the refresh after a 401,
		// and the access token is read again after that refresh.
		return callbackFlow {
			val userToken = sharedRepo.sharedPrefToken
			val requestStr = OrderRequest.newInstance(receiveTime, isPassttoRequested, request).getServerRequestStr()
			val couponJson = makeCouponDumps(couponInfo)

			val _cardIdentifier =
					if (cardIdentifier.isNullOrBlank() || (methodOfPayment != Passorder.NormalBillingCard.value && methodOfPayment != Passorder.PassmoneyBillingCard.value))
						null
					else
						cardIdentifier

			val giftCardJson = makeGiftProductDumps(useGiftProductInfo)

			val result = runCatching {
				orderRepo.postReorder(
					userAccessToken = userToken.access_token,
					orderUUID = orderUUID,
					methodOfPayment = methodOfPayment,
					passOrderPoint = passOrderPoint,
					storePoint = storePoint,
					request = requestStr,
					cardIdentifier = _cardIdentifier,
					couponDumps = couponJson,
					publishCashReceipt = if (publishCashReceipt) true else null,
					giftProductDump = giftCardJson,
					tableNumber = tableNumber,
					merchantId = merchantId.orEmpty()
				)
			}.recoverCatching { throwable ->
				if(throwable !is HttpException) throw throwable
				if(throwable.code()!= 401) throw throwable

				sharedRepo.refreshUserToken(userToken.refresh_token)
				val refreshedUserToken = sharedRepo.sharedPrefToken

				val refreshedCardIdentifier = _cardIdentifier

				orderRepo.postReorder(
					userAccessToken = refreshedUserToken.access_token,
					orderUUID = orderUUID,
					methodOfPayment = methodOfPayment,
					passOrderPoint = passOrderPoint,
					storePoint = storePoint,
					request = requestStr,
					cardIdentifier = refreshedCardIdentifier,
					couponDumps = couponJson,
					publishCashReceipt = if (publishCashReceipt) true else null,
					giftProductDump = giftCardJson,
					tableNumber = tableNumber,
					merchantId  = merchantId.orEmpty()
				)
			}

			// As in postOrder, an unsuccessful response fails the flow, and a success emits once
			// without closing.
			result.onSuccess { resp ->
				if(!resp.isSuccessful) throw HttpException(resp)
				trySend(Pair(resp.body(), resp.code()))
			}
			result.onFailure { throwable ->
				close(throwable)
			}

			awaitClose()
		}

	}

	//결제 방식 변경
	fun changePayMethod(
			card: ResponseCardInfo? = null,
			couponPrice: Int = 0,
			passOrderPoint: Int = 0,
			mileagePoint: Int = 0,
			giftProductAmount : Int = 0,
			price: Int = 0,
			pay: Int = 0,
			isPrepaymentMode: Boolean = false,
	): Int {
		// Returns -1 when nothing matches: pay and price are both 0, pay is non-zero with no card
		// and prepayment mode off, or the card's name matches no known shown name.
		var _payMethod = -1
		val totalPoint = passOrderPoint + mileagePoint
		if (pay == 0) {
			if (price != 0) {
				val payArr = mutableListOf<Int>(totalPoint, couponPrice, giftProductAmount).toIntArray()
				var showPrice = 0
				var showPayMethod = 0
				// When nothing is left to pay, the method is whichever of points, coupon and gift
				// amount is largest. Ties keep the earlier index because the comparison is strict,
				// so points 1000, coupon 3000 and gift 3000 select the coupon. If all are 0, index
				// 0 gives OnlyPoint.
				for ((i, price) in payArr.toList().withIndex()) {
					if (showPrice < price) {
						showPayMethod = i
						showPrice = price
					}
				}

				when (showPayMethod) {
					0 -> _payMethod = Passorder.OnlyPoint.value
					1 -> _payMethod = Passorder.OnlyCoupon.value
					else -> _payMethod = Passorder.OnlyGiftProduct.value
				}
			}
		} else {
			// Prepayment mode takes priority over any card, choosing PassmoneyBalance.
			if (card != null || isPrepaymentMode) {
				if(isPrepaymentMode)
					_payMethod = Passorder.PassmoneyBalance.value
				else {
					// A card with a non-blank identifier is a registered billing card. Its
					// billingCardKind string selects the passmoney or the normal billing code, and
					// the method returns at once.
					if(!card?.identifier.isNullOrBlank()) {
						return if( card?.billingCardKind == "PASSMONEY_BILLING_CARD")
							Passorder.PassmoneyBillingCard.value
						else
							Passorder.NormalBillingCard.value
					}

					// Cards without an identifier are matched by name against each payment
					// method's shownName, so a change to those display names changes which code is
					// chosen.
					if (card?.name == PaymentType.PaymentMethod.SAMSUNG_PAY.shownName) {
						_payMethod = DynamicPG.SamsungPay.value
					} else if (card?.name == PaymentType.PaymentMethod.KAKAO_PAY.shownName) {
						_payMethod = DynamicPG.KakaoPay.value
					} else if (card?.name == PaymentType.PaymentMethod.NAVER_PAY.shownName) {
						_payMethod = DynamicPG.NaverPay.value
					} else if (card?.name == PaymentType.PaymentMethod.TOSS_PAY.shownName) {
						_payMethod = DynamicPG.TossPay.value
					} else if (card?.name == PaymentType.PaymentMethod.PAYCO.shownName) {
						_payMethod = DynamicPG.PaycoPay.value
					} else if (card?.name == PaymentType.PaymentMethod.NORMAL_CARD_PAY.shownName) {
						_payMethod = DynamicPG.NormalCard.value
					}
				}
			}
		}
		return _payMethod
	}

	//카트에 있는 주문메뉴를 api로 보낼 형식으로 (json) 치환
	private suspend fun makeOrderFoodDumps(cartList: List<Food>): String = makeOrderFoodDumpsOfCart(cartList)

	//쿠폰 리스트를 주문 시 api로 보낼 형식으로 (json) 치환
	private suspend fun makeCouponDumps(couponList: List<ResponseCoupon>?): String {
		// Runs on the Default dispatcher and needs a non-null list. Each coupon becomes an entry
		// with its identifier and a null feePrice, and an empty list encodes as an empty JSON
		// array.
		return withContext(Dispatchers.Default) {
			lateinit var orderCouponList: Array<OrderCoupon?>
			orderCouponList = arrayOfNulls(couponList!!.size)

			for ((i, coupon) in couponList.withIndex()) {
				orderCouponList[i] = OrderCoupon(couponIdentifier = coupon.identifier, feePrice = null)
			}

			val format = Json{}
			return@withContext format.encodeToString(ListSerializer(OrderCoupon.serializer()), orderCouponList.filterNotNull())
		}
	}

	//상품권 리스트를 주문 시 api로 보낼 형식으로 (json) 치환
	internal suspend fun makeGiftProductDumps(giftProductList: List<UsableGiftCard>): String {
		// Each gift card contributes its identifier and the amount used from it; an empty list
		// encodes as an empty JSON array.
		val giftProducts = giftProductList.map {
			UseOrderGiftProduct(it.identifier, it.useAmount)
		}

		return Json.encodeToString(giftProducts)
	}

	//최근 요청사항을 보여주기 위해 요청사항을 파싱해서 최대 3개 저장
	fun carveOrderRequest(request: String) {
		// Blank input, preset requests and the selection placeholder are never stored.
		if (request.isBlank())
			return

		if (DefaultRequestPresets.list.contains(request))
			return

		if (request == "요청 사항 선택")
			return

		var preSavedRequests : MutableList<String> = mutableListOf<String>()

		val prevRequests= sharedRepo.getUserOrderRequests().orEmpty()

		if(prevRequests.isNotEmpty()) {
			// The stored value is a JSON array of strings written by setUserOrderRequests; nothing
			// stored leaves an empty list.
			preSavedRequests = Gson().fromJson(prevRequests, object : TypeToken<MutableList<String>>() {}.type)
		}

		// A request that is already saved returns early, so its position in the list is unchanged.
		if (preSavedRequests.isNotEmpty()) for (order_request in preSavedRequests) {
			if (order_request == request)
				return
		}

		preSavedRequests.add(request)

		// Keeps at most 3 entries by dropping the oldest, at index 0: [a, b, c] plus d becomes [b,
		// c, d].
		if (preSavedRequests.size > 3) {
			preSavedRequests.removeAt(0)
		}

		sharedRepo.setUserOrderRequests(preSavedRequests)
	}

	//재주문 시 할인 필터 이전 금액 가격 계산
	fun calculateReorderMenuOriginalPrice(
			menuList: List<Menu>
	): Int{
		// Sums (price + options + personal cup charge) × count per menu. The cup charge applies
		// only when disposableKind equals the ordinal of EnumCupType.PERSONAL, so reordering that
		// enum changes the result. Price 4000, options 500, one 300 cup and count 2 give 9600.
		return menuList.map { menu ->
			val itemPrice = menu.price
			val itemContainsOptionPrice = menu.options.sumOf { option -> option.price }
			val itemContainsCupPrice = if(menu.cup != null && menu.cup.disposableKind == EnumCupType.PERSONAL.ordinal) menu.cup.price * menu.cup.count else 0
			val calculatedPrice = (itemPrice+itemContainsOptionPrice+itemContainsCupPrice)*menu.count

			calculatedPrice
		}.sum()
	}

	//적립 가능 포인트 계산
	fun calculateSaveMileagePoint(
			cartList: List<Food>,
			store: ResponseStore,
			tableNumber: Int,
			usedCouponList:List<ResponseCoupon>?,
			storeAllEventInfo: StoreEventWrapper,
			usedMileagePoint: Int
	): Flow<Int> {
		// The flow is cold: the calculation runs in emitSaveMileagePoint each time the flow is
		// collected, with the same arguments in a different order.
		return flow { emitSaveMileagePoint(cartList, usedCouponList, usedMileagePoint, store, storeAllEventInfo, tableNumber) }
	}

	//재주문시 적립 예상 포인트 계산
	fun calculateSaveMileagePointInReorder(
			price: Int,
			store: ResponseStore,
			usedCouponList:List<ResponseCoupon>?,
			usedMileagePoint: Int
	): Flow<Int>{
		// Also cold; emitSaveMileagePointInReorder works from the already computed price rather
		// than from a menu list.
		return flow { emitSaveMileagePointInReorder(price, usedCouponList, usedMileagePoint, store) }
	}

    /**
     * Sends the stored user UUID with the order UUID. It emits the receipt and closes on success,
     * and closes with the error otherwise.
     */
    fun getCashReceipt(orderUUID: String): Flow<CashReceipt>{
        return callbackFlow<CashReceipt> {
            var accessToken = sharedRepo.sharedPrefToken.access_token
            val userUUID = sharedRepo.getSharedPrefUserUUID()

            val result = kotlin.runCatching { orderRepo.getOrderCashReceipt(accessToken, orderUUID, userUUID) }
                    .recoverCatching {
                        val throwable = it
                        if(throwable !is HttpException) throw it
                        if(throwable.code() != 401) throw it

                        sharedRepo.refreshUserToken()
                        accessToken = sharedRepo.sharedPrefToken.access_token
                        orderRepo.getOrderCashReceipt(accessToken, orderUUID, userUUID)
                    }

            result.onSuccess {
                trySend(it)
                close()
            }

            result.onFailure {
                close(it)
            }
            awaitClose()
        }
    }

	suspend fun formatMenuSharingFoodData(memberMenu: List<SharingMember>?, storeMenuInfo: List<ResponseMenu>?): List<Food> =
		formatMenuSharingFoodDataOfMembers(memberMenu, storeMenuInfo)

    fun updateFoodInMenuSharingBoard(menuSharingUUID: String, foodList: List<Food>): Flow<SharingMember.SharingFood> {
        return callbackFlow<SharingMember.SharingFood>() {
            // Menu sharing uses the locally stored guest token rather than the user access token,
            // so the retry refreshes the guest token and reads it again.
            val guestToken = sharedRepo.sharedPrefGuestTokenLocal
            val userUUID = sharedRepo.getSharedPrefUserUUID()
            // The stored user must have a phone, because !! throws; hyphens are removed before
            // sending.
            val phoneNumber = sharedRepo.sharedPrefUserInfo.phone!!.replace("-", "")
            val orderFoodDumps = makeOrderFoodDumps(foodList)

            val result = kotlin.runCatching {  menuSharingRepo.putMenuInMenuSharingBoard(
                    guestToken = guestToken,
                    shareUUID = menuSharingUUID,
                    phone = phoneNumber,
                    userUUID = userUUID,
                    foodDump = orderFoodDumps
                )

            }.recoverCatching {

                if(it !is HttpException) throw it
                if(it.code() != 401) throw it

                sharedRepo.refreshGuestToken()
                menuSharingRepo.putMenuInMenuSharingBoard(
                        guestToken = sharedRepo.sharedPrefGuestTokenLocal,
                        shareUUID = menuSharingUUID,
                        phone = phoneNumber,
                        userUUID = userUUID,
                        foodDump = orderFoodDumps
                        )
            }

            // Emits the updated sharing food returned by the repository once, then completes.
            result.onSuccess {
                trySend(it)
                close()
            }

            result.onFailure {
                close(it)
            }

            awaitClose()
        }
    }

    /**
     * The status is sent as the enum's ordinal, so the declaration order of EnumMenuSharingStatus
     * fixes the values the server receives. The flow emits true once on success.
     */
    fun updateMenuSharingState(menuSharingUUID: String, state: EnumMenuSharingStatus): Flow<Boolean>{
        return callbackFlow<Boolean> {
            var accessToken = sharedRepo.sharedPrefToken.access_token
            val userUUID = sharedRepo.getSharedPrefUserUUID()

            val result = kotlin.runCatching {  menuSharingRepo.putMenuSharingStatus(
                    userAccessToken = accessToken,
                    shareUUID = menuSharingUUID,
                    userUUID = userUUID,
                    status = state.ordinal)
            }.recoverCatching {

                if(it !is HttpException) throw it
                if(it.code() != 401) throw it

                sharedRepo.refreshUserToken()
                accessToken = sharedRepo.sharedPrefToken.access_token
                menuSharingRepo.putMenuSharingStatus(
                    userAccessToken = accessToken,
                    shareUUID = menuSharingUUID,
                    userUUID = userUUID,
                    status = state.ordinal)
            }

            result.onSuccess {
                trySend(true)
                close()
            }

            result.onFailure {
                close(it)
            }
            awaitClose()
        }
    }

    fun giftMenuSharingMember(shareUUID: String): Flow<Pair<String, String>>{
        return callbackFlow<Pair<String, String>> {
            var accessToken = sharedRepo.sharedPrefToken.access_token

            val result = kotlin.runCatching {  menuSharingRepo.postMenuSharingGift(userAccessToken = accessToken, shareUUID = shareUUID) }.recoverCatching {
                if(it !is HttpException) throw it
                if(it.code() != 401) throw it

                sharedRepo.refreshUserToken()
                accessToken = sharedRepo.sharedPrefToken.access_token
                menuSharingRepo.postMenuSharingGift(userAccessToken = accessToken, shareUUID = shareUUID)
            }

            result.onSuccess {
                // The branches are checked in order: no participants and no rewards, every
                // participant rewarded, participants but no rewards, then some rewarded. If
                // giveRewardCount is greater than participantsCount, nothing is sent and the flow
                // just completes.
                if(it.participantsCount == 0 && it.giveRewardCount == 0) trySend(Pair("선물 받을 수 있는\n친구가 없어요", "친구들과 주문 시 선물을 받을 수 있어요"))
                else if (it.participantsCount == it.giveRewardCount) trySend(Pair("모든 친구에게\n선물이 발송되었어요 ${getEmojiByUnicode(0x1F381)}", "친구에게 소식을 전달할게요"))
                else if(it.participantsCount > 0 && it.giveRewardCount == 0) trySend(Pair("모든 친구가\n이미 선물을 받았어요 ${getEmojiByUnicode(0x1F61E)}", "선물은 1인 1회만 받을 수 있어요"))
                else if(it.participantsCount > it.giveRewardCount) trySend(Pair("처음 선물을 받는 친구에게만\n발송이 되었어요 ${getEmojiByUnicode(0x1F381)}", "선물 받기는 1인 1회만 가능해요"))

                close()
            }
                    .onFailure {
                        close(it)
                    }
            awaitClose()
        }

    }

    /**
     * Keeps cart order; an empty cart gives an empty list.
     */
    fun filterFoodName(foodList: List<Food>): List<String> = if (foodList.isEmpty()) emptyList() else foodList.map { it.name }

	fun filterFoodNameReorder(foodList: List<Menu>): List<String> = if (foodList.isEmpty()) emptyList() else foodList.map { it.name }

    /**
     * Total quantity across all lines, 0 for an empty list.
     */
    fun filterFoodCount(foodList: List<Food>): Int = foodList.sumOf { it.count }

	fun filterFoodCountReorder(foodList: List<Menu>): Int = foodList.sumOf { it.count }

	/**
	 * Maps a method code to its display label; any code not listed gives an empty string.
	 */
	fun getEventPayMethodValue(payMethod : Int): String {
		return if (payMethod == Passorder.NormalBillingCard.value) "카드"
		else if (payMethod == Passorder.Cash.value) "현금"
		else if (payMethod == DynamicPG.KakaoPay.value) "카카오페이"
		else if (payMethod == DynamicPG.SamsungPay.value) "삼성페이"
		else if (payMethod == Passorder.PassmoneyBalance.value) "패스머니"
		else if (payMethod == Passorder.OnlyPoint.value) "포인트"
		else if (payMethod == Passorder.OnlyCoupon.value) "전액할인"
		else if (payMethod == Passorder.OnlyGiftProduct.value) "상품권"
		else if (payMethod == DynamicPG.NaverPay.value) "네이버페이"
		else if (payMethod == DynamicPG.PaycoPay.value) "페이코"
		else if (payMethod == DynamicPG.TossPay.value) "토스페이"
		else if (payMethod == Passorder.PassmoneyBillingCard.value) "패스머니 카드"
		else if (payMethod == DynamicPG.NormalCard.value) "신용/체크카드"
		else ""
	}

	//주문정보 가져옴
	fun getOrderApi(orderIdentifier: String): Flow<Order> {
		// Same single-retry pattern: the token is read again after the refresh, and the flow emits
		// the order once and completes.
		return callbackFlow {
			var accessToken = sharedRepo.sharedPrefToken.access_token

			val result = kotlin.runCatching {
				orderRepo.getOrderInfo(
					accessToken,
					orderIdentifier
				)
			}.recoverCatching { throwable ->
				if(throwable !is HttpException) throw throwable
				if(throwable.code() != 401) throw throwable

				sharedRepo.refreshUserToken()
				accessToken = sharedRepo.sharedPrefToken.access_token
				orderRepo.getOrderInfo(accessToken, orderIdentifier)
			}

			result.onSuccess {
				trySend(it)
				close()
			}

			result.onFailure {
				close(it)
			}

			awaitClose()
		}
	}

	//주문정보 가져옴
	suspend fun getOrderDetail(orderIdentifier: String): ApiResult<Order> {
		// The access token is read inside the block, so any later run of it picks up the token
		// stored at that time; the refresh lambda only renews the stored user token.
		return withContext(Dispatchers.IO){
			CoroutineApi {
				val accessToken = sharedRepo.sharedPrefToken.access_token
				orderRepo.getOrderInfo(accessToken, orderIdentifier)
			}.ApiBuilder().refresh {
				sharedRepo.refreshUserToken()
			}.build()
		}
	}

	/**
	 * A plain flow with no access token argument. A failure after the optional retry is rethrown
	 * by getOrThrow and reaches the collector as an exception, not as an emitted value.
	 */
	fun updateOrderStatusReceived(orderUUID: String): Flow<MsgResp> = flow<MsgResp> {
		val result = kotlin.runCatching {
			orderRepo.updateOrderStatus(orderUUID, Config.OrderStatus.receive.value)
		}.recoverCatching { throwable ->
			if(throwable !is HttpException) throw throwable
			if(throwable.code() != 401) throw throwable

			sharedRepo.refreshUserToken()
			orderRepo.updateOrderStatus(orderUUID, Config.OrderStatus.receive.value)
		}

		emit(result.getOrThrow())
	}

    //재주문 유효성 체크
    fun callValidationReorder(orderUUID: String): Flow<ApiResult<ResponseValidationReorder>> {
        // Emits exactly one ApiResult, built after the refresh step is attached.
        return flow<ApiResult<ResponseValidationReorder>> {
            CoroutineApi {
                orderRepo.postValidationReorder(orderUUID)
            }.ApiBuilder().refresh {
                sharedRepo.refreshUserToken()
            }.apply {
                emit(this.build())
            }
        }
    }

	//장바구니에 이벤트 적용된 메뉴가 있어 팝업을 띄워줄 필요가 있는지 검사
	fun isEventMenuInCart(foods: List<Food>, storeAllEventInfo: StoreEventWrapper) : EnumShareEventPopup{
		//100원 이벤트 장바구니에서 확인
		if(storeAllEventInfo.store100Events.isNotEmpty()) {
			// Store 100-won events are checked first, so a cart that matches both kinds reports
			// the store popup. The isNotEmpty().apply wrapper only scopes the loop; forEach runs
			// either way.
			for (event in storeAllEventInfo.store100Events) {
				foods.isNotEmpty().apply {
					foods.forEach { food ->
						if(food.eventIdentifier100Deal == event.eventIdentifier){
							return EnumShareEventPopup.ORDER_100_ONE_HUNDRED_WON_MENU
						}
					}
				}
			}
		}

		//몽땅(브랜드) 이벤트 장바구니에서 확인
		if(storeAllEventInfo.brand100Events.isNotEmpty()) {
			// Brand events match a food's eventIdentifier100Deal against the event's
			// menuEventIdentifier; the first match returns.
			for (event in storeAllEventInfo.brand100Events) {
				foods.find { food ->
					food.eventIdentifier100Deal == event.menuEventIdentifier
				}.also {if(it != null) return EnumShareEventPopup.ORDER_BRAND100_MENU}
			}
		}

		// Returned when no food matches any event, including when the cart is empty.
		return EnumShareEventPopup.NOTHING
	}

	//빌링카드 결제 시 카드명에 법인카드 이름이 포함되어 있는지 확인
	fun isContainSyledexCardName(payMethod: Int, card:ResponseCardInfo?) : Boolean {
		// True only for the two billing-card codes with a non-null card whose name contains the
		// fixed corporate-card text; a null name gives false.
		return if ((payMethod == Passorder.NormalBillingCard.value || payMethod == Passorder.PassmoneyBillingCard.value) && card != null){
			card.name?.contains("페이타랩법인카드") == true
		} else false
	}


	//결제 dialog 아이템 조회
	fun getOrderPayMethodList(isNormalBillingCardExist: Boolean): List<PaymentType> {
		// The order of this list is the order shown in the payment dialog, with the normal-card
		// entry last.
		var _payMethodList = mutableListOf<PaymentType>(
				PaymentType(PaymentType.PaymentMethod.KAKAO_PAY.paymentMethodStr, R.drawable.selector_order_kakao_pay, null),
				PaymentType(PaymentType.PaymentMethod.SAMSUNG_PAY.paymentMethodStr, R.drawable.selector_order_samsung_pay, null),
				PaymentType(PaymentType.PaymentMethod.NAVER_PAY.paymentMethodStr, R.drawable.selector_order_naver_pay, null),
				PaymentType(PaymentType.PaymentMethod.TOSS_PAY.paymentMethodStr, R.drawable.selector_order_toss_pay, null),
				PaymentType(PaymentType.PaymentMethod.PAYCO.paymentMethodStr, R.drawable.selector_order_payco, null),
				PaymentType(PaymentType.PaymentMethod.NORMAL_CARD_PAY.paymentMethodStr, null, PaymentType.PaymentMethod.NORMAL_CARD_PAY.shownName),
				)

		if(isNormalBillingCardExist){
			// Inserting at index 5 places the billing-card entry just before the normal-card
			// entry, which moves to the end.
			_payMethodList.add(5, PaymentType(PaymentType.PaymentMethod.NORMAL_BILLING_CARD.paymentMethodStr, null, PaymentType.PaymentMethod.NORMAL_BILLING_CARD.shownName))
		}

		return _payMethodList
	}

	/**
	 * A shorter fixed list of four entries, built fresh on each call.
	 */
	fun initMarketabilityProductPayList(): List<PaymentType> = listOf(
			PaymentType(PaymentType.PaymentMethod.KAKAO_PAY.paymentMethodStr, R.drawable.selector_order_kakao_pay, null),
			PaymentType(PaymentType.PaymentMethod.SAMSUNG_PAY.paymentMethodStr, R.drawable.selector_order_samsung_pay, null),
			PaymentType(PaymentType.PaymentMethod.TOSS_PAY.paymentMethodStr, R.drawable.selector_order_toss_pay, null),
			PaymentType(PaymentType.PaymentMethod.NORMAL_CARD_PAY.paymentMethodStr, null, PaymentType.PaymentMethod.NORMAL_CARD_PAY.shownName),
			)
}
