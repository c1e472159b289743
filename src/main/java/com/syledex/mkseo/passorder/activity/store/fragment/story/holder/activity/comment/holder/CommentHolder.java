/*
 * Shows one comment in a row: the author's profile image, a writer name chosen by comment kind,
 * the text with a leading mention styled, and the date. Each bind stores the comment and its
 * adapter position, which later clicks use. The more button and the reply text register this
 * holder as their click listener, and onSingleClick dispatches by view id. The more button opens a
 * one-option dialog that calls the adapter to delete the user's own comment or to report someone
 * else's. Reply hands a target name and the position to CommentActivity.
 */
package com.syledex.mkseo.passorder.activity.store.fragment.story.holder.activity.comment.holder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.ralrarix.core.common.util.GlideImageLoader;
import com.ralrarix.data.sharedpreference.SharedPrefModule;
import com.ralrarix.designsystem.views.button.iconbtn.PassorderIconButton;
import com.ralrarix.domain.serialized.story.Comment;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.activity.store.fragment.story.holder.activity.comment.CommentActivity;
import com.syledex.mkseo.passorder.activity.store.fragment.story.holder.activity.comment.common.CommentAdapter;
import com.syledex.mkseo.passorder.common.Utils;
import com.syledex.mkseo.passorder.common.base.HolderHelper;
import com.syledex.mkseo.passorder.common.static_vars.Config;
import com.syledex.mkseo.passorder.network.common.Api;

import io.sentry.android.core.SentryLogcatAdapter;

import java.util.ArrayList;
import java.util.List;

public class CommentHolder extends HolderHelper {
    private String TAG = this.getClass().getSimpleName();

    /**
     * The context the adapter passed in; it hosts the dialog and is cast to CommentActivity for
     * replies.
     */
    private Context parent;
    private Comment comment;
    /**
     * Index at the last bind; the adapter rebinds rows after a delete or a restore so this stays
     * current.
     */
    private int position;
    private CommentAdapter adapter;


    private ConstraintLayout container;

    private ImageView imgProfile;
    private TextView txtContent;
    private TextView txtDate;
    private TextView txtReply;
    private TextView txtWriterName;
    private PassorderIconButton btnMore;

    public CommentHolder(Context parent, CommentAdapter adapter, View v) {
        super(v);
        this.parent = parent;
        this.adapter = adapter;

        // Views are looked up once per holder, not on every bind.
        findObjects(v);
    }

    private void findObjects(View parent) {
        container = parent.findViewById(R.id.container);
        imgProfile = parent.findViewById(R.id.img_main);
        txtContent = parent.findViewById(R.id.txt_content);
        txtDate = parent.findViewById(R.id.txt_date);
        txtReply = parent.findViewById(R.id.txt_reply);
        txtWriterName = parent.findViewById(R.id.txt_writer_name);
        btnMore = parent.findViewById(R.id.btn_more);

        // Only these two views respond to clicks.
        btnMore.setOnClickListener(this);
        txtReply.setOnClickListener(this);
    }

    public void bind(Comment comment, int position) {
        this.comment = comment;
        this.position = position;

        // A comment without an identifier gets no more menu, since delete and report both send the
        // identifier.
        btnMore.setVisibility(comment.getIdentifier() == null ? View.GONE : View.VISIBLE);

        String profileImageUrl = getProfileMedia();
        // An empty URL clears any image or pending load left by an earlier bind, because holders
        // are recycled across rows.
        if(!profileImageUrl.isEmpty()){
            RequestOptions options =
                    new RequestOptions().circleCrop().priority(Priority.NORMAL);

            GlideImageLoader imageLoader = new GlideImageLoader(imgProfile, null);
            imageLoader.load(profileImageUrl, options);
        }else{
            Glide.with(imgProfile).clear(imgProfile);
            imgProfile.setImageDrawable(null);
        }

        txtWriterName.setText(getWriterName(comment));
        txtContent.setText(getCommentContents());
        // The literal value is shown as it is; any other value goes through dateConverter in
        // yyyy.MM.dd form.
        txtDate.setText(!comment.getCreated_date().equals("방금 전") ? Utils.dateConverter(comment.getCreated_date(), "yyyy.MM.dd") : "방금 전");
    }

