// Stand-in for LocationManager 2.x's configuration.LocationConfiguration (the served 1.0.4 has its own
// LocationConfiguration in another package): the two messages shown while getting the location.
package com.yayandroid.locationmanager.configuration;

public final class LocationConfiguration {

    private final String rationalMessage;
    private final String gpsMessage;

    LocationConfiguration(String rationalMessage, String gpsMessage) {
        this.rationalMessage = rationalMessage;
        this.gpsMessage = gpsMessage;
    }

    /** Why the app asks for the location permission. */
    public String getRationalMessage() {
        return rationalMessage;
    }

    /** The request to turn GPS on. */
    public String getGpsMessage() {
        return gpsMessage;
    }
}
