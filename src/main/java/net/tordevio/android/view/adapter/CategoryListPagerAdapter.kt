package net.tordevio.android.view.adapter

import android.content.Context
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter
import android.support.v4.view.PagerAdapter
import net.tordevio.android.view.fragment.BaseTabPagerFragment

/**
 * The pages of the redeemable-product tabs: the fragments in [fragments], titled by each
 * fragment. The list is replaced in place, so every page is rebuilt on notifyDataSetChanged.
 */
class CategoryListPagerAdapter(var context: Context, fragmentManager: FragmentManager) : FragmentStatePagerAdapter(fragmentManager) {

    val fragments = ArrayList<BaseTabPagerFragment>()

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    override fun getPageTitle(position: Int): CharSequence = fragments[position].getTitle(context)

    override fun getItemPosition(item: Any): Int = PagerAdapter.POSITION_NONE
}