    @Override
    public void onSingleClick(View view) {
        // Compares ids, so the dispatch holds only while the two views have different ids.
        if(view.getId() == btnMore.getId()){
            moreBehaviour();
        }else if(view.getId() == txtReply.getId()){
            reply();
        }
    }

    /**
     * A null or empty value gives "", a value containing "http" is used as it is, and anything
     * else is prefixed with Api.IMAGE_SERVER_URL, e.g. "a/b.jpg" becomes IMAGE_SERVER_URL +
     * "a/b.jpg".
     */
    private String getProfileMedia(){
        return ((comment.getAuthor_profile_media()) != null ?
                (comment.getAuthor_profile_media().isEmpty() ?
                        "" :
                        (comment.getAuthor_profile_media().contains("http") ? comment.getAuthor_profile_media() : Api.IMAGE_SERVER_URL+comment.getAuthor_profile_media())) : "");
    }

    /**
     * The user kind shows the author's nickname, the manager and passorder kinds show fixed
     * labels, and any other kind gives an empty name.
     */
    private String getWriterName(Comment comment) {
        String writerName = "";
        if(comment == null) return writerName;

        if(comment.getKind() == Config.CommentKind.user.getId()){
            writerName = comment.getAuthor_nickname();
        }else if(comment.getKind() == Config.CommentKind.manager.getId()){
            writerName = "사장님";
        }else if(comment.getKind() == Config.CommentKind.passorder.getId()){
            writerName = "패써지원팀";
        }

        return writerName;
    }

    private SpannableStringBuilder getCommentContents() {
        // Logs and returns null instead of building a styled string.
        if(comment == null){
            SentryLogcatAdapter.e(TAG, "Failed to get Comment Contents for making Spannable String -> Comment is null");
            return null;
        }

        SpannableStringBuilder builder = new SpannableStringBuilder(comment.getContents());

        // A leading "@" marks a mention: text from index 0 to the first space gets the bold style
        // and grey color, e.g. "@kim hello" styles the first four characters.
        if(Character.toString(comment.getContents().charAt(0)).equals("@")){
            int indexOfSpace = comment.getContents().indexOf(" ");
            // A mention without a following space spans the whole text
            if(indexOfSpace < 0){
                indexOfSpace = comment.getContents().length();
            }

            builder.setSpan(new TextAppearanceSpan(container.getContext(), R.style.Nanum_extraB_14dp), 0, indexOfSpace, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(container.getContext(), R.color.grey800)), 0, indexOfSpace, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return builder;
    }

    private void moreBehaviour(){
        // The option depends on whether the signed-in user's identifier equals the comment's
        // author identifier.
        boolean isMine = SharedPrefModule.INSTANCE.getUserInfo().getIdentifier().equals(comment.getAuthor_identifier());
        List<String> items = new ArrayList<String>();
        // The dialog always offers exactly one item: delete for one's own comment, report
        // otherwise.
        items.add(isMine ? "삭제" : "신고");

        CharSequence sequences[] = items.toArray(new CharSequence[0]);
        AlertDialog.Builder dialog = new AlertDialog.Builder(parent);
        dialog.setItems(sequences, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Switches on the chosen label, so these cases must match the labels added above.
                switch (items.get(i)){
                    case "삭제":
                        if(adapter != null){
                            // Passes the position from the last bind; the adapter reads the
                            // comment at that index.
                            adapter.deleteComment(parent, position);
                        }
                        break;

                    case "신고":
                        if(adapter != null){
                            adapter.reportComment(parent, position);
                        }
                        break;
                }
            }
        });
        dialog.show();
    }

    private void reply(){
        if(parent instanceof CommentActivity){
            ((CommentActivity)parent).startTypeContents(comment.getKind().equals(Config.CommentKind.manager.getId()) ? "사장님" :
                            (comment.getKind().equals(Config.CommentKind.passorder.getId()) ? "패써지원팀" : comment.getAuthor_nickname())
                    , position);
        }else{
            // Reply does nothing beyond this log when the context is not a CommentActivity.
            Log.d(TAG, "Couldn't find CommentActivity");
        }
    }
}
