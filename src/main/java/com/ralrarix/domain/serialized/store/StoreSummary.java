/*
 * Holds a store's summary fields in one serializable object, built either from a StoreModel or by
 * copying another summary through copy(). Many getters replace a null with a default (0, false or
 * an empty string), while others return fields as stored. Derived views bucket the minimum pickup
 * time into an index and a label, read the collecting code as a Boolean and test the store type
 * against an enum ordinal. Most fields are final; the holiday flag, hosted-event data, review
 * reward state and the b coordinates can change through setters after construction.
 */
package com.ralrarix.domain.serialized.store;

import com.ralrarix.domain.enumset.review.EnumStoreReceiptReviewRewardState;
import com.ralrarix.domain.enumset.store.EnumStoreType;
import com.ralrarix.domain.model.event.storehosted.StoreHostedEventModel;
import com.ralrarix.domain.model.store.StoreModel;

import java.util.Objects;

import java.io.Serializable;
import java.util.List;

public class StoreSummary implements Serializable {
    private final String identifier;
    private final String name;
    private final String description;
    private final String image;
    /**
     * Nullable; getDistance reports a null as 0.
     */
    private final Float distance;
    private final Boolean is_open;
    private final Boolean is_pause;
    private final Integer feature;
    private final String created_date;
    private final String address;
    private final Integer floor;
    private final String service_start_date;
    private final Boolean is_new;
    private final Boolean is_discount;
    private final Integer story_count;
    /**
     * Primitive floats, so they cannot be null and no getter substitutes a default for them.
     */
    private final float longitude;
    private final float latitude;
    private final Integer story_liked_count;
    /**
     * Raw minutes; getMinimum_pickup_time_index buckets this value and
     * getMinimum_pickup_time_string labels the bucket.
     */
    private final Integer minimum_pickup_time;
    /**
     * Integer code; getCollecting_status treats only 1 as true, while getCollectingStatus returns
     * the raw value.
     */
    private final Integer collecting_status;
    private final List<StoreSchedules> store_schedules;
    private final List<StoreDayOff> store_day_off;
    private final Integer visited_count;
    private final Integer status;
    private final Integer sales_menu_count;
    private final Boolean is_presents_available_store;
    /**
     * Not final, unlike the fields above; only is_holiday has a setter, the other three are
     * assigned just in the constructors.
     */
    private Boolean is_holiday;
    private String detail_address;
    /**
     * Compared against EnumStoreType ordinals in isPreStore, so its meaning depends on that enum's
     * declaration order.
     */
    private Integer store_type;
    /**
     * Stored by reference in both constructors and left out of hashCode.
     */
    private List<String> searchFoundMenus;

