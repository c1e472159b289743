/*
 * Holds one order as Gson reads it from JSON, with each field bound to the key in its
 * @SerializedName. The getters hide missing values by returning 0, -1, an empty string, false or
 * an empty list in place of null, though some return the raw field. The price methods walk the
 * menu list. getMenuOriginalPrice adds list prices, options and personal cups. getActualPrice
 * subtracts the take-out off-prices that SalesCalculator derives from the order's discounts, plus
 * the menu events. getTotalDiscount combines the two with the personal cup discount. Three fields
 * without @SerializedName hold receipt-review event state that the setters fill in after loading.
 */
package com.ralrarix.domain.model.order;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.ralrarix.domain.enumset.cup.EnumCupType;
import com.ralrarix.domain.enumset.order.EnumOrderStatus;
import com.ralrarix.domain.enumset.review.EnumStoreReceiptReviewRewardState;
import com.ralrarix.domain.enumset.store.EnumPreStoreStatus;
import com.ralrarix.domain.enumset.store.EnumPreStoreStatusKt;
import com.ralrarix.domain.enumset.store.EnumStoreServiceStatus;
import com.ralrarix.domain.enumset.store.EnumStoreType;
import com.ralrarix.domain.serialized.coupon.ResponseCouponSummary;
import com.ralrarix.domain.serialized.order.ResponseOrderCup;
import com.ralrarix.domain.serialized.order.ResponseOrderMenuEvent;
import com.ralrarix.domain.serialized.order.ResponseOrderMenuEventKt;
import com.ralrarix.domain.serialized.order.ResponseOrderUseGiftProduct;
import com.ralrarix.domain.serialized.sharingmenu.OrderShareMenuBoard;
import com.ralrarix.domain.serialized.store.Discount;
import com.ralrarix.domain.util.SalesCalculator;

import java.util.Objects;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Uses Java serialization, so every non-transient field's type must also be Serializable, or
 * writing an Order throws NotSerializableException.
 */
