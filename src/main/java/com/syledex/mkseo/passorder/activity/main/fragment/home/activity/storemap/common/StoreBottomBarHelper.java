/*
 * Drives a bottom panel on the store map with three resting offsets below its laid-out Y: zero
 * (full), half its height, and its whole height (hidden). The constructor looks up views in the
 * activity and records the panel's Y, height and half height, and the switch's Y, once after the
 * first layout; until then these are zero. expand, halfExpand and collapsed animate the panel and
 * the switch by the same offset and store it in rememberedOffset. As a touch listener it lets the
 * user drag between full and half, then snaps on release. showDescription shows a count tooltip
 * that slides away after a delay.
 */
package com.syledex.mkseo.passorder.activity.main.fragment.home.activity.storemap.common;

import android.animation.Animator;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.PassOrderApplication;

import java.util.Locale;

public class StoreBottomBarHelper implements View.OnTouchListener {

    public enum ExpandState {
        EXPAND,
        HALF_EXPAND,
        COLLAPSE
    }

    private final TextView txtDescription;
    private final View ctnDescription;
    private final Switch switchFilterPreStore;

    /**
     * Set on ACTION_DOWN so that raw Y plus this value equals rememberedOffset plus the touched
     * view's Y at touch time; later finger movement adds directly to that offset.
     */
    private float dragOffset;
    private float halfHeight;
    private float containerHeight;
    /**
     * Panel Y after first layout, taken as the fully expanded position; every other position is an
     * offset from it.
     */
    private float expandedY;
    /**
     * Current panel offset below expandedY: 0 after expand, halfHeight after halfExpand,
     * containerHeight after collapsed.
     */
    private float rememberedOffset;
    private float switchFilterY;

    private ExpandState expandState = ExpandState.COLLAPSE;

    private final View container;

    /**
     * Milliseconds the tooltip stays up before sliding away.
     */
    Long tooltipAnimationDelay = 3000L;
    Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Slides the tooltip down and, once the slide ends, sets it GONE.
     */
    Runnable startTooltipAnimation = new Runnable() {
        @Override
        public void run() {
            Animation.AnimationListener animExitListener = new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }
                @Override
                public void onAnimationRepeat(Animation animation) {

                }
                @Override
                public void onAnimationEnd(Animation animation) {
                    ctnDescription.setVisibility(View.GONE);

                }

            };
            Animation downAnimation =
                    AnimationUtils.loadAnimation(container.getContext(), R.anim.anim_etc_stores_tooltip_slide_down);
            downAnimation.setAnimationListener(animExitListener);

