/*
 * Describes one payment request and passes its values to JavaScript running in a WebView through
 * @JavascriptInterface getters. A Builder takes the PG, pay method, merchant uid and amount in its
 * constructor, and the optional buyer, customer, scheme and redirect values through chained calls.
 * build() then copies them all into a new PaymentInfo through the private constructor. getPG and
 * getPayMethod turn the enum values into lowercase strings, some of them taken from PayStaticVars,
 * and throw for values that have no case. Nothing in the class changes a PaymentInfo after it is
 * built.
 */
package com.syledex.mkseo.passorder.activity.pay.pay.util.payments;

import android.webkit.JavascriptInterface;

import com.syledex.mkseo.passorder.common.static_vars.PayStaticVars;

public class PaymentInfo {
    enum PG{
        KAKAO, JTNET, DANAL, INICIS, INICIS_BILLING, NICE
    }
    enum PAY_METHOD{
        /**
         * CASH has no case in getPayMethod, so calling that method on a PaymentInfo built with
         * CASH throws.
         */
        CARD, SAMSUNG, KAKAO, PHONE, CASH,
    }

    private static final String IMP_KEY = PayStaticVars.IMP_KEY;
    public static final String app_scheme = "passorder";

    private PG mPG = null;
    private PAY_METHOD mPM = null;


    /**
     * These initial values never survive construction: the private constructor overwrites every
     * field from the Builder, so the Builder's defaults are the ones that apply.
     */
    private String merchant_uid = null;
    private int amount = 0;
    private String name = null;
    private String customer_uid = null;
    private String buyer_email = null;
    private String buyer_tel = null;
    private String buyer_name = null;
    private String m_redirect_url = "??";
    private String mAppScheme = app_scheme;


    public static class Builder{
        private PG mPG = null;
        private PAY_METHOD mPM = null;


        private String merchant_uid = null;
        private int amount = 0;
        private String name = null;
        private String customer_uid = null;
        private String buyer_email = null;
        private String buyer_tel = null;
        private String buyer_name = null;
        private String app_scheme = PaymentInfo.app_scheme;
        private String m_redirect_url = "??";


        /**
         * Package-private, so only code in this package can start a build; the four arguments are
         * stored as given, with no null or range checks.
         */
        Builder(PG mPG, PAY_METHOD mPM, String merchant_uid, int amount){
            this.mPG = mPG;
            this.mPM = mPM;
            this.merchant_uid = merchant_uid;
            this.amount = amount;
        }


        /**
         * Each setter returns the same Builder for chaining, and a repeated call keeps only the
         * last value.
         */
        Builder name(String name){
            this.name = name;
            return this;
        }
        Builder customer_uid(String cuid){
            this.customer_uid = cuid;
            return this;
        }
        Builder buyer_email(String bem){
            this.buyer_email = bem;
            return this;
        }
        Builder buyer_tel(String btel){
            this.buyer_tel = btel;
            return this;
        }
        Builder buyer_name(String bn){
            this.buyer_name = bn;
            return this;
        }
        Builder app_scheme(String ache){
            this.app_scheme = ache;
            return this;
        }
        Builder m_redirect_url(String url){
            this.m_redirect_url = url;
            return this;
        }

        /**
         * Each call makes a new PaymentInfo from the current values, so later setter calls do not
         * change instances that were already built.
         */
        PaymentInfo build(){
            return new PaymentInfo(this);
        }
    }

    private PaymentInfo(Builder builder){
        this.mPG = builder.mPG;
        this.mPM = builder.mPM;
        this.name = builder.name;
        this.amount = builder.amount;
        this.merchant_uid = builder.merchant_uid;
        this.customer_uid = builder.customer_uid;
        this.buyer_email = builder.buyer_email;
        this.buyer_tel = builder.buyer_tel;
        this.buyer_name = builder.buyer_name;
        this.m_redirect_url = builder.m_redirect_url;
        this.mAppScheme = builder.app_scheme;
    }

    /**
     * Only methods with this annotation can be called from the page's JavaScript.
     */
    @JavascriptInterface
    public String getPG() {
        // A null mPG makes this switch throw NullPointerException before the default branch is
        // considered.
        switch (mPG) {
            case KAKAO:
                return "kakaopay";
            case JTNET:
                return "jtnet";
            case DANAL:
                return "danal";
            case INICIS:
                // INICIS and INICIS_BILLING return whatever strings PayStaticVars holds, while the
                // other cases return literals; KAKAO, for example, yields kakaopay.
                return PayStaticVars.INICIS;
            case INICIS_BILLING:
                return PayStaticVars.INICIS_BILLING;
            case NICE:
                return "nice";
            default:
                // Every current PG constant has a case, so this branch runs only for a constant
                // that is added without one.
                throw new RuntimeException("결제 도중 알 수 없는 PG사가 입력되었습니다.");
        }
    }

    @JavascriptInterface
    public String getPayMethod() {
        switch (mPM) {
            case PHONE:
                return "phone";
            case CARD:
                return "card";
            case SAMSUNG:
                return "samsung";
            case KAKAO:
                // The KAKAO pay method returns kakaopay, the same string as the KAKAO PG.
                return "kakaopay";
            default:
                throw new RuntimeException("결제 도중 알 수 없는 결제 수단이 입력되었습니다");
        }
    }

    /**
     * Static; it returns the PayStaticVars value that was copied into IMP_KEY when the class was
     * initialized.
     */
    @JavascriptInterface
    public static String getImpKey() {
        return IMP_KEY;
    }

    @JavascriptInterface
    public String getMerchant_uid(){
        return this.merchant_uid;
    }

    @JavascriptInterface
    public int getAmount(){
        return this.amount;
    }

    @JavascriptInterface
    public String getName(){
        return this.name;
    }

    @JavascriptInterface
    public String getCustomer_uid(){
        return this.customer_uid;
    }

    @JavascriptInterface
    public String getBuyer_email(){
        return this.buyer_email;
    }

    @JavascriptInterface
    public String getBuyer_name(){
        return this.buyer_name;
    }

    @JavascriptInterface
    public String getBuyer_tel(){
        return this.buyer_tel;
    }

    /**
     * Returns the Builder's scheme, which is the app_scheme constant passorder only when
     * app_scheme(...) was never called.
     */
    @JavascriptInterface
    public String getApp_scheme(){
        return mAppScheme;
    }

    @JavascriptInterface
    public String getM_redirect_url() {
        return m_redirect_url;
    }
}