public class Order implements Serializable {
    @SerializedName("card_identifier")
    private String card_identifier;
    @SerializedName("card_name")
    private String card_name;
    @SerializedName("cash")
    private Integer cash;
    @SerializedName("collected_point")
    private Integer collected_point;
    @SerializedName("coupon_conversion_count")
    private Integer couponConversionCount;
    @SerializedName("used_coupons")
    private List<ResponseCouponSummary> couponList;
    @SerializedName("coupon_benefit")
    private Float coupon_benefit;
    @SerializedName("coupon_name")
    private String coupon_name;
    @SerializedName("created_date")
    private String created_date;
    @SerializedName("discounts")
    private List<Discount> discounts;
    @SerializedName("franchise_identifier")
    private String franchiseIdentifier;
    @SerializedName("franchise_name")
    private String franchiseName;
    @SerializedName("identifier")
    private String identifier;
    @SerializedName("is_naver_place_receipt_review_completed")
    private Boolean isCompleteNaverReview;
    @SerializedName("is_paper_receipt_review_completed")
    private Boolean isCompletePaperReview;
    /**
     * Primitive, so a missing or null key leaves it false rather than null.
     */
    @SerializedName("is_group_order")
    private boolean isOrderTogether;
    /**
     * Read through getIsPossiblePresent, which turns null into false.
     */
    @SerializedName("is_presents_available_store")
    private Boolean isPresentsAvailableStore;
    @SerializedName("kind")
    private Integer kind;
    @SerializedName("menus")
    private List<Menu> menus;
    /**
     * getMethod_of_payment reports a missing value as -1 rather than the 0 used by the other
     * numeric getters.
     */
    @SerializedName("method_of_payment")
    private Integer method_of_payment;
    @SerializedName("min_point")
    private Integer minPoint;
    @SerializedName("number")
    private Integer number;
    @SerializedName("group_order_identifier")
    private String orderTogetherId;
    @SerializedName("group_order_participant_names")
    private List<String> orderTogetherMembers;
    @SerializedName("partners_order_code")
    private String partnersOrderCode;
    @SerializedName("passorder_point_rate")
    private Float passorder_point_rate;
    @SerializedName("phone")
    private String phone;
    @SerializedName("point_kind")
    private Integer point_kind;
    @SerializedName("present")
    private OrderPresentData presentData;
    @SerializedName("price")
    private Integer price;
    @SerializedName("receipt_review_event_reward_amount")
    private Integer receiptReviewReward;
    @SerializedName("request_cash_receipt")
    private String request_cash_receipt;
    @SerializedName("requests")
    private String requests;
    @SerializedName("share_menuboard_group")
    private OrderShareMenuBoard share_menuboard_group;
    /**
     * Compared against EnumOrderStatus.COOKING in isEnabledMileageTogether, so a missing status,
     * read as 0, counts as below any positive threshold.
     */
    @SerializedName("status")
    private Integer status;
    /**
     * Only null and 0 map to APP in getStoreType; every other value maps to CALL.
     */
    @SerializedName("store_type")
    private Integer storeType;
    @SerializedName("store_address")
    private String store_address;
    @SerializedName("store_identifier")
    private String store_identifier;
    @SerializedName("store_image")
    private String store_image;
    @SerializedName("store_name")
    private String store_name;
    /**
     * isStoreService treats 40 through 90 inclusive as an active service, and
     * isEnabledMileageTogether treats the TERMINATED_SERVICE code separately.
     */
    @SerializedName("store_service_status")
    private Integer store_service_status;
    @SerializedName("story_identifier")
    private String story_identifier;
    @SerializedName("table_number")
    private Integer table_number;
    @SerializedName("total_point")
    private Integer totalPoint;
    @SerializedName("available_store_coupons_count")
    private Integer usableCouponsCount;
    @SerializedName("used_gift_certificates")
    private List<ResponseOrderUseGiftProduct> usedGiftCertificates;
    @SerializedName("used_passorder_point")
    private Integer used_passorder_point;
    @SerializedName("used_store_point")
    private Integer used_store_point;
    @SerializedName("user_nickname")
    private String user_nickname;
    @SerializedName("is_publish_cash_receipt")
    private Boolean is_publish_cash_receipt;
    @SerializedName("is_write_first_story")
    private Boolean is_write_first_story;
    private int receiptReviewEventRemainCount = 0;
    private EnumStoreReceiptReviewRewardState receiptReviewState = EnumStoreReceiptReviewRewardState.PARTICIPATED_REWARD;
    private String receiptReviewHostIdentifier = "";

    /**
     * Missing table number reads as 0, so callers can unbox the result without a null check.
     */
    public Integer getTable_number() {
        Integer table_number = this.table_number;
        if (table_number == null) {
            return 0;
        }
        return table_number;
    }

    public Integer getPrice() {
        Integer price = this.price;
        if (price == null) {
            return 0;
        }
        return price;
    }

    public Integer getUsed_passorder_point() {
        Integer used_passorder_point = this.used_passorder_point;
        if (used_passorder_point == null) {
            return 0;
        }
        return used_passorder_point;
    }

    public Integer getStatus() {
        Integer status = this.status;
        if (status == null) {
            return 0;
        }
        return status;
    }

    public Integer getMethod_of_payment() {
        Integer method_of_payment = this.method_of_payment;
        if (method_of_payment == null) {
            return -1;
        }
        return method_of_payment;
    }

    public Integer getNumber() {
        Integer number = this.number;
        if (number == null) {
            return 0;
        }
        return number;
    }

    public Integer getCash() {
        Integer cash = this.cash;
        if (cash == null) {
            return 0;
        }
        return cash;
    }

    /**
     * When the field is null, each call builds a new empty list that is not stored, so items added
     * to it are lost.
     */
    public List<Menu> getMenus() {
        List<Menu> menus = this.menus;
        return menus != null ? menus : new ArrayList();
    }

    public List<Discount> getDiscounts() {
        List<Discount> discounts = this.discounts;
        return discounts != null ? discounts : new ArrayList();
    }

    /**
     * With no stored date, returns the current time in Date's default text form, which differs on
     * every call and may not match the format of stored dates.
     */
    public String getCreated_date() {
        String created_date = this.created_date;
        if (created_date == null) {
            return new Date().toString();
        }
        return created_date;
    }

