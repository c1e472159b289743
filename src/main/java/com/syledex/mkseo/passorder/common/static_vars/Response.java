/*
 * Holds the app's Korean user-facing messages as static String fields on one class, with no
 * methods and no logic that picks or formats them. Fields are grouped under comments naming a
 * screen or component, and each public name joins a group prefix, a step and a case, such as a
 * _BAD, _NONE, _TITLE or _BUTTON suffix. Many texts use \n to break onto a second line. Many
 * fields hold word-for-word identical text, yet each has its own literal, so editing one leaves
 * its twins unchanged.
 */
package com.syledex.mkseo.passorder.common.static_vars;

/**
 * Every member is static, so an instance carries no state. The public fields are not final, so
 * they are not compile-time constants: Java reads each field's current value when it is accessed
 * instead of copying the literal into the accessing class, and any class can assign a new value at
 * runtime.
 */
public class Response {
    /**
     * Being private, the three GENERAL_ fields are visible only inside this class. The public
     * fields below repeat their wording as separate literals rather than referring to them, so
     * changing these texts changes nothing else. GENERAL_BUTTON is an OK label, GENERAL_BAD asks
     * the user to retry later after a server connection problem, and GENERAL_NONE asks the user to
     * check the internet connection.
     */
    private static String GENERAL_BUTTON = "확인";
    private static String GENERAL_BAD = "서버와의 연결 상태가 좋지 않습니다.\n잠시 후 다시 시도해 주세요.";
    private static String GENERAL_NONE = "인터넷 연결 상태가 좋지 않습니다.\n인터넷 연결 상태를 확인한 뒤 다시 시도해 주세요.";
    /**
     * Most BAD/NONE pairs below follow this pattern. The _BAD text says the action failed and asks
     * for a retry later, while the _NONE text asks the user to check the internet connection. The
     * \n puts each of the two sentences on its own line.
     */
    public static String ACTIVITYHELPER_CALLMENU_BAD = "메뉴를 불러오는 데 실패하였습니다.\n잠시 후 다시 시도해 주세요.";
    public static String ACTIVITYHELPER_CALLMENU_NONE = "메뉴를 불러오는 데 실패하였습니다.\n인터넷 연결 상태를 확인해 주세요.";
    /**
     * These three texts cover a store outside business hours, a store that does not exist and a
     * store not in service. QRSCANFRAGMENT_CALLMENU_ repeats them word for word.
     * SPLASH_GOTOACTIVITY_STORE_CLOSED differs by one word for the owner.
     */
    public static String ACTIVITYHELPER_CALLMENU_STORE_CLOSED = "매장의 영업시간이 아닙니다.\n점주에게 문의해 주세요.";
    public static String ACTIVITYHELPER_CALLMENU_STORE_NOT_EXISTS = "해당 매장은 존재하지 않습니다.";
    public static String ACTIVITYHELPER_CALLMENU_STORE_UNAVAILABLE = "해당 매장은 서비스하지 않습니다.\n점주에게 문의해 주세요.";
    /**
     * ONACTIVITYRESULT and ONNEWINTENT hold the same request to switch notifications on, because
     * ordering depends on them. The _BUTTON label reads "Settings" and the _TITLE reads
     * "Notification settings".
     */
    public static String ACTIVITYHELPER_ONACTIVITYRESULT = "패스오더 주문 시스템은 알림 서비스를 사용합니다. 주문을 위해 알림 기능을 꼭 사용함으로 설정해 주세요.";
    public static String ACTIVITYHELPER_ONACTIVITYRESULT_BUTTON = "설정";
    public static String ACTIVITYHELPER_ONNEWINTENT = "패스오더 주문 시스템은 알림 서비스를 사용합니다. 주문을 위해 알림 기능을 꼭 사용함으로 설정해 주세요.";
    public static String ACTIVITYHELPER_ONNEWINTENT_TITLE = "알림 설정";
    public static String ACTIVITYHELPER_UNAVAILABLE_NFC = "유효하지 않은 NFC 태그입니다.";

    //AREgisterId
    public static String AREGISTERID_CHECKIDDUP_BAD = "서버와의 연결 상태가 좋지 않습니다.\n잠시 후 다시 시도해 주세요.";
    /**
     * These are sign-up texts: a question about quitting sign-up with its title, a notice that the
     * ID is taken, and a request for an email-format ID. CHECKIDDUP_BAD and CHECKIDDUP_NONE match
     * the private GENERAL_BAD and GENERAL_NONE word for word.
     */
    public static String AREGISTERID_BACKBEHAVIOUR = "회원가입을 그만두시겠습니까?";
    public static String AREGISTERID_BACKBEHAVIOUR_TITLE = "회원가입 알림";
    public static String AREGISTERID_CHECKIDDUP_NONE = "인터넷 연결 상태가 좋지 않습니다.\n인터넷 연결 상태를 확인한 뒤 다시 시도해 주세요.";
    public static String AREGISTERID_CHECKIDDUP_ID_ALREADY_OCCUPIED = "해당 아이디는 이미 사용중입니다.";
    public static String AREGISTERID_ONCREATE_WRONGIDFORMAT = "이메일 형식의 올바른 아이디를 입력해 주세요.";

    //CardAdapter
    public static String CARDADAPTER_ALTERCARDNAME_BAD = "카드명 변경에 실패하였습니다.\n잠시 후 다시 시도해 주세요.";
    /**
     * ALTERCARDNAME_ covers renaming a card: success, an empty name, and the two failure texts.
     * Despite the BIND_ prefix, every BIND_ text concerns deleting a card: two failure texts, plus
     * a confirmation question with its title.
     */
    public static String CARDADAPTER_ALTERCARDNAME_DONE = "카드명을 변경하였습니다.";
    public static String CARDADAPTER_ALTERCARDNAME_EMPTY = "카드명을 입력해 주세요.";
    public static String CARDADAPTER_ALTERCARDNAME_NONE = "카드명 변경에 실패하였습니다.\n인터넷 연결 상태를 확인해 주세요.";
    public static String CARDADAPTER_BIND_BAD = "카드를 지우는 데 실패하였습니다.\n잠시 후 다시 시도해 주세요.";
    public static String CARDADAPTER_BIND_NONE = "카드를 지우는 데 실패하였습니다.\n인터넷 연결 상태를 확인해 주세요.";
    public static String CARDADAPTER_BIND_DELETE = "선택한 카드를 삭제하시겠습니까?";
    public static String CARDADAPTER_BIND_DELETE_TITLE = "카드삭제 알림";

    //CardFragment
    public static String CARDFRAGMENT_REFRESHCARD_BAD = "카드 리스트 획득에 실패하였습니다.\n잠시 후 다시 시도해 주세요.";
    public static String CARDFRAGMENT_REFRESHCARD_NONE = "카드 리스트 획득에 실패하였습니다.\n인터넷 연결 상태를 확인해 주세요.";

