/*
 * Holds every attribute of one store: identity, location, hours, contact and bank details,
 * discounts, coupons, stories, pickup times and status flags. Being Serializable, it can go
 * through Java serialization. It is built either all at once through the 45-argument constructor,
 * or empty and then filled by setters. Many getters swap a null field for a default (an empty
 * string, 0, 0.0f, false or 3) so callers need no null check, while the rest return the raw value
 * and may yield null. getMinimum_pickup_time_index maps the stored minimum pickup minutes onto
 * positions in a fixed list.
 */
package com.syledex.mkseo.passorder.model;

import com.ralrarix.domain.serialized.mileage.ResponseStoreMileageData;
import com.ralrarix.domain.serialized.store.StoreDayOff;
import com.ralrarix.domain.serialized.store.StoreSchedules;

import java.io.Serializable;
import java.util.List;

public class Store implements Serializable {
    private String identifier;
    private String name;
    private String description;
    private List<String> media_list;
    private String closed_day;
    private String business_hours;
    private String phone;
    private String address;
    private String detail_address;
    /**
     * Coordinates are boxed so they can be absent; getLatitude and getLongitude report an absent
     * value as 0.0f.
     */
    private Float latitude;
    private Float longitude;
    private String notice;
    /**
     * Nullable here, unlike the primitive flag in SmallStore; getIs_open turns null into false.
     */
    private Boolean is_open;
    /**
     * No range is enforced for feature in this class; a missing value reads as 3 through
     * getFeature.
     */
    private Integer feature;
    /**
     * The day-off and schedule lists are not constructor parameters, so they stay null unless
     * their setters are called.
     */
    private List<StoreDayOff> store_day_off;
    private List<StoreSchedules> store_schedules;
    private String created_date;
    private String bank;
    private String account_number;
    private String account_name;
    private String business_license_number;
    private Integer discount_status;
    private Float passorder_point_rate;
    private Boolean is_active;
    private Boolean is_favorite;
    private Integer access_levels;
    private Integer story_count;
    private Integer story_liked_count;
    /**
     * Fully qualified because this package has its own Discount class; this list holds the other
     * package's type.
     */
    private List<com.ralrarix.domain.serialized.store.Discount> discounts;
    /**
     * Minimum and maximum pickup times are separate nullable Integers; only the minimum has an
     * index mapping.
     */
    private Integer minimum_pickup_time;
    private Integer maximum_pickup_time;
    private Integer available_coupon_count;
    private Integer available_store_coupon_count;
    /**
     * franchise_identifier, available_store_coupon_count, is_pause, is_holiday, is_new,
     * is_discount and collecting_data have no setters, so only the full constructor can give them
     * values.
     */
    private String franchise_identifier;
    private Boolean is_pause;
    private Boolean is_holiday;
    private Boolean is_new;
    private Boolean is_discount;
    private ResponseStoreMileageData collecting_data;
    private Integer call_order_user_count;
    private Integer status;
    private Integer user_coupon_ticket_count;
    private String virtual_number;
    private Integer disposable_cup_status;
    private String business_transfer_to_store_identifier;
    private Integer sales_menu_count;
    /**
     * Named allows_restock_notification here, but filled from the constructor parameter
     * allowsRestockNotification.
     */
    private Boolean allows_restock_notification;

