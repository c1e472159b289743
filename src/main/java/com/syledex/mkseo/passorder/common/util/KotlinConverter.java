/*
 * Converts a store record between the app's Store model and the ResponseStore type, in both
 * directions. Each method passes getter values by position into the other type's constructor. Each
 * returns null for null input and logs the mileage data before building. Because the arguments are
 * positional, their order must match each constructor's parameter list exactly. Shifting one
 * argument can silently put a value into the wrong field wherever two adjacent parameters share a
 * type.
 */
package com.syledex.mkseo.passorder.common.util;

import com.ralrarix.core.common.util.Dlog;
import com.ralrarix.domain.serialized.store.ResponseStore;
import com.syledex.mkseo.passorder.model.Store;

public class KotlinConverter {

    /**
     * Null in gives null out, so callers must handle a null result. Snake_case Store getters feed
     * the ResponseStore constructor in its own parameter order.
     */
    public static ResponseStore convert(Store store) {
        if (store == null) {
            return null;
        }
        Dlog.INSTANCE.i("Store Mileage Data : " + store.getCollecting_data());
        // The literal null and false arguments fill ResponseStore slots that this conversion
        // leaves unset. If Store gains a matching value, replace the literal in the same position
        // rather than appending.
        ResponseStore responseStore = new ResponseStore(store.getIdentifier(), store.getName(), store.getDescription(),
                store.getMedia_list(), store.getBusiness_hours(), store.getClosed_day(),
                store.getPhone(), null, store.getAddress(), store.getDetail_address(), store.getLatitude(),
                store.getLongitude(), store.getNotice(), store.getIs_open(),
                store.getIs_pause(), store.getIs_holiday(),
                store.getFeature(), store.getCreated_date(), store.getBusiness_license_number(), store.getDiscount_status(),
                store.getPassorder_point_rate(), store.getPassorder_point_rate(),
                store.getAccess_levels(), store.getStory_count(), store.getStory_liked_count(), store.getFranchise_identifier(),
                store.getMinimum_pickup_time(),
                store.getMaximum_pickup_time(), store.getIs_new(), store.getIs_discount(),
                null, store.getAvailable_coupon_count(), store.getIs_favorite(), store.getDiscounts(),
                store.getAvailable_store_coupon_count(), store.getStore_schedules(), store.getStore_day_off(),
                store.getCollecting_data(), store.getCall_order_user_count(), store.getStatus(),
                store.getUser_coupon_ticket_count(), store.getVirtual_number(), store.getDisposable_cup_status(),
                store.getBusiness_transfer_to_store_identifier(), store.getSales_menu_count(), false,
                store.getAllows_restock_notification(), false, null);
        return responseStore;
    }

    /**
     * Null in gives null out. Store's constructor takes fewer arguments than ResponseStore's, in a
     * different order, so this is not a mirror of convert.
     */
    public static Store reverseConvert(ResponseStore responseStore) {
        if (responseStore == null) {
            return null;
        }
        Dlog.INSTANCE.i("responseStore Mileage Data : " + responseStore.getMileageData());
        // The nulls passed here come out as null in the returned Store whatever the source held. A
        // convert followed by reverseConvert therefore does not round-trip every field.
        // getMileageData fills the slot that convert reads back through getCollecting_data.
        Store store = new Store(responseStore.getIdentifier(), responseStore.getName(), responseStore.getDescription(),
                responseStore.getMediaList(), responseStore.getBusinessHours(), responseStore.getClosedDay(),
                responseStore.getPhone(), responseStore.getAddress(), responseStore.getDetailAddress(), responseStore.getLatitude(),
                responseStore.getLongitude(), responseStore.getNotice(),
                responseStore.isOpen(),
                responseStore.getFeature(), responseStore.getCreatedDate(), null, null, null, responseStore.getBusinessLicenseNumber(),
                responseStore.getDiscountStatus(), responseStore.getPassOrderPointRate(), null, responseStore.isFavorite(),
                responseStore.getAccessLevels(), responseStore.getStoryCount(), responseStore.getStoryLikedCount(), responseStore.getDiscounts(),
                responseStore.getMinimumPickUpTime(),
                responseStore.getMaximumPickUpTime(), responseStore.getAvailableCouponCount(), responseStore.getAvailableStoreCouponCount(),
                responseStore.getFranchiseIdentifier(), responseStore.isPause(), responseStore.isHoliday(),
                responseStore.isNew(), responseStore.isDiscount(), responseStore.getMileageData(), responseStore.getCallOrderCount(),
                responseStore.getStoreServiceStatus(), responseStore.getUserPreStoreCouponCount(), responseStore.getVirtualNumber(),
                responseStore.getDisposableCupStatus(), responseStore.getBusinessTransferIdentifier(), responseStore.getSalesMenuCount(),
                responseStore.getAllowRestockNotification());
        return store;
    }
}