    //CheckPayPassword
    public static String CHECKPAYPASSWORD_ONACTIVITYRESULT_ALTER_PAYPASSWORD_DONE = "결제 비밀번호 변경에 성공하였습니다.";
    /**
     * Two pairs here say the same thing. ALTER_PAYPASSWORD_DONE and VERIFY_PAYPASSWORD_MATCHED
     * both announce a successful pay-password change, and the WRONG_PASSWORD and
     * VERIFY_PAYPASSWORD_UNMATCHED texts are the same mismatch message. VERIFY_PASSWORD_UNMATCHED
     * refers to the plain password instead. VERIFY_BAD joins its sentences with a space rather
     * than \n, so it shows as one line.
     */
    public static String CHECKPAYPASSWORD_ONACTIVITYRESULT_ALTER_PAYPASSWORD_WRONG_PASSWORD = "결제 비밀번호가 일치하지 않습니다.";
    public static String CHECKPAYPASSWORD_ONACTIVITYRESULT_NONE = "인터넷 연결 상태가 좋지 않습니다.\n인터넷 연결 상태를 확인한 뒤 다시 시도해 주세요.";
    public static String CHECKPAYPASSWORD_VERIFY_PAYPASSWORD_UNMATCHED = "결제 비밀번호가 일치하지 않습니다.";
    public static String CHECKPAYPASSWORD_VERIFY_PASSWORD_UNMATCHED = "비밀번호가 일치하지 않습니다.";
    public static String CHECKPAYPASSWORD_VERIFY_PAYPASSWORD_MATCHED = "결제 비밀번호 변경에 성공하였습니다.";
    public static String CHECKPAYPASSWORD_VERIFY_BAD = "결제 비밀번호 변경에 실패하였습니다. 잠시 후 다시 시도해 주세요.";
    public static String CHECKPAYPASSWORD_VERIFY_NONE = "인터넷 연결 상태가 좋지 않습니다.\n인터넷 연결 상태를 확인한 뒤 다시 시도해 주세요.";

    //Comment
    public static String COMMENT_GETCOMMENTS_BAD = "댓글 리스트 획득에 실패하였습니다.\n잠시 후 다시 시도해 주세요.";
    /**
     * Both comment groups follow the BAD/NONE pattern, one for loading the comment list and one
     * for writing a comment.
     */
    public static String COMMENT_GETCOMMENTS_NONE = "댓글 리스트 획득에 실패하였습니다.\n인터넷 연결 상태를 확인해 주세요.";
    public static String COMMENT_WRITECOMMENT_BAD = "댓글 작성에 실패하였습니다.\n잠시 후 다시 시도해 주세요.";
    public static String COMMENT_WRITECOMMNET_NONE = "댓글 작성에 실패하였습니다.\n인터넷 연결 상태를 확인해 주세요.";

    //CompanyInfoFragment
    public static String COMPANYINFOFRAGMENT_CHECK_GPS_NOT_ALLOWED = "현재위치 검색을 위해 위치정보 사용권한을 허용해 주세요.";
    public static String COMPANYINFOFRAGMENT_CHECK_GPS_NOT_ALLOWED_BUTTON = "설정";
    public static String COMPANYINFOFRAGMENT_CHECK_GPS_NOT_ON = "매장 탐색 기능을 위해 위치정보 사용기능을 켜주세요.";
    public static String COMPANYINFOFRAGMENT_CHECK_GPS_NOT_ON_BUTTON = "설정";
    public static String COMPANYINFOFRAGMENT_GETMENU_BAD = "메뉴를 획득하는 데 실패하였습니다.\n잠시 후 다시 시도해 주세요.";
    public static String COMPANYINFOFRAGMENT_GETMENU_NONE = "메뉴를 획득하는 데 실패하였습니다.\n인터넷 연결 상태를 확인해 주세요.";

    //CompanyMapFragment
    public static String COMPANYMAP_GPS_NOT_ALLOWED = "주편 매장 검색을 위해 위치정보 사용권한을 허용해 주세요.";
    public static String COMPANYMAP_GPS_NOT_ALLOWED_BUTTON = "설정";
    public static String COMPANYMAP_GPS_NOT_ON = "매장 탐색 기능을 위해 위치정보 사용기능을 켜주세요.";
    public static String COMPANYMAP_GPS_NOT_ON_BUTTON = "설정";

    //CompanyStoryFragment
    public static String COMPANYSTORYFRAGMENT_GETSTORIES_BAD = "스토리 리스트 획득에 실패하였습니다.\n잠시 후 다시 시도해 주세요.";
    public static String COMPANYSTORYFRAGMENT_GETSTORIES_NONE = "스토리 리스트 획득에 실패하였습니다.\n인터넷 연결 상태를 확인해 주세요.";

    //CompanyActivity
    public static String COMPANY_ONREQUESTPERMISSIONSRESULT_CAMERA_NOT_ALLOWED = "QR코드 촬영을 위해 휴대폰의 카메라 사용권한을 사용함으로 변경해 주세요.";
    public static String COMPANY_ONREQUESTPERMISSIONSRESULT_CAMERA_ALLOWED = "카메라 기능이 허용되었습니다.";
    public static String COMPANY_ONREQUESTPERMISSIONSRESULT_CAMERA_NOT_ALLOWED_BUTTON = "설정";
    public static String COMPANY_CONNECTIONERRORHANDLING_BAD = "매장정보를 획득하지 못했습니다.\n잠시 후 다시 시도해 주세요.";
    /**
     * GETMENU and INITSERVICES ask as a question whether to turn notifications on, with a "Push
     * notification settings" title. The ONACTIVITYRESULT text instead tells the user to turn them
     * on, matching ACTIVITYHELPER_ONACTIVITYRESULT.
     */
    public static String COMPANY_GETMENU_NOTIFICATION_NOT_ALLOWED = "패스오더 주문 시스템은 알림 서비스를 사용합니다. 주문 진행을 위해 알림 기능을 사용하도록 설정하시겠습니까?";
    public static String COMPANY_GETMENU_NOTIFICATION_NOT_ALLOWED_TITLE = "푸시알림 설정";
    public static String COMPANY_INITSERVICES_NOTIFICATION_NOT_ALLOWED = "패스오더 주문 시스템은 알림 서비스를 사용합니다. 주문 진행을 위해 알림 기능을 사용하도록 설정하시겠습니까?";
    public static String COMPANY_INITSERVICES_NOTIFICATION_NOT_ALLOWED_TITLE = "푸시알림 설정";
    public static String COMPANY_ONACTIVITYRESULT_NOTIFICATION_NOT_ALLOWED = "패스오더 주문 시스템은 알림 서비스를 사용합니다. 주문을 위해 알림 기능을 꼭 사용함으로 설정해 주세요.";
    public static String COMPANY_ONACTIVITYRESULT_NOTIFICATION_NOT_ALLOWED_BUTTON = "설정";

