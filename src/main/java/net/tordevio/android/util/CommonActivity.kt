@file:JvmName("CommonActivityKt")

package net.tordevio.android.util

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.facebook.share.model.SharePhoto
import com.facebook.share.model.SharePhotoContent
import com.facebook.share.widget.ShareDialog
import com.vicpin.krealmextensions.save
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import com.wdullaer.materialdatetimepicker.time.Timepoint
import net.tordevio.android.network.apis.UserUpdateRetriever
import net.tordevio.android.network.callback.APICallback
import net.tordevio.android.network.models.response.base.StatusResponse
import net.tordevio.android.network.models.response.user.RefreshTokenModel
import net.tordevio.android.network.models.response.user.UserModel
import net.tordevio.android.utils.SelectableTimeValidator
import net.tordevio.android.utils.UserSession
import net.tordevio.android.view.activity.LoginActivity
import net.tordevio.android.view.activity.MainActivity
import net.tordevio.android.view.activity.PromotionDetailActivity
import net.tordevio.android.view.activity.SplashActivity
import java.util.Calendar

/**
 * What the date picker offers: the earliest date that can be picked (today unless set).
 */
class DatePickerOptions(var minDate: Calendar = Calendar.getInstance())

/**
 * Opens the home screen, on navCode's page when given, with extra's bundle and the flags added.
 * clear starts it in a new task that replaces every screen before it (after sign-in).
 */
fun Activity.goToHomePage(clear: Boolean = false, navCode: MainActivity.NavigationMenuPage? = null,
                          extra: (() -> Bundle)? = null, flags: IntArray = intArrayOf()) {
    val intent = Intent(this, MainActivity::class.java)
    if (navCode != null) intent.putExtra("net.tordevio.android.view.activity.initialPageExtra", navCode)
    if (extra != null) intent.putExtras(extra())
    for (flag in flags) intent.addFlags(flag)
    if (clear) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    startActivity(intent)
}

/**
 * Opens the login screen in a new task, so no screen stays behind it.
 */
