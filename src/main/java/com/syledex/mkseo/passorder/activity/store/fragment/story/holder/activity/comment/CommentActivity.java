/*
 * Lists the comments of one story, named by the launching intent's "review_id" extra, and lets the
 * user post new ones. onCreate wires the views and starts getComments(INIT), whose success builds
 * the CommentAdapter over the fetched list; until then comments and adapter are null. Posting is
 * optimistic: writeComment appends a locally built comment and notifies the adapter, then calls
 * NetService.postComment; on success the list is fetched again in ADD mode to copy the server's
 * identifiers onto that comment, and on failure the comment is removed. A successful post sets
 * RESULT_OK with an intent echoing the launch intent's "position" extra.
 */
package com.syledex.mkseo.passorder.activity.store.fragment.story.holder.activity.comment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.data.sharedpreference.SharedPrefModule;
import com.ralrarix.designsystem.util.NumberExtensionsKt;
import com.ralrarix.designsystem.views.button.textbtn.GhostTextButton;
import com.ralrarix.domain.serialized.story.Comment;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.activity.store.fragment.story.holder.activity.comment.common.CommentAdapter;
import com.syledex.mkseo.passorder.common.base.ActivityHelper;
import com.syledex.mkseo.passorder.common.static_vars.Config;
import com.syledex.mkseo.passorder.common.static_vars.Response;
import com.syledex.mkseo.passorder.domain.util.DividerItemDecoration;
import com.syledex.mkseo.passorder.network.common.NetService;
import com.syledex.mkseo.passorder.network.common.NetworkListener;

import java.util.ArrayList;
import java.util.List;

public class CommentActivity extends ActivityHelper {
    private String TAG = this.getClass().getSimpleName();

    private Toolbar toolbar;
    private RecyclerView rcvComments;
    private EditText extContents;
    private GhostTextButton txtEnter;
    /**
     * Built once in onCreate and sent with every setActionResult call; it carries only the
     * position extra.
     */
    private Intent returnIntent;

    /**
     * Modes for getComments. INIT builds the list, and ADD fills in the local comment just posted.
     */
    private int INIT = 0;
    private int ADD = 1;
    /**
     * True only after the initial load returned at least one comment; the touch handler checks it,
     * which also keeps it from using the layout manager before initRecyclerView has created it.
     */
    private boolean isLoadingDone;
    /**
     * The list from the initial load, shared by reference with the adapter, so each append or
     * removal here must be followed by a matching notify call.
     */
    private List<Comment> comments;
    private CommentAdapter adapter;
    private LinearLayoutManager manager;
    /**
     * Set just before getComments(ADD) so that the reload knows which local comment to complete.
     */
    private Comment postedComment;


    @Override
    public void findObjects() {
        toolbar = findViewById(R.id.toolbar);
        rcvComments = findViewById(R.id.rcv_comments);
        extContents = findViewById(R.id.ext_contents);
        txtEnter = findViewById(R.id.txt_enter);
        // The activity itself is the click listener; clicks on the send button arrive in
        // onSingleClick.
        txtEnter.setOnClickListener(this);

    }

    /**
     * Hides the title and makes the navigation icon act like the back button.
     */
    public void initToolbar() {
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayShowTitleEnabled(false);

        toolbar.setNavigationIcon(R.drawable.ic_chevron_left_outlined_large);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onSingleClick(View v) {
        int view_id = v.getId();

        // Only the send button is handled here; the keyboard's Send action reaches writeComment
        // through the editor listener.
        if (view_id == txtEnter.getId())
            writeComment();
    }

    @Override
    public void WhenNfcTagFound(Intent intent) {

    }

    @Override
    public void onBackPressed() {
        finish();

        super.onBackPressed();
    }

    public void startTypeContents(String nick_name, int position) {
        extContents.requestFocus();

        String format_nick_name = "@" + nick_name + " ";
        SpannableStringBuilder sp = new SpannableStringBuilder(format_nick_name);

        // Both spans cover exactly the prefix with exclusive bounds, so text typed after it takes
        // neither the text appearance nor the colour.
        sp.setSpan(
                new TextAppearanceSpan(this, R.style.Nanum_extraB_16dp),
                0,
                format_nick_name.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        sp.setSpan(
                new ForegroundColorSpan(ContextCompat.getColor(this, R.color.grey800)),
                0,
                format_nick_name.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        extContents.setText(sp);
        extContents.setSelection(extContents.getText().toString().length());

        // The scroll to the given row runs 400 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                rcvComments.smoothScrollToPosition(position);
            }
        }, 400);

        InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Without the service the text, focus and scroll are already in place; only the keyboard
        // is skipped.
        if (manager == null) {
            log("키보드를 보여주기 위한 manager 로딩에 실패하였습니다.");
            return;
        }
        // The flag value 1 is InputMethodManager.SHOW_IMPLICIT.
        manager.showSoftInput(extContents, 1);
    }

