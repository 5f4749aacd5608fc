package com.tortalio.common.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * T is contravariant, so a holder for a supertype can bind any subtype.
 */
open class BaseViewHolder<in T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Bind View with data - In most case, use[bindView] is enough.
     * @param data T
     * @return None
     */
    open fun bindView(data:T){}

    /**
     * 绑定数据
     * Bind View with data and it position.
     * use it when u want to sure the item's position.
     * @param data T
     * @param position Int
     * @return None
     */
    open fun bindView(data:T,position:Int){}
}
