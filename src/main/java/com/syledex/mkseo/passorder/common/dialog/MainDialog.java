/*
 * Full-window popup that shows either a notice image loaded from the image server or a fixed
 * pass-time image, chosen by EnterType at construction. Construction inflates the layout, binds
 * the buttons and applies screen-relative padding; show then draws the type-specific parts and
 * stretches the window to fill the screen. For NOTICE, setNotice must come before show, which
 * otherwise does nothing. Tapping the image opens the notice's web landing screen, the extension
 * button stores a date seven days ahead before closing, and the remaining buttons just close.
 */
package com.syledex.mkseo.passorder.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.ralrarix.core.common.util.GlideImageLoader;
import com.ralrarix.domain.model.common.Notice;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.common.Utils;
import com.syledex.mkseo.passorder.common.base.ActivityHelper;
import com.syledex.mkseo.passorder.common.static_vars.Screen;
import com.syledex.mkseo.passorder.network.common.Api;
import com.syledex.mkseo.passorder.presentation.ui.web.landing.WebLandingActivity;

import io.sentry.android.core.SentryLogcatAdapter;

import java.util.Objects;

import java.util.Calendar;
import java.util.Date;

public class MainDialog extends Dialog implements View.OnClickListener {

    public enum EnterType {NOTICE, PASSTIME}

    private String TAG = getClass().getSimpleName();
    /**
     * Used for inflation, resources, preferences and starting activities; the screen helpers and
     * the in-app opener are used only when it is an ActivityHelper.
     */
    private Context context;

    private ImageView imgMain;
    private Button btnExtension;
    private Button btnClose;

    private ImageButton btnPasstime;
    private View bar;
    /**
     * Fixed by the constructor; decides what drawBaseObjects shows and whether show needs a
     * notice.
     */
    private EnterType enterType;


    private Notice notice;

    public MainDialog(Context context, EnterType enterType) {
        super(context);
        init(context, enterType);
        Log.d(TAG, String.format("35 : %d  32 : %d", Utils.pxToDp(35), Utils.pxToDp(32)));
    }

    private void findObjects(View container) {
        imgMain = container.findViewById(R.id.img_main);
        btnExtension = container.findViewById(R.id.btn_extension);
        btnClose = container.findViewById(R.id.btn_close);
        btnPasstime = container.findViewById(R.id.btn_passtime);
        bar = container.findViewById(R.id.bar);


        imgMain.setOnClickListener(this);
        btnExtension.setOnClickListener(this);
        btnClose.setOnClickListener(this);
        btnPasstime.setOnClickListener(this);
    }

    private void init(Context context, EnterType enterType) {
        this.context = context;
        this.enterType = enterType;

        View container = LayoutInflater.from(context).inflate(R.layout.dialog_main, null);
        // The window background is made transparent so only the layout's own drawing shows around
        // the content.
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        setContentView(container);
        setCancelable(true);
        // Both back press and a tap outside close the popup.
        setCanceledOnTouchOutside(true);

        findObjects(container);

        setDisplay();
    }


    // 화면에 맞게 지정
    private void setView(View view, Screen.type type, double percentORPixel) {
        // Screen-relative sizing needs an ActivityHelper context; with any other context the views
        // keep their layout padding.
        if (context instanceof ActivityHelper) {
            ((ActivityHelper) context).setView(view, type, percentORPixel);
        }
    }

    private void setDisplay() {
        setView(btnExtension, Screen.type.PADDING_RIGHT, 0.05);
        setView(btnExtension, Screen.type.PADDING_TOP, 0.03);
        setView(btnExtension, Screen.type.PADDING_BOTTOM, 0.03);
        setView(btnClose, Screen.type.PADDING_LEFT, 0.05);
        setView(btnClose, Screen.type.PADDING_TOP, 0.03);
        setView(btnClose, Screen.type.PADDING_BOTTOM, 0.03);
    }

