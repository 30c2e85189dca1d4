package net.tordevio.android.view.fragment

import android.content.Context
import android.support.v4.app.Fragment
import android.view.View

/**
 * A page of CategoryListPagerAdapter: it names its tab and finds its views by id.
 */
abstract class BaseTabPagerFragment : Fragment() {

    abstract fun getTitle(context: Context): CharSequence

    open fun findCachedViewById(id: Int): View? = view?.findViewById(id)

    open fun clearViewCache() {
    }
}
