/*
 * Full-screen viewer that shows only the still images from the URL array it is started with, using
 * ImageAdapter's zoom mode, and on back reports which original entry was showing. onCreate filters
 * videos out, records each kept entry's original index in positions and shifts the start page to
 * match. backBehaviour maps the selected tab back through positions. The video helpers tie
 * playback to the activity lifecycle but act only on TextureVideoView entries in imageViewObjs.
 */
package com.syledex.mkseo.passorder.data.slider;

import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.tabs.TabLayout;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.common.base.ActivityHelper;
import com.syledex.mkseo.passorder.common.view.ImageSlideViewPager;
import com.syledex.mkseo.passorder.lagacy.TextureVideoView;

import java.util.ArrayList;
import java.util.List;

public class ZoomActivity extends ActivityHelper {
    private Toolbar toolbar;
    private ImageSlideViewPager vprMain;
    private TabLayout tabLayout;

    private String[] images;
    private List<Object> imageViewObjs;

    private int viewpager_position;
    private int position;

    private List<Integer> positions;

    @Override
    public void findObjects() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        vprMain = (ImageSlideViewPager) findViewById(R.id.vpr_main);
        tabLayout = (TabLayout) findViewById(R.id.tablayout);
    }

    @Override
    public void WhenNfcTagFound(Intent intent) {

    }

    @Override
    public void onSingleClick(View v) {

    }

    public void initToolbar(String title){
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_action_back);

        getSupportActionBar().setTitle(title);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backBehaviour();
            }
        });
    }

    private void getIntentDatas() {
        // The caller must supply "picture_urls", because onCreate reads its length without a null
        // check.
        images = getIntent().getStringArrayExtra("picture_urls");
        viewpager_position = getIntent().getIntExtra("viewpager_position", 0);
        position = getIntent().getIntExtra("position", 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zoom);

        findObjects();
        initToolbar("");
        // Runs after findObjects and initToolbar and before the filtering below, which needs
        // images.
        getIntentDatas();

        List<String> imagesTemp = new ArrayList<>();
        positions = new ArrayList<>();
        int startPosition = viewpager_position;
        // For example, images [a.jpg, b.video, c.jpg] with a start of 2 keeps [a.jpg, c.jpg] and
        // positions [0, 2].
        for (int i = 0; i < images.length; i++) {
            String target = images[i];
            if (!target.contains(".video")) {
                imagesTemp.add(images[i]);
                positions.add(i);
            } else if (i <= startPosition) {
                // Every video entry up to the start lowers the start page by one. With the example
                // above, a start of 2 becomes 1, which is c.jpg in the filtered list.
                viewpager_position = viewpager_position - 1;
            }
        }

        // 0 selects the zoomable photo view mode of the adapter
        ImageAdapter adapter = new ImageAdapter(this, imagesTemp.toArray(new String[0]), 0);
        vprMain.setAdapter(adapter);
        // Keeps one page built on each side of the current one.
        vprMain.setOffscreenPageLimit(1);

        // -1 arises when the start page is the first entry and is a video, as with [v.video,
        // a.jpg] and a start of 0; in that case no tabs are attached and no result is returned.
        if (viewpager_position != -1) {
            tabLayout.setupWithViewPager(vprMain);
            vprMain.setCurrentItem(viewpager_position);
        }

        setRootViewAndConfigureSystemBarEdgeToEdge(findViewById(R.id.layout_container));
    }

    /**
     * Index into imageViewObjs of the video to resume; no shown code changes it from 0.
     */
    private int beforePosition;

    /**
     * Resumes the video at beforePosition if there is one there and it is not already playing;
     * returns without action while imageViewObjs is null.
     */
    void startTargetVid(){
        if (imageViewObjs != null) {
            Object targetObj;
            targetObj = imageViewObjs.get(beforePosition);

            if (targetObj instanceof TextureVideoView) {
                TextureVideoView targetVView = (TextureVideoView)imageViewObjs.get(beforePosition);
                if(!targetVView.isPlaying()) {
                    targetVView.play();
                }
            }
        }
    }

    /**
     * Called from onPause so that no video keeps playing while the screen is hidden.
     */
    void pauseAllVids() {
        if (imageViewObjs != null) {
            for(Object targetObj : imageViewObjs) {
                if (targetObj instanceof TextureVideoView) {
                    ((TextureVideoView)targetObj).pause();
                }
            }
        }
    }

    /**
     * Called from onDestroy to release every video view in the list.
     */
    void releaseAllVids() {
        if (imageViewObjs != null) {
            for(Object targetObj : imageViewObjs) {
                if (targetObj instanceof TextureVideoView) {
                    ((TextureVideoView)targetObj).release();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        backBehaviour();
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();

        startTargetVid();
    }

    @Override
    protected void onPause() {
        super.onPause();

        pauseAllVids();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        releaseAllVids();
    }

    private void backBehaviour() {
        if (viewpager_position != -1) {
            // Translates the selected tab in the filtered list back to its index in the caller's
            // array: in the example above, tab 1 returns 2. The "position" extra is passed back
            // unchanged.
            finishWithResult(RESULT_OK, new Pair("viewpager_position", positions.get(tabLayout.getSelectedTabPosition())),
                    new Pair("position", position));
        } else {
            finish();
        }
    }
}
