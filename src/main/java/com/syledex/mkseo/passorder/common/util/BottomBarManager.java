/*
 * Drives a five-tab bottom bar in either main activity. It finds each tab's layout, icon checkbox
 * and label, and makes itself the click handler for all of them. A click or a touch(TabType) call
 * is mapped to a tab through TabType ordinals. Moving to a new tab restyles the old and new tabs
 * and then calls OnTabSelected.Selected. Tapping the current tab calls only reSelected. The index
 * field is the state these paths share. setBadgeCount updates the one badge view that is wired up.
 */
package com.syledex.mkseo.passorder.common.util;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.activity.main.MainActivity;
import com.syledex.mkseo.passorder.presentation.ui.main.MainActivityKt;

import java.util.ArrayList;
import java.util.List;

/**
 * tab의 순서와 enum인 TabType이 동일해야 함.
 * 하단 탭바를 관리하기 위한 컴포넌트
 */

public class BottomBarManager implements View.OnClickListener {
    private Context context;
    /**
     * Position in tabs of the current tab. It starts at 0, so HOME counts as current before any
     * click even though every Tab starts with isSelected false.
     */
    private int index;
    private List<Tab> tabs;
    private OnTabSelected listener;


    public BottomBarManager(Context context, OnTabSelected listener) {
        this.context = context;
        this.listener = listener;
        initTabs();
    }

    /**
     * Compoonent 생성자에서 호출됨.
     * Tab 컴포넌트 만들고 리스너 달아줌.
     *
     */
    private void initTabs() {
        log("init Tabs");
        // Both branches add t1..t5 in order, and that order is the list position that TabType
        // ordinals read from.
        if (context instanceof MainActivity) {
            if (tabs == null) {
                tabs = new ArrayList<>();
            }
            Tab t1 = new Tab(((MainActivity) context).findViewById(R.id.tab1), ((MainActivity) context).findViewById(R.id.img_tab1), (TextView) (((MainActivity) context).findViewById(R.id.txt_tab1)));
            Tab t2 = new Tab(((MainActivity) context).findViewById(R.id.tab2), ((MainActivity) context).findViewById(R.id.img_tab2), (TextView) (((MainActivity) context).findViewById(R.id.txt_tab2)));
            Tab t3 = new Tab(((MainActivity) context).findViewById(R.id.tab3), ((MainActivity) context).findViewById(R.id.img_tab3), (TextView) (((MainActivity) context).findViewById(R.id.txt_tab3)));
            Tab t4 = new Tab(((MainActivity) context).findViewById(R.id.tab4), ((MainActivity) context).findViewById(R.id.img_tab4), (TextView) (((MainActivity) context).findViewById(R.id.txt_tab4)));
            Tab t5 = new Tab(((MainActivity) context).findViewById(R.id.tab5), ((MainActivity) context).findViewById(R.id.img_tab5), (TextView) (((MainActivity) context).findViewById(R.id.txt_tab5)));

            // Only the second tab, the ORDER_HISTORY position, gets a badge view; every other
            // tab's badge stays null.
            t2.setBadge((TextView) ((MainActivity) context).findViewById(R.id.txt_badge2));

            tabs.add(t1);
            tabs.add(t2);
            tabs.add(t3);
            tabs.add(t4);
            tabs.add(t5);

            // One listener serves all five layouts, and onClick tells them apart by view id.
            for (Tab tab : tabs) {
                tab.getLayout().setOnClickListener(this);
            }
        }else if(context instanceof MainActivityKt) {
            if (tabs == null) {
                tabs = new ArrayList<>();
            }
            Tab t1 = new Tab(((MainActivityKt) context).findViewById(R.id.tab1), ((MainActivityKt) context).findViewById(R.id.img_tab1), (TextView) (((MainActivityKt) context).findViewById(R.id.txt_tab1)));
            Tab t2 = new Tab(((MainActivityKt) context).findViewById(R.id.tab2), ((MainActivityKt) context).findViewById(R.id.img_tab2), (TextView) (((MainActivityKt) context).findViewById(R.id.txt_tab2)));
            Tab t3 = new Tab(((MainActivityKt) context).findViewById(R.id.tab3), ((MainActivityKt) context).findViewById(R.id.img_tab3), (TextView) (((MainActivityKt) context).findViewById(R.id.txt_tab3)));
            Tab t4 = new Tab(((MainActivityKt) context).findViewById(R.id.tab4), ((MainActivityKt) context).findViewById(R.id.img_tab4), (TextView) (((MainActivityKt) context).findViewById(R.id.txt_tab4)));
            Tab t5 = new Tab(((MainActivityKt) context).findViewById(R.id.tab5), ((MainActivityKt) context).findViewById(R.id.img_tab5), (TextView) (((MainActivityKt) context).findViewById(R.id.txt_tab5)));

            t2.setBadge((TextView) ((MainActivityKt) context).findViewById(R.id.txt_badge2));

            tabs.add(t1);
            tabs.add(t2);
            tabs.add(t3);
            tabs.add(t4);
            tabs.add(t5);

            for (Tab tab : tabs) {
                tab.getLayout().setOnClickListener(this);
            }
        } else {
            // Here tabs is never created and no click listeners are attached.
            log("init tabs failed -> context is not Activity");
        }
    }

