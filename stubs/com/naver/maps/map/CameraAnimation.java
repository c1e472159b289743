// Stand-in for com.naver.maps.map.CameraAnimation of the NAVER Map SDK (not served by any
// registry). The stand-in map draws nothing, so an animated move completes at once; the
// animation only marks the camera change as animated.
package com.naver.maps.map;

public enum CameraAnimation {
    None,
    Easing
}
