/*
 * Binds a list of promotion models into a RecyclerView, showing each one as a stamp card or a
 * point card depending on its promo_type. getItemViewType maps each model to a PromotionViewType
 * value, onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder passes
 * the model to configureHolder. The base holder fills in the title, the expiry text and the image,
 * and each subclass adds its own widget. Clickable views carry their holder as a tag, so the
 * listener's shared click handlers can read adapterPosition and pass it to callbacks that
 * subclasses can override.
 */
package net.tordevio.android.view.adapter

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import net.tordevio.android.demo.R
import net.tordevio.android.network.models.response.reward.PromotionModel
import net.tordevio.android.util.GlideAuthKt
import net.tordevio.android.util.NumberFormatKt
import net.tordevio.android.util.convertDateFormat
import net.tordevio.android.view.adapter.listener.BaseAdapterListener
import net.tordevio.android.view.widget.StampView

/**
 * promotions is read by index on every call, so item counts and positions always refer to its
 * current contents. When listener is null, no click handlers are attached.
 */
class PromotionAdapter(var activity: Activity
                       , var promotions: ArrayList<PromotionModel>
                       , var listener: OnPromotionListener?)
    : RecyclerView.Adapter<PromotionAdapter.BaseProgramHolder>() {

    override fun getItemCount(): Int {
        return promotions.size
    }

    override fun onBindViewHolder(holder: BaseProgramHolder, position: Int) {
        val model = promotions[position]
        holder.configureHolder(model)
    }

    override fun getItemViewType(position: Int): Int {
        val model = promotions[position]
        // Only a promo_type exactly equal to "stamp" gives STAMP, because String equals is
        // case-sensitive. Any other value falls back to POINT.
        return if (model.promo_type.equals("stamp")) { PromotionAdapter.PromotionViewType.STAMP.value } else { PromotionAdapter.PromotionViewType.POINT.value }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseProgramHolder {
        val holder :BaseProgramHolder
        // This compares against the same enum values that getItemViewType returns, so the two
        // methods must change together if a type is added.
        if (viewType == PromotionAdapter.PromotionViewType.STAMP.value) {
            val view = LayoutInflater.from(parent?.context).inflate(R.layout.cell_stamp_item, parent, false)
            holder = StampHolder(view)
        } else {
            val view = LayoutInflater.from(parent?.context).inflate(R.layout.cell_point_item, parent, false)
            holder = PointHolder(view)
        }
        return holder
    }


    /******************* HOLDER ************************/
    abstract inner class BaseProgramHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val imageView: ImageView
        private val titleTextView: TextView
        private val descTextView: TextView
        /**
         * These getters are called from the base init, before the subclass's own fields exist, so
         * they may only return constants.
         */
        protected abstract fun getImageViewId(): Int
        protected abstract fun getTitleTextViewId(): Int
        protected abstract fun getDescTextViewId(): Int

        init {
            imageView = itemView.findViewById(getImageViewId())
            titleTextView = itemView.findViewById(getTitleTextViewId())
            descTextView = itemView.findViewById(getDescTextViewId())

            // The holder is stored as the tag so the click listener can resolve its position
            itemView.tag = this
            itemView.setOnClickListener(listener?.onItemClickListener)
        }

        open fun configureHolder(promotion: PromotionModel) {
            this.titleTextView.text = promotion.title
            // Promotions whose option is "ongoing" show this fixed text. All others have end_date
            // rewritten from the year-month-day pattern to the abbreviated month, day and year
            // pattern.
            var dateString = "On-going"
            if (!promotion.option.equals("ongoing")) {
                dateString = promotion.end_date.convertDateFormat("yyyy-MM-dd", "MMM. dd, yyyy")
            }

            this.descTextView.text = activity.getString(R.string.expired_date_format, dateString)
            // For an empty image_url, any load or image left behind by a recycled holder is
            // cleared, so the previous row's picture does not stay visible.
            if (promotion.image_url.length > 0)
                GlideAuthKt.loadImageWithGlide(this.imageView.context, promotion.image_url, false).into(this.imageView)
            else
                Glide.clear(this.imageView)
        }
    }

    inner class StampHolder(itemView: View) : BaseProgramHolder(itemView) {

        private val stampView: StampView

        override fun getImageViewId(): Int {
            return R.id.stampImageView
        }
        override fun getTitleTextViewId(): Int {
            return R.id.titleText
        }
        override fun getDescTextViewId(): Int {
            return R.id.desTextView
        }

        init {
            // The subclass init runs after the base init, so this lookup happens once the shared
            // views are already found.
            stampView = itemView.findViewById(R.id.stampEarnedLayout)
        }

        override fun configureHolder(promotion: PromotionModel) {
            super.configureHolder(promotion)
            promotion.num_stamps
            // A missing stamp count or earned count is shown as 0.
            stampView.setStampValues(promotion.num_stamps?.toInt() ?: 0
                , promotion.total_earned?.toInt() ?: 0)
            stampView.setGetStampListener(listener?.onNeedStampClickListener)
            // Tagging the stamp view lets onNeedStampClickListener find this holder's adapter
            // position.
            stampView.tag = this

        }
    }
    inner class PointHolder(itemView: View) : BaseProgramHolder(itemView) {

        private val pointTextView: TextView

        override fun getImageViewId(): Int {
            return R.id.pointImageView
        }
        override fun getTitleTextViewId(): Int {
            return R.id.titleText
        }
        override fun getDescTextViewId(): Int {
            return R.id.desTextView
        }

        init {
            this.pointTextView = itemView.findViewById(R.id.pointTextView)
        }

        override fun configureHolder(promotion: PromotionModel) {
            super.configureHolder(promotion)

            // A null total_earned is treated as "0" before it is converted to Long and formatted
            // by pointCoolFormat.
            pointTextView.text = NumberFormatKt.pointCoolFormat((promotion.total_earned ?: "0").toLong())
            // The points badge is the point card's claim slot, as the add-stamp slot is the stamp card's.
            pointTextView.setOnClickListener(listener?.onNeedStampClickListener)
            // The tag serves the same position lookup as on the stamp view.
            pointTextView.tag = this
        }
    }


    /***************** Enum Variables **************************/
    enum class PromotionViewType(val value :Int) {
        /**
         * RecyclerView keeps separate pools of recycled cells for each of these view type numbers.
         */
        STAMP(0),
        POINT(1)
    }

    /**************** LISTENER ************************/
    abstract class OnPromotionListener : BaseAdapterListener() {


        /**
         * The default does nothing. Subclasses override it to react to a tap on a claim slot, and
         * they receive the tapped view and its holder's adapter position.
         */
        open fun onNeedStampClick(view: View, position: Int){

        }

        /**
         * One handler object is shared by every holder. It casts the tapped view's tag, which
         * configureHolder sets, to BaseProgramHolder to read the current position.
         */
        val onNeedStampClickListener : View.OnClickListener = object : View.OnClickListener{
            override fun onClick(view: View) {

                if (view.tag != null && view.tag is BaseProgramHolder) {
                }
                this@OnPromotionListener.onNeedStampClick(view, (view.tag as BaseProgramHolder).adapterPosition)

            }
            
        }
        
        
    }

}
