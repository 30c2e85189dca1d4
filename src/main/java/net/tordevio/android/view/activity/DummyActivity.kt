/*
 * Turns a launch intent into a route: the "is_promotion" and "notification" string extras are
 * copied into a fresh Bundle, and dispatchLaunch uses the current task to pick the next screen.
 * The activity finishes itself on every path, so it never stays open.
 */
package net.tordevio.android.view.activity

import android.app.ActivityManager
import android.content.Context
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.util.Log
import net.tordevio.android.util.goToPromotionDetails
import net.tordevio.android.util.goToSplashScreen
import net.tordevio.android.util.openNotificationPage

class DummyActivity : AppCompatActivity() {

    companion object {
        private const val TAG = "DummyActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d(TAG, "$TAG : onCreate: " + intent.extras)

        // Only these two keys are carried forward; any other extras on the intent are dropped.
        val bundle = Bundle()
        if (intent.extras != null) {
            if (intent.extras.containsKey("is_promotion")) {
                bundle.putString("is_promotion", intent.getStringExtra("is_promotion"))
            }
            if (intent.extras.containsKey("notification")) {
                bundle.putString("notification", intent.getStringExtra("notification"))
            }
        }
        dispatchLaunch(bundle)
    }

    // Opens the splash screen when this is the only activity in the task, otherwise routes to the notification target
    private fun dispatchLaunch(bundle: Bundle) {
        val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val tasks = manager.getRunningTasks(10)
        // Only the most recent task is checked, which is assumed to be the one this activity runs
        // in.
        val topActivity = tasks[0].topActivity
        // If this activity is both the top and the only activity of its task, nothing else of the
        // app is open, so the splash screen receives the bundle.
        if (topActivity.className == javaClass.name && tasks[0].numActivities == 1) {
            goToSplashScreen(this, bundle)
        } else if (bundle.containsKey("is_promotion") && bundle.getString("is_promotion").isNotEmpty()) {
            // The title comes from the "notification" extra and is null when only "is_promotion"
            // was sent.
            val title = bundle.getString("notification")
            val promotionId = bundle.getString("is_promotion")
            goToPromotionDetails(this, title, promotionId)
            finish()
            // Returning here skips the shared finish below, so finish runs once on this path.
            return
        } else if (bundle.containsKey("notification")) {
            openNotificationPage(this)
        }

        // This is reached after the splash and notification routes, and when neither key is
        // present.
        finish()
    }
}
