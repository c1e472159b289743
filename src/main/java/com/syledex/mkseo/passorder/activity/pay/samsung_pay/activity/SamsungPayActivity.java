/*
 * Runs an easy-pay checkout inside a WebView and returns the outcome to the caller as a result
 * code. It reads a JSON PaymentInfo from the "payment_info" intent extra and posts it to
 * SamsungPayHelper.requestUrl. NiceEasyPayWebClient then drives the pages: once a pay-confirm page
 * loads it sets isPayingPhase, which blocks back navigation, and when the verify page's text
 * arrives it calls onDone. onDone maps that text to result code 8 or 3 and returns the order
 * summary and the server message. Deep links arriving through onNewIntent are loaded back into the
 * same WebView.
 */
package com.syledex.mkseo.passorder.activity.pay.samsung_pay.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.ralrarix.core_ui.util.EventUtilsKt;
import com.ralrarix.data.entity.response.order.OrderSummary;
import com.ralrarix.domain.model.common.MsgResp;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.activity.pay.samsung_pay.common.NiceEasyPayWebClient;
import com.syledex.mkseo.passorder.activity.pay.samsung_pay.data.PaymentInfo;
import com.syledex.mkseo.passorder.common.base.ActivityHelper;
import com.syledex.mkseo.passorder.common.util.SamsungPayHelper;
import com.syledex.mkseo.passorder.common.util.SerializableHelper;

public class SamsungPayActivity extends ActivityHelper {

    private WebView webView;
    private NiceEasyPayWebClient payWebClient;
    private PaymentInfo paymentInfo;
    /**
     * Set only by the web client's URL callback and never cleared, so once a pay-confirm page has
     * loaded, back presses are ignored for the rest of this activity's life.
     */
    private boolean isPayingPhase = false;

    @Override
    public void findObjects() {
    }

    @Override
    public void onSingleClick(View v) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_samsung_pay);
        EventUtilsKt.sendGAEvent("aos_passorder_event", "easy_pay_activity_created");

        // Must run before initWebview, which installs payWebClient on the WebView; in the other
        // order the WebView would get a null client.
        setPayWebClient();
        findObjects();
        // Must precede start(), which posts the fields of paymentInfo.
        initPaymentInfo();
        initWebview();
        start();
        setRootViewAndConfigureSystemBarEdgeToEdge(findViewById(R.id.layout_container));
    }

    private void initPaymentInfo() {
        String strInfo = getIntent().getStringExtra("payment_info");
        if (strInfo == null) {
            // Result 4 is also what onDone uses when the web client delivers no text.
            finishWithResult(4);
            return;
        }
        paymentInfo = new Gson().fromJson(getIntent().getStringExtra("payment_info"), PaymentInfo.class);
    }

    private void initWebview() {
        webView = findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(payWebClient);
        // Compatibility mode lets the HTTPS payment pages load some insecure subresources rather
        // than blocking them all.
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Third-party cookies are accepted on this WebView so sessions set by other payment
        // domains survive the page hops.
        cookieManager.setAcceptThirdPartyCookies(webView, true);
    }

    private void start() {
        // Sends a POST with the encoded payment data instead of a GET, so the first page receives
        // the payment fields as a form body.
        webView.postUrl(SamsungPayHelper.requestUrl, SamsungPayHelper.get().getPostData(paymentInfo));
    }

    /**
     * Returns null when the text is not valid JSON for MsgResp, and the exception is only printed,
     * so the caller passes a null reject message onward.
     */
    private String extractMsg(String html_escaped) {
        String msg = null;

        try {
            Gson gson = new Gson();
            MsgResp resp = gson.fromJson(html_escaped, MsgResp.class);
            msg = resp.getMsg();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return msg;
    }

    private void onDone(String html) {
        if (html == null) {
            finishWithResult(4);
            return;
        }

        // Shows the curtain view over the WebView while the activity finishes.
        findViewById(R.id.curtain).setVisibility(View.VISIBLE);

        // Success is decided only by this substring; any other text, including a valid JSON
        // message, yields result 3.
        boolean payed = html.contains("Verify Success");
        String msg = extractMsg(html);

        // The order summary handed in by the caller is passed straight back beside the server
        // message.
        finishWithResult(
                payed ? 8 : 3,
                new Pair<>("order_summary", SerializableHelper.getSerializableExtraTarget33(getIntent(), "order_summary", OrderSummary.class)),
                new Pair<>("reject_msg_from_server", msg)
        );
    }

    @Override
    protected void onResume() {
        super.onResume();
        EventUtilsKt.sendGAEvent("aos_passorder_event", "easy_pay_activity_resumed");

        // Multi-window and picture-in-picture checks exist only from API 24. Multi-window is
        // checked first, so a window in both modes finishes with 11.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (isInMultiWindowMode()) {
                finishWithResult(11);
                return;
            }
            if (isInPictureInPictureMode()) {
                finishWithResult(10);
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String url = intent.getDataString();

        if (url != null && url.startsWith("passorder") && url.length() > "passorder".length() + 3) {
            url = url.substring("passorder".length() + 3);
            String scheme = Uri.parse(url).getScheme();
            if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
                webView.loadUrl(url);
            }
        }
    }

    @Override
    public void WhenNfcTagFound(Intent intent) {
    }

    @Override
    public void onBackPressed() {
        // During the paying phase the press is swallowed: neither a result is set nor the default
        // back handling runs.
        if (!isPayingPhase) {
            finishWithResult(2);
            super.onBackPressed();
        }
    }

    private void setPayWebClient() {
        // onDone receives the unescaped text of the verify page, or null.
        payWebClient = new NiceEasyPayWebClient(this, this::onDone);
        payWebClient.setUrlCallbackListener(() -> {
            isPayingPhase = true;
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventUtilsKt.sendGAEvent("aos_passorder_event", "easy_pay_activity_paused");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventUtilsKt.sendGAEvent("aos_passorder_event", "easy_pay_activity_destroyed");
    }
}
