/*
 * View holder base that can keep a reference to its owning adapter.
 */
package com.vallalix.module_video.viedo.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class RecyclerItemBaseHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!) {

    var recyclerBaseAdapter: RecyclerView.Adapter<*>? = null

}
