/*
 * Pager adapter that turns an array of media URLs into pages, one per entry, in a layout chosen by
 * comingFrom, the ordinal of the private From enum. With 1, URLs containing ".video" become
 * looping videos and the others become cropped images that open ZoomActivity when tapped. With 0,
 * images become zoomable photos and video URLs get no page. Each built view is stored in objects
 * at its page index, so callers can reach videos through getObjects. destroyItem removes nothing,
 * so pages added to the container stay there.
 */
package com.syledex.mkseo.passorder.data.slider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.ralrarix.core.common.util.GlideImageLoader;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.activity.main.fragment.impasser.fragment.story.StoriesFragment;
import com.syledex.mkseo.passorder.common.Utils;
import com.syledex.mkseo.passorder.lagacy.TextureVideoView;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

public class ImageAdapter extends PagerAdapter {
    /**
     * Holds the concrete class's simple name, which is used as the log tag.
     */
    private String TAG;

    /**
     * Load priority for Glide requests: HIGH for the third constructor and NORMAL for the other
     * two.
     */
    private Priority priority;
    private FromContext fromContext;
    private Context context;
    private List<Object> objects;

    /**
     * Index handed to ZoomActivity as "position" when a stories fragment launches it; the third
     * constructor leaves it at 0.
     */
    private int position;
    /**
     * Must be 0 or 1, an ordinal of From; any other value makes the log lookup in instantiateItem
     * throw.
     */
    private int comingFrom;
    private String[] mImages;

    private StoriesFragment storiesFragment;

    public static enum FromContext {
        UNKNOWN,
        USER_REVIEW_LIST_FRAGMENT,
        COMPANY_REVIEW_FRAGMENT
    }

    /**
     * Used with a stories fragment, which then receives the ZoomActivity result.
     */
    public ImageAdapter(Context context, StoriesFragment storiesFragment, String[] mImages, int position, int comingFrom) {
        this.TAG = getClass().getSimpleName();

        this.context = context;
        this.storiesFragment = storiesFragment;
        this.mImages = mImages;
        this.position = position;
        this.comingFrom = comingFrom;

        this.priority = Priority.NORMAL;
        this.fromContext = FromContext.USER_REVIEW_LIST_FRAGMENT;
        init();
    }

    public ImageAdapter(Context context, String[] mImages, int position, int comingFrom) {
        this.TAG = getClass().getSimpleName();

        this.context = context;
        this.mImages = mImages;
        this.position = position;
        this.comingFrom = comingFrom;

        this.priority = Priority.NORMAL;
        this.fromContext = FromContext.COMPANY_REVIEW_FRAGMENT;
        init();
    }

    /**
     * Has no fragment, so taps start ZoomActivity from the context, which must then be an
     * Activity.
     */
    public ImageAdapter(Context context, String[] mImages, int comingFrom) {
        this.TAG = getClass().getSimpleName();

        this.context = context;
        this.mImages = mImages;
        this.comingFrom = comingFrom;

        this.priority = Priority.HIGH;
        this.fromContext = FromContext.UNKNOWN;
        init();
    }

    private void init() {
        // Pre-filled with one null per URL so that set(index, view) in instantiateItem works for
        // any page index; three URLs give [null, null, null].
        this.objects = new ArrayList<>();
        for (int i = 0 ; i < mImages.length; i++) {
            objects.add(i, null);
        }
    }

    public List<Object> getObjects() {
        // Builds the log line from the context's class name, so context must be non-null.
        Log.d(TAG, "[" + context.getClass().getSimpleName() + "]GET_OBJECT_NULL? " + (objects == null));

        return objects;
    }

    @Override
    public int getCount() {
        return mImages.length;
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int viewPagePosition) {
        String targetUrl = mImages[viewPagePosition];

        Log.d(TAG, "[" + ImageAdapter.From.values()[comingFrom].name() + "," + viewPagePosition + "]" + targetUrl);

        // Returns 0 instead of a page when a view was already built for this index and the
        // container has a child at that same index; otherwise a new page is built.
        if (getObjects().size() > viewPagePosition) {
            if (getObjects().get(viewPagePosition) == null) {
            } else {
                if (container.getChildAt(viewPagePosition) == null) {
                } else {
                    return 0;
                }
            }
        }

        // NESTED_IMAGE_VIEW mode, ordinal 1.
        if (comingFrom == From.NESTED_IMAGE_VIEW.ordinal()) {
            if (targetUrl.contains(".video")) {
                /* bottom gradient */
                View bottomGradientView = new View(context);
                bottomGradientView.setBackgroundResource(R.drawable.bottom_gradient_white);
                // Takes half the container's current height, so an 800 px container gives a 400 px
                // strip; before layout the height is 0.
                FrameLayout.LayoutParams bottomGradientParam = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, container.getHeight() / 2);
                bottomGradientParam.gravity = Gravity.BOTTOM;
                bottomGradientView.setLayoutParams(bottomGradientParam);

                FrameLayout frameLayout = new FrameLayout(context);
                // The frame reuses the bottom-aligned params, so a video page fills the width but
                // only the lower half of the container's height.
                frameLayout.setLayoutParams(bottomGradientParam);

                /* loading view */
                ProgressBar loadingProgressBar = new ProgressBar(context);
                FrameLayout.LayoutParams loadingProgressBarParams = new FrameLayout.LayoutParams(
                        Utils.dpToPx(35), Utils.dpToPx(35));
                loadingProgressBarParams.gravity = Gravity.CENTER;
                loadingProgressBar.setLayoutParams(loadingProgressBarParams);

                /* progress bar */
                ProgressBar progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
                FrameLayout.LayoutParams progressBarParam = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, Utils.dpToPx(4));
                progressBarParam.gravity = Gravity.TOP;
                progressBar.setLayoutParams(progressBarParam);
                progressBar.setVisibility(View.GONE);
                progressBar.setPadding(0, 0, 0, 0);

                // The video view is given both progress bars so it can show loading and playback
                // progress itself; the horizontal bar starts hidden.
                TextureVideoView textureVideoView = new TextureVideoView(context, loadingProgressBar, progressBar);
                textureVideoView.setScaleType(TextureVideoView.ScaleType.TOP);
                textureVideoView.setDataSource(targetUrl);
                textureVideoView.setLooping(true);

                // Videos start muted unless the saved preference turns volume on.
                if (!Utils.getPreferences().isVideoVolumeOn()) {
                    textureVideoView.mute();
                }

                // Stored so the host can play, pause or release this video through getObjects.
                objects.set(viewPagePosition, textureVideoView);

                frameLayout.addView(textureVideoView);
                frameLayout.addView(loadingProgressBar);
                frameLayout.addView(progressBar);
                // Index 0 places the new page beneath earlier children in drawing order.
                container.addView(frameLayout, 0);
                return frameLayout;
            } else {
                /* bottom gradient */
                View bottomGradientView = new View(context);
                bottomGradientView.setBackgroundResource(R.drawable.bottom_gradient_white);
                FrameLayout.LayoutParams bottomGradientParam = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, container.getHeight() / 2);
                bottomGradientParam.gravity = Gravity.BOTTOM;
                bottomGradientView.setLayoutParams(bottomGradientParam);