    public Float getPassorder_point_rate() {
        Float passorder_point_rate = this.passorder_point_rate;
        if (passorder_point_rate == null) {
            return Float.valueOf(0.0f);
        }
        return passorder_point_rate;
    }

    public Integer getUsed_store_point() {
        Integer used_store_point = this.used_store_point;
        if (used_store_point == null) {
            return 0;
        }
        return used_store_point;
    }

    public Boolean getIs_write_first_story() {
        Boolean is_write_first_story = this.is_write_first_story;
        return is_write_first_story != null && is_write_first_story.booleanValue();
    }

    public Float getCoupon_benefit() {
        Float coupon_benefit = this.coupon_benefit;
        if (coupon_benefit == null) {
            return Float.valueOf(0.0f);
        }
        return coupon_benefit;
    }

    /**
     * Sums the count of every menu, for example counts 2 and 3 give 5. Each count is unboxed, so
     * it must be non-null.
     */
    public int getFoodsCount() {
        int i = 0;
        for (Menu menu : getMenus()) {
            i += menu.getCount().intValue();
        }
        return i;
    }

    /**
     * For each menu, works out one unit's price: the menu price minus its off-price, plus each
     * option's price minus its off-price, plus the cup total, minus reorder event discounts. That
     * unit price is multiplied by the menu count. Example: price 3000 with 500 off, one option 500
     * with 0 off, one cup at -300, no events, count 2 gives (2500 + 500 - 300) × 2 = 5400.
     */
    public int getActualPrice() {
        float f = 0.0f;
        for (Menu menu : getMenus()) {
            // The last argument is true only when table_number is negative. table_number is read
            // through getTable_number(), so a missing value counts as 0.
            float menuPrice = menu.getPrice().intValue() - SalesCalculator.INSTANCE.getTakeOutPassorderMenuOffPrice(menu.getPrice(), menu.getDiscount_kinds(), this.discounts, getTable_number().intValue() < 0).getTotal();
            for (Option option : menu.getOptions()) {
                SalesCalculator.OptionOffPrice takeOutPassorderOptionOffPrice = SalesCalculator.INSTANCE.getTakeOutPassorderOptionOffPrice(option.getPrice(), menu.getDiscount_kinds(), this.discounts, getTable_number().intValue() < 0);
                menuPrice += option.getPrice().intValue() - takeOutPassorderOptionOffPrice.getTotal();
            }
            // Adds the cup total for any disposable kind, while getMenuOriginalPrice adds it only
            // for PERSONAL cups.
            if (menu.getCup() != null) {
                menuPrice += menu.getCup().getCount() * menu.getCup().getPrice();
            }
            List<ResponseOrderMenuEvent> events = menu.getEvents();
            if (events != null) {
                menuPrice -= ResponseOrderMenuEventKt.sumTotalDiscountOfAppliedEventToReorder(events);
            }
            f += menuPrice * menu.getCount().intValue();
        }
        // The float total is truncated toward zero, so 5400.7 becomes 5400.
        return (int) f;
    }

    /**
     * Example with the 5400 order from getActualPrice and a PERSONAL cup: original is (3000 + 500
     * - 300) × 2 = 6400, and the personal cup discount is 300 × 2 = 600. The result is 6400 - 5400
     * + 600 = 1600, which is the 1000 of menu off-price plus the 600 cup credit.
     */
    public int getTotalDiscount() {
        return (getMenuOriginalPrice() - getActualPrice()) + getPersonalCupDiscountPrice();
    }

    public int getMenuOriginalPrice() {
        int i = 0;
        // Reads the menus through getMenus(), so a null menu list counts as empty.
        for (Menu menu : getMenus()) {
            int price = menu.getPrice();
            for (Option option : menu.getOptions()) {
                price += option.getPrice().intValue();
            }
            ResponseOrderCup cup = menu.getCup();
            // Only PERSONAL cups add to the original price. With a negative cup price, this lowers
            // it, and getPersonalCupDiscountPrice adds that amount back as discount.
            if (cup != null && cup.getDisposableKind() == EnumCupType.PERSONAL.ordinal()) {
                price += cup.getPrice() * cup.getCount();
            }
            i += price * menu.getCount().intValue();
        }
        return i;
    }