fun Activity.goToLogin() {
    startActivity(Intent(this, LoginActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
}

/**
 * Opens the splash screen; a notification's bundle goes under "data", where the splash screen reads it.
 */
fun Activity.goToSplashScreen(bundle: Bundle? = null) {
    val intent = Intent(this, SplashActivity::class.java)
    if (bundle != null) intent.putExtra("data", bundle)
    startActivity(intent)
}

@JvmName("goToSplashScreenFrom")
fun goToSplashScreen(activity: Activity, bundle: Bundle?) = activity.goToSplashScreen(bundle)

/**
 * Opens the detail screen of the promotion with this id, titled with the promotion's title.
 */
fun goToPromotionDetails(activity: Activity, title: String?, promotionId: String?) {
    activity.startActivity(Intent(activity, PromotionDetailActivity::class.java)
            .putExtra("promotion_id", promotionId)
            .putExtra("promotion", title))
}

/**
 * Opens the home screen on the notifications page, in place of the one already open.
 */
fun openNotificationPage(activity: Activity) {
    activity.goToHomePage(navCode = MainActivity.NavigationMenuPage.NOTIFICATION_PAGE,
            flags = intArrayOf(Intent.FLAG_ACTIVITY_CLEAR_TOP))
}

fun Activity.hideKeyboard() {
    val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputManager.hideSoftInputFromWindow((currentFocus ?: window.decorView).windowToken, 0)
}

@JvmName("hideKeyboardOf")
fun hideKeyboard(activity: Activity) = activity.hideKeyboard()

/**
 * A touch on view hides the keyboard; the touch still goes on to the view.
 */
fun Activity.setTapToHideKeyboard(view: View) {
    view.setOnTouchListener { _, _ ->
        hideKeyboard()
        false
    }
}

@JvmName("setTapToHideKeyboardOf")
fun setTapToHideKeyboard(activity: Activity, view: View) = activity.setTapToHideKeyboard(view)

/**
 * An alert with a positive button and, when negativeText is given, a negative one; each runs its completion.
 */
fun Activity.showAlertMessage(title: String? = null, message: String, isCancelable: Boolean = true,
                              positiveText: String = "OK", negativeText: String? = null,
                              positiveCompletion: () -> Unit = {}, negativeCompletion: () -> Unit = {}) {
    val builder = AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(isCancelable)
            .setPositiveButton(positiveText) { _, _ -> positiveCompletion() }
    if (negativeText != null) builder.setNegativeButton(negativeText) { _, _ -> negativeCompletion() }
    builder.show()
}

@JvmName("showAlertMessageOn")
fun showAlertMessage(context: Activity, title: String?, message: String, isCancelable: Boolean, positiveText: String,
                     negativeText: String?, positiveCompletion: () -> Unit, negativeCompletion: () -> Unit) =
        context.showAlertMessage(title, message, isCancelable, positiveText, negativeText, positiveCompletion, negativeCompletion)

fun showAlertMessage(activity: Activity, title: String?, message: String, isCancelable: Boolean, positiveText: String,
                     completion: () -> Unit) =
        activity.showAlertMessage(title, message, isCancelable, positiveText, null, completion)

fun Activity.showErrorMessage(error: APICallback.Error) {
    showAlertMessage(message = error.message)
}

@JvmName("showErrorMessageOn")
fun showErrorMessage(activity: Activity, error: APICallback.Error) = activity.showErrorMessage(error)

fun Activity.showNetworkErrorDialog() {
    showAlertMessage(message = "Network connection error. Please check your connection and try again.")
}

@JvmName("showNetworkErrorDialogOn")
fun showNetworkErrorDialog(activity: Activity) = activity.showNetworkErrorDialog()

/**
 * A list to pick one item from; completion receives the picked item's index.
 */
fun Activity.showSelectionDialog(title: String, items: List<String>, completion: (index: Int) -> Unit) {
    AlertDialog.Builder(this)
            .setTitle(title)
            .setItems(items.toTypedArray()) { _, index -> completion(index) }
            .show()
}

/**
 * Asks the server for a new token in place of the expired one and keeps it in the stored user;
 * completion tells whether that worked.
 */
fun Activity.refreshToken(completion: (refreshed: Boolean) -> Unit) {
    UserUpdateRetriever().getRefreshToken(object : APICallback<StatusResponse<RefreshTokenModel>>() {
        override fun onSuccess(data: StatusResponse<RefreshTokenModel>) {
            val user = UserSession.instance.getUser()
            if (user != null) {
                user.userToken = data.data.userToken
                user.token_expire_at = data.data.token_expire_at
                user.save()
            }
            completion(user != null)
        }

        override fun failure(errors: APICallback.Error) {
            completion(false)
        }
    })
}

@JvmName("refreshTokenOf")
fun refreshToken(activity: Activity, completion: (refreshed: Boolean) -> Unit) = activity.refreshToken(completion)

/**
 * Fetches the signed-in user again and keeps it; completion tells whether that worked.
 */
fun Activity.getUserDetail(completion: (success: Boolean) -> Unit) {
    UserUpdateRetriever().getUserDtail(object : APICallback<StatusResponse<UserModel>>() {
        override fun onSuccess(data: StatusResponse<UserModel>) {
            data.data.save()
            completion(true)
        }

        override fun failure(errors: APICallback.Error) {
            completion(false)
        }
    })
}

/**
 * A date picker opened on today, from options.minDate on; completion receives (dialog, year, month0, day).
 */
fun Activity.showDateDialog(options: DatePickerOptions, completion: (DatePickerDialog, Int, Int, Int) -> Unit) {
    val now = Calendar.getInstance()
    val dialog = DatePickerDialog.newInstance({ view, year, month, day -> completion(view, year, month, day) },
            now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH))
    dialog.setMinDate(options.minDate)
    dialog.show(fragmentManager, "DatePickerDialog")
}

/**
 * A time picker opened on the current time, from minTime on when given; completion receives
 * (dialog, hour, minute, second).
 */
fun Activity.showTimePicker(minTime: Timepoint?, completion: (TimePickerDialog, Int, Int, Int) -> Unit) {
    val now = Calendar.getInstance()
    val dialog = TimePickerDialog.newInstance({ view, hour, minute, second -> completion(view, hour, minute, second) },
            now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), false)
    if (minTime != null) dialog.setTimepointLimiter(SelectableTimeValidator().apply { setMinTime(minTime) })
    dialog.show(fragmentManager, "TimePickerDialog")
}

private fun isInstalled(context: Context, packageName: String): Boolean {
    return try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}

fun isGooglePlusInstalled(context: Context) = isInstalled(context, "com.google.android.apps.plus")

fun isTwitterInstalled(context: Context) = isInstalled(context, "com.twitter.android")

fun loadBitmap(context: Context, url: String, target: SimpleTarget<Bitmap>) {
    Glide.with(context).load(url).asBitmap().into(target)
}

/**
 * Shows Facebook's share dialog with the picture captioned by text; the caller registers for its result.
 */
fun shareToFacebook(activity: Activity, text: String, bitmap: Bitmap): ShareDialog {
    val photo = SharePhoto.Builder().setBitmap(bitmap).setCaption(text).build()
    val dialog = ShareDialog(activity)
    dialog.show(SharePhotoContent.Builder().addPhoto(photo).build())
    return dialog
}

/**
 * Hands text and picture to the app packageName; its answer comes back to onActivityResult under requestCode.
 */
private fun shareTo(activity: Activity, packageName: String, text: String, bitmap: Bitmap, requestCode: Int) {
    val path = MediaStore.Images.Media.insertImage(activity.contentResolver, bitmap, "share", null)
    val intent = Intent(Intent.ACTION_SEND)
            .setPackage(packageName)
            .setType("image/*")
            .putExtra(Intent.EXTRA_TEXT, text)
            .putExtra(Intent.EXTRA_STREAM, if (path != null) Uri.parse(path) else null)
    activity.startActivityForResult(intent, requestCode)
}

fun shareToGooglePlus(activity: Activity, text: String, bitmap: Bitmap, requestCode: Int) =
        shareTo(activity, "com.google.android.apps.plus", text, bitmap, requestCode)

fun shareToTwitter(activity: Activity, text: String, bitmap: Bitmap, requestCode: Int) =
        shareTo(activity, "com.twitter.android", text, bitmap, requestCode)
