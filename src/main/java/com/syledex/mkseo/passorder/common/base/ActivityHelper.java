/*
 * Base activity for the app's screens. In onCreate it enables edge-to-edge drawing, builds two
 * loading dialogs and an analytics logger, and registers with AccessHelper. It turns clicks into
 * debounced onSingleClick calls. When setMenuOnTab has been called, an NFC tag arriving through
 * onNewIntent becomes a Ticket. That ticket goes through a notification check and the public
 * callMenu, which fetches the store if needed, decides takeout versus dine-in, and opens
 * StoreMenuActivity through the private callMenu. The openActivity family and finishWithResult
 * carry an "external_link" extra from the current intent to the next screen or the result, unless
 * the caller already supplied one. Other helpers hide the keyboard on touch and size views as
 * fractions of the screen.
 */
package com.syledex.mkseo.passorder.common.base;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.util.Pair;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.AppEventsLogger;
import com.google.android.material.snackbar.Snackbar;
import com.ralrarix.core_ui.dialog.CustomDialog;
import com.ralrarix.core_ui.util.ext.ActivityExtensionsKt;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.common.Utils;
import com.syledex.mkseo.passorder.common.static_vars.Config;
import com.syledex.mkseo.passorder.common.static_vars.Response;
import com.syledex.mkseo.passorder.common.static_vars.Screen;
import com.syledex.mkseo.passorder.common.util.AccessHelper;
import com.syledex.mkseo.passorder.common.util.KotlinConverter;
import com.syledex.mkseo.passorder.data.Ticket;
import com.syledex.mkseo.passorder.model.Store;
import com.syledex.mkseo.passorder.network.common.NetService;
import com.syledex.mkseo.passorder.network.common.NetworkListener;
import com.syledex.mkseo.passorder.presentation.ui.store.StoreMenuActivity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;

/**
 * Subclasses must implement WhenNfcTagFound, findObjects and onSingleClick. Views wired through
 * set() send their clicks to onClick here, which filters them before onSingleClick sees them.
 */
public abstract class ActivityHelper extends AppCompatActivity implements View.OnClickListener {
    /**
     * Both activity and context are assigned this in onCreate and stay null before it. ticketing
     * reads context's class name, and openActivityForResult builds its intent from it.
     */
    private Activity activity;
    private Context context;
    /**
     * Both dialogs are created in onCreate, so the show and dismiss helpers only work after that.
     * The second one is built with an extra true argument.
     */
    private CustomDialog loadingDialog;
    private CustomDialog unBreakableLoadingDialog;
    /**
     * Collects every EditText met by setupUIforPayingActivity so that a touch anywhere can clear
     * focus from all of them. It is created lazily and only grows, so walking the same tree twice
     * adds the same fields again.
     */
    private List<EditText> exts;
    /**
     * Created in onCreate. fLog and fPurchaseLog check it for null before use.
     */
    private AppEventsLogger fLogger;
    /**
     * Holds the uptime of the previous click. Because it starts at 0, the first click passes as
     * long as the device's uptime exceeds Config.MIN_CLICK_INTERVAL.
     */
    private long mLastClickTime = 0;
    /**
     * Uses the runtime class name, so log lines carry the concrete subclass name rather than
     * ActivityHelper.
     */
    public String TAG = getClass().getSimpleName();
    /**
     * Chooses the branch in onNewIntent. In this class it is only ever set to true, by
     * setMenuOnTab.
     */
    boolean isMenuOnTabActivated;
    /**
     * Keeps the pending ticket while the user visits notification settings, so onActivityResult
     * can resume with it.
     */
    public Ticket mTicket;

    /**
     * Request code shared by both launches of the notification settings screen. onActivityResult
     * recognises the return by this value.
     */
    private static final int REQUEST_APP_SETTINGS = 109;
    /**
     * Defaults for the system bar setup. They reach configureSystemBarEdgeToEdge only through the
     * protected getters below.
     */
    private int systemBarColor = Color.BLACK;
    private boolean applyStatusBarToSystemBarColor = false;
    private boolean applyNavBarToSystemBarColor = true;
    private boolean enableTopEdge = false;
    private boolean enableBottomEdge = false;
    private boolean isStatusBarContentDark = true;
    private boolean isNavigationBarContentDark = false;

    /**
     * These getters are the override points: a subclass returns different values to change bar
     * color, edge insets or icon contrast, without touching the fields.
     */
    protected int getSystemBarColor() { return systemBarColor; }
    protected boolean getApplyStatusBarToSystemBarColor() { return applyStatusBarToSystemBarColor; }
    protected boolean getApplyNavBarToSystemBarColor() { return applyNavBarToSystemBarColor; }
    protected boolean getEnableTopEdge() { return enableTopEdge; }
    protected boolean getEnableBottomEdge() { return enableBottomEdge; }
    protected boolean getIsStatusBarContentDark() { return isStatusBarContentDark; }
    protected boolean getIsNavigationBarContentDark() { return isNavigationBarContentDark; }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and before any content view exists. Subclasses later pass
        // their root view to setRootViewAndConfigureSystemBarEdgeToEdge.
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        log("AcLo onCreate");

