// Stand-in for Google Maps (not the real library): which map controls are enabled (kept; none are drawn).
package com.google.android.gms.maps;

/**
 * The map's control settings.
 */
public class UiSettings {

    private boolean zoomControlsEnabled;
    private boolean compassEnabled;

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }
}