    /**
     * Fetches the whole comment list each time; enter_type decides whether the reply builds the
     * list or completes the posted comment. A missing review_id only logs.
     */
    private void getComments(int enter_type) {
        Intent intent = getIntent();
        String story_id = intent.getStringExtra("review_id");

        if (story_id == null) {
            log("While getting Comments, story_id is null");
            return;
        }

        // Captured now, so a later post that reassigns postedComment cannot change which comment
        // this reply completes.
        final Comment posted_comment = postedComment;
        NetService.getComments(story_id, new NetworkListener.CommentsListener() {
            @Override
            public void good(List<Comment> mComments) {
                // Replaces the list and builds the adapter; this is the only place
                // initRecyclerView runs, so after a failed first load writeComment returns early.
                if (enter_type == INIT) {
                    comments = mComments;

                    initRecyclerView();
                    // Scrolls to the newest comment 400 ms later; an empty result leaves
                    // isLoadingDone false.
                    if (comments.size() != 0){
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                rcvComments.smoothScrollToPosition(comments.size()-1);
                            }
                        }, 400);
                        isLoadingDone = true;
                    }
                } else if (enter_type == ADD) {
                    // The server's last comment is taken as the one just posted; its identifier
                    // and author identifier are copied onto the local comment, which stays the
                    // same object in the list.
                    Comment mr_comment = mComments.get(mComments.size() - 1);

                    //지금까지 보여준 것은 pending인 더미였으므로 내용을 보충해서 보여준다.
                    posted_comment.setPending(false);
                    posted_comment.setIdentifier(mr_comment.getIdentifier());
                    posted_comment.setAuthor_identifier(mr_comment.getAuthor_identifier());
                    // Found by identity, since rows may have moved since the post; the row is then
                    // rebound with its server values.
                    adapter.notifyItemChanged(indexOfComment(posted_comment));
                }
            }

            @Override
            public void bad(Integer error_code) {
                // Failures in either mode only toast and log; in ADD mode the posted comment keeps
                // its local values.
                toast(Response.COMMENT_GETCOMMENTS_BAD);
                log("Couldn't get comments: " + error_code.toString());
            }

            @Override
            public void bad(Throwable t) {
                toast(Response.COMMENT_GETCOMMENTS_NONE);
                log("Couldn't get comments: " + t.getLocalizedMessage());
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);
        // Must run first, since the following steps use the views it looks up.
        findObjects();
        initToolbar();
        setEditTextBehaviour();
        // Ready before any post can complete and call setActionResult.
        initReturnIntent();

