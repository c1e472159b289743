/*
 * Gathers five location values through chained setters, each returning the builder itself, and
 * hands them to a new LocationInfo on build; the last value set for a field wins.
 */
package com.syledex.mkseo.passorder.data.location;

public class LocationInfoBuilder {
    private double longitude;
    private double latitude;
    private double altitude;
    private double accuracy;
    private String provider;

    public LocationInfoBuilder(){

    }
    /**
     * Longitude goes before latitude here; numbers never set arrive as 0.0 and a provider never
     * set arrives as null.
     */
    public LocationInfo build(){
        return new LocationInfo(longitude, latitude, altitude, accuracy, provider);
    }

    public LocationInfoBuilder setAccuracy(double accuracy) {
        this.accuracy = accuracy;
        return this;
    }

    public LocationInfoBuilder setAltitude(double altitude) {
        this.altitude = altitude;
        return this;
    }

    public LocationInfoBuilder setLatitude(double latitude) {
        this.latitude = latitude;
        return this;
    }

    public LocationInfoBuilder setLongitude(double longitude) {
        this.longitude = longitude;
        return this;
    }

    public LocationInfoBuilder setProvider(String provider) {
        this.provider = provider;
        return this;
    }



}
