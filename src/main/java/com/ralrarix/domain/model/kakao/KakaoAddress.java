/*
 * Holds a list of region documents and a count block, and turns them into display text: the outer
 * toString gives the first document's full address name, and each document's toString joins its
 * first two region levels.
 */
package com.ralrarix.domain.model.kakao;

import java.util.List;

public class KakaoAddress {
    private List<Document> documents;
    private Meta meta;
    @Override
    public String toString() {
        // An absent or empty list yields null, not an empty string, so callers that print or
        // concatenate this must handle null.
        if (documents == null) return null;

        if (documents.size() == 0) return null;

        return documents.get(0).address_name;

    }

    public List<Document> getDocuments() { return documents; }

    private class Meta {
            private Integer total_count;
    }
    public class Document {
            private String region_type;
            private String address_name;
            private String region_1depth_name;
            private String region_2depth_name;
            private String region_3depth_name;
            private String region_4depth_name;
            private String code;
            private Double x;
            private Double y;
        @Override
        public String toString() {
            // Plain concatenation does not skip nulls, so a missing level shows up in the result
            // as the text "null".
            return region_1depth_name + " " + region_2depth_name;

        }
        public String getAddress_name() { return address_name; }
        public String getRegion_type() { return region_type; }
        public Double getX() {return x; }
        public Double getY() { return y; }
    }
}