    /**
     * Sums the size of every zero or negative PERSONAL cup price, multiplied by the menu count
     * only, for example price -300 and count 2 give 600. Positive cup prices add nothing.
     */
    private int getPersonalCupDiscountPrice() {
        int i = 0;
        for (Menu menu : getMenus()) {
            ResponseOrderCup cup = menu.getCup();
            if (cup != null && cup.getDisposableKind() == EnumCupType.PERSONAL.ordinal() && cup.getPrice() <= 0) {
                i += (-cup.getPrice()) * menu.getCount().intValue();
            }
        }
        return i;
    }

    /**
     * Unlike getActualPrice, applies no discounts or events. It multiplies Menu's own
     * price-with-options by each count.
     */
    public int getTotalPriceIncludeOptions() {
        int i = 0;
        // Reads the menus through getMenus(), so a null menu list counts as empty.
        for (Menu menu : getMenus()) {
            i += menu.getPriceIncludeOptions() * menu.getCount().intValue();
        }
        return i;
    }

    public List<ResponseCouponSummary> getCouponList() {
        List<ResponseCouponSummary> couponList = this.couponList;
        return couponList != null ? couponList : new ArrayList();
    }

    public Boolean getIs_publish_cash_receipt() {
        Boolean is_publish_cash_receipt = this.is_publish_cash_receipt;
        return is_publish_cash_receipt == null ? false : is_publish_cash_receipt;
    }

    /**
     * True only when the service status maps to EnumPreStoreStatus.ACTIVE. The raw, possibly null
     * field is passed to the mapper.
     */
    public Boolean isPreStoreActive() {
        return Boolean.valueOf(EnumPreStoreStatusKt.getEnumPreStoreStatus(this.store_service_status) == EnumPreStoreStatus.ACTIVE);
    }

    /**
     * Inclusive range: 40 and 90 give true, 39 and 91 give false, and null gives false.
     */
    public Boolean isStoreService() {
        Integer store_service_status = this.store_service_status;
        if (store_service_status == null) {
            return false;
        }
        return Boolean.valueOf(40 <= store_service_status.intValue() && this.store_service_status.intValue() <= 90);
    }

    public Integer getCollected_point() {
        Integer collected_point = this.collected_point;
        return collected_point == null ? 0 : collected_point;
    }

    public Boolean getIsPossiblePresent() {
        Boolean isPresentsAvailableStore = this.isPresentsAvailableStore;
        if (isPresentsAvailableStore == null) {
            return false;
        }
        return isPresentsAvailableStore;
    }

    /**
     * A null list is logged to Crashlytics with the order identifier and recorded as a non-fatal
     * exception. A new empty list, not stored, is then returned, so every call on such an order
     * reports again.
     */
    public List<ResponseOrderUseGiftProduct> getUsedGiftCertificates() {
        List<ResponseOrderUseGiftProduct> usedGiftCertificates = this.usedGiftCertificates;
        if (usedGiftCertificates == null) {
            FirebaseCrashlytics.getInstance().log("orderId : " + this.identifier);
            FirebaseCrashlytics.getInstance().recordException(new Exception("usedGiftCertificates is null"));
            usedGiftCertificates = new ArrayList();
        }
        return usedGiftCertificates;
    }

    /**
     * Adds the used amount of each certificate. A null certificate list therefore also triggers
     * the Crashlytics report.
     */
    public int getUsedGiftProductAmount() {
        int i = 0;
        for (ResponseOrderUseGiftProduct product : getUsedGiftCertificates()) {
            i += product.getUsedAmount();
        }
        return i;
    }

    public Boolean getCompletedNaverReview() {
        // Missing flag reads as false.
        return (Boolean) Objects.requireNonNullElse(this.isCompleteNaverReview, false);
    }

    public Boolean getCompletedPaperReview() {
        return (Boolean) Objects.requireNonNullElse(this.isCompletePaperReview, false);
    }

