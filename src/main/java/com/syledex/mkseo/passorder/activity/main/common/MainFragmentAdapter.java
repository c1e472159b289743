/*
 * Supplies the pages of a five-tab pager. The constructor creates one fragment per tab and keeps
 * it in a field. getItem maps positions 0 to 4 onto those fields, and the public getters return
 * the same instances, so callers and the pager share one fragment per tab. getItem and every
 * getter recreate a fragment only when its field is null. getCount reports the tab count passed
 * in, independent of the five fields, and getItemPosition makes the pager rebuild its pages on
 * every data-set change.
 */
package com.syledex.mkseo.passorder.activity.main.common;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.syledex.mkseo.passorder.activity.main.fragment.qrscan.QrscanFragment;
import com.syledex.mkseo.passorder.presentation.ui.main.FavoriteFragmentKt;
import com.syledex.mkseo.passorder.presentation.ui.main.ImPasserFragmentKt;
import com.syledex.mkseo.passorder.presentation.ui.main.MainFragmentKt;
import com.syledex.mkseo.passorder.presentation.ui.main.OrderHistoryFragmentKt;

public class MainFragmentAdapter extends FragmentStatePagerAdapter {

    /**
     * Page count reported to the pager, fixed at construction; positions past 4 fall through to
     * the default case.
     */
    private int tabCount;

    private MainFragmentKt mainFragmentKt;
    private OrderHistoryFragmentKt orderHistoryFragmentNew;
    private ImPasserFragmentKt imPasserFragment;
    private FavoriteFragmentKt favoriteFragment;
    private QrscanFragment userQrscanFragment;

    public MainFragmentAdapter(FragmentManager fm, int behavior, int TabCount) {
        super(fm, behavior);
        this.tabCount = TabCount;
        mainFragmentKt = new MainFragmentKt();
        orderHistoryFragmentNew = new OrderHistoryFragmentKt();
        favoriteFragment = new FavoriteFragmentKt();
        userQrscanFragment = new QrscanFragment();
        imPasserFragment = new ImPasserFragmentKt();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Tab order is fixed here: 0 main, 1 order history, 2 favorite, 3 QrscanFragment, 4
        // ImPasser.
        switch (position) {
            case 0:
                if(mainFragmentKt == null) mainFragmentKt = new MainFragmentKt();
                return mainFragmentKt;
            case 1:
                if(orderHistoryFragmentNew == null) orderHistoryFragmentNew = new OrderHistoryFragmentKt();
                return orderHistoryFragmentNew;
            case 2:
                if(favoriteFragment == null) favoriteFragment = new FavoriteFragmentKt();
                return favoriteFragment;
            case 3:
                if(userQrscanFragment == null) userQrscanFragment = new QrscanFragment();
                return userQrscanFragment;
            case 4:
                if(imPasserFragment == null) imPasserFragment = new ImPasserFragmentKt();
                return imPasserFragment;
            // Any other position, including one beyond the fifth tab when tabCount is larger than
            // 5, gets the main fragment again.
            default:
                if(mainFragmentKt == null) mainFragmentKt = new MainFragmentKt();
                return mainFragmentKt;
        }
    }

    public OrderHistoryFragmentKt getOrderHistoryFragmentNew() {
        if(orderHistoryFragmentNew == null) orderHistoryFragmentNew = new OrderHistoryFragmentKt();
        return orderHistoryFragmentNew;
    }

    public ImPasserFragmentKt getImPasserFragment() {
        if(imPasserFragment == null) imPasserFragment = new ImPasserFragmentKt();
        return imPasserFragment;
    }

    public FavoriteFragmentKt getFavoriteFragment() {
        if(favoriteFragment == null) favoriteFragment = new FavoriteFragmentKt();
        return favoriteFragment;
    }

    public QrscanFragment getUserQrscanFragment() {
        if(userQrscanFragment == null) userQrscanFragment = new QrscanFragment();
        return userQrscanFragment;
    }

    public MainFragmentKt getMainFragmentKt() {
        if(mainFragmentKt == null) mainFragmentKt = new MainFragmentKt();
        return mainFragmentKt;
    }

    @Override
    public int getCount() {
        return tabCount;
    }

    /**
     * Returning POSITION_NONE for every object makes notifyDataSetChanged drop all pages and ask
     * getItem again, which hands back the same held fragment instances.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        //갱신을 위한 부분.
        return POSITION_NONE;
    }
}
