// Stand-in for com.naver.maps.map.overlay.Overlay of the NAVER Map SDK (not served by any
// registry): the base of everything put on a map. It keeps its map, tag, z-indexes and click
// listener; performClick calls the listener.
package com.naver.maps.map.overlay;

import com.naver.maps.map.NaverMap;

public abstract class Overlay {
    public interface OnClickListener {
        /** Returns true when the click is consumed, so it does not reach the map. */
        boolean onClick(Overlay overlay);
    }

    private NaverMap map;
    private Object tag;
    private int zIndex;
    private int globalZIndex;
    private OnClickListener onClickListener;

    public NaverMap getMap() {
        return map;
    }

    /** Puts the overlay on a map, or takes it off with null. */
    public void setMap(NaverMap map) {
        this.map = map;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public int getZIndex() {
        return zIndex;
    }

    public void setZIndex(int zIndex) {
        this.zIndex = zIndex;
    }

    public void setGlobalZIndex(int globalZIndex) {
        this.globalZIndex = globalZIndex;
    }

    public void setOnClickListener(OnClickListener listener) {
        onClickListener = listener;
    }

    public boolean performClick() {
        return onClickListener != null && onClickListener.onClick(this);
    }
}
