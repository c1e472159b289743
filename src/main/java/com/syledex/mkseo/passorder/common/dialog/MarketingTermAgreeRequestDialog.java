/*
 * Shows a full-screen prompt asking the user to agree to marketing messages. The prompt can only
 * be closed through its two buttons. Postponing stores a timestamp seven days ahead in shared
 * preferences and closes the dialog. Confirming sends two agreement entries through
 * NetService.alterUserInfo and closes the dialog whether the request succeeds or fails; only
 * success shows a toast and logs an analytics event. Every close goes through the overridden
 * dismiss, which calls the OnDismiss callback first.
 */
package com.syledex.mkseo.passorder.common.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.ralrarix.core.common.constant.IdentifierValue;
import com.ralrarix.designsystem.util.ViewExtensionsKt;
import com.ralrarix.domain.model.user.AgreementDump;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.common.Utils;
import com.syledex.mkseo.passorder.common.base.ActivityHelper;
import com.syledex.mkseo.passorder.network.common.NetService;
import com.syledex.mkseo.passorder.network.common.NetworkListener;

import io.sentry.android.core.SentryLogcatAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kotlin.Unit;

public class MarketingTermAgreeRequestDialog extends Dialog {
    private TextView txtTitle;
    private View btnPostpone, btnConfirm;

    private OnDismiss onDismiss;
    /**
     * Kept for the network success callback, which runs later and casts it to ActivityHelper for
     * the toast and passes it to the analytics call.
     */
    private Context context;

    public MarketingTermAgreeRequestDialog(Context context, OnDismiss onDismiss) {
        super(context);

        init(context, onDismiss);
    }

    public MarketingTermAgreeRequestDialog(Context context, int themeResId, OnDismiss onDismiss) {
        super(context, themeResId);

        init(context, onDismiss);
    }

    protected MarketingTermAgreeRequestDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener, OnDismiss onDismiss) {
        super(context, cancelable, cancelListener);

        init(context, onDismiss);
    }

    /**
     * The layout is inflated with a null root, hence the lint suppression. The views are looked up
     * only after setContentView, because findViewById searches the installed content view. Click
     * listeners and the typeface need those lookups done first.
     */
    @SuppressLint("InflateParams")
    private void init(Context context, OnDismiss onDismiss) {
        this.context = context;
        this.onDismiss = onDismiss;

        setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_marketing_agree, null));

        // Makes the window background transparent so that only the inflated layout's own drawing
        // shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        setCancelable(false);
        setCanceledOnTouchOutside(false);

        findObjects();

        setOnSingleClick();

        setTypeface();
    }

    /**
     * The window is resized to fill the screen only after super.show has run. Any exception from
     * showing or resizing is caught, and the dialog is left as it is.
     */
    @Override
    public void show() {
        try {
            super.show();

            final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(getWindow().getAttributes());
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes(layoutParams);
        } catch (Exception e) {}
    }

    private void findObjects() {
        btnPostpone = findViewById(R.id.btn_postpone);
        btnConfirm = findViewById(R.id.btn_confirm);
        txtTitle = findViewById(R.id.txt_title);
    }

    private void setTypeface() {
        // findViewById returns null when the layout has no such id, so the font is applied only if
        // the title view exists.
        if(txtTitle != null) txtTitle.setTypeface(ResourcesCompat.getFont(getContext(), R.font.nanumsquare_extrabold));
    }

    private void setOnSingleClick() {
        // The Kotlin extension takes a function returning Unit, so the Java lambdas return
        // Unit.INSTANCE. Postpone writes the date before dismissing.
        ViewExtensionsKt.setOnSingleClickListener(btnPostpone, view -> { carveValidDate(); dismiss(); return Unit.INSTANCE; });
        ViewExtensionsKt.setOnSingleClickListener(btnConfirm, view -> { agree(); return Unit.INSTANCE; });
    }

    /**
     * The callback fires before the window is removed, on every path: postpone, success and both
     * failures.
     */
    @Override
    public void dismiss() {
        if(onDismiss != null) onDismiss.onDismiss();
        super.dismiss();
    }

    /**
     * Computes now plus seven calendar days in epoch milliseconds. Calendar.add rolls over month
     * ends, so day 28 of a 30-day month becomes day 5 of the next month. commit writes
     * synchronously and returns whether it succeeded, and that result is logged.
     */
    private void carveValidDate() {
        if(getContext() == null) {
            SentryLogcatAdapter.e(this.getClass().getSimpleName(), "carveValidDate Failed: Context is null");
            return;
        }

        Date date = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.DATE, 7);

        SharedPreferences sharedPreferences = getContext().getSharedPreferences("dialog_main_valid_date", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong("date_marketing_agree", cal.getTime().getTime());
        boolean result = editor.commit();
        Log.d(this.getClass().getSimpleName(), "CARVING MAIN BOTTOM DIALOG VALIDATE DATE DONE" + result);
    }

    private void agree() {
        List<AgreementDump> agreements = new ArrayList<>();
        // Captured before the request so the toast shows the day the user confirmed.
        final Date today = Calendar.getInstance().getTime();

        AgreementDump marketingAgreementDump = new AgreementDump(IdentifierValue.INSTANCE.getMARKETING_AGREEMENT_IDENTIFIER(), true);
        // A second agreement entry with a fixed identifier; both entries are marked as agreed.
        AgreementDump nightPushAgreementDump = new AgreementDump("9b4dd819-f432-442a-86bf-574ee838a82c", true);

        agreements.add(marketingAgreementDump);
        agreements.add(nightPushAgreementDump);

        // Only the agreements list is passed; each of the other thirteen arguments is null.
        NetService.alterUserInfo(null, null, null, null, null, null, null, null, null, null, null, null, null, agreements, new NetworkListener.EmptyListener() {
            @Override public void good() {
                // The toast appears only when the context is an ActivityHelper; otherwise success
                // passes silently apart from the analytics event.
                if(context instanceof ActivityHelper) {
                    ((ActivityHelper)context).toast("[패스오더] " + Utils.dateConverter(today, "yyyy-MM-dd") +
                            " 마케팅정보 수신 동의 처리되었습니다.");
                }

                Bundle bundle = new Bundle();
                bundle.putString("referral", "marketing_agreement_popup");
                Utils.sendEventToFA(context, "agree_marketing_agreement", bundle);

                dismiss();
            }

            // Both failure callbacks only dismiss: no toast, no analytics and no postpone date is
            // stored.
            @Override public void bad(Throwable t) {
                dismiss();
            }

            @Override public void bad(Integer statusCode) {
                dismiss();
            }
        });
    }

    public interface OnDismiss {
        void onDismiss();
    }
}
