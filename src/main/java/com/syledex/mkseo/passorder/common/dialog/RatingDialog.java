/*
 * Shows a full-screen rating prompt featuring one profile chosen at random, and moves through
 * three phases held in the phase field. In phase 0, agreeing opens the app's store page and closes
 * the dialog, while dismissing moves to phase 1, which reveals a feedback box. In phase 1,
 * agreeing sends the non-empty text as an inquiry and moves to phase 2 whatever the network
 * outcome, while dismissing closes the dialog. Phase 2 thanks the user and closes on the next tap.
 * Each show stores the current time as the rating date; close replaces it with a date 100 years
 * ahead when result is true, then calls the listener.
 */
package com.syledex.mkseo.passorder.common.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.ralrarix.data.sharedpreference.SharedPrefModule;
import com.ralrarix.domain.model.common.MsgResp;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.network.common.NetService;
import com.syledex.mkseo.passorder.network.common.NetworkListener;

import io.sentry.android.core.SentryLogcatAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Random;

public class RatingDialog extends Dialog implements View.OnClickListener {
    /**
     * Stays null when the one-argument constructor is used; close checks for null before calling
     * it.
     */
    private RatingClickListener listener;

    /**
     * Starts at 0 and is only raised through setPhase(++phase).
     */
    private int phase;
    /**
     * Set true when the user opens the store or reaches phase 2; close reads it to decide which
     * date to keep.
     */
    private boolean result;
    /**
     * The inflated root view, used for view lookups and for the window token when hiding the
     * keyboard.
     */
    private View self;
    private ConstraintLayout container;
    private ImageView imgProfile;
    private ImageView btnClose;
    private TextView txtName;
    private TextView txtJobTitle;
    private TextView txtContent;
    private CardView ctnContent;
    private EditText extContent;
    private ConstraintLayout btnDismiss;
    private TextView txtDismiss;
    private ConstraintLayout btnAgree;
    private TextView txtAgree;


    public interface RatingClickListener {
        void onDismiss();
    }

    /**
     * Pairs a drawable resource id with the name and job strings used to fill the header and
     * greeting.
     */
    private class Profile {
        private int profileImage;
        private String name;
        private String job;
        private String jobDetail;

        public Profile(int profileImage, String name, String job, String jobDetail) {
            this.profileImage = profileImage;
            this.name = name;
            this.job = job;
            this.jobDetail = jobDetail;
        }

        public String getJob() {
            return job;
        }

        public String getJobDetail() {
            return jobDetail;
        }

        public String getName() {
            return name;
        }

        public int getProfileImage() {
            return profileImage;
        }
    }

    public RatingDialog(Context context) {
        super(context);
        init(context);
    }

    /**
     * init runs before the listener is assigned; this is safe because init never reads the
     * listener.
     */
    public RatingDialog(Context context, RatingClickListener listener) {
        super(context);
        init(context);

        this.listener = listener;
    }

