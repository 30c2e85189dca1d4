// Stand-in for Google Maps (not the real library): a latitude and longitude in degrees.
package com.google.android.gms.maps.model

/**
 * A point on the map.
 */
data class LatLng(@JvmField val latitude: Double, @JvmField val longitude: Double)