    /**
     * True when either the paper or the Naver receipt review is complete.
     */
    public Boolean getIsParticipatedReviewEvent() {
        return Boolean.valueOf(getCompletedPaperReview().booleanValue() || getCompletedNaverReview().booleanValue());
    }

    public EnumStoreType getStoreType() {
        Integer storeType = this.storeType;
        if (storeType == null || storeType.intValue() == 0) {
            return EnumStoreType.APP;
        }
        return EnumStoreType.CALL;
    }

    /**
     * True only for an actual price from 1 to 99. A price of 0 or below is excluded. Each
     * getActualPrice call walks the menus again.
     */
    public boolean isUnder100PriceOrder() {
        return getActualPrice() > 0 && getActualPrice() < 100;
    }

    /**
     * The field starts as PARTICIPATED_REWARD, so IRON is returned only after it has been set to
     * null.
     */
    public EnumStoreReceiptReviewRewardState getReceiptReviewState() {
        EnumStoreReceiptReviewRewardState enumStoreReceiptReviewRewardState = this.receiptReviewState;
        return enumStoreReceiptReviewRewardState == null ? EnumStoreReceiptReviewRewardState.IRON : enumStoreReceiptReviewRewardState;
    }

    /**
     * Reads the field directly. Only GOLD, SILVER and BRONZE give true, and null gives false.
     */
    public boolean isReceiptReviewEventAvailable() {
        EnumStoreReceiptReviewRewardState enumStoreReceiptReviewRewardState = this.receiptReviewState;
        return enumStoreReceiptReviewRewardState == EnumStoreReceiptReviewRewardState.GOLD || enumStoreReceiptReviewRewardState == EnumStoreReceiptReviewRewardState.SILVER || enumStoreReceiptReviewRewardState == EnumStoreReceiptReviewRewardState.BRONZE;
    }

    public void setTable_number(Integer table_number) {
        this.table_number = table_number;
    }

    public void setStoreAddress(String store_address) {
        this.store_address = store_address;
    }

    public void setUsed_passorder_point(Integer used_passorder_point) {
        this.used_passorder_point = used_passorder_point;
    }

    public void setKind(Integer kind) {
        this.kind = kind;
    }

    public void setRequests(String requests) {
        this.requests = requests;
    }

