/*
 * Bottom sheet that lets the user pick a request message for a payment. newInstance puts the
 * current request into the arguments, and onCreate reads it back. onViewCreated binds the manual
 * button, bolds the title, then fills one list with the fixed presets and another with requests
 * saved as a JSON list under "requests" in the "payments" preferences, ticking any row equal to
 * the current request. Each row gets a generated id and is kept in btns so onClick can tell which
 * row was tapped; the chosen text, or null for the manual button, goes to the addOnDone callback
 * before the sheet closes.
 */
package com.syledex.mkseo.passorder.common.dialog;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralrarix.core.common.util.Dlog;
import com.ralrarix.domain.model.order.DefaultRequestPresets;
import com.syledex.mkseo.passorder.R;

import io.sentry.android.core.SentryLogcatAdapter;

import java.util.ArrayList;
import java.util.List;

public class BottomPayRequestDialog extends BottomSheetDialogFragment implements View.OnClickListener {
    private static final String ORIGINAL_REQUEST_KEY = "original_request";
    private View btnManual;
    private View container;
    private OnDone onDone;
    private List<View> btns;
    /**
     * Stays empty when no argument was given, so then only a row whose text is the empty string
     * would be ticked.
     */
    private String originalRequest = "";

    public static BottomPayRequestDialog newInstance(String originalRequest) {
        BottomPayRequestDialog f = new BottomPayRequestDialog();
        // A null request leaves the arguments unset, so onCreate keeps the empty default.
        if (originalRequest != null) {
            Bundle args = new Bundle();
            args.putString(ORIGINAL_REQUEST_KEY, originalRequest);
            f.setArguments(args);
        }
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return this.container = inflater.inflate(R.layout.dialog_bottom_pay_request, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        findObjects();
        setBold();
        setRequests();
    }

    private void setRequests() {
        LinearLayout ctn = container.findViewById(R.id.ctn_frequent);
        for (String request : DefaultRequestPresets.INSTANCE.getList()) {
            ctn.addView(getRequest(request, originalRequest));
        }
        // Stored requests are read from preferences here and read again for the loop; a null
        // result skips the recent list.
        if (getRequests() != null) {
            for (String request : getRequests()) {
                ctn = container.findViewById(R.id.ctn_recent);
                ctn.addView(getRequest(request, originalRequest));
            }
        }
    }

    private List<String> getRequests() {
        if (getContext() == null) {
            SentryLogcatAdapter.e(getClass().getSimpleName(), "getRequests Failed: Context is null");
            return null;
        }
        // A missing key gives an empty string, which Gson turns into null, so callers must check
        // for null.
        SharedPreferences sp = getContext().getSharedPreferences("payments", Context.MODE_PRIVATE);
        List<String> requests = new Gson().fromJson(sp.getString("requests", ""), new TypeToken<List<String>>() {
        }.getType());
        return requests;
    }

    /**
     * Inflates one row with the host's inflater, with this sheet as its click listener, and
     * records it in btns. Returns null when there is no context or the host is not an
     * AppCompatActivity.
     */
    private View getRequest(String request, String originalRequest) {
        if (getContext() == null) {
            SentryLogcatAdapter.e(getClass().getSimpleName(), "setRequest Failed: Context is null");
            return null;
        }
        if (getContext() instanceof AppCompatActivity) {
            View btn = ((AppCompatActivity) getContext()).getLayoutInflater().inflate(R.layout.holder_payrequestdialog, null);
            // onClick matches rows by this fresh id, since every row comes from the same layout
            // and would otherwise share its ids.
            btn.setId(View.generateViewId());
            btn.setOnClickListener(this);
            ((TextView) btn.findViewById(R.id.txt_title)).setText(request);
            // An exact, case-sensitive match marks the current request.
            if (request.equals(originalRequest))
                btn.findViewById(R.id.img_check).setVisibility(View.VISIBLE);
            if (btns == null)
                btns = new ArrayList<>();
            btns.add(btn);
            return btn;
        } else return null;
    }

    private void setBold() {
        if (getContext() == null) {
            SentryLogcatAdapter.e(getClass().getSimpleName(), "setBold Failed: Context is null");
            return;
        }
        ((TextView) container.findViewById(R.id.txt_title))
                .setTypeface(ResourcesCompat.getFont(getContext(), R.font.nanumsquare_extrabold));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null)
            originalRequest = getArguments().getString(ORIGINAL_REQUEST_KEY);
    }

    public BottomPayRequestDialog show(Context context) {
        // Shows only from an AppCompatActivity; otherwise the dialog is returned unshown.
        if (context instanceof AppCompatActivity) {
            show(((AppCompatActivity) context).getSupportFragmentManager(), "");
        }
        return this;
    }

    private void findObjects() {
        if (container == null) {
            SentryLogcatAdapter.e(getClass().getSimpleName(), "findObjects Failed: Container is null");
            return;
        }
        btnManual = this.container.findViewById(R.id.btn_manual);
        btnManual.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The manual button reports null instead of a text.
        if (btnManual.getId() == id) {
            if (onDone != null)
                onDone.onDone(null);
            dismiss();
            return;
        }
        for (View btn : btns) {
            if (btn.getId() == id) {
                if (onDone != null) {
                    String result = ((TextView) btn.findViewById(R.id.txt_title)).getText().toString();
                    // Text longer than 80 characters is cut to its first 80: a 95-character
                    // request reaches the callback as characters 0 to 79.
                    if (result.length() > 80)
                        result = result.substring(0, 80);
                    Dlog.INSTANCE.d(result.length() + "");
                    onDone.onDone(result);
                }
                dismiss();
                return;
            }
        }
    }

    public BottomPayRequestDialog addOnDone(OnDone onDone) {
        this.onDone = onDone;
        return this;
    }

    public interface OnDone {
        void onDone(String request);
    }
}