        loadingDialog = new CustomDialog(this);
        unBreakableLoadingDialog = new CustomDialog(this, true);

        context = this;
        activity = this;

        // Bound to the application context rather than to this activity.
        fLogger = AppEventsLogger.newLogger(getApplicationContext());

        AccessHelper.getAccessHelper().register(this);
    }

    /**
     * Call after inflating the layout. The seven getter results are passed positionally, so the
     * argument order must match the extension function's parameter order.
     */
    protected void setRootViewAndConfigureSystemBarEdgeToEdge(@NonNull View rootView) {
        ActivityExtensionsKt.configureSystemBarEdgeToEdge(
                this,
                rootView,
                getSystemBarColor(),
                getApplyStatusBarToSystemBarColor(),
                getApplyNavBarToSystemBarColor(),
                getEnableTopEdge(),
                getEnableBottomEdge(),
                getIsStatusBarContentDark(),
                getIsNavigationBarContentDark()
        );
    }

    public void onRequestNotificationScope() {
        // Links to this app's notification settings.
        Intent intent = new Intent();
        // N_MR1 is API 25, so API 26 and later get the package through the platform's app-package
        // extra key. Older releases instead receive the legacy app_package and app_uid extras.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName());
        } else {
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", getPackageName());
            intent.putExtra("app_uid", getApplicationInfo().uid);
        }
        // Started for a result so that onActivityResult can re-check notification permission when
        // the user comes back.
        startActivityForResult(intent, REQUEST_APP_SETTINGS);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (isMenuOnTabActivated) {
            Ticket ticket = ticketing(intent);
            if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
                Utils.showAlertDialog(this, Response.ACTIVITYHELPER_ONNEWINTENT_TITLE, Response.ACTIVITYHELPER_ONNEWINTENT, () -> {
                    // Saved to a field because the flow continues later in onActivityResult, after
                    // the settings screen returns.
                    mTicket = ticket;
                    onRequestNotificationScope();
                });
            } else {
                callMenu(ticket, false);
            }
        } else {
            WhenNfcTagFound(intent);
        }
    }

    @Override
    public void onClick(View view) {
        try {
            long currentClickTime = SystemClock.uptimeMillis();
            long elapsedTime = currentClickTime - mLastClickTime;
            // Updated before the comparison, so dropped clicks also restart the interval.
            mLastClickTime = currentClickTime;

            // 클릭 간격이 MIN_CLICK_INTERVAL보다 길 때만 이벤트 발생.
            if (elapsedTime > Config.MIN_CLICK_INTERVAL) {
                onSingleClick(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
            onSingleClick(view);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_APP_SETTINGS) {
            if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
                // If notifications are still off, a short Snackbar offers to reopen settings. That
                // retry always uses the legacy app_package and app_uid extras, whatever the API
                // level. Its result returns here again, so the user can loop until they enable
                // notifications.
                Snackbar.make(getWindow().getDecorView().getRootView(), Response.ACTIVITYHELPER_ONACTIVITYRESULT, Snackbar.LENGTH_SHORT).setAction(Response.ACTIVITYHELPER_ONACTIVITYRESULT_BUTTON, (View view) -> {
                    Intent intent = new Intent();
                    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                    intent.putExtra("app_package", getPackageName());
                    intent.putExtra("app_uid", getApplicationInfo().uid);
                    startActivityForResult(intent, REQUEST_APP_SETTINGS);
                }).setActionTextColor(getResources().getColor(R.color.white)).show();
            } else {
                // Resumes with the ticket saved in onNewIntent. A null mTicket is handled inside
                // the public callMenu.
                callMenu(mTicket, false);
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Private overload, told apart from the public one by parameter order (boolean first). It is
     * the last guard before navigation: it needs a ticket and a store, and shows a numbered toast
     * otherwise. The store goes through KotlinConverter and the table number is passed as is.
     * isClearTask chooses between replacing the whole task and pushing on top of the current
     * screen.
     */
    private void callMenu (boolean isClearTask, @Nullable Ticket ticket) {
        if (ticket == null) {
            toast("메뉴를 불러오는 데 실패하였습니다.(-1)\n앱을 다시 실행해 주세요.");
            loge("callMenu Failed: Ticket is null");
            return;
        }

        if (ticket.getStore() == null) {
            toast("메뉴를 불러오는 데 실패하였습니다.(-2)\n앱을 다시 실행해 주세요.");
            loge("callMenu Failed: Ticket.getStore() is null");
            return;
        }

        if (isClearTask) {
            openActivityClearTasks(
                    StoreMenuActivity.class,
                    new Pair<>("store", KotlinConverter.convert(ticket.getStore())),
                    new Pair<>("tableNumber", ticket.getTable_no())
            );
        } else {
            openActivity(
                    StoreMenuActivity.class,
                    new Pair<>("store", KotlinConverter.convert(ticket.getStore())),
                    new Pair<>("tableNumber", ticket.getTable_no())
            );
        }
    }

    /**
     * Config.PAY_TEST_FLAG picks one of two flows. With 0, the store must be open and have a
     * positive feature value before the togo choice is made and the menu opens; a missing store is
     * fetched by company id without a loading dialog. With any other value, the ticket must carry
     * an enter method, a missing store is fetched behind the loading dialog, and branchCallMenu
     * decides. The open check is not applied in that flow.
     */
    public void callMenu(@Nullable final Ticket ticket, final boolean isClearTask) {
        if (Config.PAY_TEST_FLAG == 0) {
            if (ticket != null) {
                //TICKET OK
                log("TICKET FOUND -> CHECK COMPANY OPEN");
                if (ticket.getStore() != null) { // 티켓에 매장 정보가 이미 들어 있는 경우
                    final Store store = ticket.getStore();
                    if (store.getIs_open()) { //COMPANY IS OPEN
                        log("COMPANY OPEN");
                        // A feature value of 0 or below means no ordering mode, so the unavailable
                        // toast is shown instead of the menu.
                        if (store.getFeature() > 0) {
                            ticket.setStore(store);
                            // Bit 2 marks takeout and bit 1 marks eat-in. Feature 2 gives togo
                            // true, feature 1 gives togo false, and feature 3 sets both bits.
                            final boolean isToGo = (store.getFeature() & 2) > 0;
                            final boolean isHere = (store.getFeature() & 1) > 0;
                            log("isToGo: " + (isToGo ? "TRUE" : "FALSE"));
                            log("isHere: " + (isHere ? "TRUE" : "FALSE"));

                            if (isToGo && !isHere) {
                                ticket.setTogo(true);
                            } else if (!isToGo && isHere) {
                                ticket.setTogo(false);
                            } else if (isHere && isToGo) {
                                // With both modes available, a negative table number means the
                                // ticket has no table, so it becomes takeout. A table of 0 or more
                                // leaves togo as the ticket already had it.
                                if (ticket.getTable_no() < 0) {
                                    ticket.setTogo(true); // 매장+포장 모두 가능하고 테이블 번호가 없으면 포장으로 진입
                                }
                            }
                            callMenu(isClearTask, ticket);
                        } else {
                            toast(Response.ACTIVITYHELPER_CALLMENU_STORE_UNAVAILABLE);
                            return;
                        }
                    } else { //COMPANY IS CLOSED
                        log("COMPANY CLOSED");
                        toast(Response.ACTIVITYHELPER_CALLMENU_STORE_CLOSED);
                        return;
                    }
                } else {

                    // The fetched store goes through the same open, feature and togo checks as the
                    // cached-store branch above, and is attached to the ticket only when it
                    // passes.
                    NetService.getStore(ticket.getCompany_id(), null, new NetworkListener.StoreListener() {
                        @Override
                        public void good(Store store) {
                            if (store.getIs_open()) { //COMPANY IS OPEN
                                log("COMPANY OPEN");
                                if (store.getFeature() > 0) {
                                    ticket.setStore(store);
                                    final boolean isToGo = (store.getFeature() & 2) > 0;
                                    final boolean isHere = (store.getFeature() & 1) > 0;
                                    log("isToGo: " + (isToGo ? "TRUE" : "FALSE"));
                                    log("isHere: " + (isHere ? "TRUE" : "FALSE"));

                                    if (isToGo && !isHere) {
                                        ticket.setTogo(true);
                                    } else if (!isToGo && isHere) {
                                        ticket.setTogo(false);
                                    } else if (isHere && isToGo) {
                                        if (ticket.getTable_no() < 0) {
                                            ticket.setTogo(true); // 매장+포장 모두 가능하고 테이블 번호가 없으면 포장으로 진입
                                        }
                                    }
                                    callMenu(isClearTask, ticket);
                                } else {
                                    toast(Response.ACTIVITYHELPER_CALLMENU_STORE_UNAVAILABLE);
                                    return;
                                }
                            } else { //COMPANY IS CLOSED
                                log("COMPANY CLOSED");
                                toast(Response.ACTIVITYHELPER_CALLMENU_STORE_CLOSED);
                                return;
                            }
                        }

                        @Override
                        public void bad(Integer code) {
                            // HTTP 404 means the store does not exist and 403 means it is
                            // unavailable. Any other status gets the generic failure message.
                            switch (code) {
                                case HttpURLConnection.HTTP_NOT_FOUND:
                                    toast(Response.ACTIVITYHELPER_CALLMENU_STORE_NOT_EXISTS);
                                    break;
                                case HttpURLConnection.HTTP_FORBIDDEN:
                                    toast(Response.ACTIVITYHELPER_CALLMENU_STORE_UNAVAILABLE);
                                    break;
                                default:
                                    toast(Response.ACTIVITYHELPER_CALLMENU_BAD);
                            }
                            return;
                        }

                        @Override
                        public void bad(Throwable error) {
                            toast(Response.ACTIVITYHELPER_CALLMENU_NONE);
                            return;
                        }
                    });
                }
            } else {
                log("NO TICKET");
            }
        } else {
            // In this flow a null ticket only writes to the error log and shows nothing to the
            // user.
            if (ticket == null) {
                loge("callMenu Failed: No Ticket");
                return;
            }

            // Required because branchCallMenu switches on the enter method.
            if (ticket.getEnterMethod() == null) {
                loge("callMenu Failed: Verify etnermethod failed as it's null");
                return;
            }

            if (ticket.getStore() == null) {
                // Shown only when a network fetch is needed. Each of the three callbacks dismisses
                // it before any toast or navigation, so none of them leaves it on screen.
                showLoadingDialog();
                NetService.getStore(ticket.getCompany_id(), null, new NetworkListener.StoreListener() {
                    @Override
                    public void good(Store store) {
                        dismissLoadingDialog();
                        // Whatever store the server returns is attached without the open check.
                        // branchCallMenu then only checks the feature value.
                        ticket.setStore(store);
                        branchCallMenu(ticket, isClearTask);
                    }

                    @Override
                    public void bad(Integer code) {
                        dismissLoadingDialog();
                        switch (code) {
                            case HttpURLConnection.HTTP_NOT_FOUND:
                                toast(Response.ACTIVITYHELPER_CALLMENU_STORE_NOT_EXISTS);
                                break;
                            case HttpURLConnection.HTTP_FORBIDDEN:
                                toast(Response.ACTIVITYHELPER_CALLMENU_STORE_UNAVAILABLE);
                                break;
                            default:
                                toast(Response.ACTIVITYHELPER_CALLMENU_BAD);
                        }
                    }

                    @Override
                    public void bad(Throwable error) {
                        dismissLoadingDialog();
                        toast(Response.ACTIVITYHELPER_CALLMENU_NONE);
                        return;
                    }
                });
            } else {
                branchCallMenu(ticket, isClearTask);
            }
        }
    }

    /**
     * Expects a non-null store on the ticket, which both callers ensure. The three QR methods and
     * the takeout button pass the ticket through unchanged. Store entry without a QR code forces
     * table 0 before opening the menu. Any other method reaches the default branch and no screen
     * opens.
     */
    private void branchCallMenu(Ticket ticket, boolean isClearTask) {
        if (ticket.getStore().getFeature() > 0) {
            switch (ticket.getEnterMethod()) {
                case EXTERNAL_QR:
                case STORE_QR:
                case MAIN_QR:
                case TAKEOUT_BUTTON:
                    callMenu(isClearTask, ticket);
                    break;
                case STORE_WITHOUT_QR:
                    ticket.setTable_no(0); //dining without qr(tableNumber)
                    callMenu(isClearTask, ticket);
                    break;

                default:
                    break;
            }
        } else {
            toast(Response.ACTIVITYHELPER_CALLMENU_STORE_UNAVAILABLE);
            loge("callMenu Failed: Store has none features");
        }
    }

    /**
     * Utils.readNFCtag yields a list of strings: element 0 is the store code and element 1 the
     * table number. A null list shows the NFC toast and an empty list returns null quietly. For
     * example, ["A1", "7"] gives an NFC ticket for code "A1" at table 7. A one-element list or a
     * non-numeric table throws, is caught, shows the toast and returns null.
     */
    public Ticket ticketing(Intent intent) {
        ArrayList<String> tag;
        if ((tag = Utils.readNFCtag(intent)) == null) {
            toast(Response.ACTIVITYHELPER_UNAVAILABLE_NFC);
            return null;
        }

        if (tag.size() > 0) {
            log("START TICKETING");
            try {
                final String code = tag.get(0);
                final Integer table = Integer.parseInt(tag.get(1));
                Ticket ticket = new Ticket(code, table, Ticket.Method.NFC);
                // context is this after onCreate, so the test matches on the concrete subclass
                // name. Tickets read on a screen whose class name contains QRscanActivity are
                // forced to dine-in.
                if(context!=null&& context.getClass().getSimpleName().contains("QRscanActivity"))ticket.setTogo(false);
                return ticket;
            } catch (Exception e) {
                e.printStackTrace();
                toast(Response.ACTIVITYHELPER_UNAVAILABLE_NFC);
                return null;
            }
        } else {
            log("EMPTY INTENT -> NO TICKETING");
            return null;
        }
    }
    /**
     * Array form with no checks: tag needs at least two entries and a numeric tag[1], or the
     * exception reaches the caller. The BUTTON rule comes after the QR-scan rule, so when both
     * apply, togo ends up true.
     */
    public Ticket ticketing(String[] tag, Ticket.Method m) {
        final String code = tag[0];
        final Integer table = Integer.parseInt(tag[1]);
        Ticket ticket = new Ticket(code, table, m);
        if(context!=null&& context.getClass().getSimpleName().contains("QRscanActivity"))ticket.setTogo(false);
        if(m==Ticket.Method.BUTTON)ticket.setTogo(true);
        return ticket;
    }

    /**
     * The keyboard is attached to a window, so a focused view is needed to get its token. With
     * nothing focused the call returns without doing anything.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, there is no window token to hide the keyboard from
        if (view == null) {
            return;
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
    /**
     * Uses the token of the given view instead of the current focus. The touch listeners in the
     * setupUI methods call this with the view that was touched.
     */
    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * The isShowing check keeps repeated calls from showing the dialog twice. Any exception from
     * show is printed and ignored, so callers never see a failure.
     */
    public void showLoadingDialog() {
        try {
            if (!loadingDialog.isShowing())
                loadingDialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dismisses without checking whether the dialog is showing. Exceptions are printed and
     * ignored, as with show.
     */
    public void dismissLoadingDialog() {
        try {
            loadingDialog.dismiss();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showUnbreakableLoadingDialog() {
        try {
            if (!unBreakableLoadingDialog.isShowing())
                unBreakableLoadingDialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dismissUnbreakableLoadingDialog() {
        try {
            unBreakableLoadingDialog.dismiss();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void log(String msg) {
        Log.d(TAG, msg);
    }
    public void loge(String msg) {
    }

    /**
     * Sends the event name to both the Facebook logger and Utils.sendEventToFA. Both calls share
     * one try block that ignores errors, so if logEvent throws, the second call is skipped.
     */
    public void fLog(String s) {
        if (fLogger == null) {
            loge("fLog Failed: fLogger is null");
            return;
        }

        log("FLOGGING:  " + s);
        try{
            fLogger.logEvent(s);
            Utils.sendEventToFA(getApplicationContext(), s);
        }catch (Exception e){}

    }
    /**
     * Records a purchase in Korean won. For example, a price of 12000 becomes BigDecimal 12000
     * with currency KRW. Errors are ignored so logging cannot interrupt checkout.
     */
    public void fPurchaseLog(int price) {
        if (fLogger == null) {
            loge("fLog Failed: fLogger is null");
            return;
        }

        log("FPURCHASELOGGING: " + price);
        try{
            fLogger.logPurchase(BigDecimal.valueOf(price), Currency.getInstance("KRW"));
        }catch (Exception e){}

    }

        /**
         * Reads the link from the intent that started this activity. It returns null when the
         * extra is absent.
         */
        public String getExternalLinkFromIntent() {
            if (getIntent() != null) {
                return getIntent().getStringExtra("external_link");
            } else {
                return null;
            }
        }

        @SafeVarargs
        public final void openActivityClearTasks(Class<?> activityClass, ActivityOptions option, Pair<String, ?>... datas) {
            Intent intent = new Intent(this, activityClass);
            boolean extraExists = false;

            for (Pair<String, ?> data : datas) {
                intent.putExtra(data.first, (Serializable) data.second);
                extraExists |= data.first.contains("external_link");
            }

            if (!extraExists && getExternalLinkFromIntent() != null) {
                intent.putExtra("external_link", getExternalLinkFromIntent());  // Inject External Link to Next Screen
            }

            // CLEAR_TASK together with NEW_TASK removes every activity in the task, so the started
            // activity becomes the only one. Back then leaves the app instead of returning here.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // A null option, as sent by the overload without options, starts the activity without
            // a transition bundle.
            if (option != null) {
                startActivity(intent, option.toBundle());
            } else  {
                startActivity(intent);
            }
        }
        @SafeVarargs
        public final void openActivityClearTop(Class<?> activityClass, Pair<String, ?>... datas) {
            Intent intent = new Intent(this, activityClass);
            boolean extraExists = false;

            for (Pair<String, ?> data : datas) {
                intent.putExtra(data.first, (Serializable) data.second);
                extraExists |= data.first.contains("external_link");
            }

            if (!extraExists && getExternalLinkFromIntent() != null) {
                intent.putExtra("external_link", getExternalLinkFromIntent());  // Inject External Link to Next Screen
            }

            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            startActivity(intent);
        }

        @SafeVarargs
        public final void openActivityClearTasks(Class<?> activityClass, Pair<String, ?>... datas) {
            // Passes null options, so this start uses no transition animation.
            openActivityClearTasks(activityClass, null, datas);
        }


        @SafeVarargs
        public final void openActivity(Class<?> activityClass, Pair<String, ?>... datas) {
            Intent intent = new Intent(this, activityClass);
            boolean extraExists = false;

            for (Pair<String, ?> data : datas) {
                intent.putExtra(data.first, (Serializable) data.second);
                extraExists |= data.first.contains("external_link");
            }

            if (!extraExists && getExternalLinkFromIntent() != null) {
                intent.putExtra("external_link", getExternalLinkFromIntent());  // Inject External Link to Next Screen
            } else {
                log("Not Putting Query as Query is already included or query is null");
            }

            startActivity(intent);
        }

        @SafeVarargs
        public final void openActivityForResult(Class<?> activityClass, int requestCode, Pair<String, ?>... datas) {
            // Built from getContext(), which is this once onCreate has run. The result comes back
            // to onActivityResult with the given request code.
            Intent intent = new Intent(this.getContext(), activityClass);
            boolean extraExists = false;

            for (Pair<String, ?> data : datas) {
                intent.putExtra(data.first, (Serializable) data.second);
                extraExists |= data.first.contains("external_link");
            }

            if (!extraExists && getExternalLinkFromIntent() != null) {
                intent.putExtra("external_link", getExternalLinkFromIntent());  // Inject External Link to Next Screen
            }

            startActivityForResult(intent, requestCode);
        }

        @SafeVarargs
        public final void finishWithResult(int resultCode, Pair<String, ?>... datas) {
            Intent returnIntent = new Intent();

            boolean extraExists = false;
            for (Pair<String, ?> data : datas) {
                returnIntent.putExtra(data.first, (Serializable) data.second);
                extraExists |= data.first.contains("external_link");
            }

            if (!extraExists && getExternalLinkFromIntent() != null) {
                // Inject External Link to Result
                returnIntent.putExtra("external_link", getExternalLinkFromIntent());
            }

            this.setResult(resultCode, returnIntent);
            finish();
        }

    /**
     * Called by onNewIntent when menu-on-tab mode is off, so subclasses decide what a new intent
     * means there.
     */
    public abstract void WhenNfcTagFound(Intent intent);

    public abstract void findObjects();

    public Activity getActivity() {
        return activity;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Receives only the clicks that pass the debounce in onClick.
     */
    public abstract void onSingleClick(View view);

    public void initFocus(EditText ext) {
        ext.requestFocus();
    }

    public void toast(String msg) {
        try {

            Toast toast = Toast.makeText(this, msg, Toast.LENGTH_LONG);
            toast.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A layout without this id makes isClickable throw NullPointerException. Only views marked
     * clickable get this activity as their listener. The return type comes from the call site, so
     * a wrong expected type fails there with ClassCastException.
     */
    public <T extends View> T set(int id) {
        View view = findViewById(id);
        if (view.isClickable()) view.setOnClickListener(this);

        return findViewById(id);
    }

    /**
     * Walks the whole view tree recursively and gives every view a touch listener, EditTexts
     * included. A touch anywhere calls the optional listener, hides the keyboard and clears focus
     * from all collected fields. Returning false leaves the touch to the view's normal handling.
     */
    public void setupUIforPayingActivity (final View view, final NetworkListener.GoodListener listener) {
        if (view instanceof EditText) {
            if (exts == null) exts = new ArrayList<>();
            exts.add((EditText) view);
        }

        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(listener != null) listener.onSuccess();
                hideKeyboard(view);
                if (exts != null) {
                    for (EditText et : exts) {
                        et.clearFocus();
                    }
                }
                v.clearFocus();
                return false;
            }
        });

        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                setupUIforPayingActivity(((ViewGroup) view).getChildAt(i), listener);
        }
    }

    /**
     * Skips EditText, Button and RecyclerView so their own touch handling is not replaced. The
     * listener is called without a null check, so a listener is required.
     */
    public void setupUIforAddressesActivity(final View view, final NetworkListener.GoodListener listener) {
        if (!(view instanceof EditText) && !(view instanceof Button) && !(view instanceof RecyclerView)) {
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    listener.onSuccess();
                    hideKeyboard(view);
                    return false;
                }
            });
        }

        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                setupUIforAddressesActivity(((ViewGroup) view).getChildAt(i), listener);
        }
    }

    /**
     * Any touch outside text fields and buttons hides the keyboard. Children are visited even when
     * their parent received a listener.
     */
    public void setupUI(final View view) {
        if (!(view instanceof EditText) && !(view instanceof Button)) {
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    hideKeyboard(view);
                    return false;
                }
            });
        }

        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                setupUI(((ViewGroup) view).getChildAt(i));
        }
    }

    /**
     * Same tree walk as setupUI(View), but each touch also calls the listener, which must not be
     * null.
     */
    public void setupUI(final View view, final NetworkListener.GoodListener listener) {
        if (!(view instanceof EditText) && !(view instanceof Button)) {
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    listener.onSuccess();
                    hideKeyboard(view);
                    return false;
                }
            });
        }

        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                setupUI(((ViewGroup) view).getChildAt(i), listener);
        }
    }

    /**
     * Once called, onNewIntent sends new intents to the menu flow instead of WhenNfcTagFound.
     */
    public void setMenuOnTab(){
        isMenuOnTabActivated = true;
    }

    //DISPLAY SIZE PERCENTER

    /**
     * @param percent double to get percent height of screen, or pixel size if greater than 1
     * @return int (px)
     */
    public int getHPercent (double percent) {
        // Values above 1 count as pixels and are truncated. Values up to 1 are fractions of the
        // real display height, which includes the system bars. On a 2400 px tall display, 0.1
        // gives 240, 1.0 gives 2400 because 1 is not above 1, and 48.7 gives 48.
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getRealSize(size);

        if (percent > 1) return (int) percent;
        else return (int)(size.y * percent);
    }

    /**
     * @param percent double to get percent width of screen, or pixel size if greater than 1
     * @return int (px)
     */
    public int getWPercent (double percent) {
        // Same rule applied to the real display width. On a 1080 px wide display, 0.5 gives 540
        // and 16.0 gives 16.
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getRealSize(size);

        if (percent > 1) return (int) percent;
        else return (int)(size.x * percent);
    }




    /**
     * @param p percent [double] or specific [pixel; px] size
     * (represent by double)
     */
    public void setView(View view, Screen.type type, double p) {
        // Dispatches on the parent's LayoutParams type. A view whose parent uses any other type is
        // left unchanged. Vertical quantities go through getHPercent and horizontal ones through
        // getWPercent.
        if (view.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            Log.d(TAG, "SET LinearLayout Params " + type.name());

            switch (type) {

                case HEIGHT:
                    // The params are changed in place and then assigned back with setLayoutParams,
                    // so the view requests a new layout with the new size.
                    layoutParams.height = getHPercent(p);
                    view.setLayoutParams(layoutParams);
                    break;
                case WIDTH:
                    layoutParams.width = getWPercent(p);
                    view.setLayoutParams(layoutParams);
                    break;
                case MARGIN_BOTTOM:
                    layoutParams.bottomMargin = getHPercent(p);
                    view.setLayoutParams(layoutParams);
                    break;
                case MARGIN_TOP:
                    layoutParams.topMargin = getHPercent(p);
                    view.setLayoutParams(layoutParams);
                    break;
                case MARGIN_LEFT:
                    layoutParams.leftMargin = getWPercent(p);
                    view.setLayoutParams(layoutParams);
                    break;
                case MARGIN_RIGHT:
                    layoutParams.rightMargin = getWPercent(p);
                    view.setLayoutParams(layoutParams);
                    break;

                case PADDING_TOP:
                    // Padding is set on the view itself, not on its LayoutParams. The three sides
                    // not named keep their current values.
                    view.setPadding(view.getPaddingLeft(), getHPercent(p), view.getPaddingRight(), view.getPaddingBottom());
                    break;
                case PADDING_LEFT:
                    view.setPadding(getWPercent(p), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
                    break;
                case PADDING_RIGHT:
                    view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), getWPercent(p), view.getPaddingBottom());
                    break;
                case PADDING_BOTTOM:
                    view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), getHPercent(p));
                    break;
            }
        } else if (view.getLayoutParams() instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
            Log.d(TAG, "SET FrameLayout Params " + type.name());

            switch (type) {

                case HEIGHT:
                    layoutParams.height = getHPercent(p);
                    view.setLayoutParams(layoutParams);
                    break;
                case WIDTH:
                    layoutParams.width = getWPercent(p);
                    view.setLayoutParams(layoutParams);
                    break;
                case MARGIN_BOTTOM:
                    layoutParams.bottomMargin = getHPercent(p);
                    view.setLayoutParams(layoutParams);
                    break;
                case MARGIN_TOP:
                    layoutParams.topMargin = getHPercent(p);
                    view.setLayoutParams(layoutParams);
                    break;
                case MARGIN_LEFT:
                    layoutParams.leftMargin = getWPercent(p);
                    view.setLayoutParams(layoutParams);
                    break;
                case MARGIN_RIGHT:
                    layoutParams.rightMargin = getWPercent(p);
                    view.setLayoutParams(layoutParams);
                    break;

                case PADDING_TOP:
                    view.setPadding(view.getPaddingLeft(), getHPercent(p), view.getPaddingRight(), view.getPaddingBottom());
                    break;
                case PADDING_LEFT:
                    view.setPadding(getWPercent(p), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
                    break;
                case PADDING_RIGHT:
                    view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), getWPercent(p), view.getPaddingBottom());
                    break;
                case PADDING_BOTTOM:
                    view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), getHPercent(p));
                    break;
            }
        } else if (view.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
            Log.d(TAG, "SET ConstraintLayout Params " + type.name());

            switch (type) {

                case HEIGHT:
                    layoutParams.height = getHPercent(p);
                    view.setLayoutParams(layoutParams);
                    break;
                case WIDTH:
                    layoutParams.width = getWPercent(p);
                    view.setLayoutParams(layoutParams);
                    break;
                case MARGIN_BOTTOM:
                    layoutParams.bottomMargin = getHPercent(p);
                    view.setLayoutParams(layoutParams);
                    break;
                case MARGIN_TOP:
                    layoutParams.topMargin = getHPercent(p);
                    view.setLayoutParams(layoutParams);
                    break;
                case MARGIN_LEFT:
                    layoutParams.leftMargin = getWPercent(p);
                    view.setLayoutParams(layoutParams);
                    break;
                case MARGIN_RIGHT:
                    layoutParams.rightMargin = getWPercent(p);
                    view.setLayoutParams(layoutParams);
                    break;

                case PADDING_TOP:
                    view.setPadding(view.getPaddingLeft(), getHPercent(p), view.getPaddingRight(), view.getPaddingBottom());
                    break;
                case PADDING_LEFT:
                    view.setPadding(getWPercent(p), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
                    break;
                case PADDING_RIGHT:
                    view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), getWPercent(p), view.getPaddingBottom());
                    break;
                case PADDING_BOTTOM:
                    view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), getHPercent(p));
                    break;
            }
        } else if (view.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
            Log.d(TAG, "SET RelativeLayout Params " + type.name());

            switch (type) {

                case HEIGHT:
                    layoutParams.height = getHPercent(p);
                    view.setLayoutParams(layoutParams);
                    break;
                case WIDTH:
                    layoutParams.width = getWPercent(p);
                    view.setLayoutParams(layoutParams);
                    break;
                case MARGIN_BOTTOM:
                    layoutParams.bottomMargin = getHPercent(p);
                    view.setLayoutParams(layoutParams);
                    break;
                case MARGIN_TOP:
                    layoutParams.topMargin = getHPercent(p);
                    view.setLayoutParams(layoutParams);
                    break;
                case MARGIN_LEFT:
                    layoutParams.leftMargin = getWPercent(p);
                    view.setLayoutParams(layoutParams);
                    break;
                case MARGIN_RIGHT:
                    layoutParams.rightMargin = getWPercent(p);
                    view.setLayoutParams(layoutParams);
                    break;

                case PADDING_TOP:
                    view.setPadding(view.getPaddingLeft(), getHPercent(p), view.getPaddingRight(), view.getPaddingBottom());
                    break;
                case PADDING_LEFT:
                    view.setPadding(getWPercent(p), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
                    break;
                case PADDING_RIGHT:
                    view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), getWPercent(p), view.getPaddingBottom());
                    break;
                case PADDING_BOTTOM:
                    view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), getHPercent(p));
                    break;
            }



        } else if (view.getLayoutParams() instanceof RecyclerView.LayoutParams) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
            Log.d(TAG, "SET RecyclerView Params " + type.name());

            switch (type) {

                case HEIGHT:
                    // The height is stored on the item's params and reassigned with
                    // setLayoutParams so the list lays the item out again.
                    layoutParams.height = getHPercent(p);
                    view.setLayoutParams(layoutParams);
                    break;
                case WIDTH:
                    layoutParams.width = getWPercent(p);
                    view.setLayoutParams(layoutParams);
                    break;
                case MARGIN_BOTTOM:
                    layoutParams.bottomMargin = getHPercent(p);
                    view.setLayoutParams(layoutParams);
                    break;
                case MARGIN_TOP:
                    layoutParams.topMargin = getHPercent(p);
                    view.setLayoutParams(layoutParams);
                    break;
                case MARGIN_LEFT:
                    layoutParams.leftMargin = getWPercent(p);
                    view.setLayoutParams(layoutParams);
                    break;
                case MARGIN_RIGHT:
                    layoutParams.rightMargin = getWPercent(p);
                    view.setLayoutParams(layoutParams);
                    break;

                case PADDING_TOP:
                    view.setPadding(view.getPaddingLeft(), getHPercent(p), view.getPaddingRight(), view.getPaddingBottom());
                    break;
                case PADDING_LEFT:
                    view.setPadding(getWPercent(p), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
                    break;
                case PADDING_RIGHT:
                    view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), getWPercent(p), view.getPaddingBottom());
                    break;
                case PADDING_BOTTOM:
                    view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), getHPercent(p));
                    break;
            }
        }
    }

}
