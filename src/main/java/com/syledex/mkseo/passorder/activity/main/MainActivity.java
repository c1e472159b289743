/*
 * Runs the app's main screen: a ViewPager with swiping turned off, driven by a bottom tab bar,
 * where each tab's TabType ordinal is its page index. onCreate runs init (views, pager, tab bar,
 * any dangling ticket) and then reads the launch extras. Depending on the ani_needed extra, it
 * either shows the container and runs the post-animation and notice-dialog work right away, or
 * only recolors the system bars. Camera and notification checks gate the QR tab and ticket flows,
 * and their results come back by request code through onRequestPermissionsResult and
 * onActivityResult. A background thread clears restock and reopen records dated before today.
 */
package com.syledex.mkseo.passorder.activity.main;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Pair;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.snackbar.Snackbar;
import com.ralrarix.core.common.util.Dlog;
import com.ralrarix.data.sharedpreference.SharedPrefModule;
import com.ralrarix.domain.model.common.MsgResp;
import com.ralrarix.domain.model.common.Notice;
import com.ralrarix.domain.model.order.Order;
import com.ralrarix.domain.room.RoomReopen;
import com.ralrarix.domain.room.RoomRestock;
import com.ralrarix.domain.room.SaveLocalData;
import com.ralrarix.domain.serialized.user.ResponseDisturbData;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.activity.main.common.MainFragmentAdapter;
import com.syledex.mkseo.passorder.activity.main.common.RoomAdapter;
import com.syledex.mkseo.passorder.activity.splash.UserRepoInjectAdapter;
import com.syledex.mkseo.passorder.common.Utils;
import com.syledex.mkseo.passorder.common.dialog.MainDialog;
import com.syledex.mkseo.passorder.common.dialog.MarketingTermAgreeRequestDialog;
import com.syledex.mkseo.passorder.common.static_vars.Config;
import com.syledex.mkseo.passorder.common.static_vars.Response;
import com.syledex.mkseo.passorder.common.util.AccessHelper;
import com.syledex.mkseo.passorder.common.util.BottomBarManager;
import com.syledex.mkseo.passorder.common.util.BottomBarManager.TabType;
import com.syledex.mkseo.passorder.common.util.VersionCheckHelper;
import com.syledex.mkseo.passorder.common.view.HorizontalDisabledViewPager;
import com.syledex.mkseo.passorder.data.PublicVars;
import com.syledex.mkseo.passorder.data.Ticket;
import com.syledex.mkseo.passorder.network.common.NetService;
import com.syledex.mkseo.passorder.network.common.NetworkListener;
import com.syledex.mkseo.passorder.presentation.ui.web.landing.WebLandingActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;

public class MainActivity extends Hilt_MainActivity {
    /**
     * Public flags that other classes can read; in the code here only isCircularDone is written,
     * and it is set to true in afterShowAnimation.
     */
    public boolean isLoaded;
    public boolean isCircularDone;
    /**
     * Set to 1 in onCreate.
     */
    private int page;
    private HorizontalDisabledViewPager viewPager;
    private long time;
    /**
     * Ordinal of the tab whose page is showing; used to put the bar back when camera permission is
     * denied.
     */
    private int selectedTabIndex = 0;
    private MainFragmentAdapter fragmentAdapter;
    /**
     * Read from the passorder_point extra, defaulting to 0 when the extra is absent.
     */
    private int passorder_point;
    private BottomBarManager barManager;
    /**
     * Request code for the app-details settings screen; on return, onActivityResult checks camera
     * permission again.
     */
    private final int STORAGE_PERMISSION_REQUEST = 3;
    private ConstraintLayout container;
    /**
     * Request code passed to requestPermissions in callRequestLocation.
     */
    private final int LOCATION_PERMISSION_CODE = 1000;
    /**
     * Taken from the ani_needed extra; when false, onCreate shows the container and runs the
     * post-animation work itself.
     */
    private boolean isAniNeeded;

    /**
     * Filled by MainActivity_MembersInjector during super.onCreate, so it is usable from init
     * onward.
     */
    @Inject
    RoomAdapter roomAdapter;

    @Inject
    UserRepoInjectAdapter userRepoInjectAdapter;

    /**
     * Reads the local save records straight from roomAdapter on the calling thread.
     */
    public List<SaveLocalData> getLocalList() {
        return roomAdapter.getSaveLocalDataList();
    }

    public List<RoomReopen> getRoomReopen(){
        return roomAdapter.getReopenDataList();
    }

