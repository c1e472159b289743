/*
 * Shows one terms document in a WebView, chosen either by a term kind passed in the launching
 * Intent or by a complete Agreement passed there. onCreate reads the extras, then either loads a
 * fixed page through setWebView(TermType) or asks NetService for agreements by identifier. The
 * getAgreement callback stores the match in the shared agreement field, titles the toolbar and
 * calls setDisplay, which loads the contents as a URL or as inline HTML. Pages can call back into
 * the activity through a JavaScript bridge.
 */
package com.syledex.mkseo.passorder.activity.term;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.ralrarix.core.common.constant.IdentifierValue;
import com.ralrarix.core.common.util.Dlog;
import com.ralrarix.domain.serialized.user.Agreement;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.common.Utils;
import com.syledex.mkseo.passorder.common.base.ActivityHelper;
import com.syledex.mkseo.passorder.common.static_vars.Config;
import com.syledex.mkseo.passorder.common.util.SerializableHelper;
import com.syledex.mkseo.passorder.network.common.NetService;
import com.syledex.mkseo.passorder.network.common.NetworkListener;
import com.syledex.mkseo.passorder.presentation.ui.personalinfo.AffiliatedStoreActivity;

import java.util.List;

public class TermActivity extends ActivityHelper {
    /**
     * Layout mode read from the "type" extra; only DOUBLE makes setDisplay show the two-tab strip.
     */
    public enum Type {
        SINGLE, DOUBLE, WEBVIEW
    }

    /**
     * Term kind read from the "termType" extra; each constant picks one branch of the switch in
     * onCreate.
     */
    public enum TermType {
        AGREEMENT,
        PRIVACY,
        BUSINESS,
        PERSONAL,
        NICEPAY_AGREEMENT,
        MARKETING,
        ELECTRONIC_FINANCE_TRANSACTION
    }

    private Toolbar toolbar;
    private WebView webMain;
    private ConstraintLayout btnAgreement;
    private ConstraintLayout btnLocationBasedAgreement;
    private TextView txtAgreementTitle;
    private TextView txtLocationBasedAgreement;
    private View borderAgreement;
    private View borderLocationBasedAgreement;
    private ConstraintLayout ctnBtns;

    /**
     * Agreement currently on screen, written by the getAgreement callback or by onCreate from the
     * extra, and read by setDisplay.
     */
    private Agreement agreement;
    private TermType termType;
    private String title;
    private String identifier;
    private Type type;

    /**
     * Fixed pages used by setWebView(TermType): BUSINESS loads fairTradeUrl and every other kind
     * loads nicePayAgreement.
     */
    private String fairTradeUrl = "http://www.ftc.go.kr/bizCommPop.do?wrkr_no=4528701123";
    private String nicePayAgreement = "https://www.nicepay.co.kr/cs/terms/policy1.do";

    @Override
    public void findObjects() {
        toolbar = findViewById(R.id.toolbar);
        ctnBtns = findViewById(R.id.ctn_btns);
        btnAgreement = findViewById(R.id.btn_agreement);
        btnLocationBasedAgreement = findViewById(R.id.btn_location_based_agreement);
        webMain = findViewById(R.id.web_main);
        txtAgreementTitle = findViewById(R.id.txt_agreement_title);
        txtLocationBasedAgreement = findViewById(R.id.txt_location_based_agreement);
        borderAgreement = findViewById(R.id.border_agreement);
        borderLocationBasedAgreement = findViewById(R.id.border_location_based_agreement);

        // The activity is the listener for both tabs, so their clicks arrive in onSingleClick.
        btnAgreement.setOnClickListener(this);
        btnLocationBasedAgreement.setOnClickListener(this);
    }

    /**
     * May run several times on one screen: each call re-registers the toolbar, resets the close
     * icon and listener, and replaces the title.
     */
    public void initToolbar(String title) {
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_close_outlined_medium_black);
        getSupportActionBar().setTitle(title);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onSingleClick(View v) {
        // Maps the clicked tab to an index for select: 0 for the first tab, 1 for the second.
        int id = v.getId();
        if (id == btnAgreement.getId()) {
            select(0);
        }
        if (id == btnLocationBasedAgreement.getId()) {
            select(1);
        }
    }

