/*
 * Starts a payment screen for an order and builds the URL-encoded form body for a card payment
 * request. pay() wraps the order identifier, buyer details and amounts in a PaymentInfo, passes it
 * as JSON together with the OrderSummary to SamsungPayActivity, and sends an analytics event.
 * getPostData() turns a PaymentInfo and the shared static merchant settings into name=value pairs.
 * The pairs include a timestamp and a SHA-256 signature over that timestamp, the merchant id, the
 * amount and the merchant key. Every value is URL-encoded in EUC-KR.
 */
package com.syledex.mkseo.passorder.common.util;

import android.content.Intent;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.ralrarix.core.common.buildenv.Environments;
import com.ralrarix.core_ui.util.EventUtilsKt;
import com.ralrarix.data.entity.response.order.OrderSummary;
import com.ralrarix.domain.enumset.pay.EnumPaymentGateway;
import com.syledex.mkseo.passorder.activity.pay.samsung_pay.activity.SamsungPayActivity;
import com.syledex.mkseo.passorder.activity.pay.samsung_pay.data.PaymentInfo;
import com.syledex.mkseo.passorder.common.Utils;

import io.sentry.android.core.SentryLogcatAdapter;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;
import java.util.Locale;

public class SamsungPayHelper {

    /**
     * Both values feed the SignData hash, and merchantId is also sent as MID; they are public and
     * mutable, so a change affects every later request.
     */
    public static String merchantId = "YOUR_MERCHANT_ID";
    public static String merchantKey = "YOUR_MERCHANT_KEY";

    public static String requestUrl = "https://web.nicepay.co.kr/v3/v3Payment.jsp";

    /**
     * Evaluated once when the class is initialised, from the build flavor's order-return URL plus
     * the gateway's server query; it is sent as ReturnURL.
     */
    public static String returnUrl = (Environments.INSTANCE.getFlavor().getBaseUrl().getOrderReturn()+"?"+(EnumPaymentGateway.NICE_PAYMENTS.getServerQuery()));

    /**
     * These three values are sent unchanged as PayMethod, DirectEasyPay and DirectShowOpt.
     */
    public static String payMethod = "CARD";
    public static String directEasyPay = "E021";
    public static String directShowOpt = "CARD";

    private SamsungPayHelper() {
    }

    /**
     * The holder class is initialised only on the first get(), so the instance is created lazily,
     * and JVM class initialisation makes that creation thread-safe.
     */
    private static class SamsungPayHelperHolder {
        public static final SamsungPayHelper INSTANCE = new SamsungPayHelper();
    }

    public static SamsungPayHelper get() {
        return SamsungPayHelperHolder.INSTANCE;
    }


    /**
     * Does nothing when either the activity or the order summary is null; the other arguments are
     * not checked here.
     */
    public void pay(AppCompatActivity context, OrderSummary orderSummary, int total, String name, String buyerName, String buyerEmail, String buyerTel, int cupDeposit){
        if(context == null || orderSummary == null){
            return;
        }

        PaymentInfo paymentInfo = null;

        // Negative deposits are stored as 0, so -500 becomes 0 while 300 stays 300; getPostData()
        // relies on this to decide whether CupDepositAmt is sent.
        if(cupDeposit <= 0){
            paymentInfo = new PaymentInfo(name, orderSummary.getIdentifier(), buyerName, buyerEmail, buyerTel, total, 0);
        }else{
            paymentInfo = new PaymentInfo(name, orderSummary.getIdentifier(), buyerName, buyerEmail, buyerTel, total, cupDeposit);
        }

        Intent intent = new Intent(context, SamsungPayActivity.class);
        // The receiving activity must read the keys "payment_info" (a JSON string) and
        // "order_summary".
        intent.putExtra("payment_info", new Gson().toJson(paymentInfo));
        intent.putExtra("order_summary", orderSummary);
        context.startActivity(intent);
        // Sent once the screen is started, before any payment result is known.
        EventUtilsKt.sendGAEvent("aos_passorder_event", "param_request_nice_payment");
    }

