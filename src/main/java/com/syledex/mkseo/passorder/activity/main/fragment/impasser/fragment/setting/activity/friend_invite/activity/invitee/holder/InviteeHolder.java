/*
 * Shows one invited friend as a list row and lets the user send that friend a push message. bind
 * stores the Invitee, re-enables the send button and calls setDisplay, which picks the image,
 * title, description, date and button label from the invitee's status. A tap on the send button
 * calls NetService.sendMessage with the invitee's identifier and status, and the reply decides
 * whether the button gets disabled.
 */
package com.syledex.mkseo.passorder.activity.main.fragment.impasser.fragment.setting.activity.friend_invite.activity.invitee.holder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ralrarix.domain.model.common.MsgResp;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.common.Utils;
import com.syledex.mkseo.passorder.common.base.HolderHelper;
import com.syledex.mkseo.passorder.common.static_vars.Config;
import com.syledex.mkseo.passorder.model.Invitee;
import com.syledex.mkseo.passorder.network.common.NetService;
import com.syledex.mkseo.passorder.network.common.NetworkListener;

public class InviteeHolder extends HolderHelper {
    private ImageView imgMain;
    private TextView txtTitle, txtDescription, txtDate;
    private Button btnSend;

    /**
     * Title format strings; the single %s is filled with the invitee's nickname by String.format
     * in setDisplay.
     */
    private String firstOrder = "%s님이 첫 주문에 성공했어요!";
    private String firstOrderDescription = "덕분에 공짜리카노 쿠폰을 받았어요.";

    private String signup = "%s님이 가입했어요!";
    private String signupDescription = "하지만 아직 첫 주문은 하지 않았어요.";

    /**
     * Set by bind and read by setDisplay and sendPushMessage, so bind has to run before the send
     * button is used.
     */
    private Invitee invitee;

    // Constructor
    public InviteeHolder(View itemView) {
        super(itemView);

        // find objects
        findObjects();
    }

    private void findObjects() {
        imgMain = set(R.id.img_main);
        txtTitle = set(R.id.txt_title);
        txtDescription = set(R.id.txt_description);
        txtDate = set(R.id.txt_date);
        btnSend = set(R.id.btn_send);
    }

    private void setDisplay() {
        // Both checks return before any view changes, so a null invitee or status only logs an
        // error and leaves the row as it was.
        if (invitee == null) {
            loge("Set Display Failed: Invitee is null");
            return;
        }
        if (invitee.getStatus() == null) {
            loge("Set Display Failed: Invitee.getStatus() is null");
            return;
        }

        int statusNotInvited = Config.InviteeType.not_invited.getStatus();

        // The two status checks are independent ifs, so a status that matches neither type changes
        // no view and a reused holder keeps the previous row's contents.
        if (invitee.getStatus().intValue() == Config.InviteeType.signup.getStatus()) {
            this.imgMain.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.invite_friends_register));
            this.txtTitle.setText(String.format(this.signup, this.invitee.getNickname()));
            this.txtDescription.setText(this.signupDescription);
            this.txtDate.setText(Utils.dateConverter(invitee.getCreated_date(), "yyyy.MM.dd"));
            this.btnSend.setText("첫 주문 조르기");
        }

        if (invitee.getStatus().intValue() == Config.InviteeType.first_order.getStatus()) {
            this.imgMain.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.invite_friends_first_order));
            this.txtTitle.setText(String.format(this.firstOrder, this.invitee.getNickname()));
            this.txtDescription.setText(this.firstOrderDescription);
            this.txtDate.setText(Utils.dateConverter(invitee.getCreated_date(), "yyy.MM.dd"));
            this.btnSend.setText("감사 인사하기");
        }
    }

    public void bind(Invitee invitee) {
        this.invitee = invitee;
        // Re-enabled on every bind because a holder reused from another row may still have a
        // button that was disabled after an earlier send.
        this.btnSend.setEnabled(true);
        this.setDisplay();
    }

    private void disableSendButton() {
        this.btnSend.setEnabled(false);
    }

    private void sendPushMessage() {
        NetService.sendMessage(invitee.getIdentifier(), invitee.getStatus(), new NetworkListener.MessageListener() {
            @Override
            public void good(MsgResp msg) {
                disableSendButton();
            }

            @Override
            public void bad(Integer code) {
                // Code 201 gets a toast saying the user refuses messages, and the button is
                // disabled as on success. Any other code, or a thrown error below, leaves the
                // button enabled so the send can be tried again.
                if (code == 201) {
                    toast("수신 거부 사용자입니다.");
                    disableSendButton();
                } else {
                    toast("메시지 발송에 실패하였습니다.[" + code + "]");
                }
            }

            @Override
            public void bad(Throwable t) {
                toast("메시지 발송에 실패하였습니다." + t.getLocalizedMessage());
            }
        });
    }

    @Override
    public void onSingleClick(View view) {
        if (view.getId() == this.btnSend.getId()) {
            sendPushMessage();
        }
    }
}
