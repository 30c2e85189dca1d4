/*
 * Lets the user choose a delivery point on a map, enter a phone number and place an order for the
 * items stored in the cart. onCreate starts a location request; each location that arrives in
 * onLocationChanged is stored, and the map is requested through getMapAsync. onMapReady then
 * centres the camera and registers the idle listener. Every time the camera settles, onCameraIdle
 * stores the target as placedLatLng and fills the address field by reverse geocoding. The order
 * button checks the phone number and placedLatLng before requestPlaceOrder sends them with the
 * cart lines, which onCreate loads into products in the background.
 */
package net.tordevio.android.view.activity

import android.content.Intent
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.vicpin.krealmextensions.deleteAll
import com.vicpin.krealmextensions.queryAll
import com.yayandroid.locationmanager.configuration.Configurations
import com.yayandroid.locationmanager.configuration.LocationConfiguration
import kotlinx.android.synthetic.main.activity_delivery.*
import net.tordevio.android.demo.R
import net.tordevio.android.network.apis.ProductServicesRetriever
import net.tordevio.android.network.callback.APICallback
import net.tordevio.android.network.models.request.ProductRequestBody
import net.tordevio.android.network.models.response.base.StatusResponse
import net.tordevio.android.network.models.response.merchant.OrderModel
import net.tordevio.android.network.models.response.product.CartModel
import net.tordevio.android.network.models.response.user.UserModel
import net.tordevio.android.util.goToHomePage
import net.tordevio.android.util.showAlertMessage
import net.tordevio.android.util.refreshToken
import net.tordevio.android.util.showErrorMessage
import net.tordevio.android.util.showNetworkErrorDialog
import net.tordevio.android.util.hideKeyboard
import net.tordevio.android.util.setTapToHideKeyboard
import net.tordevio.android.util.isTokenExpired
import net.tordevio.android.util.isPhone
import net.tordevio.android.utils.UserSession
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.toast
import java.util.Locale

class OrderDeliveryActivity : LocationBaseActivity(), GoogleMap.OnCameraIdleListener, OnMapReadyCallback {

    private var mapView: MapView? = null
    /**
     * The most recent device location from onLocationChanged; onMapReady centres the camera on it.
     */
    private var currentLatLong: LatLng? = null
    private var mapFragment: SupportMapFragment? = null
    private var mGoogleMap: GoogleMap? = null

    /**
     * The chosen delivery point, replaced each time the camera stops moving. It stays null until
     * the map first settles, and the order button will not send an order while it is null.
     */
    private var placedLatLng: LatLng? = null

    /**
     * Read once when the activity object is built; its email decides how emailSettingText is set
     * up in onCreate.
     */
    private val userData: UserModel? = UserSession.instance.getUser()

    /**
     * Returns the first address line of the first match. Any exception yields an empty string,
     * including index 0 of an empty result list, so the address field is blanked rather than the
     * screen crashing.
     */
    private fun reverseGeocode(latLng: LatLng): String {
        try {
            val addresses = Geocoder(this, Locale.getDefault()).getFromLocation(latLng.latitude, latLng.longitude, 1)
            return addresses[0].getAddressLine(0)
        } catch (ex: Exception) {
            ex.printStackTrace()
            return ""
        }

    }

    /**
     * Filled in the background in onCreate with one entry per cart row, then sent with the order.
     */
    private var products: ArrayList<ProductRequestBody> = ArrayList()

    /**
     * The dialog cannot be dismissed by tapping outside it. Both buttons return to the home screen
     * with CLEAR_TOP: the positive one opens the loyalty page and the negative one opens business
     * info. A null server message falls back to the default success text.
     */
    private fun showOrderDialog(message: String?) {
        showAlertMessage(
                context = this,
                title = getString(R.string.whoo_hoo),
                message = message ?: getString(R.string.order_success_message),
                isCancelable = false,
                positiveText = getString(R.string.all_done),
                negativeText = "Contact Info.",
                positiveCompletion = {
                    goToHomePage(navCode = MainActivity.NavigationMenuPage.LOYALTY_PROGRAM_PAGE,
                            flags = intArrayOf(Intent.FLAG_ACTIVITY_CLEAR_TOP))
                },
                negativeCompletion = {
                    goToHomePage(navCode = MainActivity.NavigationMenuPage.BUSINESS_INFO_PAGE,
                            flags = intArrayOf(Intent.FLAG_ACTIVITY_CLEAR_TOP))

                })
    }

