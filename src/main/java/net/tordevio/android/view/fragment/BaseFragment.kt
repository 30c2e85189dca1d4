package net.tordevio.android.view.fragment

import android.support.v4.app.Fragment
import net.tordevio.android.view.activity.BaseActivity

/**
 * Base of the drawer pages: the host screen's progress dialog (a null title shows please_wait).
 */
open class BaseFragment : Fragment() {

    fun showProgressDialog(title: String? = null) {
        (activity as? BaseActivity)?.showProgressDialog(title)
    }

    fun hideProgressDialog() {
        (activity as? BaseActivity)?.hideProgressDialog()
    }
}
