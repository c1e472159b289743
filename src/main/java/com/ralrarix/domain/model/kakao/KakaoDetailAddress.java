/*
 * Holds a list of address documents, each with an optional lot-based address, an optional road
 * address and x/y coordinates. A document chooses between the two addresses: toString prefers the
 * road address's full name, and toRegion prefers the road address's first two region levels. Only
 * the coordinates can be changed after the object is built.
 */
package com.ralrarix.domain.model.kakao;

import java.util.List;

public class KakaoDetailAddress {
    private List<Document> documents;
    private Meta meta;

    public List<Document> getDocuments() { return documents; }
    public Meta getMeta() { return meta; }

    private class Meta {
        private Integer total_count;
    }
    public class Document {
        private Address address;
        private RoadAddress road_address;
        private Double x;
        private Double y;

        /**
         * The lot-based name is used only when the road address is missing or has no name. If
         * neither has a name, the result is "", never null.
         */
        public String toString() {
            if (road_address != null && road_address.getAddress_name() != null) {
                return road_address.getAddress_name();
            } else if (address != null && address.getAddress_name() != null) {
                return address.getAddress_name();
            } else {
                return "";
            }
        }
        /**
         * Unlike toString, this uses road_address whenever it exists, even when its region levels
         * are null. Such a road address yields "" and the lot-based address is not consulted.
         */
        public String toRegion() {
            if (road_address != null) {
                return road_address.toRegion();
            } else if (address != null) {
                return address.toRegion();
            } else {
                return "";
            }

        }

        public Address getAddress() {return address; }
        public RoadAddress getRoad_address() { return road_address; }

        public Double getX() { return x; }
        public Double getY() { return y; }

        public void setX(Double x) { this.x = x; }
        public void setY(Double y) { this.y = y; }
    }
    public class Address {
        private String address_name;
        private String region_1depth_name;
        private String region_2depth_name;
        private String region_3depth_name;
        private String main_address_no;
        private String sub_address_no;
        private String zip_code;

        public String toRegion() {
            // Both top levels are required. For example, "A" and "B" give "A B", but a null in
            // either gives "" rather than a string containing "null".
            if (region_1depth_name == null ||  region_2depth_name == null) return "";

            return region_1depth_name + " " + region_2depth_name;

        }

        public String getAddress_name() { return address_name; }
    }
    public class RoadAddress {
        private String address_name;
        private String region_1depth_name;
        private String region_2depth_name;
        private String region_3depth_name;
        private String road_name;
        private String underground_yn;
        private String main_building_no;
        private String sub_building_no;
        private String building_name;
        private String zone_no;

        public String toRegion() {
            if (region_1depth_name == null ||  region_2depth_name == null) return "";

            return region_1depth_name + " " + region_2depth_name;
        }

        public String getAddress_name() { return address_name; }
        /**
         * Maps a missing building name to "" so callers can append it directly.
         */
        public String getBuilding_name() { return building_name != null ? building_name : ""; }
    }

}
