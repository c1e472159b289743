/*
 * Reusable bottom sheet that asks for one text value under a title from setTitle and hands the
 * trimmed text to OnSelected.OnSubmitClick. setTitle, setInputType and setListener must run before
 * the view is created, since onViewCreated and findObjects read title and inputType only once.
 * When the title equals the password-change literal, a second confirm field appears and the submit
 * button stays disabled until both fields match; otherwise only the first field is shown. Password
 * input types also get asterisk masking on both fields, and submitting empty text shows a toast
 * and keeps the sheet open.
 */
package com.syledex.mkseo.passorder.common.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.common.util.AsteriskPasswordTransformationMethod;

import io.sentry.android.core.SentryLogcatAdapter;

public class BottomSheetDialog extends BottomSheetDialogFragment
        implements View.OnClickListener {

    private View body;
    private Context context;
    private String TAG = getClass().getSimpleName();

    private Button btnSubmit;
    private EditText extContent;
    /**
     * Shown only in password-change mode; its text is compared with extContent but never sent.
     */
    private EditText extSubContent; // 2차 서브 컨텐츠 (암호 확인 등 verify 용)
    private TextView txtSubtitle;
    private TextView txtTitle;

    private OnSelected listener;
    private String title;
    /**
     * Raw InputType flags applied to the fields; -1 means the layout's type is left unchanged.
     */
    private int inputType;

    public interface OnSelected {
        void OnSubmitClick(String result);
    }

    public BottomSheetDialog() {
        super();
    }

    // View 객체 찾기
    private void findObjects() {
        if (body == null) {
            SentryLogcatAdapter.e(TAG, "init BottomSheetDialog Failed");
            return;
        }

        txtTitle = body.findViewById(R.id.txt_title);
        txtSubtitle = body.findViewById(R.id.txt_sub_title);
        extContent = body.findViewById(R.id.ext_content);
        extSubContent = body.findViewById(R.id.ext_sub_content);
        btnSubmit = body.findViewById(R.id.btn_submit);

        btnSubmit.setOnClickListener(this);
        // 완료 키 입력시 리스너
        extContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView editText, int i, KeyEvent keyEvent) {
                // Done on the keyboard submits directly; any other action gets default handling
                // because false is returned.
                if (i == EditorInfo.IME_ACTION_DONE) {
                    submit();
                    return true;
                }
                return false;
            }
        });

        // The mode is chosen by exact title text, so any other wording of the title gives the
        // single-field form.
        if ("바꿀 비밀번호".equals(title)) {
                // Starts disabled because the confirm field is empty and cannot yet match.
                activatingSubmitButton(false);

                txtSubtitle.setText("비밀번호 확인");
                txtSubtitle.setVisibility(View.VISIBLE);
                extSubContent.setVisibility(View.VISIBLE);
                if (inputType != -1) extSubContent.setInputType(inputType);

                // 두번째 텍스트에 요청 리스너 등록, 처음 텍스트에 등록된 리스너 제거
                extContent.setOnEditorActionListener(null);
                extContent.setImeOptions(EditorInfo.IME_ACTION_NEXT);

                extSubContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView editText, int i, KeyEvent keyEvent) {
                        if (i == EditorInfo.IME_ACTION_DONE) {
                            // Done is consumed either way; on a mismatch nothing happens and the
                            // sheet stays open.
                            if (validate(extSubContent.getText().toString())) submit();
                            return true;
                        }
                        return false;
                    }
                });

                extSubContent.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Only edits to the confirm field re-run the check, and an empty confirm
                        // field leaves the button in its last state; e.g. "abc" in both fields
                        // enables it, then "abd" in the confirm field disables it.
                        if (!editable.toString().isEmpty())
                            activatingSubmitButton(validate(editable.toString()));
                    }
                });
        } else {
            txtSubtitle.setVisibility(View.GONE);
            extSubContent.setVisibility(View.GONE);
        }

    }

    /**
     * Submit 버튼을 활성화 시킬지 판단
     */
    private boolean validate(String extSubContentString) {
        // Exact, case-sensitive comparison of untrimmed text against the first field.
        if (extContent.getText().toString().equals(extSubContentString))
            return true;
        else
            return false;
    }

    private void activatingSubmitButton(boolean activate) {
        if (!activate) {
            btnSubmit.setEnabled(false);
            btnSubmit.setClickable(false);
            // The disabled state also gets the muted color so it is visible, and both enabled and
            // clickable are switched together.
            btnSubmit.setBackgroundColor(ContextCompat.getColor(context, R.color.font_color2));
        } else {
            btnSubmit.setEnabled(true);
            btnSubmit.setClickable(true);
            btnSubmit.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary));
        }
    }

    // 입력창의 내용을 전송
    private void submit() {
        // 하나도 입력 안받았을 경우 변경 없다고 판단.
        if (extContent.getText().toString().isEmpty()) {
            Toast.makeText(context, "변경할 내용을 입력해 주세요.", Toast.LENGTH_SHORT).show();
            return;
        }
        // The empty check uses the untrimmed text, so whitespace-only input passes it and is sent
        // as an empty string after trim.
        listener.OnSubmitClick(extContent.getText().toString().trim());
        dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
            }
        });

        this.body = inflater.inflate(R.layout.dialog_bottom_sheet, container, false);
        context = inflater.getContext();
        return body;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        findObjects();
        // The title is applied here rather than in setTitle because the views do not exist before
        // this point.
        txtTitle.setText(title);

        if (inputType != -1) {
            // Applied to the first field here; the confirm field already got the same type in
            // findObjects.
            extContent.setInputType(inputType);

            // Class and variation are compared whole, so only password types are masked. For
            // example, TYPE_CLASS_NUMBER | TYPE_NUMBER_VARIATION_PASSWORD = 0x12 is masked.
            int typeAndVariation = inputType & (InputType.TYPE_MASK_CLASS | InputType.TYPE_MASK_VARIATION);
            if (typeAndVariation == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD) || typeAndVariation == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD) || typeAndVariation == (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD)) {
                extContent.setTransformationMethod(new AsteriskPasswordTransformationMethod());
                extSubContent.setTransformationMethod(new AsteriskPasswordTransformationMethod());
            }

        }
        // Focus goes to the first field so input starts there.
        extContent.requestFocus(); // 키보드 자동 나타나게 하기
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle);
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Only the submit button is wired to this listener.
        if (id == btnSubmit.getId()) submit();
    }

    // 타이틀 등록
    public void setTitle(String title) {
        this.title = title;
    }

    // 인풋 타입 지정
    public void setInputType(int inputType) {
        this.inputType = inputType;
    }

    // 리스너 등록
    public void setListener(OnSelected listener) {
        this.listener = listener;
    }
}
