/*
 * Abstract RecyclerView row holder that keeps its item view's Context and debounces taps the same
 * way the fragment base does. set attaches the holder as listener to clickable children; onClick
 * drops taps that come closer than Config.MIN_CLICK_INTERVAL to the previous one, and the rest
 * reach the subclass's onSingleClick.
 */
package com.syledex.mkseo.passorder.common.base;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.syledex.mkseo.passorder.common.static_vars.Config;

import io.sentry.android.core.SentryLogcatAdapter;

public abstract class HolderHelper extends RecyclerView.ViewHolder implements View.OnClickListener {
    private long mLastClickTime = 0;
    public Context context;

    public HolderHelper(View itemView) {
        super(itemView);
        context = itemView.getContext();
        log("Holder Initiated");
    }

    public abstract void onSingleClick(View button);

    @Override
    public void onClick(View v) {
        // The last tap time is kept per holder, so rapid taps on different rows are judged
        // separately.
        long currentClickTime = SystemClock.uptimeMillis();
        long elapsedTime = currentClickTime - mLastClickTime;
        mLastClickTime = currentClickTime;
        // 중복 클릭 아닌 경우
        if (elapsedTime > Config.MIN_CLICK_INTERVAL) {
            onSingleClick(v);
        }
    }

    public void log(String message) {
        Log.d(getClass().getSimpleName(), message);
    }

    public void loge(String message) {
        SentryLogcatAdapter.e(getClass().getSimpleName(), message);
    }

    public void toast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public <T extends View> T set(int id) {
        View view = itemView.findViewById(id);
        if (view.isClickable()) {
            view.setOnClickListener(this);
        }
        return itemView.findViewById(id);
    }
}
