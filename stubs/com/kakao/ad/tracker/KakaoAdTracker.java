// Stand-in for com.kakao.ad.tracker.KakaoAdTracker of the Kakao ad tracker (not served by any
// registry). Ad conversion tracking is not part of this build: init only marks the tracker
// initialized and events are dropped.
package com.kakao.ad.tracker;

import android.content.Context;

import com.kakao.ad.common.json.Event;

public final class KakaoAdTracker {
    private static final KakaoAdTracker INSTANCE = new KakaoAdTracker();
    private static boolean initialized;

    private KakaoAdTracker() {
    }

    public static KakaoAdTracker getInstance() {
        return INSTANCE;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public void init(Context context, String trackId) {
        initialized = true;
    }

    public void sendEvent(Event event) {
    }
}
