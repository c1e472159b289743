/*
 * Holds a single video-volume flag that is fixed at construction, since nothing else assigns it.
 */
package com.syledex.mkseo.passorder.lagacy;

public class Preferences {

    private boolean isVideoVolumeOn;

    public Preferences(boolean isVideoVolumeOn) {
        this.isVideoVolumeOn = isVideoVolumeOn;
    }

    public boolean isVideoVolumeOn() {
        return isVideoVolumeOn;
    }
}