    /**
     * Field-by-field copy in which the lists and hosted events are shared by reference, so
     * changing a list through one summary shows in the other. Fields read through defaulting
     * getters come back non-null: a null distance, is_open, story counts, is_holiday,
     * visited_count, sales_menu_count, presents flag, image or hosted-event flag in the source
     * becomes 0, false or an empty string here, so the copy's hashCode can differ from the
     * source's.
     */
    public StoreSummary(final StoreSummary copySummary) {
        this.identifier = copySummary.getIdentifier();
        this.name = copySummary.getName();
        this.description = copySummary.getDescription();
        this.image = copySummary.getImage();
        this.distance = copySummary.getDistance();
        this.is_open = copySummary.getIs_open();
        this.is_pause = copySummary.getIs_pause();
        this.feature = copySummary.getFeature();
        this.created_date = copySummary.getCreated_date();
        this.address = copySummary.getAddress();
        this.floor = copySummary.getFloor();
        this.service_start_date = copySummary.getService_start_date();
        // Read straight from the fields, so a null is_new or is_discount stays null in the copy.
        this.is_new = copySummary.is_new;
        this.is_discount = copySummary.is_discount;
        this.story_count = copySummary.getStory_count();
        this.longitude = copySummary.getLongitude();
        this.latitude = copySummary.getLatitude();
        this.story_liked_count = copySummary.getStory_liked_count();
        this.minimum_pickup_time = copySummary.getMinimum_pickup_time();
        // Uses getCollectingStatus rather than getCollecting_status, keeping the raw Integer code
        // instead of a Boolean.
        this.collecting_status = copySummary.getCollectingStatus();
        this.is_holiday = copySummary.getIs_holiday();
        this.store_schedules = copySummary.getStore_schedules();
        this.store_day_off = copySummary.getStore_day_off();
        this.visited_count = copySummary.getVisited_count();
        this.status = copySummary.getStatus();
        this.sales_menu_count = copySummary.getSales_menu_count();
        this.is_presents_available_store = copySummary.getIs_presents_available_store();
        this.detail_address = copySummary.getDetail_address();
        this.store_type = copySummary.getStore_type();
        this.searchFoundMenus = copySummary.getSearchFoundMenus();
        this.bLongitude = copySummary.getbLongitude();
        this.bLatitude = copySummary.getbLatitude();
        this.storeReceiptReviewRewardState = copySummary.getStoreReceiptReviewRewardState();
        this.isStoreHostedEvent = copySummary.getIsStoreHostedEvent();
        this.storeHostedEvents = copySummary.storeHostedEvents;
    }

    /**
     * Builds from a StoreModel; bLongitude and bLatitude are not assigned here and stay 0, and the
     * review reward state stays null until its setter runs. Lists are stored as the model's
     * getters return them, without copying.
     */
    public StoreSummary(final StoreModel storeSummary) {
        this.identifier = storeSummary.getIdentifier();
        this.name = storeSummary.getStoreName();
        this.description = storeSummary.getStoreDescription();
        this.image = storeSummary.getStoreImage();
        this.distance = storeSummary.getDistance();
        this.is_open = storeSummary.isOpen();
        this.is_pause = storeSummary.isPause();
        this.feature = storeSummary.getFeature();
        this.created_date = storeSummary.getCreatedDate();
        this.address = storeSummary.getAddress();
        this.floor = storeSummary.getFloor();
        this.service_start_date = storeSummary.getServiceStartDate();
        this.is_new = storeSummary.isNew();
        this.is_discount = storeSummary.isDiscount();
        this.story_count = storeSummary.getStoryCount();
        this.longitude = storeSummary.getLongitude();
        this.latitude = storeSummary.getLatitude();
        this.story_liked_count = storeSummary.getStoryLikedCount();
        this.minimum_pickup_time = storeSummary.getMinimumPickUpTime();
        this.collecting_status = storeSummary.getCollectingStatus();
        this.is_holiday = storeSummary.isHoliday();
        this.store_schedules = storeSummary.getStoreSchedules();
        this.store_day_off = storeSummary.getStoreDayOff();
        this.visited_count = storeSummary.getVisitedCount();
        this.status = storeSummary.getStatus();
        this.sales_menu_count = storeSummary.getSalesMenuCount();
        this.is_presents_available_store = storeSummary.isPresentsAvailableStore();
        this.detail_address = storeSummary.getDetailAddress();
        this.store_type = storeSummary.getStoreType();
        this.searchFoundMenus = storeSummary.getSearchFoundMenus();
        this.isStoreHostedEvent = storeSummary.isStoreHostedEvent();
        this.storeHostedEvents = storeSummary.getStoreHostedEvents();
    }

    /**
     * Hashes the raw fields rather than the defaulting getters, so a null distance and a distance
     * of 0 hash differently. searchFoundMenus, storeHostedEvents and storeReceiptReviewRewardState
     * are not included.
     */
    @Override
    public int hashCode() {
        return Objects.hash(this.identifier, this.name, this.description, this.image,
                this.distance, this.is_open, this.is_pause,
                this.feature, this.created_date, this.address, this.detail_address,
                this.floor, this.service_start_date, this.is_new, this.is_discount,
                this.story_count, this.longitude, this.latitude, this.story_liked_count, this.minimum_pickup_time,
                this.collecting_status, this.is_holiday, this.bLongitude, this.bLatitude,
                this.store_schedules, this.store_day_off, this.visited_count, this.status, this.sales_menu_count,
                this.is_presents_available_store, this.store_type, this.isStoreHostedEvent);
    }

