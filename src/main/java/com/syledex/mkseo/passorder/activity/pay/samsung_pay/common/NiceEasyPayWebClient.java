package com.syledex.mkseo.passorder.activity.pay.samsung_pay.common;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.ralrarix.core.common.buildenv.Environments;
import com.ralrarix.core.common.util.Dlog;
import com.ralrarix.domain.enumset.order.NiceEasyPayAdditionalData;
import com.syledex.mkseo.passorder.network.common.NetworkListener;

import io.sentry.android.core.SentryLogcatAdapter;

import java.net.URISyntaxException;

/**
 * Only the first of several verify-page loads is reported; later ones are ignored until an
 * "/accounts/" page loads again.
 */
public class NiceEasyPayWebClient extends WebViewClient {

    private UrlCallbackListener urlCallbackListener;
    private final NetworkListener.OnDone<String> onDone;
    private PayWebViewClientListener payWebViewClientListener;

    private AppCompatActivity activity;
    /**
     * Blocks repeat reports after onDone has fired. An "/accounts/" page resets it, which lets a
     * new payment attempt report again.
     */
    private boolean hasDone;

    /**
     * Verify pages are recognised by containing the base URL of the current build flavor.
     */
    private final String verifyUrl = Environments.INSTANCE.getFlavor().getBaseUrl().getDefault();
    /**
     * Reads the text of the first pre element, where the verify page shows its response.
     * evaluateJavascript hands the value back as a JSON string literal, quoted and escaped.
     */
    private final String javaScriptFunc = "(function() { return (document.getElementsByTagName('pre')[0].textContent); })();";

    /**
     * Only this constructor keeps an activity, so only this client can open external apps; the
     * other one logs and skips such launches.
     */
    public NiceEasyPayWebClient(AppCompatActivity activity, NetworkListener.OnDone<String> onDone) {
        this.activity = activity;
        this.onDone = onDone;
    }

    public NiceEasyPayWebClient(NetworkListener.OnDone<String> onDone, PayWebViewClientListener payWebViewClientListener) {
        this.onDone = onDone;
        this.payWebViewClientListener = payWebViewClientListener;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        Dlog.INSTANCE.d("onPageFinished: " + url);

        // Done before the hasDone check, so an "/accounts/" page always re-arms reporting even
        // right after a finished payment.
        if (url.contains("/accounts/")) hasDone = false;

        if (hasDone) {
            logError("onPageFinished Failed: Already Done");
            return;
        }

        logDebug("URL: " + url);
        // Each entry's confirm fragment is tested; several matches fire the callback several
        // times, which is harmless since it only sets a flag.
        NiceEasyPayAdditionalData.getEntries().forEach(data -> {
            if (url.contains(data.getPayConfirmPartialUrl())) {
                if (urlCallbackListener != null)
                    urlCallbackListener.onCatchPaying();
            }
        });

        if (!url.contains(verifyUrl)) {
            return;
        }

        view.evaluateJavascript(javaScriptFunc, this::processHTML);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning false lets the WebView load these itself; any other scheme is treated as an
        // intent URI meant for an external app.
        if (url.startsWith("http://") || url.startsWith("https://")
                || url.startsWith("javascript:")) {
            return false;
        }

        Dlog.INSTANCE.d("shouldOverrideUrlLoading: " + url);

        Intent intent = null;
        try {
            logDebug("Start Intent URI Handling");
            intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            Uri uri = Uri.parse(intent.getDataString());
            // Only the parsed intent's data URI is kept, opened with a plain VIEW action; true is
            // returned even when no activity is held and nothing is launched.
            startActivity(new Intent(Intent.ACTION_VIEW, uri));

            return true;

        } catch (URISyntaxException ex) {
            logError("URISyntaxException");
            return false;

        } catch (ActivityNotFoundException e) {
            logError("ActivityNotFoundException");

            if (intent == null) {
                return false;
            }

            // When the target app is missing but the intent names a package, the market page for
            // that package is opened instead.
            String packageName = intent.getPackage();
            if (packageName != null) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                    return true;
                } catch (ActivityNotFoundException ignored) {
                }
            }

            return false;
        }

    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        super.doUpdateVisitedHistory(view, url, isReload);
        if (payWebViewClientListener != null)
            payWebViewClientListener.doUpdateVisitedHistory(view, url);
    }

    public String escapeUnicode(String in) {
        if (in == null) {
            logError("escapeUnicode Failed: input is null");
            return null;
        }

        StringBuilder out = new StringBuilder();
        in = in.replaceAll("\\\\\\\\", "\\\\");

        for (int i = 0; i < in.length(); i++) {
            if ('\\' == in.charAt(i)) {
                if ('u' == in.charAt(i + 1) && i + 6 <= in.length()
                        && in.substring(i + 2, i + 6).matches("[0-9a-fA-F]{4}")) {
                    out.append((char) Integer.parseInt(in.substring(i + 2, i + 6), 16));
                    // Together with the loop increment this skips all six characters of the
                    // escape.
                    i += 5;

                } else {
                    out.append(in.charAt(i));
                }
            } else {
                out.append(in.charAt(i));
            }
        }

        String o = out.toString();
        o = o.replaceAll("\\\\n", "");
        o = o.replaceAll("\\\\", "");
        // Drops the first and last characters, the surrounding quotes of the JSON string literal.
        return o.substring(1, o.length() - 1);
    }

    private void processHTML(String html) {
        // The literal "null" is what the callback gives when the script produces no value, such as
        // a page without a pre element.
        if (html == null || html.equals("null")) return;
        logDebug("html(escaped): " + html.replaceAll("\\\\\\\\", "\\\\"));
        logDebug("html(origin): " + html);
        logDebug("html: " + escapeUnicode(html));
        onDone.onDone(escapeUnicode(html));

        // Set only after onDone has been called, so a finished page that arrives during that call
        // can still be processed.
        hasDone = true;
    }

    private void startActivity(Intent intent) {
        if (activity == null) {
            logError("StartActivity Failed: Activity is null");
            return;
        }

        activity.startActivity(intent);
    }

    @NonNull
    private String getLogId() {
        return getClass().getSimpleName();
    }

    private void logDebug(String msg) {
        Log.d(getLogId(), msg);
    }

    /**
     * Errors go through the Sentry logcat adapter, so they are both written to logcat and captured
     * by Sentry.
     */
    private void logError(String msg) {
        SentryLogcatAdapter.e(getLogId(), msg);
    }

    public void setUrlCallbackListener(UrlCallbackListener urlCallbackListener) {
        this.urlCallbackListener = urlCallbackListener;
    }

    public interface UrlCallbackListener {
        void onCatchPaying();
    }

    public interface PayWebViewClientListener {
        void doUpdateVisitedHistory(WebView view, String url);
    }
}
