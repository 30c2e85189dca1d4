// Stand-in for LocationManager 2.x's configuration.Configurations (the served LocationManager is 1.0.4,
// which has no such class): defaultConfiguration makes a configuration holding the message that asks for
// the location permission and the one that asks to turn GPS on.
package com.yayandroid.locationmanager.configuration;

public final class Configurations {

    public static LocationConfiguration defaultConfiguration(String rationalMessage, String gpsMessage) {
        return new LocationConfiguration(rationalMessage, gpsMessage);
    }
}
