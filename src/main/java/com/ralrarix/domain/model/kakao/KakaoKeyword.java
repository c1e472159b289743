/*
 * Models a place search result: each document holds a place name, text coordinates and two address
 * forms, and meta reports paging through is_end. Documents turn coordinates into doubles. For
 * display they prefer the road address over the lot address, and use "" when both are null or
 * empty.
 */
package com.ralrarix.domain.model.kakao;

import android.util.Log;

import java.util.List;

public class KakaoKeyword {
    private List<Document> documents;
    private Meta meta;

    public List<Document> getDocuments() { return documents; }
    public Meta getMeta() { return meta; }

    public class Meta {
        private Integer total_count;
        private Integer pageable_count;
        private Boolean is_end;
        private SameName same_name;

        public Boolean getIs_end() { return is_end; }
    }

    private class SameName {
        private List<String> region;
        private String keyword;
        private String selected_region;
    }

    public class Document {
        private String id;
        private String place_name;
        private String category_name;
        private String category_group_code;
        private String category_group_name;
        private String phone;
        private String address_name;
        private String road_address_name;
        private String x;
        private String y;
        private String place_url;
        private String distance;

        public String getId() { return id; }

        public void setAddress_name(String address_name) { this.address_name = address_name; }

        /**
         * Coordinates are kept as text. A null or non-numeric x makes parseDouble throw, which is
         * logged at debug level and turned into 0.0, so a failed parse looks the same to callers
         * as a real zero.
         */
        public Double getX() {
            try {
                return Double.parseDouble(x);
            } catch (Exception e) {
                Log.d(getClass().getSimpleName(), "Return Double Coordinator X Failed: " + e.getLocalizedMessage());
                return 0.0;
            }
        }

        /**
         * The same conversion and 0.0 fallback as getX, applied to y.
         */
        public Double getY() {
            try {
                return Double.parseDouble(y);
            } catch (Exception e) {
                Log.d(getClass().getSimpleName(), "Return Double Coordinator Y Failed: " + e.getLocalizedMessage());
                return 0.0;
            }
        }
        public void setX(String x) { this.x = x; }
        public void setY(String y) { this.y = y; }

        /**
         * Returns "" instead of null when the name is missing.
         */
        public String getPlace_name() { return place_name != null && !place_name.isEmpty() ? place_name : ""; }
        public String getAddress() {
            if (road_address_name != null && !road_address_name.isEmpty()) {
                return road_address_name;
            } else if (address_name != null && !address_name.isEmpty()) {
                return address_name;
            }
            return "";
        }

        /**
         * Builds "name(address)". For example, place "Cafe" with road address "1 Main St" gives
         * "Cafe(1 Main St)". With neither address only the name remains, and with a null name as
         * well the result is "".
         */
        public String toString() {
            String ret = "";

            if (place_name != null) ret += place_name;

            if (road_address_name != null && !road_address_name.isEmpty()) {
                ret += "(" + road_address_name + ")";
            } else if (address_name != null && !address_name.isEmpty()) {
                ret += "(" + address_name + ")";
            }


            return ret;
        }


    }
}
