/*
 * Bottom sheet offering two choices about the payment password and reporting the tapped one
 * through OnSelected as a code, 0 for change and 1 for find. setListener has to be called before
 * the user can tap, since onClick calls the listener without a null check. Each tap reports first
 * and then dismisses the sheet.
 */
package com.syledex.mkseo.passorder.common.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ralrarix.designsystem.views.button.textbtn.FillTextButton;
import com.syledex.mkseo.passorder.R;

import io.sentry.android.core.SentryLogcatAdapter;

public class BottomPaypasswordDialog extends BottomSheetDialogFragment implements View.OnClickListener{

    /**
     * Inflated root; while it is null, findObjects logs and leaves the buttons unbound.
     */
    private View body;
    private Context context;
    private String TAG = getClass().getSimpleName();

    private FillTextButton btnModify;
    private FillTextButton btnFind;

    private OnSelected listener;

    public interface OnSelected {
        // 0: 변경하기, 1: 찾기
        void onSelected(int act);
    }

    public BottomPaypasswordDialog() {
        super();
    }

    private void findObjects() {

        if (body == null) {
            SentryLogcatAdapter.e(TAG, "Couldn't init BottomPaypasswordDialog: Inflating failed");
            return;
        }

        btnFind = body.findViewById(R.id.btnFind);
        btnModify = body.findViewById(R.id.btnModify);

        // Both buttons share this fragment as their click listener, which tells them apart by view
        // id.
        btnFind.setOnClickListener(this);
        btnModify.setOnClickListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        body = inflater.inflate(R.layout.dialog_bottom_paypassword, container, false);
        context = inflater.getContext();
        return body;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        findObjects();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme must be set in onCreate, before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // 변경하기
        if (id == btnModify.getId()) {
            // The listener runs before dismiss, so it learns of the choice while the sheet is
            // still attached.
            listener.onSelected(0);
            dismiss();
        }
        // 찾기
        if (id == btnFind.getId()) {
            listener.onSelected(1);
            dismiss();
        }
    }

    // 리스너 등록
    public void setListener(BottomPaypasswordDialog.OnSelected listener) {
        this.listener = listener;
    }
}