    /**
     * Returns null for a missing PaymentInfo. Otherwise the bytes are plain ASCII, because
     * URLEncoder output holds only ASCII characters.
     */
    public byte[] getPostData(PaymentInfo paymentInfo){
        if(paymentInfo == null){
            loge("getPostData Failed: PaymentInfo is null");
            return null;
        }
        // Computed once so that EdiDate and the timestamp inside SignData match; it is a 14-digit
        // local time string.
        String ediDate = Utils.dateConverter(Calendar.getInstance().getTime(), "yyyyMMddHHmmss");

        log("Sha256 ->\n" + sha256(ediDate + merchantId + paymentInfo.getTotal() + merchantKey));
        log("매장 이름 : " + paymentInfo.getName());
        StringBuilder buffer = new StringBuilder("");
        buffer.append("MID=").append(getEncodedData(merchantId)).append("&");
        buffer.append("GoodsName=").append(getEncodedData(paymentInfo.getName())).append("&");
        buffer.append("Amt=").append(getEncodedData(String.valueOf(paymentInfo.getTotal()))).append("&");
        buffer.append("EdiDate=").append(getEncodedData(ediDate)).append("&");
        buffer.append("Moid=").append(getEncodedData(paymentInfo.getMerchant_uid())).append("&");
        // Hash input order is ediDate, merchantId, the total in decimal, then merchantKey; with a
        // total of 15000 the text "15000" sits between the id and the key.
        buffer.append("SignData=").append(getEncodedData(sha256(ediDate + merchantId + paymentInfo.getTotal() + merchantKey))).append("&");
        buffer.append("BuyerName=").append(getEncodedData(paymentInfo.getBuyerName())).append("&");
        buffer.append("BuyerTel=").append(getEncodedData(paymentInfo.getPhone())).append("&");
        buffer.append("ReturnURL=").append(getEncodedData(returnUrl)).append("&");
        buffer.append("PayMethod=").append(getEncodedData(payMethod)).append("&");
        buffer.append("BuyerEmail=").append(getEncodedData(paymentInfo.getEmail())).append("&");
        buffer.append("DirectShowOpt=").append(getEncodedData(directShowOpt)).append("&");
        // The last fixed pair has no trailing '&', which is why the optional deposit pair below
        // starts with one.
        buffer.append("DirectEasyPay=").append(getEncodedData(directEasyPay));

        // Appended only for a positive deposit, so a zero deposit leaves the field out entirely.
        if(paymentInfo.getCupDeposit() > 0) {
            buffer.append("&").append("CupDepositAmt=").append(getEncodedData(String.valueOf(paymentInfo.getCupDeposit())));
        }

        // The debug line rebuilds the fixed pairs with the same ediDate but never includes
        // CupDepositAmt.
        log(("MID=" + getEncodedData(merchantId) + "&") +
                ("GoodsName=" + getEncodedData(paymentInfo.getName()) + "&") +
                ("Amt=" + getEncodedData(String.valueOf(paymentInfo.getTotal())) + "&") +
                ("EdiDate=" + getEncodedData(ediDate) + "&") +
                ("Moid=" + getEncodedData(paymentInfo.getMerchant_uid()) + "&") +
                ("SignData=" + getEncodedData(sha256(ediDate + merchantId + paymentInfo.getTotal() + merchantKey))) + "&" +
                ("BuyerName=" + getEncodedData(paymentInfo.getBuyerName()) + "&") +
                ("BuyerTel=" + getEncodedData(paymentInfo.getPhone()) + "&") +
                ("ReturnURL=" + getEncodedData(returnUrl) + "&") +
                ("PayMethod=" + getEncodedData(payMethod) + "&") +
                ("BuyerEmail=" + getEncodedData(paymentInfo.getEmail()) + "&") +
                ("DirectShowOpt=" + getEncodedData(directShowOpt) + "&") +
                ("DirectEasyPay=" + getEncodedData(directEasyPay)));

        return buffer.toString().getBytes();
    }

    /**
     * Spaces become '+' and non-ASCII text is percent-encoded as EUC-KR bytes; if the charset is
     * unavailable the value becomes an empty string.
     */
    private String getEncodedData(String data){
        try {
            return URLEncoder.encode(data, "euc-kr");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Hashes msg in the platform default charset. Formatter prints each byte, negative ones
     * included, as two unsigned lowercase hex digits, giving a 64-character result; it returns an
     * empty string if SHA-256 is unavailable.
     */
    private String sha256(String msg) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            byte[] digest = md.digest(msg.getBytes());

            StringBuilder hexString = new StringBuilder();
            for (byte h: digest) {
                hexString.append(String.format(Locale.KOREA, "%02x", h));
            }
            return hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    private void log(String msg){
        Log.d(getClass().getSimpleName(), msg);
    }

    /**
     * Logs at error level through Sentry's Logcat adapter, tagged with the class name.
     */
    private void loge(String msg){
        SentryLogcatAdapter.e(getClass().getSimpleName(), msg);
    }
}
