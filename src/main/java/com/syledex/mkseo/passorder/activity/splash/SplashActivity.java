/*
 * Launch screen that picks the user's next screen and carries any incoming deep link to it.
 * onCreate starts asynchronous lookups of a dynamic link and an AppsFlyer link, prepares the
 * splash art, and schedules a one-second step. That step shows a first-run permission guide, an
 * optional visitor marketing dialog and then a chain of permission requests. The location
 * permission result calls openActivity, which checks stored tokens and opens the main, login,
 * onboarding or phone verification screen, passing the chosen link as the "external_link" extra. A
 * sticky emergency or forced-update event sets isStopLogic, and the routing methods then return
 * early.
 */
package com.syledex.mkseo.passorder.activity.splash;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.window.java.layout.WindowInfoTrackerCallbackAdapter;
import androidx.window.layout.WindowInfoTracker;

import com.auth0.android.jwt.JWT;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.facebook.applinks.AppLinkData;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.kakao.ad.tracker.KakaoAdTracker;
import com.ralrarix.core.common.eventbus.EmergencyDialogData;
import com.ralrarix.core.common.eventbus.ForceUpdateCheckData;
import com.ralrarix.core.common.util.AppsFlyerUtil;
import com.ralrarix.core.common.util.Dlog;
import com.ralrarix.core.common.util.JavaSuspendContinuation;
import com.ralrarix.core.common.util.SentryUtil;
import com.ralrarix.core.common.util.service_age.ServiceAvailableAgeUtil;
import com.ralrarix.core_ui.base.forceupdate.UpdateRequiredActivity;
import com.ralrarix.core_ui.dialog.PassOrderImageOneButtonDialog;
import com.ralrarix.core_ui.listener.BaseDialogClickListener;
import com.ralrarix.core_ui.toast.BlackToast;
import com.ralrarix.core_ui.util.EventUtilsKt;
import com.ralrarix.core_ui.util.FoldingStateChangeCallback;
import com.ralrarix.core_ui.util.PermissionUtils;
import com.ralrarix.data.sharedpreference.SharedPrefModule;
import com.ralrarix.designsystem.util.NumberExtensionsKt;
import com.ralrarix.domain.datatransfer.auth.RegisterPhoneVerifyEntryType;
import com.ralrarix.domain.enumset.passlink.EnumPassLinkAccessType;
import com.ralrarix.domain.listener.AccountInfoListener;
import com.ralrarix.domain.listener.PersonInfoListener;
import com.ralrarix.domain.model.user.UserClaims;
import com.ralrarix.domain.serialized.common.GuestToken;
import com.ralrarix.domain.serialized.user.Token;
import com.ralrarix.domain.serialized.user.User;
import com.ralrarix.domain.usecase.appdata.GetIsFirstLaunchUseCase;
import com.ralrarix.domain.usecase.appdata.GetIsLoggedInUseCase;
import com.ralrarix.domain.usecase.appdata.GetIsOnceLoggedInUseCase;
import com.ralrarix.domain.usecase.appdata.SetIsFirstLaunchUseCase;
import com.ralrarix.domain.usecase.appdata.SetIsOnceLoggedInUseCase;
import com.ralrarix.domain.usecase.passlink.PostPassLinkAccessHistoryUseCase;
import com.ralrarix.domain.usecase.visitor.AgreeVisitorMarketingTermUseCase;
import com.ralrarix.domain.usecase.visitor.GetIsVisitorMarketingAgreeUseCase;
import com.ralrarix.domain.usecase.visitor.UpdateIsVisitorMarketingAgreeUseCase;
import com.ralrarix.domain.util.ExtensionKt;
import com.ralrarix.feature.auth.common.dialog.ServiceAgeRestrictionDialog;
import com.ralrarix.feature.useraction.UserActionUtil;
import com.ralrarix.visitor.dialog.VisitorMarketingDialog;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.activity.register.RegisterPhoneVerificationActivity;
import com.syledex.mkseo.passorder.activity.term.TermActivity;
import com.syledex.mkseo.passorder.common.Utils;
import com.syledex.mkseo.passorder.common.static_vars.Messages;
import com.syledex.mkseo.passorder.common.static_vars.Response;
import com.syledex.mkseo.passorder.common.util.NotificationHelper;
import com.syledex.mkseo.passorder.common.util.SerializableHelper;
import com.syledex.mkseo.passorder.data.Ticket;
import com.syledex.mkseo.passorder.domain.util.UtilKt;
import com.syledex.mkseo.passorder.gateway.java_di.JavaDIAdapter;
import com.syledex.mkseo.passorder.gateway.java_di.ReceiptEventDIAdapter;
import com.syledex.mkseo.passorder.model.Store;
import com.syledex.mkseo.passorder.network.common.NetService;
import com.syledex.mkseo.passorder.network.common.NetworkListener;
import com.syledex.mkseo.passorder.presentation.PassOrderApplication;
import com.syledex.mkseo.passorder.presentation.custom.dialog.PermissionGuideDialog;
import com.syledex.mkseo.passorder.presentation.ui.login.RefactoringLoginActivity;
import com.syledex.mkseo.passorder.presentation.ui.main.MainActivityKt;
import com.syledex.mkseo.passorder.presentation.ui.onboarding.OnBoardingActivity;
import com.syledex.mkseo.passorder.presentation.ui.onboarding.OnBoardingViewModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.Unit;

import kotlinx.coroutines.Dispatchers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@AndroidEntryPoint
public class SplashActivity extends Hilt_SplashActivity {

    /**
     * Set to true by either sticky EventBus handler and never reset. Once set,
     * showPermissionGuideAndRequestPermissions, onRequestPermissionsResult, openActivity,
     * openMainActivity and openLoginActivity return at once, so the emergency dialog or the update
     * screen is not replaced by normal routing.
     */
    private boolean isStopLogic = false;
    /**
     * Both intents are built once in onCreate and reused on every route. An "external_link" extra
     * is added only when the intent does not already carry one, so a second routing call keeps the
     * first link it attached.
     */
    private Intent mainActivityIntent;
    private Intent loginActivityIntent;
    private ConstraintLayout container;
    /**
     * Both links start as empty strings and are filled later by callbacks started in onCreate. The
     * routing methods treat null or blank as absent and prefer the dynamic link over the AppsFlyer
     * one, and that over the intent's own data.
     */
    private String dynamicDeepLink = "";
    private String appsFlyerDeeplink = "";
    /**
     * Created in onCreate; the fold listener is added to it in onStart and removed in onStop, so
     * it needs onCreate to have run first.
     */
    private WindowInfoTrackerCallbackAdapter windowInfoTracker;
    /**
     * -1 means no background chosen yet. initSplashBgIdx replaces it with 1, 2 or 3 once, and the
     * fold callbacks reuse that value so a posture change swaps only between the regular and the
     * fold artwork of the same background.
     */
    private int splashBgIndex = -1;

    @Inject
    GetIsLoggedInUseCase getIsLoggedInUseCase;

    @Inject
    SetIsFirstLaunchUseCase setIsFirstLaunchUseCase;

