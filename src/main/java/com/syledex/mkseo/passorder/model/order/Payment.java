/*
 * Holds the details of one order payment: store, price, foods, table, points, cash, coupon,
 * contact and request values, all kept as nullable Integer or String fields. Instances are made
 * through Builder, which takes five values in its constructor and the rest through chained
 * setters, then copies them all into the private constructor. The public setters still allow any
 * field to be changed after building. The price, point and coupon getters read null as 0 and have
 * string variants formatted with English digit grouping.
 */
package com.syledex.mkseo.passorder.model.order;

import java.io.Serializable;
import java.text.NumberFormat;
import java.util.Locale;

public class Payment implements Serializable {

    private String card_identifier;
    private Integer cash;
    private Integer coupon_price;
    private String coupon_name;
    private String foods_dump;
    private Integer foods_count;
    private String issued_coupon_identifier;
    private Integer method_of_payment;
    private String participate_in_event_list_dump;
    private Integer passorder_point;
    private String phone;
    private Integer price;
    private String request_cash_receipt;
    private String requests;
    private String store_address;
    private String store_identifier;
    private String store_name;
    private Integer table_number;

    /**
     * Formats iGetCardPrice() with English grouping separators, so a price of 12500 becomes
     * "12,500" and a null price becomes "0".
     */
    public String getCardPrice() {
        int card_price = iGetCardPrice();

        return NumberFormat.getNumberInstance(Locale.ENGLISH).format(card_price);
    }

    /**
     * Returns the stored price as is, with null read as 0; neither points nor coupon are
     * subtracted here.
     */
    public int iGetCardPrice() {
        Integer total_price = this.price;

        return total_price == null ? 0 : total_price;
    }

    /**
     * Same formatting as getCardPrice but for the point amount, so 300 gives "300" and 1500 gives
     * "1,500".
     */
    public String getPointPrice() {
        int pp_price = iGetPointPrice();

        return NumberFormat.getNumberInstance(Locale.ENGLISH).format(pp_price);
    }

    /**
     * Unboxes passorder_point with null read as 0, so callers can do int arithmetic without a null
     * check.
     */
    public int iGetPointPrice() {
        Integer passorder_point = this.passorder_point;

        return passorder_point == null ? 0 : passorder_point;
    }

    /**
     * Formatted coupon amount; a null coupon_price, as when setCouponPrice was never called on the
     * Builder, yields "0".
     */
    public String getCouponPrice() {
        int cp_price = iGetCouponPrice();

        return NumberFormat.getNumberInstance(Locale.ENGLISH).format(cp_price);
    }

    public int iGetCouponPrice() {
        Integer coupon_total_price = this.coupon_price;

        return coupon_total_price == null ? 0 : coupon_total_price;
    }

    /**
     * Unlike the price getters, a null count gives an empty string rather than "0"; a count of 3
     * gives "3".
     */
    public String getFoodsCount() {
        Integer foods_count = this.foods_count;

        return foods_count == null ? "" : foods_count.toString();
    }

    public String getCard_identifier() {
        return card_identifier;
    }

    public Integer getCash() {
        return cash;
    }

    /**
     * A null coupon name is returned as an empty string, while the remaining field getters return
     * null as is.
     */
    public String getCouponName() {
        return coupon_name==null? "" : coupon_name;
    }

    public String getFoods_dump() {
        return foods_dump;
    }

    public String getIssued_coupon_identifier() {
        return issued_coupon_identifier;
    }

    public Integer getMethod_of_payment() {
        return method_of_payment;
    }

    public String getParticipate_in_event_list_dump() {
        return participate_in_event_list_dump;
    }

    public Integer getPassorder_point() {
        return passorder_point;
    }

    public String getPhone() {
        return phone;
    }

    public Integer getPrice() {
        return price;
    }

    public String getRequest_cash_receipt() {
        return request_cash_receipt;
    }

    public String getRequests() {
        return requests;
    }

    public String getStoreAddress() {
        return store_address;
    }

    public String getStoreName() {
        return store_name;
    }

    public String getStore_identifier() {
        return store_identifier;
    }

    public Integer getTable_number() {
        return table_number;
    }

    public void setCard_identifier(String card_identifier) {
        this.card_identifier = card_identifier;
    }

    public void setCash(Integer cash) {
        this.cash = cash;
    }

    public void setCoupon_name(String coupon_name) {
        this.coupon_name = coupon_name;
    }

    public void setCoupon_price(Integer coupon_price) {
        this.coupon_price = coupon_price;
    }

    public void setFoods_count(Integer foods_count) {
        this.foods_count = foods_count;
    }

    public void setFoods_dump(String foods_dump) {
        this.foods_dump = foods_dump;
    }

    public void setIssued_coupon_identifier(String issued_coupon_identifier) {
        this.issued_coupon_identifier = issued_coupon_identifier;
    }

