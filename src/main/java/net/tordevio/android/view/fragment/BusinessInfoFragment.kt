/*
 * Shows a merchant's business details and a map of its locations, backed by a local database that
 * is refreshed from the network. onViewCreated subscribes to the stored merchant setting, reads
 * the stored locations, then requests fresh settings and locations. Saving those replies makes the
 * subscribed flowables emit again, which rewrites the text and redraws the markers through
 * loadMapLatLngs. The map attaches after a delay, and onMapReady also calls loadMapLatLngs, so
 * markers appear whichever of map or data arrives last. Marker taps feed the directions button,
 * and onDestroyView disposes both subscriptions.
 */
package net.tordevio.android.view.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.vicpin.krealmextensions.deleteAll
import com.vicpin.krealmextensions.queryAll
import com.vicpin.krealmextensions.queryAllAsFlowable
import com.vicpin.krealmextensions.save
import com.vicpin.krealmextensions.saveAll
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.fragment_business_info.*
import net.tordevio.android.utils.AppConfig
import net.tordevio.android.demo.R
import net.tordevio.android.network.apis.BusinessRetriever
import net.tordevio.android.network.callback.APICallback
import net.tordevio.android.network.callback.APICallback.Error
import net.tordevio.android.network.models.response.base.PaginationResponse
import net.tordevio.android.network.models.response.base.StatusResponse
import net.tordevio.android.network.models.response.merchant.BusinessLocationModel
import net.tordevio.android.network.models.response.merchant.MerchantSettingModel
import net.tordevio.android.util.isNetworkError
import net.tordevio.android.util.isTokenExpired
import net.tordevio.android.util.UiExtensionsKt.refreshToken
import net.tordevio.android.view.activity.ReservationActivity
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class BusinessInfoFragment : Fragment(), OnMapReadyCallback, GoogleMap.OnMarkerClickListener {

    //region MapFragment
    private var mapFragment: SupportMapFragment? = null
    /**
     * Stays null until onMapReady; loadMapLatLngs returns early while it is null.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Holds the first row emitted by the stored-settings flowable and stays null until a non-empty
     * emission arrives.
     */
    private var merchantSetting: MerchantSettingModel? = null
    private var merchantSettingSubscription: Disposable? = null
    private var businessLocationSubscriber: Disposable? = null
    /**
     * Holds the last tapped marker; while it is null, directions fall back to the merchant's own
     * coordinates.
     */
    private var selectedLocation: Marker? = null
    //endregion

    private val businessRetriever = BusinessRetriever()

    /**
     * Replaced as a whole, not mutated, from background threads, then read on the main thread by
     * loadMapLatLngs.
     */
    private var businessLocations = arrayListOf<BusinessLocationModel>()
    /**
     * Holds the markers currently drawn, so each redraw can remove them first instead of stacking
     * duplicates.
     */
    private var mapMarkers = arrayListOf<Marker>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_business_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        reserveButton.setOnClickListener {
            val intent = Intent(context, ReservationActivity::class.java)
            startActivity(intent)
        }

        // MapFragment
        // attach the map callback after a short delay
        Handler(Looper.getMainLooper()).postDelayed({
            // A screen left within the delay has no map to attach to
            if (!isAdded || view == null) return@postDelayed
            // The cast needs the layout to hold a SupportMapFragment with this id; getMapAsync
            // later calls back onMapReady.
            mapFragment = childFragmentManager.findFragmentById(R.id.map_fragment) as SupportMapFragment
            mapFragment?.getMapAsync(this)
        }, 290L)
        btnGetDirection.setOnClickListener {

            val mapLat: String
            val mapLng: String

            val selectedMarker = this.selectedLocation
            // A tapped marker wins; otherwise the merchant setting is used, and a missing setting
            // or either missing coordinate shows a toast and launches nothing.
            if (selectedMarker == null) {
                val setting = merchantSetting
                if (setting == null) {
                    Toast.makeText(activity, "No location to get direction...!", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                if (setting.map_lat == null) {
                    Toast.makeText(activity, "No location to get direction...!", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                if (setting.map_lng == null) {
                    Toast.makeText(activity, "No location to get direction...!", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                mapLat = setting.map_lat ?: "0"
                mapLng = setting.map_lng ?: "0"
            } else {
                mapLat = selectedMarker.position.latitude.toString()
                mapLng = selectedMarker.position.longitude.toString()
            }

            // For example, lat "40.7" and lng "-74.0" give google.navigation:q=40.7,-74.0;
            // setPackage limits the intent to the Google Maps app.
            val gmmIntentUri = Uri.parse(String.format("google.navigation:q=%s,%s", mapLat, mapLng))
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri).apply {
                setPackage("com.google.android.apps.maps")
            }
            startActivity(mapIntent)
        }
        // END MapFragment

        progressFrameLayout?.showLoading()
        doAsync {
            // The flowable emits the stored rows now and again after each change; empty results
            // are ignored, so loading stays visible until a setting exists or the network reply
            // arrives.
            merchantSettingSubscription = MerchantSettingModel().queryAllAsFlowable().subscribe {
                if (it.isNotEmpty()) {
                    merchantSetting = it[0]

                    uiThread {
                        merchantSetting?.let {
                            progressFrameLayout?.showContent()
                            setBusinessInformation()
                            loadMapLatLngs()
                        }
                    }
                }
            }
            // The stored locations are read once up front, so the first redraw has them before the
            // network answers.
            val currentBusinessLocations = BusinessLocationModel().queryAll()
            if (currentBusinessLocations.isNotEmpty()) {
                businessLocations = ArrayList(currentBusinessLocations)
            }

            // Network requests start only after both local reads have been set up.
            uiThread {

                getMerchantData()
                // Get Business Locations
                getBusinessLocations()
            }
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        // The listener is set before drawing, and loadMapLatLngs then covers any data that arrived
        // before the map.
        this.googleMap?.setOnMarkerClickListener(this)
        loadMapLatLngs()
    }

    override fun onMarkerClick(marker: Marker?): Boolean {
        selectedLocation = marker
        // Returning false keeps the map's default tap behaviour, centring the marker and opening
        // its info window.
        return false
    }

    private fun getMerchantData(progress: Boolean = true) {
        if (progress) {
            progressFrameLayout?.showLoading()
        }
        businessRetriever.getMerchantSettings(object : APICallback<StatusResponse<MerchantSettingModel>>() {
            override fun onSuccess(data: StatusResponse<MerchantSettingModel>) {

                doAsync {
                    // Saving the setting is what refreshes the screen: the flowable subscribed in
                    // onViewCreated emits the stored row, calls setBusinessInformation and redraws
                    // the map.
                    data.data.save()
                    uiThread {
                        progressFrameLayout?.showContent()
                    }
                }
            }

            // Content is shown again so the spinner does not stay up while the error is handled.
            override fun failure(errors: Error) {
                progressFrameLayout?.showContent()
                validateError(errors)
            }
        })
    }

    private fun validateError(error: Error) {
        // When refreshToken reports success, only getMerchantData is retried, even when the error
        // came from getBusinessLocations; errors that are neither expired tokens nor network
        // failures are dropped without notice.
        if (error.isTokenExpired()) {
            refreshToken(this@BusinessInfoFragment, {
                if (it) {
                    getMerchantData()
                } else {
                    Toast.makeText(activity, R.string.no_internet_toast, Toast.LENGTH_SHORT).show()
                }
            })
        } else if (error.isNetworkError()) {
            Toast.makeText(activity, R.string.no_internet_toast, Toast.LENGTH_SHORT).show()
        }
    }

    private fun subscribeBusinessLocation() {
        // A screen already left gets no subscription, since onDestroyView would never dispose it
        if (!isAdded || view == null) return
        doAsync {
            // Each emission replaces the list and triggers a full marker redraw.
            businessLocationSubscriber = BusinessLocationModel().queryAllAsFlowable().subscribe {
                businessLocations = ArrayList(it)
                uiThread { loadMapLatLngs() }
            }
        }
    }

    private fun setBusinessInformation() {
        // The placeholder string is the receiver of run, so it is passed to generateOperationHours
        // and is also the result when merchantSetting is null.
        businessHoursText.text = getString(R.string.no_business_hours).run {
            merchantSetting?.generateOperationHours(this) ?: this
        }

        businessDescText.text = merchantSetting?.description ?: getString(R.string.no_business_desc)

        // Glide's thumbnail(0.5f) shows a half-size image first; SOURCE caches the downloaded
        // original on disk.
        Glide.with(activity?.applicationContext).load(merchantSetting?.company_picture)
                .thumbnail(0.5f)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(imgCompany)
    }

    private fun getBusinessLocations() {
        businessRetriever.fetchBusinessLocations(object : APICallback<PaginationResponse<BusinessLocationModel>>() {
            override fun onSuccess(data: PaginationResponse<BusinessLocationModel>) {

                doAsync {

                    // Old rows are cleared so locations dropped by the server vanish; an empty
                    // reply leaves the table empty, and the subscription then emits whatever state
                    // it observes, again after saveAll.
                    BusinessLocationModel().deleteAll()

                    subscribeBusinessLocation()

                    if (data.data.size > 0) {

                        data.data.saveAll()
                    }
                }
            }

            override fun failure(errors: Error) {
                validateError(errors)
            }
        })
    }

    /**
     * Rebuilds every marker from the current merchantSetting and businessLocations.
     */
    private fun loadMapLatLngs() {
        val map = googleMap ?: return

        // clear out the previous list of marks
        for (mapMarker in mapMarkers) {
            mapMarker.remove()
        }
        mapMarkers.clear()

        this.merchantSetting?.let { setting ->

            val lat = setting.map_lat?.toDouble() ?: 0.0
            val lng = setting.map_lng?.toDouble() ?: 0.0

            val latLng = LatLng(lat, lng)
            val contact = setting.phone ?: "No Contact Available"
            val companyMap = map.addMarker(MarkerOptions()
                    .position(latLng)
                    .title("${setting.name}: $contact"))
            mapMarkers.add(companyMap)
            // Centres the camera on the merchant at zoom 14; location markers added below do not
            // move it.
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14f))
        }

        for (location in businessLocations) {

            // Location coordinates are parsed directly with no null fallback.
            val latLng = LatLng(location.map_lat.toDouble(), location.map_lng.toDouble())
            val contact = location.contact_phone ?: "No Contact Available"
            mapMarkers.add(map.addMarker(MarkerOptions()
                    .position(latLng)
                    .title("${location.loc_name}: $contact")))
        }

        // The default camera applies only when there is neither a merchant setting nor any
        // location.
        if (mapMarkers.isEmpty()) {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(AppConfig.defaultLocation(), 13f))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Disposing stops both flowables from emitting into views that no longer exist.
        merchantSettingSubscription?.dispose()
        businessLocationSubscriber?.dispose()

        Glide.with(activity?.applicationContext).onDestroy()
    }

}
