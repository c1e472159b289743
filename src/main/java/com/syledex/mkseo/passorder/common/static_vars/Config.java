package com.syledex.mkseo.passorder.common.static_vars;

/**
 * App-wide settings: page sizes of the list requests, the search radius, click and snackbar
 * timing, and the enums whose ordinal (or value/id/status) is what the server and the intents
 * carry. Reordering an enum whose ordinal is sent changes what every stored or sent value means.
 */
public class Config {

    /** 0 checks the store's open state and features before entering; any other value skips both. */
    public static final int PAY_TEST_FLAG = 0;

    /** Store search radius in meters. */
    public static final int SEARCH_RADIUS = 5000;

    public static final int STORE_LOAD_LIMIT = 20;
    public static final int POPULAR_STORE_LOAD_LIMIT = 12;
    public static final int STORES_ON_MAP_LOAD_LIMIT = 100;
    public static final int STORY_LOAD_LIMIT = 10;
    public static final int ORDER_LOAD_LIMIT = 20;
    public static final int NOTICE_LOAD_LIMIT = 10;
    public static final int INVITEES_LOAD_LIMIT = 20;
    public static final int PASSORDER_POINT_HISTORY_LOAD_LIMIT = 20;
    /** No limit: as a line count (maxLines) and as a request size. */
    public static final int UNLIMITED_LOAD = Integer.MAX_VALUE;

    public static final int PHONE_VERIFY_RETRY_LIMIT = 5;
    /** Clicks closer together than this many milliseconds count as one. */
    public static final long MIN_CLICK_INTERVAL = 500;
    /** Seconds a snackbar stays. */
    public static final int SNACKBAR_ANCHORED_TIME = 5;

    /** Kakao Link message template of the friend invitation (a number). */
    public static final String KAKAOLINK_TEMPLATE_ID = "123138";

    /** Login kinds; the ordinal is the user's sign_in_type. */
    public enum SigninType {
        passorder, kakao, apple
    }

    public enum Gender {
        male, female
    }

    /** The server's order status values. */
    public enum OrderStatus {
        timeout_cancel(-4, "주문취소"),
        canceled_by_manager(-3, "주문거절"),
        payment_checking(0, "결제확인중"),
        waiting(1, "접수대기"),
        cooking(2, "조리중"),
        cooked(3, "조리완료"),
        receive(4, "수령완료");

        private final int value;
        private final String name;

        OrderStatus(int value, String name) {
            this.value = value;
            this.name = name;
        }

        public int getValue() {
            return value;
        }

        /** The label shown for the status. */
        public String getName() {
            return name;
        }
    }

    /** Order list filters; the ordinal is sent. */
    public enum OrderFilter {
        user, valid_order
    }

    /** Store list sorts; the ordinal is sent and carried as "position". */
    public enum Sort {
        near, story_like, eat_in, _new, sale_mileage, favorite
    }

    /** Coupon list filters; the ordinal is sent. */
    public enum CouponFilter {
    }

    /** Whether a story can be written for an order. */
    public enum StoryWritable {
        WRITABLE, BEFORE_ORDER_RECEIVE, ALREADY_WRITTEN, ALREADY_WRITTEN_DELETED, PASSED_VALIDATE_DATE, PASSED_SAVING_DATE
    }

    /** How the location map screen was opened; the ordinal travels as "from". */
    public enum LocationInitType {
        CURRENT, CURRENT_SELECTABLE, STATIC
    }

    /** Who wrote a story comment. */
    public enum CommentKind {
        user(0), manager(1), passorder(2);

        private final int id;

        CommentKind(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }
    }

    /** Where a contact stands in the friend invitation. */
    public enum InviteeType {
        not_invited(0), signup(1), first_order(2);

        private final int status;

        InviteeType(int status) {
            this.status = status;
        }

        public int getStatus() {
            return status;
        }
    }

    /** Notice states; the ordinal is sent. */
    public enum NoticeStatus {
        hidden, posting
    }

    /** Notice kinds; the ordinal is sent. */
    public enum NoticeKind {
        notice
    }

    /** Push payload types; the ordinal is the push's "type". */
    public enum PayloadType {
        order, mute, door
    }

    /** Terms shown in the terms screen, by the server's terms identifier. */
    public enum Terms {
        USER_SERVICE_TERMS_IDENTIFIER("6cc90b2b-b2a1-47e1-84dc-3d8756dfcdcf"),
        LOCATION_SERVICE_TERMS_IDENTIFIER("location-service-terms"),
        PRIVACY_THIRD_PARTY_IDENTIFIER("privacy-third-party-terms"),
        USER_INFORMATION_TERMS_IDENTIFIER("user-information-terms");

        private final String id;

        Terms(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }

    /** Events whose notice opens its own screen, by notice identifier. */
    public enum Events {
        GIFT_CARD("5ca008df-2f53-4dd0-83b6-ae30add3f3b8");

        private final String id;

        Events(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }
}
