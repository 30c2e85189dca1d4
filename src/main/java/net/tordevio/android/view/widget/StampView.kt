/*
 * Draws a grid of stamp icons from a total count and an earned count: inflated rows each hold
 * image slots, up to ten per row, showing checked, add or empty icons. The constructor reads both
 * counts and two tint colors from XML, then runs initializeStampView. setStampValues replaces the
 * counts and reruns that pass. Taps on the add slot are forwarded to the listener from
 * setGetStampListener.
 */
package net.tordevio.android.view.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import net.tordevio.android.demo.R

class StampView : LinearLayout, View.OnClickListener {

    private var numberOfStamp: Int = 10
    private var maxStampPerRow: Int = 10
    private var inflater: LayoutInflater
    private var currentStampCount: Int = 0
    /**
     * Both tint colors stay 0 when the XML leaves them out.
     */
    private var checkedColor: Int = 0
    private var unCheckedColor: Int = 0
    private var stampListener: View.OnClickListener? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val typedArray = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.StampView,
                0, 0)
        try {
            numberOfStamp = typedArray.getInteger(R.styleable.StampView_numberOfStamp, 10)
            currentStampCount = typedArray.getInteger(R.styleable.StampView_currentStampCount, 0)
            checkedColor = typedArray.getColor(R.styleable.StampView_checkedColor, checkedColor)
            unCheckedColor = typedArray.getColor(R.styleable.StampView_unCheckedColor, unCheckedColor)
        } finally {
            // Recycled in finally so the typed array is released even if reading an attribute
            // throws.
            typedArray.recycle()
        }
        initializeStampView()
    }

    private fun initializeStampView() {
        // One row per maxStampPerRow stamps, plus a partial row for the remainder
        val numberOfRow = (numberOfStamp / maxStampPerRow) + if (numberOfStamp % maxStampPerRow > 0) 1 else 0
        // Extra rows are dropped from the end and missing ones inflated, so existing rows are
        // reused between calls. Example: 15 stamps give 15/10 = 1 plus 1 for the remainder, so 2
        // rows.
        if (childCount > numberOfRow) {
            while (childCount > numberOfRow) {
                removeViewAt(childCount - 1)
            }
        } else if (childCount < numberOfRow) {
            for (index in childCount..numberOfRow - 1) {
                // Each row is cast to LinearLayout and its children to ImageView, so the row
                // layout must hold only image views.
                val view = this.inflater.inflate(R.layout.layout_stamp_earned, null, false) as LinearLayout
                this.addView(view)
            }
        }
        for (row in 0..numberOfRow - 1) {
            val linearLayoutRow = this.getChildAt(row) as LinearLayout
            // Both counts are capped at maxStampPerRow, and checkedCount goes negative for rows
            // after the earned stamps. Example: 15 stamps, 12 earned: row 0 gets 10 and 10, row 1
            // gets 5 and 2.
            val imageViewCount = if (numberOfStamp - (maxStampPerRow * row) > maxStampPerRow) maxStampPerRow else numberOfStamp - (maxStampPerRow * row)
            val checkedCount = if (currentStampCount - (maxStampPerRow * row) > maxStampPerRow) maxStampPerRow else currentStampCount - (maxStampPerRow * row)
            // A row wholly after the earned stamps gets no add slot.
            val needAddText = checkedCount >= 0
            val checkedInRow = if (checkedCount < 0) 0 else checkedCount
            for (slot in 0..linearLayoutRow.childCount - 1) {
                val view = linearLayoutRow.getChildAt(slot) as ImageView
                var isChecked = false
                var isHidden = false
                var isGetStamp = false
                // INVISIBLE rather than GONE, so the hidden slots of a short last row still take
                // their space.
                if (slot >= imageViewCount) {
                    isHidden = true
                } else {
                    // Example continued: row 1 checks slots 0 and 1 and puts the add icon on slot
                    // 2. A full row has no slot 10, so with exactly 10 earned the add icon lands
                    // on slot 0 of row 1.
                    if (checkedInRow <= 0) {
                        if (slot == 0) {
                            isGetStamp = needAddText
                        }
                    } else {
                        if (slot < checkedInRow) {
                            isChecked = true
                        } else if (slot == checkedInRow) {
                            isGetStamp = true && needAddText
                        }
                    }
                }
                setImageType(view, isChecked, isGetStamp, isHidden)
            }
        }
    }

    private fun setImageType(imageView: ImageView, isChecked: Boolean, isGetStamp: Boolean, isHidden: Boolean) {
        // Cleared first so that, in this pass, only the slot given the add icon is made clickable.
        imageView.isClickable = false
        if (isHidden) {
            imageView.visibility = View.INVISIBLE
        } else {
            imageView.visibility = View.VISIBLE
            var drawableId = R.drawable.ic_stamp_empty
            var color = unCheckedColor
            if (isChecked) {
                drawableId = R.drawable.ic_stamp_checked
                color = checkedColor
            } else {
                if (isGetStamp) {
                    drawableId = R.drawable.ic_stamp_add
                    imageView.isClickable = true
                    imageView.setOnClickListener(this)
                }
            }
            imageView.setImageResource(drawableId)
            // Checked slots get checkedColor; empty and add slots get unCheckedColor.
            imageView.setColorFilter(color)
        }
    }

    /**
     * numStamps sets the total slots and totalStampEarned the checked ones. The grid is rebuilt at
     * once.
     */
    fun setStampValues(numStamps: Int, totalStampEarned: Int) {
        numberOfStamp = numStamps
        currentStampCount = totalStampEarned
        initializeStampView()
    }

    override fun onClick(v: View?) {
        // The listener receives this StampView as the source, not the tapped image.
        stampListener?.onClick(this)
    }

    @SuppressLint("DrawAllocation")
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
    }

    fun setGetStampListener(listener: View.OnClickListener?) {
        this.stampListener = listener
    }

}
