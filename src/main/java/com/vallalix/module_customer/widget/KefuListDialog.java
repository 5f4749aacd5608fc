package com.vallalix.module_customer.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import com.vallalix.module_customer.BaseActivity;
import com.vallalix.module_customer.R;
import com.vallalix.module_customer.helper.adapter.KefuListAdapter;
import com.vallalix.module_customer.network.contract.KefuListContract;
import com.vallalix.module_customer.network.model.KefuListBean;
import com.vallalix.module_customer.network.presenter.KefuListPresenter;
import com.vallalix.module_customer.utils.ScreenConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet of the agents, by plaza, to hand something to: for a dialogue (its id and status) or
 * for a shop's work order (the shop's id). The one tapped goes to the listener. Its host is a
 * BaseActivity, which shows the loading and the tips.
 */
public class KefuListDialog extends Dialog implements KefuListContract.View {
    private final Context context;
    /**
     * Created with the field, before any constructor body runs. Its callbacks come back to this
     * dialog.
     */
    private final KefuListPresenter presenter = new KefuListPresenter(this);
    private final KefuListAdapter adapter;
    private String dialogueId;
    private int dialogueStatus;
    private String shopId;

    public interface KefuListener {
        void onClick(String kefuId, String kefuName);
    }

    /** The agents a dialogue can be transferred to. */
    public KefuListDialog(Context context, int dialogueStatus, String dialogueId, KefuListener listener) {
        // dialogueStatus and dialogueId are set after the shared constructor, which never reads
        // them.
        this(context, listener);
        this.dialogueStatus = dialogueStatus;
        this.dialogueId = dialogueId;
    }

    /** The agents of a shop. */
    public KefuListDialog(Context context, String shopId, KefuListener listener) {
        this(context, listener);
        // A non-null shopId makes show ask for the shop's agents. A null shopId falls back to the
        // dialogue query.
        this.shopId = shopId;
    }

    private KefuListDialog(Context context, KefuListener listener) {
        super(context, R.style.processDialog);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_kefu_list, null, false);
        view.findViewById(R.id.tvCancel).setOnClickListener(v -> dismiss());
        RecyclerView rvContent = view.findViewById(R.id.rv_content);
        // Starts empty. The agents arrive later through showResponseList.
        adapter = new KefuListAdapter(new ArrayList<>(), listener);
        rvContent.setAdapter(adapter);
        setContentView(view);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ScreenConfig.getScreenWidth(context);
        // Always 400 dp tall, however many agents there are.
        params.height = ScreenConfig.dp2px(context, 400f);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    /** Shows the sheet and loads the agents as they are now (online or not). */
    @Override
    public void show() {
        // Shown first, so the sheet opens at once and fills in when the presenter answers. Every
        // show loads the list again.
        super.show();
        // For a shop sheet, dialogueId stays null and dialogueStatus stays 0.
        if (shopId != null) {
            presenter.getKefuListByShop(shopId);
        } else {
            presenter.getKefuList(dialogueId, dialogueStatus);
        }
    }

    @Override
    public void showResponseList(List<KefuListBean> kefuLists) {
        adapter.setList(kefuLists);
    }

    /**
     * The casts here require the context to be a BaseActivity. Any other context throws
     * ClassCastException.
     */
    @Override
    public void showLoading() {
        ((BaseActivity) context).showLoading();
    }

    @Override
    public void endLoading() {
        ((BaseActivity) context).endLoading();
    }

    @Override
    public void showTip(String msg) {
        ((BaseActivity) context).showTip(msg);
    }

    /**
     * Left empty, so the sheet shows no tip dialog and finishes nothing.
     */
    @Override
    public void showTipDialog(String msg, int finishType) {
    }
}
