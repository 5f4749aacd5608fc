/*
 * Shows a list of KefuModel entries in a RecyclerView. Each row is inflated from
 * layout_item_customer and shows a title and an optional icon. The caller passes the list to the
 * constructor and registers an OnItemClick through setListener. Tapping a row sends that row's
 * title string back through the callback.
 */
package com.tencent.qcloud.tim.uikit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.KefuModel;

import java.util.ArrayList;

public class TipAdapter extends RecyclerView.Adapter<TipAdapter.ViewHolder> {

    protected Context mContext;
    /**
     * The caller's list is kept by reference rather than copied, so getItemCount reads its current
     * size.
     */
    private ArrayList<KefuModel> likes;
    private OnItemClick listener;

    public TipAdapter(Context context, ArrayList<KefuModel> list) {
        mContext = context;
        likes = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_item_customer, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.tvTest.setText(likes.get(position).getTitle());
        // An icon resource of 0 means the row has no icon, so the image view is set to GONE and
        // the title takes its space.
        if (likes.get(position).getIconResource() == 0) {
            holder.ivTest.setVisibility(View.GONE);
        } else {
            holder.ivTest.setVisibility(View.VISIBLE);
            holder.ivTest.setImageResource(likes.get(position).getIconResource());
        }

        // setListener must be called before any row is tapped, because the listener is used here
        // without a null check.
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(likes.get(position).getTitle());
            }
        });
    }

    @Override
    public int getItemCount() {
        return likes.size();
    }


    public void setListener(OnItemClick listener) {
        this.listener = listener;
    }

    public interface OnItemClick {
        void onClick(String tip);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout llItem;
        ImageView ivTest;
        TextView tvTest;

        public ViewHolder(View itemView) {
            super(itemView);
            llItem = (LinearLayout) itemView.findViewById(R.id.ll_item);
            ivTest = (ImageView) itemView.findViewById(R.id.ivTest);
            tvTest = (TextView) itemView.findViewById(R.id.tvTest);
        }
    }
}
