package com.ralrarix.core_ui.navigator

import android.content.Context
import android.content.Intent
import com.ralrarix.core_ui.navigator.enumset.EnumTermNavigatorType

/** Activity간 이동 제어하는 navigator */
interface ActivityNavigator {

    /** 해외주문사이트 이동 */
    fun navigateUrlWebViewActivity(context: Context): Intent

    /** 가맹점용 입장 알림 확인 페이지 이동 */
    fun getNotificationDispatcherActivityIntent() : Intent

    /** 매장상세 화면으로 이동 */
    fun navigateToStoreActivity(): Intent

    /** 매장상세 화면으로 이동 */
    fun navigateToStoreActivity(storeIdentifier: String = ""): Intent

    /** 매장 메뉴 화면 이동 */
    fun navigateStoreMenuActivity(context: Context, storeId: String, tableNumber: Int): Intent

    /** 반값할인 기프트 수령 */
    fun navigateGiftHomeCoffeeGiftEventPopupActivity(): Intent

    /** 마일리지마켓 주목 팝업 */
    fun navigateToSalesMileageActivity(storeIdentifier: String? = null, isBulkMode: Boolean = false, isReserveItem: Boolean = false, isFreeItem: Boolean = false, targetDefaultItemKind : Int = -1): Intent

    /** 사전추첨 메인 화면 이동 */
    fun navigateToPreStoreActivity(): Intent

    /** 매장 검색 맵화면 이동 */
    fun navigateToStoreSearchMapActivity(): Intent

    /** 이벤트 매장 검색 화면 이동 */
    fun navigateToSearchEventAvailableStoreActivity(): Intent

    /** 100원 할인 - 매장목록 이동 */
    fun getStore100OneHundredWonEventStoresActivityIntent(): Intent

    /** 가격할인 - 매장목록 이동 */
    fun getStore100PriceDiscountEventStoresActivityIntent(): Intent

    /** take-out카운터 이동 */
    fun navigateToCallOrderEventActivity(): Intent

    /** 주문 현금영수증 발행 내역 이동 */
    fun navigateToOrderCashReceiptActivity(context: Context, orderUUID: String): Intent

    /** pay결과 이동 */
    fun navigatePayResultActivity(context: Context): Intent

    /** pay-나의 pay는?  */
    fun getPayActivityIntent(context: Context): Intent

    /** 메인 초기진입 */
    fun navigateToMain(): Intent

    /** 용어이용약관 이동  */
    fun navigateToTermActivity(type: EnumTermNavigatorType): Intent

    /** 단일 이용약관 이동  */
    fun navigateToSingleTermActivity(): Intent

    /** POPUP display device 가격 확인 이동 */
    fun navigateToPriceComplaintScreen(context: Context): Intent

    /** 이메일 로그인 이동 */
    fun navigateToEmailPasswordInputActivity(context: Context): Intent

    /** 한도계좌 인증 화면 */
    fun navigateToCertificationActivity(): Intent

    /** 한도계좌 Web뷰 */
    fun navigateToWebViewActivity(noticeIdentifier: String = ""): Intent

    /** 간편로그인/로그인 이동 */
    fun navigateToLoginActivity(): Intent

    /** 계정 찾기 - 아이디 이동 */
    fun navigateToEmailSearchActivity(): Intent

    /** 계정 찾기 - 비밀번호 이동 */
    fun navigateToPasswordSearchActivity(): Intent

    /** 휴대폰 인증 화면 이동 **/
    fun navigateToRegisterPhoneVerificationActivity(): Intent

    /** 계정 찾기 - 계정 선택 이동 */
    fun navigateToAccountDuplicateActivity(): Intent

    /** 포스ui - 결제비밀번호 확인 이동*/
    fun navigateToCheckPayPasswordActivity(): Intent

    /** 포스ui - 포스 결제잔액 조회 이동 */
    fun navigateToPassBankActivity(): Intent

    /** 주소창 받아오는 화면 이동 */
    fun navigateToLocationSearchActivity(): Intent

    /** 주소 리스트 화면 이동 */
    fun navigateToLocationListActivity(): Intent

    /** 나의 정보 > 마일리지 이동 */
    fun navigateToMyMileageActivity(): Intent

    /** 나의 정보 > 마일리지 거래내역 이동 */
    fun navigateToMyMileageTradeHistoryActivity(): Intent

    /** 나의 정보 > 쿠폰함 이동 */
    fun navigateToMyCouponActivity(): Intent

    /** 포스ui - syledex service term screen 이동 */
    fun navigateToSyledexServiceTermActivity(): Intent

    /** 마케팅 약관 이동 */
    fun navigateToMarketingTermActivity(): Intent

    /** 사용자 마일리지 거래내역 이동 */
    fun navigateToUserMileageTradeHistoryActivity(): Intent

    /** 100원마켓 검색화면 바로가기 */
    fun navigateToMileageMarketSearchActivity(): Intent

    /** 100원마켓 메인화면 이동 */
    fun navigateToMileageMarketHomeActivity(
        salesPostIdentifier: String,
        isPostKarrotShareSalesItemCompleted: Boolean
    ): Intent
}
