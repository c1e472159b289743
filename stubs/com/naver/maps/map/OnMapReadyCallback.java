// Stand-in for com.naver.maps.map.OnMapReadyCallback of the NAVER Map SDK (not served by any
// registry): told once the map behind a MapFragment can be used.
package com.naver.maps.map;

public interface OnMapReadyCallback {
    void onMapReady(NaverMap naverMap);
}