    //MainViewAll
    public static String MAINVIEWALL_GETSTORES_BAD = "매장 리스트를 획득하는 데 실패하였습니다.\n잠시 후 다시 시도해 주세요.";
    public static String MAINVIEWALL_GETSTORES_NONE = "매장 리스트를 획득하는 데 실패하였습니다.\n인터넷 연결 상태를 확인해 주세요.";

    //MainFragment
    public static String MAINFRAGMENT_INIT_GPS_NOT_ON = "매장 탐색 기능을 위해 위치정보 사용기능을 켜주세요.";
    public static String MAINFRAGMENT_INIT_GPS_NOT_ON_BUTTON = "설정";
    /**
     * HIGH_ACCURACY asks the user to set the location mode to high accuracy for store search. Like
     * the other location texts, it pairs with a "Settings" button label.
     */
    public static String MAINFRAGMENT_CURSEARCH_GPS_HIGH_ACCURACY_NOT_ALLOWED = "매장 탐색 기능을 위해 위치인식방식을 높은 정확도로 설정해 주세요.";
    public static String MAINFRAGMENT_CURSEARCH_GPS_HIGH_ACCURACY_NOT_ALLOWED_BUTTON = "설정";
    public static String MAINFRAGMENT_ONREQUESTPERMISSIONSRESULT_GPS_NOT_ALLOWED = "주편 매장 검색을 위해 위치정보 사용권한을 허용해 주세요.";
    public static String MAINFRAGMENT_ONREQUESTPERMISSIONSRESULT_GPS_NOT_ALLOWED_BUTTON = "설정";

    //Main
    public static String MAIN_HANDLEDANGLINGTICKET_NOTIFICATION_NOT_ALLOWED = "패스오더 주문 시스템은 알림 서비스를 사용합니다. 주문을 위해 알림 기능을 꼭 사용함으로 설정해 주세요.";
    public static String MAIN_HANDLEDANGLINGTICKET_NOTIFICATION_NOT_ALLOWED_TITLE = "푸시알림 설정";
    public static String MAIN_ONACTIVITYRESULT_NOTIFICATION_NOT_ALLOWED = "패스오더 주문 시스템은 알림 서비스를 사용합니다. 주문을 위해 알림 기능을 꼭 사용함으로 설정해 주세요.";
    public static String MAIN_ONACTIVITYRESULT_NOTIFICATION_NOT_ALLOWED_BUTTON = "설정";
    public static String MAIN_ONREQUESTPERMISSIONSRESULT_CAMERA_ALLOWED = "카메라 기능이 허용되었습니다.";
    public static String MAIN_ONREQUESTPERMISSIONSRESULT_CAMERA_NOT_ALLOWED = "QR코드 촬영을 위해 휴대폰의 카메라 사용권한을 사용함으로 변경해 주세요.";
    public static String MAIN_ONREQUESTPERMISSIONSRESULT_CAMERA_NOT_ALLOWED_BUTTON = "설정";
    /**
     * This text only tells the user that pressing back twice quickly exits the app. No timing or
     * press counting lives in this class. The VERSIONCHECK pair, a forced-update message with an
     * "Update" button, matches the SPLASH_VERSIONCHECK_FORCE_UPDATE pair.
     */
    public static String MAIN_ONBACKPRESSED_FINISH_ON_DOUBLE_TAB = "뒤로가기 버튼을 빠르게 두번 누르면 앱이 종료됩니다.";
    public static String MAIN_VERSIONCHECK_FORCE_BUTTON = "업데이트";
    public static String MAIN_VERSIONCHECK_FORCE_UPDATE = "패스오더 이용을 위해 최신버전으로 업데이트가 필요합니다. 업데이트를 진행해 주세요.";

    //MenuAdapter
    public static String MENUADAPTER_ADD_NOT_SELECT_MANDETORY_OPTION = "필수 옵션을 선택해 주세요.";

    //Menu
    public static String MENU_GETMENU_BAD = "메뉴를 획득하는 데 실패하였습니다.\n잠시 후 다시 시도해 주세요.";
    public static String MENU_GETMENU_NONE = "메뉴를 획득하는 데 실패하였습니다.\n인터넷 연결 상태를 확인해 주세요.";
    /**
     * ONBACKPRESSED_CANCEL asks whether to cancel the order, and its _TITLE reads "Order cancel
     * notice". ONCLICK_MENU_NOT_SELECTED asks the user to pick a menu item.
     */
    public static String MENU_ONBACKPRESSED_CANCEL = "주문을 취소하시겠습니까?";
    public static String MENU_ONBACKPRESSED_CANCEL_TITLE = "주문취소 알림";
    public static String MENU_ONCLICK_MENU_NOT_SELECTED = "메뉴를 선택해 주세요.";

    //NetService
    public static String NETSERVICE_REGISTERCARD_VERIFYING_ORDER_FAILED = "주문 검증에 실패하였습니다.";
    /**
     * These three texts report a failed order verification, ask the user to check the card
     * details, and report failed user authentication.
     */
    public static String NETSERVICE_REGISTERCARD_VERIFYING_CARD_FAILED = "카드 정보를 확인해 주세요.";
    public static String NETSERVICE_REGISTERCARD_VERIFYING_USER_FAILED = "사용자 인증에 실패하였습니다.";

