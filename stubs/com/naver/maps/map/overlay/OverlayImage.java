// Stand-in for com.naver.maps.map.overlay.OverlayImage of the NAVER Map SDK (not served by any
// registry): names the drawable resource an overlay shows.
package com.naver.maps.map.overlay;

public final class OverlayImage {
    private final int resourceId;

    private OverlayImage(int resourceId) {
        this.resourceId = resourceId;
    }

    public static OverlayImage fromResource(int resourceId) {
        return new OverlayImage(resourceId);
    }
}