    // 기본 그리기
    private void drawBaseObjects() {

        // Runs on every show, so a notice set between two shows is loaded again.
        switch (enterType) {
            case NOTICE:
                // A progress bar with 35 dp square, centered layout params is created and handed
                // to the image loader together with imgMain.
                ProgressBar progressBar = new ProgressBar(context);
                FrameLayout.LayoutParams layoutParams =
                        new FrameLayout.LayoutParams(Utils.dpToPx(35), Utils.dpToPx(35));
                layoutParams.gravity = Gravity.CENTER;
                progressBar.setLayoutParams(layoutParams);

                RequestOptions requestOptions = new RequestOptions().centerInside().priority(Priority.HIGH);
                // load image
                new GlideImageLoader(imgMain, progressBar).load(Api.IMAGE_SERVER_URL + notice.getPopup_media(), requestOptions);
                break;

            case PASSTIME:
                imgMain.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.passtime_done));
                // In pass-time mode the image gets no click listener, so it cannot open the notice
                // screen.
                imgMain.setOnClickListener(null);
                btnPasstime.setVisibility(View.VISIBLE);

                btnExtension.setVisibility(View.GONE);
                bar.setVisibility(View.GONE);
                // With the extension button and divider gone, the close button's left padding is
                // reset to 0.
                setView(btnClose, Screen.type.PADDING_LEFT, 0);
                break;
        }
    }

    @Override
    public void show() {
        // A NOTICE popup without a notice is never shown, since drawBaseObjects needs the notice's
        // media path.
        if (enterType.equals(EnterType.NOTICE) && notice == null) {
            Log.d(TAG, "Notice가 null입니다.");
            return;
        }
        drawBaseObjects();

        // The size is set after super.show(): the current window attributes are copied and only
        // width and height are replaced with MATCH_PARENT.
        super.show();

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(Objects.requireNonNull(getWindow()).getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;

        this.getWindow().setAttributes(lp);
    }


    /* 유효기간 7일 생성 */
    private void carveValidDate() {
        Date today = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(today);

        // Seven calendar days from now, i.e. 604,800,000 ms later when no clock change falls in
        // between.
        cal.add(Calendar.DATE, 7);

        SharedPreferences sp = context.getSharedPreferences("dialog_main_valid_date", Context.MODE_PRIVATE);
        SharedPreferences.Editor spe = sp.edit();
        // Stored as epoch milliseconds under "date"; commit writes synchronously and its success
        // result is logged.
        spe.putLong("date", cal.getTime().getTime());
        Log.d(TAG, "CARVING MAIN DIALOG VALIDATE DATE DONE" + spe.commit());
    }

    // 해당 공지 이벤트 화면으로 진입
    private void showEventActivity() {
        // Through ActivityHelper only the notice is passed, while the fallback Intent also adds a
        // referral extra.
        if (context instanceof ActivityHelper) { // 활성화 되어 있는 액티비티가 존재하면
            ((ActivityHelper) context).openActivity(WebLandingActivity.class, new Pair<>("notice", notice));

        } else {
            Intent intent = new Intent(context, WebLandingActivity.class);
            intent.putExtra("notice", notice);
            intent.putExtra("referral", "home_notice_popup");

            context.startActivity(intent);
        }
    }


    private void showWebview(Notice notice) {
        if (notice == null) {
            SentryLogcatAdapter.e(getClass().getSimpleName(), "Show Webview Failed: Notice is null");
            return;
        }

        if (context instanceof ActivityHelper) {
            ((ActivityHelper) context).openActivity(WebLandingActivity.class, new Pair<>("notice", notice));
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Close and pass-time only dismiss; the extension button first stores the date, then
        // dismisses.
        if (id == btnClose.getId()) dismiss();
        if (id == btnExtension.getId()) {
            carveValidDate();
            dismiss();
        }

        if (id == btnPasstime.getId()) {
            dismiss();
        }

        // The image listener is removed in PASSTIME mode, so this branch is reached only for
        // notices.
        if (id == imgMain.getId()) {
            showEventActivity();
        }

    }

    /**
     * Must be called before show for NOTICE popups; drawBaseObjects reads it on each show.
     */
    public void setNotice(Notice notice) {
        this.notice = notice;
    }
}