    @Inject
    GetIsFirstLaunchUseCase getIsFirstLaunchUseCase;

    @Inject
    PostPassLinkAccessHistoryUseCase postPassLinkAccessHistoryUseCase;

    @Inject
    GetIsOnceLoggedInUseCase getIsOnceLoggedInUseCase;

    @Inject
    SetIsOnceLoggedInUseCase setIsOnceLoggedInUseCase;

    @Inject
    GetIsVisitorMarketingAgreeUseCase getIsVisitorMarketingAgreeUseCase;

    @Inject
    AgreeVisitorMarketingTermUseCase agreeVisitorMarketingTermUseCase;

    @Inject
    UpdateIsVisitorMarketingAgreeUseCase updateIsVisitorMarketingAgreeUseCase;

    @Inject
    JavaDIAdapter javaDIAdapter;

    @Inject
    ReceiptEventDIAdapter receiptEventDIAdapter;

    private OnBoardingViewModel onBoardingViewModel;

    /**
     * The first two callbacks reload the regular artwork and the third loads the fold artwork,
     * each for the index already chosen. Each returns Unit.INSTANCE because the callbacks are
     * Kotlin functions returning Unit. The background is loaded only from these callbacks, not
     * directly from onCreate.
     */
    private final FoldingStateChangeCallback foldingStateChangeCallback = new FoldingStateChangeCallback(
            this,
            () -> {
                showSplashBg(splashBgIndex, /*showFlatBg=*/false);
                return Unit.INSTANCE;
            },
            () -> {
                showSplashBg(splashBgIndex, /*showFlatBg=*/false);
                return Unit.INSTANCE;
            },
            () -> {
                showSplashBg(splashBgIndex, /*showFlatBg=*/true);
                return Unit.INSTANCE;
            }
    );

    private ImageView backgroundImageView;
    private ImageView catchPhraseImageView;
    /**
     * Becomes true only when the user accepts the age restriction dialog raised by a 403 in
     * alterUserInfo; onResume reads it when the user returns from the guardian consent form.
     */
    private boolean isServiceAgeRestricted = false;

    @Override
    protected void onResume() {
        // onResume also runs on the first display and after every dialog or child screen, so the
        // flag restricts this cleanup to the return from the consent form. The server logout
        // result is ignored, local user info is cleared either way, and openLoginActivity still
        // does nothing if isStopLogic is set.
        super.onResume();
        // 미성년자 안내 창을 닫음으로써 SplashActivity 복귀 시 로그아웃 및 로그인 화면으로 이동
        if(isServiceAgeRestricted){
            NetService.logout(new NetworkListener.EmptyListener() {
                @Override
                public void good() {
                }

                @Override
                public void bad(Integer integer) {
                }

                @Override
                public void bad(Throwable throwable) {
                }
            });
            SharedPrefModule.INSTANCE.clearUserInfo();
            openLoginActivity();
        }
    }

    /**
     * nextInt(3) yields 0 to 2, so adding 1 gives 1 to 3, matching the three cases in
     * showSplashBg. The guard keeps an earlier choice when this is called again.
     */
    private void initSplashBgIdx(){
        Random random = new Random();
        if(this.splashBgIndex == -1){
            this.splashBgIndex = random.nextInt(3) + 1;
        }
    }

    private void showCatchPhrase(){
        catchPhraseImageView.setVisibility(View.VISIBLE);
    }