    public void setMethod_of_payment(Integer method_of_payment) {
        this.method_of_payment = method_of_payment;
    }

    public void setParticipate_in_event_list_dump(String participate_in_event_list_dump) {
        this.participate_in_event_list_dump = participate_in_event_list_dump;
    }

    public void setPassorder_point(Integer passorder_point) {
        this.passorder_point = passorder_point;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public void setRequest_cash_receipt(String request_cash_receipt) {
        this.request_cash_receipt = request_cash_receipt;
    }

    public void setRequests(String requests) {
        this.requests = requests;
    }

    /**
     * Writes the store_address field that getStoreAddress reads, even though this setter's
     * parameter is named store_addr.
     */
    public void setStore_addr(String store_addr) {
        this.store_address = store_addr;
    }

    public void setStore_identifier(String store_identifier) {
        this.store_identifier = store_identifier;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public void setTable_number(Integer table_number) {

        this.table_number = table_number;
    }

    /**
     * Collects the values for a Payment: the five constructor arguments are set when the builder
     * is created, and every other field stays null unless its chained setter is called.
     */
    public static class Builder {
        private Integer method_of_payment;
        private String store_identifier;
        private Integer price;
        private String foods_dump;
        private Integer table_number;

        private Integer passorder_point;
        private Integer cash;
        private String phone;
        private String card_identifier;
        private String requests;
        private String request_cash_receipt;

        private String issued_coupon_identifier;
        private String coupon_name;
        private Integer coupon_price;

        private Integer foods_count;

        private String store_name;
        private String store_address;

        private String participate_in_event_list_dump;

        /**
         * Stores each argument as given, null included, since none of them is checked.
         */
        public Builder(Integer method_of_payment, String store_identifier, Integer price, String foods_dump, Integer table_number) {
            this.method_of_payment = method_of_payment;
            this.store_identifier = store_identifier;
            this.price = price;
            this.foods_dump = foods_dump;
            this.table_number = table_number;
        }

        /**
         * Each call makes a new Payment from the builder's current values, so one builder can
         * produce several payments, and later setter calls do not change payments already built.
         */
        public Payment build() {
            return new Payment(this);
        }

        /**
         * Each Builder setter stores its value and returns this, so calls can be chained before
         * build().
         */
        public Builder setCardIdentifier(String card_identifier) {
            this.card_identifier = card_identifier;
            return this;
        }

        public Builder setCash(Integer cash) {
            this.cash = cash;
            return this;
        }

        public Builder setCouponName(String coupon_name) {
            this.coupon_name = coupon_name;
            return this;
        }

        public Builder setCouponPrice(Integer coupon_price) {
            this.coupon_price = coupon_price;
            return this;
        }

        public Builder setFoodsCount(Integer count) {
            this.foods_count = count;
            return this;
        }

        public Builder setIssuedCouponIdentifier(String issued_coupon_identifier) {
            this.issued_coupon_identifier = issued_coupon_identifier;
            return this;
        }

        public Builder setParticipateInEventListDump(String participate_in_event_list_dump) {
            this.participate_in_event_list_dump = participate_in_event_list_dump;
            return this;
        }

        public Builder setPassorder_point(Integer passorder_point) {
            this.passorder_point = passorder_point;
            return this;
        }

        public Builder setPhone(String phone) {
            this.phone = phone;
            return this;
        }

        public Builder setRequestCashReceipt(String request_cash_receipt) {
            this.request_cash_receipt = request_cash_receipt;
            return this;
        }

        public Builder setRequets(String requests) {
            this.requests = requests;
            return this;
        }

        public Builder setStoreAddress(String store_address) {
            this.store_address = store_address;
            return this;
        }

        public Builder setStoreName(String store_name) {
            this.store_name = store_name;
            return this;
        }
    }

    /**
     * Copies every builder field one to one; a field added to both classes must also be copied
     * here, or it stays null in every built Payment.
     */
    private Payment(Builder builder) {
        this.method_of_payment = builder.method_of_payment;
        this.store_identifier = builder.store_identifier;
        this.price = builder.price;
        this.foods_dump = builder.foods_dump;
        this.table_number = builder.table_number;
        this.passorder_point = builder.passorder_point;
        this.cash = builder.cash;
        this.phone = builder.phone;
        this.card_identifier = builder.card_identifier;
        this.requests = builder.requests;
        this.request_cash_receipt = builder.request_cash_receipt;
        this.issued_coupon_identifier = builder.issued_coupon_identifier;
        this.coupon_name = builder.coupon_name;
        this.coupon_price = builder.coupon_price;
        this.foods_count = builder.foods_count;
        this.store_name = builder.store_name;
        this.store_address = builder.store_address;
        this.participate_in_event_list_dump = builder.participate_in_event_list_dump;
    }

}
