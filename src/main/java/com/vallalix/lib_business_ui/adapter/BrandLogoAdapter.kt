/*
 * Shows brand logos in a RecyclerView, switching between a large and a small card layout by
 * position, and loads each picture from its URL with Coil. A tap on a card goes through
 * RouterUtil: while isCross is false it opens the brand page for the item's brandId, otherwise it
 * opens a shop main page with the item's id. The list is fixed at construction, while isCross is
 * public and read only when a card is tapped.
 */
package com.vallalix.lib_business_ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.vallalix.lib_business_ui.R
import com.vallalix.lib_net.bean.BrandLogoBean
import com.vallalix.lib_router.RouterUtil

class BrandLogoAdapter(private var list: List<BrandLogoBean>, var isCross: Boolean = false) :
    RecyclerView.Adapter<BrandLogoAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Type 0 (positions 0, 2, 4 and so on) inflates the large layout, and any other type
        // inflates the small one.
        val view: View = if (viewType == 0) {
            LayoutInflater.from(parent.context).inflate(R.layout.adapter_brand_logo, parent, false)
        } else {
            LayoutInflater.from(parent.context).inflate(R.layout.adapter_brand_logo_small, parent, false)
        }
        return ViewHolder(view)
    }

    // Even positions use the large logo layout, odd positions the small one
    override fun getItemViewType(position: Int): Int {
        return if (position % 2 == 0) 0 else 1
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val layoutParams = holder.card.layoutParams
        holder.card.layoutParams = layoutParams

        holder.image.load(list[position].picUrl)

        // The lambda keeps the position given at bind time and reads isCross only on tap. For
        // example, a card bound at position 3 whose brandId is 12 opens /pages/brand/index?id=12.
        holder.card.setOnClickListener {
            if (!isCross) RouterUtil.pushIndex("/pages/brand/index?id=" + list[position].brandId) else
                RouterUtil.pushShopMain("5001", list[position].id.toString(), "", "5001_33Go-brand-classify-品牌精选")
        }

    }

    /**
     * Both layouts need to define brand_logo_image and brand_logo_card, since each holder looks up
     * these two views.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var image: ImageView = view.findViewById(R.id.brand_logo_image)
        var card: CardView = view.findViewById(R.id.brand_logo_card)
    }

}
