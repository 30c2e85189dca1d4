/*
 * A horizontally scrolling row of tabs kept in step with a ViewPager. The configuration setters
 * must run before setViewPager, which inflates one tab per page from the custom layout, wires each
 * tap to its page and listens for page changes. The inner strip holds the tabs and draws an
 * underline under the selected one, coloured by the colorizer. Selecting a page moves the
 * underline and scrolls the row.
 */
package net.tordevio.android.view.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.support.v4.view.ViewPager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A scrolling strip of tabs over a ViewPager: one tab per page, titled with the adapter's page
 * title; a tap selects the page, and the selected tab is underlined in the colorizer's colour.
 */
class SlidingTabLayout(context: Context, attrs: AttributeSet?) : HorizontalScrollView(context, attrs) {

    interface TabColorizer {
        fun getIndicatorColor(position: Int): Int
    }

    private val strip = TabStrip(context)
    private var distributeEvenly = false
    private var tabColorizer: TabColorizer? = null
    /**
     * Both ids start at 0, so setCustomTabView must come before setViewPager, or tab inflation has
     * no layout to use.
     */
    private var tabViewLayoutId = 0
    private var tabViewTextViewId = 0

    init {
        isHorizontalScrollBarEnabled = false
        // Lets the strip stretch to the full width when the tabs are narrower than the view, which
        // even distribution needs.
        isFillViewport = true
        addView(strip, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setDistributeEvenly(distributeEvenly: Boolean) {
        this.distributeEvenly = distributeEvenly
    }

    fun setCustomTabColorizer(tabColorizer: TabColorizer) {
        this.tabColorizer = tabColorizer
        strip.invalidate()
    }

    fun setCustomTabView(layoutResId: Int, textViewId: Int) {
        tabViewLayoutId = layoutResId
        tabViewTextViewId = textViewId
    }

    /**
     * Builds the tabs again from the pager's adapter; call it again after the pages change.
     */
    fun setViewPager(viewPager: ViewPager) {
        strip.removeAllViews()
        // The old tabs are removed first, so without an adapter the strip stays empty.
        val adapter = viewPager.adapter ?: return
        for (i in 0 until adapter.count) {
            val tab = LayoutInflater.from(context).inflate(tabViewLayoutId, strip, false)
            tab.findViewById<TextView>(tabViewTextViewId).text = adapter.getPageTitle(i)
            // Width 0 with weight 1 gives each tab an equal share. For example, 4 tabs in 400 px
            // get 100 px each.
            if (distributeEvenly) tab.layoutParams = LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
            tab.setOnClickListener { viewPager.currentItem = i }
            strip.addView(tab)
        }
        // Matches the underline to the pager's current page before any page change arrives.
        strip.selected = viewPager.currentItem
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                strip.selected = position
                // Scrolls so the tab's left edge sits at the start, as far as the scroll range
                // allows. getChildAt returns null for a position with no tab.
                strip.getChildAt(position)?.let { smoothScrollTo(it.left, 0) }
            }
        })
    }

    private inner class TabStrip(context: Context) : LinearLayout(context) {
        private val paint = Paint()
        /**
         * The index of the underlined tab. Setting it redraws the strip.
         */
        var selected = 0
            set(value) {
                field = value
                invalidate()
            }

        init {
            // LinearLayout skips onDraw by default; this turns drawing on so the underline
            // appears.
            setWillNotDraw(false)
        }

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            val tab = getChildAt(selected) ?: return
            // Without a colorizer the colour is 0, which is fully transparent, so no underline is
            // visible.
            paint.color = tabColorizer?.getIndicatorColor(selected) ?: 0
            // The bar is 3 dp high at the strip's bottom and spans the tab's width. At density 2.0
            // it covers the last 6 px.
            canvas.drawRect(tab.left.toFloat(), height - 3 * resources.displayMetrics.density, tab.right.toFloat(), height.toFloat(), paint)
        }
    }
}
