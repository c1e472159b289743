/*
 * Holds the fixed Korean labels that identify user actions, such as screen entries and button
 * touches, as compile-time string constants grouped into stateless singleton objects. Callers
 * reach a label through its object path, for example
 * UserActionNames.OrderTogether.Main.TOUCH_ORDER, so nested objects serve only as namespaces and
 * carry no data or behaviour. Because each value is a const val, it is copied into every use at
 * compile time, and code built against an older text keeps that text until it is rebuilt. Nothing
 * here needs to be called or initialised in any order.
 */
package com.ralrarix.feature.useraction.actionname

object UserActionNames {

    /**
     * Constants from here to the blank line are sorted alphabetically by name, and most of their
     * texts describe entering a screen or reaching a step. Keep new names in that order so that
     * duplicates stay easy to spot.
     */
    const val ACCOUNT_DUPLICATE = "기존 가입 계정 보유 안내"
    const val ALTER_PAY_PASSWORD = "결제 비밀번호 입력"
    const val AUTO_COMPLETE = "자동완성 진입"
    const val CERTIFICATION_SCREEN = "휴대폰 본인인증 입력 화면"
    const val EMAIL_INPUT = "이메일 회원가입 이메일 입력"
    const val MAIN_HOME_VIEW = "메인홈 진입"
    const val PASSWORD_CONFIRM = "이메일 회원가입 비밀번호 확인"
    const val PASSWORD_INPUT = "이메일 회원가입 비밀번호 입력"
    const val PAY = "결제하기"
    const val REGISTER_PAY_PASSWORD = "결제 비밀번호 입력"
    const val SEARCH_MAP_VIEW = "검색 지도 결과 진입"
    const val SEARCH_RESULT = "검색결과 호출"
    const val SEARCH_RESULT_VIEW = "검색 리스트 결과 진입"
    const val SESSION_START = "세션 시작"
    const val STORE_DETAIL = "매장 상세"
    const val STORE_EAT_VIEW = "먹고가게요 메뉴 진입"
    const val STORE_TAKE_OUT_VIEW = "가져가게요 메뉴 진입"
    const val VIEW_PAY_RESULT = "결제완료 페이지 진입"

    /**
     * This second alphabetical group mostly names touches and completed steps rather than screen
     * entries. Its order is kept separately from the group above, so insert new names within the
     * group that matches their kind.
     */
    const val AUTO_COMPLETE_TOUCH = "자동완성 키워드 터치"
    const val BACK_TOUCH = "뒤로가기 터치"
    const val COMPLETE_CERTIFICATE = "휴대폰 본인인증 완료"
    const val COMPLETE_SIGN_UP = "회원가입 완료"
    const val CONFIRM_PAY_PASSWORD = "결제 비밀번호 확인"
    const val ELECTRONIC_FINANCIAL_TERM_BOTTOM_CANCEL = "전자금융거래 이용약관 동의 바텀 닫기"
    const val ELECTRONIC_FINANCIAL_TERM_BOTTOM_OK = "전자금융거래 이용약관 동의 선택"
    const val ELECTRONIC_FINANCIAL_TERM_BOTTOM_VIEW = "전자금융거래 이용약관 동의 바텀"
    const val KEYBOARD_SEARCH_TOUCH = "키패드 리턴 터치"
    const val KEYWORD_DELETE_TOUCH = "키워드 지우기 터치"
    const val LIST_TOUCH = "리스트 보기 선택 터치"
    const val LOCATION_CHANGE = "위치정보 변경"
    const val LOCATION_TOUCH = "위치 터치"
    const val MAP_TOUCH = "지도보기 선택 터치"
    const val MENU_ADD = "메뉴 담기"
    const val MENU_DETAIL = "메뉴 상세"
    const val NEAR_STORE_TOUCH = "가까운 매장 터치"
    const val PRICE_COMPLAINT_TOUCH = "제보하기 선택"
    const val SEARCH_ADDITIONAL_RESULT = "검색결과 추가 호출"
    const val SEARCH_BAR_TOUCH = "검색바 터치"
    const val SEARCH_FILTER_SORT_TOUCH = "검색 필터 터치"
    const val SEARCH_RESULT_STORE_TOUCH = "키워드 검색 매장 터치"
    const val STORE_CARD_TOUCH = "매장 카드 선택 터치"
    const val SUB_SEARCH_RESULT_STORE_TOUCH = "보조 검색 매장 터치"

