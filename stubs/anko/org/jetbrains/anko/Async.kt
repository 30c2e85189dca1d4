// Stand-in for Anko commons (not the real library): doAsync runs a task on a background thread, and
// uiThread hands its receiver back to the main thread while that receiver is still in use.
package org.jetbrains.anko

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.support.v4.app.Fragment
import android.util.Log
import java.lang.ref.WeakReference
import java.util.concurrent.Executors
import java.util.concurrent.Future

/**
 * What a [doAsync] task runs in: a weak reference to the receiver the task was started on.
 */
class AnkoAsyncContext<T>(val weakRef: WeakReference<T>)

private val executor = Executors.newCachedThreadPool { task -> Thread(task, "doAsync").apply { isDaemon = true } }

/**
 * Runs [task] on a background thread. A failure goes to [exceptionHandler], or is logged when
 * there is none.
 */
fun <T> T.doAsync(exceptionHandler: ((Throwable) -> Unit)? = null, task: AnkoAsyncContext<T>.() -> Unit): Future<Unit> {
    val context = AnkoAsyncContext(WeakReference(this))
    return executor.submit<Unit> {
        try {
            context.task()
        } catch (e: Throwable) {
            if (exceptionHandler == null) Log.e("doAsync", "background task failed", e) else exceptionHandler(e)
        }
    }
}

/**
 * Posts [f] to the main thread with the receiver, if the receiver is still there (not collected;
 * an activity not finishing, a fragment still added), and checks that again before running it.
 * Returns whether it was posted.
 */
fun <T> AnkoAsyncContext<T>.uiThread(f: (T) -> Unit): Boolean {
    val receiver = weakRef.get() ?: return false
    if (!isInUse(receiver)) return false
    Handler(Looper.getMainLooper()).post { if (isInUse(receiver)) f(receiver) }
    return true
}

private fun isInUse(receiver: Any?): Boolean = when (receiver) {
    is Activity -> !receiver.isFinishing
    is Fragment -> receiver.isAdded
    else -> true
}