    public Float getDistance() {
        return distance == null ? 0.f : distance;
    }

    public Boolean getIs_open() {
        return is_open == null ? false : is_open;
    }

    public Boolean getIs_discount() {
        return is_discount == null ? false : is_discount;
    }

    public Integer getStory_count() {
        return story_count == null ? 0 : story_count;
    }

    public Integer getStory_liked_count() {
        return story_liked_count == null ? 0 : story_liked_count;
    }

    /**
     * Null gives -1 and 0 gives 0; each later branch covers one minute range, so 25 minutes falls
     * in 20 to 29 and returns 4. Any value no branch matches, including 1 to 4, negatives and 60
     * or more, falls through to 7.
     */
    public int getMinimum_pickup_time_index() {
        if (this.minimum_pickup_time == null) return -1;
        if (this.minimum_pickup_time == 0) return 0;
        else if (5 <= this.minimum_pickup_time && this.minimum_pickup_time <= 9) return 1;
        else if (10 <= this.minimum_pickup_time && this.minimum_pickup_time <= 14) return 2;
        else if (15 <= this.minimum_pickup_time && this.minimum_pickup_time <= 19) return 3;
        else if (20 <= this.minimum_pickup_time && this.minimum_pickup_time <= 29) return 4;
        else if (30 <= this.minimum_pickup_time && this.minimum_pickup_time <= 39) return 5;
        else if (40 <= this.minimum_pickup_time && this.minimum_pickup_time <= 59) return 6;
        else return 7;
    }

    /**
     * Maps the bucket index to its pickup label; 25 minutes gives index 4 and the 20-minute label.
     * A null time gives -1, which reaches the default branch and returns an empty string.
     */
    public String getMinimum_pickup_time_string() {
        switch (getMinimum_pickup_time_index()) {
            case 0:
                return "지금 수령";
            case 1:
                return "5분 후 수령";
            case 2:
                return "10분 후 수령";
            case 3:
                return "15분 후 수령";
            case 4:
                return "20분 후 수령";
            case 5:
                return "30분 후 수령";
            case 6:
                return "40분 후 수령";
            // Reached for 60 minutes or more and for every other value the index method sends to
            // 7.
            case 7:
                return "1시간 후 수령";
            default:
                return "";
        }
    }

    /**
     * Null reads as false; only the code 1 is true, so 0, 2 or any other value gives false.
     */
    public Boolean getCollecting_status() {
        if (this.collecting_status == null) return false;
        return this.collecting_status == 1;
    }

    public Boolean getIs_holiday() {
        return is_holiday == null ? false : is_holiday;
    }

    public Integer getVisited_count() {
        return visited_count == null ? 0 : visited_count;
    }

    /**
     * True only when store_type equals the ordinal of EnumStoreType.CALL, so reordering that enum
     * changes the result; a null store_type gives false.
     */
    public Boolean isPreStore() {
        if (store_type == null) return false;
        else return store_type == EnumStoreType.CALL.ordinal();
    }

    public Integer getSales_menu_count() {
        return sales_menu_count == null ? 0 : sales_menu_count;
    }

    public Boolean getIs_presents_available_store() {
        return is_presents_available_store == null ? false : is_presents_available_store;
    }

    /**
     * Primitive floats that stay 0 unless the copy constructor or the setters below assign them.
     */
    private float bLongitude;
    private float bLatitude;

    /**
     * Same as new StoreSummary(this), with the same shared lists and null-to-default conversions.
     */
    public StoreSummary copy() {
        return new StoreSummary(this);
    }

