// Stand-in for com.naver.maps.map.MapView of the NAVER Map SDK (not served by any registry): a
// plain placeholder view in place of the map. It owns the view's NaverMap and turns a tap on the
// placeholder into the map's click callback.
package com.naver.maps.map;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final NaverMap map;
    private final int touchSlop;
    private float downX;
    private float downY;

    public MapView(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(0xE8, 0xE6, 0xE1));
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        map = new NaverMap(this);
    }

    /**
     * Hands the map over on the main thread once the view has been laid out (the SDK's map is ready
     * only after its surface is); the camera then reports idle once, as after loading.
     */
    void getMapAsync(OnMapReadyCallback callback) {
        post(() -> {
            callback.onMapReady(map);
            map.dispatchCameraIdle();
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getX() - downX) <= touchSlop && Math.abs(event.getY() - downY) <= touchSlop) {
                    map.performMapClick(new PointF(event.getX(), event.getY()));
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