    //Paying
    public static String PAYING_NO_PAYMETHOD = "결제 수단이 선택되지 않았어요";
    /**
     * The first two are casual-tone notices that no payment method or expected pickup time was
     * chosen. SHOWNOTICE is a three-line cancellation-policy notice about free tables and remote
     * orders, with a bracketed title and OK and Cancel labels for its two buttons.
     */
    public static String PAYING_NO_EXPECTING_TIME_SELECTED = "예상 수령 시간이 선택되지 않았어요";
    public static String PAYING_SHOWNOTICE = "QR코드를 인식하지 않고 먹고갈게요 주문 시, 매장 사정에 따라 빈 테이블이 없을 수도 있습니다.\n원거리주문일 경우 구매자 단순 변심으로 인한 취소는 제공되지 않습니다.\n(단 상품하자로 인한 취소는 가능합니다)";
    public static String PAYING_SHOWNOTICE_TITLE = "[주문 취소 관련 주의사항]";
    public static String PAYING_SHOWNOTICE_POSITIVE_BUTTON = "확인";
    public static String PAYING_SHOWNOTICE_NEGATIVE_BUTTON = "취소";
    /**
     * The ONACTIVITYRESULT_ texts give one message per payment outcome: rejected, network error,
     * internal confirmation failure and cancellation. Two more say that one mobile payment method
     * is not supported in picture-in-picture or multi-window mode. ONCLICK_TOTAL_ERROR asks the
     * user to restart the order because of a problem with the amount.
     */
    public static String PAYING_ONACTIVITYRESULT_REJECTED = "주문에 실패하였습니다.";
    public static String PAYING_ONCLICK_TOTAL_ERROR = "결제금액에 문제가 있습니다.\n처음부터 다시 주문을 진행해 주세요.";
    public static String PAYING_ONACTIVITYRESULT_NETWORK_ERROR = "인터넷 연결 상태가 불안정합니다.";
    public static String PAYING_ONACTIVITYRESULT_INTERNAL_ERROR = "결제 확인에 실패하였습니다.";
    public static String PAYING_ONACTIVITYRESULT_CANCEL = "주문이 취소되었습니다.";
    public static String PAYING_ONACTIVITYRESULT_PICTUREINPICTUREWINDOW_ERROR = "팝업 모드에서의 삼성페이 결제는 지원하지 않습니다.";
    public static String PAYING_ONACTIVITYRESULT_MULTIWINDOW_ERROR = "다중창 모드에서의 삼성페이 결제는 지원하지 않습니다.";
    /**
     * The numbers in these texts are plain text, and nothing here links them to any threshold in
     * code. UNDER_HUNDRED states a 100 won minimum payment. Despite its name, UNDER_THOUSAND
     * states that points can be used from 100P. PAYMENT_FAIL has no group prefix.
     */
    public static String PAYING_VERIFY_PASSORDERPOINT_SHORT_POINT = "포인트가 부족합니다.";
    public static String PAYING_VERIFY_PASSORDERPOINT_UNDER_HUNDRED = "최소 100원 이상부터 결제가 가능합니다.";
    public static String PAYING_VERIFY_PASSORDERPOINT_UNDER_THOUSAND = "100P 이상부터 사용 가능해요";
    public static String PAYMENT_FAIL = "결제에 실패하였습니다.";

    //Order
    public static String ORDER_NONE = "인터넷 연결 상태를 확인해 주세요.";
    /**
     * ORDER_SUCCESS and ORDER_VERIFYING are identical. Both say the payment is being confirmed and
     * that writing a story after receiving the food earns points.
     */
    public static String ORDER_SUCCESS = "결제 확인 중입니다.\n음식을 받으신 후 스토리를 작성하시면 포인트가 적립됩니다.";
    public static String ORDER_VERIFYING = "결제 확인 중입니다.\n음식을 받으신 후 스토리를 작성하시면 포인트가 적립됩니다.";

    //PassOrderPoint
    public static String PASSORDERPOINT_GETPASSORDERPOINTS_BAD = "포인트 적립/사용 내역을 획득하는 데 실패하였습니다.\n잠시 후 다시 시도해 주세요.";
    /**
     * One BAD/NONE pair covers loading the point earn/use history, and the other covers loading
     * the total points.
     */
    public static String PASSORDERPOINT_GETPASSORDERPOINTS_NONE = "포인트 적립/사용 내역을 획득하는 데 실패하였습니다.\n인터넷 연결 상태를 확인해 주세요.";
    public static String PASSORDERPOINT_GETTOTALPASSORDERPOINT_BAD = "적립된 포인트 액수를 획득하는 데 실패하였습니다.\n잠시 후 다시 시도해 주세요.";
    public static String PASSORDERPOINT_GETTOTALPASSORDERPOINT_NONE = "적립된 포인트 액수를 획득하는 데 실패하였습니다.\n인터넷 연결 상태를 확인해 주세요.";

    //PhoneVerify
    public static String DREGISTERPHONEVERIFY_VERIFYPHONEDUPLICATION_ALREADY_REGISTERED_PHONE = "해당 전화번호는 이미 등록된 전화번호입니다.";
    /**
     * This group carries the DREGISTERPHONEVERIFY prefix rather than one matching its section
     * comment. VERIFYVERIFYINGNUMBER_WRONG_CODE, VERIFYDONE_FAIL_TO_AUTH and
     * EXCEEDRETRYLIMIT_WRONG_CODE hold the same wrong-code text. The other EXCEEDRETRYLIMIT_
     * fields cover a timer running out, a successful code send, a network failure and too many
     * attempts.
     */
    public static String DREGISTERPHONEVERIFY_VERIFYPHONEDUPLICATION_BAD = "서버와의 연결 상태가 좋지 않습니다.\n잠시 후 다시 시도해 주세요.";
    public static String DREGISTERPHONEVERIFY_VERIFYPHONEDUPLICATION_NONE = "인터넷 연결 상태가 좋지 않습니다.\n인터넷 연결 상태를 확인한 뒤 다시 시도해 주세요.";
    public static String DREGISTERPHONEVERIFY_VERIFYVERIFYINGNUMBER_WRONG_CODE = "인증번호가 틀렸습니다. 올바른 인증번호를 입력해 주세요.";
    public static String DREGISTERPHONEVERIFY_SETETXTWATCHER_WRONG_PHONE = "올바른 전화번호를 입력해 주세요.";
    public static String DREGISTERPHONEVERIFY_ONBACKPRESSED_CANCEL = "회원가입을 취소하시겠습니까?";
    public static String DREGISTERPHONEVERIFY_ONBACKPRESSED_CANCEL_TITLE = "회원가입 취소 알림";
    public static String DREGISTERPHONEVERIFY_ONBACKPRESSED_UNDEFINED = "알 수 없는 오류가 발생하였습니다.";
    public static String DREGISTERPHONEVERIFY_VERIFYDONE_FAIL_TO_AUTH = "인증번호가 틀렸습니다. 올바른 인증번호를 입력해 주세요.";
    public static String DREGISTERPHONEVERIFY_EXCEEDRETRYLIMIT_WRONG_CODE = "인증번호가 틀렸습니다. 올바른 인증번호를 입력해 주세요.";
    public static String DREGISTERPHONEVERIFY_EXCEEDRETRYLIMIT_TIMER_DONE = "제한시간 안에 인증에 실패하였습니다. 다시 시도해 주세요.";
    public static String DREGISTERPHONEVERIFY_EXCEEDRETRYLIMIT_SEND_CODE_DONE = "인증번호 발송에 성공하였습니다.";
    public static String DREGISTERPHONEVERIFY_EXCEEDRETRYLIMIT_NONE = "문자인증에 실패하였습니다.\n인터넷 연결 상태를 확인해 주세요.";
    public static String DREGISTERPHONEVERIFY_EXCEEDRETRYLIMIT_EXCEED_RETRY_LIMIT = "휴대폰 본인인증 제한 횟수를 초과했습니다. 잠시 후 다시 시도해 주세요.";

