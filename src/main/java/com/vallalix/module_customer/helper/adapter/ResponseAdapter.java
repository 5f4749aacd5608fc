/*
 * Shows quick-response groups. Each group has a title header that opens or closes its content, an
 * add button, and a nested ResponseContentAdapter listing the group's replies. Adding goes through
 * a ResponseEnterDialog whose result is forwarded to the AddListener from setListener. Send and
 * delete events from any nested list are forwarded to the ItemClickListener from
 * setAdapterListener. Every row shares both listeners, and setResponse replaces the whole data
 * set.
 */
package com.vallalix.module_customer.helper.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.vallalix.module_customer.R;
import com.vallalix.module_customer.network.model.QuickResponseBean;
import com.vallalix.module_customer.widget.ResponseEnterDialog;

import java.util.List;

public class ResponseAdapter extends BaseQuickAdapter<QuickResponseBean, BaseViewHolder> {
    /**
     * Holds only the nested adapter from the latest bind; each row's list keeps its own instance.
     */
    private ResponseContentAdapter adapter;
    private ResponseContentAdapter.ItemClickListener adapterListener;
    private ResponseEnterDialog.AddListener listener;

    public ResponseAdapter(List<QuickResponseBean> data){
        super(R.layout.layout_item_response,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuickResponseBean item) {
        helper.setText(R.id.tvTitle,item.getResponseTitle());
        helper.getView(R.id.ll_response).setOnClickListener(view -> {
            // The state is read from the content view itself, so the arrow sits at 0 degrees when
            // closed and at 90 when open.
            if(helper.getView(R.id.ll_reponse_content).getVisibility() == View.VISIBLE){
                helper.getView(R.id.ll_reponse_content).setVisibility(View.GONE);
                helper.getView(R.id.ivExpand).setRotation(0f);
            }else{
                helper.getView(R.id.ll_reponse_content).setVisibility(View.VISIBLE);
                helper.getView(R.id.ivExpand).setRotation(90f);
            }
        });

        helper.getView(R.id.tvAddResponse).setOnClickListener(v ->{
            ResponseEnterDialog dialog = null;
            // The dialog type code is chosen by the group title. A title other than these three
            // leaves dialog null, so the add button does nothing for that group.
            switch (item.getResponseTitle()){
                case "道别":
                    dialog = new ResponseEnterDialog(getContext(), "3");
                    break;
                case "问候":
                    dialog = new ResponseEnterDialog(getContext(), "1");
                    break;
                case "致歉":
                    dialog = new ResponseEnterDialog(getContext(), "2");
                    break;
            }
            if(dialog!=null){
                // The result goes to listener without a check, so setListener must have been
                // called before a dialog is confirmed.
                dialog.setListener((key, content) -> listener.addTab(key, content));
                dialog.show();
            }
        });

        adapter = new ResponseContentAdapter(item.getResponse());
        // The wrapper reads adapterListener when an event fires, so setAdapterListener may come
        // after binding but must come before the first send or delete.
        adapter.setListener(new ResponseContentAdapter.ItemClickListener() {
            @Override
            public void sendTab(String content) {
                adapterListener.sendTab(content);
            }

            @Override
            public void delTab(int id) {
                adapterListener.delTab(id);
            }
        });
        RecyclerView recyclerView = helper.getView(R.id.rv_content);
        recyclerView.setAdapter(adapter);
    }

    public void setResponse(List<QuickResponseBean> response){
        // setList swaps in the new list and refreshes, which rebinds every group and builds each
        // nested adapter again.
        setList(response);
    }

    public void setListener(ResponseEnterDialog.AddListener listener){
        this.listener = listener;
    }

    public void setAdapterListener(ResponseContentAdapter.ItemClickListener listener) {
        this.adapterListener = listener;
    }
}