    /**
     * 도메인 - 당근 적립 나눔
     */
    object CollectingMarket {
        /**
         * The KARROT_GUIDE_STEP_ONE and STEP_TWO texts differ only in their leading step marker,
         * so that marker alone distinguishes the two buttons in any consumer that reads only the
         * string.
         */
        const val KARROT_GUIDE_COMPLETE_BUTTON_TOUCH = "[당근 나눔 게시글 작성 완료] 버튼 터치시"
        const val KARROT_GUIDE_ENTRANCE = "당근 나눔글 작성 가이드 페이지"
        const val KARROT_GUIDE_STEP_ONE_KARROT_APP = "[1단계 - 당근 앱으로 이동하기] 버튼 터치"
        const val KARROT_GUIDE_STEP_TWO_KARROT_APP = "[2단계 - 당근 앱으로 이동하기] 버튼 터치"
        const val KARROT_SHARE_DETAIL_SEND = "[적립 전달하기] 버튼 터치"
        const val KARROT_SHARE_EVENT_OPEN = "[안쓰는 적립,나눔하고 500원 받기] 버튼 터치"
        const val KARROT_SHARE_PROMOTION_ENTRANCE = "당근 적립 나눔 프로모션 페이지 진입"
    }

    /**
     * 도메인 - 같이주문
     */
    object OrderTogether {

        /**
         * 가게상세 > 같이주문 발견하기
         */
        object Store {
            /**
             * The same text appears under Menu and Detail as TOUCH_ORDER_TOGETHER. Only the
             * enclosing object tells the three apart in source, and editing one constant leaves
             * the other two unchanged.
             */
            const val TOUCH_ORDER_TOGETHER = "같이주문 버튼 터치"
        }

        /**
         * 메뉴담기
         */
        object Menu {
            const val TOUCH_COMPLETE_MENU = "내 메뉴 담기 완료 버튼 터치"
            const val TOUCH_ORDER_TOGETHER = "같이주문 버튼 터치"
        }

        /**
         * 멤버 초대
         */
        object Invite {
            const val TOUCH_SEARCH = "검색창 터치"
            const val TOUCH_CONTACT = "연락처 초대 탭 터치"
            const val TOUCH_RECENT_ORDER_TOGETHER = "최근 같이주문 탭 터치"
            const val TOUCH_CONTACT_MEMBER = "연락처 멤버 터치"
            const val TOUCH_RECENT_ORDER_TOGETHER_SELECT = "최근 같이주문 멤버 터치"
            const val TOUCH_RECENT_ORDER_TOGETHER_FAVORITE = "최근 같이주문 즐겨찾기 터치"
            const val TOUCH_ORDER_TOGETHER_UN_SELECT = "선택한 친구 삭제 터치"
            const val TOUCH_SHARE_BY_LINK = "링크 복사하기 터치"
            const val TOUCH_DIRECT_INPUT_CONTACTS = "직접입력 버튼 터치"
            const val TOUCH_DIRECT_INPUT_COMPLETE = "직접입력 완료 터치"
            const val TOUCH_SHARE_BY_QA = "QR코드 공유하기 터치"

            /**
             * This is the only VIEW_ label in Invite. The blank line keeps it apart from the touch
             * labels above.
             */
            const val VIEW_ORDER_TOGETHER_INVITE = "멤버추가 페이지 진입"
        }

        /**
         * 주문시작
         */
        object Start {
            const val TOUCH_PARTICIPATE_ORDER_TOGETHER = "메뉴 담으로 가기 터치"
            const val TOUCH_FAIL_PARTICIPATE_ORDER_TOGETHER = "참여 실패 확인 터치"
            const val TOUCH_CREATE_ORDER_TOGETHER = "같이주문 만들기 터치"
            const val TOUCH_OVER_MEMBER = "정원 초과 확인 터치"
            const val TOUCH_MODIFY_USER_NICKNAME = "수정 터치"
            const val TOUCH_FAIL_MODIFY_USER_NICKNAME = "이름 수정 실패 확인 터치"
            const val VIEW_ORDER_TOGETHER_START = "같이주문 시작 페이지 진입"
        }

