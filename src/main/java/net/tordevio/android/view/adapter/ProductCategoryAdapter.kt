package net.tordevio.android.view.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import net.tordevio.android.demo.R
import net.tordevio.android.network.models.response.product.CategoryModel

/**
 * The category grid: one cell per category, its picture and name. A cell tap goes to
 * [clickListener], with the cell's [MenuHolder] as the view's tag.
 */
class ProductCategoryAdapter(val items: ArrayList<CategoryModel>, private val clickListener: View.OnClickListener) :
        RecyclerView.Adapter<ProductCategoryAdapter.MenuHolder>() {

    /**
     * Shows [list] in place of the categories shown so far (each Realm emission carries them all).
     */
    fun addItems(list: List<CategoryModel>) {
        items.clear()
        items.addAll(list)
    }

    fun getItem(position: Int): CategoryModel = items[position]

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuHolder {
        return MenuHolder(LayoutInflater.from(parent.context).inflate(R.layout.cell_category_item, parent, false))
    }

    override fun onBindViewHolder(holder: MenuHolder, position: Int) {
        val category = items[position]
        holder.nameText.text = category.name
        if (category.image_url.isNotEmpty()) {
            Glide.with(holder.imageView.context)
                    .load(category.image_url)
                    .placeholder(R.drawable.empty_placeholder)
                    .into(holder.imageView)
        }
    }

    inner class MenuHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.categoryImageView)!!
        val nameText: TextView = itemView.findViewById(R.id.categoryNameText)!!

        init {
            itemView.tag = this
            itemView.setOnClickListener(clickListener)
        }
    }
}
