/*
 * Abstract base for the app's fragments that ties together lifecycle, click handling and common UI
 * helpers. onAttach stores the host Context, which getContext returns. onViewCreated keeps the
 * root view in self, so findViewById and set can look up children. set routes clickable views to
 * onClick, which drops taps that come too soon and passes the rest to the subclass's
 * onSingleClick. onResume and onPause keep isShowing in step with visibility, and onResume calls
 * onReveal each time the fragment returns; the other helpers build Intents, drive the loading
 * dialog, log events and work the soft keyboard.
 */
package com.syledex.mkseo.passorder.common.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Pair;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.facebook.appevents.AppEventsLogger;
import com.ralrarix.core_ui.dialog.CustomDialog;
import com.syledex.mkseo.passorder.common.Utils;
import com.syledex.mkseo.passorder.common.static_vars.Config;
import com.syledex.mkseo.passorder.common.static_vars.Screen;
import com.syledex.mkseo.passorder.common.util.AccessHelper;

import io.sentry.android.core.SentryLogcatAdapter;

import java.io.Serializable;

public abstract class FragmentHelper extends Fragment implements View.OnClickListener {
    /**
     * Tag for Sentry error logs, taken from the runtime subclass's simple name, so each concrete
     * fragment logs under its own name.
     */
    public String TAG = getClass().getSimpleName();
    public CustomDialog loadingDialog;
    private Context context;
    private AppEventsLogger fLogger;
    /**
     * Root view saved in onViewCreated; findViewById and set look children up through it, so they
     * only work after that callback.
     */
    public View self;
    public boolean isShowing;
    /**
     * Uptime of the last tap seen by onClick, whether it was passed on or dropped; starting at 0
     * lets the first tap through once uptime exceeds the interval.
     */
    private long mLastClickTime = 0;

    public abstract void onSingleClick(View button);

    public abstract void onReveal();

