package net.tordevio.android.utils

import com.google.android.gms.maps.model.LatLng

/**
 * The app's settings: the merchant server's address, the app's code and token for requests made
 * before sign-in, and the language sent with every request.
 */
object AppConfig {

    /**
     * The merchant server; this machine unless the system property app.server.url, or a test, says otherwise.
     */
    var serverUrl: String = System.getProperty("app.server.url") ?: "http://127.0.0.1:8080/"

    /**
     * The language code in use; LocaleManager keeps it.
     */
    var _LOCALE: String = "en"

    val appCode: String = "demo"

    fun baseUrl(): String = serverUrl

    fun defaultToken(): String = "app-default-token"

    fun language(): String = _LOCALE

    /**
     * Where the maps centre when there is no marker to show.
     */
    fun defaultLocation(): LatLng = LatLng(11.5564, 104.9282)

    fun defaultMarker(): LatLng = defaultLocation()
}
