package com.syledex.mkseo.passorder.common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of the full-screen image and video slides (ZoomActivity); it pages like ViewPager.
 */
public class ImageSlideViewPager extends ViewPager {

    public ImageSlideViewPager(Context context) {
        super(context);
    }

    public ImageSlideViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