        // The send button starts inactive; afterTextChanged toggles it from then on.
        txtEnter.setActivated(false);
        // Asynchronous; the list appears only when the reply arrives.
        getComments(INIT);
        setRootViewAndConfigureSystemBarEdgeToEdge(findViewById(R.id.layout_container));
    }

    private void initReturnIntent() {
        returnIntent = new Intent();
        // Echoes the caller's position, 0 when absent, so the result names the same position the
        // caller sent.
        returnIntent.putExtra("position", getIntent().getIntExtra("position", 0));
    }

    public void setActionResult(int action_code) {
        // The result code varies; the data is always the same return intent.
        setResult(action_code, returnIntent);
    }

    private void initRecyclerView() {

        // The adapter gets the same list object as comments, plus the story id.
        adapter = new CommentAdapter(comments, getIntent().getStringExtra("review_id"));
        manager = new LinearLayoutManager(CommentActivity.this);
        rcvComments.setAdapter(adapter);
        rcvComments.addItemDecoration(
                new DividerItemDecoration(
                        this,
                        R.color.grey400,
                        NumberExtensionsKt.dp(1, this),
                        NumberExtensionsKt.dp(16, this),
                        NumberExtensionsKt.dp(12, this)
                )
        );
        rcvComments.setLayoutManager(manager);
        // Animates the inserts, removals and changes notified by writeComment and getComments.
        rcvComments.setItemAnimator(new DefaultItemAnimator());
    }

    private void setEditTextBehaviour() {
        extContents.setImeOptions(EditorInfo.IME_ACTION_SEND);
        extContents.setRawInputType(InputType.TYPE_CLASS_TEXT);
        extContents.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Every editor action is consumed by returning true, but only Send posts.
                if (actionId == EditorInfo.IME_ACTION_SEND)
                    writeComment();

                return true;
            }
        });
        extContents.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // On finger lift after a non-empty load, remembers the last fully visible row and
                // scrolls back to it 400 ms later; -1 means no row was fully visible, so nothing
                // scrolls.
                if (event.getAction() == MotionEvent.ACTION_UP && isLoadingDone) {
                    final int lastVisibleItemPosition = manager.findLastCompletelyVisibleItemPosition();
                    new Handler().postDelayed((new Runnable() {
                        @Override
                        public void run() {
                            if (lastVisibleItemPosition != -1)
                                rcvComments.smoothScrollToPosition(lastVisibleItemPosition);
                        }
                    }), 400L);
                }
                // Returning false lets the EditText handle the touch as usual, such as taking
                // focus and placing the cursor.
                return false;
            }
        });
        extContents.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) { txtEnter.setActivated(!s.toString().isEmpty()); }
        });
    }

    private void writeComment() {
        String comment_contents = extContents.getText().toString();

        // Only a truly empty field is refused; text made of spaces passes.
        if (comment_contents.isEmpty()) {
            toast("댓글 내용을 입력해 주세요.");
            return;
        }

        // The list exists only after the first load has succeeded.
        if (comments == null)
            return;

        // The local comment takes the current user's identifier, nickname and profile media from
        // SharedPrefModule and starts with zero likes, no replies and a fixed display date.
        Comment new_comment = new Comment();
        new_comment.setContents(comment_contents);
        new_comment.setCreated_date("방금 전");
        new_comment.setLike_count(0);
        new_comment.setLike_it(false);
        new_comment.setKind(Config.CommentKind.user.getId());

        new_comment.setAuthor_identifier(SharedPrefModule.INSTANCE.getUserInfo().getIdentifier());
        new_comment.setAuthor_nickname(SharedPrefModule.INSTANCE.getUserInfo().getNickname());
        new_comment.setAuthor_profile_media(SharedPrefModule.INSTANCE.getUserInfo().getProfile_media());
        new_comment.setComments(new ArrayList<>());
        comments.add(new_comment);

        // A first comment is notified as a change of row 0, any later one as an insertion at the
        // end; e.g. with 3 comments after the append, row 2 is inserted.
        rcvComments.smoothScrollToPosition(comments.size() - 1);
        if (comments.size() == 1)
            adapter.notifyItemChanged(0);
        else
            adapter.notifyItemInserted(comments.size() - 1);
        // Clearing the field also deactivates the send button through afterTextChanged.
        extContents.setText("");

        // Posts the raw text as typed, with null as the third argument.
        NetService.postComment(getIntent().getStringExtra("review_id"), comment_contents, null, new NetworkListener.EmptyListener() {
            @Override
            public void good() {
                setActionResult(RESULT_OK);
                // Must be set before getComments(ADD), which reads it when called.
                postedComment = new_comment;
                getComments(ADD);
            }

            @Override
            public void bad(Integer error_code) {
                toast(Response.COMMENT_WRITECOMMENT_BAD);

                // Looked up again because the comment's position may have changed while the post
                // was pending.
                int index = indexOfComment(new_comment);
                comments.remove(index);
                // The position this comment held is notified.
                adapter.notifyItemRemoved(index);
            }

            @Override
            public void bad(Throwable t) {
                toast(Response.COMMENT_WRITECOMMNET_NONE);

                // Same rollback as for a server error code.
                int index = indexOfComment(new_comment);
                comments.remove(index);
                adapter.notifyItemRemoved(index);
            }
        });
    }

    /**
     * Compares references, not equals, so only the very object passed in matches; returns -1 when
     * it is absent.
     */
    private int indexOfComment(Comment comment) {
        for (int i = 0; i < comments.size(); i++) {
            if (comments.get(i) == comment)
                return i;
        }
        return -1;
    }

    @Override
    public void finish() {
        super.finish();
        // Plays a slide-out to the right on every close, including the back path through
        // onBackPressed.
        overridePendingTransition(R.anim.anim_nothing, R.anim.slide_out_right);
    }
}