        /**
         * 결제
         */
        object Pay {
            const val VIEW_ORDER_TOGETHER_PAY = "같이주문 장바구니 페이지 진입"
            const val TOUCH_MODIFY_MENU = "같이주문 메뉴 다시 담기 터치"
            const val TOUCH_CONFIRM_MODIFY_MENU = "같이주문 수정 확인 터치"
            const val TOUCH_ORDER_TOGETHER_PAY = "같이주문 결제 버튼 터치"
        }

        /**
         * 결제 완료
         */
        object PayResult {
            const val TOUCH_ORDER_TOGETHER_SNACK_BAR = "스낵바 터치"
        }

        /**
         * 메인
         */
        object Main {
            const val VIEW_ORDER_TOGETHER_HOST = "같이주문 호스트 페이지 진입"
            const val VIEW_ORDER_TOGETHER_MEMBER = "같이주문 멤버 페이지 진입"
            const val TOUCH_ADD_MENU_AGAIN = "메뉴 다시 담기 터치"
            const val TOUCH_EXIT_ORDER_TOGETHER = "나가기 완료 터치"
            const val TOUCH_DISPERSE_ORDER_TOGETHER = "해산하기 완료 터치"
            /**
             * The value is stored exactly as written. No code in this object substitutes an amount
             * into it.
             */
            const val TOUCH_ORDER = "n원 같이주문 하기 버튼 터치"
            const val TOUCH_INVITE_KAKAO = "카카오톡 초대 터치"
            const val TOUCH_INVITE_OTHER_METHOD = "다른 방법으로 초대 터치"
            const val TOUCH_INFO_BUTTON = "인포 터치"
            const val TOUCH_BACK_BUTTON = "X버튼 터치"

            /**
             * 결제진행중
             */
            const val TOUCH_IN_PAYMENT_DIALOG = "결제진행중 상태 다이얼로그 확인"

            /**
             * 업데이트
             */
            const val TOUCH_UPDATE = "업데이트 버튼 터치"
        }

        /**
         * 나가기
         */
        object Exit {
            const val VIEW_EXIT_ORDER_TOGETHER = "나가기 컨텐츠 페이지 진입"
            const val VIEW_COMPLETE_ORDER_TOGETHER = "이미 주문완료 페이지 진입"
            const val VIEW_DISPERSE_ORDER_TOGETHER = "이미 해산 컨텐츠"
            /**
             * Complete.TOUCH_SEGMENT_CTA holds the identical text, so the constant's enclosing
             * object, not its value, is what separates an exit CTA from a completion CTA in
             * source.
             */
            const val TOUCH_SEGMENT_CTA = "세그먼트별 CTA 버튼 터치"
        }

        /**
         * 정상 완료
         */
        object Complete {
            const val VIEW_ORDER_TOGETHER_COMPLETE = "결제완료 컨텐츠 페이지 진입"
            const val TOUCH_SEGMENT_CTA = "세그먼트별 CTA 버튼 터치"
        }

        /**
         * 이력
         */
        object History {
            const val TOUCH_STORY = "스토리 작성 터치"
        }

        /**
         * 홈
         */
        object Home {
            const val TOUCH_ORDER_TOGETHER_FLOATING_OF_MEMBER = "멤버 같이주문 플로팅 터치"
            const val TOUCH_ORDER_TOGETHER_FLOATING_OF_HOST = "호스트 같이주문 플로팅 터치"

            /**
             * 개인화 배너
             */
            const val TOUCH_PRIVATE_BANNER = "개인화 배너 터치"
        }

        /**
         * disable
         */
        object Disable {
            const val VIEW_ORDER_TOGETHER_DISABLE = "입장불가 안내 페이지 진입"
            const val TOUCH_ORDER_TOGETHER_DISABLE = "같이주문 알아보기 터치"
        }

        /**
         * 메뉴 상세
         */
        object Detail {
            const val TOUCH_DIRECT_ORDER = "바로주문 버튼 터치"
            const val TOUCH_ORDER_TOGETHER = "같이주문 버튼 터치"
            const val TOUCH_OVER_COUNT_MENU = "초과수량 다이얼로그 확인 터치"
            const val TOUCH_OVER_COUNT_MENU_AS_IS = "수량 추가 시, 다이얼로그 확인 터치"
        }
    }

