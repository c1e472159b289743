/*
 * Shows a bottom sheet with one text area for a free-form payment request, prefilled from
 * addInitText and reported through the OnDone callback. The builder methods addInitText and
 * addOnDone must run before show(Context), because onViewCreated reads initText once and only the
 * submit button reaches onDone. Once the view exists, findObjects binds the views, the initial
 * text is placed with the caret at its end, a shared text listener toggles the error guide, and
 * the keyboard is opened. Submitting passes the text to onDone, closes the keyboard and dismisses;
 * cancelling only closes the keyboard.
 */
package com.syledex.mkseo.passorder.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ralrarix.core_ui.util.OrderRequestUiUtilKt;
import com.ralrarix.designsystem.views.inputfield.PassorderTextArea;
import com.syledex.mkseo.passorder.R;

import io.sentry.android.core.SentryLogcatAdapter;

public class BottomPayRequestManualDialog extends BottomSheetDialogFragment implements View.OnClickListener {

    /**
     * Inflated root returned by onCreateView; it is null before that, which getContents,
     * showKeyboard and hideKeyboard check for.
     */
    private View container; // 다이얼로그 기본 뷰
    private String initText; // 초기 지정할 텍스트

    /**
     * Receives the text on submit; if it was never set, the submit button only logs and the sheet
     * stays open.
     */
    private OnDone onDone;

    // views
    private View btnSubmit;
    private PassorderTextArea passorderTextArea; // 요청 사항 입력 뷰
    private EditText editText;
    private TextView txtRequestErrGuide; // 요청 사항 에러 가이드


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment attaches the returned view to the dialog
        // itself.
        this.container = inflater.inflate(R.layout.dialog_bottom_pay_request_manual, container, false);

        return this.container;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound before setInitText and the listener below use editText and
        // txtRequestErrGuide.
        findObjects();
        setInitText();
        // 텍스트 입력 리스너
        OrderRequestUiUtilKt.addOrderRequestTextChangedListener(editText, (hasError) -> {
            // hasError comes from the shared order-request rule; the guide is shown while it holds
            // and removed from layout (GONE) otherwise.
            if(hasError) txtRequestErrGuide.setVisibility(View.VISIBLE);
            else txtRequestErrGuide.setVisibility(View.GONE);
            // The callback has a return value that is not used here, so null is returned.
            return null;
        });


        // Runs last so focus lands on the already filled field.
        showKeyboard();
    }

    // 초기값 등록
    private void setInitText() {
        editText.setText(initText);
        // Puts the caret after the initial text, e.g. at index 5 for a five-character text, so
        // typing appends to it.
        editText.setSelection(editText.length());
    }

    // 뷰 합체 (하향식)
    private void findObjects() {
        btnSubmit = container.findViewById(R.id.btn_submit);
        btnSubmit.setOnClickListener(this);
        passorderTextArea = container.findViewById(R.id.text_area_pay_request);
        // The text area wraps its own EditText; the text, the listener and the keyboard all work
        // on this inner field.
        editText = passorderTextArea.getEditText();
        txtRequestErrGuide = container.findViewById(R.id.txt_request_err_guide);
    }

    // 모달 생성
    public BottomPayRequestManualDialog show(Context context) {
        // With any other context nothing is shown, yet this is still returned so calls can be
        // chained.
        if (context instanceof AppCompatActivity) {
            this.show(((AppCompatActivity)context).getSupportFragmentManager(), "");
        }

        return this;
    }

    // 요청사항 내용
    private @Nullable String getContents() {
        if (container == null) {
            SentryLogcatAdapter.e(getClass().getSimpleName(), "getContents Failed: Container is null");
            return null;
        }
        // Text as typed, untrimmed; an empty string when nothing was entered.
        return editText.getText().toString();
    }

    // 요청사항 등록
    private void submit() {
        if (onDone != null) {
            // onDone runs before dismiss, so the listener gets the text while the view still
            // exists.
            onDone.onDone(getContents());
            hideKeyboard();
            dismiss();
        } else {
            SentryLogcatAdapter.e(getClass().getSimpleName(), "failed to Submit: onDone is null");
        }
    }

    // editext 키보드 보이기
    private void showKeyboard() {
        if (container == null) {
            SentryLogcatAdapter.e(getClass().getSimpleName(), "ShowKeyboard Failed: Container is null");
            return;
        }
        if (getContext() == null) {
            SentryLogcatAdapter.e(getClass().getSimpleName(), "ShowKeyboard Failed: Context is null");
            return;
        }
        // Focus comes first so the soft keyboard attaches to this field.
        editText.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED keeps the keyboard up until it is hidden explicitly, which hideKeyboard does
        // on submit and cancel.
        inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
    }

    // editext 키보드 숨기기
    private void hideKeyboard() {
        if (container == null) {
            SentryLogcatAdapter.e(getClass().getSimpleName(), "HideKeyboard Failed: Container is null");
            return;
        }
        // Hiding closes the soft keyboard and switches the field to TYPE_NULL, so it stops taking
        // input. It is only called on the way out (submit or cancel).
        InputMethodManager inputMethodManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        editText.setInputType(InputType.TYPE_NULL);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run in onCreate, before onCreateDialog builds the dialog, or the theme
        // is not applied.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle);
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        // Back press or an outside tap counts as cancel; submit hides the keyboard itself.
        hideKeyboard();
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        com.google.android.material.bottomsheet.BottomSheetDialog dialog = (com.google.android.material.bottomsheet.BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // The sheet container only exists once the dialog is shown, so expansion is done in the
        // show listener.
        dialog.setOnShowListener((dialogInterface) -> {
            com.google.android.material.bottomsheet.BottomSheetDialog d = dialog;
            FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
            BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
            // Opens the sheet fully instead of at its peek height, so the whole text area and
            // submit button are visible.
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        });
        return dialog;
    }

    @Override
    public void onClick(View view) {
        // Only the submit button is registered with this listener, so any other view is ignored.
        if (view.getId() == btnSubmit.getId()) {
            submit();
        }
    }


    //--- builder ---//
    // 요청사항 초기 지정
    public BottomPayRequestManualDialog addInitText(String initText) {
        // Read once in onViewCreated; calling this after the view exists does not change the
        // field.
        this.initText = initText;
        return this;
    }

    // 조작 완료
    public BottomPayRequestManualDialog addOnDone(OnDone listener) {
        // Calling it again replaces the earlier listener.
        onDone = listener;
        return this;
    }


    //--- interface ---//
    // 조작 완료
    public interface OnDone {
        /**
         * contents is null only when the view was never created.
         */
        void onDone(@Nullable String contents);
    }
}