    /**
     * Assigns each of the 45 parameters to its field one to one. Many neighbouring parameters
     * share a type. For example, business_hours and closed_day are both String and come in that
     * order, the reverse of their field declarations. Swapping two such arguments compiles without
     * complaint and stores the values in the wrong fields.
     */
    public Store(String identifier, String name, String description, List<String> media_list, String business_hours, String closed_day, String phone, String address, String detail_address, Float latitude, Float longitude, String notice, Boolean is_open, Integer feature, String created_date, String bank, String account_number, String account_name, String business_license_number, Integer discount_status, Float passorder_point_rate, Boolean is_active, Boolean is_favorite, Integer access_levels, Integer story_count, Integer story_liked_count, List<com.ralrarix.domain.serialized.store.Discount> discounts, Integer minimum_pickup_time, Integer maximum_pickup_time, Integer available_coupon_count, Integer available_store_coupon_count, String franchise_identifier, Boolean is_pause, Boolean is_holiday, Boolean is_new, Boolean is_discount, ResponseStoreMileageData collecting_data, Integer call_order_user_count, Integer status, Integer user_coupon_ticket_count, String virtual_number, Integer disposable_cup_status, String business_transfer_to_store_identifier, Integer sales_menu_count, Boolean allowsRestockNotification) {
        this.identifier = identifier;
        this.name = name;
        this.description = description;
        // The list is kept by reference, not copied, so later changes the caller makes to it show
        // through this store; the same holds for discounts.
        this.media_list = media_list;
        this.business_hours = business_hours;
        this.closed_day = closed_day;
        this.phone = phone;
        this.address = address;
        this.detail_address = detail_address;
        this.latitude = latitude;
        this.longitude = longitude;
        this.notice = notice;
        this.is_open = is_open;
        this.feature = feature;
        this.created_date = created_date;
        this.bank = bank;
        this.account_number = account_number;
        this.account_name = account_name;
        this.business_license_number = business_license_number;
        this.discount_status = discount_status;
        this.passorder_point_rate = passorder_point_rate;
        this.is_active = is_active;
        this.is_favorite = is_favorite;
        this.access_levels = access_levels;
        this.story_count = story_count;
        this.story_liked_count = story_liked_count;
        this.discounts = discounts;
        this.minimum_pickup_time = minimum_pickup_time;
        this.maximum_pickup_time = maximum_pickup_time;
        this.available_coupon_count = available_coupon_count;
        this.available_store_coupon_count = available_store_coupon_count;
        this.franchise_identifier = franchise_identifier;
        this.is_pause = is_pause;
        this.is_holiday = is_holiday;
        this.is_new = is_new;
        this.is_discount = is_discount;
        // collecting_data likewise keeps the caller's object itself.
        this.collecting_data = collecting_data;
        this.call_order_user_count = call_order_user_count;
        this.status = status;
        this.user_coupon_ticket_count = user_coupon_ticket_count;
        this.virtual_number = virtual_number;
        this.disposable_cup_status = disposable_cup_status;
        this.business_transfer_to_store_identifier = business_transfer_to_store_identifier;
        this.sales_menu_count = sales_menu_count;
        this.allows_restock_notification = allowsRestockNotification;
    }

    /**
     * Leaves every field null; the defaulting getters still return usable values, but the raw
     * getters return null until setters fill them.
     */
    public Store() {

    }

    /**
     * A missing latitude reads as 0.0f, so callers see no null but also no sign that the value was
     * absent; getLongitude works the same way.
     */
    public Float getLatitude() {
        return this.latitude == null ? 0.0f : this.latitude;
    }

    public Float getLongitude() {
        return this.longitude == null ? 0.0f : this.longitude;
    }

    /**
     * Null reads as false.
     */
    public Boolean getIs_open() {
        return this.is_open == null ? false : this.is_open;
    }

    /**
     * A missing feature reads as 3, so setFeature(null) also makes this getter return 3.
     */
    public Integer getFeature() {
        return this.feature == null ? 3 : this.feature;
    }

    // 최소 픽업 시간(분)을 선택 목록의 인덱스로 변환, 해당 없으면 -1
    public int getMinimum_pickup_time_index() {
        // The null check must come first, because switching on a null Integer unboxes it and
        // throws NullPointerException.
        if (minimum_pickup_time == null) {
            return -1;
        }

        // Only the exact values listed match: 20 gives 3 and 60 gives 7, while 15 or 90 fall
        // through to -1.
        switch (minimum_pickup_time) {
            case 0:
                return 0;
            case 5:
                return 1;
            case 10:
                return 2;
            case 20:
                return 3;
            case 30:
                return 4;
            case 40:
                return 5;
            case 50:
                return 6;
            case 60:
                return 7;
        }

        return -1;
    }

    /**
     * Null reads as 0, unlike getAvailable_coupon_count, which returns null as it is.
     */
    public Integer getAvailable_store_coupon_count() {
        return this.available_store_coupon_count == null ? 0 : this.available_store_coupon_count;
    }

    /**
     * Returned raw and may be null, as with every getter here that has no explicit default.
     */
    public Integer getAccess_levels() {
        return access_levels;
    }

