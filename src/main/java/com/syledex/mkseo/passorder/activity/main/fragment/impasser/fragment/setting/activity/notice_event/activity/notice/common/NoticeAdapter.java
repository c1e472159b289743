/*
 * Shows the notice list as either one row per Notice or a single placeholder row. getItemCount and
 * getItemViewType both branch on the list: null gives one ERROR row, an empty list gives one EMPTY
 * row, and otherwise there is one FILLED row per notice. The view type is the Type ordinal, which
 * onCreateViewHolder and onBindViewHolder turn back into a Type.
 */
package com.syledex.mkseo.passorder.activity.main.fragment.impasser.fragment.setting.activity.notice_event.activity.notice.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.domain.model.common.Notice;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.activity.main.fragment.impasser.fragment.setting.activity.notice_event.activity.notice.holder.NoticeHolder;
import com.syledex.mkseo.passorder.activity.main.holder.EmptyHolder;
import com.syledex.mkseo.passorder.common.Utils;

import java.util.List;

public class NoticeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    enum Type {
        EMPTY, FILLED, ERROR
    }

    private Context context;
    /**
     * Last animated position, passed to Utils.setViewHolderAnimation on each bind and replaced by
     * its return value.
     */
    private int lastPosition = -1;

    private List<Notice> notices;

    public NoticeAdapter(List<Notice> notices) {
        this.notices = notices;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // The parent's context is kept and handed to each NoticeHolder, which uses it to open a
        // new screen.
        context = parent.getContext();

        switch (Type.values()[viewType]) {
            case EMPTY:
            case ERROR:
                view = LayoutInflater.from(context).inflate(R.layout.holder_empty, parent, false);
                return new EmptyHolder(view);

            case FILLED:
                view = LayoutInflater.from(context).inflate(R.layout.holder_notice, parent, false);
                return new NoticeHolder(view, context);
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = holder.getItemViewType();

        switch (Type.values()[type]) {
            case ERROR:
            case EMPTY: {
                EmptyHolder emptyHolder = (EmptyHolder) holder;
                emptyHolder.bind("공지사항이 없습니다.");
            }
            break;
            case FILLED: {
                NoticeHolder noticeHolder = (NoticeHolder) holder;
                Notice notice = notices.get(position);
                noticeHolder.bind(notice);
            }
            break;
        }

        lastPosition = Utils.setViewHolderAnimation(holder.itemView, position, lastPosition);
    }

    @Override
    public int getItemCount() {
        // Returns 1 for a null or empty list so the placeholder row is shown. For example, three
        // notices give 3 and null gives 1.
        if(notices == null || notices.size() == 0) return 1;
        else return notices.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the same type, chosen from the whole list. With null, position 0
        // becomes ERROR, ordinal 2.
        if (notices == null) {
            return Type.ERROR.ordinal();
        } else if (notices.size() == 0) {
            return Type.EMPTY.ordinal();
        } else {
            return Type.FILLED.ordinal();
        }
    }
}