    /**
     * Tab colours and underline borders change only inside the success callback, so a failed or
     * empty fetch leaves the old tab highlighted. getAgreement has already set the toolbar to the
     * agreement's title, and the callback then replaces it with the fixed title.
     */
    private void select(int index) {
        // AGREEMENT
        if (index == 0) {
            getAgreement(Config.Terms.USER_SERVICE_TERMS_IDENTIFIER.getId(), () -> {
                txtAgreementTitle.setTextColor(ContextCompat.getColor(txtAgreementTitle.getContext(), R.color.colorPrimary));
                txtLocationBasedAgreement.setTextColor(ContextCompat.getColor(txtLocationBasedAgreement.getContext(), R.color.font03));
                borderAgreement.setVisibility(View.VISIBLE);
                borderLocationBasedAgreement.setVisibility(View.INVISIBLE);
                initToolbar("서비스 이용약관");
            });
        }

        // LOCATION_AGREEMENT
        if (index == 1) {
            getAgreement(Config.Terms.LOCATION_SERVICE_TERMS_IDENTIFIER.getId(), () -> {
                txtAgreementTitle.setTextColor(ContextCompat.getColor(txtAgreementTitle.getContext(), R.color.font03));
                txtLocationBasedAgreement.setTextColor(ContextCompat.getColor(txtLocationBasedAgreement.getContext(), R.color.colorPrimary));
                borderAgreement.setVisibility(View.INVISIBLE);
                borderLocationBasedAgreement.setVisibility(View.VISIBLE);
                initToolbar("서비스 이용약관");
            });
        }
    }

    /**
     * Contents that start with "http" are loaded as a remote page. Any other contents, including
     * null, go to setWebView(String) as an HTML string.
     */
    private void setDisplay() {
        if (agreement == null) {
            log("Set Display Failed: Agreement is null");
            return;
        }

        if (agreement.getContents() != null && agreement.getContents().startsWith("http")) {
            setWebViewWithUrl(agreement.getContents());
        } else {
            setWebView(agreement.getContents());
        }

        // Reads type, so this expects the "type" extra to have been supplied with the term kind.
        ctnBtns.setVisibility(type.equals(Type.DOUBLE) ? View.VISIBLE : View.GONE);
    }

    private void getAgreement(String identifier) {
        getAgreement(identifier, null);
    }

    /**
     * The loading dialog shown here is dismissed by each of the three callbacks, whether the call
     * succeeds or fails. The optional listener runs only after a matching agreement has been
     * displayed.
     */
    private void getAgreement(final String identifier, final NetworkListener.GoodListener listener) {

        showLoadingDialog();
        NetService.getAgreements(identifier, null, new NetworkListener.AgreementsListener() {
            @Override
            public void good(List<Agreement> agrList) {
                dismissLoadingDialog();
                
                // Takes the first agreement whose identifier equals the requested one; later
                // duplicates are ignored.
                for (Agreement a : agrList) {
                    if (a.getIdentifier().equals(identifier)) {
                        agreement = a;
                        break;
                    }
                }
                
                // If no item matched, the earlier agreement value stays and nothing on screen
                // changes.
                if (agreement != null && agrList.size() != 0) {
                    initToolbar(agreement.getTitle());
                    setDisplay();

                    if (listener != null) {
                        listener.onSuccess();
                    }
                }
            }

            @Override
            public void bad(Integer statusCode) {
                dismissLoadingDialog();
            }

            @Override
            public void bad(Throwable t) {
                dismissLoadingDialog();
            }
        });
    }

