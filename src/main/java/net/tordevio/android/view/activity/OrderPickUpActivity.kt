/*
 * Collects a pickup order: it shows the merchant and its business locations on a map, lets the
 * user choose one of them and a date and time, checks the phone number, and sends the cart to the
 * order API. In onCreate, a background task reads the stored merchant settings and cart from
 * Realm. It also subscribes to the stored business locations, and each emission replaces
 * businessLocations on the UI thread. loadBusinessLocations then refreshes that Realm table from
 * the network, so the subscription fires again. loadLatLng is called both from onMapReady and on
 * each change of locations and does nothing until the map exists, so whichever comes last draws
 * the markers.
 */
package net.tordevio.android.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.vicpin.krealmextensions.RealmConfigStore
import com.vicpin.krealmextensions.queryAll
import com.vicpin.krealmextensions.queryAllAsFlowable
import com.vicpin.krealmextensions.queryFirst
import com.vicpin.krealmextensions.deleteAll
import com.vicpin.krealmextensions.isAutoIncrementPK
import com.vicpin.krealmextensions.initPk
import com.vicpin.krealmextensions.hasPrimaryKey
import com.vicpin.krealmextensions.realm
import com.vicpin.krealmextensions.transaction
import io.reactivex.disposables.Disposable
import io.realm.Realm
import kotlinx.android.synthetic.main.activity_pick_up.*
import net.tordevio.android.utils.AppConfig
import net.tordevio.android.utils.UserSession
import net.tordevio.android.demo.R
import net.tordevio.android.network.apis.BusinessRetriever
import net.tordevio.android.network.apis.ProductServicesRetriever
import net.tordevio.android.network.callback.APICallback
import net.tordevio.android.network.models.request.ProductRequestBody
import net.tordevio.android.network.models.response.base.PaginationResponse
import net.tordevio.android.network.models.response.base.StatusResponse
import net.tordevio.android.network.models.response.merchant.BusinessLocationModel
import net.tordevio.android.network.models.response.merchant.MerchantSettingModel
import net.tordevio.android.network.models.response.merchant.OrderModel
import net.tordevio.android.network.models.response.product.CartModel
import net.tordevio.android.util.convertDateToString
import net.tordevio.android.util.goToHomePage
import net.tordevio.android.util.hideKeyboard
import net.tordevio.android.util.isNetworkError
import net.tordevio.android.util.isNotNull
import net.tordevio.android.util.isPhone
import net.tordevio.android.util.isTokenExpired
import net.tordevio.android.util.observing
import net.tordevio.android.util.refreshToken
import net.tordevio.android.util.setTapToHideKeyboard
import net.tordevio.android.util.showAlertMessage
import net.tordevio.android.util.showErrorMessage
import net.tordevio.android.util.showSelectionDialog
import net.tordevio.android.util.showNetworkErrorDialog
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.toast
import org.jetbrains.anko.uiThread
import java.util.ArrayList
import java.util.Calendar

class OrderPickUpActivity : BaseActivity(), OnMapReadyCallback {

    /**
     * Reassigning the list runs loadLatLng; changing its contents in place does not, so a new list
     * has to be assigned to redraw the markers.
     */
    private var businessLocations: ArrayList<BusinessLocationModel> by observing(arrayListOf<BusinessLocationModel>()) {
        loadLatLng()
    }
    /**
     * The index points into branchList, which is only filled when the location dialog opens, so
     * the label matches the options the user was shown.
     */
    private var selectedLocationIndex: Int by observing(0) {
        pickupLocationTextView?.text = branchList[selectedLocationIndex]
    }
    private var selectedDate : Calendar by observing(Calendar.getInstance()) {
        pickUpTimeTextView?.text =  selectedDate.time.convertDateToString("MMMM dd, yyyy - hh:mm aa")
    }
    private var googleMap: GoogleMap? = null
    private var merchantModel: MerchantSettingModel? = null
    private var businessLocationSubscriber: Disposable? = null
    private lateinit var cartList: List<CartModel>
    private val productRetriever = ProductServicesRetriever()
    private val businessRetriever = BusinessRetriever()
    private var branchList = arrayListOf<String>()
    private val userData = UserSession.instance.getUser()
    /**
     * Markers now on the map, kept so that loadLatLng can remove them before it draws again.
     */
    private var mapMarkers = ArrayList<Marker>()

    private val specialRequest: String
        get() = intent.getStringExtra("special_request")