    public void setStory_identifier(String story_identifier) {
        this.story_identifier = story_identifier;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public void setMenus(List<Menu> menus) {
        this.menus = menus;
    }

    public void setStore_identifier(String store_identifier) {
        this.store_identifier = store_identifier;
    }

    public void setReceiptReviewState(EnumStoreReceiptReviewRewardState receiptReviewState) {
        this.receiptReviewState = receiptReviewState;
    }

    public void setReceiptReviewEventRemainCount(int receiptReviewEventRemainCount) {
        this.receiptReviewEventRemainCount = receiptReviewEventRemainCount;
    }

    public void setReceiptReviewHostIdentifier(String receiptReviewHostIdentifier) {
        this.receiptReviewHostIdentifier = receiptReviewHostIdentifier;
    }

    /**
     * Copies deeply by writing this order to JSON and reading it back, so nested lists and objects
     * are new instances. Default Gson leaves null fields out of the JSON, so a null
     * receiptReviewState comes back as PARTICIPATED_REWARD and a null receiptReviewHostIdentifier
     * comes back as "" from the initializers.
     */
    public Order copy() {
        return new Gson().fromJson(new Gson().toJson(this), Order.class);
    }

    /**
     * For a store not marked TERMINATED_SERVICE, or with no status, it needs four things: presents
     * available, a service status from 40 to 90, an order status at or past COOKING, and collected
     * points above 0. A terminated store needs only the last two, for example status COOKING with
     * 10 collected points gives true.
     */
    public Boolean isEnabledMileageTogether() {
        Integer store_service_status = this.store_service_status;
        if (store_service_status == null || !store_service_status.equals(EnumStoreServiceStatus.TERMINATED_SERVICE.getCode())) {
            return Boolean.valueOf(getIsPossiblePresent().booleanValue() && isStoreService().booleanValue() && getStatus().intValue() >= EnumOrderStatus.COOKING.getStatus() && getCollected_point().intValue() > 0);
        }
        return Boolean.valueOf(getStatus().intValue() >= EnumOrderStatus.COOKING.getStatus() && getCollected_point().intValue() > 0);
    }

    /**
     * The fallback is Collections.emptyList(), which is immutable, so adding to it throws
     * UnsupportedOperationException, unlike the ArrayList fallbacks of the other list getters.
     */
    public List<String> getOrderTogetherMembers() {
        List<String> orderTogetherMembers = this.orderTogetherMembers;
        return orderTogetherMembers == null ? Collections.emptyList() : orderTogetherMembers;
    }

    public boolean isOrderTogether() {
        return this.isOrderTogether;
    }

    public String getCard_identifier() {
        String card_identifier = this.card_identifier;
        return card_identifier == null ? "" : card_identifier;
    }

    /**
     * Several getters from here on, such as this one, return the raw field and may return null,
     * while the string getters that substitute "" do not.
     */
    public String getCard_name() {
        return this.card_name;
    }

    public Integer getCouponConversionCount() {
        return this.couponConversionCount;
    }

    public String getCoupon_name() {
        String coupon_name = this.coupon_name;
        return coupon_name == null ? "" : coupon_name;
    }

    public String getFranchiseIdentifier() {
        return this.franchiseIdentifier;
    }

    public String getFranchiseName() {
        return this.franchiseName;
    }

    public String getIdentifier() {
        String identifier = this.identifier;
        return identifier == null ? "" : identifier;
    }

    public Integer getKind() {
        return this.kind;
    }

    public Integer getMinPoint() {
        return this.minPoint;
    }

    public String getOrderTogetherId() {
        return this.orderTogetherId;
    }

    public String getPartnersOrderCode() {
        return this.partnersOrderCode;
    }

    public String getPhone() {
        String phone = this.phone;
        return phone == null ? "" : phone;
    }

    public Integer getPoint_kind() {
        return this.point_kind;
    }

    public OrderPresentData getPresentData() {
        return this.presentData;
    }

    public int getReceiptReviewEventRemainCount() {
        return this.receiptReviewEventRemainCount;
    }

    public String getReceiptReviewHostIdentifier() {
        String receiptReviewHostIdentifier = this.receiptReviewHostIdentifier;
        return receiptReviewHostIdentifier == null ? "" : receiptReviewHostIdentifier;
    }

    /**
     * Raw boxed reward amount, null when the key was absent.
     */
    public Integer getReceiptReviewReward() {
        return this.receiptReviewReward;
    }

    public String getRequest_cash_receipt() {
        String request_cash_receipt = this.request_cash_receipt;
        return request_cash_receipt == null ? "" : this.request_cash_receipt;
    }

    public String getRequests() {
        String requests = this.requests;
        return requests == null ? "" : requests;
    }

    public OrderShareMenuBoard getShare_menuboard_group() {
        return this.share_menuboard_group;
    }

    public String getStoreAddress() {
        String store_address = this.store_address;
        return store_address == null ? "" : store_address;
    }

    public String getStore_identifier() {
        String store_identifier = this.store_identifier;
        return store_identifier == null ? "" : store_identifier;
    }

    public String getStore_image() {
        String store_image = this.store_image;
        return store_image == null ? "" : this.store_image;
    }

    public String getStore_name() {
        String store_name = this.store_name;
        return store_name == null ? "" : this.store_name;
    }

    /**
     * Raw value, possibly null, unlike isStoreService and isPreStoreActive, which give a Boolean
     * for it.
     */
    public Integer getStore_service_status() {
        return this.store_service_status;
    }

    public String getStory_identifier() {
        return this.story_identifier == null ? "" : this.story_identifier;
    }

    public Integer getTotalPoint() {
        return this.totalPoint;
    }

    public Integer getUsableCouponsCount() {
        return this.usableCouponsCount;
    }

    /**
     * Missing nickname reads as an empty string.
     */
    public String getUser_nickname() {
        String user_nickname = this.user_nickname;
        return user_nickname == null ? "" : user_nickname;
    }
}