    /**
     * Compares the clicked view's id with each tab layout's id. A tab other than the current one
     * goes through select and then Selected; the current tab fires only reSelected. Example: right
     * after construction index is 0, so tapping the first tab calls reSelected(HOME) and does no
     * restyling.
     */
    @Override
    public void onClick(View view) {
        int v = view.getId();
        if (v == tabs.get(TabType.HOME.ordinal()).getLayout().getId()) {
            if (index != TabType.HOME.ordinal()) {
                select(TabType.HOME.ordinal());
                listener.Selected(TabType.HOME);
            } else {
                listener.reSelected(TabType.HOME);
            }
        }
        if (v == tabs.get(TabType.ORDER_HISTORY.ordinal()).getLayout().getId()) {
            if (index != TabType.ORDER_HISTORY.ordinal()) {
                select(TabType.ORDER_HISTORY.ordinal());
                listener.Selected(TabType.ORDER_HISTORY);
            } else {
                listener.reSelected(TabType.ORDER_HISTORY);
            }
        }
        if (v == tabs.get(TabType.FAVORITE.ordinal()).getLayout().getId()) {
            if (index != TabType.FAVORITE.ordinal()) {
                select(TabType.FAVORITE.ordinal());
                listener.Selected(TabType.FAVORITE);
            } else {
                listener.reSelected(TabType.FAVORITE);
            }
        }
        if (v == tabs.get(TabType.QR_ORDER.ordinal()).getLayout().getId()) {
            if (index != TabType.QR_ORDER.ordinal()) {
                select(TabType.QR_ORDER.ordinal());
                listener.Selected(TabType.QR_ORDER);
            } else {
                listener.reSelected(TabType.QR_ORDER);
            }
        }
        if (v == tabs.get(TabType.PROFILE.ordinal()).getLayout().getId()) {
            if (index != TabType.PROFILE.ordinal()) {
                select(TabType.PROFILE.ordinal());
                listener.Selected(TabType.PROFILE);
            } else {
                listener.reSelected(TabType.PROFILE);

            }
        }
    }

    /**
     * Follows the same path as a click, for switching tabs from code.
     */
    public void touch(TabType type) {
        if (index != type.ordinal()) {
            select(type.ordinal());
            listener.Selected(type);
        } else {
            listener.reSelected(type);

        }

    }

    public void select(TabType type) {
        select(type.ordinal());
    }

    /**
     * Clears and restyles the old tab before marking the new one, so when pos equals index the tab
     * still ends up selected. Listeners are not notified here. Example: from index 1, select(3)
     * marks tab 1 false in font03, tab 3 true in font01, and sets index to 3.
     */
    public void select(int pos) {

        Log.d("BottomBarManager", "" + pos);
        Tab tab = tabs.get(index);
        tab.setSelected(false);
        select(tab, index);
        tab = tabs.get(pos);
        tab.setSelected(true);
        select(tab, pos);
        index = pos;
    }

    /**
     * The styling comes only from the tab's isSelected flag, which sets the icon checkbox state
     * and the label color.
     */
    private void select(Tab tab, int pos) {
        log("tab[" + pos + "]selected : "+tab.isSelected);
        if (!tab.isSelected) {
            tab.getImg().setSelected(false);
            tab.getTxt().setTextColor(ContextCompat.getColor(context, R.color.font03));

        } else {
            tab.getImg().setSelected(true);
            tab.getTxt().setTextColor(ContextCompat.getColor(context, R.color.font01));
        }
    }

    /**
     * A count above zero shows that number. Zero or a negative count resets the text to "0" and
     * hides the badge. A tab without a badge view is only logged.
     */
    public void setBadgeCount(int count, TabType tabType) {
        if (tabs.get(tabType.ordinal()).getBadge() != null) {
            TextView badge = tabs.get(tabType.ordinal()).getBadge();
            if (count > 0) {
                badge.setText(String.valueOf(count));
                badge.setVisibility(View.VISIBLE);
            } else{
                badge.setText("0");
                badge.setVisibility(View.GONE);
            }
        } else {
            log(tabType.name() + " tab doesn't have badge -> can't set badge count");
        }
    }

    private void log(String msg) {
        Log.d("BottomBarManager", msg);
    }


    /**
     * Each constant's ordinal is used directly as a list position: HOME is 0 and PROFILE is 4.
     */
    public enum TabType {
        HOME, ORDER_HISTORY, FAVORITE, QR_ORDER, PROFILE
    }

    /**
     * Holds one tab's views. isSelected is the flag that select(Tab, int) reads to style them.
     */
    private class Tab {
        ConstraintLayout layout;
        CheckBox img;
        TextView txt;
        /**
         * Boxed Boolean that is unboxed in select(Tab, int). The constructor sets it to false, so
         * that check never sees null.
         */
        Boolean isSelected;
        TextView badge;

        Tab(ConstraintLayout layout, CheckBox img, TextView txt) {
            this.layout = layout;
            this.img = img;
            this.txt = txt;
            isSelected = false;
        }

        public TextView getBadge() {
            return badge;
        }

        public void setBadge(TextView badge) {
            this.badge = badge;
        }

        CheckBox getImg() {
            return img;
        }

        public void setImg(CheckBox img) {
            this.img = img;
        }

        public ConstraintLayout getLayout() {
            return layout;
        }

        public Boolean getSelected() {
            return isSelected;
        }

        void setSelected(Boolean selected) {
            isSelected = selected;
        }

        TextView getTxt() {
            return txt;
        }

        public void setTxt(TextView txt) {
            this.txt = txt;
        }

        public void setLayout(ConstraintLayout layout) {
            this.layout = layout;
        }
    }

    /**
     * Selected is called only after the tab has been restyled and index updated. reSelected is
     * called with no state change at all.
     */
    public interface OnTabSelected {
        /**
         * 항상 isSelected = true.
         */
        void Selected(TabType type);

        /**
         * 현재 탭을 클릭했을 경우
         * isSelected = true 였을 경우.
         */
        void reSelected(TabType type);
    }

    /**
     * Returns the current tab position, which matches a TabType ordinal.
     */
    public int getIndex() {
        return index;
    }
}
