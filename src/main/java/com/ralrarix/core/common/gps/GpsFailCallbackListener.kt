package com.ralrarix.core.common.gps

/**
 * PassOrderGps.run calls at most one of these per call, then returns.
 */
interface GpsFailCallbackListener{
    // gps가 꺼져있거나 잡히지 않을때
    fun onFailGpsLocation()
    // gps가 꺼져있을때
    fun onGpsOff()
    // 권한을 허용하지 않았을 때
    fun onLocationPermissionDenied()
}