    public void setIs_holiday(Boolean is_holiday) {
        this.is_holiday = is_holiday;
    }

    /**
     * A null flag counts as false.
     */
    public Boolean getIsStoreHostedEvent() {
        return isStoreHostedEvent != null && isStoreHostedEvent;
    }

    public void setIsStoreHostedEvent(Boolean storeHostedEvent) {
        isStoreHostedEvent = storeHostedEvent;
    }

    public List<StoreHostedEventModel> getStoreHostedEvents() {
        return storeHostedEvents;
    }

    public void setStoreHostedEvents(List<StoreHostedEventModel> storeHostedEvents) {
        this.storeHostedEvents = storeHostedEvents;
    }

    /**
     * Set by both constructors; only the flag enters hashCode, not the event list.
     */
    private Boolean isStoreHostedEvent;
    private List<StoreHostedEventModel> storeHostedEvents;

    /**
     * Assigned only by the copy constructor and its setter, so a summary built from a StoreModel
     * starts with null here.
     */
    private EnumStoreReceiptReviewRewardState storeReceiptReviewRewardState;

    public EnumStoreReceiptReviewRewardState getStoreReceiptReviewRewardState() {
        return storeReceiptReviewRewardState;
    }

    public void setStoreReceiptReviewRewardState(EnumStoreReceiptReviewRewardState storeReceiptReviewRewardState) {
        this.storeReceiptReviewRewardState = storeReceiptReviewRewardState;
    }

    /**
     * From here on the getters return fields as stored and may return null; getImage is the one
     * exception.
     */
    public String getAddress() {
        return address;
    }

    /**
     * Raw code; getCollecting_status gives the Boolean view.
     */
    public Integer getCollectingStatus() {
        return collecting_status;
    }

    public String getCreated_date() {
        return created_date;
    }

    public String getDescription() {
        return description;
    }

    public String getDetail_address() {
        return detail_address;
    }

    public Integer getFeature() {
        return feature;
    }

    public Integer getFloor() {
        return floor;
    }

    public String getIdentifier() {
        return identifier;
    }

    /**
     * A null image reads as an empty string.
     */
    public String getImage() {
        return image == null ? "" : image;
    }

    /**
     * Returns the raw Boolean, which may be null, whereas getIs_discount defaults to false.
     */
    public Boolean getIs_new() {
        return is_new;
    }

    public Boolean getIs_pause() {
        return is_pause;
    }

    public float getLatitude() {
        return latitude;
    }

    public float getLongitude() {
        return longitude;
    }

    /**
     * Raw minutes, possibly null; the index and label methods derive from this value.
     */
    public Integer getMinimum_pickup_time() {
        return minimum_pickup_time;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the stored list itself, so changes to it affect this summary and any copy that
     * shares it.
     */
    public List<String> getSearchFoundMenus() {
        return searchFoundMenus;
    }

    public String getService_start_date() {
        return service_start_date;
    }

    public Integer getStatus() {
        return status;
    }

    public List<StoreDayOff> getStore_day_off() {
        return store_day_off;
    }

    public List<StoreSchedules> getStore_schedules() {
        return store_schedules;
    }

    /**
     * Raw code, possibly null, that isPreStore compares with the EnumStoreType.CALL ordinal.
     */
    public Integer getStore_type() {
        return store_type;
    }

    /**
     * Reads 0 unless setbLatitude ran or the value came through the copy constructor.
     */
    public float getbLatitude() {
        return bLatitude;
    }

    /**
     * Reads 0 unless setbLongitude ran or the value came through the copy constructor.
     */
    public float getbLongitude() {
        return bLongitude;
    }

    public void setbLatitude(float bLatitude) {
        this.bLatitude = bLatitude;
    }

    public void setbLongitude(float bLongitude) {
        this.bLongitude = bLongitude;
    }
}