    /**
     * The QR order tab needs camera permission. Without it, the tab does not switch; instead
     * request 112 is sent, and onRequestPermissionsResult switches to the tab once permission is
     * granted.
     */
    private void initBottomBarManager() {
        barManager = new BottomBarManager(this, new BottomBarManager.OnTabSelected() {
            @Override
            public void Selected(TabType type) {
                if (TabType.QR_ORDER == type) {
                    if (!Utils.cameraPermissionCheck(MainActivity.this)) {
                        ActivityCompat.requestPermissions(MainActivity.this, new String[]{Manifest.permission.CAMERA}, 112);
                    } else {
                        moveTab(type);
                    }
                } else {
                    moveTab(type);
                }
            }

            @Override
            public void reSelected(TabType type) {

            }
        });
        // Highlights HOME at start; this only marks the bar, it does not call moveTab.
        barManager.select(TabType.HOME);
    }

    /**
     * The tab and the page are tied only through TabType.ordinal(), so the enum order decides
     * which page each tab shows. selectedTabIndex is updated first so that a later denial can
     * restore it.
     */
    public void moveTab(TabType type) {
        selectedTabIndex = type.ordinal();
        viewPager.setCurrentItem(type.ordinal());
        barManager.select(type);
    }

    public void gotoOrderHistory() {
        moveTab(TabType.ORDER_HISTORY);
    }

    /**
     * Uses the shared PublicVars.activeOrderCount; the int overload takes an explicit count
     * instead.
     */
    public void setBadge() {
        barManager.setBadgeCount(PublicVars.activeOrderCount, TabType.ORDER_HISTORY);
    }

    public void setBadge(int p_cnt) {
        barManager.setBadgeCount(p_cnt, TabType.ORDER_HISTORY);
    }

    @Override
    protected void onResume() {
        super.onResume();
        log("Resume");
    }

    @Override
    protected void onStop() {
        super.onStop();
        hideLocalList();
    }