    @Override
    public void onClick(View v) {
        // Uptime is used rather than wall-clock time, so clock changes cannot shrink or stretch
        // the gap. The stamp is updated even when a tap is dropped, so in a burst of taps each
        // closer than Config.MIN_CLICK_INTERVAL to the one before, only the first reaches
        // onSingleClick.
        long currentClickTime = SystemClock.uptimeMillis();
        long elapsedTime = currentClickTime - mLastClickTime;
        mLastClickTime = currentClickTime;
        // 중복 클릭 아닌 경우
        if (elapsedTime > Config.MIN_CLICK_INTERVAL) {
            onSingleClick(v);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        self = view;
        // The loading dialog is created per view, so showLoadingDialog and dismissLoadingDialog
        // only have a dialog to act on from this point on.
        loadingDialog = new CustomDialog(getActivity());
        fLogger = AppEventsLogger.newLogger(getContext());
        // Registration with AccessHelper happens here and again on every onResume.
        AccessHelper.getAccessHelper().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        log("FrLo onResume");
        AccessHelper.getAccessHelper().register(this);
        // isShowing is set before onReveal, so the subclass already sees itself as visible inside
        // that callback.
        isShowing = true;
        onReveal();
    }

    @Override
    public void onPause() {
        super.onPause();
        log("FrLo onPause");
        isShowing = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        log("FrLo onCreate");
    }

    public void log(String message) {
    }

    public void loge(String message) {
        SentryLogcatAdapter.e(TAG, message);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        log("FrLo onDestroy");
    }

    /**
     * Sends the named event both to the Facebook logger and through Utils.sendEventToFA. Without a
     * logger (before onViewCreated) it logs an error and sends nothing, and any exception thrown
     * by either send is swallowed.
     */
    public void fLog(String title) {
        if (fLogger == null) {
            loge("fLog Failed: fLogger is null");
            return;
        }
        log("FLOGGING:  " + title);
        try {
            fLogger.logEvent(title);
            Utils.sendEventToFA(getContext(), title);
        } catch (Exception e) {
        }
    }

    @SafeVarargs
    public final void openActivityNoHistory(Class<?> activity, Pair<String, ? extends Object>... extrapairs) {
        Intent intent = new Intent(getContext(), activity);
        for (Pair<String, ? extends Object> extrapair : extrapairs) {
            // Each extra is cast to Serializable and stored under its key; a value that is not
            // Serializable throws ClassCastException before any activity starts. Every
            // openActivity variant repeats this loop.
            intent.putExtra(extrapair.first, (Serializable) extrapair.second);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        startActivity(intent);
    }

    @SafeVarargs
    public final void openActivityNoAnimation(Class<?> activity, Pair<String, ? extends Object>... extras) {
        Intent intent = new Intent(getContext(), activity);
        for (Pair<String, ? extends Object> extrapair : extras) {
            intent.putExtra(extrapair.first, (Serializable) extrapair.second);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
    }

    @SafeVarargs
    public final void openActivityNoAnimationForResult(Class<?> activity, int requestcode, Pair<String, ? extends Object>... extras) {
        Intent intent = new Intent(getContext(), activity);
        for (Pair<String, ? extends Object> extrapair : extras) {
            intent.putExtra(extrapair.first, (Serializable) extrapair.second);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivityForResult(intent, requestcode);
    }

    @SafeVarargs
    public final void openActivity(Class<?> activity, Pair<String, ? extends Object>... extras) {
        Intent intent = new Intent(getContext(), activity);
        for (Pair<String, ? extends Object> extrapair : extras) {
            intent.putExtra(extrapair.first, (Serializable) extrapair.second);
        }
        startActivity(intent);
    }

    @SafeVarargs
    public final void openActivityClearTasks(Class<?> activity, Pair<String, ? extends Object>... extras) {
        Intent intent = new Intent(getContext(), activity);
        for (Pair<String, ? extends Object> extrapair : extras) {
            intent.putExtra(extrapair.first, (Serializable) extrapair.second);
        }
        // CLEAR_TASK only takes effect together with NEW_TASK, so both are added; together they
        // replace the current task with the new activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @SafeVarargs
    public final void openActivityForResult(Class<?> activity, int code, Pair<String, ? extends Object>... extras) {
        log("RequestCode: " + code);
        Intent intent = new Intent(getContext(), activity);
        for (Pair<String, ? extends Object> extrapair : extras) {
            intent.putExtra(extrapair.first, (Serializable) extrapair.second);
        }
        startActivityForResult(intent, code);
    }

    public void showUnbreakableLoadingDialog(boolean IsLoading) {
        // Acts only when the host is an ActivityHelper, which owns the unbreakable dialog; on any
        // other host the call does nothing.
        if (context instanceof ActivityHelper) {
            if (IsLoading)
                ((ActivityHelper) context).showUnbreakableLoadingDialog();
            else
                ((ActivityHelper) context).dismissUnbreakableLoadingDialog();
        }
    }

    public void showLoadingDialog() {
        // Exceptions are printed instead of thrown, including the NullPointerException from a call
        // made before onViewCreated created the dialog. The isShowing check stops a second show
        // call from stacking a dialog.
        try {
            if (!loadingDialog.isShowing())
                loadingDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dismissLoadingDialog() {
        try {
            if (loadingDialog.isShowing())
                loadingDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void toast(String message) {
        try {
            Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up a child of self and, if it is clickable, attaches this fragment as its listener, so
     * its taps go through the debounce in onClick. It binds and fetches a view in one call.
     */
    public <T extends View> T set(int id) {
        View view = findViewById(id);
        if (view.isClickable())
            view.setOnClickListener(this);
        return findViewById(id);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    public boolean isShowing() {
        return isShowing;
    }

    public void toggleKeyboard() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, 0);
    }

    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Forwards to the host ActivityHelper's sizing logic; on any other host it is ignored.
     */
    public void setView(View view, Screen.type type, double percentORPixel) {
        if (getActivity() instanceof ActivityHelper)
            ((ActivityHelper) getActivity()).setView(view, type, percentORPixel);
    }

    public <T extends View> T findViewById(int id) {
        return self.findViewById(id);
    }

    /**
     * Returns the Context kept from onAttach rather than the Fragment's own lookup, so it is null
     * until the first onAttach.
     */
    @Override
    public Context getContext() {
        return context;
    }

}