            ctnDescription.startAnimation(downAnimation);
        }
    };


    public StoreBottomBarHelper(AppCompatActivity context) {
        this.container = context.findViewById(R.id.ctn_bottom);
        this.ctnDescription = context.findViewById(R.id.ctn_description);
        this.txtDescription = context.findViewById(R.id.txt_count);
        this.switchFilterPreStore = context.findViewById(R.id.switch_filter_pre_store);

        if(container != null) {
            try {
                // The listener removes itself after its first call, so the measurements are taken
                // once; later layout changes do not update them.
                container.getViewTreeObserver().addOnGlobalLayoutListener(
                        new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                expandedY = container.getY();
                                containerHeight = container.getHeight();
                                // For example, a 600 px tall panel gives a half offset of 300 px.
                                halfHeight = containerHeight / 2;
                                container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            }
                        }
                );
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if(switchFilterPreStore != null) {
            try {
                switchFilterPreStore.getViewTreeObserver().addOnGlobalLayoutListener(
                        new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                switchFilterY = switchFilterPreStore.getY();
                                switchFilterPreStore.getViewTreeObserver().removeOnGlobalLayoutListener(
                                        this
                                );
                            }
                        }
                );
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A positive count shows the tooltip and restarts the timer; removing before posting keeps
     * repeated calls from stacking slide-downs. A count of zero or less cancels the timer and
     * hides the tooltip, but keeps the old text. For example, 5 becomes "5개".
     */
    public void showDescription(int count) {
        if (ctnDescription != null) {
            int visibility = count > 0 ? View.VISIBLE: View.INVISIBLE;
            if(visibility == View.VISIBLE) {
                ctnDescription.setVisibility(visibility);

                handler.removeCallbacks(startTooltipAnimation);
                handler.postDelayed(startTooltipAnimation, tooltipAnimationDelay);
            }
            else {
                handler.removeCallbacks(startTooltipAnimation);
                ctnDescription.setVisibility(View.INVISIBLE);
            }
        }

        if (txtDescription != null && count > 0) {
            String strDesc = String.format(
                    Locale.KOREA, "%d개", count
            );
            txtDescription.setText(strDesc);
        }
    }

    /**
     * Makes the panel visible first, because collapsed leaves it GONE.
     */
    public void expand() {
        if(container.getVisibility() == View.INVISIBLE || container.getVisibility() == View.GONE) {
            container.setVisibility(View.VISIBLE);
        }
        ViewPropertyAnimator ani = container.animate()
                .y(expandedY)
                .setDuration(100);
        ani.start();
        // container.animate() returns the view's shared animator, so the hide-on-end listener from
        // collapsed would otherwise stay attached to later runs.
        ani.setListener(null);

        moveSwitchHeight(switchFilterY, 100);

        rememberedOffset = 0;
        expandState = ExpandState.EXPAND;
    }

    /**
     * Does not change visibility, so the panel is assumed to be showing already.
     */
    public void halfExpand() {
        if (container != null) {
            ViewPropertyAnimator ani = container
                    .animate()
                    .y(expandedY + halfHeight)
                    .setDuration(40);
            ani.start();
            ani.setListener(null);
        }

        moveSwitchHeight(switchFilterY + halfHeight, 40);
        rememberedOffset = halfHeight;
        expandState = ExpandState.HALF_EXPAND;
    }

    /**
     * Cancels any pending tooltip slide and moves the panel down by its full height. The panel
     * becomes GONE only when that animation ends, while the tooltip is hidden at once.
     */
    public void collapsed() {
        handler.removeCallbacks(startTooltipAnimation);
        if (container != null) {
            ViewPropertyAnimator ani = container
                    .animate()
                    .y(expandedY + containerHeight)
                    .setDuration(100);
            ani.start();
            ani.setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    container.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
        }

        moveSwitchHeight(switchFilterY + containerHeight, 100);
        rememberedOffset = containerHeight;
        expandState = ExpandState.COLLAPSE;

        if (ctnDescription != null) ctnDescription.setVisibility(View.GONE);
    }

    /**
     * Moves the switch only while the application's review-event flag is off; otherwise it stays
     * where it is.
     */
    private void moveSwitchHeight(float y, int animDuration) {
        if (!PassOrderApplication.Companion.getNAVER_REVIEW_EVENT_ENABLE() && switchFilterPreStore != null) {
            switchFilterPreStore
                    .animate()
                    .y(y)
                    .setDuration(animDuration)
                    .start();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        float report = 0;
        float y = event.getRawY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:

                dragOffset = rememberedOffset + v.getY() - y;
                break;
            case MotionEvent.ACTION_MOVE:
                report = y + dragOffset;
                // Clamps the drag between full and half: with halfHeight 300 and dragOffset -800,
                // a raw Y of 700 pins to expandedY, 1200 pins to expandedY+300, and 900 places the
                // panel at expandedY+100.
                if(report < 0) {
                    container.setY(expandedY);
                } else if (report >= halfHeight) {
                    container.setY(expandedY + halfHeight);
                } else {
                    container.setY(expandedY + y + dragOffset);
                }
                break;
            case MotionEvent.ACTION_UP:
                // The clamped offset is overwritten by expand or halfExpand just below, which set
                // it to 0 or halfHeight.
                report = y + dragOffset;
                if(report >= 0) {
                    if (report <= halfHeight) rememberedOffset = report;
                    else rememberedOffset = halfHeight;
                } else rememberedOffset = 0;

                // Snaps to the nearer position: with halfHeight 300 the split is at 150, so a
                // release at 120 expands and one at 200 half-expands.
                if (report <= (halfHeight / 2)) {
                    expand();
                }
                else {
                    halfExpand();
                }
                break;
        }
        // Consumes every event so that MOVE and UP keep arriving for this gesture.
        return true;
    }

    public ExpandState getExpandState() {
        return expandState;
    }
}