                FrameLayout frameLayout = new FrameLayout(context);
                frameLayout.setLayoutParams(new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

                /* image view */
                ImageView imageView = new ImageView(context);

                /* loading view */
                ProgressBar loadingProgressBar = new ProgressBar(context);
                FrameLayout.LayoutParams loadingProgressBarParams = new FrameLayout.LayoutParams(
                        Utils.dpToPx(35), Utils.dpToPx(35));
                loadingProgressBarParams.gravity = Gravity.CENTER;
                loadingProgressBar.setLayoutParams(loadingProgressBarParams);

                /* glide setting */
                RequestOptions requestOptions = new RequestOptions().centerCrop();
                requestOptions.priority(priority);

                GlideImageLoader glideImageLoader = new GlideImageLoader(imageView, loadingProgressBar);
                glideImageLoader.load(targetUrl, requestOptions);

                // With a fragment, the ZoomActivity result goes back to that fragment; otherwise
                // it goes to the context cast to Activity. Both paths pass the full URL array,
                // videos included, and the tapped page index, with request code 1.
                if (storiesFragment != null) {
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(context, ZoomActivity.class);
                            intent.putExtra("picture_urls", mImages);
                            intent.putExtra("position", position);
                            intent.putExtra("viewpager_position", viewPagePosition);
                            storiesFragment.startActivityForResult(intent, 1);
                        }
                    });
                } else {
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(context, ZoomActivity.class);
                            intent.putExtra("picture_urls", mImages);
                            // Without a fragment, the outer position is always sent as 0.
                            intent.putExtra("position", 0);
                            intent.putExtra("viewpager_position", viewPagePosition);
                            ((Activity)context).startActivityForResult(intent, 1);
                        }
                    });
                }

                objects.set(viewPagePosition, imageView);

                frameLayout.addView(imageView);
                frameLayout.addView(loadingProgressBar);
                container.addView(frameLayout, 0);
                return frameLayout;
            }
        } else if (comingFrom == From.ZOOM_ACTIVITY.ordinal()) {
            if (!targetUrl.contains(".video")) {
                FrameLayout frameLayout = new FrameLayout(context);
                frameLayout.setLayoutParams(new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

                /* loading view */
                ProgressBar loadingProgressBar = new ProgressBar(context);
                FrameLayout.LayoutParams loadingProgressBarParams = new FrameLayout.LayoutParams(
                        Utils.dpToPx(35), Utils.dpToPx(35));
                loadingProgressBarParams.gravity = Gravity.CENTER;
                loadingProgressBar.setLayoutParams(loadingProgressBarParams);

                /* photo view */
                PhotoView photoView = new PhotoView(context);
                // Enables zoom gestures for the full-screen viewer.
                photoView.setZoomable(true);

                /* glide setting */
                RequestOptions requestOptions = new RequestOptions();
                requestOptions.priority(priority);

                GlideImageLoader glideImageLoader = new GlideImageLoader(photoView, loadingProgressBar);
                glideImageLoader.load(targetUrl, requestOptions);

                objects.set(viewPagePosition, photoView);
                frameLayout.addView(photoView);
                frameLayout.addView(loadingProgressBar);
                container.addView(frameLayout, 0);
                return frameLayout;
            }
        }
        // Reached for a video URL in zoom mode; the boxed 0 matches no view in isViewFromObject.
        return 0;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A page counts as the object's view only when instantiateItem returned that same
        // FrameLayout.
        return view == object;
    }

    /**
     * Order matters because comingFrom is compared with these ordinals: ZOOM_ACTIVITY is 0 and
     * NESTED_IMAGE_VIEW is 1.
     */
    private enum From {
        ZOOM_ACTIVITY,
        NESTED_IMAGE_VIEW
    }
}