    private fun getSpecialRequest(): String {
        return intent.getStringExtra("special_request")
    }


    private val productRetriever: ProductServicesRetriever = ProductServicesRetriever()

    /**
     * Relies on placedLatLng being non-null, which the click handler checks. On success it hides
     * the progress dialog, deletes every cart row off the main thread and shows the server's
     * message.
     */
    private fun requestPlaceOrder() {
        showProgressDialog("Ordering, please wait...")
        val callback = object : APICallback<StatusResponse<OrderModel>>() {
            override fun onSuccess(data: StatusResponse<OrderModel>) {
                hideProgressDialog()
                doAsync { CartModel().deleteAll() }
                showOrderDialog(data.message)
            }


            override fun failure(errors: APICallback.Error) {
                // When the token has expired, the progress dialog stays up while the token is
                // refreshed. A successful refresh calls requestPlaceOrder again, which shows the
                // progress dialog again. A failed refresh hides it and shows the network error
                // dialog.
                if (errors.isTokenExpired()) refreshToken(this@OrderDeliveryActivity) { isSuccess ->
                    if (isSuccess) requestPlaceOrder() else {
                        hideProgressDialog();  showNetworkErrorDialog(this@OrderDeliveryActivity)
                    }
                }
                else { hideProgressDialog(); showErrorMessage(this@OrderDeliveryActivity,errors) }
            }
        }

        // The dialling code including its plus sign is joined to the typed digits, so "+1" and
        // "5551234" give "+15551234".
        val phone = countryPicker.selectedCountryCodeWithPlus + (phoneEditText.text)
        // Latitude and longitude are sent as decimal strings.
        productRetriever.placeOrder(phone, placedLatLng!!.latitude.toString(),
                placedLatLng!!.longitude.toString(),getSpecialRequest(), products, callback)
    }

