/*
 * Bottom sheet that asks the user to agree before paying, with one optional checkbox. onCreateView
 * inflates the layout into container, and onViewCreated binds the three buttons and shows the
 * do-not-disturb hours if they are set. onClick turns the user's choice into a Status, passes it
 * to the callback set by addOnDone, then closes the sheet. The sheet cannot be cancelled, so one
 * of its buttons has to end it.
 */
package com.syledex.mkseo.passorder.common.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.ralrarix.data.sharedpreference.SharedPrefModule;
import com.ralrarix.domain.serialized.user.ResponseDisturbData;
import com.syledex.mkseo.passorder.R;

import io.sentry.android.core.SentryLogcatAdapter;

public class BottomPayDialog extends BottomSheetDialogFragment implements View.OnClickListener {
    /**
     * Holds 0 or 1; the value also indexes Status for the agree result.
     */
    private int optionCheckStatus;
    private View btnOption;
    private View btnCancel;
    private View btnAgree;
    private TextView txtDisturbTime;
    private View container;
    private OnDone onDone;

    private void findObjects() {
        btnOption = container.findViewById(R.id.btn_option);
        btnCancel = container.findViewById(R.id.btn_cancel);
        btnAgree = container.findViewById(R.id.btn_agree);
        txtDisturbTime = container.findViewById(R.id.txt_disturb_time);
        btnOption.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        btnAgree.setOnClickListener(this);
    }

    public BottomPayDialog show(Context context) {
        // Shows only when given an AppCompatActivity whose fragment manager is not destroyed; in
        // every other case the dialog is returned unshown.
        if (context instanceof AppCompatActivity)
            if (!((AppCompatActivity) context).getSupportFragmentManager().isDestroyed())
                show(((AppCompatActivity) context).getSupportFragmentManager(), "");
        return this;
    }

    private void setOptionCheck() {
        if (container == null) {
            SentryLogcatAdapter.e(getClass().getSimpleName(), "setOptionCheck Failed: Container is null");
            return;
        }
        ((ImageView) container.findViewById(R.id.img_option_check))
                .setImageDrawable(ContextCompat.getDrawable(getContext(),
                        optionCheckStatus == 1 ?
                                R.drawable.ic_selection_control_check_grey_active_small :
                                R.drawable.ic_selection_control_check_grey_inactive_small));
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return this.container = inflater.inflate(R.layout.dialog_bottom_pay, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        findObjects();
        setDisturbVisibility();
    }

    private void setDisturbVisibility() {
        try {
            // Parses the stored do-not-disturb setting from JSON. If parsing fails or yields null,
            // the resulting exception ends up in the catch and the line stays hidden.
            ResponseDisturbData data = new Gson().fromJson(SharedPrefModule.INSTANCE.getPushDisturb(), ResponseDisturbData.class);
            if (data.getDisturbMode())
                txtDisturbTime.setVisibility(View.VISIBLE);
            else txtDisturbTime.setVisibility(View.GONE);
            // The text is filled in even when the line is hidden: the label, then the start time,
            // a tilde and the end time.
            txtDisturbTime.setText(getString(R.string.txt_push_disturb) + " " + data.getStartTime() + " ~ " + data.getEndTime());
        } catch (Exception e) {
            txtDisturbTime.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialog);
        // Not cancelable, so a back press or an outside tap does not close it.
        setCancelable(false);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == btnOption.getId()) {
            // XOR with 1 flips the flag: 0 becomes 1 and 1 becomes 0.
            optionCheckStatus ^= 1;
            setOptionCheck();
        }

        if (id == btnCancel.getId()) {
            if (onDone != null)
                onDone.onDone(Status.DISAGREE);
            dismiss();
        }

        if (id == btnAgree.getId()) {
            if (onDone != null)
                onDone.onDone(Status.values()[optionCheckStatus]);
            dismiss();
        }
    }

    public BottomPayDialog addOnDone(OnDone onDone) {
        this.onDone = onDone;
        return this;
    }

    /**
     * Order matters here: optionCheckStatus indexes the first two ordinals directly.
     */
    public enum Status {
        OPTION_UNCHECKED_AGREE,
        OPTION_CHECKED_AGREE,
        DISAGREE
    }

    public interface OnDone {
        void onDone(Status status);
    }
}
