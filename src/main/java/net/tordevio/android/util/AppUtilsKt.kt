/*
 * Shared helpers for property-change hooks, input and API error checks, and date reformatting,
 * which the HTML line for a reward history entry uses.
 */
@file:JvmName("AppUtilsKt")

package net.tordevio.android.util

import android.annotation.SuppressLint
import android.app.Activity
import android.util.Patterns
import kotlin.math.abs
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import net.tordevio.android.demo.R
import net.tordevio.android.network.callback.APICallback
import net.tordevio.android.network.models.response.reward.HistoryModel
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

fun <T> observing(
    initialValue: T,
    willSet: () -> Unit = {},
    didSet: () -> Unit = {}
): ObservableProperty<T> {
    return object : ObservableProperty<T>(initialValue) {
        /**
         * Always returns true, so every assignment is stored, even one equal to the current value,
         * and willSet runs just before the store.
         */
        override fun beforeChange(property: KProperty<*>, oldValue: T, newValue: T): Boolean {
            willSet()
            return true
        }

        override fun afterChange(property: KProperty<*>, oldValue: T, newValue: T) {
            didSet()
        }
    }
}

fun isEmailAddress(email: String): Boolean {
    return Patterns.EMAIL_ADDRESS.matcher(email).matches()
}

fun String.isNotNull(): Boolean {
    return this != ""
}

/**
 * A null error counts as neither a network failure nor an expired token, and only status 503 is
 * treated as a network error.
 */
fun APICallback.Error?.isNetworkError(): Boolean {
    if (this != null) {
        return this.statusCode == 503
    }

    return false
}

fun APICallback.Error?.isTokenExpired(): Boolean {
    if (this != null) {
        return this.statusCode == 401
    }

    return false
}

fun String.isPhone(): Boolean {

    // True for any string longer than seven characters; the characters themselves are not checked.
    return if (length > 7) {
        true
    } else {
        false
    }
}

@SuppressLint("ResourceType")
fun generateActivityText(activity: Activity, historyModel: HistoryModel, additionalText: String): String {
    val primier = "#"
    // The colour resource reads as "#AARRGGBB"; the first three characters are dropped
    val colorStr = primier + activity.resources.getString(R.color.colorPrimary).substring(3)
    // A reward_type of "stamp" gives "Stp" and any other gives "Pt", with "s" added only when
    // total is below -1 or above 1, so total 5 gives "Stps." and total 1 gives "Stp."
    var unit = "stamp"
    if (historyModel.reward_type == unit) unit = "Stp" else unit = "Pt"
    if (historyModel.total < -1 || historyModel.total > 1) unit += "s."
    else unit += "."
    // Zero counts as positive, so it shows "+" in the primary colour, while negatives are red and
    // their sign is written apart from abs(total).
    val isPositive = historyModel.total >= 0
    val color =
        "<font color=\"" + (if (isPositive) colorStr else "#ff0000") + "\">" + (if (isPositive) "+" else "-") + ""
    // A date that does not parse as yyyy-MM-dd is shown unchanged.
    return "" + historyModel.created_at.convertDateFormat(
        "yyyy-MM-dd",
        "MMM. dd"
    ) + " " + color + "" + NumberFormatKt.pointCoolFormat(
        abs(historyModel.total).toLong()
    ) + "</font> " + unit + "" + additionalText
}

fun String.convertDateFormat(fromFormat: String, toFormat: String): String {
    var date = convertDateStringToDate(this, fromFormat)
    if (date != null) return date.convertDateToString(toFormat)
    return this
}

@SuppressLint("SimpleDateFormat")
fun Date.convertDateToString(format: String): String {
    return SimpleDateFormat(format).format(this)
}

@SuppressLint("SimpleDateFormat")
fun convertDateStringToDate(dateString: String, format: String): Date? {
    val simpleDateFormatter = SimpleDateFormat(format)
    var parsedDate: Date? = null
    try {
        parsedDate = simpleDateFormatter.parse(dateString)
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    return parsedDate
}