    /**
     * 도메인 - 매장 이벤트
     */
    object StoreHostedEvent {

        /**
         * This label sits directly on StoreHostedEvent, beside the nested objects, and is
         * referenced without a sub-object.
         */
        const val ALL_EVENT_STORES = "이벤트 매장 모아보기 페이지"

        /***
         * 지도
         */
        object Map {
            /**
             * AllStores also declares a constant named VIEW with different text, so the object
             * prefix must be written out wherever both are imported.
             */
            const val VIEW = "지도로 주문 페이지 진입"

            /**
             * The Map texts start with a "지도로 주문-" prefix and the AllStores texts with "더보기-". The
             * two sets of guide and filter constants therefore share names but never share values.
             */
            const val VIEW_STORE_HOSTED_EVENT_GUIDE = "지도로 주문-매장이벤트 안내 영역 노출"
            const val TOUCH_STORE_HOSTED_EVENT_GUIDE = "지도로 주문-매장이벤트 안내 영역 터치"
            const val TOUCH_STORE_HOSTED_EVENT_FILTER = "지도로 주문-검색 필터 터치"
        }

        /***
         * 더보기 페이지
         */
        object AllStores {
            const val VIEW = "더보기 페이지 진입"
            const val VIEW_STORE_HOSTED_EVENT_GUIDE = "더보기-매장이벤트 안내 영역 노출"
            const val TOUCH_STORE_HOSTED_EVENT_GUIDE = "더보기-매장이벤트 안내 영역 터치"
            const val TOUCH_STORE_HOSTED_EVENT_FILTER = "더보기-검색 필터 터치"
        }

        /**
         * Like ALL_EVENT_STORES, this constant lives at the StoreHostedEvent level rather than
         * under Map or AllStores, even though it shares the FILTER suffix.
         */
        const val TOUCH_STORE_HOSTED_EVENT_FILTER_IN_HOME = "나와 가까운 매장 이벤트 필터"

        /**
         * 매장 이벤트 쿠폰팩
         */
        object CouponPack {
            /**
             * The three labels are distinguished by where the coupon pack is reached: the bottom
             * sheet itself, the cart, or the menu.
             */
            const val VIEW_COUPON_PACK = "쿠폰팩 바텀시트"
            const val COUPON_PACK_BUTTON_IN_CART = "장바구니 쿠폰 다운로드 버튼"
            const val COUPON_PACK_BUTTON_IN_MENU = "메뉴판 쿠폰 다운로드 버튼"
        }

        /**
         * 쿠폰
         */
        object Coupons {
            /**
             * The two texts differ by the surface they come from, either a personalised store or
             * the event store collection. The constant names encode the same split with and
             * without the NEAR_BY prefix.
             */
            const val INTERESTED_FAKE_COUPON = "개인화 매장 가짜쿠폰"
            const val NEAR_BY_INTERESTED_FAKE_COUPON = "이벤트 매장 모아보기 가짜쿠폰"
        }

        /**
         * Unlike its siblings, this object has no KDoc. Its VIEW label reuses the name pattern of
         * Map and AllStores with its own text.
         */
        object News {
            const val VIEW = "매장 소식 탭 진입"
            const val TOUCH_STORE_HOSTED_NEWS_SHARE = "매장 소식 공유하기 터치"
        }

        /**
         * 마수동 이벤트 참여
         */
        object MarketingAgree {
            /**
             * These two labels separate the reasons the same kind of bottom sheet appears: outside
             * the discount time, or when the user can take part tomorrow.
             */
            const val IS_NOT_IN_PROGRESS_TIME = "메뉴할인 진행 시간 아닐 시 마수동 바텀시트"
            const val CAN_PARTICIPATE_TOMORROW = "메뉴할인 내일 참여 가능 시 마수동 바텀시트"

            /** 장바구니 마수동 바텀시트 */
            const val IN_CART = "장바구니 사장님이벤트 마수동 바텀시트"

            /** 장바구니 마수동 안내 영역 */
            const val GUIDE_BUTTON_IN_CART = "장바구니 사장님이벤트 마수동 영역"
        }
    }
}
