/*
 * Keeps one shared instance that stores the last registered screens, the current context, and a
 * few values the screens pass to each other: a pending ticket, a selected map location, a start
 * date, a navigation color and a cached random brand index. Screens call the register overloads to
 * store a reference. Other code reads it back through the getters. Each stored value stays until
 * it is replaced by a later register call or removed by the matching clear or unregister method.
 */
package com.syledex.mkseo.passorder.common.util;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.model.LatLng;
import com.syledex.mkseo.passorder.activity.main.MainActivity;
import com.syledex.mkseo.passorder.activity.main.fragment.impasser.fragment.setting.activity.card_add.CardAddActivity;
import com.syledex.mkseo.passorder.activity.main.fragment.impasser.fragment.story.StoriesFragment;
import com.syledex.mkseo.passorder.activity.main.fragment.qrscan.QrscanFragment;
import com.syledex.mkseo.passorder.activity.splash.SplashActivity;
import com.syledex.mkseo.passorder.data.Ticket;
import com.syledex.mkseo.passorder.presentation.ui.main.FavoriteFragmentKt;
import com.syledex.mkseo.passorder.presentation.ui.store.PayResultActivity;

import java.util.Random;

/**
 * 앱 전체에서 필요할 수 있는 Activity, Fragment 등의 접근을 돕는 싱글톤
 */

public class AccessHelper {
    /**
     * Set by register(Ticket) and removed only by unRegisterDanglingTicket; until then every
     * getDanglingTicket call returns the same object.
     */
    private Ticket DanglingTicket;
    private SplashActivity splashActivity;
    private FavoriteFragmentKt favoriteFragment;
    private StoriesFragment storiesFragment;
    private QrscanFragment qrscanFragment;
    private PayResultActivity payResultActivity;
    private MainActivity mainActivity;
    private CardAddActivity newCardAddActivity;

    /**
     * The last Activity passed to register(Activity), whatever its type.
     */
    private Context context;

    private LatLng selectedLocation;

    private String startDate;
    private int navigationColor;

    /**
     * -1 means no number has been drawn yet; Random.nextInt never returns a negative value, so it
     * cannot clash with a real draw.
     */
    private int brandRandomNumber = -1;

    private AccessHelper(){}
    /**
     * Holder idiom: INSTANCE is built when this nested class is first initialized, which happens
     * on the first getAccessHelper call.
     */
    private static class AccessHelperHolder{
        public static final AccessHelper INSTANCE = new AccessHelper();
    }
    public static AccessHelper getAccessHelper(){
        return AccessHelperHolder.INSTANCE;
    }

    /**
     * A fragment of any other type is only logged and not stored; a later fragment of the same
     * type replaces the earlier reference.
     */
    public void register(Fragment listener){
        Log.d(getClass().getSimpleName(), listener.getClass().getSimpleName() + " IS TRYING TO REGISTER");
        if(listener instanceof FavoriteFragmentKt) favoriteFragment = (FavoriteFragmentKt) listener;
        else if(listener instanceof StoriesFragment) storiesFragment = (StoriesFragment) listener;
        else if(listener instanceof QrscanFragment) qrscanFragment = (QrscanFragment) listener;
    }

    /**
     * The context is overwritten before the type check, so an Activity that matches none of the
     * four types still becomes the context.
     */
    public void register(Activity listener){
        context = listener;
        Log.d(getClass().getSimpleName(), context.getClass().getSimpleName() + " IS TRYING TO REGISTER");
        if(listener instanceof SplashActivity) splashActivity = (SplashActivity)listener;
        else if(listener instanceof MainActivity) mainActivity = (MainActivity)listener;
        else if(listener instanceof PayResultActivity) payResultActivity = (PayResultActivity)listener;
        else if(listener instanceof CardAddActivity) newCardAddActivity = (CardAddActivity)listener;
    }
    public void register(final Ticket ticket){
        DanglingTicket = ticket;
    }
    public void register(final LatLng selLocation){
        selectedLocation = selLocation;
    }
    public void register(final int color) {
        navigationColor = color;
    }

    /**
     * Draws a number in [0, size) once and caches it; later calls ignore size until
     * clearBrandNumber resets it. Example: a first call with size 5 may yield 3, and a later call
     * with size 2 still returns 3. size must be positive, or Random.nextInt throws
     * IllegalArgumentException.
     */
    public int getBrandRandomNumber(int size) {
        if (brandRandomNumber == -1) {
            Random random = new Random();
            brandRandomNumber = random.nextInt(size);
        }
        return brandRandomNumber;
    }

    /**
     * Only these two references are dropped; the context, the fragments and the splash and
     * card-add activities keep whatever was last registered.
     */
    public void clear() {
        mainActivity = null;
        payResultActivity = null;
    }

    public void clearBrandNumber() {
        brandRandomNumber = -1;
    }

    public void clearLocation(){
        selectedLocation = null;
    }
    public void registerStartDate(String date){
        startDate = date;
    }
    public void clearStartDate(){startDate = null;}
    public void unRegisterDanglingTicket(){
        DanglingTicket = null;
    }

    public Context getContext(){return context;}
    public Ticket getDanglingTicket(){
        return DanglingTicket;
    }
    public SplashActivity getSplashActivity(){ return splashActivity; }
    public FavoriteFragmentKt getFavoriteFragment(){ return favoriteFragment; }
    public StoriesFragment getStoriesFragment(){return storiesFragment;}
    public QrscanFragment getQrscanFragment(){ return qrscanFragment; }
    public PayResultActivity getPayResultActivity(){ return payResultActivity; }
    public LatLng getSelectedLocation(){return selectedLocation;}
    public String getStartDate(){return startDate;}


    public CardAddActivity getNewCardAddActivity() {
        return newCardAddActivity;
    }

    public int getNavigationColor() {
        return navigationColor;
    }
}