    /**
     * Loads the chosen background through Glide and shows the catch phrase only after a successful
     * load; on failure showCatchPhrase is not called. Both listener methods return false so Glide
     * still handles the result itself, setting the drawable on the view on success and applying
     * its normal error handling on failure.
     */
    private void showSplashBg(int bgIdx, boolean showFlatBg){
        RequestListener<Drawable> imageLoadingListener = new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(
                    @Nullable GlideException e,
                    Object model,
                    Target<Drawable> target,
                    boolean isFirstResource
            ) {
                return false;
            }

            @Override
            public boolean onResourceReady(
                    Drawable resource,
                    Object model,
                    Target<Drawable> target,
                    DataSource dataSource,
                    boolean isFirstResource
            ) {
                // 배경 이미지 로딩이 끝나면 캐치프레이즈 이미지를 보여준다.
                showCatchPhrase();
                return false;
            }
        };
        // An index other than 1, 2 or 3, such as the initial -1, matches no case and nothing is
        // loaded.
        switch(bgIdx){
            case 1:
                if(showFlatBg){
                    Glide.with(getContext())
                            .load(R.drawable.img_splash_bg1_fold)
                            .listener(imageLoadingListener)
                            .into(backgroundImageView);
                }else{
                    Glide.with(getContext())
                            .load(R.drawable.img_splash_bg1)
                            .listener(imageLoadingListener)
                            .into(backgroundImageView);
                }
                break;
            case 2:
                if(showFlatBg){
                    Glide.with(getContext())
                            .load(R.drawable.img_splash_bg2_fold)
                            .listener(imageLoadingListener)
                            .into(backgroundImageView);
                }else {
                    Glide.with(getContext())
                            .load(R.drawable.img_splash_bg2)
                            .listener(imageLoadingListener)
                            .into(backgroundImageView);
                }
                break;
            case 3:
                // 배경 이미지 3일 때 캐치프레이즈 상단 마진 조정
                ConstraintLayout.LayoutParams layoutParams =
                        (ConstraintLayout.LayoutParams) catchPhraseImageView.getLayoutParams();
                // setMargins works in pixels; the value from dp(100, getContext()) becomes the top
                // margin while the other three margins are copied from the current params, and
                // setLayoutParams is what applies the changed params to the view.
                layoutParams.setMargins(
                        layoutParams.leftMargin,
                        NumberExtensionsKt.dp(100, getContext()),
                        layoutParams.rightMargin,
                        layoutParams.bottomMargin
                );
                catchPhraseImageView.setLayoutParams(layoutParams);
                if(showFlatBg){
                    Glide.with(getContext())
                            .load(R.drawable.img_splash_bg3_fold)
                            .listener(imageLoadingListener)
                            .into(backgroundImageView);
                }else{
                    Glide.with(getContext())
                            .load(R.drawable.img_splash_bg3)
                            .listener(imageLoadingListener)
                            .into(backgroundImageView);
                }

                break;
        }
    }


    /**
     * Lets the layout draw behind the system bars. On API 30 and above it hides the action bar,
     * turns off setDecorFitsSystemWindows and sets FLAG_LAYOUT_NO_LIMITS. Older versions get the
     * same effect from the system UI layout flags for stable, full-screen and hidden-navigation
     * layouts.
     */
    private void setWindowFullScreen(){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) // Build.VERSION_CODES.R == 30
        {
            if (getSupportActionBar() != null) getSupportActionBar().hide();
            getWindow().setDecorFitsSystemWindows(false);

            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        else
        {
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A wrong application class is only reported to Crashlytics; startup continues normally
        // afterwards.
        if (!(getApplication() instanceof PassOrderApplication)) {
            String name = getApplication().getClass().getName();
            FirebaseCrashlytics.getInstance()
                .recordException(new Exception("application is not PassOrderApplication: " + name));
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // A stored identifier means this device has had a signed-in user, so the once-logged-in
        // flag is set and upsertVisitorThenShowDialogIfNeeded will skip the visitor marketing
        // flow.
        String identifier = SharedPrefModule.INSTANCE.getUserInfo().getIdentifier();
        if(identifier != null && !identifier.isBlank()) {
            setIsOnceLoggedInUseCase.invoke(true);
        }

        // The dynamic link arrives asynchronously on the main thread. The routing methods read
        // dynamicDeepLink when they run, so only a link delivered before then is passed on.
        javaDIAdapter.getDynamicLink(
            getIntent(),
            new JavaSuspendContinuation<>(Dispatchers.getMain().getImmediate(), link -> {
                if (link != null) {
                    try {
                        // requireNonNull throws when the result has no link; the empty catch then
                        // leaves dynamicDeepLink as it was.
                        dynamicDeepLink = Objects.requireNonNull(link.getLink()).toString();
                        Dlog.INSTANCE.i("수신받은 다이나믹 링크 : " + dynamicDeepLink);
                    } catch (Exception ignored) { }
                }
            })
        );

        // A signed-in user is no longer on a first launch, so the flag is cleared before the
        // AppsFlyer callback below reads it to choose the access type.
        if (getIsLoggedInUseCase.invoke()) {
            setIsFirstLaunchUseCase.invoke(false);
        }

        // When AppsFlyer returns a deep link value, it is kept for routing; a request id
        // additionally posts an access-history record. The access type comes from the first-launch
        // flag read before it is cleared, so for example a new install with a request id reports
        // the first-launch type, and a signed-in user the other.
        AppsFlyerUtil.INSTANCE.getDeeplinkData(new JavaSuspendContinuation<>(Dispatchers.getMain().getImmediate(), deeplinkData -> {
            if (deeplinkData != null && deeplinkData.getDeeplinkValue() != null) {
                appsFlyerDeeplink = deeplinkData.getDeeplinkValue();
                Dlog.INSTANCE.i("수신받은 앱스플라이어 링크 : " + appsFlyerDeeplink);
                if (deeplinkData.getRequestId() != null) {
                    EnumPassLinkAccessType accessType = EnumPassLinkAccessType.Companion.getInstanceByIsFirstLaunch(getIsFirstLaunchUseCase.invoke());
                    Dlog.INSTANCE.d("accessType : " + accessType);
                    postPassLinkAccessHistoryUseCase.invoke(deeplinkData.getRequestId(), accessType,
                        new JavaSuspendContinuation<>(Dispatchers.getDefault(), success -> {
                            if (!success) {
                                EventUtilsKt.sendGAEvent("aos_passorder_error", "post passlinks/access-history/{request_id} fail");
                            }
                            setIsFirstLaunchUseCase.invoke(false);
                        })
                    );
                }
            }
        }));

        EventUtilsKt.sendCustomDynamicLinkGAEvent(getIntent());
        EventUtilsKt.sendDeepLinkGAEvent(getIntent());

        windowInfoTracker = new WindowInfoTrackerCallbackAdapter(WindowInfoTracker.getOrCreate(this));

        // findObjects has to run before anything uses the three views, and initSplashBgIdx before
        // onStart registers the fold callbacks that call showSplashBg.
        findObjects();
        initSplashBgIdx();
        preloadOnboardingImage();
        SharedPrefModule.INSTANCE.setCallLoadLocationSettingsEvent(false);
        // The prebuilt main intent always carries ani_needed=true; openMainActivity may add the
        // external link later.
        mainActivityIntent = new Intent(SplashActivity.this, MainActivityKt.class);
        mainActivityIntent.putExtra("ani_needed", true);
        loginActivityIntent = new Intent(SplashActivity.this, RefactoringLoginActivity.class);

        log("인앱 : 인앱 업데이트 초기화");

        //진동 중단
        NotificationHelper.instance.stopVibrating();
        // Tags Crashlytics reports with the stored identifier whenever one exists, before any
        // network call.
        if (SharedPrefModule.INSTANCE.getUserInfo().getIdentifier() != null) {
            FirebaseCrashlytics.getInstance().setUserId(SharedPrefModule.INSTANCE.getUserInfo().getIdentifier());
        }

        // The isInitialized check keeps the tracker from being initialised again when the splash
        // is created more than once in the same process.
        if (!KakaoAdTracker.isInitialized()) {
            KakaoAdTracker.getInstance().init(this.getApplicationContext(), getString(R.string.kakao_ad_track_id));
        }

        setWindowFullScreen();

        AppLinkData.createFromActivity(this);
        AppLinkData.createFromAlApplinkData(getIntent());
        AppLinkData.fetchDeferredAppLinkData(this, getString(R.string.facebook_app_id), new AppLinkData.CompletionHandler() {
            @Override
            public void onDeferredAppLinkDataFetched(AppLinkData appLinkData) {
            }
        });

        // Reads the push extras from the launch intent; when the app was not opened from a
        // notification both values are null and are passed on as they are.
        checkTouchPushNotification();

        // Routing starts only from the delayed task this schedules; nothing in onCreate opens
        // another screen directly.
        initProcess();

        //영수증 리뷰 기능 활성화 여부 확인
        receiptEventDIAdapter.checkReceiptReviewActiveInfo();

        setRootViewAndConfigureSystemBarEdgeToEdge(findViewById(R.id.container));
    }



    public void upsertVisitorThenShowDialogIfNeeded(String deeplink, Runnable onComplete) {
        // 이미 회원인 경우 onComplete, 이미 비회원인 경우 mkt 팝업 띄운 경우 & 비회원인 경우 onComplete
        if(getIsOnceLoggedInUseCase.invoke()) {
            onComplete.run();
        } else {
            // nonUserIdentifier 추출
            String nonUserIdentifier = extractNonUserIdentifierFromDeeplink(deeplink);
            Dlog.INSTANCE.d("nonUserIdentifier: " + nonUserIdentifier);

            if (nonUserIdentifier != null && !nonUserIdentifier.isEmpty()) {
                // nonUserIdentifier가 있는 경우
                javaDIAdapter.upsertVisitor(nonUserIdentifier,
                    3000L,
                    new JavaSuspendContinuation<>(Dispatchers.getMain().getImmediate(), upsertResponse -> {
                        // A null response is handled like a visitor who has not agreed, so a
                        // failed upsert still shows the dialog.
                        if (upsertResponse != null && upsertResponse.isMarketingAgreed()) {
                            // 마케팅 정보 수신에 동의한 방문자인 경우
                            Dlog.INSTANCE.d("비회원 마수동 동의");
                            updateIsVisitorMarketingAgreeUseCase.invoke(true);
                            onComplete.run();
                        } else {
                            // 마케팅 정보 수신에 동의하지 않은 방문자인 경우 마수신 팝업 띄우기
                            Dlog.INSTANCE.d("비회원 마수동 미동의");
                            showVisitorMarketingDialog(onComplete);
                        }
                    })
                );
            } else {
                // nonUserIdentifier가 없는 경우
                if (getIsVisitorMarketingAgreeUseCase.invoke() != null) {
                    // 이미 방문자 마케팅 값을 선택한 경우
                    Dlog.INSTANCE.d("비회원 마수동 없음, 이미 선택한 방문자 마케팅 값 있음");
                    onComplete.run();
                } else {
                    // 최초인 경우 신규로 판단하고, 마수신 팝업 띄우기
                    Dlog.INSTANCE.d("비회원 마수동 없음, 이미 선택한 방문자 마케팅 값 없음");
                    showVisitorMarketingDialog(onComplete);
                }
            }
        }
    }


    /**
     * Builds the visitor marketing dialog and runs onComplete once it is resolved. The detail link
     * opens the marketing terms without closing the dialog, reusing one intent whose extras are
     * overwritten on each click. The dialog is not shown while the activity is finishing or
     * destroyed, and onComplete then runs at once so the permission flow still continues.
     */
    public void showVisitorMarketingDialog(Runnable onComplete) {
        Intent marketingTermDetailIntent = new Intent(SplashActivity.this, TermActivity.class);
        VisitorMarketingDialog visitorMarketingDialog = new VisitorMarketingDialog(this);
        visitorMarketingDialog.setDialogListener(new VisitorMarketingDialog.VisitorMarketingDialogListener() {
            @Override
            public void onMarketingTermDetailClick() {
                marketingTermDetailIntent.putExtra("type", TermActivity.Type.SINGLE);
                marketingTermDetailIntent.putExtra("termType", TermActivity.TermType.MARKETING);
                startActivity(marketingTermDetailIntent);
            }

            @Override
            public void onLaterClick() {
                updateIsVisitorMarketingAgreeUseCase.invoke(false);
                visitorMarketingDialog.dismiss();
                onComplete.run();
            }

            @Override
            public void onAgreeClick() {
                // The loading dialog stays up until the server answers; a null or false result is
                // reported as a failed agreement and the stored value is left unchanged.
                visitorMarketingDialog.showLoadingDialog();
                javaDIAdapter.agreeVisitorMarketingTerm(
                    new JavaSuspendContinuation<>(Dispatchers.getMain().getImmediate(), result -> {
                        visitorMarketingDialog.dismissLoadingDialog();
                        if (result != null && result) {
                            updateIsVisitorMarketingAgreeUseCase.invoke(true);
                            // The success toast includes today's date formatted as year-month-day
                            // from a fresh GregorianCalendar.
                            String currentDate = ExtensionKt.formatDateString(new GregorianCalendar(), "yyyy-MM-dd");
                            showBlackToastAtTop("[패스오더] " + currentDate + " 마케팅정보 수신 동의 처리되었습니다");
                        } else {
                            showBlackToastAtTop("[패스오더] 마케팅정보 수신 동의 처리에 실패하였습니다");
                        }
                        visitorMarketingDialog.dismiss();
                        onComplete.run();
                    })
                );
            }
        });
        if (!isFinishing() && !isDestroyed()) {
            try {
                visitorMarketingDialog.show();
            } catch (WindowManager.BadTokenException e) {
                onComplete.run();
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        } else {
            onComplete.run();
        }
    }

    /**
     * Shows a toast anchored to the top of the root layout, offset below the status bar. Nothing
     * is shown while container is still null, that is before findObjects has run.
     */
    public void showBlackToastAtTop(String message) {
        if (container != null) {
            new BlackToast(
                container,
                message,
                false,
                0,
                // 상태바 높이 + 24dp 여백 적용
                getStatusBarHeightDp() + 24,
                3000,
                Gravity.TOP
            ).show();
        }
    }

    /**
     * Looks up the platform dimension named status_bar_height. A resource id of 0 means it was not
     * found, giving 0 px; any exception is reported and 0 is returned, so the toast then gets only
     * the 24 dp offset.
     */
    private int getStatusBarHeightDp() { // 상태바 높이를 계산해서 px -> dp로 변환
        try {
            int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            int statusBarHeightPx = resourceId > 0 ? getResources().getDimensionPixelSize(resourceId) : 0;
            return Utils.pxToDp(statusBarHeightPx);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return 0;
        }
    }

    /**
     * Sticky delivery means an emergency event posted before onStart registered this activity is
     * still handed over on registration. The emergency dialog replaces the normal flow.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(EmergencyDialogData dialogInfo){
        isStopLogic = true;
        showEmergencyDialog(dialogInfo.getTitle(),
                            dialogInfo.getContents(),
                            dialogInfo.getImageUrl(),
                            dialogInfo.getButtonText(),
                            dialogInfo.getButtonEnabled(),
                            dialogInfo.getUrl()
        );
        //이벤트를 받으면 EventBus에서 바로 삭제를 해준다.
        EventBus.getDefault().removeStickyEvent(dialogInfo);
    }

    /**
     * Opens the update screen on top of the splash without finishing it; isStopLogic keeps any
     * later routing from taking over. The sticky event is removed afterwards so it fires only
     * once.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(ForceUpdateCheckData forceUpdate) {
        Dlog.INSTANCE.i("receive Force Update Event");
        isStopLogic = true;
        Intent appForceUpdateActivityIntent = new Intent(SplashActivity.this, UpdateRequiredActivity.class);
        startActivity(appForceUpdateActivityIntent);
        overridePendingTransition(R.anim.fade_in, R.anim.anim_nothing);
        //이벤트를 받으면 EventBus에서 바로 삭제를 해준다.
        EventBus.getDefault().removeStickyEvent(forceUpdate);
    }

    private void checkTouchPushNotification() {
        String messageIdentifier = getIntent().getStringExtra("message_identifier");
        String createdDate = getIntent().getStringExtra("created_date");
        javaDIAdapter.readMessageFromDeepLink(messageIdentifier, createdDate);
    }

    /**
     * The deep link is read inside the delayed task rather than when it is scheduled, so links
     * that arrive during the one-second wait are included.
     */
    private void initProcess() {
        // 1초 후 권한 안내 및 권한 요청 진행
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showPermissionGuideAndRequestPermissions(getTransferredDeepLink());
            }
        }, 1000);
    }

    private String extractNonUserIdentifierFromDeeplink(String deeplink) {
        if (deeplink == null || deeplink.isBlank()) {
            return null;
        }

        try {
            Uri uri = Uri.parse(deeplink);
            return uri.getQueryParameter("non_user_identifier");
        } catch (Exception e) {
            Dlog.INSTANCE.e("Failed to extract non-user identifier: " + e.getMessage());
            return null;
        }
    }

    /**
     * The emergency dialog ends the app from its confirm button: it tries to open url, logs any
     * exception from that, then finishes every activity of the task and exits the process. Cancel
     * does nothing.
     */
    private void showEmergencyDialog(String title, String description, String imageUrl, String buttonText, Boolean buttonEnabled, String url) {

        PassOrderImageOneButtonDialog dialog = new PassOrderImageOneButtonDialog(SplashActivity.this, title, description, imageUrl, buttonEnabled, buttonText, false);

        dialog.setDialogClickListener(new BaseDialogClickListener() {
            @Override
            public void setClickOk(Dialog dlg) {
                dlg.dismiss();
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    overridePendingTransition(R.anim.fade_in, R.anim.anim_nothing);
                } catch (Exception e) {
                    Dlog.INSTANCE.w(e.toString());
                }
                finishAffinity();
                System.runFinalization();
                System.exit(0);
            }

            @Override
            public void setClickCancel(Dialog dlg) { }
        });

        dialog.show();
    }

    /**
     * Starts the permission chain: API 33 and above ask for notifications first, older versions
     * start with contacts. onRequestPermissionsResult asks for each following permission, so this
     * method only issues the first request.
     */
    private void requestPermissions(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PermissionUtils.INSTANCE.requestPostNotificationPermission(SplashActivity.this);
        } else {
            PermissionUtils.INSTANCE.requestReadContactsPermission(SplashActivity.this);
        }
    }

    /**
     * Shows the permission guide once per install, then continues with the visitor check and the
     * permission requests. When the guide was already shown it goes straight on. While the
     * activity is finishing nothing happens and the flow stops here.
     */
    private void showPermissionGuideAndRequestPermissions(String deeplink) {
        if (isStopLogic) return;
        Dlog.INSTANCE.d("deeplink : " + deeplink);

        if (!SharedPrefModule.INSTANCE.getIsPermissionGuideShown()) {
            try {
                if (!isFinishing()) {
                    PermissionGuideDialog permissionGuideDialog = new PermissionGuideDialog(this);
                    permissionGuideDialog.setDialogClickListener(new BaseDialogClickListener() {
                        @Override
                        public void setClickOk(Dialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void setClickCancel(Dialog dialog) {
                            dialog.dismiss();
                        }
                    });
                    // The dismiss listener runs whichever way the dialog is closed, including the
                    // two buttons above, so the flow continues from one place.
                    permissionGuideDialog.setOnDismissListener(dialogInterface -> {
                        upsertVisitorThenShowDialogIfNeeded(deeplink, this::requestPermissions);
                    });
                    permissionGuideDialog.show();
                    // The guide is marked as shown right after show() and not on dismissal, so it
                    // is not repeated on a later launch even if this one is interrupted.
                    SharedPrefModule.INSTANCE.carveIsPermissionGuideShown(true);
                }
            } catch (WindowManager.BadTokenException e) {
            }
        } else {
            upsertVisitorThenShowDialogIfNeeded(deeplink, this::requestPermissions);
        }
    }

    /**
     * Only before the tutorial has been seen: warms Glide's cache with the onboarding images at
     * the indices the view model lists, so the onboarding screen can show them quickly. submit()
     * loads without a target, and the application context keeps these loads from being bound to
     * this activity's lifecycle.
     */
    private void preloadOnboardingImage() {
        if (!SharedPrefModule.INSTANCE.getIsTutorialShowed()) {
            onBoardingViewModel = new ViewModelProvider(this).get(OnBoardingViewModel.class);
            for (int index : onBoardingViewModel.getSplashPreLoadingImgIndices()) {
                Glide.with(getApplicationContext())
                    .load(onBoardingViewModel.getPageDataList().get(index).getContentImgUrl())
                    .submit();
            }
        }
    }

    /**
     * Each start re-reads the pass_link extra, registers for EventBus, which delivers any pending
     * sticky emergency or update event now, and adds the fold listener. Runnable::run executes
     * layout callbacks directly on the delivering thread.
     */
    @Override
    protected void onStart() {
        super.onStart();
        Dlog.INSTANCE.i("Call on Start");
        setPasslinkAsDeeplink(getIntent());
        EventBus.getDefault().register(this);
        windowInfoTracker.addWindowLayoutInfoListener(
                this,
                Runnable::run,
                foldingStateChangeCallback
        );
    }

    /**
     * Unregistering here pairs with registering in onStart; EventBus throws when a subscriber is
     * registered twice, so each start must be matched by this stop.
     */
    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
        windowInfoTracker.removeWindowLayoutInfoListener(foldingStateChangeCallback);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Dlog.INSTANCE.i("Call onNewIntent");
        // setIntent makes later getIntent calls, such as getExternalLink and the ticket lookup,
        // see the new intent instead of the launch intent.
        setIntent(intent);

        if (intent != null) {
            setPasslinkAsDeeplink(intent);
        }
    }

    /**
     * Copies the pass_link extra into the app-wide deep link value; when the extra is absent the
     * previously stored value is left untouched.
     */
    private void setPasslinkAsDeeplink(Intent intent) {
        String deeplink = intent.getStringExtra("pass_link");
        if (deeplink != null) {
            PassOrderApplication.Companion.setDEEPLINK_SCHEME(deeplink);
        }
    }

    /**
     * Shows the message, clears stored user info and goes to the login screen, or onboarding if
     * the tutorial is still unseen.
     */
    private void loginFailBehaviour(String msg) {
        toast(msg);
        SharedPrefModule.INSTANCE.clearUserInfo();
        openLoginActivity();
    }

    // 티켓이 있으면 매장 영업 여부를 확인해 메뉴 화면 또는 메인 화면으로 이동합니다.
    private void gotoActivity() {
        Ticket ticket = ticketing(getIntent());

        if (ticket != null) {
            log("TICKET FOUND -> CHECK_COMPANY_OPEN");
            log("COMPANY ID " + ticket.getCompany_id());
            log("TABLE NO   " + ticket.getTable_no());

            final Ticket tkt = ticket;
            // Only the store's open state decides the route: an open store goes to the menu with
            // the ticket marked as an external QR entry. A closed store shows a toast and opens
            // the main screen only when the splash is the task root. Network failures show a toast
            // and open no screen.
            NetService.getStore(ticket.getCompany_id(), null, new NetworkListener.StoreListener() {
                @Override
                public void good(Store store) {
                    boolean isOpen = store.getIs_open();
                    tkt.setStore(store);
                    tkt.setEnterMethod(Ticket.EnterMethod.EXTERNAL_QR);

                    if (isOpen) {
                        log("COMPANY OPEN -> USER_MENU_ACTIVITY");
                        callMenu(tkt, true);
                    } else {
                        log("COMPANY CLOSE -> USER_MAIN_ACTIVITY");
                        toast(Response.SPLASH_GOTOACTIVITY_STORE_CLOSED);
                        if (isTaskRoot()) openMainActivity();
                    }
                }

                @Override
                public void bad(Integer code) {
                    toast(Response.SPLASH_GOTOACTIVITY_BAD);
                    Log.d(TAG, Messages.WRONG_CODE + " " + code);
                }

                @Override
                public void bad(Throwable e) {
                    toast(Response.SPLASH_GOTOACTIVITY_NONE);
                    Log.d(TAG, Messages.FAILURE);
                }
            });

        } else {
            log("NO TICKET -> USER_MAIN_ACTIVITY");
            openMainActivity();
        }
    }

    /**
     * Applies the link precedence: a non-blank dynamic link, else a non-blank AppsFlyer link, else
     * the intent's data or "query" extra, else null. Example: empty dynamic link and AppsFlyer
     * value "x" returns "x". openLoginActivity and openOnboardingActivity write out the same
     * precedence inline.
     */
    private String getTransferredDeepLink() {
        Dlog.INSTANCE.d("getTransferredDeepLink() called");
        String deepLink;
        if (dynamicDeepLink == null || dynamicDeepLink.isBlank()) {
            if (appsFlyerDeeplink == null || appsFlyerDeeplink.isBlank()) {
                if (getExternalLink() != null) {
                    deepLink = getExternalLink();
                } else {
                    deepLink = null;
                }
            } else {
                deepLink = appsFlyerDeeplink;
            }
        } else {
            deepLink = dynamicDeepLink;
        }
        return deepLink;
    }

    // 유저 메인 액티비티를 엽니다.
    private void openMainActivity() {
        // Before leaving, this reports the app connection, saves the login type with a null
        // argument and starts the FCM token update. It then opens the main screen with the chosen
        // link, if any. finish() makes the splash leave the back stack, and
        // overridePendingTransition(0, 0) is called after it.
        if (isStopLogic) return;

        javaDIAdapter.postAppConnect();
        javaDIAdapter.saveLoginTypeAndDate(null);
        javaDIAdapter.updateFcmTokenInBackground(getApplicationContext());

        String deepLink = this.getTransferredDeepLink();

        if(deepLink != null) {
            Dlog.INSTANCE.i("deepLink : " + deepLink);
            UserActionUtil.INSTANCE.setAppInstallationId(deepLink);
            // onCreate always builds mainActivityIntent, so the base openActivity overload with
            // extras is used only if this runs without it.
            if (mainActivityIntent == null) {
                openActivity(MainActivityKt.class, new Pair<>("ani_needed", true), new Pair<>("external_link", deepLink));
                overridePendingTransition(R.anim.fade_in, R.anim.anim_nothing);
            } else {
                if (!mainActivityIntent.hasExtra("external_link")) {
                    mainActivityIntent.putExtra("external_link", deepLink);
                }
                startActivity(mainActivityIntent);
                overridePendingTransition(R.anim.fade_in, R.anim.anim_nothing);
            }
        } else {
            Dlog.INSTANCE.i("deepLink is Null");
            if (mainActivityIntent == null) {
                openActivity(MainActivityKt.class, new Pair<>("ani_needed", true));
                overridePendingTransition(R.anim.fade_in, R.anim.anim_nothing);
            } else {
                startActivity(mainActivityIntent);
                overridePendingTransition(R.anim.fade_in, R.anim.anim_nothing);
            }
        }
        finish();

        overridePendingTransition(0, 0);

    }

    /**
     * Prefers the intent's data URI, then the "query" string extra, and returns null when neither
     * is present.
     */
    private String getExternalLink() {
        if (getIntent().getData() != null) {
            return getIntent().getData().toString();
        } else if (getIntent().getStringExtra("query") != null) {
            return getIntent().getStringExtra("query");
        }
        return null;
    }

    // 유저 로그인 액티비티를 엽니다.
    private void openLoginActivity() {
        // A user who has not yet seen the tutorial is sent to onboarding instead of login, with
        // the same deep link handling.
        if (isStopLogic) return;

        if (!SharedPrefModule.INSTANCE.getIsTutorialShowed()) {
            openOnboardingActivity();
            return;
        }

        String deepLink;
        if (dynamicDeepLink == null || dynamicDeepLink.isBlank()) {
            if (appsFlyerDeeplink == null || appsFlyerDeeplink.isBlank()) {
                if (getExternalLink() != null) {
                    deepLink = getExternalLink();
                } else {
                    deepLink = null;
                }
            } else {
                deepLink = appsFlyerDeeplink;
            }
        } else {
            deepLink = dynamicDeepLink;
        }

        if (deepLink != null) {
            if (loginActivityIntent == null) {
                openActivity(RefactoringLoginActivity.class, new Pair<>("external_link", deepLink));
                overridePendingTransition(R.anim.fade_in, R.anim.anim_nothing);
            } else {
                if (!loginActivityIntent.hasExtra("external_link")) {
                    loginActivityIntent.putExtra("external_link", deepLink);
                }
                startActivity(loginActivityIntent);
                overridePendingTransition(R.anim.fade_in, R.anim.anim_nothing);
            }
        } else {
            if (loginActivityIntent == null) {
                openActivity(RefactoringLoginActivity.class);
                overridePendingTransition(R.anim.fade_in, R.anim.anim_nothing);
            } else {
                startActivity(loginActivityIntent);
                overridePendingTransition(R.anim.fade_in, R.anim.anim_nothing);
            }
        }

        finish();
    }

    /**
     * Opens onboarding with the chosen link as "external_link" when one exists and finishes the
     * splash; unlike the other routes it does not check isStopLogic itself and relies on
     * openLoginActivity having checked it.
     */
    private void openOnboardingActivity() {

        String deepLink;
        if (dynamicDeepLink == null || dynamicDeepLink.isBlank()) {
            if (appsFlyerDeeplink == null || appsFlyerDeeplink.isBlank()) {
                if (getExternalLink() != null) {
                    deepLink = getExternalLink();
                } else {
                    deepLink = null;
                }
            } else {
                deepLink = appsFlyerDeeplink;
            }
        } else {
            deepLink = dynamicDeepLink;
        }

        if (deepLink != null) {
            openActivity(OnBoardingActivity.class , new Pair<>("external_link", deepLink));
            overridePendingTransition(R.anim.fade_in, R.anim.anim_nothing);
        } else {
            openActivity(OnBoardingActivity.class);
            overridePendingTransition(R.anim.fade_in, R.anim.anim_nothing);
        }

        finish();
    }

    /**
     * Sends only the verified phone number; every other field is passed as null. On success it
     * continues to ticket or main routing and stores the user locally. A 403 shows the age
     * restriction dialog, whose action opens the guardian consent form and sets
     * isServiceAgeRestricted for onResume. Other failures close every activity with a toast.
     */
    private void alterUserInfo(final User user) {
        final Context context = this;

        NetService.alterUserInfo(
                null,
                null,
                null,
                null,
                null,
                null,
                user.getPhone(),      // 전화번호
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                new NetworkListener.EmptyListener() {
                    @Override
                    public void good() {
                        gotoActivity();
                        SharedPrefModule.INSTANCE.carveUserInfo(user);
                    }

                    @Override
                    public void bad(Integer code) {
                        if (code == 403) {
                            ServiceAgeRestrictionDialog.INSTANCE.originalUserServiceAgeRestrictionDialog(context, () -> {
                                isServiceAgeRestricted = true;
                                dismissLoadingDialog();
                                startActivity(ServiceAvailableAgeUtil.INSTANCE.getLegalGuardianConsentFormIntent());
                                return kotlin.Unit.INSTANCE;
                            }).show();
                        } else {
                            dismissLoadingDialog();
                            finishAffinity();
                            toast(Response.SPLASH_ALTERUSERINFO_BAD);
                        }
                    }

                    @Override
                    public void bad(Throwable e) {
                        dismissLoadingDialog();
                        finishAffinity();
                        toast(Response.SPLASH_ALTERUSERINFO_NONE);
                    }
                }
        );
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 전화번호 인증 화면에서 돌아온 경우 결과에 따라 유저정보를 업데이트함
        if (requestCode == 110) {
            switch (resultCode) {
                // RESULT_FIRST_USER carries the verified user in the "user" extra; RESULT_CANCELED
                // logs out on the server, ignoring its result, and returns to login. Any other
                // result code does nothing, leaving the splash on screen.
                case RESULT_FIRST_USER:
                    User user = SerializableHelper.getSerializableExtraTarget33(data, "user", User.class);
                    alterUserInfo(user);
                    break;
                case RESULT_CANCELED:
                    NetService.logout(new NetworkListener.EmptyListener() {
                        @Override
                        public void good() {
                        }

                        @Override
                        public void bad(Integer integer) {
                        }

                        @Override
                        public void bad(Throwable throwable) {
                        }
                    });
                    loginFailBehaviour(Response.SPLASH_ONACTIVITYRESULT_NOT_PHONE_VARIFIED);
            }
        }
    }

    /**
     * Drives the permission chain one step per result: notifications lead to contacts, contacts to
     * location, and location to openActivity, which starts routing. Each step's analytics event
     * reports the permission's current state rather than the grant array. Codes not listed are
     * ignored, and isStopLogic stops the chain.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(isStopLogic) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            switch (requestCode) {
                case PermissionUtils.PERMISSION_POST_NOTIFICATION: UtilKt.sendGAEvent("request_notification_permission", "app_installation", PermissionUtils.INSTANCE.notificationPermissionCheck(this) ? "granted" : "denied");
                    PermissionUtils.INSTANCE.requestReadContactsPermission(SplashActivity.this);
                    break;
                case PermissionUtils.PERMISSION_READ_CONTACTS: UtilKt.sendGAEvent("request_contacts_permission", "app_installation", PermissionUtils.INSTANCE.readContactsPermissionCheck(this) ? "granted" : "denied");
                    PermissionUtils.INSTANCE.requestLocationPermission(SplashActivity.this);
                    updateFriendRefreshDateIfEmpty(permissions, grantResults);
                    break;
                case PermissionUtils.PERMISSION_LOCATION: UtilKt.sendGAEvent("request_location_permission", "app_installation", PermissionUtils.INSTANCE.locationPermissionCheck(this) ? "granted" : "denied");
                    openActivity();
                    break;
            }
        } else {
            switch (requestCode) {
                case PermissionUtils.PERMISSION_READ_CONTACTS: UtilKt.sendGAEvent("request_contacts_permission", "app_installation", PermissionUtils.INSTANCE.readContactsPermissionCheck(this) ? "granted" : "denied");
                    PermissionUtils.INSTANCE.requestLocationPermission(SplashActivity.this);
                    updateFriendRefreshDateIfEmpty(permissions, grantResults);
                    break;
                case PermissionUtils.PERMISSION_LOCATION: UtilKt.sendGAEvent("request_location_permission", "app_installation", PermissionUtils.INSTANCE.locationPermissionCheck(this) ? "granted" : "denied");
                    openActivity();
                    break;
            }
        }
    }

    /**
     * Runs only while no friend refresh date is stored. The two arrays are read as parallel
     * entries, and a granted READ_CONTACTS turns automatic friend refresh on. An empty result, as
     * from a cancelled request, changes nothing.
     */
    private void updateFriendRefreshDateIfEmpty(String[] permissions, int[] grantResults) {
        if (SharedPrefModule.INSTANCE.getFriendRefreshDate().isEmpty()) {
            for (int i = 0; i < permissions.length; i++) {
                String permission = permissions[i];
                int grantResult = grantResults[i];

                if (permission.equals(Manifest.permission.READ_CONTACTS)) {
                    if (grantResult == PackageManager.PERMISSION_GRANTED) {
                        SharedPrefModule.INSTANCE.setAutoFriendRefresh(true);
                    }
                }
            }
        }
    }

    /**
     * Routes by the token check: a positive result signs in with the user token; -1 or -2 (a guest
     * token missing) fetches a new guest token first; -3 to -5 go straight to login. Example:
     * guest tokens present but no user access token gives -3, which is not greater than -3, so
     * login opens directly.
     */
    private void openActivity() {

        if (isStopLogic) return;
        setIsFirstLaunchUseCase.invoke(false);
        if (checkTokens() > 0) { // 일반 사용자 로그인 처리
            NetService.getUserInfo(SharedPrefModule.INSTANCE.getToken(), new NetworkListener.UserListener() {
                @Override
                public void good(User users) {

                    // The user is stored and tagged for analytics, AppsFlyer and Sentry before any
                    // further check, so later screens see this user even if routing then goes to
                    // phone verification.
                    SharedPrefModule.INSTANCE.carveUserInfo(users);
                    UtilKt.initializeFirebaseUserID(getContext(), users);
                    UtilKt.sendGAEvent("aos_passorder_event", "splash_get_user");
                    AppsFlyerUtil.INSTANCE.initializeCustomerUserId(users.getIdentifier());
                    SentryUtil.INSTANCE.setUserToSentry(users.getIdentifier());
                    setIsOnceLoggedInUseCase.invoke(true);

                    // A user without a phone number must verify one first; routing resumes in
                    // onActivityResult with request code 110.
                    if (users.getPhone() == null || users.getPhone().isEmpty()) {
                        openActivityForResult(RegisterPhoneVerificationActivity.class, 110, new Pair<>("user", users), new Pair<>("entry", RegisterPhoneVerifyEntryType.ALTER));
                        return;
                    }

                    // user_account_identifier가 빈 문자열인지 체크
                    if (SharedPrefModule.INSTANCE.getToken().user_account_identifier.isEmpty()) {
                        JWT jwt = new JWT(SharedPrefModule.INSTANCE.getToken().access_token);
                        UserClaims myClaim = jwt.getClaim("user_claims").asObject(UserClaims.class);

                        if (myClaim != null && myClaim.getUser_account_identifier() != null) {
                            // 토큰 클레임의 user_account_identifier를 저장
                            SharedPrefModule.INSTANCE.carveAccountIdentifier(myClaim.getUser_account_identifier());
                        } else if (users.getUser_account_identifiers().size() == 1) {
                            // 유저 정보에 user_account_identifier값이 하나 일때
                            SharedPrefModule.INSTANCE.carveAccountIdentifier(users.getUser_account_identifiers().get(0));
                        } else {
                            SharedPrefModule.INSTANCE.clearUserInfo();
                            toast("자동 로그인에 실패하였습니다. 토큰이 일치하지 않습니다.");
                            openLoginActivity();
                            return;
                        }
                    }
                    // Both listeners are set before the matching request is made, so the results
                    // have somewhere to go. The contact sync needs automatic refresh on, the
                    // stored refresh date passed and personal info agreement; the main screen
                    // opens whether or not it runs.
                    javaDIAdapter.setOnAccountInfoListener(new AccountInfoListener(){
                        @Override
                        public void onSuccess() {
                            javaDIAdapter.setOnPersonalInfoListener(new PersonInfoListener() {
                                @Override
                                public void agreeStatus(boolean isAgree) {
                                    if (SharedPrefModule.INSTANCE.isAutoFriendRefresh() && isDatePassed(SharedPrefModule.INSTANCE.getFriendRefreshDate()) && isAgree) {
                                        javaDIAdapter.updateFriendContact(UtilKt.checkPermission(SplashActivity.this, Manifest.permission.READ_CONTACTS));
                                    }
                                    openMainActivity();
                                }
                            });
                            javaDIAdapter.getPersonalInfoAgree();
                        }

                        @Override
                        public void onFailure() {
                            SharedPrefModule.INSTANCE.clearUserInfo();
                            toast("자동 로그인에 실패하였습니다. 계정 정보를 찾을 수 없습니다.");
                            openLoginActivity();
                        }
                    });
                    javaDIAdapter.getAccountInfo();
                }

                @Override
                public void bad(Integer code) {
                    // Both branches clear user info and return to login; a 404 only changes the
                    // message, and other codes are shown in the message.
                    UtilKt.sendGAEvent("aos_passorder_event", "splash_get_user");
                    if (code == 404) {
                        toast("자동 로그인에 실패하였습니다. 사용자를 찾을 수 없습니다.");
                        SharedPrefModule.INSTANCE.clearUserInfo();
                        openLoginActivity();
                    } else {
                        toast("자동 로그인에 실패하였습니다. 알 수 없는 오류입니다." + "(" + code + ")");
                        SharedPrefModule.INSTANCE.clearUserInfo();
                        openLoginActivity();
                    }
                }

                @Override
                public void bad(Throwable e) {
                    UtilKt.sendGAEvent("aos_passorder_event", "splash_get_user");
                    // A network failure shows an alert whose confirm closes every activity; while
                    // finishing no alert is shown and no screen is opened.
                    if(!isFinishing()) {
                        Utils.showAlertDialog(SplashActivity.this, "인터넷 연결 알림", "인터넷 연결 상태가 원활하지 않습니다.\n인터넷 연결 상태를 확인해 주세요.", new NetworkListener.GoodListener() {
                            @Override
                            public void onSuccess() {
                                finishAffinity();
                            }
                        });
                    }
                }
            });
        } else if (checkTokens() > -3) {
            // A new guest token is stored and then login opens; any failure shows a connection
            // toast and closes every activity.
            NetService.guestLogin(new NetworkListener.GuestTokenListener() {
                @Override
                public void good(GuestToken token) {
                    UtilKt.sendGAEvent("aos_passorder_event", "splash_get_guest");
                    Dlog.INSTANCE.i("스플래시에서 게스트 토큰 갱신 완료");
                    SharedPrefModule.INSTANCE.carveGuestToken(token);
                    openLoginActivity();
                }

                @Override
                public void bad(Integer code) {
                    UtilKt.sendGAEvent("aos_passorder_event", "splash_get_guest");
                    toast("인터넷 연결상태가 원활하지 않습니다. 연결상태를 확인한 뒤 다시 시도해 주시기 바랍니다." + " " + code);
                    finishAffinity();
                }

                @Override
                public void bad(Throwable e) {
                    UtilKt.sendGAEvent("aos_passorder_event", "splash_get_guest");
                    toast("인터넷 연결상태가 원활하지 않습니다. 연결상태를 확인한 뒤 다시 시도해 주시기 바랍니다." + " " + 500);
                    finishAffinity();
                }
            });
        } else openLoginActivity();
    }

    /**
     * Checks tokens in a fixed order and returns the code of the first missing piece: -1 guest
     * access, -2 guest refresh, -3 user access, -4 user identifier, -5 user refresh, or 1 when all
     * are present. Guest tokens come first, so a missing guest access token gives -1 even when
     * every user token is present.
     */
    private int checkTokens() {
        GuestToken guestToken = SharedPrefModule.INSTANCE.getGuestToken();
        Token token = SharedPrefModule.INSTANCE.getToken();

        Dlog.INSTANCE.i("게스트 엑세스 토큰 존재 : " + !isNullorEmpty(guestToken.getAccess_token()));
        Dlog.INSTANCE.i("게스트 리프레쉬 토큰 존재 : " + !isNullorEmpty(guestToken.getRefresh_token()));

        Dlog.INSTANCE.i("일반 유저 토큰 존재 : " + !isNullorEmpty(token.getAccess_token()));
        Dlog.INSTANCE.i("일반 유저 리프레쉬 토큰 존재 : " + !isNullorEmpty(token.getRefresh_token()));

        if (isNullorEmpty(guestToken.getAccess_token())) {
            loge("checkTokens Failed: guestAccessToken is null or empty");
            return -1;
        }

        if (isNullorEmpty(guestToken.getRefresh_token())) {
            loge("checkTokens Failed: guestRefreshToken is null or empty");
            return -2;
        }

        if (isNullorEmpty(token.getAccess_token())) {
            loge("checkTokens Failed: accessToken is null or empty");
            return -3;
        }

        if (isNullorEmpty(token.getIdentifier())) {
            loge("checkTokens Failed: token identifier is null or empty");
            return -4;
        }

        if (isNullorEmpty(token.getRefresh_token())) {
            loge("checkTokens Failed: refreshToken is null or empty");
            return -5;
        }

        return 1;
    }

    @Override
    public void WhenNfcTagFound(Intent intent) {

    }

    @Override
    public void onSingleClick(View view) {

    }

    /**
     * Binds the three views used by the toast, the background and the catch phrase; until this
     * runs they are null.
     */
    @Override
    public void findObjects() {
        container = findViewById(R.id.container);
        backgroundImageView = findViewById(R.id.iv_splash_bg);
        catchPhraseImageView = findViewById(R.id.iv_splash_catch_phrase);
    }

    /**
     * Only null and "" count as missing; a whitespace-only token passes, unlike the deep link
     * checks, which use isBlank.
     */
    private boolean isNullorEmpty(String msg) {
        return msg == null || msg.isEmpty();
    }

    @Override
    protected boolean getIsStatusBarContentDark() {
        return false;
    }

    @Override
    protected boolean getEnableTopEdge() {
        return true;
    }

    @Override
    protected boolean getEnableBottomEdge() {
        return true;
    }

    /**
     * True once the current time is after midnight at the start of the day following the stored
     * date. A value stamped 23:59 therefore passes just after midnight, while one stamped 00:01
     * waits almost a full day. Text that does not match "yyyy.MM.dd HH:mm" returns false, so the
     * friend contact sync is skipped.
     */
    private boolean isDatePassed(String dateString) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault());
        Calendar now = GregorianCalendar.getInstance();
        Date date;

        try {
            date = format.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }

        Calendar dateCal = GregorianCalendar.getInstance();
        dateCal.setTime(date);
        dateCal.set(Calendar.HOUR_OF_DAY, 0); // 날짜의 시간을 00:00:00으로 설정
        dateCal.set(Calendar.MINUTE, 0);
        dateCal.set(Calendar.SECOND, 0);
        dateCal.add(Calendar.DATE, 1); // 하루를 더해서 다음 날의 00:00:00을 기준으로 설정

        return now.getTime().after(dateCal.getTime());
    }
}