    /**
     * An empty string stands in for null; the same pattern covers account number, bank, address,
     * phone, name, notice, description, detail address, business hours, closed day and business
     * license number.
     */
    public String getAccount_name() {
        return this.account_name == null ? "" : this.account_name;
    }

    public String getAccount_number() {
        return this.account_number == null ? "" : this.account_number;
    }

    public String getAddress() {
        return this.address == null ? "" : this.address;
    }

    /**
     * Returns the stored Boolean, so a store built with the no-argument constructor yields null
     * here.
     */
    public Boolean getAllows_restock_notification() {
        return this.allows_restock_notification;
    }

    public Integer getAvailable_coupon_count() {
        return this.available_coupon_count;
    }

    public String getBank() {
        return this.bank == null ? "" : this.bank;
    }

    public String getBusiness_hours() {
        return this.business_hours == null ? "" : this.business_hours;
    }

    public String getBusiness_license_number() {
        return this.business_license_number == null ? "" : this.business_license_number;
    }

    public String getBusiness_transfer_to_store_identifier() {
        return this.business_transfer_to_store_identifier;
    }

    public Integer getCall_order_user_count() {
        return this.call_order_user_count;
    }

    public String getClosed_day() {
        return closed_day == null ? "" : closed_day;
    }

    /**
     * Returns the stored object itself, so changes made through it alter this store's data.
     */
    public ResponseStoreMileageData getCollecting_data() {
        return collecting_data;
    }

    /**
     * Like identifier, franchise_identifier, virtual_number and
     * business_transfer_to_store_identifier, this string has no empty-string default and may be
     * null.
     */
    public String getCreated_date() {
        return created_date;
    }

    public String getDescription() {
        return this.description == null ? "" : this.description;
    }

    public String getDetail_address() {
        return this.detail_address == null ? "" : this.detail_address;
    }

    public Integer getDiscount_status() {
        return this.discount_status;
    }

    /**
     * Hands out the stored list itself, so adding or removing items changes this store.
     */
    public List<com.ralrarix.domain.serialized.store.Discount> getDiscounts() {
        return this.discounts;
    }

    public Integer getDisposable_cup_status() {
        return this.disposable_cup_status;
    }

    public String getFranchise_identifier() {
        return this.franchise_identifier;
    }

    public String getIdentifier() {
        return this.identifier;
    }

    public Boolean getIs_active() {
        return this.is_active;
    }

    public Boolean getIs_discount() {
        return this.is_discount;
    }

    public Boolean getIs_favorite() {
        return this.is_favorite;
    }

    public Boolean getIs_holiday() {
        return this.is_holiday;
    }

    public Boolean getIs_new() {
        return this.is_new;
    }

    public Boolean getIs_pause() {
        return this.is_pause;
    }

    public Integer getMaximum_pickup_time() {
        return this.maximum_pickup_time;
    }

    /**
     * Returns the stored list itself, as getDiscounts does.
     */
    public List<String> getMedia_list() {
        return this.media_list;
    }

    /**
     * The raw minutes value; getMinimum_pickup_time_index gives the list position.
     */
    public Integer getMinimum_pickup_time() {
        return this.minimum_pickup_time;
    }

    public String getName() {
        return this.name == null ? "" : this.name;
    }

    public String getNotice() {
        return this.notice == null ? "" : this.notice;
    }

    /**
     * A nullable Float; unboxing it for arithmetic throws when it is null.
     */
    public Float getPassorder_point_rate() {
        return this.passorder_point_rate;
    }

    public String getPhone() {
        return this.phone == null ? "" : this.phone;
    }

    public Integer getSales_menu_count() {
        return sales_menu_count;
    }

    public Integer getStatus() {
        return this.status;
    }

    /**
     * Null unless setStore_day_off was called, since the constructor does not take this list.
     */
    public List<StoreDayOff> getStore_day_off() {
        return this.store_day_off;
    }

    /**
     * Likewise null unless setStore_schedules was called.
     */
    public List<StoreSchedules> getStore_schedules() {
        return this.store_schedules;
    }

    public Integer getStory_count() {
        return this.story_count;
    }

    public Integer getStory_liked_count() {
        return this.story_liked_count;
    }