    //QRScan
    public static String QRSCAN_QR_NOT_TAKEIN = "테이블에 부착된 QR코드로 주문해 주세요.";
    /**
     * These cover a code that is not a table code, a code from another store, a code not made for
     * this app, and an unrecognised code. QRSCANFRAGMENT_ repeats NOT_PASSORDER_QR, UNDEFINED and
     * QR_NOT_TAKEIN word for word.
     */
    public static String QRSCAN_QR_UNMATCHED = "해당 매장의 QR코드가 아닙니다.";
    public static String QRSCAN_NOT_PASSORDER_QR = "패스오더 전용 QR코드를 인식해 주세요.";
    public static String QRSCAN_UNDEFINED = "QR코드 인식에 실패하였습니다.\n다시 시도해 주세요.";

    //QRScanFragment
    public static String QRSCANFRAGMENT_BARCODERESULT_NOT_PASSORDER_QR = "패스오더 전용 QR코드를 인식해 주세요.";
    public static String QRSCANFRAGMENT_BARCODERESULT_UNDEFINED = "QR코드 인식에 실패하였습니다.\n다시 시도해 주세요.";
    public static String QRSCANFRAGMENT_CALLMENU_QR_NOT_TAKEIN = "테이블에 부착된 QR코드로 주문해 주세요.";
    public static String QRSCANFRAGMENT_CALLMENU_BAD = "메뉴를 불러오는 데 실패하였습니다.\n잠시 후 다시 시도해 주세요.";
    public static String QRSCANFRAGMENT_CALLMENU_STORE_NOT_EXISTS = "해당 매장은 존재하지 않습니다.";
    public static String QRSCANFRAGMENT_CALLMENU_STORE_UNAVAILABLE = "해당 매장은 서비스하지 않습니다.\n점주에게 문의해 주세요.";
    public static String QRSCANFRAGMENT_CALLMENU_STORE_CLOSED = "매장의 영업시간이 아닙니다.\n점주에게 문의해 주세요.";
    public static String QRSCANFRAGMENT_CALLMENU_NONE = "메뉴를 불러오는 데 실패하였습니다.\n인터넷 연결 상태를 확인해 주세요.";

    //SearchCompanyFragment
    public static String SEARCHCOMPANYFRAGMENT_GETSTORES_BAD = "검색결과를 획득하는 데 실패하였습니다.\n잠시 후 다시 시도해 주세요.";
    public static String SEARCHCOMPANYFRAGMENT_GETSTORES_NONE = "검색결과를 획득하는 데 실패하였습니다.\n인터넷 연결 상태를 확인해 주세요.";

    //SearchPhoneVerification
    public static String SEARCHPASSWORDPHONEVERIFICATION_ONCLICK_SHORT = "인증번호 6자리를 입력해 주세요.";
    /**
     * The "6" in ONCLICK_SHORT is literal text asking for a six-digit code. VERIFY_BAD reuses the
     * wrong-code message instead of a retry-later text.
     */
    public static String SEARCHPASSWORDPHONEVERIFICATION_VERIFY_BAD = "인증번호가 틀렸습니다. 올바른 인증번호를 입력해 주세요.";
    public static String SEARCHPASSWORDPHONEVERIFICATION_VERIFY_NONE = "인터넷 연결 상태가 좋지 않습니다.\n인터넷 연결 상태를 확인한 뒤 다시 시도해 주세요.";

    //SearchPasswordFragment
    public static String SEARCHPASSWORD_SENDTEMPPASSWORD_BAD = "임시 비밀번호 발송에 실패하였습니다.\n잠시 후 다시 시도해 주세요.";
    /**
     * SENDTEMPPASSWORD_ covers sending a temporary password. SENDVERIFYINGCODE_ covers sending a
     * code to the phone number registered with the account's email.
     */
    public static String SEARCHPASSWORD_SENDTEMPPASSWORD_NONE = "임시 비밀번호 발송에 실패하였습니다.\n인터넷 연결 상태를 확인해 주세요.";
    public static String SEARCHPASSWORD_SENDVERIFYINGCODE_BAD = "이메일에 등록된 휴대폰번호로 인증코드 전송에 실패하였습니다.\n잠시 후 다시 시도해 주세요.";
    public static String SEARCHPASSWORD_SENDVERIFYINGCODE_NONE = "이메일에 등록된 휴대폰번호로 인증코드 전송에 실패하였습니다.\n인터넷 연결 상태를 확인해 주세요.";

    //searchFragment
    public static String SEARCH_EMPTY = "검색어를 입력해 주세요.";

    //SettingFragment
    public static String SETTINGFRAGMENT_LOGOUTBEHAVIOUR_BAD = "로그아웃에 실패하였습니다.\n잠시 후 다시 시도해 주세요.";
    public static String SETTINGFRAGMENT_LOGOUTBEHAVIOUR_NONE = "로그아웃에 실패하였습니다.\n인터넷 연결 상태를 확인해 주세요.";
    /**
     * LOGOUT asks whether to log out and has its own title. LOGOUT_IN_ORDERING tells the user to
     * finish the order in progress before logging out.
     */
    public static String SETTINGFRAGMENT_ONVIEWCREATED_LOGOUT = "로그아웃 하시겠습니까?";
    public static String SETTINGFRAGMENT_ONVIEWCREATED_LOGOUT_TITLE = "로그아웃 알림";
    public static String SETTINGFRAGMENT_ONVIEWCREATED_LOGOUT_IN_ORDERING = "진행중인 주문을 마치고 다시 로그아웃 해 주세요.";