    /**
     * The options are built in the order that requestPlaceOrder decodes: the merchant name first
     * if it has loaded, then each location name. For a merchant with locations A and B, the list
     * is [merchant, A, B], and choosing 2 means B.
     */
    private val locationClick = View.OnClickListener {
        val list = arrayListOf<String>()

        if(merchantModel != null)
            list.add(merchantModel!!.name)
        for (item in businessLocations)
            list.add(item.loc_name)

        branchList = list

        showSelectionDialog("Select a Location to Pick Up", list) {
            selectedLocationIndex = it
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pick_up)

        val toolbarTitle = getString(R.string.pickup_title)
        onSetUpGeneralBackPressToolbar(toolbarTitle)

        val mapFragment = supportFragmentManager
            .findFragmentById(R.id.map_fragment) as SupportMapFragment
        // onMapReady receives the map later, and loadLatLng runs from there.
        mapFragment.getMapAsync(this)

        pickupLocationTextView.setOnClickListener(locationClick)
        pickUpTimeTextView.setOnClickListener {
            showDateTime(10){
                selectedDate = it
            }
        }
        placeOrderButton.setOnClickListener {
            hideKeyboard()
            val phone = phoneEditText.text.toString()

            // The checks run in order (phone, then the time label, then the location label), and
            // the order is sent only when all three pass.
            if(!phone.isPhone())
                toast(R.string.required_phone)
            else if(pickUpTimeTextView.text.isEmpty())
                toast(R.string.required_datetime_pickup)
            else if(!pickupLocationTextView.text.toString().isNotNull())
                toast(R.string.required_location_pickup)
            else {
               requestPlaceOrder()
            }
        }

        setTapToHideKeyboard(wrapperView)

        doAsync {
            merchantModel = MerchantSettingModel().queryFirst()
            cartList = CartModel().queryAll()
            // The subscription is kept so that onDestroy can dispose of it. Each emission is
            // copied into a new ArrayList so that the setter runs.
            businessLocationSubscriber = BusinessLocationModel().queryAllAsFlowable().subscribe { locations ->
                uiThread {
                    businessLocations = ArrayList(locations)
                }
            }
        }

        // This is true when there is no user, no email or an empty email. The text then becomes a
        // link that opens the settings page with a flag asking it to edit the user.
        if (userData?.email?.isEmpty() != false) {
            emailSettingText.text =  getString(R.string.enter_setting_to_update_email)
            emailSettingText.isClickable = true
            emailSettingText.isFocusable = true
            emailSettingText.setOnClickListener{
                goToHomePage(navCode = MainActivity.NavigationMenuPage.SETTING_PAGE, extra = {
                    Bundle().also { it.putBoolean("net.tordevio.android.view.activity.openEditUser", true) }
                }, flags = intArrayOf(Intent.FLAG_ACTIVITY_CLEAR_TOP))
            }
        }
        else
            emailSettingText.text =  getString(R.string.copy_will_send_to, userData?.email ?: "")


        // Runs beside the cached read above, and its result reaches the screen through the Realm
        // subscription, not directly.
        loadBusinessLocations()
    }

    override fun onDestroy() {
        super.onDestroy()
        businessLocationSubscriber?.dispose()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        loadLatLng()
    }

    /**
     * The message falls back to a default text. Both buttons go home with FLAG_ACTIVITY_CLEAR_TOP,
     * the first to the loyalty page and the second to business info.
     */
    private fun onOrderSuccessful(message: String?) {
        showAlertMessage(getString(R.string.whoo_hoo),
            message ?: getString(R.string.order_success_message),
            false,
            getString(R.string.all_done),
            getString(R.string.contact_info),
            {
                goToHomePage(navCode = MainActivity.NavigationMenuPage.LOYALTY_PROGRAM_PAGE,
                    flags = intArrayOf(Intent.FLAG_ACTIVITY_CLEAR_TOP))
            },
            {
                goToHomePage(navCode = MainActivity.NavigationMenuPage.BUSINESS_INFO_PAGE,
                    flags = intArrayOf(Intent.FLAG_ACTIVITY_CLEAR_TOP))
            })
    }

