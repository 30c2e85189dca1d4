// Stand-in for Google Maps (not the real library): a marker on a map, with its position and title; remove takes it off.
package com.google.android.gms.maps.model;

import java.util.List;

/**
 * A marker on a map.
 */
public final class Marker {

    private final LatLng position;
    private final String title;
    private final List<Marker> map;

    /** Made by GoogleMap.addMarker; map is the map's marker list. */
    public Marker(LatLng position, String title, List<Marker> map) {
        this.position = position;
        this.title = title;
        this.map = map;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    /** Takes the marker off its map. */
    public void remove() {
        map.remove(this);
    }
}