    //Splash
    public static String SPLASH_ALTERUSERINFO_BAD = "서버와의 연결 상태가 좋지 않습니다.\n잠시 후 다시 시도해 주세요.";
    /**
     * Every SPLASH BAD/NONE text here repeats GENERAL_BAD or GENERAL_NONE. SPLASH_BAD_TITLE reads
     * "Connection notice", and SPLASH_BAD_BUTTON holds the same OK label as GENERAL_BUTTON.
     */
    public static String SPLASH_ALTERUSERINFO_NONE = "인터넷 연결 상태가 좋지 않습니다.\n인터넷 연결 상태를 확인한 뒤 다시 시도해 주세요.";
    public static String SPLASH_GETUSER_BAD = "서버와의 연결 상태가 좋지 않습니다.\n잠시 후 다시 시도해 주세요.";
    public static String SPLASH_GETUSER_NONE = "인터넷 연결 상태가 좋지 않습니다.\n인터넷 연결 상태를 확인한 뒤 다시 시도해 주세요.";
    public static String SPLASH_GOTOACTIVITY_BAD = "서버와의 연결 상태가 좋지 않습니다.\n잠시 후 다시 시도해 주세요.";
    public static String SPLASH_GOTOACTIVITY_NONE = "인터넷 연결 상태가 좋지 않습니다.\n인터넷 연결 상태를 확인한 뒤 다시 시도해 주세요.";
    public static String SPLASH_GOTOACTIVITY_STORE_CLOSED = "매장의 영업시간이 아닙니다.\n사장님에게 문의해 주세요.";
    public static String SPLASH_LOGIN_LOGIN_FIRST = "로그인을 먼저 진행해 주세요.";
    public static String SPLASH_LOGIN_BAD = "서버와의 연결 상태가 좋지 않습니다.\n잠시 후 다시 시도해 주세요.";
    public static String SPLASH_LOGIN_NONE = "인터넷 연결 상태가 좋지 않습니다.\n인터넷 연결 상태를 확인한 뒤 다시 시도해 주세요.";
    public static String SPLASH_GUESTLOGIN_BAD = "서버와의 연결 상태가 좋지 않습니다.\n잠시 후 다시 시도해 주세요.";
    public static String SPLASH_GUESTLOGIN_NONE = "인터넷 연결 상태가 좋지 않습니다.\n인터넷 연결 상태를 확인한 뒤 다시 시도해 주세요.";
    public static String SPLASH_BAD_TITLE = "연결 알림";
    public static String SPLASH_BAD_BUTTON = "확인";
    /**
     * This asks for phone identity verification, the same as
     * LOGINEMAIL_ONACTIVITYRESULT_NOT_PHONE_VARIFIED and
     * LOGIN_ONACTIVITYRESULT_NOT_PHONE_VERIFIED.
     */
    public static String SPLASH_ONACTIVITYRESULT_NOT_PHONE_VARIFIED = "원활한 패스오더 사용을 위해 휴대폰 본인인증을 진행해 주세요.";
    public static String SPLASH_VERSIONCHECK_TITLE = "업데이트 알림";
    public static String SPLASH_VERSIONCHECK_FORCE_UPDATE = "패스오더 이용을 위해 최신버전으로 업데이트가 필요합니다. 업데이트를 진행해 주세요.";
    public static String SPLASH_VERSIONCHECK_FORCE_UPDATE_BUTTON = "업데이트";

    //StoryAdapter
    public static String STORYADAPTER_DELETESTORY_BAD = "스토리 삭제에 실패하였습니다.\n잠시 후 다시 시도해 주세요.";
    public static String STORYADAPTER_DELETESTORY_NONE = "스토리 삭제에 실패하였습니다.\n인터넷 연결 상태를 확인해 주세요.";
    /**
     * DELETESTORY_DONE confirms the deletion. REPORTSTORY_DONE confirms both that the report was
     * received and that the story was blocked.
     */
    public static String STORYADAPTER_DELETESTORY_DONE = "스토리를 삭제하였습니다.";
    public static String STORYADAPTER_REPORTSTORY_BAD = "스토리 신고 접수에 실패하였습니다.\n잠시 후 다시 시도해 주세요.";
    public static String STORYADAPTER_REPORTSTORY_NONE = "스토리 신고 접수에 실패하였습니다.\n인터넷 연결 상태를 확인해 주세요.";
    public static String STORYADAPTER_REPORTSTORY_DONE = "스토리 신고 접수 및 차단이 완료되었습니다.";

    //StoryFragment
    public static String STORYFRAGMENT_GETREVIEWS_BAD = "스토리목록 획득에 실패하였습니다.\n잠시 후 다시 시도해 주세요.";
    /**
     * Unlike most _NONE texts, these two end without a final period.
     */
    public static String STORYFRAGMENT_GETREVIEWS_NONE = "스토리목록 획득에 실패하였습니다.\n인터넷 연결상태를 확인해 주세요";
    public static String STORYFRAGMENT_GETREVIEW_BAD = "스토리 획득에 실패하였습니다.\n잠시 후 다시 시도해 주세요.";
    public static String STORYFRAGMENT_GETREVIEW_NONE = "스토리 획득에 실패하였습니다.\n인터넷 연결상태를 확인해 주세요";

    //StoryHolder
    public static String STORYHOLDER_LIKE_BAD = "좋아요에 실패했습니다.";
    /**
     * Each BAD/NONE pair here holds identical text on one line, so a user sees the same message
     * for either failure of liking or unliking.
     */
    public static String STORYHOLDER_LIKE_NONE = "좋아요에 실패했습니다.";
    public static String STORYHOLDER_UNLIKE_BAD = "좋아요 취소에 실패했습니다.";
    public static String STORYHOLDER_UNLIKE_NONE = "좋아요 취소에 실패했습니다.";

    //ProfileEdit
    public static String PROFILEEDIT_ONCLICK_SEND_VERIFYINGCODE_BAD = "인증코드 발송에 실패하였습니다.\n잠시 후 다시 시도해 주세요.";
    public static String PROFILEEDIT_ONCLICK_SEND_VERIFYINGCODE_NONE = "인증코드 발송에 실패하였습니다.\n인터넷 연결을 확인해 주세요.";
    public static String PROFILEEDIT_ONREQUESTPERMISSIONSRESULT_CAMERA_STORAGE_NOT_ALLOWED_BUTTON = "설정";
    /**
     * This asks the user to allow both storage and camera permissions so a photo can be uploaded.
     * The matching ALLOWED confirmations sit in the second ProfileEdit group below.
     */
    public static String PROFILEEDIT_ONREQUESTPERMISSIONSRESULT_CAMERA_STORAGE_NOT_ALLOWED = "사진을 업로드하기 위해 저장공간 및 카메라 사용권한을 꼭 허용해 주세요.";

    //NoticeFragment
    public static String NOTICE_GETNOTICES_BAD = "공지사항/이벤트를 획득하는 데 실패하였습니다.\n잠시 후 다시 시도해 주세요.";
    /**
     * NOTICE_, EVENT_ and TWEET_ hold the same pair of notice/event loading texts, and each field
     * name contains GETNOTICES.
     */
    public static String NOTICE_GETNOTICES_NONE = "공지사항/이벤트를 획득하는 데 실패하였습니다.\n인터넷 연결 상태를 확인해 주세요.";

    //Event
    public static String EVENT_GETNOTICES_BAD = "공지사항/이벤트를 획득하는 데 실패하였습니다.\n잠시 후 다시 시도해 주세요.";
    public static String EVENT_GETNOTICES_NONE = "공지사항/이벤트를 획득하는 데 실패하였습니다.\n인터넷 연결 상태를 확인해 주세요.";

    //TweetFragment
    public static String TWEET_GETNOTICES_BAD = "공지사항/이벤트를 획득하는 데 실패하였습니다.\n잠시 후 다시 시도해 주세요.";
    public static String TWEET_GETNOTICES_NONE = "공지사항/이벤트를 획득하는 데 실패하였습니다.\n인터넷 연결 상태를 확인해 주세요.";

