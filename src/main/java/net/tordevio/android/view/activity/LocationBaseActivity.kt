/*
 * Lets a subclass ask for the device's location without managing it itself. The manager is built
 * in onCreate and fed the subclass's messages. Lifecycle, activity-result and permission callbacks
 * are forwarded to it. Its results are routed back to the subclass's abstract handlers.
 */
package net.tordevio.android.view.activity

import android.content.Intent
import android.location.Location
import android.os.Bundle
import com.yayandroid.locationmanager.LocationManager
import com.yayandroid.locationmanager.LocationReceiver
import com.yayandroid.locationmanager.configuration.LocationConfiguration

/**
 * A screen that needs the device's location: [getLocation] asks yayandroid's LocationManager for
 * it, from the Android location providers, with the messages of [locationConfiguration]; the
 * answer comes to [onLocationChanged] or [onLocationFailed].
 */
abstract class LocationBaseActivity : BaseActivity() {

    /**
     * Assigned in onCreate, so getLocation and the lifecycle forwards rely on onCreate having run
     * first.
     */
    private lateinit var locationManager: LocationManager

    abstract fun locationConfiguration(): LocationConfiguration

    abstract fun onLocationChanged(location: Location?)

    abstract fun onLocationFailed(type: Int)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val configuration = locationConfiguration()
        // Only the rationale and GPS messages are taken from the subclass's configuration, and
        // Google Play Services are switched off.
        locationManager = LocationManager(com.yayandroid.locationmanager.LocationConfiguration()
                .setRationalMessage(configuration.rationalMessage)
                .setGPSMessage(configuration.gpsMessage)
                .doNotUseGooglePlayServices(true))
                .on(this)
                .notify(object : LocationReceiver() {
                    override fun onLocationChanged(location: Location?) = this@LocationBaseActivity.onLocationChanged(location)

                    override fun onLocationFailed(type: Int) = this@LocationBaseActivity.onLocationFailed(type)
                })
    }

    fun getLocation() {
        locationManager.get()
    }

    override fun onResume() {
        super.onResume()
        locationManager.onResume()
    }

    /**
     * The manager is paused and destroyed before super, the reverse of the order used on resume.
     */
    override fun onPause() {
        locationManager.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        locationManager.onDestroy()
        super.onDestroy()
    }

    /**
     * Forwarded so that the manager can continue after the GPS settings screen or the permission
     * dialog returns.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        locationManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        locationManager.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
