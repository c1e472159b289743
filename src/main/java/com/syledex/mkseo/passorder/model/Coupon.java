/*
 * Describes one coupon with its store, franchise, menu, benefit and usage fields, and exposes them
 * through getters that mostly return the stored value. A few getters replace a null with a default
 * so callers can skip the check. getMedia turns a stored image path into a full address using the
 * image server prefix from Api. The class has no setters, and being Serializable it can go through
 * Java serialization.
 */
package com.syledex.mkseo.passorder.model;

import com.syledex.mkseo.passorder.network.common.Api;

import java.io.Serializable;

public class Coupon implements Serializable {
    private String identifier; // 쿠폰 id
    private String coupon_identifier;
    private String store_identifier; // 스토어 id
    private String store_name; //  스토어 이름
    private String franchise_name; //  프랜차이즈 이름
    private String franchised_identifier; //  본사 id
    private String food_identifier; // 메뉴 id
    private String name; // 쿠폰 이름
    private String description; //  쿠폰 설명
    private String media; //  이미지
    private String notice; //  공지사항
    private Float benefit; // 혜택
    private Integer expiry_period; // 유효기간
    private Integer kind; //  유형
    private Integer status; //  상태
    private Integer expired_type;
    private Integer available; //  유저 등록 가능 여부

    private String food_name; // 메뉴명
    private String expiry_date; // 유효기간
    private Boolean is_used; //  사용유무
    private String geted_date; // 등록날짜

    /**
     * Returns -1 in place of a missing expired type, so a caller can compare it with an int
     * without unboxing a null.
     */
    public Integer getExpired_type() {
        return expired_type == null ? -1 : expired_type;
    }

    /**
     * A missing expiry period reads as 0.
     */
    public Integer getExpiry_period() {
        return expiry_period == null ? 0 : expiry_period;
    }

    public String getMedia() {
        // Any value that contains the text null anywhere, not only the exact word, counts as no
        // image and yields an empty string.
        if (media == null || media.length() == 0 || media.contains("null")) {
            return "";
        }

        // Checking for the prefix first avoids doubling it: a path that already holds
        // Api.IMAGE_SERVER_URL is returned unchanged, while a bare path such as a.png becomes the
        // prefix followed by a.png.
        if (media.contains(Api.IMAGE_SERVER_URL)) return media;

        return Api.IMAGE_SERVER_URL + media;
    }

    public Integer getAvailable() {
        return this.available;
    }

    public Float getBenefit() {
        return this.benefit;
    }

    public String getCoupon_identifier() {
        return this.coupon_identifier;
    }

    public String getDescription() {
        return this.description;
    }

    /**
     * A null date reads as an empty string, here and in getGeted_date, so neither date getter
     * returns null.
     */
    public String getExpiry_date() {
        return this.expiry_date == null ? "" : this.expiry_date;
    }

    public String getFood_identifier() {
        return this.food_identifier;
    }

    public String getFood_name() {
        return this.food_name;
    }

    public String getFranchise_name() {
        return this.franchise_name;
    }

    public String getFranchised_identifier() {
        return this.franchised_identifier;
    }

    public String getGeted_date() {
        return this.geted_date == null ? "" : this.geted_date;
    }

    public String getIdentifier() {
        return identifier;
    }

    /**
     * Returns the Boolean as stored, so a missing value is null and unboxing it to boolean would
     * throw.
     */
    public Boolean getIs_used() {
        return this.is_used;
    }

    public Integer getKind() {
        return this.kind;
    }

    public String getName() {
        return this.name;
    }

    public String getNotice() {
        return this.notice;
    }

    public Integer getStatus() {
        return this.status;
    }

    public String getStore_identifier() {
        return this.store_identifier;
    }

    public String getStore_name() {
        return this.store_name;
    }
}
