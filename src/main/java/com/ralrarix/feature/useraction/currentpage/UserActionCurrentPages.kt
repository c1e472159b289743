/*
 * Holds constant Korean labels naming the screen a user is currently on, grouped by area: home,
 * search, store and menu details, menu ordering, coupons, the group-order flow and certification
 * pages. Every value is a compile-time string constant, so callers can use it anywhere a
 * current-page value is needed.
 */
package com.ralrarix.feature.useraction.currentpage

object UserActionCurrentPages {

    // HOME
    const val PASSORDER_HOME = "패스오더_홈"

    // SEARCH
    const val SEARCH_LIST = "검색결과_리스트"
    /**
     * Search results use separate labels for the list view and the map view of the same results.
     */
    const val SEARCH_MAP = "검색결과_지도"

    const val ALL_STORE = "더보기 페이지"
    const val ALL_STORE_HOSTED_EVENT = "이벤트매장모아보기"

    // 상세
    const val STORE_DETAIL = "매장 상세"
    const val MENU_DETAIL = "메뉴 상세"
    const val MENU_IN_TAKE_OUT = "가져갈게요 메뉴보기"

    // 메뉴 주문
    const val ORDER_IN_MAP = "지도로 주문"
    const val MENU_IN_EATING_STORE = "먹고가게요 메뉴보기"
    const val CART = "장바구니"
    const val ORDER_PAY_RESULT = "결제완료"
    const val ORDER_HISTORY = "주문내역"
    const val COLLECTING_MARKET_KARROT_DETAIL = "당근 나눔글 상세 페이지"
    const val COLLECTING_MARKET_KARROT_GUIDE = "당근 게시글 작성 안내 페이지"
    const val COLLECTING_MARKET_KARROT_SHARE = "당근 적립 나눔 프로모션 페이지"

    // 쿠폰
    const val MY_COUPON = "쿠폰함"
    const val COUPON_PACK = "쿠폰팩"

    // 같이주문
    const val ORDER_TOGETHER_ENTRY_MEMBER = "같이주문 멤버 시작"
    /**
     * The host and member page strings equal the two values in UserActionReferral.OrderTogether,
     * so either set matches the other.
     */
    const val ORDER_TOGETHER_MAIN_HOST = "같이주문 호스트"
    const val ORDER_TOGETHER_MAIN_MEMBER = "같이주문 멤버"
    const val ORDER_TOGETHER_ENTRY_HOST = "같이주문 호스트 시작"
    const val ORDER_TOGETHER_EXIT = "나가기 이벤트 콘텐츠"
    const val ORDER_TOGETHER_INVITE = "멤버추가"
    const val ORDER_TOGETHER_DISABLE = "결제진행 중 입장불가"
    const val ORDER_TOGETHER_COMPLETE = "이미 주문완료 콘텐츠"
    const val ORDER_TOGETHER_DISPERSE = "이미 해산 콘텐츠"
    const val ORDER_TOGETHER_ORDERED_CONTENT = "결제완료 콘텐츠"
    const val ORDER_TOGETHER_CART = "같이주문 장바구니"

    // 기타
    const val CERTIFICATION_PAGE = "휴대폰 본인인증"
    const val ELECTRONIC_FINANCIAL_TERM_BOTTOM = "전자금융거래 이용약관"

}
