// Stand-in for Google Maps (not the real library): where the camera points and its zoom.
package com.google.android.gms.maps.model;

/**
 * The camera's target and zoom.
 */
public final class CameraPosition {

    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
