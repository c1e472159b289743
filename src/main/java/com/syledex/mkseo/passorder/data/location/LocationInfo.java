package com.syledex.mkseo.passorder.data.location;

import java.io.Serializable;

/**
 * A position with its altitude, accuracy and provider. Serializable so that it travels in an
 * Intent extra ("locationInfo").
 */
public class LocationInfo implements Serializable {
    private final double longitude;
    private final double latitude;
    private final double altitude;
    private final double accuracy;
    private final String provider;

    public LocationInfo(double longitude, double latitude, double altitude, double accuracy, String provider) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.altitude = altitude;
        this.accuracy = accuracy;
        this.provider = provider;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }
}