    /**
     * Inline HTML is shown without a wide viewport, so text wraps to the screen width. After each
     * page finishes, two script URLs give the body 6% side margins.
     */
    private void setWebView(String data) {
        Dlog.INSTANCE.i("html : " + data);
        webMain.setVisibility(View.VISIBLE);
        WebSettings websettings = webMain.getSettings();
        websettings.setJavaScriptEnabled(true);
        websettings.setUseWideViewPort(false);
        websettings.setLoadWithOverviewMode(true);
        webMain.addJavascriptInterface(new CallWebBridge(), "completeHandler");
        webMain.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webMain.setWebChromeClient(new WebChromeClient());
        webMain.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showLoadingDialog();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                dismissLoadingDialog();
                Utils.dpToPx(20);
                // Ending with "void 0" makes the script evaluate to undefined, so the WebView
                // keeps the page instead of replacing it with the script's result.
                webMain.loadUrl("javascript:document.body.style.marginRight=\"6%\"; void 0");
                webMain.loadUrl("javascript:document.body.style.marginLeft=\"6%\"; void 0");
            }
        });
        // A null base URL means relative links in the HTML have no origin to resolve against.
        webMain.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
    }

    /**
     * Loads one of the two fixed pages, with JavaScript and overview mode enabled and the loading
     * dialog tied to page start and finish.
     */
    private void setWebView(TermActivity.TermType type) {
        webMain.setVisibility(View.VISIBLE);
        webMain.addJavascriptInterface(new CallWebBridge(), "completeHandler");
        webMain.setWebViewClient(new WebViewClient());
        webMain.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                showLoadingDialog();
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                dismissLoadingDialog();
                super.onPageFinished(view, url);
            }

        });

        WebSettings settings = webMain.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setLoadWithOverviewMode(true);

        webMain.loadUrl(type.equals(TermType.BUSINESS) ? fairTradeUrl : nicePayAgreement);
    }

    /**
     * Used for agreements whose contents are a URL. Unlike the inline path, this enables DOM
     * storage and a wide viewport for remote pages.
     */
    private void setWebViewWithUrl(String url) {
        webMain.setVisibility(View.VISIBLE);
        webMain.addJavascriptInterface(new CallWebBridge(), "completeHandler");
        webMain.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                showLoadingDialog();
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                dismissLoadingDialog();
                super.onPageFinished(view, url);
            }
        });

        WebSettings settings = webMain.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        //  wide viewport 를 사용하고 화면의 너비를 사용해서 웹에 이미지를 로딩
        settings.setUseWideViewPort(true);
        webMain.loadUrl(url);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_term);

        findObjects();
        try {
            // Both extras are read inside one try block, so a failure on either one shows the
            // error toast and closes the screen.
            termType = SerializableHelper.getSerializableExtraTarget33(getIntent(), "termType", TermActivity.TermType.class);
            type = SerializableHelper.getSerializableExtraTarget33(getIntent(), "type", TermActivity.Type.class);

        } catch (Exception e) {
            toast("약관 내역을 불러오는데 실패했습니다.");
            finish();
        }

        // A null term kind means the caller passed a finished Agreement under the "agreement"
        // extra instead, and no network call is made.
        if (termType != null) {
            // Clears the title first. Branches that fetch an agreement replace it with the
            // agreement's own title on success.
            initToolbar("");

            switch (termType) {
                case BUSINESS:
                    initToolbar("사업자 등록 정보");
                    setWebView(TermType.BUSINESS);
                    break;
                case PERSONAL:
                    getAgreement(Config.Terms.PRIVACY_THIRD_PARTY_IDENTIFIER.getId());
                    break;
                case AGREEMENT:
                    // AGREEMENT goes through select(0) so the first tab is highlighted once the
                    // fetch succeeds.
                    select(0);
                    break;
                case PRIVACY:
                    getAgreement(Config.Terms.USER_INFORMATION_TERMS_IDENTIFIER.getId());
                    break;
                case NICEPAY_AGREEMENT:
                    initToolbar("나이스페이 서비스 이용약관");
                    setWebView(TermType.NICEPAY_AGREEMENT);
                    break;
                case MARKETING:
                    // This fixed title is shown only while loading; a successful fetch overwrites
                    // it with the fetched agreement's title.
                    initToolbar("마케팅 정보 수신 동의");
                    getAgreement(IdentifierValue.INSTANCE.getMARKETING_AGREEMENT_IDENTIFIER());
                    break;
                case ELECTRONIC_FINANCE_TRANSACTION:
                    getAgreement("74ab4c51-b941-45aa-bb5d-c578ec1f69fd");
                    break;
            }
        } else {
            try {
                // If the extra is missing, agreement is null and getTitle throws. The catch then
                // shows the toast and closes the screen.
                agreement = SerializableHelper.getSerializableExtraTarget33(getIntent(), "agreement", Agreement.class);
                initToolbar(agreement.getTitle());
                setDisplay();

            } catch (Exception e) {
                toast("약관 내역을 불러오는데 실패했습니다.");
                finish();
            }
        }
        // Runs on both paths, after the content has been requested.
        setRootViewAndConfigureSystemBarEdgeToEdge(findViewById(R.id.layout_container));
    }

    /**
     * Shape of the JSON message posted by a page, for example {"code":"goToStoreNameList"}; Gson
     * fills code by field name.
     */
    private static class Param {
        String code;
    }

    private class CallWebBridge {
        @JavascriptInterface
        public void postMessage(String data) {
            Dlog.INSTANCE.i("check postMessage");
            Gson gson = new Gson();
            Param param = gson.fromJson(data, Param.class);
            String code = param.code;
            // An empty or absent code is only logged. "goToStoreNameList" opens
            // AffiliatedStoreActivity with a slide-in animation, and any other code is logged by
            // value.
            if (code == null || code.isEmpty()) {
                Dlog.INSTANCE.i("웹뷰에서 받은 코드가 Empty입니다.");
            } else if (code.equals("goToStoreNameList")) {
                openActivity(AffiliatedStoreActivity.class);
                overridePendingTransition(R.anim.slide_in_left, R.anim.anim_nothing);
            } else {
                Dlog.INSTANCE.i("웹뷰에서 받은 코드 : " + code);
            }
        }
    }

    @Override
    public void WhenNfcTagFound(Intent intent) {
    }
}
