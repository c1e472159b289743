/*
 * Holds one payment's order name, merchant id, buyer name, email and phone, plus a total and a cup
 * deposit as ints. Values are set once through the constructor and read back through getters,
 * since there are no setters. Implementing Serializable lets the whole object go through Java
 * serialization.
 */
package com.syledex.mkseo.passorder.activity.pay.samsung_pay.data;

import java.io.Serializable;

public class PaymentInfo implements Serializable {
    private String name;
    private String merchant_uid;
    private String buyerName;
    private String email;
    private String phone;
    private int total;
    private int cupDeposit;

    /**
     * Stores each argument exactly as given, with no checks, so null strings and zero or negative
     * amounts are kept unchanged.
     */
    public PaymentInfo(String name, String merchant_uid, String buyerName, String email, String phone, int total, int cupDeposit) {
        this.name = name;
        this.merchant_uid = merchant_uid;
        this.buyerName = buyerName;
        this.email = email;
        this.phone = phone;
        this.total = total;
        this.cupDeposit = cupDeposit;
    }

    public String getName() {
        return name;
    }

    public String getMerchant_uid() {
        return merchant_uid;
    }

    public String getBuyerName() {
        return buyerName;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public int getTotal() {
        return total;
    }

    public int getCupDeposit() {
        return cupDeposit;
    }
}