    //ProfileEdit
    public static String PROFILEEDIT_ONACTIVITYRESULT_CAMERA_STORAGE_ALLOWED = "저장공간 및 카메라 사용 권한이 허가되었습니다.";
    /**
     * This second ProfileEdit group shares the PROFILEEDIT_ prefix with the one above, so field
     * names must stay unique across both groups. The two ALLOWED texts are identical, and the
     * UPLOADUSERINFO_ texts cover success, a duplicate nickname and an invalid email.
     */
    public static String PROFILEEDIT_ONREQUESTPERMISSIONSRESULT_CAMERA_STORAGE_ALLOWED = "저장공간 및 카메라 사용 권한이 허가되었습니다.";
    public static String PROFILEEDIT_UPLOADUSERINFO_BAD = "프로필 업데이트에 실패하였습니다.\n잠시 후 다시 시도해 주세요.";
    public static String PROFILEEDIT_UPLOADUSERINFO_NONE = "프로필 업데이트에 실패하였습니다.\n인터넷 연결 상태를 확인해 주세요.";
    public static String PROFILEEDIT_UPLOADUSERINFO_DONE = "프로필 업데이트에 성공하였습니다.";
    public static String PROFILEEDIT_UPLOADUSERINFO_DUPLICATED_NICKNAME = "중복되는 닉네임이 있습니다.";
    public static String PROFILEEDIT_UPLOADUSERINFO_WRONG_EMAIL = "올바른 이메일 주소를 입력해주세요.";
    public static String PROFILEEDIT_GETUSER_BAD = "유저 정보 획득에 실패하였습니다.\n잠시 후 다시 시도해 주세요.";
    public static String PROFILEEDIT_GETUSER_NONE = "유저 정보 획득에 실패하였습니다.\n인터넷 연결 상태를 확인해 주세요.";

    //kakao
    public static String KAKAO_ONSESSIONOPENFAILED_UNSCOPED = "패스오더의 원활한 이용을 위해 카카오톡에 로그인 된 상태로 정보 요청 항목에 동의해 주세요.";
    /**
     * Both KAKAO_ texts are identical. They ask the user to stay logged in to the messaging
     * account and agree to the requested information items.
     */
    public static String KAKAO_ONSESSIONOPENED_UNSCOPED = "패스오더의 원활한 이용을 위해 카카오톡에 로그인 된 상태로 정보 요청 항목에 동의해 주세요.";

    //EmailLoginFragment
    public static String LOGINEMAIL_CHECKLOGGEDIN_BAD = "로그인에 실패하였습니다.\n잠시 후 다시 시도해 주세요.";
    public static String LOGINEMAIL_CHECKLOGGEDIN_NONE = "인터넷 연결 상태가 좋지 않습니다.\n인터넷 연결 상태를 확인한 뒤 다시 시도해 주세요.";
    /**
     * Going by its text, ALREADY_REGISTERED says no account exists for this email and asks the
     * user to sign up. ALREADY_ORDERING and ALREADY_LOGIN warn that only the device that logged in
     * last gets notifications, then ask whether to log in anyway, under a shared title.
     */
    public static String LOGINEMAIL_CHECKLOGGEDIN_ALREADY_REGISTERED = "해당 이메일로 가입한 정보가 없습니다.\n회원가입을 진행해 주세요.";
    public static String LOGINEMAIL_CHECKLOGGEDIN_ALREADY_ORDERING = "해당 계정으로 주문이 진행중입니다. 마지막으로 로그인한 디바이스에서만 알림을 받을 수 있습니다. 그래도 로그인 하시겠습니까?";
    public static String LOGINEMAIL_CHECKLOGGEDIN_ALREADY_LOGIN = "해당 계정으로 이미 로그인 되어 있습니다. 마지막으로 로그인한 디바이스에서만 알림을 받을 수 있습니다. 그래도 로그인 하시겠습니까?";
    public static String LOGINEMAIL_CHECKLOGGEDIN_ALREADY_TITLE = "로그인 알림";
    public static String LOGINEMAIL_GETUSER_NONE = "인터넷 연결 상태가 좋지 않습니다.\n인터넷 연결 상태를 확인한 뒤 다시 시도해 주세요.";
    public static String LOGINEMAIL_GETUSER_BAD = "로그인에 실패하였습니다.\n잠시 후 다시 시도해 주세요.";
    public static String LOGINEMAIL_ONCLICK_EMPTY_ID = "아이디를 입력해 주세요.";
    public static String LOGINEMAIL_ONCLICK_EMPTY_PASSWORD = "비밀번호를 입력해 주세요.";
    public static String LOGINEMAIL_LOGIN_NONE = "인터넷 연결 상태가 좋지 않습니다.\n인터넷 연결 상태를 확인한 뒤 다시 시도해 주세요.";
    public static String LOGINEMAIL_LOGIN_BAD = "로그인에 실패하였습니다.\n잠시 후 다시 시도해 주세요.";
    /**
     * BAD_UNMATCHED, unlike the other BAD texts, says the ID and password do not match and asks
     * the user to check both.
     */
    public static String LOGINEMAIL_LOGIN_BAD_UNMATCHED = "아이디와 비밀번호가 일치하지 않습니다.\n아이디나 비밀번호를 다시 한번 체크해 주세요.";
    public static String LOGINEMAIL_ALTERUSERINFO_NONE = "인터넷 연결 상태가 좋지 않습니다.\n인터넷 연결 상태를 확인한 뒤 다시 시도해 주세요.";
    public static String LOGINEMAIL_ALTERUSERINFO_BAD = "로그인에 실패하였습니다.\n잠시 후 다시 시도해 주세요.";
    public static String LOGINEMAIL_ONACTIVITYRESULT_NOT_PHONE_VARIFIED = "원활한 패스오더 사용을 위해 휴대폰 본인인증을 진행해 주세요.";

    //LoginFragment
    public static String LOGIN_CHECKLOGGEDIN_BAD = "로그인에 실패하였습니다.\n잠시 후 다시 시도해 주세요.";
    /**
     * Here GETUSER_BAD and ALTERUSERINFO_BAD use the server-connection text, while their
     * LOGINEMAIL_ counterparts use the login-failure text.
     */
    public static String LOGIN_CHECKLOGGEDIN_NONE = "인터넷 연결 상태가 좋지 않습니다.\n인터넷 연결 상태를 확인한 뒤 다시 시도해 주세요.";
    public static String LOGIN_CHECKLOGGEDIN_ALREADY_ORDERING = "해당 계정으로 주문이 진행중입니다. 마지막으로 로그인한 디바이스에서만 알림을 받을 수 있습니다. 그래도 로그인 하시겠습니까?";
    public static String LOGIN_CHECKLOGGEDIN_ALREADY_LOGIN = "해당 계정으로 이미 로그인 되어 있습니다. 마지막으로 로그인한 디바이스에서만 알림을 받을 수 있습니다. 그래도 로그인 하시겠습니까?";
    public static String LOGIN_CHECKLOGGEDIN_ALREADY_TITLE = "로그인 알림";
    public static String LOGIN_GETUSER_NONE = "인터넷 연결 상태가 좋지 않습니다.\n인터넷 연결 상태를 확인한 뒤 다시 시도해 주세요.";
    public static String LOGIN_GETUSER_BAD = "서버와의 연결 상태가 좋지 않습니다.\n잠시 후 다시 시도해 주세요.";
    public static String LOGIN_LOGIN_NONE = "인터넷 연결 상태가 좋지 않습니다.\n인터넷 연결 상태를 확인한 뒤 다시 시도해 주세요.";
    public static String LOGIN_LOGIN_BAD = "로그인에 실패하였습니다.\n잠시 후 다시 시도해 주세요.";
    public static String LOGIN_ALTERUSERINFO_NONE = "인터넷 연결 상태가 좋지 않습니다.\n인터넷 연결 상태를 확인한 뒤 다시 시도해 주세요.";
    public static String LOGIN_ALTERUSERINFO_BAD = "서버와의 연결 상태가 좋지 않습니다.\n잠시 후 다시 시도해 주세요.";
    public static String LOGIN_ONACTIVITYRESULT_NOT_PHONE_VERIFIED = "원활한 패스오더 사용을 위해 휴대폰 본인인증을 진행해 주세요.";