    override fun onMapReady(googleMap: GoogleMap){
        mGoogleMap = googleMap
        // The listener is registered before the camera moves, so the first move also ends in
        // onCameraIdle. That sets placedLatLng to the device location without the user dragging
        // the map.
        mGoogleMap?.setOnCameraIdleListener(this)
        googleMap.moveCamera(CameraUpdateFactory.newLatLng(currentLatLong))
        // Animates from the plain move to zoom level 16 on the same point.
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(this@OrderDeliveryActivity.currentLatLong, 16f))
        googleMap.uiSettings.setZoomControlsEnabled(true)
        googleMap.uiSettings.setCompassEnabled(true)
    }

    override fun onCameraIdle() {
        if (mGoogleMap != null) {
            // Copies the camera target into a new LatLng so the stored point does not depend on
            // the map object.
            placedLatLng = LatLng(mGoogleMap?.cameraPosition?.target!!.latitude, mGoogleMap?.cameraPosition!!.target.longitude)
            val address = reverseGeocode(placedLatLng!!)
            // Shows the geocoded address, or clears the field when the lookup failed.
            addressEditText.setText(address)
            Log.d("onCameraMove", "${mGoogleMap?.cameraPosition?.target}" + address)
        }
    }

    override fun locationConfiguration(): LocationConfiguration {
        // The two strings are the texts shown when asking for location permission and for GPS.
        return Configurations.defaultConfiguration("Gimme the permission!", "Would you mind to turn GPS on?")
    }

    /**
     * Every update runs setUpMapIfNeeded again, and getMapAsync calls onMapReady again. That
     * re-centres the camera on the newest location and can move it away from a point the user
     * dragged to.
     */
    override fun onLocationChanged(location: Location?) {
        val lat = location!!.latitude
        val lng = location.longitude
        currentLatLong = LatLng(lat, lng)
        setUpMapIfNeeded()
    }

    /**
     * Failures are ignored, so no map is set up and placedLatLng stays null. Ordering is then
     * refused with the location toast.
     */
    override fun onLocationFailed(type: Int) {}

    private fun setUpMapIfNeeded() {
        // A cast that is not nullable: the layout must hold a SupportMapFragment with this id.
        mapFragment = supportFragmentManager.findFragmentById(R.id.map_fragment) as SupportMapFragment
        mapFragment?.getMapAsync(this)
    }

            public override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)
                setContentView(R.layout.activity_delivery)
                val titleStr = getString(R.string.delivery_title)
                onSetUpGeneralBackPressToolbar(titleStr)
                // Starts the location flow that ends in onLocationChanged.
                getLocation()

                // Keeps the scroll view from taking over touches while the map is being dragged
                transparent_image.setOnTouchListener(object : View.OnTouchListener {
                    override fun onTouch(v: View, event: MotionEvent): Boolean {
                        val action = event.action
                        return when (action) {
                            // DOWN and MOVE stop the scroll view from intercepting and return
                            // false so the touch still reaches the map underneath. UP gives
                            // interception back to the scroll view.
                            MotionEvent.ACTION_DOWN -> {
                                mainScrollView.requestDisallowInterceptTouchEvent(true)
                                false
                            }

                            MotionEvent.ACTION_UP -> {
                                mainScrollView.requestDisallowInterceptTouchEvent(false)
                                true
                            }

                            MotionEvent.ACTION_MOVE -> {
                                mainScrollView.requestDisallowInterceptTouchEvent(true)
                                false
                            }
                            else -> true
                        }
                    }
                })

                placeOrderButton.setOnClickListener({
                    hideKeyboard()
                    // Branches are checked in order, so an invalid phone is reported before a
                    // missing location.
                    when (true) {

                        (!phoneEditText.text.toString().isPhone()) -> toast(R.string.required_phone)

                        (placedLatLng == null) -> toast(R.string.required_location_delivery)

                        else -> requestPlaceOrder()

                    }
                })
                setTapToHideKeyboard(this, wrapperView)

                // Builds the order lines from the stored cart
                doAsync {
                    // Each stored cart row becomes one request line holding its id and quantity.
                    CartModel().queryAll().forEach {
                        products.add(ProductRequestBody(it._ID, it.qty))
                    }
                }
                // With no email on record, the text becomes a tappable link to the settings page.
                // The link carries a flag asking that page to open user editing.
                if (userData?.email.isNullOrEmpty()) {
                    emailSettingText.text = getString(R.string.enter_setting_to_update_email)
                    emailSettingText.isClickable = true
                    emailSettingText.isFocusable = true
                    emailSettingText.setOnClickListener({
                        goToHomePage(navCode = MainActivity.NavigationMenuPage.SETTING_PAGE,
                                extra = {
                                    Bundle().apply {
                                        putBoolean("net.tordevio.android.view.activity.openEditUser", true)
                                    }
                                },
                                flags = intArrayOf(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        )
                    })

                } else {
                    // Shows the email that a copy of the order will be sent to.
                    emailSettingText.text = getString(R.string.copy_will_send_to, userData?.email ?: "")
                }
            }

            override fun onDestroy() {
                super.onDestroy()
                mapView?.onDestroy()
            }

            override fun onLowMemory() {
                super.onLowMemory()
                mapView?.onLowMemory()
            }

            override fun onOptionsItemSelected(item: MenuItem): Boolean {
                // The toolbar home arrow closes this screen instead of navigating up.
                return when (item!!.itemId) {
                    android.R.id.home -> {
                        finish()
                        true
                    }
                    else -> super.onOptionsItemSelected(item)
                }
            }

            override fun onPause() {
                super.onPause()
                // Forwards the lifecycle event to mapView when one is set.
                mapView?.onPause()
            }

            override fun onResume() {
                super.onResume()
                mapView?.onResume()
            }


            override fun setFinishOnTouchOutside(cancel: Boolean) {
                toast("setFinishOnTouchOutside")
                super.setFinishOnTouchOutside(cancel)
            }

        }