    public Integer getUser_coupon_ticket_count() {
        return this.user_coupon_ticket_count;
    }

    public String getVirtual_number() {
        return this.virtual_number;
    }

    /**
     * Setters store values as given, including null; for a field whose getter has a default, a
     * null set here reads back as that default.
     */
    public void setAccess_levels(Integer access_levels) {
        this.access_levels = access_levels;
    }

    public void setAccount_name(String account_name) {
        this.account_name = account_name;
    }

    public void setAccount_number(String account_number) {
        this.account_number = account_number;
    }

    /**
     * For example, setAddress(null) makes getAddress return an empty string.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setAllows_restock_notification(Boolean allows_restock_notification) {
        this.allows_restock_notification = allows_restock_notification;
    }

    public void setAvailable_coupon_count(Integer available_coupon_count) {
        this.available_coupon_count = available_coupon_count;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public void setBusiness_hours(String business_hours) {
        this.business_hours = business_hours;
    }

    public void setBusiness_license_number(String business_license_number) {
        this.business_license_number = business_license_number;
    }

    public void setBusiness_transfer_to_store_identifier(String business_transfer_to_store_identifier) {
        this.business_transfer_to_store_identifier = business_transfer_to_store_identifier;
    }

    public void setCall_order_user_count(Integer call_order_user_count) {
        this.call_order_user_count = call_order_user_count;
    }

    public void setClosed_day(String closed_day) {
        this.closed_day = closed_day;
    }

    public void setCreated_date(String created_date) {
        this.created_date = created_date;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDetail_address(String detail_address) {
        this.detail_address = detail_address;
    }

    public void setDiscount_status(Integer discount_status) {
        this.discount_status = discount_status;
    }

    /**
     * Takes the other package's Discount type, not the model Discount.
     */
    public void setDiscounts(List<com.ralrarix.domain.serialized.store.Discount> discounts) {
        this.discounts = discounts;
    }

    public void setDisposable_cup_status(Integer disposable_cup_status) {
        this.disposable_cup_status = disposable_cup_status;
    }

    public void setFeature(Integer feature) {
        this.feature = feature;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setIs_active(Boolean is_active) {
        this.is_active = is_active;
    }

    public void setIs_favorite(Boolean is_favorite) {
        this.is_favorite = is_favorite;
    }

    /**
     * setIs_open(null) reads back as false through getIs_open.
     */
    public void setIs_open(Boolean is_open) {
        this.is_open = is_open;
    }

    /**
     * Clearing a coordinate with null makes it read back as 0.0f.
     */
    public void setLatitude(Float latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Float longitude) {
        this.longitude = longitude;
    }

    public void setMaximum_pickup_time(Integer maximum_pickup_time) {
        this.maximum_pickup_time = maximum_pickup_time;
    }

    /**
     * Stores the given list itself, not a copy.
     */
    public void setMedia_list(List<String> media_list) {
        this.media_list = media_list;
    }

    /**
     * This also changes getMinimum_pickup_time_index: 30 maps to 4, and 25 maps to -1.
     */
    public void setMinimum_pickup_time(Integer minimum_pickup_time) {
        this.minimum_pickup_time = minimum_pickup_time;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setPassorder_point_rate(Float passorder_point_rate) {
        this.passorder_point_rate = passorder_point_rate;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSales_menu_count(Integer sales_menu_count) {
        this.sales_menu_count = sales_menu_count;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * The only way to set the day-off list, since the constructor omits it.
     */
    public void setStore_day_off(List<StoreDayOff> store_day_off) {
        this.store_day_off = store_day_off;
    }

    /**
     * The only way to set the schedule list.
     */
    public void setStore_schedules(List<StoreSchedules> store_schedules) {
        this.store_schedules = store_schedules;
    }

    public void setStory_count(Integer story_count) {
        this.story_count = story_count;
    }

    public void setStory_liked_count(Integer story_liked_count) {
        this.story_liked_count = story_liked_count;
    }

    public void setUser_coupon_ticket_count(Integer user_coupon_ticket_count) {
        this.user_coupon_ticket_count = user_coupon_ticket_count;
    }

    public void setVirtual_number(String virtual_number) {
        this.virtual_number = virtual_number;
    }
}