    //HRegisterTermAcceptFragment
    public static String HREGISTERTERMACCEPT_GETUSER_BAD = "로그인에 실패하였습니다.\n잠시 후 다시 시도해 주세요.";
    /**
     * GETUSER_BAD, LOGIN_BAD and ONCREATE_BAD share the login-failure text. The REGISTRATION pair
     * reports a failed sign-up.
     */
    public static String HREGISTERTERMACCEPT_LOGIN_BAD = "로그인에 실패하였습니다.\n잠시 후 다시 시도해 주세요.";
    public static String HREGISTERTERMACCEPT_SENDREGISTRATION_REGISTRATION_BAD = "회원가입에 실패하였습니다.\n잠시 후 다시 시도해 주세요.";
    public static String HREGISTERTERMACCEPT_ONCREATE_BAD = "로그인에 실패하였습니다.\n잠시 후 다시 시도해 주세요.";
    public static String HREGISTERTERMACCEPT_SENDREGISTRATION_REGISTRATION_NONE = "회원가입에 실패하였습니다.\n인터넷 연결 상태를 확인해 주세요.";
    public static String HREGISTERTERMACCEPT_GETUSER_NONE = "인터넷 연결 상태가 좋지 않습니다.\n인터넷 연결 상태를 확인한 뒤 다시 시도해 주세요.";
    public static String HREGISTERTERMACCEPT_LOGIN_NONE = "인터넷 연결 상태가 좋지 않습니다.\n인터넷 연결 상태를 확인한 뒤 다시 시도해 주세요.";

    //CouponFragment
    public static String COUPON_GETCOUPONS_BAD = "쿠폰 리스트를 획득하는 데 실패하였습니다.\n잠시 후 다시 시도해 주세요.";
    /**
     * One BAD/NONE pair covers loading the coupon list, and the other covers loading the coupon
     * count.
     */
    public static String COUPON_GETCOUPONS_NONE = "쿠폰 리스트를 획득하는 데 실패하였습니다.\n인터넷 연결 상태를 확인해 주세요.";
    public static String COUPON_GETCOUPONCOUNT_BAD = "쿠폰 개수를 획득하는 데 실패하였습니다.\n잠시 후 다시 시도해 주세요.";
    public static String COUPON_GETCOUPONCOUNT_NONE = "쿠폰 개수를 획득하는 데 실패하였습니다.\n인터넷 연결 상태를 확인해 주세요.";

    //CouponAdd
    public static String COUPONADD_VERIFY_DONE = "쿠폰 등록이 완료되었습니다.";

    //CouponHolder
    public static String COUPONHOLDER_ONCLICK_BAD = "쿠폰 사용에 실패하였습니다.\n이미 사용하였거나 유효기간이 지났을 수 있습니다.";
    /**
     * ONCLICK_BAD names two possible reasons, an already used coupon or an expired one, instead of
     * a retry-later text. The \' in ALREADY_USED is the same as a plain quote in a Java string.
     */
    public static String COUPONHOLDER_ONCLICK_NONE = "쿠폰 사용에 실패하였습니다.\n인터넷 연결 상태를 확인해 주세요.";
    public static String COUPONHOLDER_ONCLICK_ALREADY_USED = "\'홈 > 내 포인트/스탬프\'를 확인해주세요.";

    //CreditPayFragment
    public static String CREDITPAY_REFRESHCARDS_BAD = "카드목록을 획득하는 데 실패하였습니다.\n잠시 후 다시 시도해 주세요.";
    /**
     * REFRESHCARDS_ and FETCHCARDS_ hold the same pair of card-list texts. MAKEORDER_BAD and
     * MAKEORDER_NONE are identical, and NO_CARD asks the user to register a card first.
     */
    public static String CREDITPAY_REFRESHCARDS_NONE = "카드목록을 획득하는 데 실패하였습니다.\n인터넷 연결 상태를 확인해 주세요.";
    public static String CREDITPAY_ONACTIVITYRESULT_VERIFY_PAYPASSWORD_FAILED = "결제비밀번호 인증에 실패하였습니다.";
    public static String CREDITPAY_ONACTIVITYRESULT_VERIFY_PAYPASSWORD_DONE = "결제비밀번호 인증에 성공하였습니다.";
    public static String CREDITPAY_FETCHCARDS_NONE = "카드목록을 획득하는 데 실패하였습니다.\n인터넷 연결 상태를 확인해 주세요.";
    public static String CREDITPAY_FETCHCARDS_BAD = "카드목록을 획득하는 데 실패하였습니다.\n잠시 후 다시 시도해 주세요.";
    public static String CREDITPAY_MAKEORDER_NONE = "주문 및 결제에 실패하였습니다.";
    public static String CREDITPAY_MAKEORDER_BAD = "주문 및 결제에 실패하였습니다.";
    public static String CREDITPAY_SETPAYBUTTONONCLICKLISTENER_NO_CARD = "등록된 카드가 한개도 없습니다.\n카드등록을 먼저 진행해 주세요.";

    //DERegisterPhoneVerifyActivity
    public static String DERGISTERPHONEVERIFY_NEXT_UNDEFINED = "알 수 없는 오류가 발생하였습니다.";

    //FingerPrintHandler
    public static String FINGERPRINTHANDLER_ONAUTHENTICATIONERROR_EXCEED_RETRY_COUNT = "지문인식 시도 제한 횟수를 초과했습니다.";
    /**
     * The two texts report too many fingerprint attempts and a general fingerprint error. Unlike
     * the rest of the class, the second name separates its words with underscores.
     */
    public static String FINGER_PRINT_HANDLER_ON_AUTHENTICATION_ERROR_DEFAULT = "지문인식 기능에 오류가 발생했습니다.";
}