    private fun requestPlaceOrder(){
        showProgressDialog("Ordering, please wait....")
        // On an expired token, the callback refreshes it and calls requestPlaceOrder again, which
        // shows the progress dialog again. The dialog is hidden only on success, on a failed
        // refresh or on another error.
        val callback = object : APICallback<StatusResponse<OrderModel>>() {
            override fun onSuccess(data: StatusResponse<OrderModel>) {
                hideProgressDialog()
                doAsync {
                    // The cart is cleared in the background after a successful order, so later
                    // screens start with an empty cart.
                    CartModel().deleteAll()
                }
                onOrderSuccessful(data.message)
            }

            override fun failure(errors: APICallback.Error) {
                if(errors.isTokenExpired())
                    refreshToken {
                        if(it)
                            requestPlaceOrder()
                        else {
                            hideProgressDialog()
                            showNetworkErrorDialog()
                        }
                    }

                else {
                    hideProgressDialog()
                    showErrorMessage(errors)
                }
            }
        }

        var businessId : Int? = null
        var locationId : Int? = null

        // With a merchant, index 0 is the merchant itself and the business locations follow it
        if(selectedLocationIndex == 0 && merchantModel != null)
            businessId = merchantModel!!.id
        else {
            locationId = if(merchantModel == null)
                businessLocations[selectedLocationIndex].id
            else
                businessLocations[selectedLocationIndex - 1].id
        }

        // Date and time go as separate strings, with the time on a 24-hour clock, for example 2:30
        // PM becomes "14:30".
        val date = selectedDate.time.convertDateToString("yyyy-MM-dd")
        val time = selectedDate.time.convertDateToString("HH:mm")

        val products = arrayListOf<ProductRequestBody>()
        for(p in cartList) {
            // Each cart row becomes one product entry made of its id and quantity.
            products.add(ProductRequestBody(p._ID, p.qty))
        }

        // The country code with its plus sign is joined directly to the digits typed, for example
        // "+1" and "5551234" give "+15551234".
        val phone = countryPicker.selectedCountryCodeWithPlus + phoneEditText.text

        productRetriever.placeOrder(phone, date, time, businessId, locationId,
            specialRequest,
            products, callback)
    }

    private fun loadBusinessLocations(){
        val callback = object : APICallback<PaginationResponse<BusinessLocationModel>>() {
            override fun onSuccess(data: PaginationResponse<BusinessLocationModel>) {
                // Stored locations are cleared first. An empty response therefore leaves the table
                // empty, and the subscription then removes every location marker.
                BusinessLocationModel().deleteAll()
                val response = data.data
                if(response.size > 0){
                    // Uses the Realm configuration registered for BusinessLocationModel if there
                    // is one, and the default instance otherwise.
                    val realmContext = RealmConfigStore.fetchConfiguration(BusinessLocationModel::class.java)?.realm() ?: Realm.getDefaultInstance()
                    realmContext.transaction { realm ->
                        if(response.first().isAutoIncrementPK())
                            response.initPk(realm)
                        for(value in response) {
                            // Rows with a primary key are inserted or updated, and the others are
                            // inserted.
                            if(value.hasPrimaryKey(realm))
                                realm.copyToRealmOrUpdate(value)
                            else
                                realm.copyToRealm(value)
                        }
                    }
                }
            }

            override fun failure(errors: APICallback.Error) {
                // An expired token is refreshed and the fetch retried. A network error shows a
                // toast, and any other error is ignored.
                if(errors.isTokenExpired())
                    refreshToken {
                        if(it)
                            loadBusinessLocations()
                    }
                else if(errors.isNetworkError())
                    toast(R.string.no_internet_toast)
            }
        }
        businessRetriever.fetchBusinessLocations(callback)
    }

    private fun loadLatLng() {

        if(googleMap != null) {
            for (marker in mapMarkers)
                marker.remove()
            mapMarkers.clear()

            if(merchantModel != null) {
                // A missing coordinate becomes 0.0. The camera centres on the merchant at zoom 14,
                // and the business locations never move it.
                val latlng = LatLng(merchantModel!!.map_lat?.toDouble() ?: 0.toDouble(), merchantModel!!.map_lng?.toDouble() ?: 0.toDouble())
                mapMarkers.add(googleMap!!.addMarker(MarkerOptions().position(latlng).title(merchantModel?.name)))
                googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latlng, 14f))
            }

            for(i in 0 until businessLocations.size) {
                val latlng = LatLng(businessLocations[i].map_lat.toDouble(), businessLocations[i].map_lng.toDouble())
                mapMarkers.add(googleMap!!.addMarker(MarkerOptions().position(latlng).title(businessLocations[i].loc_name)))
            }

            // The view falls back to the app's default position at zoom 13 only when no marker was
            // drawn.
            if(mapMarkers.isEmpty())
                googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(AppConfig.defaultMarker(),13f))
        }
    }

}
