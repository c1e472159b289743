// Stand-in for com.kakao.ad.common.json.Event of the Kakao ad tracker (not served by any
// registry): the base of the events given to KakaoAdTracker.sendEvent.
package com.kakao.ad.common.json;

public abstract class Event {
    public String tag;
}