    /**
     * The full-screen layout params are applied after super.show. The rating date is rewritten
     * with the current time on every show.
     */
    @Override
    public void show() {
        super.show();
        setDisplay();

        SharedPrefModule.INSTANCE.carveRatingDate(Calendar.getInstance());
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Three separate ifs rather than else-if, so the close button works in any phase regardless of
     * the other branches.
     */
    @Override
    public void onClick(View view) {
        final int id = view.getId();

        if(id == btnClose.getId()) close();

        if(id == btnDismiss.getId()) {
            switch (phase) {
                // ++phase increments the field first, so 0 becomes 1 and setPhase then receives 1.
                case 0: setPhase(++phase); break;
                case 1: close(); break;
                default: break;
            }
        }

        if(id == btnAgree.getId()) {
            switch (phase) {
                // result is set before close so that close stores the far-future date.
                case 0:
                    showPlaystore();
                    result = true;
                    close();
                    break;
                case 1:
                    // The button stays disabled while the request runs so repeated taps can't send
                    // duplicates. Each of the three callbacks re-enables it and advances to phase
                    // 2, so a failed send still shows the thank-you text.
                    if(verify()) {
                        btnAgree.setEnabled(false);
                        sendInquiry(new NetworkListener.MessageListener() {
                            @Override public void good(MsgResp msgResp) {
                                btnAgree.setEnabled(true);
                                setPhase(++phase);
                                hideKeyboard();
                            }

                            @Override public void bad(Throwable t) {
                                btnAgree.setEnabled(true);
                                setPhase(++phase);
                                hideKeyboard();
                            }

                            @Override public void bad(Integer statusCode) {
                                btnAgree.setEnabled(true);
                                setPhase(++phase);
                                hideKeyboard();
                            }
                        });
                    } else {
                        Toast.makeText(getContext(), "내용을 입력해 주세요.", Toast.LENGTH_SHORT).show();
                    }

                    break;
                case 2: close(); break;
                default: break;
            }
        }

        container.getId();
    }

    /**
     * The background is made transparent before the content is set. findObjects can run before
     * setContentView because it searches self directly rather than the dialog's content.
     */
    @SuppressLint("InflateParams")
    private void init(Context context) {
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        self = LayoutInflater.from(context).inflate(R.layout.dialog_rating, null);
        findObjects(self);

        setContentView(self);
        setContent(getProfile());
    }

    private void setContent(Profile profile) {
        imgProfile.setImageDrawable(ContextCompat.getDrawable(getContext(), profile.getProfileImage()));
        txtName.setText(profile.getName());
        txtJobTitle.setText(profile.getJob());
        txtContent.setText(String.format(
                "안녕하세요? %s %s입니다.\n패스오더 잘 쓰고 계신가요?\n패써님의 리뷰가 큰 힘이 돼요!",
                profile.getJobDetail(),
                profile.getName()
        ));
    }

    private Profile getProfile() {
        List<Profile> profileList = new ArrayList<>();
        profileList.add(new Profile(R.drawable.robot, "민수", "개발자", "패스오더 개발자"));
        profileList.add(new Profile(R.drawable.penguin, "지훈", "개발자", "패스오더 개발자"));
        // nextInt(2) returns 0 or 1, so each of the two profiles is picked with equal chance.
        return profileList.get(new Random().nextInt(profileList.size()));
    }

    private void setDisplay() {
        final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(getWindow().getAttributes());
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(layoutParams);
    }

    private void sendInquiry(NetworkListener.MessageListener listener) {
        NetService.sendInquiry(extContent.getText().toString(), listener);
    }

    /**
     * Phase 2 sets result, so closing from the thank-you screen also stores the far-future date.
     * Any value outside 0 to 2 closes the dialog.
     */
    private void setPhase(int phase) {
        this.phase = phase;

        switch (phase) {
            case 0:
                break;
            case 1:
                txtContent.setText("어떤 점이 별로였나요?\n말씀해주시면 고칠게요!");
                ctnContent.setVisibility(View.VISIBLE);

                txtDismiss.setText("지금은 바빠요!");
                txtAgree.setText("고쳐주세요!");
                break;
            case 2:
                result = true;
                txtContent.setText("감사합니다. 보내주신 의견을 바탕으로\n서비스 개선에 힘쓰도록 할게요.");
                ctnContent.setVisibility(View.GONE);
                btnDismiss.setVisibility(View.GONE);
                txtAgree.setText("알겠어요 :)");
                break;
            default: close(); break;
        }
    }

    /**
     * With a null root, the error is logged and every view field stays null.
     */
    private void findObjects(View self) {
        if(self == null) {
            SentryLogcatAdapter.e(this.getClass().getSimpleName(), "findObjects Failed: self is null");
            return;
        }

        container = set(R.id.container);
        imgProfile = set(R.id.img_main);
        btnClose = set(R.id.btn_close);
        txtName = set(R.id.txt_name);
        txtJobTitle = set(R.id.txt_job_title);
        txtContent = set(R.id.txt_content);
        ctnContent = set(R.id.ctn_content);
        extContent = set(R.id.ext_content);
        btnDismiss = set(R.id.btn_dismiss);
        txtDismiss = set(R.id.txt_dismiss);
        btnAgree = set(R.id.btn_agree);
        txtAgree = set(R.id.txt_agree);
    }

    /**
     * Checks only the length, so a single space (length 1) passes.
     */
    private boolean verify() {
        return extContent.getText().length() > 0;
    }

    private void hideKeyboard() {
        InputMethodManager input = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // hideSoftInputFromWindow uses the root view's token, so the keyboard is hidden for this
        // dialog's window.
        if (input != null) input.hideSoftInputFromWindow(self.getWindowToken(), 0);
    }

    /**
     * Tries the market: scheme first. If no activity can handle it, the resulting
     * ActivityNotFoundException switches to the https store page for the same package.
     */
    private void showPlaystore() {
        final String appPackageName = getContext().getPackageName();
        try {
            getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    /**
     * Example: shown now with result true, the stored date becomes now plus 100 years; with result
     * false, the time written by show is kept. The listener is notified before the dialog is
     * dismissed.
     */
    private void close() {
        if(result) {
            final Calendar afterCalendar = Calendar.getInstance();
            afterCalendar.add(Calendar.YEAR, 100);
            SharedPrefModule.INSTANCE.carveRatingDate(afterCalendar);
        }

        if(listener != null) listener.onDismiss();
        dismiss();
    }

    /**
     * Registers this dialog as the click handler only for views the layout marks clickable. The
     * generic return type lets each field assignment take the matching view type.
     */
    private <T extends View> T set(int viewId) {
        final View view = self.findViewById(viewId);
        if(view.isClickable()) view.setOnClickListener(this);
        return self.findViewById(viewId);
    }
}