    public Boolean hideLocalList() {
        return false;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        log("onNewIntent");
        // Replaces the stored intent so that afterShowAnimation, which reads getIntent(), sees the
        // new extras instead of the launch ones.
        setIntent(intent);
        log("Query: " + getIntent().getStringExtra("query"));
        afterShowAnimation();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 112: {
                // grantResults can be empty when the request is interrupted, so the length check
                // comes before reading index 0.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    toast(Response.MAIN_ONREQUESTPERMISSIONSRESULT_CAMERA_ALLOWED);
                    moveTab(TabType.QR_ORDER);
                } else {
                    // On denial, the snackbar action opens this app's details settings under
                    // STORAGE_PERMISSION_REQUEST, so onActivityResult can re-check the camera when
                    // the user comes back.
                    Snackbar.make(container, Response.MAIN_ONREQUESTPERMISSIONSRESULT_CAMERA_NOT_ALLOWED, Snackbar.LENGTH_SHORT)
                            .setAction(Response.MAIN_ONREQUESTPERMISSIONSRESULT_CAMERA_NOT_ALLOWED_BUTTON, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    intent.setData(Uri.parse("package:" + getPackageName()));
                                    startActivityForResult(intent, STORAGE_PERMISSION_REQUEST);
                                }
                            })
                            .setActionTextColor(getResources().getColor(R.color.white))
                            .show();
                    // The bar may already show the QR tab, so it is put back on the page that is
                    // still displayed.
                    barManager.select(selectedTabIndex);
                }
                break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        log("RequestCode: " + requestCode);
        switch (requestCode) {
            case STORAGE_PERMISSION_REQUEST: {
                if (Utils.cameraPermissionCheck(getContext()))
                    moveTab(TabType.QR_ORDER);
                break;
            }
            // Uses mTicket, which must already be set (handleDanglingTicket does this). While
            // notifications stay off, the snackbar action reopens notification settings with 109,
            // so this check runs again on every return. Once notifications are on, the ticket
            // opens with the EXTERNAL_QR enter method.
            case 109: {
                NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(this);
                if (!notificationManagerCompat.areNotificationsEnabled()) {
                    Snackbar.make(container, Response.MAIN_ONACTIVITYRESULT_NOTIFICATION_NOT_ALLOWED, 5000)
                            .setAction(Response.MAIN_ONACTIVITYRESULT_NOTIFICATION_NOT_ALLOWED_BUTTON, (view) -> {
                                Intent intent = new Intent();
                                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                                intent.putExtra("app_package", getPackageName());
                                intent.putExtra("app_uid", getApplicationInfo().uid);
                                startActivityForResult(intent, 109);
                            })
                            .setActionTextColor(getResources().getColor(R.color.white))
                            .show();
                } else {
                    mTicket.setEnterMethod(Ticket.EnterMethod.EXTERNAL_QR);
                    callMenu(mTicket, false);
                }
                break;
            }
        }
    }

    @Override
    public void WhenNfcTagFound(Intent intent) {

    }

    @Override
    public void findObjects() {
        // container must be found before any Snackbar.make call, which is why init runs this
        // first.
        container = (ConstraintLayout) findViewById(R.id.container);
        viewPager = findViewById(R.id.user_main_activity_viewpager);
    }

    /**
     * Paging is disabled so pages change only through moveTab. Setting the offscreen limit to the
     * adapter's count keeps every page alive instead of recreating them.
     */
    private void initViewPager() {
        fragmentAdapter = new MainFragmentAdapter(getSupportFragmentManager(), 1, 5);
        viewPager.setPagingEnabled(false);
        viewPager.setOffscreenPageLimit(fragmentAdapter.getCount());
        viewPager.setAdapter(fragmentAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The null check is needed because this listener is attached before
                // initBottomBarManager runs. The index check keeps moveTab from running again when
                // the bar already matches, which happens when moveTab itself set the page.
                if (barManager != null && barManager.getIndex() != position) {
                    moveTab(TabType.values()[position]);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void versionCheck(final int i) {
        Utils.versionCheck(this, new VersionCheckHelper.OnCheckVersionListener() {
            @Override
            public void no(VersionCheckHelper.VersionType type) {
                // A null type means the version check itself failed, so no update prompt is shown.
                if (type == null) {
                    log("VERSION CHECK FAILED");
                    return;
                }
                Snackbar.make(container, Response.MAIN_VERSIONCHECK_FORCE_UPDATE, Config.SNACKBAR_ANCHORED_TIME * 1000)
                        .setAction(Response.MAIN_VERSIONCHECK_FORCE_BUTTON, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Closes this task's activities before opening the store. It tries
                                // the market: scheme first and falls back to the web store page
                                // when no app can handle it.
                                finishAffinity();
                                final String appPackageName = getPackageName();
                                try {
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                                } catch (android.content.ActivityNotFoundException anfe) {
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                                }
                            }
                        })
                        .setActionTextColor(MainActivity.this.getResources().getColor(R.color.white))
                        .show();
            }

            @Override
            public void ok() {

            }
        });
    }

    /**
     * The order matters: the views must exist before the pager is set up, and the pager before the
     * bar. handleDanglingTicket runs last, when container and the bar are ready.
     */
    private void init() {
        findObjects();
        initViewPager();
        initBottomBarManager();
        setMenuOnTab();
        handleDanglingTicket();
    }

    private void getData() {
        passorder_point = getIntent().getIntExtra("passorder_point", 0);
        isAniNeeded = getIntent().getBooleanExtra("ani_needed", false);
    }

    public int getPassorder_point() {
        return passorder_point;
    }

    /**
     * A null identifier is logged and ignored. Otherwise WebLandingActivity opens with a Notice
     * built from the identifier under the key notice.
     */
    public void showEvent(String identifier) {
        if (identifier == null) {
            loge("show event failed: event identifier is null");
            return;
        }
        openActivity(WebLandingActivity.class, new Pair<>("notice", new Notice(identifier)));
    }

    private void afterShowAnimation(boolean isTest) {
        isCircularDone = true;
        String link;
        // A missing extra and the literal none are treated the same way. Otherwise the extra is
        // removed so a repeat call with the same intent does nothing; the clipboard is then
        // cleared and the loading dialog shown.
        if ((link = getIntent().getStringExtra("external_link")) == null || link.equals("none")) {
            log("No external link -> Nothing to do after show animation");
        } else {
            getIntent().removeExtra("external_link");
            Utils.removeClipboard(this);
            showLoadingDialog();
        }
    }

    private void afterShowAnimation() {
        afterShowAnimation(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        page = 1;
        // Logs whether injection has filled roomAdapter; init below depends on it.
        Dlog.INSTANCE.e(roomAdapter == null ? "is Null" : "is Not Null");
        init();
        log("Guest Token\n" + SharedPrefModule.INSTANCE.getGuestToken().access_token);
        getData();
        checkOnGoingOrdersCount();
        SharedPrefModule.INSTANCE.carveIsTutorialShowed();
        // When animation is needed, the navigation bar color is registered with AccessHelper and
        // both bars take colorPrimary. Neither afterShowAnimation nor getNotices runs in this
        // branch.
        if (isAniNeeded) {
            AccessHelper.getAccessHelper()
                    .register(getWindow().getNavigationBarColor());
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        } else {
            container.setVisibility(View.VISIBLE);
            afterShowAnimation();
            getNotices();
        }
        try {
            // Any failure to lock portrait is caught and printed so onCreate can still finish.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            // Portrait mode
        }catch(Exception e){
            // No Portrait mode
            e.printStackTrace();
        }

        checkRestockMenuAndReopenStore();

        // The disturb data is written to shared preferences only on a successful response;
        // failures are ignored.
        userRepoInjectAdapter.getUserDisturb().enqueue(new Callback<ResponseDisturbData>() {
            @Override
            public void onResponse(Call<ResponseDisturbData> call, retrofit2.Response<ResponseDisturbData> response) {
                if (response.isSuccessful()){
                    ResponseDisturbData responseDisturb = response.body();
                    userRepoInjectAdapter.setUserDisturbSharedPref(responseDisturb);
                }
            }

            @Override
            public void onFailure(Call<ResponseDisturbData> call, Throwable t) {

            }
        });

        setRootViewAndConfigureSystemBarEdgeToEdge(findViewById(R.id.layout_container));
    }

    private void checkOnGoingOrdersCount() {
        // Fetches the first page of valid orders, up to ORDER_LOAD_LIMIT; both failure callbacks
        // do nothing.
        NetService.getOrders(1, Config.ORDER_LOAD_LIMIT, Config.OrderFilter.valid_order.ordinal(), null, null,
                new NetworkListener.OrdersListener() {
                    @Override
                    public void good(List<Order> orders) {
                        for (Order order : orders) {
                            if (order.getStatus().intValue() > Config.OrderStatus.payment_checking.getValue()) {
                                order.getStatus().intValue();
                                Config.OrderStatus.receive.getValue();
                            }
                        }
                    }

                    @Override
                    public void bad(Integer code) {

                    }

                    @Override
                    public void bad(Throwable t) {

                    }
                });
    }

    @Override
    public void onSingleClick(View v) {

    }

    /**
     * Returns the text after the first $. For example, abc$XYZ gives XYZ, a$b$c gives b$c, and
     * abc$ gives an empty string. A null query, the literal none, or a query with no $ returns
     * null after logging.
     */
    private String getInviterIdentifier(String query) {
        if (query == null) {
            loge("getInviterIdentifier Failed: query is null");
            return null;
        }
        if (query.equals("none")) {
            loge("getInviterIdentifier Failed: Query is none");
            return null;
        }
        if (!query.contains("$")) {
            loge("getInviterIdentifier Failed: Query Doesn't have inviter identifier");
            return null;
        }
        return query.substring(query.indexOf("$") + 1);
    }

    /**
     * Each of the three callbacks dismisses the loading dialog. The not-checked flag is cleared on
     * success and on code 201. Other codes and network errors leave the flag unchanged.
     */
    private void collaboAction() {
        showLoadingDialog();
        NetService.getPartnerBrandCollaborationReward(new NetworkListener.MessageListener() {
            @Override
            public void good(MsgResp msg) {
                dismissLoadingDialog();
                Utils.showAlertDialog(MainActivity.this, "쿠폰지급성공", "\'내 쿠폰함\'에 쿠폰이 지급되었어요.", null);
                SharedPrefModule.INSTANCE.carveIsPartnerBrandCollaborationRewardNotChecked(false);
            }

            @Override
            public void bad(Integer code) {
                dismissLoadingDialog();
                if (code == 201) {
                    Utils.showAlertDialog(MainActivity.this, "이벤트 대상자가 아닙니다", "해당 이벤트는 신규가입자 대상으로 진행되는 이벤트입니다.(휴대폰번호 기준)", null);
                    SharedPrefModule.INSTANCE.carveIsPartnerBrandCollaborationRewardNotChecked(false);
                }
            }

            @Override
            public void bad(Throwable t) {
                dismissLoadingDialog();
            }
        });
    }

    /**
     * Runs onDismiss directly when the marketing dialog is not valid, so the caller's follow-up
     * runs either way.
     */
    private void showMarketingAgreeDialog(
            MarketingTermAgreeRequestDialog.OnDismiss onDismiss) {
        if (Utils.isMarketingAgreeDialogValidated(this, SharedPrefModule.INSTANCE.getUserInfo()))
            new MarketingTermAgreeRequestDialog(this, onDismiss).show();
        else onDismiss.onDismiss();
    }

    private void getNotices() {
        // With a valid marketing dialog and no is_just_register extra, the notice fetch is chained
        // after the marketing dialog is dismissed. Otherwise only the notice fetch runs. Both
        // paths fetch only when isMainDialogValidated passes.
        if (Utils.isMainMarketingDialogValidated(this, SharedPrefModule.INSTANCE.getUserInfo())
                && !getIntent().getBooleanExtra("is_just_register", false))
            showMarketingAgreeDialog(() -> {
                if (Utils.isMainDialogValidated(this))
                    NetService.getMainNotice(new NetworkListener.NoticeListener() {
                        @Override
                        public void bad(Integer code) {
                            loge("Failed to get notice: " + code);
                        }

                        @Override
                        public void bad(Throwable t) {
                            loge("Failed to get notice: " + t.getLocalizedMessage());
                        }

                        @Override
                        public void good(Notice notice) {
                            showNotice(notice);
                        }
                    });
            });
        else if (Utils.isMainDialogValidated(this))
            NetService.getMainNotice(new NetworkListener.NoticeListener() {
                @Override
                public void bad(Integer code) {
                    log("[" + code + "]공지사항/이벤트를 가지고 오는 데 실패했습니다.");
                }

                @Override
                public void bad(Throwable t) {
                    log("공지사항/이벤트를 가지고 오는 데 실패했습니다.\n" + t.getLocalizedMessage());
                }

                @Override
                public void good(Notice notice) {
                    showNotice(notice);
                }
            });
    }

    private void showNotice(Notice notice) {
        MainDialog dialog = new MainDialog(this, MainDialog.EnterType.NOTICE);
        // The animation is set before show so the dialog opens with it. isMainDialogShowed is set
        // only if setNotice and show do not throw.
        dialog.getWindow().getAttributes().windowAnimations = R.style.MainDialogAnimation;
        try {
            dialog.setNotice(notice);
            dialog.show();
            PublicVars.isMainDialogShowed = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void handleDanglingTicket() {
        Ticket dangling_ticket = AccessHelper.getAccessHelper().getDanglingTicket();
        if (dangling_ticket != null) {
            NotificationManagerCompat notification = NotificationManagerCompat.from(this);
            // With notifications off, the ticket is stored in mTicket with the NFC enter method
            // before onRequestNotificationScope, because the 109 branch of onActivityResult reads
            // mTicket. With notifications on, the ticket opens at once.
            if (!notification.areNotificationsEnabled()) {
                Utils.showAlertDialog(this,
                        Response.MAIN_HANDLEDANGLINGTICKET_NOTIFICATION_NOT_ALLOWED_TITLE,
                        Response.MAIN_HANDLEDANGLINGTICKET_NOTIFICATION_NOT_ALLOWED, () -> {
                            mTicket = dangling_ticket;
                            mTicket.setEnterMethod(Ticket.EnterMethod.NFC);
                            onRequestNotificationScope();
                        });
            } else callMenu(dangling_ticket, false);
        }
    }

    public void callRequestLocation() {
        ActivityCompat.requestPermissions(getActivity(), new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_PERMISSION_CODE);
    }

    private void checkRestockMenuAndReopenStore() {
        // Runs on its own thread so the record reads and deletes stay off the UI thread.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                List<RoomRestock> restockList = roomAdapter.getRestockDataList();
                List<RoomReopen> reopenList = roomAdapter.getReopenDataList();
                GregorianCalendar currentDate = new GregorianCalendar();
                Date dateToday = currentDate.getTime();

                // Only the first record's date is checked; an empty list is skipped, and a
                // ParseException leaves the data in place.
                if (restockList.size() >= 1) {
                    String beforeDate = restockList.get(0).getDate();
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    try {
                        Date beforeDateObj = simpleDateFormat.parse(beforeDate);
                        if (beforeDateObj != null) {
                            long diff = dateToday.getTime() - beforeDateObj.getTime();
                            // Milliseconds are divided by 86,400,000 and truncated. A 90,000,000
                            // ms gap gives 1 and deletes; 80,000,000 gives 0 and keeps. A parsed
                            // date is local midnight, so records dated before today are cleared
                            // and today's are kept.
                            int diffDays = (int) (diff / (24 * 60 * 60 * 1000));
                            Dlog.INSTANCE.i("두 날짜의 차이 : " + diffDays);
                            if (diffDays >= 1) {
                                roomAdapter.deleteAllRestockData();
                            }
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                if (reopenList.size() >= 1) {
                    String beforeDate = reopenList.get(0).getDate();
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    try {
                        Date beforeDateObj = simpleDateFormat.parse(beforeDate);
                        if (beforeDateObj != null) {
                            long diff = dateToday.getTime() - beforeDateObj.getTime();
                            int diffDays = (int) (diff / (24 * 60 * 60 * 1000));
                            Dlog.INSTANCE.i("두 날짜의 차이 : " + diffDays);
                            if (diffDays >= 1) {
                                roomAdapter.deleteAllReopenData();
                            }
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }


            }
        });
        thread.start();
    }
}
