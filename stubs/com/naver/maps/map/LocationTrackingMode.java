// Stand-in for com.naver.maps.map.LocationTrackingMode of the NAVER Map SDK (not served by any
// registry): None leaves the location source off; NoFollow shows the position only; Follow and
// Face also move the camera to each new position.
package com.naver.maps.map;

public enum LocationTrackingMode {
    None,
    NoFollow,
    Follow,
    Face
}
